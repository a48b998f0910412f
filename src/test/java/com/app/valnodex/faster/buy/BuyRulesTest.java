/*
 * Checks the buy rules at two levels: the cart service, the quantity dialog and PayService are
 * driven directly on fixture beans and the local cart tables, while the order tests drive a Phone
 * through login to the checkout screen. The order tests then reach OrderControl's private fields
 * and methods by reflection, so they depend on the names orderControl, omsCreateOrderInputData,
 * shoppingOrderCheckInitOutputData, payService, gson and changeCreateOrderInput. The helpers line,
 * goods, field, checkout and payEntries build fixtures, read private state, open the checkout and
 * flatten the pay list into one comparable string. Each Phone test calls checkout right after
 * launch, because every later step reads state that only the open checkout screen holds.
 */
package com.app.valnodex.faster.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGoodsInfoListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.tootoo.faster.buy.fragment.shoppingcar.ProductNumDialogFragment;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.app.valnodex.faster.buy.control.buycar.ShoppingCarService;
import com.app.valnodex.faster.buy.control.order.OrderControl;
import com.app.valnodex.faster.buy.money.PayService;
import com.app.valnodex.faster.buy.utils.ProductNumDialogListener;
import com.app.valnodex.faster.payment.ui.OrderCommitFail;
import com.app.valnodex.faster.payment.ui.PayMothedSelectActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import standin.device.Phone;

