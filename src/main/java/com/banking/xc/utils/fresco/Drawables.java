/*
 * Keeps placeholder and error drawables in static fields, which FrescoSimpleSubViewBinder reads
 * when it builds its hierarchy. init loads each drawable only while its field is null, so repeat
 * calls keep the first instances.
 */
package com.banking.xc.utils.fresco;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.valnodex.app.core.R;

/** Holder for drawables shared between the components */
public class Drawables {

  // Generic Errors
  public static Drawable sErrorDrawable;
  public static Drawable sPlaceholderDrawable;


  public static void init(Resources resources) {
    if (sPlaceholderDrawable == null) {
      sPlaceholderDrawable = resources.getDrawable(R.drawable.placeholder_icon);
    }
    if (sErrorDrawable == null) {
      sErrorDrawable = resources.getDrawable(R.color.app_theme_red_se);
    }
  }

  private Drawables() {}
}
