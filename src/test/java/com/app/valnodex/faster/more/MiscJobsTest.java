/*
 * Drives the app through a simulated phone across the discovery pager, the group-buy list and
 * detail, sharing, the scratch card, shake, the More and message screens, notification opens and
 * the H5 web page. Each test begins with home(), which drops the in-memory session cookies and
 * then calls PersonalJobsTest.start(), so every job starts logged out on the main tabs. Pages are
 * reached by tapping views found by id or text, or through push(), which hands the notification
 * receiver an opened-notification intent whose JSON extra names the page. Steps that load data are
 * followed by waitReplies() before the screen is read with text(). Jobs that need an account log
 * in through registerFromQuickLogin.
 */
package com.app.valnodex.faster.more;

import static com.app.valnodex.faster.goods.GoodsJobsTest.registerFromQuickLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.valnodex.bean.gettootoogroupbuyinfosApp.output.ShoppingGetValnoDexGroupBuyInfosAppOutputData;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.activities.h5.ActivitiesWebView;
import com.app.tootoo.faster.activities.h5.WebAppInterface;
import com.app.tootoo.faster.activities.view.ui.GuaGuaKaActivity;
import com.app.tootoo.faster.activities.view.ui.PersonalShakeGoodsActivity;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.app.tootoo.faster.coupon.view.ui.MyCouponListActivity;
import com.app.tootoo.faster.more.view.ui.HelpActivity;
import com.app.tootoo.faster.valnodexDiscount.HotActivityDetailAcitvity;
import com.app.tootoo.faster.valnodexDiscount.ValnodexDetailDescActivity;
import com.app.valnodex.faster.goods.GoodsDetailActivity;
import com.app.valnodex.faster.more.view.ui.MessageCengerActivity;
import com.app.valnodex.faster.more.view.ui.MoreActivity;
import com.app.valnodex.faster.personal.PersonalJobsTest;
import com.app.valnodex.faster.valnodexDiscount.ValnodexDiscountActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.share.commons.Constants;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

import standin.device.Phone;

