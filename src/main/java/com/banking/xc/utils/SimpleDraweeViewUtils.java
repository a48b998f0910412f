package com.banking.xc.utils;

import android.annotation.TargetApi;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.AppContext;

public class SimpleDraweeViewUtils {

    /**
     * Filled once by the static block. If the package lookup throws, these fields keep their
     * defaults of 0 and null.
     */
    static int versionCode;
    static String versionName;
    static String packageNames;

    static {
        try {
            // Flags 0 asks for no extra package details, since only the name and version fields
            // are read.
            PackageInfo pi = AppContext.getInstance().getPackageManager().getPackageInfo(AppContext.getInstance().getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode;
            packageNames = pi.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 本地图片设置方法
     *
     * @param localImage
     * @param rId
     */
    public static void setLocalImage(SimpleDraweeView localImage, int rId) {
        Uri uri = Uri.parse("res://" + packageNames + "/" + rId);
        localImage.setImageURI(uri);
    }
    /**
     * Replaces the view's layout params, then delegates to the two-argument form.
     */
    public static void setLocalImage(SimpleDraweeView localImage, int rId ,ViewGroup.LayoutParams layoutParams) {
        localImage.setLayoutParams(layoutParams);
        setLocalImage(localImage, rId);
    }


    /**
     * 网络图片加载方法
     *
     * @param onlineImage
     * @param imageUrl
     */
    public static void setOnlineImage(SimpleDraweeView onlineImage, String imageUrl) {
        Uri uri = Uri.parse(imageUrl);
        onlineImage.setImageURI(uri);
    }




    /**
     * The ratio is width divided by height, so 2.0 describes a view twice as wide as it is tall.
     */
    public static void setOnlineImage(SimpleDraweeView onlineImage, String imageUrl, float aspectRatio) {
        Uri uri = Uri.parse(imageUrl);
        onlineImage.setImageURI(uri);
        onlineImage.setAspectRatio(aspectRatio);
    }

    public static void setLocalImageFrCon(SimpleDraweeView localImage, int rId, ViewGroup.LayoutParams layoutParams) {
        localImage.setLayoutParams(layoutParams);
        setLocalImageFrCon(localImage, rId);
    }

    public static void setLocalImageFrCon(SimpleDraweeView localImage, int rId) {
        Uri uri = Uri.parse("res://" + packageNames + "/" + rId);
        DraweeController draweeController = getDraweeController(uri);
        localImage.setController(draweeController);
    }

    public static void setOnlineImageFrCon(SimpleDraweeView onlineImage, String imageUrl) {
        setOnlineImageFrCon(onlineImage, imageUrl, false);
    }

    /**
     * Scale type and rounding are changed on the view's existing hierarchy, so they stay in effect
     * for later images in the same view. Passing false leaves any earlier rounding params in
     * place.
     */
    public static void setOnlineImageFrCon(SimpleDraweeView onlineImage, String imageUrl, boolean isHasRound) {
        Uri uri = Uri.parse(imageUrl);
        DraweeController draweeController = getDraweeController(uri);
        onlineImage.setController(draweeController);
        onlineImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);

        if (isHasRound) {

            // A fresh RoundingParams sets no corner radius here. It is used only to draw a
            // one-pixel border in the line color.
            RoundingParams roundingParams = new RoundingParams();

            // setBorder expects a resolved color value, not a resource id
            roundingParams.setBorder(AppContext.getInstance().getResources().getColor(R.color.app_line_backgroud), 1.0f);


            onlineImage.getHierarchy().setRoundingParams(roundingParams);

        }
    }


    /**
     * Works like setOnlineImageFrCon without rounding, except that the controller reports load
     * events to controllerListener and does not turn on animation autoplay.
     */
    public static void setOnlineImageFrConListener(SimpleDraweeView onlineImage, String imageUrl, ControllerListener controllerListener) {
        Uri uri = Uri.parse(imageUrl);
        DraweeController draweeController = getDraweeController(uri, controllerListener);
        onlineImage.setController(draweeController);
        onlineImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * Builds a hierarchy with a 300 ms fade that uses one placeholder drawable as background,
     * placeholder and failure image. Context.getDrawable(int) requires API 21.
     */
    @TargetApi(21)
    static GenericDraweeHierarchy getHierarchy() {
        return new GenericDraweeHierarchyBuilder(AppContext.getInstance().getResources())
                .setFadeDuration(300)
                .setBackground(AppContext.getInstance().getDrawable(R.drawable.placeholder_icon))
                .setPlaceholderImage(AppContext.getInstance().getDrawable(R.drawable.placeholder_icon))
                .setFailureImage(AppContext.getInstance().getDrawable(R.drawable.placeholder_icon))
                .build();
    }

    /**
     * Attaches the listener, but unlike the one-argument overload it leaves animation autoplay
     * off.
     */
    static DraweeController getDraweeController(Uri uri, ControllerListener controllerListener) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(controllerListener)
                .build();
    }

    /**
     * Animated images such as GIFs start playing as soon as they finish loading.
     */
    static DraweeController getDraweeController(Uri uri) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
    }
}
