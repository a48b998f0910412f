/*
 * Shows one scene theme, picked by the "id" intent extra, as a header picture with tappable
 * hot-point labels and a list whose first row describes the theme and whose other rows are its
 * goods. onCreate sets up the fading action bar and the collect button, then getSceneDetail loads
 * the theme into sceneDetailBean. setData then builds the labels and the adapter, while
 * getCommentCount fetches like counts into goodsId2Comment for the adapter to read. Tapping a
 * label fetches that goods item and opens a popup, and both popup and list rows add to the local
 * cart database through addCar. Collect state is held in isCollect and changed through server
 * requests.
 */
package cn.valnodex.scene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.ImagePathUtils;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.banking.xc.utils.DPIUtil;
import com.banking.xc.utils.HttpGroup.HttpError;
import com.banking.xc.utils.HttpGroup.HttpResponse;
import com.banking.xc.utils.HttpGroup.HttpSetting;
import com.banking.xc.utils.HttpGroup.HttpSettingParams;
import com.banking.xc.utils.HttpGroup.OnCommonListener;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.InflateUtil;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.MySimpleAdapter;
import com.banking.xc.utils.SimpleBeanAdapter;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.banking.xc.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.manuelpeinado.fadingactionbar.FadingActionBarHelperBase;
import com.manuelpeinado.fadingactionbar.GoTopCallBack;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.app.share.bean.ShareContentBean;
import com.valnodex.app.share.ui.ShareDialog;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseWriter;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场景活动详情页.
 *
 */
