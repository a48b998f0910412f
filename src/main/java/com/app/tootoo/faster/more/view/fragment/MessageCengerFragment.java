/*
 * Shows a paged list of message-centre messages, or a placeholder when the first page is empty.
 * realCreateViewMethod inflates the layout, finds the placeholder and the list in initView, and
 * then calls getData. getData builds a NextPageLoader on the list with the request parameters and
 * an inline parser. The parser turns each response into a MessageList. The loader subclass's
 * toList returns its messages and toggles which view is visible, and createAdapter binds each
 * Message's title, send time and content to three text views. The task module builds the fragment
 * in doInit and places it into the given container in doShow.
 */
package com.app.tootoo.faster.more.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.valnodex.bean.old.Message;
import cn.valnodex.bean.old.MessageList;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.more.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.NextPageLoader;
import com.valnodex.app.core.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCengerFragment extends MyActivity {
    /**
     * Placeholder that toList shows instead of the list when the first page comes back empty.
     */
    private View defaultview;
    private NextPageLoader listNextPageLoader;
    private ListView mListView;

    @Override
    protected View realCreateViewMethod(LayoutInflater paramLayoutInflater,
                                        ViewGroup paramViewGroup) {
        View mview = inflate(R.layout.fragment_messagecenter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mview.setLayoutParams(layoutParams);
        initView(mview);
        // getData must run after initView, because the loader is given mListView and toList
        // toggles both views.
        getData();
        return mview;
    }

    public void initView(View view) {
        defaultview = view.findViewById(R.id.defaultview);
        mListView = (ListView) view.findViewById(R.id.list);
    }

    // 创建MessageCengerFragment实例对象
    public static class MessageCengerFragmentTM extends TaskModule {
        public MessageCengerFragment messageCengerFragment; // 成员变量
        private int id; // 注入自定义参数初始值

        public MessageCengerFragmentTM(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            this.messageCengerFragment = new MessageCengerFragment();
            this.messageCengerFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            replaceAndCommit(this.id, this.messageCengerFragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().setTitle("消息中心");
        super.onResume();
    }

    private void getData() {
        Map<String, Object> paramMaps = new HashMap<String, Object>();
        // paramMaps holds only the route and the send_to value; this code adds no paging
        // parameters.
        paramMaps.put("send_to", "2");
        paramMaps.put("r", "api/tMessage/get");
        listNextPageLoader = new NextPageLoader(MessageCengerFragment.this,
                mListView, Constant.SERVER_URL, paramMaps,
                new HttpGroup.OnParseListener() {
                    @Override
                    public Entity onParse(String result) {
                        // A MessageList is returned even for a code other than "0". In that case
                        // setMessageList is never called, and toList returns null when
                        // getMessageList is null.
                        MessageList mentity = new MessageList();
                        String code = Utils.getJsonStr(result, "code");
                        if ("0".equals(code)) {
                            String info = Utils.getJsonStr(result, "info");
                            String message = Utils.getJsonStr(info, "message");
                            // The TypeToken keeps Message as the element type, so Gson builds
                            // Message objects.
                            Type listType = new TypeToken<ArrayList<Message>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<Message> messagelist = gson.fromJson(message,
                                    listType);
                            mentity.setMessageList(messagelist);
                        }
                        return mentity;
                    }
                }) {
            @Override
            protected QuickAdapter createAdapter() {
                return new QuickAdapter<Message>(
                        MessageCengerFragment.this.getThisActivity(),
                        R.layout.more_layout_message_item) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, Message item) {
                        // Each setText returns the helper, so the calls chain. The three ids
                        // receive the title, send time and content in that order.
                        helper.setText(R.id.textView01, item.getTITLE())
                                .setText(R.id.textView02, item.getSEND_TIME())
                                .setText(R.id.textView03, item.getCONTENT());
                    }
                };
            }

            @Override
            protected List toList(HttpResponse httpResponse) {
                List localArrayList = null;
                // With no response, the method returns null.
                if (httpResponse == null) {
                    localArrayList = null;
                } else {
                    // The cast holds because the parser above always returns a MessageList as the
                    // result object.
                    MessageList localMessageList = (MessageList) httpResponse
                            .getResultObject();
                    if (localMessageList.getMessageList() == null) {
                        return localArrayList;
                    }
                    // The placeholder replaces the list only when the page is empty and the
                    // loader's page number equals Constant.PAGE_NUM. An empty page at any other
                    // number leaves the list shown.
                    if ((localMessageList.getMessageList().size() == 0)
                            && (getPageNum().intValue() == Constant.PAGE_NUM)) {
                        defaultview.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    } else {
                        defaultview.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    }
                    // A null message list (non-"0" code) is returned as null above.
                    return localMessageList.getMessageList();
                }
                return localArrayList;
            }

            // Left empty, so a failed page load shows no error view or prompt from here.
            @Override
            protected void showError() {
            }
        };
        // Called last, after the anonymous subclass with its adapter and toList overrides is fully
        // built.
        listNextPageLoader.showThisPage();
    }

}
