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

/**
 * Dialog with a stair-price table and a list of promotion tags; it is filled by handlePromotions
 * before it is shown.
 */
public class StairPriceAlertFragment extends SimpleDialogFragment {

    private FragmentActivity fragmentActivity;

    private ArrayList<HashMap<String, Object>> hashMapArrayList = new ArrayList<HashMap<String, Object>>();

    private ArrayList<HashMap<String, Object>> hashMapArrayList2 = new ArrayList<HashMap<String, Object>>();

    private List<String> tagColose = new ArrayList<String>();

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * Copies entries into the list this fragment owns, so later changes to the caller's list,
     * including clear(), do not reach it.
     */
    public void setHashMapArrayList(ArrayList<HashMap<String, Object>> hashMapArrayList) {
        this.hashMapArrayList.clear();
        this.hashMapArrayList.addAll(hashMapArrayList);
    }

    public void setHashMapArrayList2(ArrayList<HashMap<String, Object>> hashMapArrayList2) {
        this.hashMapArrayList2.clear();
        this.hashMapArrayList2.addAll(hashMapArrayList2);
    }

    public void setTagColose(List<String> tagColose) {
        this.tagColose.clear();
        this.tagColose.addAll(tagColose);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("tagColose")) {
            setHashMapArrayList((ArrayList<HashMap<String, Object>>) savedInstanceState.getSerializable("hashMapArrayList"));
            setHashMapArrayList2((ArrayList<HashMap<String, Object>>) savedInstanceState.getSerializable("hashMapArrayList2"));
            setTagColose(savedInstanceState.getStringArrayList("tagColose"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("hashMapArrayList", hashMapArrayList);
        outState.putSerializable("hashMapArrayList2", hashMapArrayList2);
        outState.putStringArrayList("tagColose", new ArrayList<String>(tagColose));
    }


    /**
     * Builds the table rows and tag rows and then shows the dialog. Needs non-null stair price
     * info and a non-null promotion tag list.
     */
    public static void handlePromotions(FragmentActivity fragmentActivity, GoodsServiceApisGoodsDetailInfoGoodsInfoElementO goodsInfoElementO, String markingUnit) {
        StairPriceAlertFragment promotionsAlertFragment = new StairPriceAlertFragment();
        promotionsAlertFragment.setFragmentActivity(fragmentActivity);

        ArrayList<HashMap<String, Object>> hashMapArrayList = new ArrayList<HashMap<String, Object>>();

        List<GoodsServiceApisGoodsDetailInfoStairPriceElementO> stairPriceElementOs = goodsInfoElementO.getStairPriceInfo().getStairPrice();
        HashMap<String, Object> maptitle = new HashMap<String, Object>();
        maptitle.put("stairNum", "购买数量区间");
        maptitle.put("stairPrice", "阶梯价");
        hashMapArrayList.add(maptitle);
        for (int i = 0; i < stairPriceElementOs.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // A null markingUnit adds nothing. For example, start 1, end 10 and unit "kg" give "1
            // ~ 10 kg".
            map.put("stairNum", stairPriceElementOs.get(i).getStartNum() + " ~ " + stairPriceElementOs.get(i).getEndNum() + " " + (markingUnit == null ? "" : markingUnit));
            map.put("stairPrice", "￥" + stairPriceElementOs.get(i).getGoodsPrice() + "/" + (markingUnit == null ? "" : markingUnit));
            hashMapArrayList.add(map);
        }
        // The list is copied on set, so clearing it below and reusing it for the tags leaves the
        // table intact.
        promotionsAlertFragment.setHashMapArrayList(hashMapArrayList);


        hashMapArrayList.clear();
        List<GoodsServiceApisGoodsDetailInfoPromotionTagElementO> tagElementOs = goodsInfoElementO.getPromotionTag();
        List<String> tagColose = new ArrayList<String>();
        for (int i = 0; i < tagElementOs.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("tag", tagElementOs.get(i).getTag());
            map.put("title", tagElementOs.get(i).getPromotionName());
            hashMapArrayList.add(map);
            // tagColose is filled in step with the tag rows, so index i of one matches index i of
            // the other in getView.
            tagColose.add(tagElementOs.get(i).getRgb());
        }
        // When stair prices exist, the stair promotion is added as its own tag row after the
        // regular ones.
        if (stairPriceElementOs.size() > 0) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("tag", goodsInfoElementO.getStairPriceInfo().getTag());
            map.put("title", goodsInfoElementO.getStairPriceInfo().getPromotionName());
            hashMapArrayList.add(map);
            tagColose.add(goodsInfoElementO.getStairPriceInfo().getRgb());
        }

        promotionsAlertFragment.setHashMapArrayList2(hashMapArrayList);
        promotionsAlertFragment.setTagColose(tagColose);

        promotionsAlertFragment.show(fragmentActivity.getSupportFragmentManager(), StairPriceAlertFragment.class.getName());
    }

    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        builder.setTitle("活动信息");

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_goods_promotion_detail, null);
        ListView listView = (ListView) view.findViewById(R.id.stairPriceListView);
        // The first entry is the header row, so the table only shows when real stair prices exist
        if (hashMapArrayList.size() > 1) {
            SimpleAdapter saImageItems = new SimpleAdapter(getActivity(), hashMapArrayList, R.layout.item_goods_detail_stairprice,
                    new String[]{"stairNum", "stairPrice"},
                    new int[]{R.id.item_tv_stairprice, R.id.item_tv_stairprice2});
            listView.setAdapter(saImageItems);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
        }

        ListView listView2 = (ListView) view.findViewById(R.id.promotionListView);
        SimpleAdapter saImageItems2 = new SimpleAdapter(getActivity(), hashMapArrayList2, R.layout.item_alert_promotion,
                new String[]{"tag", "title"},
                new int[]{R.id.tv_tag, R.id.tv_title}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                View viewTag = view.findViewById(R.id.tv_tag);
                // Each rgb value must be hex without a leading "#"; any other format makes
                // parseColor throw.
                viewTag.setBackgroundColor(Color.parseColor("#" + tagColose.get(position)));
                return view;
            }
        };
        listView2.setAdapter(saImageItems2);

        builder.setView(view);

        builder.setNegativeButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return builder;
    }
}
