/*
 * Builds and shows a dialog listing a goods item's quantity-tiered stair prices and its promotion
 * tags. handlePromotions is the entry point. It turns the goods info into display rows, copies
 * them into a new instance through the setters, and shows the dialog. build binds the rows to two
 * ListViews with SimpleAdapter and colors each promotion tag from tagColose, whose entries line up
 * by index with promotionRows. onSaveInstanceState and onCreate carry the three lists across
 * recreation.
 */
package com.app.valnodex.faster.goods.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoGoodsInfoElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoPromotionTagElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoStairPriceElementO;

import com.app.valnodex.faster.goods.R;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StairPriceAlertFragment extends SimpleDialogFragment {

    private FragmentActivity fragmentActivity;

    /**
     * Rows keyed "stairNum" and "stairPrice", where the first row is the header.
     */
    private ArrayList<HashMap<String, Object>> stairPriceRows = new ArrayList<HashMap<String, Object>>();

    /**
     * Rows keyed "tag" and "title", in the same order as the colors in tagColose.
     */
    private ArrayList<HashMap<String, Object>> promotionRows = new ArrayList<HashMap<String, Object>>();

    /**
     * Color digits for each promotion row; build prefixes "#" and calls Color.parseColor, which
     * throws IllegalArgumentException for a string it cannot parse.
     */
    private List<String> tagColose = new ArrayList<String>();

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * Copies into the fragment's own list, so the caller may clear or reuse its list afterwards.
     */
    public void setStairPriceRows(ArrayList<HashMap<String, Object>> stairPriceRows) {
        this.stairPriceRows.clear();
        this.stairPriceRows.addAll(stairPriceRows);
    }

    public void setPromotionRows(ArrayList<HashMap<String, Object>> promotionRows) {
        this.promotionRows.clear();
        this.promotionRows.addAll(promotionRows);
    }

    public void setTagColose(List<String> tagColose) {
        this.tagColose.clear();
        this.tagColose.addAll(tagColose);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three keys are written together in onSaveInstanceState, so the presence of
        // "tagColose" marks a saved state to restore from.
        if (savedInstanceState != null && savedInstanceState.containsKey("tagColose")) {
            setStairPriceRows((ArrayList<HashMap<String, Object>>) savedInstanceState.getSerializable("hashMapArrayList"));
            setPromotionRows((ArrayList<HashMap<String, Object>>) savedInstanceState.getSerializable("hashMapArrayList2"));
            setTagColose(savedInstanceState.getStringArrayList("tagColose"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("hashMapArrayList", stairPriceRows);
        outState.putSerializable("hashMapArrayList2", promotionRows);
        // Wrapped in a new ArrayList, because putStringArrayList accepts only ArrayList.
        outState.putStringArrayList("tagColose", new ArrayList<String>(tagColose));
    }


    public static void handlePromotions(FragmentActivity fragmentActivity, GoodsServiceApisGoodsDetailInfoGoodsInfoElementO goodsInfoElementO, String markingUnit) {
        StairPriceAlertFragment promotionsAlertFragment = new StairPriceAlertFragment();
        promotionsAlertFragment.setFragmentActivity(fragmentActivity);

        ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();

        List<GoodsServiceApisGoodsDetailInfoStairPriceElementO> stairPriceElementOs = goodsInfoElementO.getStairPriceInfo().getStairPrice();
        HashMap<String, Object> maptitle = new HashMap<String, Object>();
        // The header row holds fixed labels for purchase quantity range and stair price.
        maptitle.put("stairNum", "购买数量区间");
        maptitle.put("stairPrice", "阶梯价");
        rows.add(maptitle);
        for (int i = 0; i < stairPriceElementOs.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // For example, startNum 1, endNum 10, goodsPrice 5 and unit "box" give "1 ~ 10 box"
            // and "￥5/box"; a null unit becomes an empty string.
            map.put("stairNum", stairPriceElementOs.get(i).getStartNum() + " ~ " + stairPriceElementOs.get(i).getEndNum() + " " + (markingUnit == null ? "" : markingUnit));
            map.put("stairPrice", "￥" + stairPriceElementOs.get(i).getGoodsPrice() + "/" + (markingUnit == null ? "" : markingUnit));
            rows.add(map);
        }
        promotionsAlertFragment.setStairPriceRows(rows);


        // Reusing the list is safe only because setStairPriceRows copied its contents above.
        rows.clear();
        List<GoodsServiceApisGoodsDetailInfoPromotionTagElementO> tagElementOs = goodsInfoElementO.getPromotionTag();
        List<String> tagColose = new ArrayList<String>();
        for (int i = 0; i < tagElementOs.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("tag", tagElementOs.get(i).getTag());
            map.put("title", tagElementOs.get(i).getPromotionName());
            rows.add(map);
            tagColose.add(tagElementOs.get(i).getRgb());
        }
        // The stair-price promotion row is added after the tags, and only when tiers exist,
        // together with its color so both lists keep the same length.
        if (stairPriceElementOs.size() > 0) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("tag", goodsInfoElementO.getStairPriceInfo().getTag());
            map.put("title", goodsInfoElementO.getStairPriceInfo().getPromotionName());
            rows.add(map);
            tagColose.add(goodsInfoElementO.getStairPriceInfo().getRgb());
        }

        promotionsAlertFragment.setPromotionRows(rows);
        promotionsAlertFragment.setTagColose(tagColose);

        // The class name is used as the fragment tag for this dialog.
        promotionsAlertFragment.show(fragmentActivity.getSupportFragmentManager(), StairPriceAlertFragment.class.getName());
    }

    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        // The title reads "promotion info".
        builder.setTitle("活动信息");

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_goods_promotion_detail, null);
        ListView stairPriceListView = (ListView) view.findViewById(R.id.stairPriceListView);
        // The first entry is the header row, so the table only shows when real stair prices exist
        if (stairPriceRows.size() > 1) {
            SimpleAdapter stairPriceAdapter = new SimpleAdapter(getActivity(), stairPriceRows, R.layout.item_goods_detail_stairprice,
                    new String[]{"stairNum", "stairPrice"},
                    new int[]{R.id.item_tv_stairprice, R.id.item_tv_stairprice2});
            stairPriceListView.setAdapter(stairPriceAdapter);
            stairPriceListView.setVisibility(View.VISIBLE);
        } else {
            stairPriceListView.setVisibility(View.GONE);
        }

        ListView promotionListView = (ListView) view.findViewById(R.id.promotionListView);
        // The promotion list is always bound, even when it has no rows.
        SimpleAdapter promotionAdapter = new SimpleAdapter(getActivity(), promotionRows, R.layout.item_alert_promotion,
                new String[]{"tag", "title"},
                new int[]{R.id.tv_tag, R.id.tv_title}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                View viewTag = view.findViewById(R.id.tv_tag);
                // Relies on tagColose having an entry at every position of promotionRows; a
                // shorter list throws IndexOutOfBoundsException.
                viewTag.setBackgroundColor(Color.parseColor("#" + tagColose.get(position)));
                return view;
            }
        };
        promotionListView.setAdapter(promotionAdapter);

        builder.setView(view);

        // The single "confirm" button only closes the dialog.
        builder.setNegativeButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return builder;
    }
}
