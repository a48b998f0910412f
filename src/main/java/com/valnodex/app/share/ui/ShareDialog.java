/*
 * A dialog fragment that lets the user pick a share target from a grid and posts a
 * ShareContentBean through the social SDK controller. Callers set the platforms, content and
 * default icon before showing it. build() then calls configPlatformsAndSetShareContent, which
 * registers SSO or WeChat handlers, sets per-platform media on the controller and fills
 * sharePlatformsList; after that, showSelector binds that list to the grid. A tap calls
 * directShare with mShareListener, which reports the result to the optional callback and dismisses
 * the dialog 500 ms later. onActivityResult forwards SSO results, and onDestroy clears the
 * controller's listeners.
 */
package com.valnodex.app.share.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.valnodex.app.share.R;
import com.valnodex.app.share.bean.ShareContentBean;
import com.valnodex.app.share.commons.Constants;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareDialog extends SimpleDialogFragment {

    public static String TAG = "com.valnodex.app.umeng.share.ui.ShareDialog";
    private ShareContentBean mUserShareContent;
    /**
     * Final, so it is obtained in the constructor from the share descriptor.
     */
    private final UMSocialService mController;
    /**
     * Drawable id used as the share image when the content has no picture URL; 0 until set.
     */
    private int defaultIcon;
    private GridView sharePlatformsGridView;
    /**
     * Each entry maps sharePlatformName to a label, sharePlatformIcon to a drawable id and
     * sharePlatformID to a SHARE_MEDIA. Entries always follow the order SINA, WEIXIN,
     * WEIXIN_CIRCLE, whatever the order in mSharePlatforms.
     */
    private List<HashMap> sharePlatformsList = new ArrayList<HashMap>();
    private List<SHARE_MEDIA> mSharePlatforms;
    private ShareCompleteCallBackListener mShareCompleteCallBackListener;
    /**
     * Receives true only for status code 200; every other code gives false.
     */
    public interface ShareCompleteCallBackListener{
        void OnComplete(boolean isSuccess);
    }


    public void setShareCompleteCallBackListener(
            ShareCompleteCallBackListener mShareCompleteCallBackListener) {
        this.mShareCompleteCallBackListener = mShareCompleteCallBackListener;
    }


    public ShareDialog() {
        super();

        mController = UMServiceFactory
                .getUMSocialService(Constants.DESCRIPTOR);
    }

    /**
     *
     * 配置分享平台参数</br>
     */
    public void setSharePlatforms(List<SHARE_MEDIA> mSharePlatforms) {
        // Read in build(), so it has to be set before the dialog is shown; it is only checked with
        // contains, so duplicates or other platforms add no entries.
        this.mSharePlatforms = mSharePlatforms;
    }


    public void  setUserShareContent(ShareContentBean mUserShareContent){
        this.mUserShareContent = mUserShareContent;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }


    /**
     * Has to be set before showing; it is used only when the content's picture URL is empty.
     */
    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    /*
     * 分享结果回调，完成后关闭对话框
     */
    SocializeListeners.SnsPostListener mShareListener = new SocializeListeners.SnsPostListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int stCode,
                               SocializeEntity entity) {

            // If the fragment is no longer attached, no callback runs and there is no dismiss.
            if (getActivity() == null) {
                return;
            }

            if (stCode == 200) {
                //分享成功
                if(mShareCompleteCallBackListener != null){
                    mShareCompleteCallBackListener.OnComplete(true);
                }

            }else{
                if(mShareCompleteCallBackListener != null){
                    mShareCompleteCallBackListener.OnComplete(false);
                }
            }

            // The dismiss is posted 500 ms later through the grid view's handler, after the
            // callback has already run.
            sharePlatformsGridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);

        }
    };

    /**
     * A dialog rebuilt by the system (a rotation) has lost its content and platforms, so it is
     * closed instead of shown again; build() still runs once for it, with nothing to configure.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    protected BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {

        // The grid is looked up before configuring because showSelector, called next, binds it.
        builder.setTitle("分享到");
        final View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.shareplatforms_list, null);
        sharePlatformsGridView = (GridView) view
                .findViewById(R.id.shareplatforms_gridview);
        builder.setView(view);

        //配置分享平台并且设置分享内容
        configPlatformsAndSetShareContent(mSharePlatforms, mUserShareContent);
        showSelector();
        builder.setNegativeButton(R.string.umeng_common_action_cancel,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        return builder;
    }

    private void showSelector() {
        // With fewer than 3 entries the column count equals the entry count, so 2 platforms give 2
        // columns across the width; 3 or more keep the layout's own column setting.
        if (sharePlatformsList.size() < 3) {
            // numColumns = 纵向线条列数
            sharePlatformsGridView.setNumColumns(sharePlatformsList.size());
        }
        sharePlatformsGridView.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return sharePlatformsList.size();
            }

            @Override
            public Object getItem(int position) {
                return sharePlatformsList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                // Views are not recycled; each call inflates a new item and reads the icon as an
                // Integer and the name through toString.
                View itemView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_shareplatform, null);
                HashMap sharePlatformItem = (HashMap) getItem(position);
                itemView.findViewById(R.id.shareplatform_icon)
                        .setBackgroundResource(
                                (Integer) sharePlatformItem
                                        .get("sharePlatformIcon"));
                ((TextView) itemView.findViewById(R.id.shareplatform_name))
                        .setText(sharePlatformItem.get("sharePlatformName")
                                .toString());
                return itemView;
            }
        });
        sharePlatformsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // Shares directly to the tapped platform using the media set earlier by
                // setShareMedia; the result arrives in mShareListener.
                mController.directShare(
                        getActivity(),
                        (SHARE_MEDIA) sharePlatformsList.get(
                                position).get("sharePlatformID"),
                        mShareListener);
            }
        });

    }


    /**
     * 配置分享平台参数</br>
     */
    private void configPlatformsAndSetShareContent(List<SHARE_MEDIA> sharePlatformIds, ShareContentBean shareContent) {
        // If either platforms or content is missing, nothing is configured and the grid stays
        // empty.
        if (sharePlatformIds == null || shareContent == null) {
            return;
        }

        String sharePicUrl = shareContent.getPicUrl();
        UMImage image = null;
        // A non-empty picture URL is loaded as a remote image; otherwise defaultIcon is used.
        if(!TextUtils.isEmpty(sharePicUrl)){
            image = new UMImage(getActivity(), sharePicUrl);
        }else{
            image = new UMImage(getActivity(),defaultIcon);
        }

        if (sharePlatformIds.contains(SHARE_MEDIA.SINA)) {
            // 新浪微博SSO授权
            mController.getConfig().setSsoHandler(
                    new SinaSsoHandler());

            // Registers the Sina SSO handler and its callback URL before the Sina entry is added.
            mController
                    .getConfig()
                    .setSinaCallbackUrl(
                            "http://sns.whalecloud.com/sina2/callback");

            HashMap sinaSharePlatform = new HashMap();
            sinaSharePlatform.put("sharePlatformName", "新浪微博");
            sinaSharePlatform.put("sharePlatformIcon",
                    R.drawable.umeng_socialize_sina_on);
            sinaSharePlatform.put("sharePlatformID", SHARE_MEDIA.SINA);
            sharePlatformsList.add(sinaSharePlatform);


            SinaShareContent sinaContent = new SinaShareContent();

            // The Sina text is the description, a space, then the URL.
            sinaContent.setShareContent(shareContent.getDescription()+" "+shareContent.getUrl());

            //标题
            sinaContent.setTitle(shareContent.getTitle());
            //图片对象
            sinaContent.setShareImage(image);

            mController.setShareMedia(sinaContent);

        }

        // 微信
        if (sharePlatformIds.contains(SHARE_MEDIA.WEIXIN)) {
            // 添加WX平台
            // 微信(PLATFORM_WX)分享设置
            addWXPlatform(SHARE_MEDIA.WEIXIN);

            HashMap weiXinSharePlatform = new HashMap();
            weiXinSharePlatform.put("sharePlatformName", "微信好友");
            weiXinSharePlatform.put("sharePlatformIcon",
                    R.drawable.umeng_socialize_wechat);
            weiXinSharePlatform.put("sharePlatformID", SHARE_MEDIA.WEIXIN);
            sharePlatformsList.add(weiXinSharePlatform);

            WeiXinShareContent weixinContent = new WeiXinShareContent();
            weixinContent.setShareContent(shareContent.getDescription());
            //标题
            weixinContent.setTitle(shareContent.getTitle());
            //图片对象
            weixinContent.setShareImage(image);
            //设置用户点击后跳转的页面
            weixinContent.setTargetUrl(shareContent.getUrl());
            mController.setShareMedia(weixinContent);
        }

        // 微信朋友圈
        if (sharePlatformIds.contains(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            // 添加WX平台
            // 微信(PLATFORM_WX)分享设置
            addWXPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            HashMap weiXinCircleSharePlatform = new HashMap();
            weiXinCircleSharePlatform.put("sharePlatformName", "朋友圈");
            weiXinCircleSharePlatform.put("sharePlatformIcon",
                    R.drawable.umeng_socialize_wxcircle);
            weiXinCircleSharePlatform.put("sharePlatformID",
                    SHARE_MEDIA.WEIXIN_CIRCLE);
            sharePlatformsList.add(weiXinCircleSharePlatform);

            // The description passed to the constructor is overwritten by the title, a space and
            // the URL; title, image and target URL are set as well, and both strings are logged at
            // info level.
            CircleShareContent circleMedia = new CircleShareContent(shareContent.getDescription());
            //设置朋友圈分享的内容
            circleMedia.setShareContent(shareContent.getTitle() + " " + shareContent.getUrl());
            Log.i("share", shareContent.getTitle() + " " + shareContent.getUrl());
            Log.i("share", shareContent.getDescription());
            //设置朋友圈title
            circleMedia.setTitle(shareContent.getTitle());
            //设置朋友圈图片
            circleMedia.setShareImage(image);
            circleMedia.setTargetUrl(shareContent.getUrl());

            mController.setShareMedia(circleMedia);
        }
    }

    /**
     * @功能描述 : 添加微信平台分享
     */
    private void addWXPlatform(SHARE_MEDIA mWXPlatform) {
        // Friends and circle share the same id and secret; only setToCircle tells the two handlers
        // apart.
        String appId = "YOUR_WEIXIN_APP_ID";
        String appSecret = "YOUR_WEIXIN_APP_SECRET";

        // 添加微信好友
        if (mWXPlatform.equals(SHARE_MEDIA.WEIXIN)) {
            UMWXHandler wxHandler = new UMWXHandler(getActivity(), appId, appSecret);
            wxHandler.addToSocialSDK();
        }
        // 添加微信朋友圈
        if (mWXPlatform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            UMWXHandler wxCircleHandler = new UMWXHandler(getActivity(), appId, appSecret);
            wxCircleHandler.setToCircle(true);
            wxCircleHandler.addToSocialSDK();
        }

    }

    /**
     * @功能描述 : 使用SSO授权必须添加如下代码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // The SSO handler is looked up by request code; when none matches, the result is ignored
        // here.
        super.onActivityResult(requestCode, resultCode, data);
        UMSsoHandler ssoHandler = mController.getConfig()
                .getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listeners registered on the controller's config once the fragment is
        // destroyed.
        mController.getConfig().cleanListeners();
    }

}
