/*
 * Runs the personal jobs end to end through Phone, then checks the outcomes in the screens, the
 * cookie table and the app's local strings. start, register and loginSeeded are shared steps, and
 * PersonalRulesTest also calls start, register, top, isVerify and newMobile from here. Each test
 * begins with start, so its screens are reached from the home tabs. Logged-in state is read from
 * the cookie table through isVerify rather than from any screen. The tests cover registering and
 * then checking out after the session ends, the centre's entries, browse history, the head photo
 * upload, and WeChat login followed by binding a phone.
 */
package com.app.valnodex.faster.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import cn.valnodex.bean.domain.Goods;

import com.app.valnodex.faster.personal.ui.LoginActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.persistance.CookieReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.device.Phone;

/**
 * The personal jobs from the start through the phone: register by phone, log in and check out,
 * the personal centre and its entries, browse history, the head photo, WeChat login and binding a phone.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalJobsTest {

    /** A phone number no other test has registered. */
    static String newMobile() {
        // The microsecond clock modulo 10^8 gives eight zero-padded digits after 139, so every
        // number has 11 digits. For example, a nanoTime of 12345678901234 gives 12345678901 µs,
        // and 12345678901 % 10^8 = 45678901, so the number is 13945678901.
        return String.format("139%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    /** From the launcher to the tabs: the state screen is skipped ("随便逛逛") and the voucher popup closed. */
    public static Phone start() {
        Phone phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.waitReplies();
        // The popup may not appear, so the close tap is guarded; find gives null when nothing
        // matches.
        if (phone.find("img_colose") != null) {
            phone.tap("img_colose");
        }
        return phone;
    }

    /** Registers mobile from the personal centre's login button; registering logs the buyer in. */
    static void register(Phone phone, String mobile, String password) {
        // Begins with the personal tab, so the caller must already be on the home tabs.
        phone.tap("mytooview");
        phone.tap("login");
        phone.type("etMobile", mobile);
        // Asking for the SMS code must open the verification screen, and the password and
        // registration happen there. The assert stops the step early if that screen never opened.
        phone.tap("get_sms_code");
        phone.waitReplies();
        assertEquals("VerificationSMSCodeActivity", top(phone));
        phone.type("login_password", password);
        phone.tap("regist");
        phone.waitReplies();
    }

    /** Logs the seeded buyer in from the personal centre through the name/password screen. */
    static void loginSeeded(Phone phone) {
        // login is tapped three times. The first tap opens the quick login screen, where register
        // types the mobile; the second switches to the name and password form, as in the checkout
        // flow; the third submits.
        phone.tap("mytooview");
        phone.tap("login");
        phone.tap("login");
        // The seeded account must exist on the server the tests reach, and PersonalRulesTest's
        // wrong-password case uses the same name.
        phone.type("login_name", "13800000000");
        phone.type("login_password", "123456");
        phone.tap("login");
        phone.waitReplies();
    }

    static String top(Phone phone) {
        // Screens are compared by simple class name, so the asserts read as screen names.
        return phone.top().getClass().getSimpleName();
    }

    static boolean isVerify(Phone phone) {
        return new CookieReader(DbHelper.getDatabaseReader(phone.top().getContentResolver())).isVerify();
    }

    private static void backTo(Phone phone, String activity) {
        // Presses back at most three times and stops as soon as the target screen shows; the
        // assert fails if three presses were not enough.
        for (int i = 0; i < 3 && !activity.equals(top(phone)); i++) {
            phone.back();
        }
        assertEquals(activity, top(phone));
    }

    @Test
    public void registerByPhoneThenLogInAndCheckOut() {
        Phone phone = start();
        String mobile = newMobile();
        register(phone, mobile, "654321");
        // Registering lands on the tabs already logged in, with the new mobile shown in the
        // centre.
        assertEquals("TooBottomActivity", top(phone));
        assertTrue(isVerify(phone));
        assertNotNull("the personal centre shows the new buyer", phone.find(mobile));

        // the session ends; checkout asks for a login first and goes on after it
        SessionManager.clearCookies();
        phone.start("GoodsDetailActivity productId=1001");
        phone.waitReplies();
        phone.tap("goods_add_shopping_car");
        phone.tap("action_buycar");
        phone.waitReplies();
        phone.tap("btn_shoppingcar");
        // Without a session, the checkout button opens the quick login screen instead of the
        // checkout centre.
        assertEquals("QuickLoginAndRegistActivity", top(phone));
        phone.tap("login");
        phone.type("login_name", mobile);
        phone.type("login_password", "654321");
        phone.tap("login");
        phone.waitReplies();
        // A successful login returns to the cart rather than going on to checkout, so a second
        // checkout tap is needed.
        assertEquals("BuyCarActivity", top(phone));
        assertTrue(isVerify(phone));
        phone.tap("btn_shoppingcar");
        phone.waitReplies();
        assertEquals("CheckOutCenterActivity", top(phone));
    }

    @Test
    public void personalCentreShowsTheBuyerAndOpensEachEntry() {
        Phone phone = start();
        phone.tap("mytooview");
        assertNotNull(phone.find("未登录"));
        loginSeeded(phone);
        assertEquals("TooBottomActivity", top(phone));
        assertNotNull(phone.find("小宝妈妈"));
        // The centre's numbers are saved as local strings. The score must be all digits, which
        // also rejects the empty default.
        assertTrue("the centre's numbers are stored", CommonBase.getLocalString("BUYER_SCORE", "").matches("\\d+"));

        // Each pair is a centre label and the simple name of the screen it must open; the label
        // also serves as the assert message.
        String[][] entries = {{"我的订单", "MyOrderActivity"}, {"我的优惠券", "MyCouponListActivity"},
                {"我的足迹", "HistoryActivity"}, {"消息中心", "MessageCengerActivity"}, {"我的状态", "StateSelectActivity"},
                {"修改头像", "SettingHeadPhotoActivity"}, {"更多", "MoreActivity"}};
        for (String[] entry : entries) {
            phone.tap(entry[0]);
            assertEquals(entry[0], entry[1], top(phone));
            if (entry[1].equals("StateSelectActivity")) phone.tap("casual_go"); // it swallows the back key
            // After coming back, the personal tab is tapped again so that the next label is on
            // screen.
            backTo(phone, "TooBottomActivity");
            phone.tap("mytooview");
        }
    }

    @Test
    public void browseHistoryListsTheGoodsViewedAndClears() {
        Phone phone = start();
        // Goods 1001 is viewed twice, yet the history must hold one row per goods.
        for (String id : new String[]{"1001", "1003", "1001"}) {
            phone.start("GoodsDetailActivity productId=" + id);
            phone.waitReplies();
            phone.back();
        }
        phone.tap("mytooview");
        phone.tap("我的足迹");
        ListView list = (ListView) phone.find("listview");
        assertEquals(2, list.getAdapter().getCount());
        // newest first; looking at 1001 again keeps the time it was first seen
        assertEquals(1003L, (long) ((Goods) list.getAdapter().getItem(0)).getGoodsID());
        assertEquals(1001L, (long) ((Goods) list.getAdapter().getItem(1)).getGoodsID());

        // Opening the first row passes that row's goods id to the detail screen as its productId
        // extra.
        phone.item("listview", 0);
        assertEquals("GoodsDetailActivity", top(phone));
        assertEquals("1003", phone.top().getIntent().getStringExtra("productId"));
        phone.back();
        // Clearing empties the list and shows the empty-state text straight away.
        phone.tap("btn_clear_history");
        assertEquals(0, ((ListView) phone.find("listview")).getAdapter().getCount());
        assertNotNull(phone.find("暂无浏览记录"));
    }

    @Test
    public void headPhotoIsPickedCroppedAndUploaded() {
        Phone phone = start();
        register(phone, newMobile(), "654321");
        // A newly registered buyer has no picture URL, so the value checked later can only come
        // from this upload.
        assertEquals("", CommonBase.getLocalString("USER_PICURL", ""));
        phone.tap("修改头像");
        assertEquals("SettingHeadPhotoActivity", top(phone));
        phone.tap("从相册中选取"); // the phone's gallery hands back a cropped picture in the file the app names
        phone.waitReplies();
        // Going back once after the upload must return to the tabs.
        phone.back();
        phone.waitReplies();

        assertEquals("TooBottomActivity", top(phone));
        String url = CommonBase.getLocalString("USER_PICURL", "");
        // The URL must contain the buyer's own id followed by a dash, which ties the uploaded
        // picture to this buyer.
        assertTrue(url, url.contains("/img/avatar/" + CommonBase.getLocalString("USER_BUYER_ID", "") + "-"));
    }

    @Test
    public void weChatLoginThenBindAPhone() {
        Phone phone = start();
        phone.tap("mytooview");
        phone.tap("login");
        phone.tap("wx_login");
        // While WeChat counts as not installed, the login stops at this toast and sends nothing.
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());

        // The app's WeChat API object is the local one here, which lets the test mark WeChat as
        // installed and read back the requests the app sent.
        WXAPIFactory.LocalWXAPI weChat = (WXAPIFactory.LocalWXAPI) AppContext.getInstance().getIwxapi();
        weChat.setWXAppInstalled(true);
        phone.tap("wx_login");
        List<?> sent = weChat.getSentRequests();
        // The latest sent request must ask for the user-info scope.
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(sent.size() - 1)).scope);

        // WeChat's stand-in answers nothing: the third-party login goes on with an account WeChat would give
        phone.tap("login");
        // A fresh open id on every run means each run signs in as a WeChat account not seen
        // before.
        String openId = "wx" + System.nanoTime();
        ((LoginActivity) phone.top()).setParamData(LoginActivity.WX_LOGIN_TYPE, "token-" + openId, openId, "微信妈妈");
        phone.waitReplies();
        assertEquals("TooBottomActivity", top(phone));
        assertNotNull(phone.find("微信妈妈"));

        // A WeChat buyer who has no phone number gets the bind entry in the centre.
        phone.tap("绑定手机");
        assertEquals("MobilePhoneCodeActivity", top(phone));
        phone.type("etMobile", newMobile());
        phone.tap("get_sms_code");
        phone.waitReplies();
        // Finishing binds the number, shows the success toast and returns to the tabs, where the
        // bind entry must no longer appear.
        phone.tap("btn_finish");
        phone.waitReplies();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("TooBottomActivity", top(phone));
        assertNull("a bound buyer has no bind entry", phone.find("绑定手机"));
    }
}
