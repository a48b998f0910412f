/*
 * Exercises the rules behind the address, city, coupon and voucher screens, partly through the
 * simulated phone and partly by calling the helpers, adapters and ExGoodsCarService directly. The
 * screen tests reuse AddressJobsTest's start, login and checkout helpers and read results from the
 * latest toast, which save() resets before each tap. The voucher tests share state only through
 * ExGoodsCarService, so a choice made by handleExGoods is still there when synExCoupon runs again.
 */
package com.app.valnodex.faster.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.valnodex.bean.address.getallgeo.output.AllGeoOutput;
import cn.valnodex.bean.domain.City;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsGoodsInfoElementO;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;
import cn.valnodex.utils.CharacterParser;
import cn.valnodex.utils.PinYinUtil;

import com.app.tootoo.faster.address.AllGeoAdapter;
import com.app.tootoo.faster.address.SideBar;
import com.app.tootoo.faster.coupon.bean.VoucherProduct;
import com.app.tootoo.faster.coupon.view.ui.OrderCouponListActivity;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.device.Phone;

/**
 * The rules the address, city, coupon and voucher jobs rest on: the address editor's input checks,
 * the pinyin letter index of the city list, the answers to a typed coupon code, and how a voucher's
 * goods go into the exchange cart.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressRulesTest {

    /**
     * Returns the text of the most recent toast, or null if none has been shown since the last
     * reset.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Resetting first means a toast from an earlier save cannot satisfy the next assertion when
     * the new tap shows nothing.
     */
    private static void save(Phone phone) {
        ShadowToast.reset();
        phone.tap("保存");
    }

    /**
     * Each save stops at the first failing check, so the expected toasts walk the order: name,
     * mobile present, region, street, mobile format, street characters.
     */
    @Test
    public void theAddressEditorChecksItsFieldsInOrderBeforeSaving() {
        Phone phone = AddressJobsTest.start();
        phone.start(MyAddressOpActivity.class.getName());
        assertEquals("MyAddressOpActivity", AddressJobsTest.top(phone));

        save(phone);
        assertEquals("请输入姓名", toast());
        phone.type("etName", "   ");
        save(phone);
        assertEquals("请输入姓名", toast());
        // A name made only of spaces is rejected like an empty one and the field is left empty.
        assertEquals("", AddressJobsTest.text(phone, "etName"));

        phone.type("etName", "李四");
        save(phone);
        assertEquals("请输入手机号", toast());
        // the region is asked for before the mobile's form is looked at
        phone.type("etMobile", "139");
        save(phone);
        assertEquals("请选择地区", toast());

        phone.tap("geo_names");
        phone.tap("上海");
        phone.tap("下一步");
        phone.tap("徐汇区");
        phone.tap("确认");
        // The chosen province and district are each shown followed by three spaces.
        assertEquals("上海市   徐汇区   ", AddressJobsTest.text(phone, "geo_names"));
        save(phone);
        assertEquals("请输入地址", toast());

        phone.type("etAddsDetail", "漕溪北路1号");
        save(phone);
        // Only now, with every field filled, is the short mobile 139 rejected for its form.
        assertEquals("请输入正确的手机号码", toast());
        phone.type("etMobile", "13911112222");
        // The mobile is valid from here on, so the # in the street is what fails.
        phone.type("etAddsDetail", "漕溪北路#1号");
        save(phone);
        assertEquals("详细地址应为汉字、字母、中划线组合，由1-200字符组成", toast());
        assertEquals("MyAddressOpActivity", AddressJobsTest.top(phone));
    }

    /**
     * Builds a City whose first letter comes from PinYinUtil; that is the only letter field this
     * test sets.
     */
    private static City city(String name) {
        City c = new City();
        c.setGeoName(name);
        c.setFirstPin(PinYinUtil.getFirstLetter(name));
        return c;
    }

    @Test
    public void theCityListIsIndexedByTheFirstPinyinLetter() {
        CharacterParser parser = new CharacterParser();
        assertEquals("beijing", parser.getSelling("北京"));
        assertEquals("shenzhen", parser.getSelling("深圳"));
        assertEquals("B", PinYinUtil.getFirstLetter("北京市"));
        // A leading space is skipped before the letter is taken.
        assertEquals("S", PinYinUtil.getFirstLetter(" 上海市"));
        // A name that starts with a digit lands in the # group.
        assertEquals("#", PinYinUtil.getFirstLetter("3号站"));
        assertEquals("#", PinYinUtil.getFirstLetter(""));

        // the geo answer is given its letters and sorted by them, "#" last
        AllGeoOutput output = new AllGeoOutput();
        output.setContent("{\"Result\":{\"Header\":{\"resultID\":\"0\"},\"Data\":{\"geoList\":["
                + "{\"geoID\":1,\"geoName\":\"上海市\"},{\"geoID\":2,\"geoName\":\"1号区\"},"
                + "{\"geoID\":3,\"geoName\":\"北京市\"},{\"geoID\":4,\"geoName\":\"广州市\"}]}}}");
        List<String> order = new ArrayList<String>();
        for (City c : output.getCities()) {
            order.add(c.getFirstPin() + c.getGeoName());
        }
        // Trace: the answer lists 上海市 S, 1号区 #, 北京市 B, 广州市 G, and they come out in the order B, G,
        // S, #.
        assertEquals("[B北京市, G广州市, S上海市, #1号区]", order.toString());

        // with the hot city block above, every letter's first row is one further down
        List<City> cities = new ArrayList<City>();
        for (String name : new String[] { "北京市", "成都市", "福州市", "上海市", "深圳市" }) {
            cities.add(city(name));
        }
        // The sorted rows are 北京 0, 成都 1, 福州 2, 上海 3, 深圳 4; built with 3, each first row moves
        // down one, so B is 1, C 2, F 3 and S 4.
        AllGeoAdapter adapter = new AllGeoAdapter(RuntimeEnvironment.getApplication(), 3);
        adapter.setCities(cities);
        assertEquals(1, adapter.getPositionForSection('B'));
        assertEquals(2, adapter.getPositionForSection('C'));
        // A lowercase s finds the same row as S, the first of its two cities.
        assertEquals(4, adapter.getPositionForSection('s'));
        assertEquals(3, adapter.getPositionForSection('F'));
        // A letter with no city gives -1.
        assertEquals(-1, adapter.getPositionForSection('Z'));
        AllGeoAdapter noHotCities = new AllGeoAdapter(RuntimeEnvironment.getApplication(), 0);
        noHotCities.setCities(cities);
        // Built with 0 there is no shift, so B is row 0.
        assertEquals(0, noHotCities.getPositionForSection('B'));

        // the side bar reports the letter under the finger and shows it until the finger lifts
        SideBar sideBar = new SideBar(RuntimeEnvironment.getApplication());
        // Lays the bar out 30 by 270 pixels so the touch y values below fall on known rows.
        sideBar.layout(0, 0, 30, 270);
        TextView hint = new TextView(RuntimeEnvironment.getApplication());
        sideBar.setTextView(hint);
        final List<String> letters = new ArrayList<String>();
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                letters.add(s);
            }
        });
        touch(sideBar, MotionEvent.ACTION_DOWN, 15);   // row 1: B
        touch(sideBar, MotionEvent.ACTION_MOVE, 18);   // still B: not reported again
        touch(sideBar, MotionEvent.ACTION_MOVE, 265);  // last row: #
        assertEquals("#", hint.getText().toString());
        assertEquals(android.view.View.VISIBLE, hint.getVisibility());
        // Lifting the finger hides the hint; the listener has seen each letter once, in touch
        // order.
        touch(sideBar, MotionEvent.ACTION_UP, 265);
        assertEquals(android.view.View.INVISIBLE, hint.getVisibility());
        assertEquals("[B, #]", letters.toString());
    }

    /**
     * Feeds a synthetic event at x 10 straight to onTouchEvent, which bypasses dispatch and
     * interception.
     */
    private static void touch(SideBar sideBar, int action, float y) {
        long now = SystemClock.uptimeMillis();
        sideBar.onTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void aTypedCouponCodeIsUsedOnlyWhenTheServerAcceptsIt() throws Exception {
        String mobile = AddressJobsTest.newBuyer();
        Phone phone = AddressJobsTest.start();
        AddressJobsTest.login(phone, mobile);
        AddressJobsTest.checkout(phone);
        phone.tap("view_order_discount");
        assertTrue(phone.top() instanceof OrderCouponListActivity);

        // no code: refused on the phone
        ShadowToast.reset();
        phone.tap("btn_use");
        assertEquals("请输入优惠券号码", toast());
        // codes the server refuses (unknown, order below the limit, expired): its message, and the list stays
        for (String code : new String[] { "NOPE1", "NEW20", "OLD2019" }) {
            ShadowToast.reset();
            phone.type("edit_number", code);
            phone.tap("btn_use");
            phone.waitReplies();
            // Not-null is asserted before isEmpty so that a missing toast fails with the code as
            // its message instead of a NullPointerException; the exact wording is not checked.
            assertNotNull(code, toast());
            assertFalse(code, toast().isEmpty());
            assertTrue(code, phone.top() instanceof OrderCouponListActivity);
        }
        // an accepted code goes back to checkout, which takes its value off
        phone.type("edit_number", "YHQ10");
        phone.tap("btn_use");
        phone.waitReplies();
        assertEquals("CheckOutCenterActivity", AddressJobsTest.top(phone));
        // YHQ10's value of 10.00 shows up as the order discount.
        assertEquals("优惠 10.00 元", AddressJobsTest.text(phone, "tvOrderDiscount"));
    }

    /**
     * Builds one volume-goods entry with quantity 1 at substation 1, a sku id derived from the
     * goods id, and the selectable string given.
     */
    private static ShoppingGetVolumeGoodsGoodsInfoElementO goods(long id, String selectable) {
        ShoppingGetVolumeGoodsGoodsInfoElementO g = new ShoppingGetVolumeGoodsGoodsInfoElementO();
        g.setGoodsID(id);
        g.setSkuID(id + 4000);
        g.setGoodsName("goods " + id);
        g.setNumber(1L);
        g.setSubStationId(1L);
        g.setIsSelect(selectable);
        return g;
    }

    /**
     * Concatenates each VoucherProduct's status in list order, so three goods give a
     * three-character string such as 012.
     */
    private static String statuses(ShoppingGetVolumeGoodsOutputData data) {
        StringBuilder s = new StringBuilder();
        for (VoucherProduct p : VoucherProduct.getBeanList(data)) {
            s.append(p.getProductStatus());
        }
        return s.toString();
    }

    @Test
    public void aVoucherPutsTheOneGoodsChosenIntoTheExchangeCart() {
        // Launched first so the app is running before ExGoodsCarService uses its content resolver.
        new Phone().launch();
        ShoppingGetVolumeGoodsOutputData data = new ShoppingGetVolumeGoodsOutputData();
        data.setVoucherSn("V1");
        data.setExpireTime("4102415999000");
        data.setOrderMoney("");
        data.setIsFreeShip("1");
        List<ShoppingGetVolumeGoodsGoodsInfoElementO> list = new ArrayList<ShoppingGetVolumeGoodsGoodsInfoElementO>();
        list.add(goods(1001, "1"));
        list.add(goods(1005, "1"));
        list.add(goods(1009, "0"));
        data.setGoodsInfo(list);
        // The choice survives outside the goods objects, as the last step shows after they are
        // replaced.
        ExGoodsCarService service = new ExGoodsCarService(RuntimeEnvironment.getApplication().getContentResolver());

        // first sight: nothing chosen; the goods that cannot be chosen shows as out of stock
        Map<String, String> result = service.synExCoupon(data);
        assertEquals("0", result.get(ExGoodsCarService.NUM_KEY));
        // Statuses read 0 for the goods that can be chosen but are not yet chosen, and 2 for 1009.
        assertEquals("002", statuses(data));

        Map<String, String> chosen = service.handleExGoods(data, 1005L);
        assertEquals("1", chosen.get(ExGoodsCarService.NUM_KEY));
        assertEquals("1", chosen.get(ExGoodsCarService.IS_SHOW_FILLGOODS_KEY));
        // The 1 marks 1005 as the chosen goods, and getExSn reports the voucher it came from.
        assertEquals("012", statuses(data));
        assertEquals("V1", service.getExSn());

        // another choice replaces it: one voucher, one goods
        chosen = service.handleExGoods(data, 1001L);
        assertEquals("1", chosen.get(ExGoodsCarService.NUM_KEY));
        // Choosing 1001 moves the 1 from the second place to the first, and the count stays 1.
        assertEquals("102", statuses(data));

        // the goods out of stock cannot be chosen: the cart is left without exchange goods
        chosen = service.handleExGoods(data, 1009L);
        // Asking for 1009 also drops the earlier 1001 choice, so the count falls to 0.
        assertEquals("0", chosen.get(ExGoodsCarService.NUM_KEY));
        assertEquals("0", chosen.get(ExGoodsCarService.IS_SHOW_FILLGOODS_KEY));

        // a fresh answer from the server keeps the choice kept on the phone
        service.handleExGoods(data, 1005L);
        // The list is refilled with new goods objects, as a fresh server answer would deliver
        // them.
        list.clear();
        list.add(goods(1001, "1"));
        list.add(goods(1005, "1"));
        list.add(goods(1009, "0"));
        result = service.synExCoupon(data);
        assertEquals("1", result.get(ExGoodsCarService.NUM_KEY));
        // synExCoupon marks 1005 as chosen again from the stored choice, giving 012 and a count of
        // 1.
        assertEquals("012", statuses(data));
    }

    @Test
    public void anExchangeIsOrderedOnlyFromTheVouchersOrderMoneyToTheCent() {
        new Phone().launch();
        ShoppingGetVolumeGoodsOutputData data = new ShoppingGetVolumeGoodsOutputData();
        data.setVoucherSn("V1");
        data.setExpireTime("4102415999000");
        data.setOrderMoney("19.90");
        data.setIsFreeShip("1");
        List<ShoppingGetVolumeGoodsGoodsInfoElementO> list = new ArrayList<ShoppingGetVolumeGoodsGoodsInfoElementO>();
        list.add(goods(1005, "1"));
        data.setGoodsInfo(list);
        ExGoodsCarService service = new ExGoodsCarService(RuntimeEnvironment.getApplication().getContentResolver());
        // A goods at substation 1 is chosen first; the station below is given that same id.
        service.handleExGoods(data, 1005L);

        // the voucher asks for 19.90: 19.50 is short of it, 19.90 is enough
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO station = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
        station.setSubStationID(1L);
        station.setDiscountFee(BigDecimal.ZERO);
        station.setGoodsCallFee(new BigDecimal("19.50"));
        // With a zero discount, 19.50 is 0.40 under the order money of 19.90, so ordering is
        // refused.
        assertFalse(service.isCanFillOrder(station));
        station.setGoodsCallFee(new BigDecimal("19.90"));
        // Equal amounts pass, so the check is "at least", not "strictly above".
        assertTrue(service.isCanFillOrder(station));
    }
}
