package com.app.valnodex.faster.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.app.tootoo.faster.address.CityActivity;
import com.app.tootoo.faster.coupon.view.ui.MyCouponDetailActivity;
import com.app.tootoo.faster.coupon.view.ui.MyCouponListActivity;
import com.google.gson.JsonParser;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.device.Phone;
import standin.server.StandInServer;

/**
 * The address, delivery city, coupon and voucher jobs from the start through the phone, each with
 * a buyer of its own.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressJobsTest {

    /**
     * All buyers share this password.
     */
    static final String PASSWORD = "123456";

    /** Registers a buyer no other test uses on the server stand-in and returns the mobile. */
    static String newBuyer() throws Exception {
        StandInServer.start();
        // The mobile is 137 followed by the last 8 digits of the time in microseconds. For
        // example, a nanoTime of 123456789012345 gives 123456789012, then 56789012, then
        // 13756789012.
        String mobile = String.format("137%08d", (System.nanoTime() / 1000) % 100000000L);
        String sms = auth("sendSmsCheckCode", "{\"mobile\":\"" + mobile + "\",\"verificationType\":\"1\"}");
        String code = JsonParser.parseString(sms).getAsJsonObject().getAsJsonObject("Result").getAsJsonObject("Data")
                .get("smsCheckCode").getAsString();
        String answer = auth("regist", "{\"mobile\":\"" + mobile + "\",\"passWord\":\"" + PASSWORD
                + "\",\"smsCheckCode\":\"" + code + "\",\"scope\":\"11202\"}");
        // Registration counts as done only when the answer echoes the mobile.
        assertTrue(answer, answer.contains(mobile));
        return mobile;
    }

    private static String auth(String method, String req) throws Exception {
        // Auth calls send no cookie, so call appends the Set-Cookie pair to their answers.
        return call("auth", method, req, null);
    }

    /** One request to a service of the server stand-in, as the buyer of this session cookie if one is given. */
    private static String call(String service, String method, String req, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.base() + "svc/" + service + "?method=" + method
                + "&req_str=" + URLEncoder.encode(req, "UTF-8")).openConnection();
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Without a cookie, the first name=value pair of Set-Cookie is added after a newline.
            // bindVoucher depends on that newline.
            return cookie == null && c.getHeaderField("Set-Cookie") != null
                    ? answer + "\n" + c.getHeaderField("Set-Cookie").split(";")[0] : answer;
        }
    }

    /** Binds a voucher of the catalogue's group to the buyer, as the home page's voucher popup does. */
    static void bindVoucher(String mobile) throws Exception {
        String login = auth("login", "{\"loginName\":\"" + mobile + "\",\"passWord\":\"" + PASSWORD + "\"}");
        // The session cookie is the text after the last newline of the login answer.
        String cookie = login.substring(login.lastIndexOf('\n') + 1);
        // An empty lotSn is sent, and only the group DJQ001 is named.
        String answer = call("shopping", "getVoucherAndBind", "{\"groupSn\":\"DJQ001\",\"lotSn\":\"\"}", cookie);
        assertTrue(answer, answer.contains("voucherSn"));
    }

    /** Launcher to the tabs: the voucher popup closed and the state screen skipped. */
    static Phone start() {
        Phone phone = new Phone().launch();
        // The launcher asks for a city first. Shanghai is chosen because the address and cart
        // steps pick Shanghai districts.
        phone.tap("上海市");
        phone.waitReplies();
        // The voucher popup does not always appear, so it is closed only if it is found.
        if (phone.find("img_colose") != null) {
            phone.tap("img_colose");
        }
        phone.tap("casual_go");
        return phone;
    }

    /** Logs in from the personal centre (quick login screen, then name and password). */
    static void login(Phone phone, String mobile) {
        phone.tap("mytooview");
        // login is tapped three times: the personal centre's entry, the quick login screen's
        // switch to name and password, and finally the submit button.
        phone.tap("login");
        phone.tap("login");
        phone.type("login_name", mobile);
        phone.type("login_password", PASSWORD);
        phone.tap("login");
        phone.waitReplies();
    }

    /** Puts a goods into the cart from the first scene of the home page and goes to checkout. */
    static void checkout(Phone phone) {
        phone.tap("mainview");
        phone.tap("宝宝的第一口辅食");
        phone.waitReplies();
        phone.tap("buycar_icon_btn");
        phone.waitReplies();
        phone.back();
        phone.tap("btn_buy_car");
        // the cart is priced by the server: wait for its answer
        for (int i = 0; i < 5 && text(phone, "tv_shoppingcar_spice").endsWith("￥ 0.00"); i++) {
            phone.waitReplies();
        }
        // After five waits the test goes on, even if the total still reads ￥ 0.00.
        phone.tap("btn_shoppingcar");
        phone.waitReplies();
        assertEquals("CheckOutCenterActivity", top(phone));
    }

    static String top(Phone phone) {
        return phone.top().getClass().getSimpleName();
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** Fills the address editor: name, mobile, a Shanghai district (the cart's station) and the street. */
    static void fillAddress(Phone phone, String name, String mobile, String district, String street) {
        phone.type("etName", name);
        phone.type("etMobile", mobile);
        phone.tap("geo_names");
        phone.tap("上海");
        phone.tap("下一步");
        phone.tap(district);
        phone.tap("确认");
        phone.type("etAddsDetail", street);
        phone.tap("保存");
        phone.waitReplies();
    }

    /** Taps "编辑" on row n of the address list. */
    static void editRow(Phone phone, int n) {
        ListView list = (ListView) phone.find("listview");
        // getChildAt counts visible rows, so n matches a data position only while the list is not
        // scrolled.
        list.getChildAt(n).findViewById(com.app.valnodex.faster.address.R.id.view_edit_address).performClick();
        phone.settle(10);
    }

    static String rows(Phone phone) {
        ListView list = (ListView) phone.find("listview");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(com.app.valnodex.faster.address.R.id.tv_name)).getText())
                    .append(' ');
        }
        // This returns the names of the visible rows, separated by single spaces.
        return names.toString().trim();
    }

    @Test
    public void addTwoEditOneDeleteOneAndCheckoutUsesThePickedAddress() throws Exception {
        // A new buyer has no addresses, so the first tap on address_parent opens the editor in add
        // mode.
        String mobile = newBuyer();
        Phone phone = start();
        login(phone, mobile);
        checkout(phone);

        // no address yet: checkout opens the editor in add mode, and the saved address comes back
        phone.tap("address_parent");
        phone.waitReplies();
        assertEquals("MyAddressOpActivity", top(phone));
        fillAddress(phone, "李四", "13911112222", "徐汇区", "漕溪北路一号");
        assertEquals("CheckOutCenterActivity", top(phone));
        assertEquals("收货人：李四", text(phone, "address_receiver_name"));

        // with an address, the select screen: add a second one there
        phone.tap("address_parent");
        phone.waitReplies();
        assertEquals("MyAddressSelectActivity", top(phone));
        phone.tap("新增地址");
        fillAddress(phone, "张三", "13922223333", "静安区", "南京西路二号");
        assertEquals("MyAddressSelectActivity", top(phone));
        assertEquals("李四 张三", rows(phone));

        // edit the second
        editRow(phone, 1);
        assertEquals("张三", text(phone, "etName"));
        phone.type("etName", "张三丰");
        phone.tap("保存");
        phone.waitReplies();
        assertEquals("李四 张三丰", rows(phone));

        // delete the first through the editor's confirm dialog
        editRow(phone, 0);
        // The first tap opens the confirm dialog, and the second confirms the delete.
        phone.tap("删除");
        phone.tap("删除");
        phone.waitReplies();
        assertEquals("MyAddressSelectActivity", top(phone));
        assertEquals("张三丰", rows(phone));

        // pick the one left: checkout uses it
        phone.item("listview", 0);
        phone.waitReplies();
        assertEquals("CheckOutCenterActivity", top(phone));
        assertEquals("收货人：张三丰", text(phone, "address_receiver_name"));
        assertTrue(text(phone, "address_receiver_province_city").contains("南京西路二号"));
    }

    @Test
    public void aCityChosenByItsPinyinIsStored() {
        // Choosing a city needs no login, so no buyer is registered here.
        Phone phone = start();
        phone.start(CityActivity.class.getName());
        phone.waitReplies();
        assertEquals("CityActivity", top(phone));
        // The pinyin prefix bei must leave exactly one city in the list.
        phone.type("search_src_text", "bei");
        assertEquals(1, ((ListView) phone.find("country_lvcountry")).getAdapter().getCount());
        phone.tap("北京市");
        // Choosing a city closes CityActivity.
        assertTrue(!(phone.top() instanceof CityActivity));
        // 北京市's last level is its first district, 朝阳区 (12), served by 北京站 (2)
        assertEquals("12", CommonBase.getLocalString("currentLastGeoId", ""));
        assertEquals("2", CommonBase.getLocalString("stationLocal", ""));
    }

    @Test
    public void theCouponListAndACouponsDetailShowTheBuyersCoupons() throws Exception {
        String mobile = newBuyer();
        Phone phone = start();
        login(phone, mobile);
        phone.tap("我的优惠券");
        phone.waitReplies();
        assertTrue(phone.top() instanceof MyCouponListActivity);
        String list = phone.screen();
        assertTrue(list, list.contains("满50减10元券") && list.contains("满30减5元包邮券"));

        phone.tap("满50减10元券");
        phone.waitReplies();
        assertTrue(phone.top() instanceof MyCouponDetailActivity);
        assertEquals("满50减10元券", text(phone, "coupon_type"));
        assertEquals("￥10.00", text(phone, "coupon_parvalue"));
        String detail = phone.screen();
        // The matches are on quoted, whole texts, so a longer label containing 券号 would not count.
        assertTrue(detail, detail.contains("\"券号\"") && detail.contains("\"YHQ10\""));
    }

    @Test
    public void aVouchersGoodsGoIntoTheCartAsAnExchange() throws Exception {
        String mobile = newBuyer();
        // The voucher is bound on the server before launch, so the app sees it when it loads.
        bindVoucher(mobile);
        Phone phone = start();
        login(phone, mobile);
        phone.tap("mainview");

        phone.tap("btn_buy_car");
        phone.waitReplies();
        phone.tap("tv_try_eat");
        phone.waitReplies();
        assertEquals("CashVoucherActivity", top(phone));
        phone.item("listview", 0);
        phone.waitReplies();
        assertEquals("MyVoucherProductListActivity", top(phone));
        // nothing chosen yet: no way to the cart
        assertNull(phone.find("go_shopping_cars"));
        phone.tap("兑换");
        // Tapping 兑换 both marks the goods and shows the way to the cart with a count of 1.
        assertEquals("已兑换", text(phone, "is_exchange"));
        assertEquals("去购物车(1)", text(phone, "go_shopping_cars"));
        phone.tap("go_shopping_cars");
        phone.waitReplies();
        assertEquals("BuyCarActivity", top(phone));
        String cart = phone.screen();
        assertTrue(cart, cart.contains("\"有机全脂牛奶 1L\"") && cart.contains("\"[兑换]\""));
        // The exchange goods also sits in the local exchange cart table, where the service counts
        // exactly one.
        assertEquals(1, new ExGoodsCarService(RuntimeEnvironment.getApplication().getContentResolver()).getBuyGoodsNum());
    }
}
