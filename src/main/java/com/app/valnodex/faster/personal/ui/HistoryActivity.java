/*
 * Lists browsed goods read from the local database. loadGoods refills goodsList, which the inline
 * adapter reads, and toggles the empty message; it runs on every resume and after the clear button
 * deletes all rows. Tapping a row opens the injected product detail page with that row's goods ID.
 * onCreate must build the adapter and tvEmpty before onResume calls loadGoods, since loadGoods
 * uses both.
 */
package com.app.valnodex.faster.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.domain.Goods;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.db.persistance.GoodsReader;
import com.valnodex.apps.android.ooseven.db.persistance.GoodsWriter;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹：浏览过的商品（goods 表，最近浏览的在前），可清空，点击进入商品详情
 */
public class HistoryActivity extends BaseActivity {

    /**
     * This is the product detail page, bound under the name productDetailActivity; row taps start
     * it.
     */
    @Inject
    @Named("productDetailActivity")
    private Class productDetailActivity;

    /**
     * Backing list for the adapter; loadGoods clears and refills this same object so getCount and
     * getItem see the new rows.
     */
    private List<Goods> goodsList = new ArrayList<Goods>();
    private BaseAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_history);
        findViewById(R.id.btn_clear_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are deleted first and then reloaded, so the list empties and the empty
                // message shows.
                new GoodsWriter(DbHelper.getDatabaseWriter(getContentResolver())).deleteAllGoods();
                loadGoods();
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tvMsg);
        ListView listView = (ListView) findViewById(R.id.listview);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return goodsList.size();
            }

            @Override
            public Goods getItem(int position) {
                return goodsList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as is; both text views are overwritten below, so no
                // earlier text remains.
                if (convertView == null) {
                    convertView = LayoutInflater.from(HistoryActivity.this).inflate(
                            android.R.layout.simple_list_item_2, parent, false);
                }
                Goods goods = getItem(position);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(goods.getGoodsTitle());
                ((TextView) convertView.findViewById(android.R.id.text2)).setText(goods.getPrice());
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HistoryActivity.this, productDetailActivity);
                // The goods ID is sent as a String extra named productId, for example ID 42
                // becomes "42".
                intent.putExtra("productId", goodsList.get(position).getGoodsID() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading each time the page is shown keeps the list in line with the table's current
        // rows.
        loadGoods();
    }

    private void loadGoods() {
        goodsList.clear();
        goodsList.addAll(new GoodsReader(DbHelper.getDatabaseReader(getContentResolver())).getGoods());
        adapter.notifyDataSetChanged();
        // The empty message shows only when the reload found no goods.
        tvEmpty.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