/**
 * One run a job: discovery, group buy, share, scratch card, shake, more and messages, push, H5 page.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MiscJobsTest {

    /**
     * The action of a notification the user opened; push() sends it, while MiscRulesTest shows
     * that the received-only action starts no page.
     */
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Test
    public void discoveryPagesGroupBuysInFives() {
        Phone phone = home();
        phone.tap("shoppingcarview");
        phone.waitReplies();
        // The counter reads current/total: the first load brings five group buys, so the first
        // page shows 1/5.
        assertEquals("1/5", text(phone, "tv_pagenum"));
        phone.item("jviewpage", 3);
        phone.waitReplies();
        // Index 3 is the fourth page; reaching it loads more group buys, so the total grows from 5
        // to 8 and the counter reads 4/8.
        assertEquals("4/8", text(phone, "tv_pagenum"));
        phone.tap("bt_todetail");
        phone.waitReplies();
        assertEquals(HotActivityDetailAcitvity.class, phone.top().getClass());
    }

    @Test
    public void discoveryPagesBuiltBeforeMoreGroupBuysCameShowTheirOwn() throws Exception {
        Phone phone = home();
        phone.tap("shoppingcarview");
        phone.waitReplies();
        ViewPager pager = (ViewPager) phone.find("jviewpage");
        phone.item("jviewpage", 2);
        // page 4 asks for more; they come while the next swipe is dragged and wait till it
        // settles, after the page next to it was built with the first five
        Method scrollState = ViewPager.class.getDeclaredMethod("setScrollState", int.class);
        scrollState.setAccessible(true);
        scrollState.invoke(pager, ViewPager.SCROLL_STATE_DRAGGING);
        // Index 3 is the page that asks for more; the jump happens without animation while the
        // pager still counts as dragged.
        pager.setCurrentItem(3, false);
        phone.waitReplies();
        phone.item("jviewpage", 4);
        phone.item("jviewpage", 5);
        assertEquals("6/8", text(phone, "tv_pagenum"));
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page at position 5, the sixth group buy, which is one of those from the second
        // load.
        View page = ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":5").getView();
        // The people count must come from that page's own group buy, not from one of the first
        // five.
        assertEquals("300人已购买", ((TextView) page.findViewById(R.id.tv_people_num)).getText().toString());
    }

    @Test
    public void groupBuyListDetailAndBuyAfterLogin() {
        Phone phone = home();
        phone.tap("单图");
        phone.waitReplies();
        assertEquals(ValnodexDiscountActivity.class, phone.top().getClass());
        // The group-buy list opened from the home banner holds six items.
        assertEquals(6, ((AdapterView<?>) phone.find("discountlist")).getAdapter().getCount());
        phone.item("discountlist", 0);
        phone.waitReplies();
        assertEquals("限购3份", text(phone, "limit_icon"));
        assertEquals("1", text(phone, "tv_buynum"));
        // The amount starts at 1 and one tap on minus cannot take it lower.
        phone.tap("jian");
        assertEquals("1", text(phone, "tv_buynum"));
        // Three taps on plus from 1 give 2, 3, then stay at 3, the limit the label shows.
        for (int i = 0; i < 3; i++) {
            phone.tap("jia");
        }
        assertEquals("3", text(phone, "tv_buynum"));
        // Only the suffix is checked, because the number of days depends on the current date.
        assertTrue(text(phone, "over_data").endsWith("天后结束"));

        phone.tap("hot_detail_desc");
        assertEquals(ValnodexDetailDescActivity.class, phone.top().getClass());
        assertTrue(((AdapterView<?>) phone.find("properties_list")).getAdapter().getCount() > 1);
        phone.back();

        // Buying while logged out leads into quick login; once registered, the detail page is on
        // top again and a second tap reaches checkout.
        phone.tap("discount_baybtn");
        registerFromQuickLogin(phone);
        assertEquals(HotActivityDetailAcitvity.class, phone.top().getClass());
        phone.tap("discount_baybtn");
        Activity checkout = phone.top();
        assertEquals(CheckOutCenterActivity.class, checkout.getClass());
        // Checkout gets order type "9", the chosen amount of 3, and the group buy itself,
        // promotion 501, the first item of the list.
        assertEquals("9", checkout.getIntent().getStringExtra("orderType"));
        assertEquals("3", checkout.getIntent().getStringExtra("tuangounum"));
        assertEquals(501L, ((ShoppingGetValnoDexGroupBuyInfosAppOutputData) checkout.getIntent()
                .getSerializableExtra("tuanGoods")).getPromotionID().longValue());
    }

    @Test
    public void groupBuyDescriptionOutlivesARotation() {
        Phone phone = home();
        phone.tap("单图");
        phone.waitReplies();
        phone.item("discountlist", 0);
        phone.waitReplies();
        phone.tap("hot_detail_desc");
        Activity shown = phone.top();
        // a rotation: the screen is built again from its saved state, its tab pages with it
        shown.recreate();
        // settle(4) lets the rebuilt screen and its tab pages finish their setup before the
        // checks.
        phone.settle(4);
        assertEquals(ValnodexDetailDescActivity.class, phone.top().getClass());
        // Same class but another instance proves the screen was really rebuilt, and the list is
        // filled again afterwards.
        assertTrue(shown != phone.top());
        assertTrue(((AdapterView<?>) phone.find("properties_list")).getAdapter().getCount() > 1);
    }

    @Test
    public void shareGroupBuyToWeChat() {
        Phone phone = home();
        // Page type 5008 with promotion and goods ids opens that group buy's detail page, where
        // the share menu is.
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":503,\"goodsId\":1001}}}");
        phone.waitReplies();
        phone.tap("menu_item_share");
        assertNotNull(phone.find("朋友圈"));
        phone.tap("微信好友");
        WeiXinShareContent shared = null;
        // The share media registered under Constants.DESCRIPTOR are scanned, and the last WeChat
        // content among them is kept.
        for (UMediaObject media : UMServiceFactory.getUMSocialService(Constants.DESCRIPTOR).getShareMedia()) {
            if (media instanceof WeiXinShareContent) {
                shared = (WeiXinShareContent) media;
            }
        }
        // The target address is built from the goods id 1001 and the promotion id 503 given in the
        // push.
        assertEquals("http://share.example/discovery/discovery/goodsID/1001/promotionID/503", shared.getTargetUrl());
        // the share stand-in answers at once; the dialog closes half a second later
        assertNull(phone.find("shareplatforms_gridview"));
    }

    @Test
    public void theShareDialogOutlivesARotation() {
        Phone phone = home();
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":503,\"goodsId\":1001}}}");
        phone.waitReplies();
        phone.tap("menu_item_share");
        Activity shown = phone.top();
        // a rotation: the screen is built again; the dialog, its content lost, is closed
        shown.recreate();
        // After the rebuild, the share dialog is gone and a new tap on the share menu must open it
        // again with all its platforms.
        phone.settle(4);
        assertTrue(shown != phone.top());
        assertNull(phone.find("分享到"));
        phone.tap("menu_item_share");
        assertNotNull(phone.find("朋友圈"));
    }

    @Test
    public void scratchCardWinsCouponShownInMyCoupons() {
        Phone phone = home();
        // Page type 5010 opens the scratch card; the page needs login, so the next step registers
        // first.
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5010\",\"PAGE_KEY\":\"-1\"}}");
        registerFromQuickLogin(phone);
        assertEquals(GuaGuaKaActivity.class, phone.top().getClass());
        // A new account starts with three chances for the day; starting a card uses one, so 3
        // becomes 2.
        assertEquals("今日还剩 3 次", text(phone, "shake_tvnum"));
        phone.tap("start_guagua");
        assertEquals("今日还剩 2 次", text(phone, "shake_tvnum"));
        phone.tap("刮开此涂层");
        // Scratching the coating shows the won value, 5.00, and the coupon with that name then
        // appears in the user's coupon list.
        assertEquals("5.00", text(phone, "guagua_values_dialog"));
        phone.tap("look_coupton");
        phone.waitReplies();
        assertEquals(MyCouponListActivity.class, phone.top().getClass());
        assertNotNull(phone.find("刮刮乐5元券"));
    }

    @Test
    public void scratchCardClosesWhenTheUserBacksOutOfLogin() {
        assertClosesWhenTheUserBacksOutOfLogin(GuaGuaKaActivity.class);
    }

    @Test
    public void shakeClosesWhenTheUserBacksOutOfLogin() {
        assertClosesWhenTheUserBacksOutOfLogin(PersonalShakeGoodsActivity.class);
    }

    /** Opens a page that needs login, logged out, and backs out of the login it asks for. */
    private static void assertClosesWhenTheUserBacksOutOfLogin(Class<? extends Activity> pageClass) {
        // The returned phone is not needed; the call only brings the app to the main tabs, logged
        // out.
        home();
        // in a phone's order: the page comes back, gets the login's result, then resumes
        ActivityController<? extends Activity> page = Robolectric.buildActivity(pageClass).setup();
        assertEquals(100, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().requestCode);
        // The page is paused, stopped and restarted before the cancelled result is delivered and
        // before resume, as a device would do on coming back from login.
        page.pause().stop().restart();
        shadowOf(page.get()).callOnActivityResult(100, Activity.RESULT_CANCELED, null);
        page.resume();
        assertTrue(page.get().isFinishing());
        // getNextStartedActivityForResult takes one entry each call, so null means the page did
        // not start login a second time on resume.
        assertNull("login asked again", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult());
    }

    @Test
    public void shakeShowsGoodsWonAndItsDetail() {
        Phone phone = home();
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5009\",\"PAGE_KEY\":\"-1\"}}");
        registerFromQuickLogin(phone);
        assertEquals(PersonalShakeGoodsActivity.class, phone.top().getClass());
        assertEquals("今日还剩 3 次", text(phone, "shake_tvnum"));
        // One shake uses one chance, so 3 becomes 2 once the reply is in.
        phone.shake();
        phone.waitReplies();
        assertEquals("今日还剩 2 次", text(phone, "shake_tvnum"));
        // The goods name is read before the detail opens, since the popup showing it is left
        // behind.
        String goods = text(phone, "yaoyao_goods_name");
        phone.tap("look_goods");
        assertEquals(GoodsDetailActivity.class, phone.top().getClass());
        assertNotNull(phone.top().getIntent().getStringExtra("productId"));
        assertTrue(goods.length() > 0);
    }

    @Test
    public void moreHelpCertificateAboutAndMessages() {
        Phone phone = home();
        phone.tap("mytooview");
        phone.waitReplies();
        phone.tap("消息中心");
        phone.waitReplies();
        assertEquals(MessageCengerActivity.class, phone.top().getClass());
        // The message center lists three messages.
        assertEquals(3, ((AdapterView<?>) phone.find("list")).getAdapter().getCount());
        phone.back();
        phone.tap("更多");
        assertEquals(MoreActivity.class, phone.top().getClass());
        phone.tap("帮助中心");
        phone.waitReplies();
        // The help center lists three topics; the second opens its answer text in HelpActivity.
        assertEquals(3, ((AdapterView<?>) phone.find("listView1")).getAdapter().getCount());
        phone.item("listView1", 1);
        phone.waitReplies();
        assertEquals(HelpActivity.class, phone.top().getClass());
        assertEquals("签收7日内可申请退换货，生鲜除外。", text(phone, "tvMsg").trim());
        phone.back();
        // Two backs leave the answer and the topic list, returning to the More screen where the
        // certificate entry is.
        phone.back();
        phone.tap("证书");
        phone.waitReplies();
        // The certificate list holds two entries, one of them the business licence.
        assertEquals(2, ((AdapterView<?>) phone.find("listView1")).getAdapter().getCount());
        assertNotNull(phone.find("营业执照"));
        phone.back();
        phone.tap("关于沱沱");
        assertEquals("关于沱沱", phone.top().getTitle().toString());
    }

    @Test
    public void pushOpensTheNamedPageOrTheMainScreen() {
        Phone phone = home();
        // Promotion 502 opens its detail page, priced 29.90.
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":502,\"goodsId\":1005}}}");
        phone.waitReplies();
        assertEquals(HotActivityDetailAcitvity.class, phone.top().getClass());
        assertEquals("29.90", text(phone, "tv_promotion_price"));
        // Page type 7777 is not known to the receiver, so the main screen comes up instead.
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"7777\",\"PAGE_KEY\":\"-1\"}}");
        assertEquals(TooBottomActivity.class, phone.top().getClass());
    }

    @Test
    public void h5PageSharesAndLinksBackIntoTheApp() {
        Phone phone = home();
        String page = Constant.SERVER_BASE + "h5/activity.html?id=504";
        // a URL as PAGE_KEY may also come as a JSON string, which IntentPageBean parses
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5001\",\"PAGE_KEY\":\"\\\"" + page + "\\\"\"}}");
        Activity web = phone.top();
        assertEquals(ActivitiesWebView.class, web.getClass());
        // The WebView is the first child of the content view, as ActivitiesWebView adds it.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        phone.waitReplies();
        phone.tap("分享");
        assertNotNull(phone.find("微信好友"));
        phone.back();

        // The object the page's scripts call is fetched from the WebView under the name
        // ActivitiesWebView registers.
        WebAppInterface bridge = (WebAppInterface) shadowOf(webView).getJavascriptInterface(ActivitiesWebView.JS_INTERFACE_NAME);
        // nanoTime makes a promotion key that no earlier test in this JVM has used.
        String promotion = "h5" + System.nanoTime();
        String ask = "{\"type\":\"3\",\"data\":{\"p\":\"" + promotion + "\"}}";
        // A type 3 message about a fresh key answers "1"; after a type 2 message with the same
        // key, the same question answers "0".
        assertEquals("1", bridge.sendToPhone(ask));
        bridge.sendToPhone("{\"type\":\"2\",\"data\":{\"p\":\"" + promotion + "\"}}");
        assertEquals("0", bridge.sendToPhone(ask));

        // The redirect prefix followed by page JSON is a link back into the app.
        String link = Constant.H5_REDIRECT_URL + "{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":504,\"goodsId\":1002}}";
        // true means the app takes the link itself instead of loading it; it opens promotion 504,
        // priced 39.00.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        phone.waitReplies();
        assertEquals(HotActivityDetailAcitvity.class, phone.top().getClass());
        assertEquals("39.00", text(phone, "tv_promotion_price"));
    }

    @Test
    public void pushOpensAPlainWebAddress() {
        Phone phone = home();
        String page = Constant.SERVER_BASE + "h5/activity.html?id=504";
        // Here PAGE_KEY is the address as a plain string, with no inner quoting, and it is loaded
        // unchanged.
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5001\",\"PAGE_KEY\":\"" + page + "\"}}");
        assertEquals(ActivitiesWebView.class, phone.top().getClass());
        WebView webView = (WebView) ((ViewGroup) phone.top().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    }

    // ---- steps shared by the jobs ----

    /** From the launcher to the main tabs, past the state question and the voucher popup. */
    static Phone home() {
        // the session is kept in memory too, and memory outlives one test in this JVM: start logged out
        SessionManager.clearCookies();
        return PersonalJobsTest.start();
    }

    /** The user opens a notification whose extras carry this JSON. */
    static void push(Phone phone, String extras) {
        // The receiver is started with the opened action and the JSON under
        // cn.jpush.android.EXTRA, the key the receiver reads.
        phone.start("com.app.valnodex.faster.jpush.ZZSMyReceiver @action=" + OPENED + " cn.jpush.android.EXTRA=" + extras);
    }



    /**
     * Asserting before the cast makes a missing view fail with its id rather than a
     * NullPointerException.
     */
    static String text(Phone phone, String id) {
        View v = phone.find(id);
        assertNotNull("not shown: " + id, v);
        return ((TextView) v).getText().toString();
    }
}
