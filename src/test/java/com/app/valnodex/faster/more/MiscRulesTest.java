/*
 * Checks the rules beneath the jobs in MiscJobsTest: amount bounds and countdown wording on a
 * group-buy detail, the scratch card and shake when the server has no chances left, and how the
 * notification receiver and the H5 redirect link map page data to screens. It reuses home, push
 * and text from MiscJobsTest. server() sends the logged-in user's requests straight to the server
 * to use up chances without the screen knowing. open() calls the receiver directly and reads the
 * intent it starts from the shadow application, then drains the queue so that the next call sees
 * only its own start.
 */
package com.app.valnodex.faster.more;

import static com.app.valnodex.faster.more.MiscJobsTest.home;
import static com.app.valnodex.faster.more.MiscJobsTest.push;
import static com.app.valnodex.faster.more.MiscJobsTest.text;
import static com.app.valnodex.faster.goods.GoodsJobsTest.registerFromQuickLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsInfoElementO;
import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.activities.R;
import com.app.tootoo.faster.activities.view.fragment.PersonalShakeGoodsFragment;
import com.app.tootoo.faster.activities.view.ui.GuaGuaKaActivity;
import com.app.tootoo.faster.activities.view.ui.PersonalShakeGoodsActivity;
import com.app.tootoo.faster.valnodexDiscount.HotActivityDetailAcitvity;
import com.app.valnodex.faster.goods.GoodsDetailActivity;
import com.app.valnodex.faster.jpush.ZZSMyReceiver;
import com.app.valnodex.faster.valnodexDiscount.ValnodexDiscountActivity;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.apps.android.ooseven.ui.OutWebActivity;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import standin.device.Phone;

