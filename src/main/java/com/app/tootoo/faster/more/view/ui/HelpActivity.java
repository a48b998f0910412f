/*
 * Shows one help topic. onCreate titles the screen from the bundle and asks SERVER_URL for the
 * topic text while a progress dialog is up. On a code "0" answer the text is stored under
 * helptype. Whether the request succeeds, fails or errors, showHelp then puts HelpFragment over
 * the content area with the same bundle.
 */
package com.app.tootoo.faster.more.view.ui;

import android.os.Bundle;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.more.view.fragment.HelpFragment;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.app.core.http.HttpError;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 帮助详情: takes "helpdate" {helptype, helpname} from the help list. HelpFragment shows the local
 * text stored under helptype, so the text is first fetched (api/tHome/help) and stored there; a
 * failed fetch shows what is stored already.
 */
public class HelpActivity extends BaseActivity {

    private Bundle helpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpdate = getIntent().getBundleExtra("helpdate");
        // helpdate must be present: without the extra, getBundleExtra returns null and this throws
        // a NullPointerException.
        setTitle(helpdate.getString("helpname"));
        final String helptype = helpdate.getString("helptype");
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("r", "api/tHome/help");
        params.put("type", helptype);
        showProgressDialog();
        execute(Constant.SERVER_URL, false, params, false, new HttpGroup.OnMainListener() {
            @Override
            public Entity onParse(String result) {
                Entity entity = new Entity();
                entity.setContent(result);
                return entity;
            }

            @Override
            public void onEnd(HttpResponse response) {
                String result = response.getResultObject().getContent();
                // Only code "0" writes the stored text. Any other answer keeps the older text,
                // while a success without content stores "" and so replaces it.
                if ("0".equals(Utils.getJsonStr(result, "code"))) {
                    String content = Utils.getJsonStr(Utils.getJsonStr(result, "info"), "content");
                    setLocalString(helptype, content == null ? "" : content);
                }
                // Called on every outcome so the progress dialog is always dismissed.
                showHelp();
            }

            @Override
            public void onRefresh() {
            }
        }, new HttpGroup.OnErrorListener() {
            @Override
            public void onError(HttpError httpError) {
                showHelp();
            }
        });
    }

    private void showHelp() {
        dismissProgressDialog();
        // The answer can arrive after the user has left; the dialog is still dismissed, but no
        // fragment is added to a finishing activity.
        if (isFinishing()) {
            return;
        }
        HelpFragment.HelpFragmentTM helpFragmentTM = new HelpFragment.HelpFragmentTM(android.R.id.content);
        // Passes helptype and helpname on, so the fragment can find the stored text.
        helpFragmentTM.getBundle().putAll(helpdate);
        ApplicationManager.go(helpFragmentTM);
    }
}
