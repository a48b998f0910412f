/*
 * Binds one data value to one child view by matching the view's type against the value's type. The
 * constructor completes a caller-supplied hierarchy builder with whatever Drawables holds at that
 * moment, plus a progress bar and FIT_CENTER scaling. Booleans go to Checkable views, char
 * sequences to TextViews and floats to RatingBars. Drawee views accept a resource id, given as an
 * Integer or a numeric String, or an image address String. bind returns false for any view and
 * value pair that no branch matches.
 */
package com.banking.xc.utils.fresco;

import android.net.Uri;
import android.view.View;
import android.widget.Checkable;
import android.widget.RatingBar;
import android.widget.TextView;

import com.banking.xc.utils.Log;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoSimpleSubViewBinder {


  private static final String TAG = "SimpleSubViewBinder";

  /**
   * Built once in the constructor and then assigned to drawee views that have no hierarchy of
   * their own.
   */
  private GenericDraweeHierarchy hierarchy ;

  public FrescoSimpleSubViewBinder(GenericDraweeHierarchyBuilder builder){

    hierarchy = builder
            .setPlaceholderImage(Drawables.sPlaceholderDrawable)
            .setFailureImage(Drawables.sErrorDrawable)
            .setProgressBarImage(new ProgressBarDrawable())
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .build();
  }

  public boolean bind(View v, Object data) {

    if (Log.D) { Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() -->> "); }

    // This check runs before the TextView check because a CheckBox is both Checkable and a
    // TextView. A Boolean therefore sets its checked state, while a String still sets its label.
    if (v instanceof Checkable && data instanceof Boolean) {

      if (Log.D) { Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() checkable -->> "); }

      ((Checkable) v).setChecked((Boolean) data);
      return true;

    } else if (v instanceof TextView && data instanceof CharSequence) {

      if (Log.D) { Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() text -->> "); }

      ((TextView) v).setText((CharSequence) data);
      return true;

    } else if (v instanceof RatingBar && data instanceof Float){
      ((RatingBar) v).setRating((Float) data);
    } else if (v instanceof SimpleDraweeView) {

      if (this.hierarchy != null) {
        // An existing hierarchy is kept, and only views without one receive the shared hierarchy.
        if (((SimpleDraweeView) v).getHierarchy() == null) {
          ((SimpleDraweeView) v).setHierarchy(hierarchy);
        }
      }

      // A null value still counts as bound after the hierarchy step. It leaves the view's
      // controller, and so its current image, untouched.
      if(data == null) {
        return true;
      }

      if (Log.D) {
        Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() image data -->>" + data);
      }

      // An Integer is treated as a drawable resource id and only replaces the placeholder. No
      // controller or request is set.
      if(data instanceof Integer) {
        if (Log.D) {
          Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() image id 1 -->> ");
        }
        GenericDraweeHierarchy hierarchy = ((SimpleDraweeView) v).getHierarchy();
        hierarchy.setPlaceholderImage((Integer) data);
        return true;
      } else if (data instanceof String) {
        try {
          if (Log.D) {
            Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() image id 2 -->> ");
          }
          GenericDraweeHierarchy hierarchy = ((SimpleDraweeView) v).getHierarchy();
          // Numeric strings such as "42" take the same placeholder path as an Integer. Any other
          // string throws NumberFormatException and falls through to the address handling below.
          hierarchy.setPlaceholderImage(Integer.parseInt((String)data));
          return true;
        } catch (NumberFormatException e) {
          // not a resource id, treat it as an image address
          String imageUrl = (String) data;
          if(Log.D) { Log.d(TAG, "String ImageData" + imageUrl); }
          if (imageUrl.startsWith("//")) {
            imageUrl = "http:" + imageUrl;
          }
          if (!imageUrl.startsWith("http")) {
            if (Log.D) {
              Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() image uri -->> ");
            }
            ((SimpleDraweeView) v).setImageURI(Uri.parse(imageUrl));
            return true;
          }

          if (Log.D) {
            Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() image url -->> ");
          }
          Uri uri = Uri.parse(imageUrl);
          ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
          // Network URIs load progressively. The else branch reads the view's layout params, which
          // must be non-null, and decodes the image at that width and height.
          if (UriUtil.isNetworkUri(uri)) {
            requestBuilder.setProgressiveRenderingEnabled(true);
          } else {
            requestBuilder.setResizeOptions(
                    new ResizeOptions(v.getLayoutParams().width, v.getLayoutParams().height));
          }
          // Passing the view's current controller lets Fresco reuse it when the same view is bound
          // again.
          final DraweeController controller = Fresco.newDraweeControllerBuilder()
                  .setImageRequest(requestBuilder.build())
                  .setOldController(((SimpleDraweeView) v).getController())
                  .setAutoPlayAnimations(true)
                  .build();
          ((SimpleDraweeView) v).setController(controller);

          if (Log.D) {
            Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() ImageRequestBuilder -->> " + requestBuilder);
          }

          return true;
        }
      }
    }

    if (Log.D) { Log.d(FrescoSimpleSubViewBinder.class.getName(), "bind() return false -->> "); }
    // Reached for unmatched pairs and for drawee values that are not null, Integer or String. It
    // is also reached after the RatingBar branch, which has no return of its own.
    return false;

  }


}
