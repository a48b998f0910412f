/*
 * Shows the help-centre topic list and opens a topic when the user taps it. realCreateViewMethod
 * inflates the view, keeps it in a field and calls initData. initData shows a progress dialog and
 * requests the route "api/tHome/helplist". On code "0" the end listener reads info.helpList into
 * arrList with Gson, and only then calls initView. initView binds ListViewAdapter, which reads
 * arrList directly. Its item click puts the chosen item's type and title into a bundle and starts
 * HelpActivity. The nested task module builds the fragment in doInit and shows it in the given
 * container in doShow.
 */
package com.app.tootoo.faster.more.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.old.HelpListItem;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.more.R;
import com.app.tootoo.faster.more.view.ui.HelpActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HelpDirectoryFragment extends MyActivity {

    /**
     * Root view kept from realCreateViewMethod, because initView runs later from the network
     * callback and finds the list inside it.
     */
    private View view;

    /**
     * Shared by the adapter and the click handler. It is replaced by the parsed list rather than
     * filled in place, so it can become null.
     */
    private List<HelpListItem> arrList = new ArrayList<HelpListItem>();
    private ListViewAdapter listAdapter;

    // 创建HelpDirectoryFragment实例对象

    public static class HelpDirectoryFragmentTM extends TaskModule {
        public HelpDirectoryFragment helpDirectoryFragment; // 成员变量
        private int container; // 注入自定义参数

        public HelpDirectoryFragmentTM(int container) {
            this.container = container;
        }

        @Override
        protected void doInit() {
            this.helpDirectoryFragment = new HelpDirectoryFragment();
            this.helpDirectoryFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            replaceAndCommit(this.container, this.helpDirectoryFragment);
        }
    }

    @Override
    protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
        view = inflate(R.layout.fragment_help_directory);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        view.setLayoutParams(layoutParams);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        getBaseActivity().setTitle("帮助中心");
        super.onResume();
    }

    private void initData() {
       // The dialog is dismissed in onEnd before the code check, so it also closes when the code
       // is not "0".
       showProgressDialog();
        Map<String, Object> helplistParam = new LinkedHashMap<String, Object>();
        helplistParam.put("r", "api/tHome/helplist");
        this.getBaseActivity().execute(Constant.SERVER_URL, false, helplistParam, null,
                new HttpGroup.OnEndListener() {
                    @Override
                    public void onEnd(HttpResponse response) {
                        dismissProgressDialog();
                        String code = Utils.getJsonStr(
                                response.getResultObject().getContent(), "code");
                        // For any other code initView is never called, and the list view gets no
                        // adapter and no click handler.
                        if ("0".equals(code)) {
                            String info = Utils.getJsonStr(
                                    response.getResultObject().getContent(), "info");

                            String helpList = Utils.getJsonStr(info, "helpList");
                            // The anonymous TypeToken subclass keeps the element type HelpListItem
                            // at runtime, which Gson needs to build HelpListItem objects for the
                            // list.
                            Type listType = new TypeToken<ArrayList<HelpListItem>>() {
                            }.getType();
                            Gson gson = new Gson();
                            // Gson returns null for a null or empty helpList; the click handler,
                            // getView and getCount check for null.
                            arrList = gson.fromJson(helpList, listType);
                            initView();
                        }
                    }
                }, new HttpGroup.OnParseListener() {
                    @Override
                    public Entity onParse(String result) {
                        Entity entity = new Entity();
                        entity.setContent(result);
                        return entity;
                    }
                });
    }

    private ListView listView;

    public void initView() {
        listView = (ListView) view.findViewById(R.id.listView1);
        // A new adapter is created on each successful load. It holds no data of its own and reads
        // the outer arrList field.
        listAdapter = new ListViewAdapter(this.getThisActivity());
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes arrList directly, matching the positions that getCount and
                // getView use.
                if (arrList != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("helptype", arrList.get(position).type);
                    bundle.putString("helpname", arrList.get(position).title);
                    Intent intent = new Intent();
                    // HelpActivity receives both values nested in one bundle under the "helpdate"
                    // extra, not as separate top-level extras.
                    intent.putExtra("helpdate", bundle);
                    intent.setClass(getActivity(), HelpActivity.class);
                    startActivity(intent);
                }
            }

        });
    }

    class ListViewAdapter extends BaseAdapter {
        private Context context = null;

        public ListViewAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        private LayoutInflater mInflater;

        @Override
        public int getCount() {
            // Reports zero rows while arrList is null, so the list view never asks getView for a
            // row of a null list.
            return arrList == null ? 0 : arrList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position; rows carry no stable ids.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = new ViewHolder();
            // A recycled row is reused and its text is overwritten below; only a new row is
            // inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.help_directory_item, null);
            }
            if (arrList != null && arrList.get(position) != null) {
                holder.tvHelpMsg = (TextView) convertView.findViewById(R.id.tvHelpMsg);
                holder.tvHelpMsg.setText(arrList.get(position).title);
            }
            return convertView;
        }

        public final class ViewHolder {
            TextView tvHelpMsg;
        }
    }

}
