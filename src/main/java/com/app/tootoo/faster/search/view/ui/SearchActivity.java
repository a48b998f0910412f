/*
 * Search entry screen that shows stored search history as tappable tags, takes a query from an
 * edit box and hands it to the goods list screen. onCreate finds the views, loads history from the
 * database and then attaches listeners, since initHistoryList and setListener use views found in
 * initView. A query typed and confirmed with Enter, or picked from a tag, goes through doSearch,
 * which saves typed queries and then opens or returns to the goods list and closes this screen.
 * mHistorylist and the tag views are kept in the same order, so a tag's position maps to its
 * History entry.
 */
package com.app.tootoo.faster.search.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.domain.History;
import cn.valnodex.utils.StringUtils;

import com.app.tootoo.faster.search.R;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.ToastUtils;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.HistoryReader;
import com.valnodex.apps.android.ooseven.db.persistance.HistoryWriter;
import com.valnodex.apps.android.ooseven.db.persistance.SubStationReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import eu.inmite.android.lib.dialogs.ISimpleDialogListener;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends MyBaseActivity implements ISimpleDialogListener{
    private LinearLayout mTextSearchHistory;
    private Button mBtnClearHistory;
    private ImageView mIvDelete ;
    private TextView mTvCancle;
    private String TAG = "SearchActivity";
    private String subStationName;
    private InputMethodManager mInputManger;
    private HistorySearchLayout mHistorySearchLayout;
    private LinearLayout mNoSearchDataLayout ;
    private EditText  mEtSearchText;
    private List<History> mHistorylist = new ArrayList<History>();

    /**
     * The goods list screen class is supplied by injection under the name goodsListActivity and
     * used as the Intent target in doSearch.
     */
    @Inject  @Named("goodsListActivity") private Class goodsListActivity; //商品列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        mInputManger = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        mEtSearchText = (EditText)findViewById(R.id.et_shopping);
        // Asks the input method to show the soft keyboard for the search box 998 ms after setup,
        // run on the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mInputManger.showSoftInput(mEtSearchText,0);
            }
        },998);
        mIvDelete = (ImageView)findViewById(R.id.iv_delete);
        mTvCancle = (TextView)findViewById(R.id.tv_cancle);
        mNoSearchDataLayout = (LinearLayout)findViewById(R.id.no_search_data_layout);
        mTextSearchHistory = (LinearLayout)findViewById(R.id.layout_search_history);
        mHistorySearchLayout = (HistorySearchLayout)findViewById(R.id.HistorySearchLayout);
        mBtnClearHistory = (Button)findViewById(R.id.btn_clear_history);
        mBtnClearHistory.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // This only shows the confirm dialog; history is cleared in
                // onPositiveButtonClicked when the user confirms.
                SimpleDialogFragment.createBuilder(SearchActivity.this, getSupportFragmentManager()).setTitle("提示").setMessage("确认清除历史记录").setPositiveButtonText("确认").setNegativeButtonText("取消").show();
            }
        });
        mHistorySearchLayout.setOnTagListener(new HistorySearchLayout.OnItemTagListener() {
            @Override
            public void OnItemTagClick(int postion) {
                // postion is the tag's index in mHistorySearchLayout, which lines up with
                // mHistorylist. Passing true keeps doSearch from saving the query again.
                if(mHistorylist != null && mHistorylist.size() != 0) {
                    doSearch(mHistorylist.get(postion).getSearchMsg(),true,null);
                }
            }
        });
        mTvCancle=(TextView)findViewById(R.id.tv_cancle);
    }

    private void initData() {
        SubStationReader reader = new SubStationReader(new DatabaseReader(getContentResolver()));
        // The station id is read from a locally stored string under "stationLocal", defaulting to
        // "", and its name is kept in subStationName.
        String substationId = CommonBase.getLocalString("stationLocal","");
        subStationName = reader.getSubStationNameByID(substationId);
        HistoryReader historyReader = new HistoryReader(DbHelper.getDatabaseReader(getContentResolver()));
        mHistorylist = historyReader.getHistories();
        initHistoryList(mHistorylist);
    }

    public void initHistoryList(List<History> mHistorylist) {
        // With an empty list the whole history section is hidden. The clear button is only made
        // visible here, and onPositiveButtonClicked hides it again.
        if (mHistorylist.size() != 0){
            mTextSearchHistory.setVisibility(View.VISIBLE);
            mBtnClearHistory.setVisibility(View.VISIBLE);
            for (int i=0 ; i < mHistorylist.size() ; i++){
                TextView mTv = new TextView(this);
                mTv.setBackgroundResource(R.drawable.search_tag_bg);
                mTv.setText(mHistorylist.get(i).getSearchMsg());
                mTv.setGravity(Gravity.CENTER);
                mTv.setTextColor(Color.parseColor("#363636"));
                mHistorySearchLayout.addView(mTv);
            }
        }else{
            mTextSearchHistory.setVisibility(View.GONE);
        }
    }



    private void setListener() {

        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearchText.setText("");
            }
        });

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEtSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box hides the delete icon and shows the no-search-data layout. Typing
                // only shows the icon again and leaves that layout as it is.
                if (TextUtils.isEmpty(mEtSearchText.getText())) {
                    mIvDelete.setVisibility(View.GONE);
                    mNoSearchDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        mEtSearchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down half of Enter, so one press runs one search; an empty
                // box just shows a toast.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    if(mEtSearchText.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入搜索字符");
                    }else{
                        saveHistory(mEtSearchText.getText().toString());
                        doSearch(mEtSearchText.getText().toString(),false,null);
                    }
                }
                // Returning false leaves the key event unconsumed.
                return false;
            }
        });
    }
    /**
     * 保存搜索记录
     * @param msg 搜索内容
     */
    private void saveHistory(String msg) {
        try {
            HistoryReader reader = new HistoryReader(DbHelper.getDatabaseReader(getContentResolver()));
            HistoryWriter writer = new HistoryWriter(DbHelper.getDatabaseWriter(getContentResolver()));

            // Each query text is stored once. New text gets a fresh record stamped with the
            // current time, while text already present has its record updated with a new
            // timestamp.
            if(reader.getHistoryBySearchMsg(msg).size() == 0) {
                History history = new History(System.currentTimeMillis(),msg);
                writer.saveHistory(history);
            } else {
                History history = new History(System.currentTimeMillis(),msg);
                writer.updateHistory(history,msg);
            }
        } catch (Exception e){

        }
    }


    /**
     * 搜索商品
     * @param msg 用户输入的搜索内容
     * @param isFromHistoryList  //是否来自历史记录列表
     * @param cateId 品类id
     */
    public void doSearch(String msg,boolean isFromHistoryList, String cateId) {
        // Runs only when Utils.isNull(msg) is false; otherwise the call does nothing and the
        // screen stays open.
        if (!Utils.isNull(msg)) {
            /**
             * 不是来自历史记录列表时保存搜索记录
             */
            if (!isFromHistoryList) {
                saveHistory(msg);
            }
            Intent intent = new Intent(this,goodsListActivity);
            Map<String,String> mParmsMap = new HashMap<String, String>();
            mParmsMap.put("key",msg);
            // The query travels as a one-entry map under "key". StringUtils.transMapToString turns
            // the map into a string, which goes in the "paramsOfLis" extra along with typeOfList
            // 2.
            intent.putExtra("paramsOfLis", StringUtils.transMapToString(mParmsMap));
            // When the caller set isFromProductList, the intent is handed back as an OK result to
            // that existing list instead of opening a new one. In both branches this screen
            // finishes.
            if (getIntent().getBooleanExtra("isFromProductList",false)){
                intent.putExtra("typeOfList",2);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                intent.putExtra("typeOfList",2);
                startActivity(intent);
                finish();
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {//点击确定
        // Empties the in-memory list, the tag views and the stored rows, then calls
        // initHistoryList with the empty list so that the history section is hidden.
        mHistorylist.clear();
        mHistorySearchLayout.removeAllViews();
        new HistoryWriter(DbHelper.getDatabaseWriter(AppContext.getInstance().getContentResolver())).deleteAllHistory();
        initHistoryList(mHistorylist);
        mBtnClearHistory.setVisibility(View.GONE);
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {//点击取消

    }

    Timer timer = new Timer();
}
