package com.app.valnodex.faster.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.scene.BuyCarDrawble;

import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.persistance.GoodsReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.device.Phone;
import standin.server.StandInServer;

/**
 * The goods jobs from the start through the phone: the home page, the category tabs, the goods list,
 * the goods detail, the search and the scene details.
 */
@RunWith(standin.device.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsJobsTest {

    private Phone phone;

    /** On a failure, what the phone showed last. */
    @Rule
    public TestWatcher screen = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description description) {
            if (phone != null) System.out.println(description.getMethodName() + " failed at:\n" + phone.screen());
        }
    };

    /**
     * From the launcher to the home tab, logged out ("随便逛逛" skips the state screen), the voucher
     * popup left open.
     */
    Phone startWithVoucher() {
        SessionManager.clearCookies();
        phone = new Phone().launch();
        phone.tap("上海市");
        phone.waitReplies();
        phone.tap("casual_go");
        phone.waitReplies();
        return phone;
    }

    /** As startWithVoucher, the voucher popup closed. */
    Phone start() {
        startWithVoucher();
        phone.tap("img_colose");
        return phone;
    }

    static String top(Phone phone) {
        return phone.top().getClass().getSimpleName();
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The cart lines stored on the phone for one goods. */
    static List<ShoppingCarItem> cart(Phone phone, String goodsId) {
        return new ShoppingCarReader(DbHelper.getDatabaseReader(phone.top().getContentResolver())).getShoppingCarFromGoodsID(goodsId);
    }

    /** Registers a fresh buyer from the quick login screen now shown; registering logs in and returns. */
    public static void registerFromQuickLogin(Phone phone) {
        assertEquals("QuickLoginAndRegistActivity", top(phone));
        phone.type("etMobile", String.format("137%08d", (System.nanoTime() / 1000) % 100000000L));
        phone.tap("get_sms_code");
        phone.waitReplies();
        phone.type("login_password", "654321");
        phone.tap("regist");
        phone.waitReplies();
    }

    /** Presses the keyboard's Enter in the search field, as SearchActivity listens for it. */
    static void enter(Phone phone) {
        phone.enter("et_shopping");
        phone.waitReplies();
    }

    @Test
    public void homePageFloorsJumpsScenesAndVoucher() {
        Phone phone = startWithVoucher();
        assertEquals("TooBottomActivity", top(phone));
        for (String floor : new String[]{"轮播图 1", "轮播图 2", "横图 1", "横图 2", "横图 3", "单图"}) {
            assertNotNull(floor, phone.find(floor));
        }
        assertNotNull(phone.find("宝宝的第一口辅食"));
        assertNotNull(phone.find("周末水果派对"));

        // the voucher needs a buyer: login first, then it is bound, and a second tap opens the vouchers
        phone.tap("img_cach_voucher1");
        assertEquals("请您登录后领券", ShadowToast.getTextOfLatestToast());
        registerFromQuickLogin(phone);
        assertEquals("TooBottomActivity", top(phone));
        phone.tap("img_cach_voucher1");
        phone.waitReplies();
        phone.tap("img_cach_voucher1");
        assertEquals("CashVoucherActivity", top(phone));
        assertTrue(text(phone, "text1").startsWith("牛奶水果兑换券"));
        phone.back();

        // a floor picture jumps by its page type: 5005 opens the goods of a category
        phone.tap("横图 1");
        phone.waitReplies();
        assertEquals("GoodsListActivity", top(phone));
        assertEquals(2, ((ListView) phone.find("sales_shopping_layout_lv")).getAdapter().getCount());
        phone.back();

        // another identity loads its own page and scenes; a scene opens its details
        phone.tap("data");
        phone.tap("备孕中");
        phone.waitReplies();
        assertEquals("2", CommonBase.getLocalString("mian_indentity_id", ""));
        assertNotNull(phone.find("孕期营养早餐"));
        assertNull(phone.find("宝宝的第一口辅食"));
        phone.tap("孕期营养早餐");
        phone.waitReplies();
        assertEquals("ActivitySceneDetails", top(phone));
        assertEquals("2", phone.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void categoryTabsOpenTheGoodsAndTheScenes() {
        Phone phone = start();
        phone.waitReplies("/scene/classes");
        phone.tap("kindview");
        phone.waitReplies();
        phone.tap("乳品");
        phone.waitReplies();
        assertEquals("GoodsListActivity", top(phone));
        assertNotNull(phone.find("有机全脂牛奶 1L"));
        assertNotNull(phone.find("有机全脂牛奶 250ml×6"));
        phone.back();

        phone.tap("title_category_special");
        phone.tap("孕期营养");
        phone.waitReplies();
        assertEquals("GoodsListActivity", top(phone));
        assertEquals(1, phone.top().getIntent().getIntExtra("typeOfList", -1));
        assertNotNull(phone.find("孕期营养早餐"));
    }

    @Test
    public void goodsListAddsToTheCartAndOpensTheDetail() {
        Phone phone = start();
        phone.tap("横图 1");
        phone.waitReplies();
        ListView list = (ListView) phone.find("sales_shopping_layout_lv");
        phone.item("sales_shopping_layout_lv", 0);
        phone.back();

        View add = list.getChildAt(1).findViewById(R.id.goods_add_shopping_car);
        add.performClick();
        phone.settle(5);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        add.performClick();
        phone.waitReplies();
        assertEquals(1, cart(phone, "1002").size());
        assertEquals(2, cart(phone, "1002").get(0).getAmount());
        assertEquals("2", text(phone, "tv_goods_num"));

        phone.item("sales_shopping_layout_lv", 1);
        phone.waitReplies();
        assertEquals("GoodsDetailActivity", top(phone));
        assertEquals("有机全脂牛奶 250ml×6", text(phone, "tv_title"));
    }

    @Test
    public void goodsDetailQuantitySkuAreaCommentsDescriptionAndFavourite() {
        Phone phone = start();
        phone.tap("轮播图 1");
        phone.waitReplies();
        assertEquals("GoodsDetailActivity", top(phone));
        assertEquals("有机全脂牛奶 1L", text(phone, "tv_title"));
        assertEquals("￥15.80", text(phone, "tv_showprice"));

        // quantity, then into the cart; the visit is in the browse history
        phone.tap("goods_add");
        phone.tap("goods_add");
        phone.tap("goods_reduce");
        assertEquals("2", text(phone, "goods_num"));
        phone.tap("goods_add_shopping_car");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cart(phone, "1001").get(0).getAmount());

        assertEquals(1, new GoodsReader(DbHelper.getDatabaseReader(phone.top().getContentResolver())).getGoodsFromGoodsID(1001L).size());

        // pulled past the end of page 1, the layout turns to page 2 and loads the description
        ((ScrollView) phone.find("view1")).scrollTo(0, 100000);
        phone.settle(2);
        View flip = phone.find("flipLayout");
        long t = SystemClock.uptimeMillis();
        flip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        flip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        flip.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        phone.waitReplies();
        assertEquals(View.VISIBLE, phone.top().findViewById(R.id.view_to_up).getVisibility());
        WebView desc = (WebView) phone.find("goods_desc_webview");
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("有机牧场全脂牛奶"));

        // comments in four tabs
        phone.tap("goods_assess_next_item");
        phone.waitReplies();
        assertEquals("ProductCommentActivity", top(phone));
        assertNotNull(phone.find("全部\n(2)"));
        assertNotNull(phone.find("宝宝很爱喝"));
        assertNotNull(phone.find("送货很快"));
        phone.back();
        // back from a closed screen, the detail's messages still show
        ShadowToast.reset();
        phone.tap("goods_add_shopping_car");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        // the description page
        phone.tap("tv_title");
        phone.waitReplies();
        assertEquals("GoodsDetailDecActivity", top(phone));
        assertNotNull(phone.find("牧场源"));
        phone.back();

        // another sku reloads the page with that goods
        phone.tap("goods_sav_next_item");
        phone.item("mainsav_gridview", 1);
        phone.waitReplies();
        assertEquals("有机全脂牛奶 250ml×6", text(phone, "tv_title"));
        assertEquals("￥29.90", text(phone, "tv_showprice"));

        // a delivery area the goods' station does not serve
        phone.tap("goods_addesss_next_item");
        phone.tap("北京");
        phone.tap("下一步");
        phone.tap("朝阳区");
        phone.tap("确认");
        phone.waitReplies();
        assertNotNull(phone.find("北京市 朝阳区"));
        assertEquals("该商品正在补货中", text(phone, "no_canShipping"));

        // favourites need a buyer: after registering the favourite is added, a second tap cancels it
        phone.tap("view_favorite");
        registerFromQuickLogin(phone);
        phone.waitReplies();
        assertEquals("GoodsDetailActivity", top(phone));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        phone.back();
        phone.tap("轮播图 1");
        phone.waitReplies();
        phone.tap("view_favorite");
        phone.waitReplies();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDeliveryAreaPickerOutlivesARotation() {
        Phone phone = start();
        phone.tap("轮播图 1");
        phone.waitReplies();
        phone.tap("goods_addesss_next_item");
        Activity shown = phone.top();
        // a rotation: the screen is built again; the picker, its listener lost, is closed
        shown.recreate();
        phone.settle(4);
        assertTrue(shown != phone.top());
        assertNull(phone.find("请选择收货地区"));
        phone.tap("goods_addesss_next_item");
        assertNotNull(phone.find("请选择收货地区"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndKeepsTheHistory() {
        Phone phone = start();
        phone.tap("search");
        assertEquals("SearchActivity", top(phone));
        enter(phone);
        assertEquals("请输入搜索字符", ShadowToast.getTextOfLatestToast());
        assertEquals("SearchActivity", top(phone));

        phone.type("et_shopping", "奶");
        enter(phone);
        assertEquals("GoodsListActivity", top(phone));
        assertEquals("奶", text(phone, "tv_search"));
        // goods and scenes both found: the scene tab first, the goods behind the other tab
        assertNotNull(phone.find("孕期营养早餐"));
        phone.tap("title_list_shopping");
        assertNotNull(phone.find("有机全脂牛奶 1L"));

        // the list's search box: the keyword comes back from the history and reloads the list
        phone.tap("tv_search");
        assertEquals("SearchActivity", top(phone));
        phone.type("et_shopping", "米");
        enter(phone);
        assertEquals("GoodsListActivity", top(phone));
        assertEquals("米", text(phone, "tv_search"));
        phone.tap("title_list_shopping");
        assertNotNull(phone.find("婴儿高铁米粉 225g"));
        assertNull(phone.find("有机全脂牛奶 1L"));

        phone.tap("tv_search");
        phone.tap("奶");
        phone.waitReplies();
        assertEquals("GoodsListActivity", top(phone));
        assertEquals("奶", text(phone, "tv_search"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchShowsTheGoodsWhenTheSceneSearchFails() throws Exception {
        Phone phone = start();
        Field routes = StandInServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, Object> served = (Map<String, Object>) routes.get(StandInServer.start());
        // the scene search reports a failure
        Object scenes = served.put("/search/scene", (Function<Object, Object>) r -> "{\"Result\":{\"Header\":{\"resultID\":\"500\",\"resultMessage\":\"busy\"}}}");
        try {
            phone.tap("search");
            phone.type("et_shopping", "米");
            enter(phone);
        } finally {
            served.put("/search/scene", scenes);
        }
        assertEquals("GoodsListActivity", top(phone));
        assertNotNull(phone.find("婴儿高铁米粉 225g"));
    }

    @Test
    public void sceneDetailsHotSpotCartAndFavourite() {
        Phone phone = start();
        phone.tap("宝宝的第一口辅食");
        phone.waitReplies();
        assertEquals("ActivitySceneDetails", top(phone));
        assertNotNull(phone.find("从米粉开始，循序渐进添加辅食。"));
        assertNotNull(phone.find("婴儿高铁米粉 225g"));

        // a hot spot shows its goods; add it to the cart, then the row's button adds to that line
        phone.tap("高铁米粉");
        phone.waitReplies();
        assertEquals("¥ 59.00", text(phone, "price_tv"));
        phone.tap("add_car_btn");
        assertEquals(1, cart(phone, "1003").get(0).getAmount());
        phone.tap("buycar_icon_btn");
        assertEquals(1, cart(phone, "1003").size());
        assertEquals(2, cart(phone, "1003").get(0).getAmount());

        phone.tap("collection_btn");
        registerFromQuickLogin(phone);
        phone.waitReplies();
        assertEquals("ActivitySceneDetails", top(phone));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        phone.tap("collection_btn");
        phone.waitReplies();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sceneHotSpotPopupStoresTheSkuOfItsGoods() {
        Phone phone = start();
        phone.tap("宝宝的第一口辅食");
        phone.waitReplies();
        phone.tap("高铁米粉");
        phone.waitReplies();
        phone.tap("add_car_btn");
        assertEquals("5003", cart(phone, "1003").get(0).getSkuID());
    }

    @Test
    public void sceneCartIconStopsRedrawingOnceNoViewHoldsIt() {
        Phone phone = start();
        final int[] redraws = {0};
        Drawable.Callback view = new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { redraws[0]++; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        };
        BuyCarDrawble icon = new BuyCarDrawble(false);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        icon.setCallback(view);
        icon.draw(canvas);
        phone.settle(30);
        assertTrue(redraws[0] > 0);
        // the menu shows a new icon: this one stops, and runs again only when drawn again
        icon.setCallback(null);
        phone.settle(30);
        icon.setCallback(view);
        redraws[0] = 0;
        phone.settle(30);
        assertEquals(0, redraws[0]);
        icon.draw(canvas);
        phone.settle(30);
        assertTrue(redraws[0] > 0);
    }
}