/**
 * The rules the jobs rest on: group-buy quantity limits and countdown, scratch card and shake
 * refusing once no chance is left, a push's page data mapped to its page or to the main screen.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MiscRulesTest {

    /**
     * Milliseconds: a minute is 60,000, an hour 3,600,000 and a day 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    @Test
    public void groupBuyQuantityStaysWithinItsLimitsAndTheCountdownReadsTheTimeLeft() throws Exception {
        Phone phone = home();
        // 502: at least 2 a order, no upper limit (max 0)
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":502,\"goodsId\":1005}}}");
        phone.waitReplies();
        assertNull(phone.find("limit_icon"));
        // With no limit the limit label is absent, and the amount starts at the minimum of 2,
        // which minus cannot go below.
        assertEquals("2", text(phone, "tv_buynum"));
        phone.tap("jian");
        assertEquals("2", text(phone, "tv_buynum"));
        // Five taps on plus from 2 give 7, with no upper limit to stop them; one minus then gives
        // 6.
        for (int i = 0; i < 5; i++) {
            phone.tap("jia");
        }
        assertEquals("7", text(phone, "tv_buynum"));
        phone.tap("jian");
        assertEquals("6", text(phone, "tv_buynum"));

        // 508 ended: no countdown, nothing to buy
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":508,\"goodsId\":1005}}}");
        phone.waitReplies();
        assertEquals("已结束", text(phone, "over_data"));
        assertEquals("售罄", text(phone, "discount_baybtn"));
        assertFalse(phone.find("discount_baybtn").isEnabled());

        // getOverTime(now, end) is private, so reflection calls it with fixed dates instead of the
        // clock.
        Method overTime = HotActivityDetailAcitvity.class.getDeclaredMethod("getOverTime", Date.class, Date.class);
        overTime.setAccessible(true);
        Object detail = phone.top();
        Date now = new Date(1700000000000L);
        // Two days and twelve hours read as two whole days; the remaining hours are dropped.
        assertEquals("2天后结束", overTime.invoke(detail, now, new Date(now.getTime() + 2 * DAY + 12 * HOUR)));
        // Exactly 24 hours still reads in hours and minutes, 24 hours and 0 minutes, not as one
        // day.
        assertEquals("24小时0分钟后结束", overTime.invoke(detail, now, new Date(now.getTime() + DAY)));
        // Ninety minutes read as 1 hour and 30 minutes.
        assertEquals("1小时30分钟后结束", overTime.invoke(detail, now, new Date(now.getTime() + 90 * MINUTE)));
        // Under an hour only minutes are shown; the extra 10 seconds of 5 minutes 10 seconds are
        // dropped.
        assertEquals("5分钟后结束", overTime.invoke(detail, now, new Date(now.getTime() + 5 * MINUTE + 10000)));
        // Thirty seconds read as 1 minute, not 0.
        assertEquals("1分钟后结束", overTime.invoke(detail, now, new Date(now.getTime() + 30000)));
    }

    @Test
    public void scratchCardRefusesOnceNoChanceIsLeft() throws Exception {
        Phone phone = home();
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5010\",\"PAGE_KEY\":\"-1\"}}");
        registerFromQuickLogin(phone);
        assertEquals("今日还剩 3 次", text(phone, "shake_tvnum"));
        // the chances are used elsewhere meanwhile: the screen still counts 3, the server answers 102
        for (int i = 0; i < 3; i++) {
            // Three draws sent to the server use up all of the day's chances.
            server("r=api/tRock/rock&user_id=-1");
        }
        phone.tap("start_guagua");
        // The refusal view is shown instead of the card to scratch, and tapping it leaves the
        // scratch screen, which may leave no screen at all.
        assertNotNull(phone.find("guagua_out"));
        assertNull(phone.find("guagua_ss_layout"));
        phone.tap("guagua_out");
        assertTrue(phone.top() == null || phone.top().getClass() != GuaGuaKaActivity.class);

        // opened again, the screen knows none is left and refuses without drawing
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5010\",\"PAGE_KEY\":\"-1\"}}");
        phone.waitReplies();
        // Reopened, the page reads the server's count of 0 and refuses before any card is drawn.
        assertEquals("今日还剩 0 次", text(phone, "shake_tvnum"));
        phone.tap("start_guagua");
        assertNotNull(phone.find("guagua_out"));
        assertNull(phone.find("viewguagua"));
    }

    @Test
    public void shakeRefusesOnceNoChanceIsLeft() throws Exception {
        Phone phone = home();
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5009\",\"PAGE_KEY\":\"-1\"}}");
        registerFromQuickLogin(phone);
        assertEquals("今日还剩 3 次", text(phone, "shake_tvnum"));
        // two shakes used elsewhere, one here: then none is left
        server("r=api/TRock/Goods&user_id=-1");
        server("r=api/TRock/Goods&user_id=-1");
        phone.shake();
        phone.waitReplies();
        assertEquals("今日还剩 0 次", text(phone, "shake_tvnum"));
        phone.tap("continue_yaoyao_goods");
        phone.shake();
        phone.waitReplies();
        assertNotNull(phone.find("guagua_out"));
        // With none left, a shake shows the refusal view and no goods popup.
        assertNull(phone.find("yaoyao_goods_name"));
    }

    @Test
    public void shakeStillAnswersAfterADrawTheServerRefuses() throws Exception {
        Phone phone = home();
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5009\",\"PAGE_KEY\":\"-1\"}}");
        registerFromQuickLogin(phone);
        assertEquals("今日还剩 3 次", text(phone, "shake_tvnum"));
        // the chances are used elsewhere meanwhile: the screen still counts 3, the server answers 102
        for (int i = 0; i < 3; i++) {
            server("r=api/TRock/Goods&user_id=-1");
        }
        phone.shake();
        phone.waitReplies();
        assertEquals("今日还剩 0 次", text(phone, "shake_tvnum"));
        phone.shake();
        // The refusal comes straight after the shake, with no wait for a reply.
        assertNotNull(phone.find("guagua_out"));
    }

    @Test
    public void shakeShowsAGoodsWonWithoutPictures() {
        Phone phone = home();
        push(phone, "{\"pageData\":{\"PAGE_TYPE\":\"5009\",\"PAGE_KEY\":\"-1\"}}");
        registerFromQuickLogin(phone);
        // A goods with no pictures set, not on promotion, at original price 12.5 and sold by the
        // bag.
        ShoppingGetGoodsInfoGoodsInfoElementO won = new ShoppingGetGoodsInfoGoodsInfoElementO();
        won.setGoodsName("无图商品");
        won.getSkuInfo().setIsPromotion("0");
        won.getSkuInfo().setTheOriginalPrice(new BigDecimal("12.5"));
        won.getSkuInfo().setMarketingUnit("袋");
        PersonalShakeGoodsFragment shake = (PersonalShakeGoodsFragment) ((FragmentActivity) phone.top())
                .getSupportFragmentManager().findFragmentById(R.id.personal_shake_container);
        // showPop is called directly on the shake fragment, anchored at the shake image, without a
        // real draw.
        shake.showPop(phone.find("yaoyao_img"), won);
        phone.settle(2);
        assertEquals("无图商品", text(phone, "yaoyao_goods_name"));
        // The price is shown with two decimals and the unit: 12.5 gives ￥12.50/袋.
        assertEquals("￥12.50/袋", text(phone, "yaoyao_goods_price"));
        phone.tap("continue_yaoyao_goods");
        assertNull(phone.find("yaoyao_goods_name"));
    }

    @Test
    public void pushPageDataOpensItsPageAndAnUnknownPageTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Pages started before this test are taken off the queue so the first open() reads the
        // receiver's own start.
        drain(app);
        Intent page = open(app, "{\"pageData\":{\"PAGE_TYPE\":\"5008\",\"PAGE_KEY\":{\"promotionId\":503,\"goodsId\":1001}}}");
        assertEquals(HotActivityDetailAcitvity.class.getName(), page.getComponent().getClassName());
        ValnodexDiscountBean vo = (ValnodexDiscountBean) page.getSerializableExtra("vo");
        assertEquals(503L, vo.getPromotionID().longValue());
        assertEquals(1001L, vo.getGoodsID().longValue());
        // The receiver starts pages from an application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // 5010 opens the scratch card, 5009 the shake page, 5007 the group-buy list, and 5006 the
        // goods detail, with PAGE_KEY as the product id.
        assertEquals(GuaGuaKaActivity.class.getName(), open(app, "{\"pageData\":{\"PAGE_TYPE\":\"5010\",\"PAGE_KEY\":\"-1\"}}").getComponent().getClassName());
        assertEquals(PersonalShakeGoodsActivity.class.getName(), open(app, "{\"pageData\":{\"PAGE_TYPE\":\"5009\",\"PAGE_KEY\":\"-1\"}}").getComponent().getClassName());
        assertEquals(ValnodexDiscountActivity.class.getName(), open(app, "{\"pageData\":{\"PAGE_TYPE\":\"5007\",\"PAGE_KEY\":\"-1\"}}").getComponent().getClassName());
        Intent goods = open(app, "{\"pageData\":{\"PAGE_TYPE\":\"5006\",\"PAGE_KEY\":\"1001\"}}");
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("productId"));

        // unknown page, a page this version marks as unsupported, no page data, no JSON: the main
        // screen, handed the notification's extras
        for (String extras : new String[]{"{\"pageData\":{\"PAGE_TYPE\":\"7777\",\"PAGE_KEY\":\"-1\"}}",
                "{\"pageData\":{\"PAGE_TYPE\":\"-1\",\"PAGE_KEY\":\"-1\"}}", "{\"title\":\"hi\"}", "not json"}) {
            Intent main = open(app, extras);
            // The extras double as the failure message, so a failing case names itself.
            assertEquals(extras, TooBottomActivity.class.getName(), main.getComponent().getClassName());
            // The main screen receives the extras exactly as the notification carried them.
            assertEquals(extras, main.getStringExtra("cn.jpush.android.EXTRA"));
        }

        // a notification that only arrives opens nothing
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        received.putExtra("cn.jpush.android.EXTRA", "{\"pageData\":{\"PAGE_TYPE\":\"5007\",\"PAGE_KEY\":\"-1\"}}");
        new ZZSMyReceiver().onReceive(app, received);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anH5LinkOpensOutWebAndAnUnknownPageAsksToUpgrade() {
        // The 7777 page type is one this app does not know, so the page opened from the link asks
        // the user to upgrade.
        String link = Constant.H5_REDIRECT_URL + "{\"PAGE_TYPE\":\"7777\",\"PAGE_KEY\":\"-1\"}";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        boolean outWeb = false;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0)) {
            outWeb |= OutWebActivity.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(outWeb);
        // The same parameter on another host must not resolve to OutWebActivity, so the manifest
        // filter matches only the redirect address.
        Intent elsewhere = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example/valnodexHtml/index.html?H5_NATIVE_URL={}"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(elsewhere, 0)) {
            assertFalse(OutWebActivity.class.getName().equals(info.activityInfo.name));
        }

        Phone phone = home();
        phone.start(OutWebActivity.class.getName() + " @action=android.intent.action.VIEW @data=" + link);
        assertEquals(OutWebActivity.class, phone.top().getClass());
        assertNotNull(phone.find("您的版本太低，可能需要升级到最新版本才能使用该功能。"));
        phone.tap("稍后再说");
        // Tapping the later button closes the upgrade page.
        assertTrue(phone.top().isFinishing() || phone.top().getClass() != OutWebActivity.class);
    }

    /** The receiver gets an opened notification with these extras; returns the page it starts. */
    private static Intent open(Application app, String extras) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        new ZZSMyReceiver().onReceive(app, intent);
        Intent started = shadowOf(app).getNextStartedActivity();
        // With the extras as message, a page type that starts nothing fails naming its JSON.
        assertNotNull(extras, started);
        // The queue is emptied after each read so that a later open() cannot pick up a start from
        // this one.
        drain(app);
        return started;
    }

    private static void drain(Application app) {
        // Each call takes one started intent off the queue, so the loop stops once the queue is
        // empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages started before
        }
    }

    /** A request of the logged-in user straight to the server, as another device of the same user would send. */
    private static void server(String query) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.SERVER_URL + "?" + query).openConnection();
        // The session cookie makes the request count as the logged-in test user's.
        c.setRequestProperty("Cookie", SessionManager.getCookies());
        InputStream in = c.getInputStream();
        // Reading the answer to its end makes sure the request has finished before the test
        // continues.
        while (in.read() >= 0) {
            // the answer is not needed
        }
        in.close();
    }
}
