/*
 * Fetches a list of certificates from the server and shows each one's name and picture in a list.
 * realCreateViewMethod inflates the layout and calls initView, which sends the route
 * "api/tHome/cert" to Constant.SERVER_URL only when a network connection exists. The parse
 * listener wraps the raw response text in an Entity, and the end listener passes that text to
 * finishQuery. finishQuery checks in turn for a null result, an error message and a "0" code, then
 * rebuilds arrList from the certList object and sets a new adapter on the list view. The task
 * module creates the fragment with its bundle in doInit and places it into the given container in
 * doShow.
 */
package com.app.tootoo.faster.more.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.valnodex.bean.old.Certificate;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.more.R;
import com.banking.xc.utils.Log;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificateFragment extends MyActivity {

    private static final String TAG = CertificateFragment.class.getName();

    private ListView listView;
    /**
     * Holds the certificates from the last successful response. finishQuery clears it before
     * refilling, so a repeated query does not append duplicates.
     */
    private List<Certificate> arrList = new ArrayList<Certificate>();

    @Override
    protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
        View view = inflate(R.layout.fragment_certificate);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        initView(view);
        return view;
    }

    // 创建CertificateFragment实例对象
    public static class CertificateFragmentTM extends TaskModule {
        public CertificateFragment certificateFragment; // 成员变量
        private int id; // 注入自定义参数初始值

        public CertificateFragmentTM(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            this.certificateFragment = new CertificateFragment();
            this.certificateFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            replaceAndCommit(this.id, this.certificateFragment);
        }
    }

    @Override
    public void onResume() {
        getBaseActivity().setTitle("证书");
        super.onResume();
    }

    public void initView(View view) {
        listView = (ListView) view.findViewById(R.id.listView1);
        // With no connection nothing is requested and no prompt is shown, so the list stays empty.
        if (Utils.isConnect(getBaseActivity())) {
            HashMap<String, Object> reqparam = new LinkedHashMap<String, Object>();
            reqparam.put("r", "api/tHome/cert");
            this.getBaseActivity().execute(Constant.SERVER_URL, false, reqparam, null,
                    new HttpGroup.OnEndListener() {
                        @Override
                        public void onEnd(HttpResponse response) {
                            finishQuery(response.getResultObject().getContent());
                        }
                    }, new HttpGroup.OnParseListener() {
                        @Override
                        public Entity onParse(String result) {
                            // The body is stored unparsed; finishQuery does all of the JSON
                            // reading.
                            Entity entity = new Entity();
                            entity.setContent(result);
                            return entity;
                        }
                    });
        }
    }

    protected void finishQuery(String result) {
        Log.i(TAG, "" + result);
        // A null result gets a generic server-problem prompt instead of being parsed.
        if (result == null) {
            PromptUtil.showMessage(this, "亲！服务器出问题了，`请稍后再试！");
        } else {
            if (Utils.isErrMsg(result)) {
                String err_msg = Utils.getJsonStr(result, "err_msg");
                PromptUtil.showMessage(this, err_msg);
            } else {
                // Any code other than "0" falls through with no prompt, and the list keeps
                // whatever it showed before.
                String code = Utils.getJsonStr(result, "code");
                if ("0".equals(code)) {
                    try {
                        String info = Utils.getJsonStr(result, "info");
                        String certList = Utils.getJsonStr(info, "certList");
                        // certList is a JSON object whose values are certificates, not an array.
                        // Each value is parsed again as an object with name and url, so
                        // {"a":{"name":"X","url":"u"}} yields one Certificate named X.
                        JSONObject jbListCert = new JSONObject(certList);
                        arrList.clear();
                        for (Iterator iterator = jbListCert.keys(); iterator
                                .hasNext(); ) {
                            String certKey = iterator.next().toString();
                            JSONObject jbCert = new JSONObject(
                                    jbListCert.getString(certKey));
                            Certificate cert = new Certificate();
                            cert.name = jbCert.getString("name");
                            cert.url = jbCert.getString("url");
                            arrList.add(cert);
                        }
                        // The adapter pairs getName with tvTitle and getUrl with imgSmall by
                        // position, so the two arrays must stay the same length and in the same
                        // order.
                        listView.setAdapter(new MySimpleAdapter(
                                AppContext.getInstance().getBaseActivity(), arrList,
                                R.layout.certificate_item, new String[]{"getName",
                                "getUrl"},
                                new int[]{R.id.tvTitle, R.id.imgSmall}));
                    } catch (JSONException e) {
                        // A malformed entry or a missing name or url ends the loop here. Entries
                        // added before it stay in arrList, but no new adapter is set.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
