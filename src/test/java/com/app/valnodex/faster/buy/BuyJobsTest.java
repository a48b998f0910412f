/*
 * Drives the app screen by screen through the Phone helper to check the cart, the checkout,
 * payment and the order list against known prices and the stored cart rows. Ten of the eleven
 * tests begin with startWithCart, which leaves the cart screen on top with the given goods added.
 * The payment tests then call loginFromTheCartAndCheckOut to reach the checkout screen. Assertions
 * read view text through text and the stored rows through cartRows, and both need the phone field
 * that each test sets by launching.
 */
package com.app.valnodex.faster.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.bean.order.createorder.output.OmsCreateOrderOutputData;

import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.app.valnodex.faster.buy.ui.BuyCarActivity;
import com.app.valnodex.faster.buy.ui.MyOrderActivity;
import com.app.valnodex.faster.buy.ui.OrderDetailActivity;
import com.app.valnodex.faster.payment.ui.OrderConfirmActivity;
import com.app.valnodex.faster.payment.ui.PaySuccessActivity;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.util.List;

import standin.device.Phone;

/**
 * The cart, checkout and order jobs, each from the start of the app through the phone stand-in
 * against the server stand-in.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuyJobsTest {

    /**
     * Class name of the goods detail screen, started directly with a productId so that goods go
     * into the cart without browsing to them.
     */
    private static final String DETAIL = "com.app.valnodex.faster.goods.GoodsDetailActivity";

    /**
     * Set by each test when it launches, and read by text and cartRows, so those helpers only work
     * after a launch.
     */
    private Phone phone;

    /**
     * Starts the app, skips the profile screen, closes the home page's voucher popup and puts
     * goods in the cart on their detail pages.
     */
    private void startWithCart(String... goodsIds) {
        phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.waitReplies();
        phone.tap("img_colose");
        // The order of goodsIds is the order of the cart lines, and later tests rely on it:
        // unchecking the first box removes 1001, the first one added.
        for (String id : goodsIds) {
            phone.start(DETAIL + " productId=" + id);
            phone.waitReplies();
            if (id.startsWith("2")) { // a goods of the Beijing station: deliver to Beijing first
                // The delivery area is set in two steps: 下一步 moves from the province to the
                // district, and 确认 closes the picker.
                phone.tap("goods_addesss_next_item");
                phone.tap("北京");
                phone.tap("下一步");
                phone.tap("朝阳区");
                phone.tap("确认");
                phone.waitReplies();
            }
            phone.tap("goods_add_shopping_car");
            phone.waitReplies();
            if (id.startsWith("2")) { // and back to Shanghai
                phone.tap("goods_addesss_next_item");
                phone.tap("上海");
                phone.tap("下一步");
                phone.tap("徐汇区");
                phone.tap("确认");
                phone.waitReplies();
            }
        }
        // Every caller therefore starts on BuyCarActivity; the assert fails early if the cart
        // screen did not open.
        phone.tap("action_buycar");
        phone.waitReplies();
        assertTrue(phone.top() instanceof BuyCarActivity);
    }

    private String text(String id) {
        // A missing view makes find return null, which ends in a NullPointerException; a view that
        // is not a TextView throws ClassCastException, and either fails the test at that step.
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Reads the cart table itself rather than the screen, so the assertions check what was stored;
     * an empty list means no row holds that goods ID.
     */
    private List<ShoppingCarItem> cartRows(String goodsId) {
        return new ShoppingCarReader(DbHelper.getDatabaseReader(AppContext.getInstance().getContentResolver()))
                .getShoppingCarFromGoodsID(goodsId);
    }

    @Test
    public void goodsAddedOnTheDetailPageAppearInTheCart() {
        // Unlike startWithCart, this reaches the goods through the home page scene and its
        // picture, and never closes the voucher popup.
        phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.waitReplies();
        phone.tap("孕期营养早餐");
        phone.waitReplies();
        phone.tap("image");
        phone.waitReplies();
        // One goods_add raises the quantity from 1 to 2 before adding, so a single cart line holds
        // an amount of 2.
        phone.tap("goods_add");
        phone.tap("goods_add_shopping_car");
        phone.waitReplies();
        phone.tap("action_buycar");
        phone.waitReplies();

        assertTrue(phone.top() instanceof BuyCarActivity);
        assertNotNull(phone.find("有机全脂牛奶 1L"));
        assertEquals("×2", text("shoppingcar_item_count"));
        // 2 × 15.80 = 31.60; the button counts units rather than lines, so one line of two reads
        // 结算(2).
        assertEquals("预计价格：￥ 31.60", text("tv_shoppingcar_spice"));
        assertEquals("结算(2)", text("btn_shoppingcar"));
        assertTrue(phone.find("btn_shoppingcar").isEnabled());
        assertEquals(2, cartRows("1001").get(0).getAmount());
    }

    @Test
    public void uncheckingEveryLineLeavesNothingToCheckOut() {
        startWithCart("1001", "1002");
        assertEquals("结算(2)", text("btn_shoppingcar"));

        // This tap reaches the 1001 line's box, since the 29.90 that remains is the price of 1002.
        phone.tap("shoppingcar_item_check");
        phone.waitReplies();
        assertEquals("结算(1)", text("btn_shoppingcar"));
        assertEquals("预计价格：￥ 29.90", text("tv_shoppingcar_spice"));

        // then the second line's box
        View list = phone.find("shoppingcarlistview");
        // Index 1 is the second shown box; the tap by ID above reached the first line's box.
        CheckBox second = checkBoxes(list).get(1);
        assertTrue(second.isChecked());
        second.performClick();
        phone.waitReplies();
        assertEquals("结算(0)", text("btn_shoppingcar"));
        assertFalse("nothing checked: the checkout button is disabled", phone.find("btn_shoppingcar").isEnabled());

        // Checking the 1001 line again turns the button back on with one unit.
        phone.tap("shoppingcar_item_check");
        phone.waitReplies();
        assertEquals("结算(1)", text("btn_shoppingcar"));
        assertTrue(phone.find("btn_shoppingcar").isEnabled());
    }

    private static List<CheckBox> checkBoxes(View v) {
        List<CheckBox> out = new java.util.ArrayList<CheckBox>();
        collect(v, out);
        return out;
    }

    /**
     * Walks the view tree depth first, so boxes come in layout order; a box that is hidden or gone
     * is skipped, so the indexes count only the boxes shown.
     */
    private static void collect(View v, List<CheckBox> out) {
        if (v instanceof CheckBox && v.getVisibility() == View.VISIBLE) {
            out.add((CheckBox) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void quantityChangesThroughTheNumberDialog() {
        startWithCart("1001");
        // The count dialog opens at the line's current amount of 1.
        phone.tap("shoppingcar_item_count");
        assertEquals("1", text("tv_buynum"));
        // Two taps of jia take the count to 3, and 确定 saves it: 3 × 15.80 = 47.40.
        phone.tap("jia");
        phone.tap("jia");
        phone.tap("确定");
        phone.waitReplies();

        assertEquals("×3", text("shoppingcar_item_count"));
        assertEquals("预计价格：￥ 47.40", text("tv_shoppingcar_spice"));
        assertEquals(3, cartRows("1001").get(0).getAmount());
    }

    @Test
    public void theCountDialogOutlivesARotation() {
        startWithCart("1001");
        phone.tap("shoppingcar_item_count");
        BuyCarActivity shown = (BuyCarActivity) phone.top();
        // a rotation: the screen and its count dialog are built again from their saved state
        shown.recreate();
        // Lets the recreated screen finish rebuilding before its views are read.
        phone.settle(4);
        assertTrue(phone.top() instanceof BuyCarActivity);
        // Reference inequality proves that a new instance replaced the old one.
        assertTrue(shown != phone.top());
        assertNotNull(phone.find("有机全脂牛奶 1L"));
        // Still ×1, because the dialog was never confirmed before the rotation.
        assertEquals("×1", text("shoppingcar_item_count"));
    }

    @Test
    public void aLineIsDeletedAfterConfirming() {
        startWithCart("1001", "1002");
        // buycar_mode switches the cart to the mode in which each line shows its delete button.
        phone.tap("buycar_mode");
        phone.tap("shoppingcar_item_delete");
        // Nothing is removed until 确定 is tapped in this dialog.
        assertNotNull(phone.find("是否删除商品？"));
        phone.tap("确定");
        phone.waitReplies();

        assertEquals(null, phone.find("有机全脂牛奶 1L"));
        assertNotNull(phone.find("有机全脂牛奶 250ml×6"));
        assertEquals("结算(1)", text("btn_shoppingcar"));
        assertTrue(cartRows("1001").isEmpty());
        assertEquals(1, cartRows("1002").size());
    }

    @Test
    public void switchingTheWarehouseShowsItsOwnLines() {
        // 2001 starts with "2", so startWithCart adds it while delivering to Beijing, and the cart
        // then shows one tab for each station.
        startWithCart("1001", "2001");
        assertEquals("上海站", text("tv_substation1"));
        assertEquals("北京站", text("tv_substation2"));
        assertNotNull(phone.find("有机全脂牛奶 1L"));

        // The second station's tab shows only its own line, so the 1001 line is gone and the price
        // is the rice's 59.00 alone.
        phone.tap("view_substation2");
        phone.waitReplies();
        assertNotNull(phone.find("东北大米 5kg"));
        assertEquals(null, phone.find("有机全脂牛奶 1L"));
        assertEquals("预计价格：￥ 59.00", text("tv_shoppingcar_spice"));

        phone.tap("view_address");
        assertNotNull("the delivery area picker", phone.find("geo_listview"));
    }

    @Test
    public void promotionInfoListsTheStationsPromotions() {
        startWithCart("1001");
        phone.tap("shoppingcar_headview");
        assertNotNull(phone.find("活动信息"));
        assertEquals("满100减10", text("promo_item_title"));
    }

    private void loginFromTheCartAndCheckOut() {
        // The first checkout tap, made while logged out, leads to the login screen; after login
        // the app returns to the cart, so checkout is tapped a second time.
        phone.tap("btn_shoppingcar");
        phone.tap("login");
        phone.type("login_name", "13800000000");
        phone.type("login_password", "123456");
        phone.tap("login");
        phone.waitReplies();
        assertTrue(phone.top() instanceof BuyCarActivity);
        phone.tap("btn_shoppingcar");
        phone.waitReplies();
        assertTrue(phone.top() instanceof CheckOutCenterActivity);
    }

    @Test
    public void balanceAndGiftCardThatCoverTheOrderCompleteItAsPaid() {
        startWithCart("1006", "1002");
        loginFromTheCartAndCheckOut();
        // The seeded balances are read from the screen rather than fixed, so the split below is
        // computed from them.
        float balance = Float.parseFloat(text("tvbalancedetail"));
        float giftCard = Float.parseFloat(text("tvgiftcarddetail"));
        assertTrue("the seeded user's balances cover 102.90", balance + giftCard >= 102.9f);

        // 117.90 less 10.00 off and the free-shipping coupon's 5.00;
        // the balance is spent first, the gift card takes the rest
        phone.tap("view_order_discount");
        phone.tap("满30减5元包邮券");
        phone.waitReplies();
        phone.tap("layout_payaccount");
        phone.tap("view_giftcard");
        phone.waitReplies();
        // Example: a balance of 80.00 pays 80.00 and leaves 22.90 to the gift card; a balance of
        // 200.00 pays all 102.90 and leaves 0.00.
        float fromBalance = Math.min(balance, 102.9f);
        // Locale.ROOT keeps a dot as the decimal point whatever the device locale, to match the
        // screen's format.
        assertEquals(String.format(java.util.Locale.ROOT, "￥%.2f", fromBalance), text("tvAccountprice"));
        assertEquals(String.format(java.util.Locale.ROOT, "￥%.2f", 102.9f - fromBalance), text("tvgiftprice"));
        assertEquals("￥0.00", text("tvorderprice"));

        phone.tap("create_order_btn");
        phone.waitReplies();
        assertTrue(phone.top() instanceof PaySuccessActivity);
        // the created order keeps the coupon, and the balance and the gift card paid the rest
        phone.tap("查看我的订单");
        phone.waitReplies();
        phone.item("listView1", 0);
        phone.waitReplies();
        String detail = phone.screen();
        // The whole screen text is the message, so a failure shows what the detail page held.
        assertTrue(detail, detail.contains("优惠券：-￥5.00") && detail.contains("已支付：￥102.90") && detail.contains("待支付：￥0.00"));
    }

    @Test
    public void anOrderPaidOnlineOnItsConfirmScreenIsListedAsPaid() {
        // One 1001 at 15.80 gives an order of 25.80, the figure the pay screen later shows.
        startWithCart("1001");
        loginFromTheCartAndCheckOut();
        phone.tap("create_order_btn");
        phone.waitReplies();
        assertTrue(phone.top() instanceof OrderConfirmActivity);

        phone.tap("微信支付");
        // Tapping 微信支付 leaves 支付宝 unchecked, so only one method is picked at a time.
        assertFalse(((RadioButton) phone.find("支付宝")).isChecked());
        phone.tap("立即支付");
        phone.waitReplies();
        assertNotNull(phone.screen(), phone.find("支付成功，我们将尽快为您配送。"));
        assertNotNull(phone.find("微信支付：￥25.80"));

        phone.tap("查看我的订单");
        phone.waitReplies();
        assertTrue(phone.top() instanceof MyOrderActivity);
        assertEquals("订单状态：已付款，等待发货", text("order_status"));
        // A paid order no longer shows a pay button.
        assertNull(phone.find("btn_pay_order"));
    }

    @Test
    public void checkoutAfterLoginCreatesAnOrderThatIsListedPaidFromTheListAndCancelled() throws Exception {
        startWithCart("1001");
        loginFromTheCartAndCheckOut();
        // The order total is 10.00 above the goods price of a single 1001.
        assertEquals("￥15.80", text("tvgoodprice"));
        assertEquals("￥25.80", text("tvorderprice"));
        phone.tap("create_order_btn");
        phone.waitReplies();

        assertTrue(phone.top() instanceof OrderConfirmActivity);
        // The code comes from the extra the confirm screen was started with, so the list and the
        // pay screen can be matched to this very order.
        String code = ((OmsCreateOrderOutputData) phone.top().getIntent()
                .getSerializableExtra("OmsCreateOrderOutputData")).getOrderCode();
        assertTrue("the bought line leaves the cart", cartRows("1001").isEmpty());

        phone.tap("查看我的订单");
        phone.waitReplies();
        assertTrue(phone.top() instanceof MyOrderActivity);
        assertNotNull(phone.find("订单号：" + code));
        // the row shows the prefixes the order list puts in once, no label repeats them
        assertNull(phone.find("订单号："));
        assertNull(phone.find("实付："));
        assertEquals("订单状态：等待付款", text("order_status"));

        phone.tap("btn_pay_order");
        phone.waitReplies();
        assertTrue(phone.top() instanceof OrderConfirmActivity);
        assertNotNull(phone.find("订单号：" + code));
        assertNotNull(phone.find("在线支付：￥25.80"));
        phone.back();
        phone.waitReplies();
        assertTrue(phone.screen(), phone.top() instanceof MyOrderActivity);

        phone.tap("btn_cancel_order");
        phone.waitReplies();
        // the third reason, "重复下单", is sent as code 30
        NumberPicker picker = (NumberPicker) phone.find("numberpicker_input").getParent();
        // the value the wheel stops on, with its change told to the listener
        Method scrollTo = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        // setValueInternal is not public, so it has to be made accessible before invoke.
        scrollTo.setAccessible(true);
        scrollTo.invoke(picker, 2, true);
        phone.tap("确定");
        phone.waitReplies();
        assertNotNull(phone.find("订单取消申请已提交，系统正尝试取消订单"));
        // The first 确定 sent the reason; this one closes the result dialog.
        phone.tap("确定");
        phone.waitReplies();
        assertEquals("订单状态：已取消", text("order_status"));

        phone.item("listView1", 0);
        phone.waitReplies();
        assertTrue(phone.screen(), phone.top() instanceof OrderDetailActivity);
        String detail = phone.screen();
        assertTrue(detail, detail.contains("原因代码30"));

        // back through the list and the checkout to the cart, which the order emptied
        phone.back();
        phone.back();
        phone.back();
        phone.waitReplies();
        assertTrue(phone.top() instanceof BuyCarActivity);
        assertNotNull(phone.find("购物车还是空的"));
        // With the cart empty, the checkout button is not shown at all.
        assertEquals(null, phone.find("btn_shoppingcar"));
    }

    @Test
    public void theCancelResultOutlivesARotation() {
        startWithCart("1001");
        loginFromTheCartAndCheckOut();
        phone.tap("create_order_btn");
        phone.waitReplies();
        phone.tap("查看我的订单");
        phone.waitReplies();
        phone.tap("btn_cancel_order");
        phone.waitReplies();
        phone.tap("确定");
        phone.waitReplies();
        MyOrderActivity shown = (MyOrderActivity) phone.top();
        // a rotation: the list is built again; the result dialog, its listener lost, is closed
        shown.recreate();
        phone.settle(4);
        phone.back();
        // If the result dialog had survived, it would take the back press and the list would stay
        // on top.
        assertFalse(phone.screen(), phone.top() instanceof MyOrderActivity);
    }
}
