/*
 * Runs a shake-to-win screen. On creation it asks the server how many shakes the signed-in buyer
 * has left, keeps that count in the shared left field, then starts a shake listener. Each
 * completed shake stops the listener and vibrates. If left is "0" it shows an out-of-chances
 * popup; otherwise it posts a shake request, and a won item appears in a popup whose buttons
 * restart listening or open product details. In both requests the parse callback fills left before
 * the end callback reads it, and the nested task module creates the screen and adds it to its
 * container.
 */
package com.app.tootoo.faster.activities.view.fragment;

import android.content.Intent;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsInfoElementO;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.activities.R;
import com.app.tootoo.faster.activities.commons.listener.ShakeListener;
import com.banking.xc.utils.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.BitmapManager;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.app.core.utils.cache.GlobalImageCache;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.db.service.CityService;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Named;

/**
 * The class is its own click listener, but only the close button of the main layout is routed to
 * onClick; popup buttons get their own anonymous listeners.
 */
public class PersonalShakeGoodsFragment extends MyActivity implements
        View.OnClickListener {

    private View framengview;//碎片布局view
    private Vibrator mVibrator; //震动
    private ShakeListener mShakeListener = null;//监听控件；
    /**
     * Remaining shake count kept as the server's string; both parse callbacks write it, the end
     * callbacks display it, and onComplete compares it to "0" as text.
     */
    private String left;//剩余次数
    private TextView shakenum;//摇一摇次数

    private BitmapManager bitmapManager;
    /**
     * Holds only the most recently built popup, success or none-left, which onComplete dismisses
     * before handling the next shake.
     */
    private PopupWindow popWin;//弹框
    private View popView;
    //弹框 ：退出按钮
    private Button outBtn;

    //摇一摇的图片
    private SimpleDraweeView shakeImage = null;
    //继续摇摇
    private SimpleDraweeView continueYaoyao;
    //查看
    private SimpleDraweeView lookGoods;


/**
 * Used only to map the goods object in setrequstshake's parse step.
 */
protected   Gson gson = new Gson();

//************************************碎片创建
    @Override
    protected View realCreateViewMethod(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    GlobalImageCache.getLruBitmapCache().cleanMost();
        //布局参数
        LinearLayout.LayoutParams localParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        framengview = inflate(R.layout.fragment_personal_shake_goods);
        shakenum = ((TextView) framengview.findViewById(R.id.shake_tvnum));
        framengview.setLayoutParams(localParams);
        framengview.findViewById(R.id.yaogoods_close).setOnClickListener(this);
        shakeImage = (SimpleDraweeView) framengview.findViewById(R.id.yaoyao_img);
        //获得用户的摇一摇次数
        getChangeNum();
        return framengview;
    }
    //****************************************************************碎片销毁
    public void onDestroyView() {
        super.onDestroyView();
        // mVibrator is assigned in setShakeListeners together with mShakeListener, so a non-null
        // listener means the vibrator is set too.
        if (mShakeListener != null) {
            mShakeListener.stop();
            mVibrator.cancel();
        }
    }

    //******************************************************************
    @Inject
    @Named("productDetailActivity")
    Class productDetailActivity;

    //次数
    private void getChangeNum() {
        // When not signed in only a toast appears: no request is sent, the listener never starts
        // and left stays unset.
        if (SessionManager.isAuth() == false) {
            ToastUtils.show("还未登陆");
        } else {
            showProgressDialog();
            Map<String,Object> params = new LinkedHashMap<String,Object>();
            params.put("r",  "api/tRock/GetLeftGoods");
            // "-1" is sent when no buyer id is stored locally.
            String userId =  getLocalString("USER_BUYER_ID", "-1");
            params.put("user_id", userId);
            execute(Constant.SERVER_URL, params, null, new HttpGroup.OnEndListener() {
                @Override
                public void onEnd(HttpResponse msg) {
                    dismissProgressDialog();
                    // Both branches start the listener and differ only in the text: left "3" shows
                    // "今日还剩 3 次", while "0" shows the exhausted message and the next shake goes to
                    // the none-left popup.
                    if(Integer.valueOf(left)>0){
                        shakenum.setText("今日还剩 " + left + " 次");
                        setShakeListeners();
                    }else{
                        shakenum.setText("您的次数已用尽");
                        setShakeListeners();
                    }
                }
                                  }, new HttpGroup.OnParseListener() {
                @Override
                public Entity onParse(String content) {
                    Entity entity = new Entity();
                    entity.setContent(content);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(content);
                    JsonObject data = jsonElement.getAsJsonObject();
                    left = data.get("left").getAsString();
                    return entity;
                }

            });

        }
    }

    //**************************************************************摇摇加载数据
    public void setShakeListeners() {
        // The listener and vibrator are created once and reused; later calls from the continue
        // button or a failed shake only restart the existing listener.
        if (mShakeListener == null) {
            mShakeListener = new ShakeListener(getActivity());
            mVibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            mShakeListener.setOnShakeCompleteListener(new ShakeListener.OnShakeListener() {
                public void onStop() {
                }

                public void onProgress() {
                    // Each progress event plays an 800 ms wobble on the shake image.
                    YoYo.with(Techniques.Wobble).duration(800).playOn(shakeImage);
                }

                public void onComplete() {
                    // Any exception while handling a completed shake is swallowed, and the
                    // listener may then stay stopped.
                    try {
                        if (popWin != null) {
                            popWin.dismiss();
                        }
                        // The listener is stopped in both branches, so one shake leads to at most
                        // one popup or request; in the zero branch nothing restarts it before the
                        // exit button closes the activity.
                        if ("0".equals(left)) {
                            mShakeListener.stop();
                            startVibrato();
                            showPopNullNub(framengview);

                        } else {
                            mShakeListener.stop();
                            startVibrato();
                            setrequstshake();
                        }

                    } catch (Exception e) {
                    }
                }
            });
        }
        mShakeListener.start();
    }

//***************************************************提交服务器请求
    private void setrequstshake() {
        showProgressDialog();
        // With no stored geo id the default is ""; the ps value is the address the city service
        // finds for that id through the app's content resolver.
        String lastGeoId = getLocalString("currentLastGeoId", "");
        Map<String,Object> params = new LinkedHashMap<String,Object>();
        params.put("r",  "api/TRock/Goods");
        String userId =  getLocalString("USER_BUYER_ID", "-1");
        params.put("user_id", userId);
        params.put("ps", new CityService().getBuyCarInputAddressByLastId(lastGeoId, AppContext.getInstance().getContentResolver()));
        execute(Constant.SERVER_URL, params, null, new HttpGroup.OnEndListener() {
                                                @Override
                                                public void onEnd(HttpResponse msg) {
                                                    dismissProgressDialog();
                                                    // This is the goods object returned by onParse
                                                    // below, with the server code set on it there.
                                                    ShoppingGetGoodsInfoGoodsInfoElementO goodsInfo = (ShoppingGetGoodsInfoGoodsInfoElementO) msg.getResultObject();
                                                    // Code 1401 shows a login prompt, 0 shows the goods
                                                    // popup, and any other code shows a no-goods
                                                    // message.
                                                    if(1401 == goodsInfo.getCode()){
                                                        PromptUtil.showMessage(PersonalShakeGoodsFragment.this, "请登陆后操作！");
                                                    }else {
                                                        if (goodsInfo.getCode() == 0) {
                                                            showPop(framengview, goodsInfo);
                                                        } else {
                                                            PromptUtil.showMessage(PersonalShakeGoodsFragment.this, "很遗憾，没有摇到商品！");
                                                            // No popup offers "continue" here, so the listener
                                                            // stopped by this shake starts again at once.
                                                            setShakeListeners();
                                                        }
                                                    }

                                                    // left was refreshed from info.chance_left in
                                                    // onParse, so after a shake that leaves two chances
                                                    // the text reads "今日还剩 2 次".
                                                    shakenum.setText("今日还剩 " + left + " 次");
                                                }
                                            }
                , new HttpGroup.OnParseListener() {
                                                @Override
                                                public Entity onParse(String content) {
                                                    ShoppingGetGoodsInfoGoodsInfoElementO goodsInfo = null;
                                                    if (content != null) {
                                                        JsonParser jsonParser = new JsonParser();
                                                        JsonElement jsonElement = jsonParser.parse(content);
                                                        JsonObject data = jsonElement.getAsJsonObject();
                                                        String code;
                                                        // If "code" cannot be read, the err_msg value is
                                                        // used as the code string and later goes through
                                                        // Integer.parseInt.
                                                        try{
                                                            code = data.get("code").getAsString();
                                                        }catch(Exception e){
                                                            code = data.get("err_msg").getAsString();
                                                        }

                                                        JsonObject info = data.getAsJsonObject("info");
                                                        // Updates the shared count that onComplete checks on
                                                        // the next shake.
                                                        left = info.get("chance_left").getAsString();
                                                        JsonObject goodsObj = info.get("goods").getAsJsonObject();
                                                        // Empty JSON arrays in these four fields are
                                                        // rewritten as empty objects before Gson maps them,
                                                        // so "goodsDesc":[] becomes "goodsDesc":{}.
                                                        content = goodsObj.toString().replace("\"goodsDesc\":[]", "\"goodsDesc\":{}")
                                                                .replace("\"extendsInfo\":[]", "\"extendsInfo\":{}")
                                                                .replace("\"saleCatInfo\":[]", "\"saleCatInfo\":{}")
                                                                .replace("\"savInfo\":[]", "\"savInfo\":{}");
                                                        goodsInfo = gson.fromJson(content, ShoppingGetGoodsInfoGoodsInfoElementO.class);
                                                        // Stores the server code on the goods object so
                                                        // onEnd can branch on it.
                                                        goodsInfo.setCode(Integer.parseInt(code));
                                                    }
                                                    return goodsInfo;
                                                }

                                            }

        );
    }

//****************************************搖一摇出來的商品
    public void showPop(View parent,final ShoppingGetGoodsInfoGoodsInfoElementO goodsInfoElementO) {
        // Each call inflates a fresh popup and replaces popView, continueYaoyao, lookGoods and
        // popWin.
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        popView = layoutInflater.inflate(R.layout.personal_layout_yaogoods_success,
                null);
        //摇摇的图片
        SimpleDraweeView yaoyaoGoodsPic = (SimpleDraweeView)popView.findViewById(R.id.yaoyao_goods_pic);
        //摇摇到的商品名
        TextView yaoyaoGoodsName = (TextView) popView.findViewById(R.id.yaoyao_goods_name);
        //摇摇到的商品的价格
        TextView yaoyaoGoodsPrice = (TextView)popView.findViewById(R.id.yaoyao_goods_price);
        //继续摇摇
        continueYaoyao = (SimpleDraweeView)popView.findViewById(R.id.continue_yaoyao_goods);
        //查看商品
        lookGoods = (SimpleDraweeView)popView.findViewById(R.id.look_goods);



        /************************setText填写内容*********************/
        //摇到商品的名字
        yaoyaoGoodsName.setText(goodsInfoElementO.getGoodsName());
        //摸到商品后的赋值
        if(goodsInfoElementO.getPicInfo().getPicPaths().size()!=0){
            // Only the first picture path is loaded; with no pictures the image view keeps its
            // inflated state.
            String imgUrl = goodsInfoElementO.getPicInfo().getPicPaths().get(0).getPicPath();
            bitmapManager = new BitmapManager();
            bitmapManager.loadBitmap(imgUrl, yaoyaoGoodsPic);
        }
        // The promotion price is shown only when AssertUtil.assertTrue passes for both isPromotion
        // and promotionType; otherwise a matching VIP price or the original price is used.
        if(AssertUtil.assertTrue(goodsInfoElementO.getSkuInfo().getIsPromotion())&&AssertUtil.assertTrue(goodsInfoElementO.getSkuInfo().getPromotionType())){
            //做特价商品或积分兑换商品的 判断promotion活动信息；
            yaoyaoGoodsPrice.setText("￥"+Utils.toPrice(goodsInfoElementO.getSkuInfo().getPromotionPrice().toString())+"/"+goodsInfoElementO.getSkuInfo().getMarketingUnit());
        }else{
           String userType= getBaseActivity().getLocalString("USER_BUYER_TYPE","");
            String tempprice="";
            // The loop keeps the last VIP entry whose buyerLevelId, as a string, equals the stored
            // USER_BUYER_TYPE; type "2" with levels 1 and 2 picks level 2's price, and with no
            // match tempprice stays "" so the original price is shown.
            for (int i=0;i<goodsInfoElementO.getPriceInfo().getVipPrice().size();i++){
                if (userType.equals(""+goodsInfoElementO.getPriceInfo().getVipPrice().get(i).getBuyerLevelId())){
                    tempprice=goodsInfoElementO.getPriceInfo().getVipPrice().get(i).getGoodsPrice().toString();
                }
            }
            if (tempprice.equals("")){
                yaoyaoGoodsPrice.setText("￥"+Utils.toPrice(goodsInfoElementO.getSkuInfo().getTheOriginalPrice().toString())+"/"+goodsInfoElementO.getSkuInfo().getMarketingUnit());
            }else {
                yaoyaoGoodsPrice.setText("￥"+Utils.toPrice(tempprice)+"/"+goodsInfoElementO.getSkuInfo().getMarketingUnit());
            }
        }

        continueYaoyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                // Restarts the existing listener that onComplete stopped.
                setShakeListeners();
            }
        });
        lookGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                Intent intent = new Intent(getThisActivity(),
                        productDetailActivity);
                // Opens the injected product detail activity with the goods id passed as the
                // "productId" string extra.
                intent.putExtra("productId", goodsInfoElementO.getGoodsID().toString());
                startActivity(intent);
            }
        });
        ///*******************************************popWin左右上下蹦出
        popWin = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWin.setAnimationStyle(R.style.AnimationFade);
        popWin.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    //*********************************************次数为0时弹框

    public void showPopNullNub(View parent) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View popView = layoutInflater.inflate(R.layout.personal_yaogoods_null,
                null);
        outBtn = (Button) popView.findViewById(R.id.guagua_out);
        // Stored in popWin, so the exit button and the next onComplete dismiss this popup.
        popWin = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //*******************************************popWin左右上下蹦出
        popWin.setAnimationStyle(R.style.AnimationFade);
        popWin.showAtLocation(parent, Gravity.CENTER, 0, 0);
        outBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                // Exit closes the hosting activity, not just the popup.
                getThisActivity().finish();
            }
        });
    }


    //******************************************************震动方法
    public void startVibrato() {
        // Android reads this pattern as wait 500 ms, vibrate 200, pause 500, vibrate 200, and the
        // repeat index -1 plays it once, about 1.4 s in all.
        mVibrator.vibrate(new long[]{500,200,500,200} , -1);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; any other id is ignored.
        int i = v.getId();
        if (i == R.id.yaogoods_close) {
            getThisActivity().finish();
        }
    }

    /**
     * doShow adds the instance created in doInit, so it relies on doInit having run first; the
     * module's bundle becomes the fragment's arguments.
     */
    public static class PersonalShakeGoodsFragmentTM extends TaskModule {
        public PersonalShakeGoodsFragment personalShakeGoodsFragment;

        @Override
        protected void doInit() {
            personalShakeGoodsFragment = new PersonalShakeGoodsFragment();
            personalShakeGoodsFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            addAndCommit(R.id.personal_shake_container, personalShakeGoodsFragment);
        }

    }

}