public class ActivitySceneDetails extends MyBaseActivity {
    private static final String TAG = ActivitySceneDetails.class.getSimpleName();
    /**
     * Popup opened by initGoodsDetail, kept in a field so its close button can dismiss it.
     */
    private PopupWindow goodsDetailWindow;
    /**
     * Null until the detail response arrives. setData later inserts a blank item at index 0 of its
     * goodsInfoList as the header row, so goods rows start at position 1.
     */
    private SceneDetailBean sceneDetailBean;
    private FadingSupportActionBarHelper helper;
    private ImageView collectionBtn;
    private ViewGroup overlayParent;
    /**
     * Ratio of screen width to the theme picture's length, set in setData and used by both label
     * methods to map hot-point coordinates onto the header.
     */
    private float scale;
    /**
     * Dim layer shown while the goods popup is open and hidden again by the popup's dismiss
     * listener.
     */
    private View mBlackBg;
    private MySimpleAdapter adapter;
    /**
     * True while the fading bar's alpha is above zero; onPrepareOptionsMenu picks coloured or grey
     * icons from it.
     */
    private boolean headerNotInScreen;
    private ListView mlv;
    /**
     * Boxed and null until a collect-status response sets it, so initCollection, which unboxes it,
     * must only run after checkCollect or collect has assigned it.
     */
    private Boolean isCollect;
    private SimpleDraweeView mGoFirst;
    /**
     * Taken from the "id" extra and sent as themeId or favId in every theme request.
     */
    private String themeId;
    private static final int LOGIN_REQUEST_CODE = 2;
    /**
     * Maps a goods id to the server's review object; getView reads its "total" field for the like
     * count. The whole map is replaced when the review-count response arrives.
     */
    private Map<String, JsonObject> goodsId2Comment = new HashMap<String, JsonObject>();
    private String shareImg;
    private ShareDialog mShareDialog;
    /**
     * The three Class fields are filled by Guice named injection and give the activities started
     * for product detail, login and cart.
     */
    @Inject
    @Named("productDetailActivity")
    private Class productDetailActivity;
    @Inject
    @Named("quickLoginAndRegistActivity")
    private Class quickLoginAndRegistActivity;
    @Inject
    @Named("buyCarActivity")
    private Class buyCarActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        View headerImage = InflateUtil.inflate(R.layout.header, null);
        SimpleDraweeView headImage = (SimpleDraweeView) headerImage.findViewById(R.id.headImage);
        // Header picture spans the screen width at 0.6 of it in height, e.g. 1080 px wide gives
        // 648 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DPIUtil.getWidth(), (int) (DPIUtil.getWidth() * 0.6f));
        headImage.setLayoutParams(params);
        // The alpha listener flips headerNotInScreen only when alpha crosses zero, so the menu is
        // rebuilt once per change rather than on every scroll step.
        helper = (FadingSupportActionBarHelper) new FadingSupportActionBarHelper().alphaListener(new FadingActionBarHelperBase.AlphaListener() {

            @Override
            public void changeAlpha(float alpha) {

                if (alpha == 0) {
                    if (headerNotInScreen) {
                        headerNotInScreen = false;
                        invalidateOptionsMenu();

                    }

                } else {
                    if (!headerNotInScreen) {
                        headerNotInScreen = true;
                        invalidateOptionsMenu();

                    }
                }
                // Builds an ARGB colour whose alpha follows the bar: alpha 0.5 gives (int)127.5 =
                // 127, hex "7f", colour #7f000000; alpha 0.02 gives 5, hex "5", padded to "05".
                // The title fades in as black text as the bar turns opaque.
                String hex = Integer.toHexString((int) (255 * alpha));
                SpannableString spanText = new SpannableString("攻略详情");
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#" + (hex.length() == 2 ? hex : "0" + hex) + "000000")), 0, spanText.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                getSupportActionBar().setTitle(spanText);
            }
        }).actionBarBackground(R.color.toolbar_background).headerView(headerImage).headerOverlayLayout(R.layout.scene_overlay)
                .contentLayout(R.layout.layout_scene_details_content);
        // createView builds the layout from the header, overlay and content set above; every
        // findViewById below depends on it having run.
        setContentView(helper.createView(this));
        // Shows the go-to-top button whenever the first visible list item is not the first row.
        helper.setGoTopListener(new GoTopCallBack() {
            @Override
            public void setGoTopDisplay(int firstVisibleItem) {
                if (firstVisibleItem == 0) {
                    mGoFirst.setVisibility(View.GONE);
                } else {
                    mGoFirst.setVisibility(View.VISIBLE);
                }
            }
        });
        themeId = getIntent().getStringExtra("id");
        mGoFirst = (SimpleDraweeView) findViewById(R.id.sales_special_layout_iv_gofirst);
        mGoFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the list up by up to 10000 pixels over 2000 ms.
                mlv.smoothScrollBy(-10000, 2000);
            }
        });
        mBlackBg = findViewById(R.id.black_bg);
        overlayParent = (ViewGroup) findViewById(R.id.overlay_parent);
        mlv = (ListView) findViewById(android.R.id.list);
        // The collect button sits in the overlay laid over the header.
        collectionBtn = (ImageView) overlayParent.findViewById(R.id.collection_btn);

        // Signed-out users get a grey icon whose tap opens login for a result, and
        // onActivityResult then runs collect. Signed-in users get their real state from
        // checkCollect, which also installs the toggle listener.
        if (!SessionManager.isAuth()) {
            collectionBtn.setBackgroundResource(R.drawable.icon_collection_gray);
            collectionBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivitySceneDetails.this, quickLoginAndRegistActivity);
                    startActivityForResult(intent, LOGIN_REQUEST_CODE);

                }
            });
        } else {

            checkCollect();

        }

        helper.initActionBar(this);

        getSceneDetail();
        //场景详情页pv埋点
        HttpSetting httpSetting = new HttpSetting();
        // One-off hit keyed by themeId: one attempt, no toast and no listener, so its outcome is
        // ignored.
        httpSetting.setFinalUrl("http://stats.mall.example/__renqi.gif?p=" + themeId);
        httpSetting.setIsShowToast(false);
        httpSetting.setAttempts(1);
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; login is the only activity started for a result here,
        // so a successful login goes straight on to collecting the theme.
        if (resultCode == RESULT_OK) {

            collect();

        }
    }

    /**
     * Requests the theme by themeId, sent as a JSON string in the "str" parameter, e.g. themeId
     * abc gives {"themeId":"abc"}.
     */
    private void getSceneDetail() {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setBaseUrl(Constant.SCENE_DETAIL);
        httpSetting.putMapParams("str", "{\"themeId\":" + "\"" + themeId + "\"" + "}");
        httpSetting.setIsShowToast(false);
        httpSetting.setListener(new OnCommonListener() {
            @Override
            public void onReady(HttpSettingParams httpSettingParams) {
            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                try {
                    Gson gson = new Gson();
                    // Turning the empty string into an empty array lets Gson read goodsInfoList as
                    // a list instead of failing on a string value.
                    String jsonStr = httpResponse.getString().replace("\"goodsInfoList\":\"\",", "\"goodsInfoList\":[],"); //数据有时会有这样的bug
                    JsonObject resultObj = JsonParserUtil.getResult(jsonStr).getAsJsonObject();
                    JsonElement themeInfo = resultObj.get("themeInfo");
                    // Only the themeInfo object of the result is mapped into SceneDetailBean.
                    sceneDetailBean = gson.fromJson(themeInfo, SceneDetailBean.class);
                    // A theme without goods gets an empty list, so setData, getCommentCount and
                    // setShareContent can use it without null checks.
                    if (sceneDetailBean.goodsInfoList == null) {
                        sceneDetailBean.goodsInfoList = new ArrayList<SceneDetailBean.GoodsItem>();
                    }
                    // View work is handed to post, while getCommentCount starts right away without
                    // waiting for setData.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            SimpleDraweeView headImage = (SimpleDraweeView) findViewById(R.id.headImage);
                            SimpleDraweeViewUtils.setOnlineImageFrCon(headImage, "http://img.mall.example/" + sceneDetailBean.picUrl);
                            setData();
                        }
                    });

                    getCommentCount(sceneDetailBean);
                } catch (Exception e) {
                    // A parse failure is only printed and may leave sceneDetailBean null; the
                    // share item checks for that.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(HttpError error) {
                // Only a non-zero JSON code is treated as an expired theme, which shows a toast
                // and closes the screen. Other errors leave the page empty.
                if (error.getJsonCode() != 0) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("该攻略已过期");
                            finish();
                        }
                    });

                }
            }

        });
        getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * Joins all goods ids with commas, e.g. ids a, b, c give "a,b,c", and posts them to the
     * review-count API. Nothing is sent when the list is empty or its first item has no id.
     */
    public void getCommentCount(SceneDetailBean sceneDetailBean) {
        List<SceneDetailBean.GoodsItem> goodsInfoList = sceneDetailBean.goodsInfoList;
        if (goodsInfoList != null && goodsInfoList.size() != 0 && goodsInfoList.get(0).getGoodsId() != null) {
            StringBuilder ids = new StringBuilder(goodsInfoList.get(0).getGoodsId());
            for (int i = 1; i < goodsInfoList.size(); i++) {
                ids.append("," + goodsInfoList.get(i).getGoodsId());
            }
            HttpSetting httpSetting = new HttpSetting();
            httpSetting.setBaseUrl(Constant.SERVER_URL);
            httpSetting.setIsPost(true);
            httpSetting.setIsShowToast(false);
            httpSetting.putMapParams("r", "api/TReview/GetReviewNum");
            httpSetting.putMapParams("ids", ids.toString());
            httpSetting.setListener(new OnCommonListener() {
                @Override
                public void onReady(HttpSettingParams httpSettingParams) {
                }

                @Override
                public void onEnd(HttpResponse httpResponse) {
                    try {
                        String resData = httpResponse.getString();
                        JsonParser parser = new JsonParser();
                        JsonObject element = parser.parse(resData).getAsJsonObject();
                        // Reads Result.Data, an object keyed by goods id, into goodsId2Comment,
                        // then refreshes the list so rows pick up the counts.
                        JsonObject dataObj = element.get("Result").getAsJsonObject().get("Data").getAsJsonObject();
                        Gson gson = new Gson();
                        goodsId2Comment = gson.fromJson(dataObj, new TypeToken<HashMap<String, JsonObject>>() {
                        }.getType());
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(HttpError error) {

                }
            });
            HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
        }
    }

    /**
     * Fetches one goods item for the hot-point popup. The "with" flags choose which sections the
     * server returns: picture, price, stock, shipping and other-goods info are asked for.
     * shippingAddress comes from the saved currentLastGeoId, with a default when none is saved.
     */
    private void getGoodsDetail(final String goodsId) {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setBaseUrl(Constant.SHOPPING_URL);
        httpSetting.putMapParams("method", "getGoodsInfo");
        Map<String, Object> reqParam = new HashMap<String, Object>();
        reqParam.put("shippingAddress", CommonBase.getLocalString("currentLastGeoId", "3"));
        reqParam.put("withGoodsDesc", "0");
        reqParam.put("withExtendsInfo", "0");
        reqParam.put("withSaleCatInfo", "0");
        reqParam.put("withSavInfo", "0");
        reqParam.put("withPicInfo", "1");
        reqParam.put("withSpecialInfo", "0");
        reqParam.put("withPriceInfo", "1");
        reqParam.put("withStockInfo", "1");
        reqParam.put("withShippingInfo", "1");
        reqParam.put("withOrhterGoodsInfo", "1");

        // The single requested item is still wrapped in a goodsList array.
        List<Map<String, Object>> goodsList = new ArrayList<Map<String, Object>>();
        Map<String, Object> goodsItem = new HashMap<String, Object>();
        goodsItem.put("callType", "0");
        goodsItem.put("goodsID", goodsId);
        goodsItem.put("cartMethod", "0");
        goodsItem.put("substationID", "1");
        goodsList.add(goodsItem);
        reqParam.put("goodsList", goodsList);

        httpSetting.putMapParams("req_str", new Gson().toJsonTree(reqParam).toString());
        httpSetting.setListener(new OnCommonListener() {
            @Override
            public void onReady(HttpSettingParams httpSettingParams) {
            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                try {
                    // goodsInfo is read as an array; any missing field throws, and the exception
                    // is printed with no popup shown.
                    JsonObject dataObj = JsonParserUtil.getDataElement(httpResponse.getString()).getAsJsonObject();
                    JsonArray goodsList = dataObj.get("goodsInfo").getAsJsonArray();
                    for (int i = 0; i < goodsList.size(); i++) {
                        JsonObject goodsItem = goodsList.get(i).getAsJsonObject();
                        final String goodsTitleStr = goodsItem.get("goodsTitle").getAsString();
                        final JsonObject skuInfo = goodsItem.get("skuInfo").getAsJsonObject();
                        // Uses the original price unless isPromotion is true and promotionType is
                        // "1", in which case the promotion price replaces it.
                        String price = skuInfo.get("theOriginalPrice").getAsString();
                        if (AssertUtil.assertTrue(skuInfo.get("isPromotion").getAsString()) && "1".equals(skuInfo.get("promotionType").getAsString())) {
                            price = skuInfo.get("promotionPrice").getAsString();
                        }
                        // Parsing to float and back normalises the text, e.g. "12.50" becomes 12.5
                        // and is passed on as "12.5".
                        final float currentPrice = Float.parseFloat(price);
                        final StringBuilder picPath = new StringBuilder();
                        // Takes the first picture whose picType is "1"; if none matches, picPath
                        // stays empty.
                        JsonArray picArray = goodsItem.get("picInfo").getAsJsonObject().get("picPaths").getAsJsonArray();
                        for (int j = 0; j < picArray.size(); j++) {
                            JsonObject item = picArray.get(j).getAsJsonObject();
                            if ("1".equals(item.get("picType").getAsString())) {
                                picPath.append(item.get("picPath").getAsString());
                                break;
                            }
                        }
                        final String skuId = goodsItem.get("skuID").getAsString();
                        String canShipping = goodsItem.get("canShipping").getAsString();
                        String status = goodsItem.get("goodsStatus").getAsString();
                        String visibleFlag = goodsItem.get("visibleFlag").getAsString();

                        // A JSON null limit counts as 0.
                        int maxNum, minBuyNum;
                        if (goodsItem.get("maxNum").isJsonNull()) {
                            maxNum = 0;
                        } else {
                            maxNum = goodsItem.get("maxNum").getAsInt();
                        }
                        if (skuInfo.get("minBuyNum").isJsonNull()) {
                            minBuyNum = 0;
                        } else {
                            minBuyNum = skuInfo.get("minBuyNum").getAsInt();
                        }

                        // Buyable needs shipping allowed, visible, goodsStatus "6" and maxNum >=
                        // minBuyNum. For example, maxNum null (0) with minBuyNum 2 fails, while
                        // both null (0 >= 0) passes.
                        final boolean isCanBuy = AssertUtil.assertTrue(canShipping) && AssertUtil.assertTrue(visibleFlag) && "6".equals(status)
                                &&  maxNum >= minBuyNum;

                        // One popup is opened for each entry in goodsInfo.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                initGoodsDetail(goodsId, skuId, picPath.toString(), skuInfo, "" + currentPrice, goodsTitleStr, isCanBuy);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(HttpError error) {
            }
        });
        getHttpGroupaAsynPool().add(httpSetting);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Icons turn coloured once the bar shows and stay grey while it is clear. Items are read
        // by index, so the order in onCreateOptionsMenu matters: 0 is share, 1 is cart.
        menu.getItem(0).setIcon(headerNotInScreen ? R.drawable.icon_share : R.drawable.icon_share_gray);
        // A new BuyCarDrawble is built on each prepare, so each invalidateOptionsMenu call, after
        // addCar or an alpha change, recreates it.
        menu.getItem(1).setIcon(new BuyCarDrawble(!headerNotInScreen));
        getSupportActionBar().setHomeAsUpIndicator(headerNotInScreen ? R.drawable.icon_return : R.drawable.icon_return_gray);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Both items are added as "add" and then retitled; onOptionsItemSelected tells them apart
        // by these titles.
        menu.add("add").setChecked(false).setTitle("分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add("add").setChecked(false).setTitle("购物车").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing waits until the theme has loaded, since the share content reads sceneDetailBean;
        // a new dialog is made for each share.
        if ("分享".equals(item.getTitle()) && sceneDetailBean != null) {
            mShareDialog = new ShareDialog();
            showShareDialog();

        }
        if ("购物车".equals(item.getTitle())) {
            startActivity(new Intent(this, buyCarActivity));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Offers only the WEIXIN and WEIXIN_CIRCLE targets.
     */
    private void showShareDialog() {
        ShareContentBean bean = setShareContent();
        List<SHARE_MEDIA> share_platforms = new ArrayList<SHARE_MEDIA>();
        share_platforms.add(SHARE_MEDIA.WEIXIN);
        share_platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareDialog.setUserShareContent(bean);
        mShareDialog.setSharePlatforms(share_platforms);
        mShareDialog.setDefaultIcon(R.mipmap.baoma_icon);
        mShareDialog.show(getSupportFragmentManager(), ShareDialog.TAG);
    }

    /**
     * Title, description and page URL come from the theme. Once setData has run, index 0 of
     * goodsInfoList is the header placeholder, so index 1 is the first goods item and its picture
     * is shared. With fewer than two entries a fixed image is used.
     */
    private ShareContentBean setShareContent() {
        ShareContentBean mShareContentbean = new ShareContentBean();
        mShareContentbean.setDescription(sceneDetailBean.themeDes);
        mShareContentbean.setTitle(sceneDetailBean.themeName);
        String mShareUrl = "http://m.mall.example/topic/scene/id/" + sceneDetailBean.themeid;
        mShareContentbean.setUrl(mShareUrl);
        if (sceneDetailBean.goodsInfoList.size() > 1) {
            shareImg = sceneDetailBean.goodsInfoList.get(1).getGoodsPic();
        } else {
            shareImg = "http://img.mall.example/www/images/stonescms/2016160310/ea745cdd01757b69.png";
        }
        mShareContentbean.setPicUrl(shareImg);
        return mShareContentbean;
    }

    /**
     * Maps each hot point's "x,y" position, in theme-picture pixels, to screen pixels through
     * scale. For example, width 1080 and themePicLength 750 give 1.44, so "300,200" lands at 432,
     * 288. positionType "0" puts the label left of the point and any other value puts it right,
     * and each label opens the popup for its goods id.
     */
    private void setData() {
        float totalWidth = sceneDetailBean.themePicLength;
        scale = DPIUtil.getWidth() / totalWidth;
        for (int i = 0; i < sceneDetailBean.themeHotList.size(); i++) {
            final SceneDetailBean.HotPoint hotPoint = sceneDetailBean.themeHotList.get(i);
            String[] str = hotPoint.getPosition().split(",");
            View view;
            if ("0".equals(hotPoint.getPositionType())) {
                view = setLeftTag(Integer.parseInt(str[0]), Integer.parseInt(str[1]), hotPoint.getHotName());
            } else {
                view = setRightTag(Integer.parseInt(str[0]), Integer.parseInt(str[1]), hotPoint.getHotName());
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGoodsDetail(hotPoint.getGoodsId());
                }
            });

        }
        // The blank item becomes row 0, the theme header. The same list backs the adapter, so
        // every position after 0 is a goods item.
        sceneDetailBean.goodsInfoList.add(0, new SceneDetailBean.GoodsItem());
        // The base adapter binds goodsPic into R.id.image, and getView then reshapes each row for
        // its role.
        adapter = new MySimpleAdapter(ActivitySceneDetails.this, sceneDetailBean.goodsInfoList, R.layout.item_scene_list, new String[]{"goodsPic"},
                new int[]{R.id.image}) {
            public View getView(final int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Row 0 gets extra top padding, and every row gets 30dp bottom padding.
                if (position == 0) {
                    view.setPadding(0, DPIUtil.dip2px(15), 0, DPIUtil.dip2px(30));

                } else {
                    view.setPadding(0, 0, 0, DPIUtil.dip2px(30));

                }

                final TextView nameTv = (TextView) view.findViewById(R.id.name);
                final TextView discribeTv = (TextView) view.findViewById(R.id.discribe);
                TextView mTvNumber = (TextView) view.findViewById(R.id.number);
                TextView mTvPrice = (TextView) view.findViewById(R.id.price);
                LinearLayout mLayoutHavePrice = (LinearLayout) view.findViewById(R.id.bottom_operation);//有价钱的布局
                TextView mTvLikeNum = (TextView) view.findViewById(R.id.like_num);
                LinearLayout mLayoutNoPrice = (LinearLayout) view.findViewById(R.id.no_price_layout);//没价钱的布局
                LinearLayout mLayoutNumber = (LinearLayout) view.findViewById(R.id.layout_number);

                //统一设置
                View image = view.findViewById(R.id.image);
                // Both images start hidden because rows are recycled; each branch turns on the one
                // it needs.
                image.setVisibility(View.GONE);
                final SimpleDraweeView bottomImg = (SimpleDraweeView) view.findViewById(R.id.bottom_img);
                bottomImg.setVisibility(View.GONE);

                if (position == 0) {  //第一个取得就是特卖标题那条信息
                    TextView mTvSpecialName = (TextView) view.findViewById(R.id.special_name);
                    mTvSpecialName.setText(sceneDetailBean.themeName);
                    TextView sceneLikeNum = (TextView) view.findViewById(R.id.people_like_num);
                    // Shown popularity is popularity plus basePopularity.
                    sceneLikeNum.setText("" + (sceneDetailBean.popularity + sceneDetailBean.basePopularity));
                    mLayoutHavePrice.setVisibility(View.GONE);
                    mLayoutNoPrice.setVisibility(View.VISIBLE);
                    mLayoutNumber.setVisibility(View.GONE);

                    discribeTv.setText(sceneDetailBean.themeDes);

                    //下面的图片
                    bottomImg.setVisibility(View.VISIBLE);
                    // Bottom image keeps the description picture's aspect: width 1080 with
                    // desPicWidth 750 and desPicLength 500 gives height 720.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DPIUtil
                            .getWidth(), (int) (DPIUtil
                            .getWidth() * sceneDetailBean.desPicLength / sceneDetailBean.desPicWidth));
                    bottomImg.setLayoutParams(params);
                    SimpleDraweeViewUtils.setOnlineImageFrCon(bottomImg, ImagePathUtils.getNormalUrl("http://img.mall.example/" + sceneDetailBean
                            .desPic));

                } else {  //item0 特卖标题的item的View有所不同
                    final SceneDetailBean.GoodsItem goodsItem = (SceneDetailBean.GoodsItem) getItem(position);
                    // Like counts appear once the review-count response has filled
                    // goodsId2Comment; before that the item keeps whatever likeNum it already has.
                    if (goodsId2Comment != null) {
                        JsonObject commit = goodsId2Comment.get(goodsItem.getGoodsId());
                        if (commit != null) {
                            goodsItem.setLikeNum((commit.get("total").getAsString()) + "人喜欢");
                        }

                    }

                    image.setVisibility(View.VISIBLE);
                    // Two-digit index: position 3 shows "03" and 12 shows "12". Goods numbering
                    // starts at 01 because row 0 is the header.
                    mTvNumber.setText(position <= 9 ? ("0" + position) : (position + ""));
                    mLayoutHavePrice.setVisibility(View.VISIBLE);
                    mLayoutNoPrice.setVisibility(View.GONE);

                    mLayoutNumber.setVisibility(View.VISIBLE);
                    nameTv.setText(goodsItem.getGoodsName());
                    mTvPrice.setText("￥ " + goodsItem.getCurrentPrice());

                    mTvLikeNum.setText(goodsItem.getLikeNum());

                    // ToDBC turns full-width characters in the description into their ASCII forms.
                    discribeTv.setText(ToDBC(goodsItem.getGoodsDes()));
                    Button buycarIconBtn = (Button) view.findViewById(R.id.buycar_icon_btn);
                    // Clearing the listener first stops a recycled row from keeping the previous
                    // item's add-to-cart action when this item cannot be bought.
                    buycarIconBtn.setOnClickListener(null);
                    if (goodsItem.isCanBuy()) {
                        buycarIconBtn.setText("加入购物车");
                        buycarIconBtn.setTextColor(Color.parseColor("#f06450"));
                        buycarIconBtn.setBackgroundResource(R.drawable.add_buycar_corner);
                        buycarIconBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                addCar(goodsItem.getGoodsId(), goodsItem.getSkuId(), (int) goodsItem.minBuyNum, (int) goodsItem.maxBuyNum, goodsItem.getCurrentPrice());
                            }
                        });
                    } else {
                        buycarIconBtn.setTextColor(Color.parseColor("#b9b9b9"));
                        buycarIconBtn.setText("正在补货");
                        buycarIconBtn.setBackgroundResource(R.drawable.add_buycar_gray_corner);
                    }

                    View imageView = view.findViewById(R.id.image);
                    // Tapping the goods image opens product detail with the goods id as productId.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ActivitySceneDetails.this, productDetailActivity);
                            intent.putExtra("productId", goodsItem.getGoodsId());
                            startActivity(intent);
                        }
                    });

                }
                return view;
            }
        };
        // Goods images are square: screen width minus 15dp on each side, with those 15dp as
        // margins.
        adapter.setModifyIvLayoutParamRunnable(new SimpleBeanAdapter.ModifyIvLayoutParamRunnable() {

            @Override
            public void modifyLayoutParams(ImageView view) {
                int marginLeftRigth = DPIUtil.dip2px(15);
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(DPIUtil.getWidth() - 2 * marginLeftRigth, DPIUtil.getWidth() -
                        2 * marginLeftRigth);
                layoutParam.leftMargin = marginLeftRigth;
                layoutParam.rightMargin = marginLeftRigth;
                view.setLayoutParams(layoutParam);
            }
        });
        mlv.setAdapter(adapter);

    }

    /**
     * Paints the collect icon from isCollect and installs a toggle: a tap while uncollected calls
     * postCollect, and a tap while collected sends a cancel request. isCollect is read at tap
     * time, so it follows the latest completed request.
     */
    private void initCollection() {
        collectionBtn.setBackgroundResource(isCollect ? R.drawable.icon_collection : R.drawable.icon_collection_gray);
        collectionBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isCollect) {
                    postCollect();
                } else {

                    HttpSetting httpSetting = new HttpSetting();
                    httpSetting.setBaseUrl(Constant.AUTH_CANCEL_COLLECT);
                    // buyerId comes from the saved USER_BUYER_ID and is empty when none is saved.
                    httpSetting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
                    httpSetting.putMapParams("favType", "2");
                    httpSetting.putMapParams("favId", themeId);
                    httpSetting.setListener(new OnCommonListener() {

                        @Override
                        public void onReady(HttpSettingParams httpSettingParams) {

                        }

                        @Override
                        public void onEnd(HttpResponse httpResponse) {
                            try {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show("取消收藏成功");
                                        isCollect = false;
                                        collectionBtn.setBackgroundResource(R.drawable.icon_collection_gray);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(HttpError error) {

                        }
                    });
                    getHttpGroupaAsynPool().add(httpSetting);
                }
            }
        });
    }

    /**
     * Adds the theme as a favourite of favType "2" with its name and picture. On completion the
     * icon turns coloured and isCollect becomes true without the body being read.
     */
    private void postCollect() {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setBaseUrl(Constant.AUTH_COLLECT);
        httpSetting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
        httpSetting.putMapParams("favType", "2");
        httpSetting.putMapParams("favName", sceneDetailBean.themeName);
        httpSetting.putMapParams("favId", themeId);
        httpSetting.putMapParams("favPic", sceneDetailBean.picUrl);
        httpSetting.setIsPost(true);
        httpSetting.setListener(new OnCommonListener() {

            @Override
            public void onReady(HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("收藏成功");
                        collectionBtn.setBackgroundResource(R.drawable.icon_collection);
                        isCollect = true;
                    }
                });

            }

            @Override
            public void onError(HttpError error) {

            }
        });
        getHttpGroupaAsynPool().add(httpSetting);

    }

    /**
     * Runs after login. It checks the saved state first, installs the toggle through
     * initCollection, and only posts a new favourite when the theme is not already collected.
     */
    private void collect() {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setBaseUrl(Constant.AUTH_CHECK_COLLECT);
        httpSetting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
        httpSetting.putMapParams("favType", "2");
        httpSetting.putMapParams("favId", themeId);
        httpSetting.setListener(new OnCommonListener() {

            @Override
            public void onReady(HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                try {
                    JsonElement element = JsonParserUtil.getDataElement(httpResponse.getString());
                    JsonObject jsonObject = element.getAsJsonObject();

                    // Only "Y" counts as collected; any other value gives false.
                    isCollect = "Y".equals(jsonObject.get("isMyFavourite").getAsString());
                    post(new Runnable() {

                        @Override
                        public void run() {

                            initCollection();

                            // 判断isMyFavourite：
                            //  Y：提示用户“已经收藏过了”；
                            //  N：请求收藏接口，收藏成功获取成功提示为“收藏成功”。
                            if (isCollect) {
                                ToastUtils.show("已经收藏过了!");
                            } else {
                                postCollect();
                            }

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(HttpError error) {

            }
        });
        getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * Sends the same status request as collect, but only sets isCollect and installs the toggle,
     * with no toast and no automatic favourite.
     */
    private void checkCollect() {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setBaseUrl(Constant.AUTH_CHECK_COLLECT);
        httpSetting.putMapParams("buyerId", CommonBase.getLocalString("USER_BUYER_ID", ""));
        httpSetting.putMapParams("favType", "2");
        httpSetting.putMapParams("favId", themeId);
        httpSetting.setListener(new OnCommonListener() {

            @Override
            public void onReady(HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                try {

                    JsonElement element = JsonParserUtil.getDataElement(httpResponse.getString());
                    JsonObject jsonObject = element.getAsJsonObject();

                    isCollect = "Y".equals(jsonObject.get("isMyFavourite").getAsString());
                    post(new Runnable() {

                        @Override
                        public void run() {
                            initCollection();

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(HttpError error) {

            }
        });
        getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * Places a label right of a hot point, with its left edge at the scaled x and its vertical
     * centre on the scaled y. A LabelRoundDotView is added at the point, offset 10dp left and up.
     */
    private View setRightTag(int rightX, int rightY, String tagName) {
        int afterChangeX = (int) (rightX * scale);
        int afterChangeY = (int) (rightY * scale);
        View mRightTag = InflateUtil.inflate(R.layout.layout_scene_details_tag_right, null);
        TextView tvName = (TextView) mRightTag.findViewById(R.id.tag_name);
        tvName.setText(tagName);
        // The view is added before its layout params are read because it was inflated without a
        // parent; the overlay supplies params, which the cast expects to be RelativeLayout ones.
        overlayParent.addView(mRightTag);
        // An unspecified measure gives the label's natural size now, before layout, so its height
        // can be used to centre it.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mRightTag.measure(w, h);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRightTag.getLayoutParams();
        layoutParams.leftMargin = afterChangeX;
        layoutParams.topMargin = afterChangeY - mRightTag.getMeasuredHeight() / 2;
        mRightTag.setLayoutParams(layoutParams);

        LabelRoundDotView icon = new LabelRoundDotView(ActivitySceneDetails.this);
        overlayParent.addView(icon);
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        iconParams.leftMargin = afterChangeX - DPIUtil.dip2px(10);
        iconParams.topMargin = afterChangeY - DPIUtil.dip2px(10);
        icon.setLayoutParams(iconParams);
        return mRightTag;
    }

    /**
     * Mirror of setRightTag: leftMargin is x minus the measured width, so the label's right edge
     * sits on the point, e.g. x 432 and width 200 give 232. Its dot is offset 9dp instead of 10dp
     * to the left.
     */
    private View setLeftTag(int x, int y, String tagName) {
        int afterChangeX = (int) (x * scale);
        int afterChangeY = (int) (y * scale);
        View mLeftTag = InflateUtil.inflate(R.layout.layout_scene_details_tag_left, null);
        TextView tvName = (TextView) mLeftTag.findViewById(R.id.tag_name);
        tvName.setText(tagName);
        overlayParent.addView(mLeftTag);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mLeftTag.measure(w, h);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLeftTag.getLayoutParams();
        layoutParams.leftMargin = afterChangeX - mLeftTag.getMeasuredWidth();
        layoutParams.topMargin = afterChangeY - mLeftTag.getMeasuredHeight() / 2;
        mLeftTag.setLayoutParams(layoutParams);

        LabelRoundDotView icon = new LabelRoundDotView(ActivitySceneDetails.this);
        overlayParent.addView(icon);
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        iconParams.leftMargin = afterChangeX - DPIUtil.dip2px(9);
        iconParams.topMargin = afterChangeY - DPIUtil.dip2px(10);
        icon.setLayoutParams(iconParams);
        return mLeftTag;
    }

    //设置弹出框的内容
    private void initGoodsDetail(final String goodsId, final String skuId, String picPath, final JsonObject skuInfo, final String price, String goodsTitleStr, final boolean
            isCanBuy) {
        // Fills the popup for one goods item. The add button is active only when isCanBuy;
        // otherwise it is greyed and gets no listener.
        View goodsDetailPopView = getLayoutInflater().inflate(R.layout.scene_goods_detail, null, false);

        Button addCarBtn = (Button) goodsDetailPopView.findViewById(R.id.add_car_btn);
        if (isCanBuy) {
            addCarBtn.setTextColor(Color.parseColor("#ffffff"));
            addCarBtn.setBackgroundResource(R.drawable.popuwindow_add_buycar_corner);
            addCarBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The buy limits are read from skuInfo at click time; a JSON null limit is 0,
                    // as in getGoodsDetail.
                    addCar(goodsId, skuId, skuInfo.get("minBuyNum").isJsonNull() ? 0 : skuInfo.get("minBuyNum").getAsInt(),
                            skuInfo.get("maxBuyNum").isJsonNull() ? 0 : skuInfo.get("maxBuyNum").getAsInt(), price);
                }
            });
        } else {
            addCarBtn.setTextColor(Color.parseColor("#b9b9b9"));
            addCarBtn.setBackgroundResource(R.drawable.add_buycar_gray_corner);
            addCarBtn.setText("正在补货");
        }

        TextView goodsTitle = (TextView) goodsDetailPopView.findViewById(R.id.goods_title);
        goodsTitle.setText(goodsTitleStr);
        TextView priceTv = (TextView) goodsDetailPopView.findViewById(R.id.price_tv);
        priceTv.setText("¥ " + NumericaldigitsUtil.getPrice(price));
        int marginLeftRigth = DPIUtil.dip2px(50);
        SimpleDraweeView goodsIv = (SimpleDraweeView) goodsDetailPopView.findViewById(R.id.scene_goods_pic);
        FrameLayout.LayoutParams detailPicLayout = (FrameLayout.LayoutParams) goodsIv.getLayoutParams();
        // Picture is square: screen width minus 50dp margins and 4dp insets on both sides. At 1dp
        // = 3 px on a 1080 px screen that is 1080 - 300 - 24 = 756 px, and the title, 16dp
        // narrower on each side, gets 756 - 96 = 660 px.
        detailPicLayout.width = DPIUtil.getWidth() - 2 * marginLeftRigth - DPIUtil.dip2px(4) * 2;
        detailPicLayout.height = goodsIv.getLayoutParams().width;
        //标题文字的最大宽度不能超过图片
        goodsTitle.getLayoutParams().width = goodsIv.getLayoutParams().width - DPIUtil.dip2px(16) * 2;
        //创建弹出框
        goodsDetailWindow = new PopupWindow(goodsDetailPopView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams
                .WRAP_CONTENT, true);
        // Focusable popup sized to its content. The dim layer is shown with it, and the dismiss
        // listener hides the layer however the popup is closed.
        goodsDetailWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
        mBlackBg.setVisibility(View.VISIBLE);
        SimpleDraweeViewUtils.setOnlineImageFrCon(goodsIv, picPath);
        goodsDetailWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBlackBg.setVisibility(View.GONE);
            }
        });
        goodsDetailPopView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsDetailWindow.dismiss();
            }
        });
    }

    /**
     * Adds minNum units of a goods item to the local cart database, where maxMum 0 means no limit.
     * A new goods id is saved with minNum as its amount, and an existing one grows by minNum
     * unless that passes the limit, e.g. amount 3 plus minNum 2 against maxMum 4 is refused with a
     * message. Only the first stored row for the id is read.
     */
    private void addCar(String goodsID, String goodsSKUID, int minNum, int maxMum, String price) {
        if (maxMum == 0) {
            maxMum = Integer.MAX_VALUE;
        }
        ShoppingCarReader shoppingCarReader = new ShoppingCarReader(new DatabaseReader(getContentResolver()));
        ShoppingCarWriter carWriter = new ShoppingCarWriter(new DatabaseWriter(getContentResolver()));
        List<ShoppingCarItem> shoppingCarItems = shoppingCarReader.getShoppingCarFromGoodsID(String.valueOf(goodsID));

        if (shoppingCarItems.size() == 0) {
            carWriter.saveShoppingCar(new ShoppingCarItem(String.valueOf(goodsID), goodsSKUID + "", minNum, 0, 1L));
        } else {//已经在数据库中存在
            if (shoppingCarItems.get(0).getAmount() + minNum > maxMum) {
                PromptUtil.showMessage(ActivitySceneDetails.this, "已达到最大购买数量，不可购买!");
                return;
            }
            carWriter.updateDataToShoppingCarTable(new ShoppingCarItem(String.valueOf(goodsID), goodsSKUID + "", (shoppingCarItems.get(0).getAmount()) + minNum, 0, 1L));
        }

        PromptUtil.showMessage(ActivitySceneDetails.this, "加入购物车成功");

        // Rebuilds the menu after a successful add so the cart icon is recreated.
        invalidateOptionsMenu();

        Map param = new HashMap();
        param.put("loc", "北京站");
        param.put("uid", CommonBase.getLocalString("USER_BUYER_ID", ""));

    }

    /**
     * Converts full-width text to half-width. The ideographic space 12288 becomes a plain space
     * 32, and code points 65281 to 65374 shift down by 65248 to 33 to 126, e.g. full-width A,
     * 65313, becomes 65 ('A'). Empty or null input gives an empty string.
     */
    private String ToDBC(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        } else {
            char[] c = input.toCharArray();
            for (int i = 0; i < c.length; i++) {
                if (c[i] == 12288) {
                    c[i] = (char) 32;
                    continue;
                }

                if (c[i] > 65280 && c[i] < 65375)
                    c[i] = (char) (c[i] - 65248);
            }
            return new String(c);
        }
    }

}
