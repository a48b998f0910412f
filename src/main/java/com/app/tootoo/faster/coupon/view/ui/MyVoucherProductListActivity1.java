/*
 * Lists the products a voucher can be exchanged for, read from the same intent extra, using a
 * QuickAdapter and no fill-goods footer or cart count. onCreate creates ExGoodsCarService, then
 * finds the views, then builds the data, because initData sets the adapter on the ListView that
 * initView finds. An exchange click updates the shared output data through the service and
 * replaces the adapter's rows with a list rebuilt from it. The two bottom buttons are handled by
 * this activity's onClick.
 */
package com.app.tootoo.faster.coupon.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsOutputData;

import com.app.tootoo.faster.coupon.R;
import com.app.tootoo.faster.coupon.bean.VoucherProduct;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;

import java.util.List;

public class MyVoucherProductListActivity1 extends BaseActivity implements View.OnClickListener {
    private ListView mListView;
    /**
     * 输入实体
     */
    private ShoppingGetVolumeGoodsOutputData mShoppingGetVolumeGoodsOutputData;
    /**
     * 兑换数据保持数据库操作的INSTANCE
     */
    private ExGoodsCarService exGoodsCarService;
    /** 启动去购物车页面 */
    @Inject
    @Named("buyCarActivity")
    private Class buyCarActivity;
    @Inject
    @Named("toobottomActivity")
    private Class toobottomActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_voucher_productlist1);
        // The service must exist before initData, which syncs the voucher and handles exchanges
        // through it.
        exGoodsCarService = new ExGoodsCarService(getContentResolver());
        initView();
        initData();
    }

    private void initData() {
        //兑换产品列表OUTPUT DATA
        mShoppingGetVolumeGoodsOutputData = (ShoppingGetVolumeGoodsOutputData)getIntent()
                .getSerializableExtra("com.app.tootoo.faster.coupon.view.ui.CashVoucherActivity.putDataVoucherListKey");
        // 同步兑换券数据
        exGoodsCarService.synExCoupon(mShoppingGetVolumeGoodsOutputData);
        final List<VoucherProduct> voucherProductList = VoucherProduct.getBeanList(mShoppingGetVolumeGoodsOutputData);

        QuickAdapter<VoucherProduct> mAdpter = new QuickAdapter<VoucherProduct>(this, R.layout.item_voucher_product, voucherProductList) {

            @Override protected void convert(BaseAdapterHelper helper, final VoucherProduct item) {
                // Status "2" (out of stock) shows the inventory notice and hides the exchange
                // button. Every other status shows the button and hides the notice.
                helper.setImageUrl(R.id.voucher_productImageView, item.getPicPath())
                        .setText(R.id.voucher_product_nameTextView, item.getProductName())
                        .setText(R.id.voucher_product_numberTextView, item.getProductNum())
                        .setVisible(R.id.inventory_problem, item.getProductStatus().equals("2"))
                        .setVisible(R.id.is_exchange, !item.getProductStatus().equals("2"))
                        .setOnClickListener(R.id.is_exchange, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Rows already exchanged (status "1") ignore clicks. Otherwise the
                                // exchange is applied, the list is rebuilt from the updated output
                                // data, and replaceAll redraws all rows.
                                if(!item.getProductStatus().equals("1")){
                                    exGoodsCarService.handleExGoods(
                                            mShoppingGetVolumeGoodsOutputData, Long.parseLong(item.getProductId()));
                                    // 刷新数据
                                    List<VoucherProduct> beanList = VoucherProduct.getBeanList(mShoppingGetVolumeGoodsOutputData);
                                    replaceAll(beanList);
                                }
                            }
                        });
                // The status "2" styling applies to a button the calls above have hidden, and
                // unknown statuses keep whatever styling the row view already had.
                if(item.getProductStatus().equals("1")) {//已兑换
                    helper.setText(R.id.is_exchange, "已兑换")
                            .setTextColor(R.id.is_exchange, 0xffffffff)
                            .setBackgroundRes(R.id.is_exchange, R.drawable.converted);
                } else if(item.getProductStatus().equals("0")) {//未兑换
                    helper.setText(R.id.is_exchange, "兑换")
                            .setTextColor(R.id.is_exchange, Color.parseColor("#ee5859"))
                            .setBackgroundRes(R.id.is_exchange, R.drawable.not_converted);
                } else if(item.getProductStatus().equals("2")) {//库存不足
                    helper.setTextColor(R.id.is_exchange, Color.parseColor("#b9b9b9"))
                            .setBackgroundRes(R.id.is_exchange, R.drawable.inconvertibility);
                }
            }
        };
        mListView.setAdapter(mAdpter);
    }

    private void initView() {
        mListView = (ListView)findViewById(R.id.lv_voucher_list);

        findViewById(R.id.go_first_page).setOnClickListener(this);
        //去购物车
        findViewById(R.id.go_buy_car).setOnClickListener(this);
    }

    /**
     * go_first_page clears the tracked activities and opens toobottomActivity. go_buy_car returns
     * RESULT_OK and closes when opened from the cart with isFromBuycar, and otherwise starts the
     * cart screen.
     */
    public void onClick(View v) {
         int id = v.getId();
         if (id == R.id.go_first_page) {
             AppContext.clearActivitys();
             Intent intent = new Intent(this, toobottomActivity);
             startActivity(intent);
         } else if (id == R.id.go_buy_car) {
             if(getIntent().getBooleanExtra("isFromBuycar", false)){
                 setResult(Activity.RESULT_OK);
                 finish();
             } else {
                 // 跳转到购物车页面
                 Intent intent1 = new Intent(this, buyCarActivity);
                 startActivity(intent1);
             }
         }
    }
}
