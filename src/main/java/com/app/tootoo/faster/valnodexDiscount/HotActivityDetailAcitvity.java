/*
 * Shows one group-buy promotion in detail and lets the user pick a quantity, share it, or go to
 * checkout. onCreate reads the list item passed in, and initData asks the shopping service for its
 * full details. When the response parses, the detail bean and share flag are stored and
 * bindDataToView fills the layout and refreshes the menu. Quantity buttons, the buy button and the
 * share menu all read that stored detail bean, so they only become useful after the response has
 * been bound. The buy button opens checkout when a verified cookie exists, and otherwise opens
 * login.
 */
package com.app.tootoo.faster.valnodexDiscount;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnodex.bean.gettootoogroupbuyinfosApp.input.ShoppingGetValnoDexGroupBuyInfosAppInputData;
import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;
import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountDetailBean;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.R;
import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.app.core.utils.HtmlUtils;
import com.valnodex.app.share.bean.ShareContentBean;
import com.valnodex.app.share.ui.ShareDialog;
import com.valnodex.apps.android.ooseven.db.persistance.CookieReader;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotActivityDetailAcitvity extends MyBaseActivity implements View.OnClickListener {
    /**
     * Reference image width and height, used only as an aspect ratio to size the product picture
     * to the screen width.
     */
    private static final int IMG_WIDTH = 688;
    private static final int IMG_HEIGHT = 298;
    private ValnodexDiscountBean valnodexDiscountBean;
    /**
     * Stays null until the detail response is parsed; every handler that reads it is attached or
     * enabled only inside bindDataToView.
     */
    private ValnodexDiscountDetailBean valnodexDiscountDetailBean;
    private TextView decreaseBtn;
    private TextView increaseBtn;
    private TextView buyNumTv;
    /**
     * Starts false, so the share menu item stays hidden until the response sets it and the menu is
     * rebuilt.
     */
    private boolean isCanShare;
    /**
     * Kept as a field so onActivityResult can pass results on to the dialog that is currently
     * open.
     */
    private ShareDialog mShareDialog;

    /**
     * Checkout and login screens are supplied by injection under these names, so this class starts
     * them without knowing their concrete types.
     */
    @Inject
    @Named("checkOutCenterActivity")
    private Class checkOutCenterActivity;
    @Inject
    @Named("loginActivity")
    private Class loginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_activity_detail_acitvity);
        decreaseBtn = (TextView) findViewById(R.id.jian);
        increaseBtn = (TextView) findViewById(R.id.jia);
        buyNumTv = (TextView) findViewById(R.id.tv_buynum);
        // The "vo" extra must be present, because initData reads its IDs straight away.
        valnodexDiscountBean = (ValnodexDiscountBean) getIntent().getSerializableExtra("vo");
        initData(valnodexDiscountBean);
    }

    /**
     * Builds one request from the list item's goods and promotion IDs plus the locally stored
     * substation (default "1"), and queues it on the asynchronous pool. Only a successful parse
     * changes any state.
     */
    private void initData(ValnodexDiscountBean valnodexDiscountBean) {
        Gson gson = new Gson();
        ShoppingGetValnoDexGroupBuyInfosAppInputData input = new ShoppingGetValnoDexGroupBuyInfosAppInputData();
        input.setGoodsID(valnodexDiscountBean.getGoodsID());
        input.setPromotionID(valnodexDiscountBean.getPromotionID());
        input.setScope("11202");
        // Long.valueOf throws if the stored substation value is not numeric, and the request is
        // then never queued.
        input.setSubstationID(Long.valueOf(CommonBase.getLocalString("stationLocal", "1")));
        HttpGroup.HttpSetting httpSetting = new HttpGroup.HttpSetting();
        httpSetting.setBaseUrl(Constant.SHOPPING_URL);
        httpSetting.setEffect(1);
        httpSetting.setNotifyUser(true);
        httpSetting.putMapParams("method", "getValnoDexGroupBuyInfosApp");
        httpSetting.putMapParams("req_str", gson.toJson(input));
        // The ps parameter is built from the address linked to the last stored geo id, read
        // through the app's content resolver.
        httpSetting.putMapParams("ps", new CityService().getBuyCarInputAddressByLastId(CommonBase.getLocalString("currentLastGeoId", ""), AppContext.getInstance().getContentResolver()));
        httpSetting.setListener(new HttpGroup.OnCommonListener() {
            @Override
            public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {
            }

            @Override
            public void onEnd(HttpGroup.HttpResponse httpResponse) {
                String json = httpResponse.getString();
                try {
                    valnodexDiscountDetailBean = ValnodexDiscountDetailBean.initBean(JsonParserUtil.getDataElement(json).getAsJsonObject());
                    // isCanShare is set before the posted runnable runs, so the rebuilt menu
                    // already sees the new value.
                    isCanShare = valnodexDiscountDetailBean.getIsCanShare();
                    // Binding and the menu refresh are deferred through post instead of running
                    // inside the network callback.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            bindDataToView(); // 加载数据后绑定数据
                            // Forces onPrepareOptionsMenu to run again so the share item's
                            // visibility follows isCanShare.
                            invalidateOptionsMenu();
                        }

                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(HttpGroup.HttpError error) {
            }
        });
        getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * Fills every view from the detail bean and wires the detail, buy and quantity handlers. It
     * must run only after valnodexDiscountDetailBean is set.
     */
    private void bindDataToView() {
        //绑定控件
        setBtnColorByNum((int) valnodexDiscountDetailBean.getMinAmount());
        SimpleDraweeView productIMG = (SimpleDraweeView) findViewById(R.id.img_discount);
        TextView promotionPriceTv = (TextView) findViewById(R.id.tv_promotion_price);
        TextView personNumTv = (TextView) findViewById(R.id.tv_people_num);
        TextView receiptimeTv = (TextView) findViewById(R.id.tv_receipttime);
        TextView goBuyBtn = (TextView) findViewById(R.id.discount_baybtn);
        TextView mOverData = (TextView) findViewById(R.id.over_data);
        TextView descriptionTv = (TextView) findViewById(R.id.tv_description);
        WebView mWbPicTextDetail = (WebView) findViewById(R.id.hot_detail_webview);
        WebSettings web = mWbPicTextDetail.getSettings();
        web.setUseWideViewPort(true);
        web.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.setLoadWithOverviewMode(true);
        TextView limitIcon = (TextView)findViewById(R.id.limit_icon);
        //限购数量
        if(valnodexDiscountDetailBean.getMaxAmount()>0)
            limitIcon.setText("限购" + valnodexDiscountDetailBean.getMaxAmount() + "份");
        else
            limitIcon.setVisibility(View.GONE);
        //促销价格
        promotionPriceTv.setText(valnodexDiscountDetailBean.getPromotionPrice());
        //已有多少人购买
        personNumTv.setText("已有" + valnodexDiscountDetailBean.getHasBuyNum() + "人购买");
        // The remaining-time label appears only while now is strictly after the start and before
        // the end. Before the start or after the end, it shows the ended text. A parse failure
        // leaves the label untouched.
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date mCurrentData = new Date();
            Date mStartData = df.parse(valnodexDiscountDetailBean.getStartTime());
            Date mEndData = df.parse(valnodexDiscountDetailBean.getEndTime());
            String overTime;
            if (mCurrentData.before(mEndData) && mCurrentData.after(mStartData)) {
                overTime = getOverTime(mCurrentData, mEndData);
            } else {
                overTime = "已结束";
            }
            mOverData.setText(overTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //发送时间
        receiptimeTv.setText(valnodexDiscountDetailBean.getSendTime());
        //商品描述
        descriptionTv.setText(valnodexDiscountDetailBean.getDescription());
        //数量
        buyNumTv.setText(valnodexDiscountDetailBean.getMinAmount() + "");

        //加载图片
        SimpleDraweeViewUtils.setOnlineImageFrCon(productIMG, valnodexDiscountDetailBean.getPicUrl());
        // The height keeps the reference aspect ratio. For example, with a screen width of 1080,
        // 1080/688*298 ≈ 467.8, which becomes 467. The float cast stops integer division from
        // reducing 1080/688 to 1.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DPIUtil.getWidth(), (int) ((float) DPIUtil.getWidth() / IMG_WIDTH * IMG_HEIGHT));
        productIMG.setLayoutParams(layoutParams);
        productIMG.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);

        //加载图文
        WebSettings ws = mWbPicTextDetail.getSettings();
        // JavaScript and zoom are enabled for the HTML detail, which is loaded with a null base
        // URL after autoFixHtmlBody adjusts its body.
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        mWbPicTextDetail.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        mWbPicTextDetail.setInitialScale(100);
        mWbPicTextDetail.requestFocus();
        try {
            mWbPicTextDetail.loadDataWithBaseURL(null, HtmlUtils.autoFixHtmlBody(valnodexDiscountDetailBean.getGraphicDetails()), "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //图文详情与参数详情
        findViewById(R.id.hot_detail_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HotActivityDetailAcitvity.this, ValnodexDetailDescActivity.class);
                // Passes the whole detail bean, keyed by its class simple name, to the description
                // screen.
                intent.putExtra(ValnodexDiscountDetailBean.class.getSimpleName(), valnodexDiscountDetailBean);
                startActivity(intent);
            }
        });
        //更改开团按钮点击状态
        goBuyBtn.setEnabled(valnodexDiscountDetailBean.isCanBuy());
        if(valnodexDiscountDetailBean.isCanBuy()){//可购买
            goBuyBtn.setBackgroundColor(Color.parseColor("#ff4650"));
        }else{//已售完
            goBuyBtn.setBackgroundColor(Color.parseColor("#b9b9b9"));
            goBuyBtn.setText("售罄");
        }
        goBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CookieReader reader = new CookieReader(DbHelper.getDatabaseReader(getContentResolver()));
                // A verified cookie decides whether checkout or login opens. The login path keeps
                // no pending order.
                if (reader.isVerify()) {
                    // Clears three fields of the output data before it is placed in the checkout
                    // intent, so they are not carried along with it.
                    valnodexDiscountDetailBean.getOutputData().setBabyDetail(null);
                    valnodexDiscountDetailBean.getOutputData().setListDsc(null);
                    valnodexDiscountDetailBean.getOutputData().setDetailDsc(null);
                    Intent intents = new Intent(HotActivityDetailAcitvity.this, checkOutCenterActivity);
                    intents.putExtra("orderType", "9");
                    // The quantity sent to checkout is whatever buyNumTv currently shows, as text.
                    intents.putExtra("tuangounum", buyNumTv.getText().toString());
                    intents.putExtra("tuanGoods", valnodexDiscountDetailBean.getOutputData());
                    startActivity(intents);
                } else {
                    Intent intent =new Intent(HotActivityDetailAcitvity.this, loginActivity);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Whether each quantity button is active is decided by the detail bean's checks for the given
     * number. An inactive button is greyed and has its listener removed, so taps on it do nothing.
     */
    private void setBtnColorByNum(int num){
        //更改加减背景颜色
        if(valnodexDiscountDetailBean.checkCanJia(num)){
            increaseBtn.setBackgroundColor(Color.parseColor("#ffbe5f"));
            increaseBtn.setOnClickListener(this);
        }else{
            increaseBtn.setBackgroundColor(Color.parseColor("#b9b9b9"));
            increaseBtn.setOnClickListener(null);
        }
        if(valnodexDiscountDetailBean.checkCanJian(num)){
            decreaseBtn.setBackgroundColor(Color.parseColor("#ffbe5f"));
            decreaseBtn.setOnClickListener(this);
        }else{
            decreaseBtn.setBackgroundColor(Color.parseColor("#b9b9b9"));
            decreaseBtn.setOnClickListener(null);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clears the menu before inflating so repeated calls do not add duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.tuanproduct_detail, menu);
        menu.findItem(R.id.menu_item_share).setVisible(isCanShare);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Each share tap builds a new dialog from the output data's share title, picture and
     * description. The link is made from the goods and promotion IDs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int i = item.getItemId();
        if (i == R.id.menu_item_share) {
            mShareDialog = new ShareDialog();
            ShareContentBean shareContent = new ShareContentBean();
            shareContent.setTitle(valnodexDiscountDetailBean.getOutputData().getShareTitle());
            shareContent.setUrl("http://share.example/discovery/discovery/" + "goodsID/" + valnodexDiscountDetailBean.getOutputData().getGoodsID() + "/promotionID/" + valnodexDiscountDetailBean.getOutputData().getPromotionID());
            shareContent.setPicUrl(valnodexDiscountDetailBean.getOutputData().getSharePicUrl());
            shareContent.setDescription(valnodexDiscountDetailBean.getOutputData().getShareContent());
            showShareDialog(shareContent);

        } else
            result = super.onOptionsItemSelected(item);
        return result;
    }

    /**
     * Sharing is limited to the two WeChat targets. The dialog must already be stored in
     * mShareDialog before this is called.
     */
    private void showShareDialog(ShareContentBean shareContent) {
        List<SHARE_MEDIA> sharePlatforms = new ArrayList<>();
        sharePlatforms.add(SHARE_MEDIA.WEIXIN);
        sharePlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareDialog.setUserShareContent(shareContent);
        mShareDialog.setSharePlatforms(sharePlatforms);
        mShareDialog.show(getSupportFragmentManager(), ShareDialog.TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only once a share dialog has been created.
        if (mShareDialog != null)
            mShareDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and is paired with onPageEnd under the same page name in
        // onPause.
        MobclickAgent.onPageStart("活动详细");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("活动详细");
        MobclickAgent.onPause(this);
    }

    /**
     * Formats the time left from startData to endData in one unit range. More than a day gives
     * whole days only. More than an hour gives hours and minutes. More than a minute gives whole
     * minutes. Anything else shows one minute. It returns null if either date is null.
     */
    private String getOverTime(Date startData, Date endData) {
        String _return = null;
        if (startData != null && endData != null) {
            long timeLong = endData.getTime() - startData.getTime();
            StringBuilder mSbOverTime = new StringBuilder();
            // Exactly 24 hours is not more than a day, so it is shown as 24 hours and 0 minutes.
            if (timeLong > 60 * 60 * 1000 * 24) {//大于一天显示天
                mSbOverTime.append(timeLong / 1000 / 60 / 60 / 24 + "天后结束");

            } else if (timeLong > 60 * 60 * 1000) {//大于一小时显示小时
                Long hourse = timeLong / 60 / 60 / 1000;
                // Remainder after the whole hours, in minutes. For example, 9,000,000 ms gives 2
                // hours, and 9,000,000 % 7,200,000 = 1,800,000, which is 30 minutes.
                mSbOverTime.append(hourse + "小时" + timeLong % (60 * 60 * 1000 * hourse) / (60 * 1000) + "分钟后结束");
            } else if(timeLong > 60 * 1000) {//大于一分钟显示分钟
                mSbOverTime.append(timeLong / 60 / 1000 + "分钟后结束");
            }else{
                mSbOverTime.append("1分钟后结束");
            }
            _return = mSbOverTime.toString();
        }
        return _return;
    }

    /**
     * Handles both quantity buttons by reading the current number back from buyNumTv, so that text
     * must always stay an integer.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jia) {
            int num = Integer.parseInt(buyNumTv.getText().toString());
            num++;
            // A maximum of 0 means no upper limit. Otherwise the text changes only while the new
            // number stays within the maximum.
            if (valnodexDiscountDetailBean.getMaxAmount() == 0 || num <= valnodexDiscountDetailBean.getMaxAmount()) {
                buyNumTv.setText(num + "");
            }
            setBtnColorByNum(num);
            // Disabling the button for 300 ms on a new Handler ignores very rapid repeat taps.
            increaseBtn.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    increaseBtn.setEnabled(true);
                }
            }, 300);
        }
        if (v.getId() == R.id.jian) {
            int n = Integer.parseInt(buyNumTv.getText().toString());
                n--;
                // The number never drops below the minimum amount, but the button state is still
                // recomputed from n.
                if (n >= valnodexDiscountDetailBean.getMinAmount()) {
                    buyNumTv.setText(n + "");
                }
            setBtnColorByNum(n);
            decreaseBtn.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    decreaseBtn.setEnabled(true);
                }
            }, 300);
        }
    }

}
