package com.app.tootoo.faster.valnodexDiscount;

import android.content.Context;
import android.widget.LinearLayout;

import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;

import com.app.tootoo.faster.R;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.utils.DPIUtil;

/**
 * 团购列表的行: the group-buy card (picture at 480:260, price, buyers); the row itself opens the
 * detail, so the card's own detail button is hidden.
 */
public class HotActivityAdapter extends QuickAdapter<ValnodexDiscountBean> {

    public HotActivityAdapter(Context context) {
        super(context, R.layout.fragment_find_page);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ValnodexDiscountBean item) {
        SimpleDraweeView image = helper.getView(R.id.imgview);
        image.setLayoutParams(new LinearLayout.LayoutParams(DPIUtil.getWidth(), DPIUtil.getWidth() * 260 / 480));
        SimpleDraweeViewUtils.setOnlineImageFrCon(image, item.getPicUrl());
        helper.setText(R.id.tv_price, "￥ " + item.getPromotionPrice() + (item.isOver() ? "  已售罄" : ""))
                .setText(R.id.tv_people_num, item.getHasBuyNum() + "人已购买")
                .setVisible(R.id.bt_todetail, false);
    }
}
