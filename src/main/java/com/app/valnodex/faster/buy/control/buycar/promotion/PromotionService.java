/*
 * Builds the list shown on the promotion page for choosing gifts or trade-in goods, from the
 * shopping-cart data passed in an Intent, and sends the user's choices back as the activity
 * result. The constructor reads the type flag from the Intent and picks the gift or trade-in
 * converter. Either converter flattens each promotion's goods into one row per item, then a shared
 * pass decides which rows draw a bottom divider. Views read and toggle rows through the list
 * callbacks, using a group position for a row and a child position for its gift-box items.
 * onClickComplete returns the edited list and the type flag under the same extra keys the Intent
 * was read with.
 */
package com.app.valnodex.faster.buy.control.buycar.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarChangeListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarDetailElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftGoodsListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftListElementO;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.EntityCastUtil;

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.tootoo.faster.buy.bean.ShoppingCarGoods.BoxBean;
import com.app.tootoo.faster.buy.bean.ShoppingCarGoodsList;
import com.app.valnodex.faster.buy.utils.ControlToUpdataFragmentListener;
import com.app.valnodex.faster.buy.utils.PromotionToControlListener;
import com.banking.xc.utils.ToastUtils;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.MyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionService implements PromotionToControlListener {
    /**
     * Extra key for the goods list, used both when reading the incoming Intent and when writing
     * the result Intent.
     */
    public static final String FALGPROMOTIONLIST = "promotion";
    /**
     * Type flag for the gift path; any other incoming value selects the trade-in path.
     */
    public static final String GIFTFALG = "1";
    public static final String CHANGEFALG = "2";
    /**
     * Extra key for the type flag, read in the constructor and written back in onClickComplete.
     */
    public static final String FALGPROMOTION = "falg";
    /**
     * Compared against a promotion's type, where it fixes the pick limit at 1, and against an
     * item's goodsOStatus, where it is one condition for being selectable.
     */
    public static final String NUMPROMOTION = "6";

    /**
     * Field initializers run before the constructor body, so the value set by
     * getPromotionListFromShoppingCar is not overwritten by this "0".
     */
    private String promotionType = "0";
    private List<ShoppingCarGoods> promotionGoodsList = new ArrayList<>();
    /**
     * Taken from AppContext once, when the service is created, and used later only as the Context
     * for the detail Intent.
     */
    private BaseActivity baseActivity = AppContext.getInstance().getBaseActivity();
    private ControlToUpdataFragmentListener fragmentListener;


    public PromotionService(Intent intent, ControlToUpdataFragmentListener fragmentListener) {
        // Converting the Intent also sets promotionType as a side effect.
        promotionGoodsList.addAll(getPromotionListFromShoppingCar(intent));
        this.fragmentListener = fragmentListener;
    }


    @Override
    public void onClickComplete(BaseActivity activity) {
        // The result carries the list as it stands now, checked flags included, and the type flag,
        // so the caller can tell gift results from trade-in results.
        ShoppingCarGoodsList shoppingCarGoodsList = new ShoppingCarGoodsList();
        shoppingCarGoodsList.setShoppingCarGoodsList(promotionGoodsList);
        Intent intentShoppingList = new Intent();
        intentShoppingList.putExtra(FALGPROMOTIONLIST, shoppingCarGoodsList);
        intentShoppingList.putExtra(FALGPROMOTION, promotionType);
        activity.setResult(Activity.RESULT_OK, intentShoppingList);
        activity.finish();
    }

    @Override
    public void onClickCheck(int groupPosition, boolean flag) {
        // Only the checked flag is set here; the pick limit is checked separately by isCanChecked
        // before the view calls this.
        promotionGoodsList.get(groupPosition).setChecked(flag);
        fragmentListener.onRefreshView(null);
    }

    @Override
    public void onClickToDetial(int groupPosition, MyActivity activity, Class clazz) {
        Intent intentDetail = new Intent();
        intentDetail.setClass(baseActivity, clazz);
        // The goods ID is sent as a String, and the detail page is started with request code 11
        // from the given activity.
        intentDetail.putExtra("productId",
                promotionGoodsList.get(groupPosition).getGoodsID().toString());
        intentDetail.putExtra("isFromCar", true);
        activity.startActivityForResult(intentDetail, 11);
    }

    @Override
    public int getListCount() {
        return promotionGoodsList.size();
    }

    @Override
    public int getListGiftCount(int groupPosition) {
        // The child count of a group is the number of gift-box items in that row.
        return promotionGoodsList.get(groupPosition).getBoxBeanList().size();
    }

    @Override
    public ShoppingCarGoods getPromotionGoods(int position) {
        return promotionGoodsList.get(position);
    }

    @Override
    public Object getPromotionGoodsGiftBox(int groupPosition, int childPosition) {
        return promotionGoodsList.get(groupPosition).getBoxBeanList().get(childPosition);
    }


    /**
     * 是否可以被选中。
     */
    @Override
    public boolean isCanChecked(int pos, Context context) {
        // Counts the checked rows that share this row's promotion ID, comparing the IDs as
        // strings, and refuses once the count reaches that row's maxNum. For example, with maxNum
        // 2 and two rows of the same promotion already checked, checkedNum is 2, so a toast shows
        // "本场最多可选2个" and false is returned.
        Long promotionId = promotionGoodsList.get(pos).getPromotionId();
        int promotionNumAll = promotionGoodsList.get(pos).getMaxNum();
        int checkedNum = 0;

        for (int i = 0; i < promotionGoodsList.size(); i++) {
            if (promotionId.toString().equals(promotionGoodsList.get(i).getPromotionId().toString())
                    && promotionGoodsList.get(i).getChecked()) {
                checkedNum++;
            }
        }

        if (checkedNum < promotionNumAll) {

        } else {
            ToastUtils.show("本场最多可选" + promotionNumAll + "个");
            return false;
        }
        return true;
    }

    @Override
    public String getPromotionType() {
        // Only GIFTFALG maps to the gift label; every other value, including the initial "0",
        // shows the change label.
        return promotionType.equals(GIFTFALG) ? "赠品" : "换购";
    }

    @Override
    public String getPromotionTypeFlag() {
        return promotionType;
    }

    /**
     * 将PromotionList 从ShoppingCar 页面转入到Promtion 页面
     */
    private List<ShoppingCarGoods> getPromotionListFromShoppingCar(Intent intent) {
        // A missing flag extra gives null, which fails this test, so the trade-in path runs.
        if (GIFTFALG.equals(intent.getStringExtra(FALGPROMOTION))) {
            promotionType = GIFTFALG;
            // The list extra is cast without a check, so it must hold elements of the type that
            // matches the flag.
            List<ShoppingGoodsShoppingCarGiftListElementO> giftList = (List<ShoppingGoodsShoppingCarGiftListElementO>) intent.
                    getSerializableExtra(FALGPROMOTIONLIST);

            return PromotionGiftServiceUtils.getPromotionFromGift(giftList);
        } else {
            promotionType = CHANGEFALG;
            List<ShoppingGoodsShoppingCarChangeListElementO> changeList = (List<ShoppingGoodsShoppingCarChangeListElementO>) intent.
                    getSerializableExtra(FALGPROMOTIONLIST);

            return PromotionChangeServiceUtils.getPromotionFromChange(changeList);
        }
    }


    /**
     * 赠品数据获取转换 数据于View数据之间
     */
    static class PromotionGiftServiceUtils {
        /**
         * 从ShoppingCar 页面转换来数据获得View的数据的方式为
         */
        private static List<ShoppingCarGoods> getPromotionFromGift(
                List<ShoppingGoodsShoppingCarGiftListElementO> carGiftListElementOs) {

            List<ShoppingCarGoods> list = new ArrayList<>();

            // Each gift item of each promotion becomes its own row: promotions with 2 and 3 gift
            // items give 5 rows, and each row carries its promotion's name and ID.
            for (int i = 0; i < carGiftListElementOs.size(); i++) {
                for (int j = 0; j < carGiftListElementOs.get(i).getGiftGoodsList().size(); j++) {
                    Long maxBuyNum = 1L;
                    // Promotions of type "6" get a limit of 1; all others use that promotion's
                    // mzGiftNum.
                    if (NUMPROMOTION.equals(carGiftListElementOs.get(i).getPromotionType())) { // 固定为1
                        maxBuyNum = 1L;
                    } else {
                        maxBuyNum = carGiftListElementOs.get(i).getMzGiftNum().longValue();// 最大可选个数
                    }

                    ShoppingCarGoods shoppingCarGoods = convertGiftDataToView(
                            carGiftListElementOs.get(i).getGiftGoodsList().get(j), maxBuyNum);

                    shoppingCarGoods.setPromotionText(
                            carGiftListElementOs.get(i).getPromotionName()); // 活动名称
                    shoppingCarGoods.setPromotionId(
                            carGiftListElementOs.get(i).getPromotionId());
                    list.add(shoppingCarGoods);
                }

            }
            return PromotionViewServiceUtils.handleListViewItemBottomLine(list);
        }


        /**
         * 转换赠品数据
         */
        private static ShoppingCarGoods convertGiftDataToView(
                ShoppingGoodsShoppingCarGiftGoodsListElementO detailElementO, Long maxBuyNum) {
            ShoppingCarGoods shoppingCarGoods;
            shoppingCarGoods = new ShoppingCarGoods();

            // 将不对应的属性放入map中做处理
            Map<String, String> mapModify = new HashMap<>();
            // The name mapping is set just before castObj, so the copy of this element uses it;
            // the trade-in converter sets its own mapping the same way before its copy.
            mapModify.put("amount", "count");
            EntityCastUtil.setFieldNameDiff(mapModify);

            EntityCastUtil.castObj(detailElementO, shoppingCarGoods);
            List<BoxBean> boxBeanList = EntityCastUtil
                    .castBatchObj(detailElementO.getGiftboxItems(), BoxBean.class);
            shoppingCarGoods.setBoxBeanList(boxBeanList);


            // The initial checked state comes from the server's isAdd flag.
            shoppingCarGoods.setChecked(detailElementO.isAdd());// 是否被选中
            shoppingCarGoods.setMaxNum(maxBuyNum.intValue());


            shoppingCarGoods.setShowChangIcon(false);
            shoppingCarGoods.setCanDelete(false);// 不可被删除
            shoppingCarGoods.setModifyNum(false);// 不可修改数量
            shoppingCarGoods.setCanGoDetail(false); // 不可跳转详情
            // A row can be selected only when goodsOStatus is "6" and goodsStatus is
            // SHOPPING_NORMAL; otherwise it is grayed, cannot be selected, and gets a remark
            // chosen by goodsStatus.
            if (NUMPROMOTION.equals(detailElementO.getGoodsOStatus()) &&
                    Constant.GoodsStatus.SHOPPING_NORMAL
                            .equals(detailElementO.getGoodsStatus())) { // 正常
                shoppingCarGoods.setCanChecked(true);// 可被选中
                shoppingCarGoods.setGray(false);
            } else {
                if ("0".equals(detailElementO.getGoodsStatus())) {
                    shoppingCarGoods.setRemarksStr("正在补货");
                } else if ("1".equals(detailElementO.getGoodsStatus())) {
                    shoppingCarGoods.setRemarksStr("已赠完");
                } else if ("2".equals(detailElementO.getGoodsStatus())) {
                    shoppingCarGoods.setRemarksStr("不可同天送");
                } else {
                    shoppingCarGoods.setRemarksStr("正在补货");
                }
                shoppingCarGoods.setGray(true); // 灰色货
                shoppingCarGoods.setCanChecked(false);// 不可被选中
            }
            return shoppingCarGoods;
        }

    }

    /**
     * 换购中数据的获取和转换
     */
    static class PromotionChangeServiceUtils {
        /**
         * 从ShoppingCar 页面转换来数据获得View的数据的方式为
         */
        private static List<ShoppingCarGoods> getPromotionFromChange(
                List<ShoppingGoodsShoppingCarChangeListElementO> changeListElementOs) {

            List<ShoppingCarGoods> list = new ArrayList<>();

            for (int i = 0; i < changeListElementOs.size(); i++) {
                // Unlike the gift path, every row takes its promotion's mzGiftNum as the limit,
                // with no special case for type "6".
                for (int j = 0; j < changeListElementOs.get(i).getDetail().size(); j++) {
                    ShoppingCarGoods shoppingCarGoods = convertChangeDataToView(
                            changeListElementOs.get(i).getDetail().get(j),
                            changeListElementOs.get(i).getMzGiftNum());
                    shoppingCarGoods.setPromotionText(
                            changeListElementOs.get(i).getPromotionName()); // 活动名称
                    shoppingCarGoods.setPromotionId(
                            changeListElementOs.get(i).getPromotionId());
                    list.add(shoppingCarGoods);
                }

            }
            return PromotionViewServiceUtils.handleListViewItemBottomLine(list);
        }


        /**
         * 转换换购数据
         */
        private static ShoppingCarGoods convertChangeDataToView(
                ShoppingGoodsShoppingCarDetailElementO detailElementO, Long maxBuyNum) {
            ShoppingCarGoods shoppingCarGoods;
            shoppingCarGoods = new ShoppingCarGoods();

            // 将不对应的属性放入map中做处理
            Map<String, String> mapModify = new HashMap<>();
            mapModify.put("goodsNum", "count");
            EntityCastUtil.setFieldNameDiff(mapModify);

            EntityCastUtil.castObj(detailElementO, shoppingCarGoods);
            List<BoxBean> boxBeanList = EntityCastUtil
                    .castBatchObj(detailElementO.getGiftboxItems(), BoxBean.class);
            shoppingCarGoods.setBoxBeanList(boxBeanList);


            // isAdd is read through AssertUtil.assertTrue rather than used directly as a boolean.
            shoppingCarGoods.setChecked(AssertUtil.assertTrue(detailElementO.getIsAdd()));// 是否被选中
            shoppingCarGoods.setMaxNum(maxBuyNum.intValue());


            shoppingCarGoods.setShowChangIcon(false);
            shoppingCarGoods.setCanDelete(false);// 不可被删除
            shoppingCarGoods.setModifyNum(false);// 不可修改数量
            if ("0".equals(detailElementO.getVisibleFlag())) {
                shoppingCarGoods.setCanGoDetail(false); // 不可跳转详情
            } else {
                shoppingCarGoods.setCanGoDetail(false); // 不可跳转详情
            }

            // Same selectable rule as the gift converter: goodsOStatus "6" and goodsStatus
            // SHOPPING_NORMAL.
            if (NUMPROMOTION.equals(detailElementO.getGoodsOStatus()) &&
                    Constant.GoodsStatus.SHOPPING_NORMAL
                            .equals(detailElementO.getGoodsStatus())) { // 正常
                shoppingCarGoods.setCanChecked(true);// 可被选中
                shoppingCarGoods.setGray(false);
            } else {
                // Only goodsStatus "0", "1" and "2" set a remark here; other statuses leave the
                // row grayed with no remark.
                if ("0".equals(detailElementO.getGoodsStatus())) {
                    shoppingCarGoods.setRemarksStr("已换完");
                } else if ("1".equals(detailElementO.getGoodsStatus())) {
                    shoppingCarGoods.setRemarksStr("不可送达");
                } else if ("2".equals(detailElementO.getGoodsStatus())) {
                    shoppingCarGoods.setRemarksStr("不可同天送");
                }
                shoppingCarGoods.setGray(true); // 灰色货
                shoppingCarGoods.setCanChecked(false);// 不可被选中
            }
            return shoppingCarGoods;
        }
    }

    /**
     * 处理数据，传入数据之间中的ListView 中的 条目的数据，比如按id 比较两个，当id不一致的时候，
     * 前一条的线就不显示。其最后一条的线也不显示。
     */
    static class PromotionViewServiceUtils {
        /**
         * 只处理底部的线。
         */
        public static List<ShoppingCarGoods> handleListViewItemBottomLine(List<ShoppingCarGoods> data) {
            // The last row never shows a divider; other rows keep the value they already had
            // unless the loop below clears it.
            data.get(data.size() - 1).setShowBottomLine(false);
            for (int i = 0; i < data.size(); i++) {
                if (i < 1) continue;

                Long currentId = data.get(i).getPromotionId();
                Long previousId = data.get(i - 1).getPromotionId();
                // This comparison also handles null IDs, so two nulls count as the same promotion.
                // With IDs [A, A, B], index 2 sees B after A and hides row 1's line, row 2 is
                // hidden as the last row, and row 0 keeps its line.
                if (currentId == null ? previousId != null : !currentId.equals(previousId)) {
                    data.get(i - 1).setShowBottomLine(false);
                }
            }

            return data;
        }
    }
}
