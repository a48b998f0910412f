/*
 * One activity class plays two roles, chosen by the PAGE extra. With no value, or any value other
 * than 0 to 2, it shows the menu list; with 0, 1 or 2 it hosts the help, certificate or about
 * fragment. A menu tap starts a new MoreActivity whose PAGE equals the tapped position. The fourth
 * row is the exception: it runs the update check in place.
 */
package com.app.valnodex.faster.more.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.tootoo.faster.more.R;
import com.app.tootoo.faster.more.view.fragment.AboutFragment;
import com.app.tootoo.faster.more.view.fragment.CertificateFragment;
import com.app.tootoo.faster.more.view.fragment.HelpDirectoryFragment;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.app.umeng.UmengUtils;

/**
 * 更多: a menu of help centre, certificate, about and update check. Each page opens as its own
 * MoreActivity (extra PAGE) holding that page's fragment, so back returns to the menu.
 */
public class MoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Extra key whose value is the menu row position that was tapped.
     */
    public static final String PAGE = "morePage";
    private static final int PAGE_HELP = 0;
    private static final int PAGE_CERTIFICATE = 1;
    private static final int PAGE_ABOUT = 2;
    private static final int CHECK_UPDATE = 3;
    /**
     * Row order must match the PAGE_* and CHECK_UPDATE values, because onItemClick passes the row
     * position straight through as the page.
     */
    private static final String[] ENTRIES = {"帮助中心", "证书", "关于沱沱", "检查更新"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The -1 default sends a launch without the extra to the menu branch.
        switch (getIntent().getIntExtra(PAGE, -1)) {
            case PAGE_HELP:
                ApplicationManager.go(new HelpDirectoryFragment.HelpDirectoryFragmentTM(android.R.id.content));
                break;
            case PAGE_CERTIFICATE:
                ApplicationManager.go(new CertificateFragment.CertificateFragmentTM(android.R.id.content));
                break;
            case PAGE_ABOUT:
                ApplicationManager.go(new AboutFragment.AboutFragmentTM(android.R.id.content));
                break;
            // Value 3 also lands here, though the menu never sends it, because row 3 is handled
            // without starting a new activity.
            default:
                setTitle("更多");
                ListView list = new ListView(this);
                list.setId(R.id.listView1);
                list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ENTRIES));
                list.setOnItemClickListener(this);
                setContentView(list);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == CHECK_UPDATE) {
            // The update check runs on the menu screen itself, without opening a new page.
            UmengUtils.manualCheckAppVersion(this, null);
        } else {
            // Example: tapping 证书 at position 1 starts MoreActivity with PAGE=1, which shows
            // CertificateFragment.
            startActivity(new Intent(this, MoreActivity.class).putExtra(PAGE, position));
        }
    }
}
