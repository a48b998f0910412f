/*
 * Runs the cart's gift and exchange-goods flow end to end through the Phone helper, in a single
 * test. It adds the rice cereal 1003 from its detail page, then on the promotion screen swaps the
 * gift picked by default for another. Next it raises the line to two to pass the 100 yuan
 * threshold and takes an exchange good. After each step it checks the cart's lines, price and unit
 * count, using text and checkBoxes on whichever screen is on top.
 */
package com.app.valnodex.faster.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.valnodex.faster.buy.ui.BuyCarActivity;
import com.app.valnodex.faster.buy.ui.PromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.device.Phone;

/**
 * The cart's gifts and exchange goods, from the start of the app through the phone stand-in: the
 * server offers gifts for the rice cereal (one of three, one of them restocking) and exchange goods
 * once that line reaches 100 yuan.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromotionJobTest {

    /**
     * Set by the test when it launches; text reads through it, so that helper needs a launch
     * first.
     */
    private Phone phone;

    @Test
    public void giftsAndExchangeGoodsAreChosenThroughThePromotionPage() {
        phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.waitReplies();
        phone.tap("img_colose");
        // Opens the detail screen by class name with productId 1003, skipping the home page
        // browse.
        phone.start("com.app.valnodex.faster.goods.GoodsDetailActivity productId=1003");
        phone.waitReplies();
        phone.tap("goods_add_shopping_car");
        phone.waitReplies();
        phone.tap("action_buycar");
        phone.waitReplies();
        assertTrue(phone.top() instanceof BuyCarActivity);
        // the first gift in stock is chosen for the buyer
        assertNotNull(phone.find("有机全脂牛奶 1L"));
        // One cereal at 59.00 is under 100, so only the gift entry shows.
        assertNull("no exchange below 100 yuan", phone.find("换购选择 >"));

        phone.tap("赠品选择 >");
        assertTrue(phone.top() instanceof PromotionActivity);
        assertEquals("赠品", phone.top().getTitle().toString());
        // This collect keeps hidden boxes too, so the three indexes follow the three gift rows in
        // order.
        List<CheckBox> boxes = checkBoxes(phone.find("expandablelistview"));
        assertEquals(3, boxes.size());
        assertFalse("a restocking gift cannot be chosen", boxes.get(0).isEnabled());
        assertNotNull(phone.find("正在补货"));
        assertTrue(boxes.get(1).isEnabled());
        assertTrue(boxes.get(1).isChecked());
        assertTrue(boxes.get(2).isEnabled());

        // Box 1 already holds the only allowed pick, so tapping box 2 is refused with a toast and
        // the box stays unchecked.
        boxes.get(2).performClick();
        assertEquals("本场最多可选1个", ShadowToast.getTextOfLatestToast());
        assertFalse(boxes.get(2).isChecked());
        // Unchecking box 1 frees the single pick; the list is redrawn, so the boxes are collected
        // again before box 2 is tapped.
        boxes.get(1).performClick();
        phone.settle(3);
        boxes = checkBoxes(phone.find("expandablelistview"));
        boxes.get(2).performClick();
        phone.tap("完成");
        phone.waitReplies();

        assertTrue(phone.top() instanceof BuyCarActivity);
        assertNotNull(phone.find("有机全脂牛奶 250ml×6"));
        assertNull(phone.find("有机全脂牛奶 1L"));
        // One cereal plus the new gift make two units.
        assertEquals("结算(2)", text("btn_shoppingcar"));

        phone.tap("shoppingcar_item_count");
        // Raising the cereal to 2 brings the line to 118.00, past 100, so 换购选择 appears.
        phone.tap("jia");
        phone.tap("确定");
        phone.waitReplies();
        phone.tap("换购选择 >");
        assertEquals("换购", phone.top().getTitle().toString());
        phone.tap("promotion_item_check");
        phone.tap("完成");
        phone.waitReplies();

        assertNotNull(phone.find("孕妇叶酸片 60片"));
        assertNotNull(phone.find("￥9.90"));
        // 117.90 is 10.00 less than 2 × 59.00 + 9.90.
        assertEquals("预计价格：￥ 117.90", text("tv_shoppingcar_spice"));
        // Two cereals, one gift and one exchange good make four units.
        assertEquals("结算(4)", text("btn_shoppingcar"));
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static List<CheckBox> checkBoxes(View v) {
        List<CheckBox> out = new ArrayList<CheckBox>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<CheckBox> out) {
        // Boxes are collected depth first in layout order, whatever their visibility.
        if (v instanceof CheckBox) {
            out.add((CheckBox) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
