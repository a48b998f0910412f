/*
 * Drives the goods screens through Phone and checks each result against the app's own database
 * readers and views. Every test first reaches the home tab through home(), then opens a screen by
 * name with start and waits for its replies before reading any view. cart reads back the stored
 * cart lines of one goods and num reads the detail screen's quantity label. Together they cover
 * the detail screen's quantity buttons and cart limit, the list's add button, the list's paging
 * and the row parsing in GoodsListViewBean, and the search history table with its tags.
 */
package com.app.valnodex.faster.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.domain.History;
import cn.valnodex.bean.domain.ShoppingCarItem;

import com.banking.xc.utils.NextPageLoader;
import com.valnodex.apps.android.ooseven.db.persistance.HistoryReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.device.Phone;

/**
 * The rules the goods jobs rest on: quantity bounds and the cart's limit, one cart line a goods,
 * the list's paging end and row checks, and the search history's order and de-duplication.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsRulesTest {

    /** The app at its home tab ("随便逛逛" skips the state screen, the voucher popup is closed). */
    private static Phone home() {
        Phone phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.waitReplies();
        // Unlike PersonalJobsTest.start, the close tap here is unguarded, so home needs the popup
        // to appear.
        phone.tap("img_colose");
        return phone;
    }

    /**
     * Reads the cart lines saved for one goods id straight from the database, so the asserts check
     * what was stored, not what a screen shows.
     */
    private static List<ShoppingCarItem> cart(Phone phone, String goodsId) {
        return new ShoppingCarReader(DbHelper.getDatabaseReader(phone.top().getContentResolver())).getShoppingCarFromGoodsID(goodsId);
    }

    /**
     * The quantity is compared as label text, such as "5", not as a number.
     */
    private static String num(Phone phone) {
        return ((TextView) phone.find("goods_num")).getText().toString();
    }

    @Test
    public void quantityStaysWithinBoundsAndTheCartKeepsOneLineUpToTheLimit() {
        Phone phone = home();
        // 1003: buy 1 to 5
        phone.start("GoodsDetailActivity productId=1003");
        phone.waitReplies();
        // Both buttons are fetched once, and the later isClickable checks read these same view
        // objects after the taps.
        View add = phone.find("goods_add"), reduce = phone.find("goods_reduce");
        assertEquals("1", num(phone));
        assertFalse("no less than the minimum", reduce.isClickable());
        assertTrue(add.isClickable());
        // Four taps from the minimum of 1 give 1+4=5, the maximum, so add must then stop being
        // clickable while reduce becomes clickable.
        for (int i = 0; i < 4; i++) phone.tap("goods_add");
        assertEquals("5", num(phone));
        assertFalse("no more than the maximum", add.isClickable());
        assertTrue(reduce.isClickable());
        // Two reductions bring the quantity from 5 to 3, so the first add to the cart stores an
        // amount of 3.
        phone.tap("goods_reduce");
        phone.tap("goods_reduce");
        phone.tap("goods_add_shopping_car");
        assertEquals(3, cart(phone, "1003").get(0).getAmount());
        // the same line grows while the sum stays within the limit, and is refused past it
        phone.tap("goods_reduce");
        phone.tap("goods_add_shopping_car");
        assertEquals(1, cart(phone, "1003").size());
        assertEquals(5, cart(phone, "1003").get(0).getAmount());
        // Adding 2 again would give 7, over the maximum of 5, so the add is refused with the limit
        // toast and the stored amount stays 5.
        phone.tap("goods_add_shopping_car");
        assertEquals("已达到最大购买数量，不可购买!", ShadowToast.getTextOfLatestToast());
        assertEquals(5, cart(phone, "1003").get(0).getAmount());
        phone.back();

        // 1005: from 2, no upper limit (0)
        phone.start("GoodsDetailActivity productId=1005");
        phone.waitReplies();
        // Goods 1005 opens at its minimum of 2, with reduce disabled from the start.
        assertEquals("2", num(phone));
        assertFalse(phone.find("goods_reduce").isClickable());
        // Ten taps give 2+10=12, and add stays clickable because a maximum of 0 sets no upper
        // bound.
        for (int i = 0; i < 10; i++) phone.tap("goods_add");
        assertEquals("12", num(phone));
        assertTrue(phone.find("goods_add").isClickable());
        // Two adds of 12 land on the same line and sum to 24.
        phone.tap("goods_add_shopping_car");
        phone.tap("goods_add_shopping_car");
        assertEquals(24, cart(phone, "1005").get(0).getAmount());
    }

    @Test
    public void theListAddsItsStepToTheSameLineUpToTheLimit() {
        Phone phone = home();
        // The search key narrows the list to a single row, and the cart checks below expect that
        // row to be goods 1003 with its maximum of 5.
        phone.start("GoodsListActivity typeOfList:int=0 paramsOfLis={\"key\":\"米粉\"}");
        phone.waitReplies();
        ListView list = (ListView) phone.find("sales_shopping_layout_lv");
        assertEquals(1, list.getAdapter().getCount());
        // The button is taken from the first laid-out child row, so the list must have drawn
        // before this line runs.
        View add = list.getChildAt(0).findViewById(R.id.goods_add_shopping_car);
        // Six clicks are more than enough to pass the maximum of 5 for goods 1003, so the latest
        // toast is the refusal and the single line holds exactly 5. settle(2) lets each click
        // finish its work before the next click.
        for (int i = 0; i < 6; i++) {
            add.performClick();
            phone.settle(2);
        }
        assertEquals("已达到最大购买数量，不可购买!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cart(phone, "1003").size());
        assertEquals(5, cart(phone, "1003").get(0).getAmount());
    }

    @Test
    public void pagingEndsOnAShortPageAndRowsNeedATotalAndTheirKeys() throws Exception {
        Phone phone = home();
        // Empty params list all the station's goods, which fit in one short page.
        phone.start("GoodsListActivity typeOfList:int=0 paramsOfLis={}");
        phone.waitReplies();
        ListView list = (ListView) phone.find("sales_shopping_layout_lv");
        int rows = list.getAdapter().getCount();
        assertEquals("the station's goods, fewer than a page", 6, rows);
        // Scrolling to the last row is where the loader would ask for another page. Because the
        // first page was short, the page number must stay 1 and the row count must not change.
        list.setSelection(rows - 1);
        phone.waitReplies();
        // The loader is a private field read by reflection, so renaming it in GoodsListActivity
        // breaks this test.
        Field loader = GoodsListActivity.class.getDeclaredField("listNextPageLoaderShopping");
        loader.setAccessible(true);
        assertEquals("no page after a short one", 1, ((NextPageLoader) loader.get(phone.top())).getPageNum());
        assertEquals(rows, list.getAdapter().getCount());

        // A complete row. The two variants below each take away one thing the parser needs.
        String row = "{\"goodsId\":1,\"goodsName\":\"a\",\"picPath\":\"p.png\",\"shopPrice\":1.5,\"commentCount\":null,"
                + "\"dealIsPromotion\":\"0\",\"goodsPrice\":1.5,\"canReserve\":\"1\",\"goodsStatus\":\"1\",\"storgeStatus\":\"0\","
                + "\"deliveryStatus\":\"1\",\"maxBuyNum\":3,\"minBuyNum\":1}";
        // Removes the shopPrice key together with its trailing comma, so the JSON stays valid.
        String noPrice = row.replace("\"shopPrice\":1.5,", "");
        // Marks the row as promoted without adding any promotion text.
        String promotedWithoutText = row.replace("\"dealIsPromotion\":\"0\"", "\"dealIsPromotion\":\"1\"");
        List<GoodsListViewBean> beans = GoodsListViewBean.changToBeanList(
                "{\"result\":{\"total\":3,\"rows\":[" + row + "," + noPrice + "," + promotedWithoutText + "]}}");
        // Of the three rows, only the complete one survives the parse.
        assertEquals("rows without a price or a promotion text are dropped", 1, beans.size());
        // A shopPrice of 1.5 is shown with the currency sign and two decimals, a null commentCount
        // counts as 0 reviews, and the status text is derived from the row's status flags as they
        // stand.
        assertEquals("¥ 1.50", beans.get(0).getGoodsPrice());
        assertEquals("已有 0人评论", beans.get(0).getReviewTotal());
        assertEquals("正在补货", beans.get(0).getGoodsStatus());
        // The same complete row gives no beans when total is 0, so the rows count only alongside a
        // positive total.
        assertEquals(0, GoodsListViewBean.changToBeanList("{\"result\":{\"total\":0,\"rows\":[" + row + "]}}").size());
    }

    @Test
    public void searchHistoryKeepsOneEntryAKeywordOldestFirst() {
        Phone phone = home();
        // 奶 is searched twice, but the history keeps one entry per keyword, which leaves three.
        for (String keyword : new String[]{"奶", "米", "奶", "果"}) {
            phone.start("SearchActivity");
            phone.type("et_shopping", keyword);
            phone.enter("et_shopping");
            phone.waitReplies();
            // The result screen echoes the keyword, which shows that each search went through
            // before the next one starts.
            assertEquals(keyword, ((TextView) phone.find("tv_search")).getText().toString());
        }
        List<History> histories = new HistoryReader(DbHelper.getDatabaseReader(phone.top().getContentResolver())).getHistories();
        // The repeated 奶 moves after 米, so a typed repeat refreshes the keyword's time: oldest
        // first gives 米, 奶, 果 rather than 奶, 米, 果.
        assertEquals(3, histories.size());
        assertEquals("米", histories.get(0).getSearchMsg());
        assertEquals("奶", histories.get(1).getSearchMsg());
        assertEquals("果", histories.get(2).getSearchMsg());

        // the tags follow the table; searching from a tag leaves its time as it was
        phone.start("SearchActivity");
        ViewGroup tags = (ViewGroup) phone.find("HistorySearchLayout");
        assertEquals(3, tags.getChildCount());
        // The tags are laid out in the table's order, so the oldest keyword comes first.
        assertEquals("米", ((TextView) tags.getChildAt(0)).getText().toString());
        phone.tap("米");
        phone.waitReplies();
        histories = new HistoryReader(DbHelper.getDatabaseReader(phone.top().getContentResolver())).getHistories();
        // 米 stays first after a search from its tag, so a tag search keeps the old time, unlike a
        // typed one.
        assertEquals("米", histories.get(0).getSearchMsg());

        phone.start("SearchActivity");
        // Clearing asks for confirmation, and only after the confirm tap are the rows deleted.
        phone.tap("btn_clear_history");
        phone.tap("确认");
        assertEquals(0, new HistoryReader(DbHelper.getDatabaseReader(phone.top().getContentResolver())).getHistories().size());
        // Once the table is empty, the whole history block is hidden rather than shown with no
        // tags.
        assertEquals(View.GONE, phone.top().findViewById(com.app.tootoo.faster.search.R.id.layout_search_history).getVisibility());
    }
}