/** The rules the cart, checkout and order jobs rest on. */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuyRulesTest {

    /**
     * Builds one answer line of count 1 with cart method "0"; the station answers below are made
     * only of such lines.
     */
    private static ShoppingGoodsShoppingCarGoodsInfoListElementO line(long goodsId) {
        ShoppingGoodsShoppingCarGoodsInfoListElementO line = new ShoppingGoodsShoppingCarGoodsInfoListElementO();
        line.setGoodsID(goodsId);
        line.setCartMethod("0");
        line.setCount(BigDecimal.ONE);
        return line;
    }

    /**
     * Builds the goods argument the service calls take; its type decides how deleteGoodsOutput
     * treats the line, where "0" is a goods line and "1" a gift.
     */
    private static ShoppingCarGoods goods(long goodsId, String type) {
        ShoppingCarGoods goods = new ShoppingCarGoods();
        goods.setGoodsID(goodsId);
        goods.setGoodsType(type);
        return goods;
    }

    @Test
    public void cartTablesFollowTheServerAnswer() {
        android.content.ContentResolver resolver = AppContext.getInstance().getContentResolver();
        ShoppingCarReader reader = new ShoppingCarReader(DbHelper.getDatabaseReader(resolver));
        ShoppingCarWriter writer = new ShoppingCarWriter(DbHelper.getDatabaseWriter(resolver));
        ShoppingCarService service = new ShoppingCarService(reader, writer, new ExGoodsCarService(resolver));
        // The last argument files 1001 and 1002 under station 1 and 2001 under station 2, which
        // the station comparison below relies on; the second is the sku and the third the amount,
        // here 2.
        writer.saveShoppingCar(new ShoppingCarItem("1001", "5001", 2, 0, 1));
        writer.saveShoppingCar(new ShoppingCarItem("1002", "5002", 1, 0, 1));
        writer.saveShoppingCar(new ShoppingCarItem("2001", "6001", 1, 0, 2));

        // the answer for station 1 no longer has 1002: its row goes, the other station's stays
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO station1 = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
        station1.setSubStationID(1L);
        station1.getGoodsInfoList().add(line(1001));
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO station2 = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
        station2.setSubStationID(2L);
        station2.getGoodsInfoList().add(line(2001));
        ShoppingGoodsShoppingCarOutputData output = new ShoppingGoodsShoppingCarOutputData();
        output.getSubStatinonGoods().add(station1);
        output.getSubStatinonGoods().add(station2);
        // Only station 1's rows are checked against the answer, so 1002 is deleted while 2001 is
        // kept whatever station 2's answer holds.
        service.comparisonDBAndOutput(1L, output);
        assertEquals(1, reader.getShoppingCarFromGoodsID("1001").size());
        assertTrue(reader.getShoppingCarFromGoodsID("1002").isEmpty());
        assertEquals(1, reader.getShoppingCarFromGoodsID("2001").size());

        // a new answer for station 1 takes the old one's place; station 2 is left as it was
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO fresh = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
        fresh.setSubStationID(1L);
        fresh.getGoodsInfoList().add(line(1001));
        fresh.getGoodsInfoList().add(line(1006));
        // The check uses == rather than equals, so it proves the fresh object itself sits at
        // station 1's old index 0 and that station2 stays at index 1.
        service.synchronousOldAndNew(1L, output, fresh);
        assertTrue(output.getSubStatinonGoods().get(0) == fresh);
        assertTrue(output.getSubStatinonGoods().get(1) == station2);

        // a new count is written to the answer and to the row
        service.modifyGoodsNumOutput(1L, output, goods(1001, "0"), 4);
        assertEquals(4, fresh.getGoodsInfoList().get(0).getCount().intValue());
        assertEquals(4, reader.getShoppingCarFromGoodsID("1001").get(0).getAmount());

        // a line is only taken out of the answer under its own type; a gift (type 1) leaves the
        // tables alone, a goods line (type 0) is deleted from both
        writer.saveShoppingCar(new ShoppingCarItem("1006", "5006", 1, 0, 1));
        // The answer holds 1006 as a type 0 line, so asking with type 1 removes nothing from the
        // answer and keeps the row.
        service.deleteGoodsOutput(1L, output, goods(1006, "1"));
        assertEquals(1, reader.getShoppingCarFromGoodsID("1006").size());
        // After this, fresh holds only 1006, the line the gift call left in place.
        service.deleteGoodsOutput(1L, output, goods(1001, "0"));
        assertEquals(1, fresh.getGoodsInfoList().size());
        assertEquals(Long.valueOf(1006), fresh.getGoodsInfoList().get(0).getGoodsID());
        assertTrue(reader.getShoppingCarFromGoodsID("1001").isEmpty());
    }

    @Test
    public void quantityStaysBetweenTheLimits() {
        Phone phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.start("com.app.valnodex.faster.buy.ui.BuyCarActivity");
        // A one-slot array lets the anonymous listener record the count; -1 means the positive
        // button was never reached.
        final int[] confirmed = { -1 };
        // The dialog opens at 2 with an upper limit of 3, and 2 is also the lower limit, so one
        // tap of each button reaches a limit.
        ProductNumDialogFragment.show((BaseActivity) phone.top(), 3, 2, 2, goods(1003, "0"),
                new ProductNumDialogListener() {
                    @Override
                    public void onPositiveButtonClicked(ShoppingCarGoods shoppingCarGoods, int count) {
                        confirmed[0] = count;
                    }

                    @Override
                    public void onNegativeButtonClicked(Long goodsId, int num) {
                    }
                }, "上海站");
        // Lets the dialog show before its buttons are tapped.
        phone.settle(5);
        phone.tap("jia");
        assertEquals("3", ((TextView) phone.find("tv_buynum")).getText().toString());
        phone.tap("jia");
        // A second tap at the limit keeps 3 and only shows the maximum toast.
        assertEquals("3", ((TextView) phone.find("tv_buynum")).getText().toString());
        assertEquals("已达到此商品最大购买数量", ShadowToast.getTextOfLatestToast());
        phone.tap("jian");
        phone.tap("jian");
        assertEquals("2", ((TextView) phone.find("tv_buynum")).getText().toString());
        assertEquals("已达到此商品最小购买数量", ShadowToast.getTextOfLatestToast());
        phone.tap("确定");
        assertEquals(2, confirmed[0]);
    }

    @Test
    public void payServiceSplitsTheAmountAndTheLack() {
        // goods 15.80 + shipping 10.00, balance 100, gift card 50, no coupon, no discount
        PayService pay = new PayService(15.8f, 10f, 100f, 50f, 0f, 0f);
        // With no pay method chosen the whole 15.80 + 10.00 = 25.80 is lacking, so isEnough is
        // false.
        assertEquals(25.8f, pay.calculationLack(true), 0.001f);
        assertFalse(pay.isEnough());
        pay.selectPayMethod(PayService.ONLINE);
        // Choosing online leaves the lack at 25.80 but makes the order count as covered.
        assertEquals(25.8f, pay.calculationLack(true), 0.001f);
        assertTrue(pay.isEnough());

        // the gift card covers what it can; the balance comes before it
        pay.selectPayMethod(PayService.GIFTCARD);
        // The 50 gift card covers 25.80 in full; after the price rises to 75.80 the total is 85.80
        // and 85.80 - 50 = 35.80 is left.
        assertEquals(0f, pay.calculationLack(true), 0f);
        pay.setProductPrice(75.8f);
        assertEquals(35.8f, pay.calculationLack(true), 0.001f);
        pay.selectPayMethod(PayService.ACCOUNT);
        // The balance of 100 is used first and takes all 85.80 (index 1), so the gift card at
        // index 2 pays 0.
        assertEquals(0f, pay.calculationLack(true), 0f);
        assertEquals(85.8f, pay.getPayModelList().get(1).getPayValue(), 0.001f);
        assertEquals(0f, pay.getPayModelList().get(2).getPayValue(), 0f);

        // the coupon goes first and never beyond the order; a discount above it leaves nothing
        pay.unSelectPayMethod(PayService.ACCOUNT);
        pay.unSelectPayMethod(PayService.GIFTCARD);
        pay.setCouponValue(200f);
        // A coupon of 200 is cut down to the 85.80 order total.
        assertEquals(85.8f, pay.getCouponValue(), 0.001f);
        assertEquals(0f, pay.calculationLack(true), 0f);
        pay.setCouponValue(5f);
        pay.setDiscountValue(100f);
        // With coupon 5 the rest is 80.80, and a discount of 100 leaves nothing lacking.
        assertEquals(0f, pay.calculationLack(true), 0f);

        // online and cash on delivery exclude each other
        pay.setDiscountValue(0f);
        pay.selectPayMethod(PayService.OFFLINE);
        assertFalse(pay.getPayModelList().get(3).isUse());
        assertTrue(pay.getPayModelList().get(4).isUse());
        // Cash on delivery (index 4) replaces online (index 3) and carries 85.80 - 5 = 80.80.
        assertEquals(80.8f, pay.getPayModelList().get(4).getPayValue(), 0.001f);
    }

    /**
     * Looks only at fields declared on the owner's own class, so a field inherited from a
     * superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void createOrderRequestAndTheReasonsItIsRefused() throws Exception {
        Phone phone = new Phone().launch();
        // Goods 1006 goes into the cart once, so the request below holds a single line.
        CheckOutCenterActivity checkout = checkout(phone, "1006");
        phone.type("remark_et", "放门口");

        OrderControl control = (OrderControl) field(checkout, "orderControl");
        OmsCreateOrderInputData input = (OmsCreateOrderInputData) field(control, "omsCreateOrderInputData");
        // The private request builder is called straight on the control's current input and
        // check-init answer, and its JSON string is parsed to read the keys.
        Method build = OrderControl.class.getDeclaredMethod("changeCreateOrderInput", OmsCreateOrderInputData.class,
                cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData.class);
        build.setAccessible(true);
        JsonObject request = JsonParser.parseString((String) build.invoke(control, input,
                field(control, "shoppingOrderCheckInitOutputData"))).getAsJsonObject();
        JsonObject require = request.getAsJsonObject("require");
        assertEquals(1, require.get("p1").getAsInt());
        assertEquals("11202", require.get("p2").getAsString());
        // p3 must carry the same receive date that the input holds.
        assertEquals(input.getReceiveDate(), require.get("p3").getAsString());
        assertEquals("放门口", require.get("p8").getAsString());
        // Each p15 entry is a string of fields joined by "_"; one goods in the cart gives exactly
        // one entry.
        JsonArray lines = request.getAsJsonArray("p15");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).getAsString().startsWith("1006_1_0"));
        assertNull("no group buy, no group block", request.get("group"));
        assertEquals(0, request.getAsJsonArray("p42").size());
        Object init = field(control, "shoppingOrderCheckInitOutputData");
        // The address block carries the check-init answer's receive address ID as a string.
        assertEquals(String.valueOf(((cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData) init)
                .getReceiveAddrID()), request.getAsJsonObject("address").get("p25").getAsString());
        boolean online = false;
        for (int i = 0; i < request.getAsJsonArray("p24").size(); i++) {
            // Each p24 pay entry is split on "_"; an entry whose second part is "5" and whose
            // third is 98 is the online payment of the whole total.
            String[] pay = request.getAsJsonArray("p24").get(i).getAsString().split("_");
            online |= "5".equals(pay[1]) && Math.abs(Float.parseFloat(pay[2]) - 98f) < 0.001f;
        }
        assertTrue("the whole 88.00 + 10.00 is paid online", online);
        assertEquals("2", request.getAsJsonObject("expand").get("p46").getAsString());

        // more than the stock: the server refuses with 172300 and its message is shown here
        input.getGoodsList().get(0).setGoodsCount(999L);
        phone.tap("create_order_btn");
        phone.waitReplies();
        // This refusal keeps the checkout on top and only shows a toast.
        assertTrue(phone.top() == checkout);
        assertEquals("孕妇叶酸片 60片 库存不足", ShadowToast.getTextOfLatestToast());

        // any other refusal opens the failure screen with the server's message
        input.getGoodsList().get(0).setGoodsCount(1L);
        // With the count back to 1 and the cookies dropped, the order is refused for the missing
        // login rather than for stock.
        SessionManager.clearCookies();
        phone.tap("create_order_btn");
        phone.waitReplies();
        // Other refusals replace the checkout with OrderCommitFail, which shows the server's
        // message.
        assertTrue(phone.top() instanceof OrderCommitFail);
        assertNotNull(phone.find("用户未登录"));
    }

    /** Logs the seeded user in from the cart holding goodsId and opens the checkout. */
    private static CheckOutCenterActivity checkout(Phone phone, String goodsId) {
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        // The goods detail opens straight from its class name, with productId passed after it.
        phone.start("com.app.valnodex.faster.goods.GoodsDetailActivity productId=" + goodsId);
        phone.waitReplies();
        phone.tap("goods_add_shopping_car");
        phone.tap("action_buycar");
        phone.waitReplies();
        // Still logged out, the first tap on the cart's button leads to login, so a second tap
        // after logging in is what opens the checkout.
        phone.tap("btn_shoppingcar");
        phone.tap("login");
        phone.type("login_name", "13800000000");
        phone.type("login_password", "123456");
        phone.tap("login");
        phone.waitReplies();
        phone.tap("btn_shoppingcar");
        phone.waitReplies();
        // The cast holds only if that second tap left the checkout on top.
        return (CheckOutCenterActivity) phone.top();
    }

    /**
     * Joins each pay entry as method_parent_code followed by ";", so whole pay lists can be
     * compared as strings; a null code prints as "null".
     */
    private static String payEntries(OmsCreateOrderInputData input) {
        StringBuilder entries = new StringBuilder();
        for (OmsCreateOrderPayListElementI pay : input.getPayList()) {
            entries.append(pay.getPayMethodID()).append('_').append(pay.getParentPayMethodID()).append('_')
                    .append(pay.getPayCode()).append(';');
        }
        return entries.toString();
    }

    @Test
    public void aRefusedOrderKeepsItsCouponForTheNextTry() throws Exception {
        Phone phone = new Phone().launch();
        CheckOutCenterActivity checkout = checkout(phone, "1006");
        phone.tap("view_order_discount");
        // the seeded user's other coupon is spent by BuyJobsTest's paid order
        phone.tap("满50减10元券");
        phone.waitReplies();
        OrderControl control = (OrderControl) field(checkout, "orderControl");
        OmsCreateOrderInputData input = (OmsCreateOrderInputData) field(control, "omsCreateOrderInputData");
        // Taken before the refused order, so the assert below can show the pay list came through
        // unchanged.
        String before = payEntries(input);
        // An entry whose parent is 2 is the chosen coupon.
        assertTrue(before, before.contains("_2_"));

        // more than the stock: the order is refused and the checkout keeps its coupon (parent 2)
        input.getGoodsList().get(0).setGoodsCount(999L);
        phone.tap("create_order_btn");
        phone.waitReplies();
        assertTrue(phone.top() == checkout);
        // The refusal must leave every entry, the coupon included, exactly as it was.
        assertEquals(before, payEntries(input));
    }

    @Test
    public void withNoDefaultPayMethodTheFirstOnlineOneIsTaken() throws Exception {
        Phone phone = new Phone().launch();
        CheckOutCenterActivity checkout = checkout(phone, "1006");
        OrderControl control = (OrderControl) field(checkout, "orderControl");
        OmsCreateOrderInputData input = (OmsCreateOrderInputData) field(control, "omsCreateOrderInputData");
        // a check-init answer that names no default pay method, met before any method is chosen
        ((ShoppingOrderCheckInitOutputData) field(control, "shoppingOrderCheckInitOutputData")).getPayMethod()
                .setDefaultPayMethodId(null);
        Field payService = OrderControl.class.getDeclaredField("payService");
        payService.setAccessible(true);
        payService.set(control, null);
        // Clearing the pay list means the entry asserted below can only come from the choice
        // changeDate makes.
        input.getPayList().clear();
        // Changing the date asks check-init again, and that answer is handled in the state set up
        // above.
        control.changeDate(0);
        phone.waitReplies();
        // Exactly one entry is chosen, with parent 5 (online) and no pay code.
        assertEquals("51_5_null;", payEntries(input));
    }

    @Test
    public void withCashOnDeliveryTheDateTakenAllowsIt() throws Exception {
        Phone phone = new Phone().launch();
        CheckOutCenterActivity checkout = checkout(phone, "1006");
        OrderControl control = (OrderControl) field(checkout, "orderControl");
        OmsCreateOrderInputData input = (OmsCreateOrderInputData) field(control, "omsCreateOrderInputData");
        // Opens the pay method screen so that cash on delivery can be picked there.
        control.selectOtherPayMethod(PayMothedSelectActivity.class);
        phone.settle(5);
        phone.tap("货到付款");
        phone.waitReplies();
        // the next check-init answer: the first date is today, the second takes no cash on delivery
        Field gson = OrderControl.class.getDeclaredField("gson");
        gson.setAccessible(true);
        // The adapter parses each check-init answer with a plain Gson, which does not call itself
        // again, then makes the first date today and marks the second as not taking cash on
        // delivery.
        gson.set(control, new GsonBuilder().registerTypeAdapter(ShoppingOrderCheckInitOutputData.class,
                (JsonDeserializer<ShoppingOrderCheckInitOutputData>) (json, type, context) -> {
                    ShoppingOrderCheckInitOutputData answer = new Gson().fromJson(json, type);
                    answer.getShippingDateList().get(0).setShipDate(answer.getCurrentDate());
                    answer.getShippingDateList().get(1).setIsSupportCOD("0");
                    return answer;
                }).create());
        // choosing a coupon asks check-init again
        phone.tap("view_order_discount");
        phone.tap("满50减10元券");
        phone.waitReplies();
        // cash on delivery passes over the second day, which does not take it, for the third
        ShoppingOrderCheckInitOutputData answer = (ShoppingOrderCheckInitOutputData) field(control,
                "shoppingOrderCheckInitOutputData");
        // The receive date skips the first date (today) and the second (no cash on delivery) and
        // lands on the third.
        assertEquals(answer.getShippingDateList().get(2).getShipDate(), input.getReceiveDate());
        // The cash on delivery entry, parent 6, is still in the pay list after the new date is
        // taken.
        assertTrue(payEntries(input), payEntries(input).contains("61_6_"));
    }

}
