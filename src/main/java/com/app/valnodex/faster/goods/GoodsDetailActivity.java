/*
 * Shows one goods item across two flip pages, with favourite toggling, a short review summary and
 * sharing. initData reads the intent extras and requests the goods info; a successful response
 * replaces outputData, then posts initView, which builds or refreshes both pages and the flip
 * layout and turns the menu on. The same response then starts the review request and, for a
 * signed-in user, the favourite check; both write into the shared outputData and then redraw page
 * 1. Flipping to state 1 requests the description for page 2, and a login started from a failed
 * favourite request reloads the item and retries the toggle when it returns OK.
 */
package com.app.valnodex.faster.goods;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cn.valnodex.bean.getgoodsinfo.input.GoodsGetGoodsInfoGoodsListElementI;
import cn.valnodex.bean.getgoodsinfo.input.GoodsGetGoodsInfoInputData;
import cn.valnodex.bean.getgoodsinfo.output.GoodsGetGoodsInfoOutputData;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoOutputData;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoReviewInfoElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoReviewListElementO;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.valnodex.faster.goods.controller.GoodsDetailControl;
import com.app.valnodex.faster.goods.view.JDFlipPageLayout;
import com.app.valnodex.faster.goods.view.ScrollStateListener;
import com.banking.xc.utils.HttpGroup.HttpError;
import com.banking.xc.utils.HttpGroup.HttpResponse;
import com.banking.xc.utils.HttpGroup.HttpSetting;
import com.banking.xc.utils.HttpGroup.HttpSettingParams;
import com.banking.xc.utils.HttpGroup.OnCommonListener;
import com.banking.xc.utils.Log;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.BitmapManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.cache.GlobalImageCache;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.app.share.bean.ShareContentBean;
import com.valnodex.app.share.ui.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import eu.inmite.android.lib.dialogs.ISimpleDialogListener;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends MyBaseActivity implements ISimpleDialogListener {
    /**
     * Looked up and made visible once, on the first initView; it stays null until the first goods
     * response has been parsed.
     */
    public JDFlipPageLayout jdFlipPageLayout;
    /**
     * Shared model for the whole screen, replaced on each goods-info load. The review,
     * favourite-check and toggle callbacks all change its review info or favourite flag in place.
     * It is null until the first successful parse, and the review and favourite-check requests are
     * only started after it is assigned.
     */
    public GoodsServiceApisGoodsDetailInfoOutputData outputData;
    /**
     * Created on the first initView; later loads, such as the reload after login, call refreshData
     * on it instead.
     */
    public GoodsDetailControl goodsDetailControl;

    /**
     * Keeps the cart and share items hidden until the first goods data arrives; initView sets it
     * and invalidates the menu so onPrepareOptionsMenu runs again.
     */
    private boolean isShowMenu = false;
    private GoodsDetailViewInitPage1 goodsDetailViewInitPage1;
    private GoodsDetailViewInitPage2 goodsDetailViewInitPage2;
    private ShareDialog mShareDialog;

    /**
     * Id from the intent extra. The review list, favourite check and add-favourite request use it,
     * while the reload after login uses the goods id held in outputData.
     */
    private String productId;
    /**
     * When true, the cart menu item returns to the caller with RESULT_OK instead of opening a new
     * cart screen.
     */
    private boolean isFromCar;
    private BitmapManager bitmapManager;
    /**
     * Intent extra "retype", 0 when absent; sent as callType in the description request.
     */
    public int retype;

    /**
     * Injected drawable that replaces the icon of the cart menu item.
     */
    @Inject
    @Named("buyCarDrawble")
    private Drawable buyCarDrawble;

    /**
     * Injected by name; public, so code outside this activity can read it.
     */
    @Inject
    @Named("productCommentActivity")
    public Class productCommentActivity;

    @Inject
    @Named("buyCarActivity")
    private Class buyCarActivity;

    @Inject
    @Named("loginActivity")
    private Class loginActivity;

    /**
     * Passed to the login screen by toLogin; onActivityResult matches it to reload and retry the
     * favourite toggle.
     */
    private static final int GOODS_DETAIL_LOGIN_REQUESTCODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 清理
        GlobalImageCache.getLruBitmapCache().cleanMost();
        bitmapManager = new BitmapManager();
        BitmapManager.imageViews.clear();

        setContentView(R.layout.activity_goods_detail);
        // Only starts the network request; views are built later, when the response arrives.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the share dialog if one has been created, before the login
        // check below.
        if (mShareDialog != null) {
            mShareDialog.onActivityResult(requestCode, resultCode, data);
        }
        // After a successful login, the goods info is reloaded and the toggle is retried at once.
        // The toggle reads the current outputData, not the reloaded one, because the reload is
        // asynchronous.
        if (requestCode == GOODS_DETAIL_LOGIN_REQUESTCODE && resultCode == RESULT_OK) {
            getGoodsInfoFromGoodsID(outputData.getGoodsInfo().getGoodsID());
            toggleFavoriteGoods(outputData.getGoodsInfo().getGoodsID());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_goods_detail, menu);
        MenuItem buycar = menu.findItem(R.id.action_buycar);
        // The inflated icon is replaced by the injected drawable every time the menu is created.
        buycar.setIcon(buyCarDrawble);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items follow isShowMenu, so they stay hidden until initView has run.
        menu.findItem(R.id.action_buycar).setVisible(isShowMenu);
        menu.findItem(R.id.menu_item_share).setVisible(isShowMenu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result = true;
        if (id == R.id.action_buycar) {
            // A screen opened from the cart goes back to it instead of stacking another cart
            // screen on top.
            if (isFromCar) {
                setResult(RESULT_OK);
                finish();
            } else {
                Intent intent = new Intent(this, buyCarActivity);
                startActivity(intent);
            }
        } else if (id == R.id.menu_item_share) {
            // A new dialog is made for each tap; the field keeps the latest one so
            // onActivityResult can reach it.
            mShareDialog = new ShareDialog();
            showShareDialog();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * 显示分享内容
     */
    private void showShareDialog() {
        // Built from outputData, which is set by the time the share item is visible, because only
        // initView turns the menu on.
        ShareContentBean shareContent = setShareContent();

        List<SHARE_MEDIA> sharePlatforms = new ArrayList<SHARE_MEDIA>();
        // Only these two platforms are offered.
        sharePlatforms.add(SHARE_MEDIA.WEIXIN);
        sharePlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);

        mShareDialog.setUserShareContent(shareContent);
        mShareDialog.setSharePlatforms(sharePlatforms);
        mShareDialog.show(getSupportFragmentManager(), ShareDialog.TAG);
    }

    /**
     * 设置商品分享内容
     */
    private ShareContentBean setShareContent() {
        ShareContentBean shareContent = new ShareContentBean();
        shareContent.setDescription("我在示例商城发现了呵护母婴安全健康的商品，也推荐给你。");
        // The title is the goods title, and the link is a fixed prefix followed by the goods id.
        shareContent.setTitle(outputData.getGoodsInfo().getGoodsTitle());
        shareContent.setUrl("http://shop.example/production/detail/id/" + outputData.getGoodsInfo().getGoodsID());
        // With an empty picture list the picture URL is left unset; with paths [a, b] it becomes
        // a.
        if (outputData.getGoodsInfo().getPicPaths().size() > 0) {
            shareContent.setPicUrl(outputData.getGoodsInfo().getPicPaths().get(0));
        }
        return shareContent;
    }

    private void initView() {
        // All view work is done through post, as in the other response callbacks of this activity.
        post(new Runnable() {
            public void run() {
                isShowMenu = true;
                // Makes onPrepareOptionsMenu run again so the cart and share items appear.
                invalidateOptionsMenu();
                if (goodsDetailControl != null) {
                    goodsDetailControl.refreshData();
                } else {
                    goodsDetailControl = new GoodsDetailControl(GoodsDetailActivity.this);
                }

                if (jdFlipPageLayout == null) {
                    jdFlipPageLayout = (JDFlipPageLayout) findViewById(R.id.flipLayout);
                    jdFlipPageLayout.setVisibility(View.VISIBLE);
                }

                // Page 1 is built on the first load and only refreshed on later loads.
                if (goodsDetailViewInitPage1 == null) {
                    goodsDetailViewInitPage1 = new GoodsDetailViewInitPage1(GoodsDetailActivity.this);
                } else {
                    goodsDetailViewInitPage1.refreshView();
                }

                if (goodsDetailViewInitPage2 == null) {
                    goodsDetailViewInitPage2 = new GoodsDetailViewInitPage2(GoodsDetailActivity.this, outputData
                            .getGoodsInfo().getExtendsInfo());
                } else {
                    goodsDetailViewInitPage2.setDiscountRowBeans(outputData.getGoodsInfo().getExtendsInfo());
                }
                // Runs on every initView, so the flip layout is given both pages and a new scroll
                // listener each time.
                setListener();
            }

        });
    }

    private void initData() {
        Intent intent = getIntent();
        this.retype = intent.getIntExtra("retype", 0);
        productId = intent.getStringExtra("productId");
        // Logs the id read from the intent, which is null when the extra is missing.
        Log.i("GoodsDetailActivity", productId);
        isFromCar = intent.getBooleanExtra("isFromCar", false);

        getGoodsInfoFromGoodsID(productId);
    }

    /**
     * 获取商品的详细信息
     */
    public void getGoodsInfoFromGoodsID(String goodsID) {
        Map<String, Object> reqParam = new HashMap<String, Object>();

        // Uses the stored currentLastGeoId, or "3" when none is saved.
        reqParam.put("shippingAddress", CommonBase.getLocalString("currentLastGeoId", "3"));
        reqParam.put("withGoodsDesc", "1");
        reqParam.put("withExtendsInfo", "1");
        reqParam.put("withSaleCatInfo", "0");
        reqParam.put("withSavInfo", "1");
        reqParam.put("withPicInfo", "1");
        reqParam.put("withSpecialInfo", "1");
        reqParam.put("withPriceInfo", "0");
        reqParam.put("withStockInfo", "1");
        reqParam.put("withShippingInfo", "1");
        reqParam.put("withOrhterGoodsInfo", "1");

        // The request holds a single-entry goods list with the requested id.
        List<Map<String, Object>> goodsList = new ArrayList<Map<String, Object>>();
        Map<String, Object> goodsItem = new HashMap<String, Object>();

        goodsItem.put("callType", "0");
        goodsItem.put("goodsID", goodsID);
        goodsItem.put("cartMethod", "0");
        goodsItem.put("substationID", "1");
        goodsList.add(goodsItem);
        reqParam.put("goodsList", goodsList);
        getDataFromService(reqParam);
    }

    /**
     * 从服务端获取商品信息
     */
    private void getDataFromService(Map<String, Object> reqParam) {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setBaseUrl(Constant.SHOPPING_URL);
        httpSetting.setEffect(1);
        httpSetting.setNotifyUser(true);

        httpSetting.putMapParams("method", "getGoodsInfo");
        // Gson turns the whole parameter map, nested list included, into one JSON string sent as
        // req_str.
        httpSetting.putMapParams("req_str", new Gson().toJsonTree(reqParam).toString());

        httpSetting.setListener(new OnCommonListener() {

            @Override
            public void onReady(HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onError(HttpError error) {
                // Only JSON code 5007 closes the screen; any other error leaves it as it is.
                if (error.getJsonCode() == 5007) {
                    finish();
                }
            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                String json = httpResponse.getString();

                // A null body is ignored and nothing is shown.
                if (json != null) {
                    try {
                        // The model must be assigned before initView is posted and before the
                        // review and favourite requests start, because all three read or write it.
                        outputData = GoodsServiceApisGoodsDetailInfoOutputData.getOutputDataByJson(json);
                        initView();
                        loadComment();

                        checkCollect();
                    } catch (Exception e) {
                        // Any exception in parsing or in starting the follow-ups shows a notice
                        // dialog; its positive button reaches onPositiveButtonClicked, which
                        // finishes the activity.
                        e.printStackTrace();
                        SimpleDialogFragment
                                .createBuilder(GoodsDetailActivity.this, getSupportFragmentManager())
                                .setTitle("提示")
                                .setMessage("此商品暂无详情")
                                .setPositiveButtonText("确定")
                                .show();
                    }
                }
            }
        });

        getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * 获取商品的详情
     */
    public void getGoodsDesc(Long goodsID, Long stationID) {
        // Requests only while page 2 reports that it has no description yet; otherwise each flip
        // to state 1 does nothing here.
        if (!goodsDetailViewInitPage2.isHasDesc) {
            GoodsGetGoodsInfoInputData infoInputData = new GoodsGetGoodsInfoInputData();
            infoInputData.setScope("11202");
            infoInputData.setWithGoodsDesc("1");
            List<GoodsGetGoodsInfoGoodsListElementI> goodsList = new ArrayList<GoodsGetGoodsInfoGoodsListElementI>();
            GoodsGetGoodsInfoGoodsListElementI listElementI = new GoodsGetGoodsInfoGoodsListElementI();
            listElementI.setGoodsID(goodsID);
            // The call type comes from the retype extra.
            listElementI.setCallType(this.retype);
            listElementI.setSubstationID(stationID);
            goodsList.add(listElementI);
            infoInputData.setGoodsList(goodsList);

            HttpSetting httpSetting = new HttpSetting();
            httpSetting.setBaseUrl(Constant.GOODS_URL);
            httpSetting.setEffect(0);
            httpSetting.setNotifyUser(true);
            httpSetting.putMapParams("method", "getGoodsInfo");
            // Here Gson serializes the typed bean directly, not a map.
            httpSetting.putMapParams("req_str", new Gson().toJson(infoInputData));

            httpSetting.setListener(new OnCommonListener() {

                @Override
                public void onReady(HttpSettingParams httpSettingParams) {

                }

                @Override
                public void onError(HttpError error) {

                }

                @Override
                public void onEnd(HttpResponse httpResponse) {
                    String json = httpResponse.getString();

                    if (json != null) {
                        try {
                            Gson gson = new Gson();
                            JsonElement dataElement = JsonParserUtil.getDataElement(json);
                            // This local outputData shadows the field, so the screen model is left
                            // unchanged.
                            final GoodsGetGoodsInfoOutputData outputData = gson.fromJson(dataElement,
                                    GoodsGetGoodsInfoOutputData.class);
                            post(new Runnable() {

                                @SuppressWarnings("unchecked")
                                @Override
                                public void run() {
                                    // An empty goods list shows a message. Otherwise only the
                                    // first entry's description text is passed to page 2's web
                                    // view.
                                    if (outputData.getGoodsInfo().size() > 0) {
                                        goodsDetailViewInitPage2.onRefreshWebView(outputData
                                                .getGoodsInfo().get(0).getGoodsDesc().getGoodsDesc());
                                    } else {
                                        PromptUtil.showMessage(GoodsDetailActivity.this, "没有详情");
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Parse failures are only logged, and page 2 keeps what it had.
                            e.printStackTrace();
                        }
                    }
                }
            });

            getHttpGroupaAsynPool().add(httpSetting);
        }
    }

    /**
     * 收藏检查
     */
    private void checkCollect() {
        // Runs only for a signed-in user; otherwise the favourite flag stays as parsed from the
        // goods info.
        if (SessionManager.isAuth()) {
            HttpSetting httpSetting = new HttpSetting();
            httpSetting.setBaseUrl(Constant.AUTH_CHECK_COLLECT);
            httpSetting.setEffect(0);
            // The buyer id falls back to an empty string when none is stored.
            httpSetting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
            httpSetting.putMapParams("favType", "1");
            httpSetting.putMapParams("favId", productId);

            httpSetting.setListener(new OnCommonListener() {

                @Override
                public void onReady(HttpSettingParams httpSettingParams) {

                }

                @Override
                public void onError(HttpError error) {

                }

                @Override
                public void onEnd(HttpResponse httpResponse) {
                    try {
                        JsonElement dataElement = JsonParserUtil.getDataElement(httpResponse.getString());
                        JsonObject jsonObject = dataElement.getAsJsonObject();
                        // "Y" sets the flag to 1 and any other value to 0. A missing key throws,
                        // and the catch below leaves the flag unchanged.
                        outputData.setFavorite(("Y".equals(jsonObject.get("isMyFavourite").getAsString())) ? 1 : 0);
                        post(new Runnable() {

                            @Override
                            public void run() {
                                goodsDetailViewInitPage1.refreshFavorite();
                            }
                        });
                    } catch (Exception e) {
                    }
                }

            });

            getHttpGroupaAsynPool().add(httpSetting);
        }
    }

    /**
     * 商品评论信息加载
     */
    private void loadComment() {
        HttpSetting mHttpSetting = new HttpSetting();
        mHttpSetting.setBaseUrl(Constant.SERVER_URL);
        mHttpSetting.setEffect(0);
        // Asks for page 1 with a page size of 3 on the route given by "r".
        mHttpSetting.putMapParams("r", "api/tReview/list");
        mHttpSetting.putMapParams("goods_id", productId);
        mHttpSetting.putMapParams("type", "0");
        mHttpSetting.putMapParams("page_no", "1");
        mHttpSetting.putMapParams("page_size", "3");
        mHttpSetting.setListener(new OnCommonListener() {

            @Override
            public void onReady(HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onError(HttpError error) {
            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                Log.i("GoodsDetailActivity", "onEnd");
                try {
                    JsonObject mJsonObject = JsonParserUtil.getInfoJsonObj(httpResponse.getString());
                    JsonObject mJsonScore = mJsonObject.get("score").getAsJsonObject();

                    // The score is read as an int, so the BigDecimal always holds a whole number;
                    // 4 becomes 4.
                    BigDecimal aveScore = new BigDecimal("" + mJsonScore.get("aveScore").getAsInt());
                    GoodsServiceApisGoodsDetailInfoReviewInfoElementO reviewInfo = new GoodsServiceApisGoodsDetailInfoReviewInfoElementO();
                    reviewInfo.setScore(aveScore);
                    reviewInfo.setCount(mJsonScore.get("allNum").getAsInt());

                    List<GoodsServiceApisGoodsDetailInfoReviewListElementO> reviewList = new ArrayList<GoodsServiceApisGoodsDetailInfoReviewListElementO>();
                    JsonElement comments = mJsonObject.get("comments");
                    // When comments is not an array, the review list stays empty but the score and
                    // count are still set.
                    if (comments.isJsonArray()) {
                        JsonArray mJsonArray = comments.getAsJsonArray();
                        for (int i = 0; i < mJsonArray.size(); i++) {
                            JsonObject mJsonObjComment = mJsonArray.get(i).getAsJsonObject();
                            GoodsServiceApisGoodsDetailInfoReviewListElementO mComment = new GoodsServiceApisGoodsDetailInfoReviewListElementO();
                            mComment.setCreateDt(mJsonObjComment.get("comments_time").getAsString());
                            mComment.setNickname(mJsonObjComment.get("user_name").getAsString());
                            mComment.setReviewContent(mJsonObjComment.get("comment").getAsString());

                            reviewList.add(mComment);
                            // Stops after index 2, so at most three reviews are kept; with five
                            // entries, indexes 0 to 2 are used.
                            if (i == 2) {
                                break;
                            }
                        }
                    }
                    reviewInfo.setReviewList(reviewList);
                    // Replaces the review info on the shared model, then redraws page 1.
                    outputData.setReviewInfo(reviewInfo);
                    post(new Runnable() {

                        @Override
                        public void run() {
                            goodsDetailViewInitPage1.setGoodsAccessView();
                        }
                    });
                } catch (Exception e) {
                }
            }
        });

        getHttpGroupaAsynPool().add(mHttpSetting);

    }

    public void toggleFavoriteGoods(String goodsID) {
        // 如果已收藏，取消收藏
        if (AssertUtil.assertTrue("" + outputData.getFavorite())) {
            HttpSetting httpSetting = new HttpSetting();
            httpSetting.setBaseUrl(Constant.AUTH_CANCEL_COLLECT);
            httpSetting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
            httpSetting.putMapParams("favType", "1");
            // The cancel request uses the goodsID argument as the favourite id.
            httpSetting.putMapParams("favId", goodsID);

            httpSetting.setListener(new OnCommonListener() {

                @Override
                public void onReady(HttpSettingParams httpSettingParams) {

                }

                @Override
                public void onError(HttpError error) {

                }

                @Override
                public void onEnd(HttpResponse httpResponse) {
                    // Any response, whatever its body, clears the flag, redraws page 1 and shows
                    // the cancel toast.
                    post(new Runnable() {

                        @Override
                        public void run() {
                            ToastUtils.show("取消收藏成功");
                            outputData.setFavorite(Integer.valueOf("0"));
                            goodsDetailViewInitPage1.refreshFavorite();
                        }
                    });

                }
            });

            getHttpGroupaAsynPool().add(httpSetting);
        } else {
            HttpSetting httpSetting = new HttpSetting();
            httpSetting.setBaseUrl(Constant.AUTH_COLLECT);
            httpSetting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
            httpSetting.putMapParams("favType", "1");
            httpSetting.putMapParams("favName", outputData.getGoodsInfo().getGoodsTitle());
            // The add request uses productId, not the goodsID argument.
            httpSetting.putMapParams("favId", productId);
            // Sends the first picture path only when the goods has at least one picture.
            if (outputData.getGoodsInfo().getPicPaths().size() > 0) {
                httpSetting.putMapParams("favPic", outputData.getGoodsInfo().getPicPaths().get(0));
            }
            // The price sent is the show price from the SKU info.
            httpSetting.putMapParams("favPrice", outputData.getGoodsInfo().getSkuInfo().getShowPrice());
            // Only the add request is sent as POST.
            httpSetting.setIsPost(true);

            httpSetting.setListener(new OnCommonListener() {

                @Override
                public void onReady(HttpSettingParams httpSettingParams) {

                }

                @Override
                public void onError(HttpError error) {
                    // Error code "1401" opens the login screen; when login returns OK,
                    // onActivityResult retries this toggle.
                    if ("1401".equals(error.getErrorCode())) {
                        toLogin();
                    }
                }

                @Override
                public void onEnd(HttpResponse httpResponse) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Any response sets the flag to 1 and redraws page 1 before the toast.
                            outputData.setFavorite(Integer.valueOf("1"));
                            goodsDetailViewInitPage1.refreshFavorite();
                            if (outputData.getFavorite() == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("productId", productId);
                                setResult(RESULT_OK, intent);
                            }
                            ToastUtils.show("收藏成功");
                        }
                    });
                }
            });

            getHttpGroupaAsynPool().add(httpSetting);
        }
    }

    public void toLogin() {
        Intent intent = new Intent(this, loginActivity);
        // The request code lets onActivityResult tell a login result from share results.
        startActivityForResult(intent, GOODS_DETAIL_LOGIN_REQUESTCODE);
    }

    private void setListener() {
        // Gives the flip layout both pages.
        jdFlipPageLayout.initNOListener(goodsDetailViewInitPage1, goodsDetailViewInitPage2);
        jdFlipPageLayout.setScrollListener(new ScrollStateListener() {
            @Override
            public void onState(int state) {
                // State 1 shows the up indicator and requests page 2's description; -1 restores
                // the down indicator; other states change nothing.
                if (state == 1) {
                    findViewById(R.id.view_to_down).setVisibility(View.GONE);
                    findViewById(R.id.view_to_up).setVisibility(View.VISIBLE);
                    // Both ids are parsed with Long.valueOf, which throws on a non-numeric id.
                    getGoodsDesc(Long.valueOf(outputData.getGoodsInfo().getGoodsID()),
                            Long.valueOf(outputData.getGoodsInfo().getSubstationID()));
                } else if (state == -1) {
                    findViewById(R.id.view_to_down).setVisibility(View.VISIBLE);
                    findViewById(R.id.view_to_up).setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases both pages and the controller when they exist. The static image registry is
        // cleared only when onCreate created the BitmapManager.
        super.onDestroy();
        if (goodsDetailViewInitPage1 != null) {
            goodsDetailViewInitPage1.destoryView();
        }
        if (goodsDetailViewInitPage2 != null) {
            goodsDetailViewInitPage2.destoryView();
        }
        if (goodsDetailControl != null) {
            goodsDetailControl.destoryView();
        }
        if (bitmapManager != null) {
            BitmapManager.imageViews.clear();
        }

    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // The only dialog here is the notice shown when the goods data fails to parse, so
        // confirming it closes the screen; the request code is not checked.
        finish();
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {
    }

}
