/*
 * Drives the whole app through Phone (launch, tap, find, waitReplies) against StandInServer. The
 * tests check screens, local strings and the content provider's tables. table and count read the
 * provider tables through a Uri built from DataProvider.AUTHORITY. leaveExchangeGoods plants an
 * exchange-goods row, which the session check keeps only for a logged-in buyer. waitFor repeats
 * waitReplies until a condition holds, for the dictionary downloads. serverPushId reads a buyer's
 * push id out of the server's private state by reflection. The bridge tests show each dictionary
 * type held in two tables, name and name2, with the bridge rows naming the one in use and its
 * version.
 */
package com.valnodex.apps.android.ooseven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.address.CityActivity;
import com.github.kevinsawicki.http.HttpRequest;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.persistance.BridgeReader;
import com.valnodex.apps.android.ooseven.db.persistance.BridgeWriter;
import com.valnodex.apps.android.ooseven.db.persistance.CookieReader;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseWriter;
import com.valnodex.apps.android.ooseven.db.persistance.TagReader;
import com.valnodex.apps.android.ooseven.db.provider.DataProvider;
import com.valnodex.apps.android.ooseven.state.StateSelectActivity;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import standin.device.Phone;
import standin.server.StandInServer;

/** The start: launcher to the tabs, the dictionary downloads and the state selection. */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * Shared by every provider query and insert in this class.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * From a fresh install: the city choice, the tabs' first-run hint, the state selection, each
     * tab's screen, the advert on a later start and the back key.
     */
    @Test
    public void startReachesTheTabs() {
        // a redeemed coupon left from an earlier session: not logged in, the session check clears it
        SessionManager.clearCookies();
        leaveExchangeGoods();

        Phone phone = new Phone().launch();
        // no station stored yet: the city comes first, and Shanghai's station is kept
        assertTrue(phone.top() instanceof CityActivity);
        phone.tap("上海市");
        // Shanghai's station is stored under stationLocal as "1".
        assertEquals("1", CommonBase.getLocalString("stationLocal", ""));
        assertTrue(phone.top() instanceof TooBottomActivity);
        // the first-run hint over the tabs goes on a tap
        phone.tap("city_select_overlay");
        assertNull(phone.find("city_select_overlay"));
        phone.waitReplies();
        // After the session check's replies, with no login, the planted exchange-goods row is
        // gone.
        assertEquals(0, count("exGoodsCar", null));
        // no state stored yet: the state selection comes up; "随便逛逛" goes to the tabs
        assertTrue(phone.top() instanceof StateSelectActivity);
        phone.tap("casual_go");
        assertTrue(phone.top() instanceof TooBottomActivity);
        phone.waitReplies();
        assertNotNull(phone.find("hlv_special_catgory"));
        phone.tap("kindview");
        phone.waitReplies();
        assertNotNull(phone.find("son_gridview"));
        phone.tap("shoppingcarview");
        assertNotNull(phone.find("tv_pagenum"));
        phone.tap("mytooview");
        assertNotNull(phone.find("我的订单"));
        phone.tap("mainview");
        assertNotNull(phone.find("hlv_special_catgory"));
        // the next start shows the station's advert the service fetched, and skips it after 3 s
        phone.start("com.valnodex.apps.android.ooseven.ui.TooBottomActivity isLoadAD:bool=true");
        assertNotNull(phone.find("layout_secondview"));
        phone.waitReplies();
        phone.waitReplies();
        assertNull(phone.find("layout_secondview"));
        // the first back only warns (a second one ends the process)
        TooBottomActivity tabs = (TooBottomActivity) phone.top();
        // onKeyUp returning true means the first back is consumed, and the activity stays open.
        assertTrue(tabs.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("再次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
    }

    /**
     * Stored values for the geo id and station must still be there after a launch.
     */
    @Test
    public void aChosenStationOutlivesTheNextStart() {
        CommonBase.setLocalString("currentLastGeoId", "12");
        CommonBase.setLocalString("stationLocal", "2");
        new Phone().launch();
        assertEquals("12", CommonBase.getLocalString("currentLastGeoId", ""));
        assertEquals("2", CommonBase.getLocalString("stationLocal", ""));
    }

    /**
     * The advert is closed by its button and the kind tab chosen; after settle(80) the main tab
     * must still be enabled.
     */
    @Test
    public void aTabChosenAfterSkippingTheAdvertStays() {
        Phone phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.start("com.valnodex.apps.android.ooseven.ui.TooBottomActivity isLoadAD:bool=true");
        phone.tap("layout_secondview_close");
        phone.tap("kindview");
        phone.settle(80);
        assertTrue(phone.find("mainview").isEnabled());
    }

    /**
     * A buyer logged in before launch keeps the planted exchange goods and ends up with this
     * phone's push registration id stored on the server.
     */
    @Test
    public void sessionCheckBindsPushForALoggedInBuyer() throws Exception {
        StandInServer.start();
        // a new buyer (third-party login creates one on first use)
        HttpRequest login = HttpRequest.post(Constant.AUTH_URL).form("method", "loginByTh3")
                .form("req_str", "{\"unionid\":\"start-" + System.nanoTime() + "\"}");
        // A resultID of 0 in the body means the login succeeded.
        String body = login.body();
        assertTrue(body, body.contains("\"resultID\":\"0\""));
        SessionManager.clearCookies();
        // The login reply's cookies are stored, and isVerify confirms a session is now on record.
        SessionManager.addCookies(login);
        assertTrue(new CookieReader(new DatabaseReader(resolver)).isVerify());
        leaveExchangeGoods();

        Phone phone = new Phone().launch();
        phone.waitReplies();
        // logged in: the exchange goods stay and the buyer is bound to this phone's push id
        assertEquals(1, count("exGoodsCar", null));
        // The id the server holds for the session's buyer must equal the one the push library
        // reports for this app.
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), serverPushId());
    }

    @Test
    public void dictionaryDownloadLandsInTheTables() {
        // Before launch the spare city copy is empty.
        assertEquals(0, count("city2", null));
        Phone phone = new Phone().launch();
        final BridgeReader bridge = new BridgeReader(new DatabaseReader(resolver));
        // Done once the city in use is city2 and the tags have arrived, the last of the downloads.
        waitFor(phone, new Callable<Boolean>() {
            public Boolean call() {
                return "city2".equals(bridge.getCanUseDirName("city")) && count("tagTable", null) > 0;
            }
        });
        // the new city list went into the spare copy, which is now the one in use at the server's version
        assertEquals(9, count("city2", null));
        assertEquals(1, count("city2", "geoName='海淀区' and pID=11"));
        // The in-use copy is now at version 2, so version 2 no longer counts as an update.
        assertFalse(bridge.isHasUpdata("city", "2"));
        assertEquals("geoSubstation2", bridge.getCanUseDirName("geoSubstation"));
        assertEquals(1, count("geoSubstation2", "geoID=13 and substationID=2"));
        assertEquals("hotCity2", bridge.getCanUseDirName("hotCity"));
        assertEquals(1, count("hotCity2", "geoID=11 and geoName='北京市'"));
        assertEquals("substation2", bridge.getCanUseDirName("substation"));
        assertEquals(2, count("substation2", null));
        // identities and the tags joined with their phases
        assertEquals(6, count("identityTable", null));
        // The first tag for identity 4 is checked by name.
        assertEquals("辅食添加", new TagReader(new DatabaseReader(resolver)).getTagListByIdenId("4").get(0).getTagName());
    }

    @Test
    public void stateSelectionStoresTheIdentity() {
        Phone phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("rb_women");
        phone.tap("user_birthday");
        phone.tap("确定");
        phone.tap("btn_next");
        phone.tap("rb_already_born_is_select");
        phone.tap("children_birthday");
        phone.tap("确定");
        phone.tap("rb_boy");
        phone.tap("btn_finish");
        phone.waitReplies();
        // a baby born today is under one year: identity 4
        assertEquals("4", CommonBase.getLocalString("mian_indentity_id", null));
        assertEquals("1990-01-01", CommonBase.getLocalString("birthday", null));
        assertEquals("1", CommonBase.getLocalString("babyGender", null));
        assertTrue(phone.top() instanceof TooBottomActivity);
        assertEquals("宝宝0-1岁", ((TextView) phone.find("mTvIdentity")).getText().toString());
    }

    /**
     * updataVersion with a new version switches the in-use copy: hotCity to hotCity2 at "7", then
     * back to hotCity at "8". isHasUpdata is true only for a version other than the in-use copy's,
     * for example "7" before the switch.
     */
    @Test
    public void bridgeSwitchesBetweenDictionaryCopies() {
        BridgeReader reader = new BridgeReader(new DatabaseReader(resolver));
        BridgeWriter writer = new BridgeWriter(new DatabaseWriter(resolver));
        assertEquals("hotCity", reader.getCanUseDirName("hotCity"));
        assertEquals("hotCity2", reader.getCanChangeDirName("hotCity"));
        assertFalse(reader.isHasUpdata("hotCity", "1"));
        assertTrue(reader.isHasUpdata("hotCity", "7"));
        writer.updataVersion("7", "hotCity", reader.getDirBridgeList("hotCity"));
        assertEquals("hotCity2", reader.getCanUseDirName("hotCity"));
        assertEquals("hotCity", reader.getCanChangeDirName("hotCity"));
        assertFalse(reader.isHasUpdata("hotCity", "7"));
        writer.updataVersion("8", "hotCity", reader.getDirBridgeList("hotCity"));
        assertEquals("hotCity", reader.getCanUseDirName("hotCity"));
        assertFalse(reader.isHasUpdata("hotCity", "8"));
        // a type without bridge rows has no table and never reports an update
        assertEquals("", reader.getCanUseDirName("street"));
        assertFalse(reader.isHasUpdata("street", "3"));
    }

    /**
     * With the city copy already at the server's version and identityVersion unchanged, only
     * geoSubstation is downloaded and switched.
     */
    @Test
    public void versionCheckDecidesWhetherToDownload() {
        // the city copy already has the server's version, and an unchanged identity version keeps the tags
        ContentValues city = new ContentValues();
        city.put("versionCode", "2");
        // Only the bridge row in use for city gets version 2.
        resolver.update(table("bridge"), city, "type='city' and isUse='1'", null);
        CommonBase.setLocalString("identityVersion", "2");

        Phone phone = new Phone().launch();
        final BridgeReader bridge = new BridgeReader(new DatabaseReader(resolver));
        waitFor(phone, new Callable<Boolean>() {
            public Boolean call() {
                return "geoSubstation2".equals(bridge.getCanUseDirName("geoSubstation"));
            }
        });
        // Extra rounds give a city or tag download that should not happen the chance to appear
        // before the counts are checked.
        for (int i = 0; i < 5; i++) phone.waitReplies();
        assertEquals("city", bridge.getCanUseDirName("city"));
        assertEquals(0, count("city2", null));
        assertEquals(0, count("tagTable", null));
    }

    /**
     * A row with a known exchange SN, which the session check then either clears or keeps.
     */
    private void leaveExchangeGoods() {
        ContentValues exGoods = new ContentValues();
        exGoods.put("goodsID", "1");
        exGoods.put("exchangeSN", "LEFT-OVER");
        resolver.insert(table("exGoodsCar"), exGoods);
    }

    /** The push id the server stand-in keeps on the buyer of this session. */
    private String serverPushId() throws Exception {
        // start() returns the running server, whose private store field is read by reflection.
        Field storeField = StandInServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(StandInServer.start());
        Method session = store.getClass().getDeclaredMethod("session", String.class);
        session.setAccessible(true);
        // The store's session method looks up the buyer by the value of the u cookie the app
        // stored.
        Object buyer = session.invoke(store, new CookieReader(new DatabaseReader(resolver)).getCookie("u"));
        Field pushId = buyer.getClass().getDeclaredField("pushId");
        pushId.setAccessible(true);
        return (String) pushId.get(buyer);
    }

    private Uri table(String name) {
        return Uri.parse(DataProvider.AUTHORITY + name);
    }

    private int count(String table, String where) {
        Cursor cursor = resolver.query(table(table), null, where, null, null);
        // The cursor is closed right after counting, so no query is left open.
        int n = cursor.getCount();
        cursor.close();
        return n;
    }

    /** Lets the app run (the service's downloads wait a few real seconds) until the condition holds. */
    private static void waitFor(Phone phone, Callable<Boolean> condition) {
        // Up to 20 waitReplies rounds. Any exception from the condition becomes an AssertionError,
        // so callers need no throws clause.
        try {
            for (int i = 0; i < 20 && !condition.call(); i++) {
                phone.waitReplies();
            }
            assertTrue(condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
