/*
 * Checks the rules under the personal jobs at the level where each one lives: login refusals on
 * the login screen, logged-in state in the cookie table, the archives sync against the server, and
 * browse history order in the goods table. Steps that need the phone reuse start, register, top,
 * isVerify and newMobile from PersonalJobsTest. Everything else goes straight to the database, the
 * local strings or the server, with no screen in between.
 */
package com.app.valnodex.faster.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import cn.valnodex.bean.domain.Goods;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.github.kevinsawicki.http.HttpRequest;
import com.google.gson.JsonObject;
import com.valnodex.app.core.datacase.MyArchivesCase;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.persistance.CookieReader;
import com.valnodex.apps.android.ooseven.db.persistance.CookieWriter;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseWriter;
import com.valnodex.apps.android.ooseven.db.persistance.GoodsReader;
import com.valnodex.apps.android.ooseven.db.persistance.GoodsWriter;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.device.Phone;

/**
 * The rules the personal jobs rest on: when a login is refused, what counts as logged in, the
 * archives sync after a login, and the order of the browse history.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalRulesTest {

    @Test
    public void loginIsRefusedOnAnEmptyFieldAndAWrongPassword() {
        Phone phone = PersonalJobsTest.start();
        phone.start("LoginActivity");
        // The fields are checked in order: an empty name is reported first, then an empty
        // password, and only after both is the server asked.
        phone.tap("login");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        phone.type("login_name", "13800000000");
        phone.tap("login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // 12345 is not the seeded password used by loginSeeded, so the server refuses it.
        phone.type("login_password", "12345");
        phone.tap("login");
        phone.waitReplies();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login stays on the screen and stores neither a session cookie nor a buyer id.
        assertEquals("LoginActivity", PersonalJobsTest.top(phone));
        assertFalse(PersonalJobsTest.isVerify(phone));
        assertEquals("", CommonBase.getLocalString("USER_BUYER_ID", ""));
    }

    @Test
    public void loggedInMeansAStoredSessionCookie() {
        // Reader and writer go through the same content resolver, so each write is seen by the
        // next isVerify.
        CookieReader reader = new CookieReader(DbHelper.getDatabaseReader(AppContext.getInstance().getContentResolver()));
        DatabaseWriter db = DbHelper.getDatabaseWriter(AppContext.getInstance().getContentResolver());
        CookieWriter writer = new CookieWriter(db);
        assertFalse(reader.isVerify());
        // Only the cookie keyed u counts as a session, so storing geos alone must not log anyone
        // in.
        writer.saveCookie("geos", "1,2,3");
        assertFalse("another cookie is no session", reader.isVerify());
        writer.saveCookie("u", "tk1");
        assertTrue(reader.isVerify());
        writer.clearCookies();
        assertFalse(reader.isVerify());
        // A u cookie with an empty value is written through saveDataToCookieTable, using the
        // columns cookieKey and cookieValue, and it must still not count as a session.
        ContentValues empty = new ContentValues();
        empty.put("cookieKey", "u");
        empty.put("cookieValue", "");
        db.saveDataToCookieTable(empty);
        assertFalse("an empty session is none", reader.isVerify());
    }

    /** The buyer's archives on the server, read with the app's session cookie. */
    private static JsonObject serverArchives() {
        // The app's cookies are sent as a Cookie header, so the server answers for the logged-in
        // buyer; the data element of the reply is the archives object.
        String body = HttpRequest.get(Constant.AUTH_QUERY_ARCHIVES).header("Cookie", SessionManager.getCookies()).body();
        return JsonParserUtil.getDataElement(body).getAsJsonObject();
    }

    /**
     * The birthday and gender strings are blanked, so only the given status, due date and gender
     * decide what gets synced.
     */
    private static void setLocalArchives(String babyStatus, String dueDate, String gender) {
        CommonBase.setLocalString("babyBirthday", "");
        CommonBase.setLocalString("babyGender", "");
        CommonBase.setLocalString("birthday", "");
        CommonBase.setLocalString("babyStatus", babyStatus);
        CommonBase.setLocalString("dueDate", dueDate);
        CommonBase.setLocalString("gender", gender);
    }

    @Test
    public void archivesAreSyncedBothWaysAfterALogin() {
        Phone phone = PersonalJobsTest.start();
        // a new buyer has no archives on the server: the phone's own go up
        setLocalArchives("1", "2027-05-01", "0");
        // Registering logs the buyer in, which starts the sync, and the extra wait lets its upload
        // finish before the server is read.
        PersonalJobsTest.register(phone, PersonalJobsTest.newMobile(), "654321");
        phone.waitReplies();
        JsonObject server = serverArchives();
        assertEquals("1", server.get("babyStatus").getAsString());
        assertEquals("2027-05-01", server.get("dueDate").getAsString());
        assertEquals("0", server.get("gender").getAsString());

        // the server has archives and the phone none: the server's come down and set the identity
        setLocalArchives("", "", "");
        // The identity is blanked so that the download must set it; here babyStatus 1 comes back
        // and indentity_id becomes 1.
        CommonBase.setLocalString("indentity_id", "");
        // The sync is called directly rather than through another login. The phone's archives are
        // empty, so the server's values are the ones kept.
        MyArchivesCase.synMyAchives();
        phone.waitReplies();
        assertEquals("1", CommonBase.getLocalString("babyStatus", ""));
        assertEquals("2027-05-01", CommonBase.getLocalString("dueDate", ""));
        assertEquals("1", CommonBase.getLocalString("indentity_id", ""));
    }

    @Test
    public void browseHistoryIsNewestFirst() {
        // The fifth constructor argument orders the history, and the goods are saved in an order
        // unlike those values: 2000, 3000, 1000.
        GoodsWriter writer = new GoodsWriter(DbHelper.getDatabaseWriter(AppContext.getInstance().getContentResolver()));
        writer.saveGoods(new Goods(1L, "a", "", "￥1.00", 2000L));
        writer.saveGoods(new Goods(2L, "b", "", "￥2.00", 3000L));
        writer.saveGoods(new Goods(3L, "c", "", "￥3.00", 1000L));
        // getGoods returns the largest value first: 3000 gives id 2, 2000 gives id 1 and 1000
        // gives id 3, which is not the order the goods were saved in.
        List<Goods> goods = new GoodsReader(DbHelper.getDatabaseReader(AppContext.getInstance().getContentResolver())).getGoods();
        assertEquals(3, goods.size());
        assertEquals(2L, (long) goods.get(0).getGoodsID());
        assertEquals(1L, (long) goods.get(1).getGoodsID());
        assertEquals(3L, (long) goods.get(2).getGoodsID());
    }
}
