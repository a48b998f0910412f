/*
 * onCreate sets up the WebView, then takes one of three paths: it finishes on a missing URL, sends
 * the user to log in, or loads the page. A login result resumes with loadPage or closes the
 * screen. loadPage copies the session cookies, loads the page and fetches its share fields on a
 * worker thread. The fields are handed back to set shareBean and rebuild the menu, so the menu
 * stays empty until that fetch returns. The share dialog is kept so that activity results other
 * than the login one reach it.
 */
package com.app.tootoo.faster.activities.h5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.valnodex.bean.old.HtmlInputBean;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.R;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.HtmlUtils;
import com.valnodex.app.share.bean.ShareContentBean;
import com.valnodex.app.share.ui.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * H5活动页: shows "web_url" in a WebView. With IS_AUTH the page needs a logged-in user and gets the
 * session cookies. Links under Constant.H5_REDIRECT_URL open the native page they name
 * (OutWebActivity); page script reaches the app through WebAppInterface as window.android. The
 * page's hidden share inputs (HtmlUtils) give the share menu and, if asked for, the cart menu.
 */
public class ActivitiesWebView extends BaseActivity {

    /** Name under which page script sees WebAppInterface. */
    public static final String JS_INTERFACE_NAME = "android";
    /**
     * This code tells the login result apart from results meant for the share dialog.
     */
    private static final int REQUEST_LOGIN = 100;
    /**
     * The cart item uses this plain id, while the share item uses a resource id.
     */
    private static final int MENU_BUYCAR = 1;

    @Inject
    @Named("loginActivity")
    private Class loginActivity;
    @Inject
    @Named("outWebActivity")
    private Class outWebActivity;
    @Inject
    @Named("buyCarActivity")
    private Class buyCarActivity;

    private WebView webView;
    private String url;
    private HtmlInputBean shareBean;
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL may be null when the extra is absent. It is checked before loading, so the URL
        // client never sees a null page URL.
        url = getIntent().getStringExtra("web_url");
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // maxNum: how many shares a promotion allows before the page is told it is over.
        webView.addJavascriptInterface(new WebAppInterface(this, getIntent().getIntExtra("maxNum", 1)),
                JS_INTERFACE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // The deep-link prefix is tested first, so links on the server's own host that
                // carry it still open natively.
                if (Constant.H5_REDIRECT_URL != null && link.startsWith(Constant.H5_REDIRECT_URL)) {
                    Intent intent = new Intent(ActivitiesWebView.this, outWebActivity);
                    intent.putExtra("H5_NATIVE_URL", link);
                    startActivity(intent);
                    return true;
                }
                // Pages on another host open in the browser, away from window.android.
                Uri target = Uri.parse(link);
                String scheme = target.getScheme();
                // When the page URL has no host, every http or https link is sent to the browser.
                String home = Uri.parse(url).getHost();
                if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                        && (home == null || !home.equalsIgnoreCase(target.getHost()))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                    return true;
                }
                // Same-host pages and other schemes stay in the WebView.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        // An auth page is not loaded before login. loadPage runs only once a user is signed in.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else if (getIntent().getBooleanExtra("IS_AUTH", false) && !SessionManager.isAuth()) {
            startActivityForResult(new Intent(this, loginActivity), REQUEST_LOGIN);
        } else {
            loadPage();
        }
    }

    private void loadPage() {
        if (getIntent().getBooleanExtra("IS_AUTH", false)) {
            String cookies = SessionManager.getCookies();
            if (cookies != null) {
                CookieManager cookieManager = CookieManager.getInstance();
                // The session cookie string is split on ";" and each non-blank pair is set for the
                // page URL.
                for (String cookie : cookies.split(";")) {
                    if (cookie.trim().length() > 0) {
                        cookieManager.setCookie(url, cookie.trim());
                    }
                }
            }
        }
        // The page loads after the cookies are set, so its first request carries them.
        webView.loadUrl(url);
        // The share fields are read from the page itself, off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final HtmlInputBean bean = HtmlUtils.getHtmlInputBean(url);
                // The bean is set and the menu rebuilt only through post. A null bean leaves the
                // menu without items.
                post(new Runnable() {
                    @Override
                    public void run() {
                        shareBean = bean;
                        invalidateOptionsMenu();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                loadPage();
            } else {
                finish();
            }
        } else if (shareDialog != null) {
            shareDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and rebuilt on each call, so items do not pile up after every
        // invalidateOptionsMenu.
        menu.clear();
        if (shareBean != null) {
            menu.add(0, R.id.menu_item_share, 0, "分享");
            if (shareBean.isShowShoppingCar()) {
                menu.add(0, MENU_BUYCAR, 1, "购物车");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // shareBean is non-null here because the share item is added only once it is set. A blank
        // shared title falls back to the page title.
        if (item.getItemId() == R.id.menu_item_share) {
            ShareContentBean content = new ShareContentBean();
            content.setTitle(TextUtils.isEmpty(shareBean.getTitle()) ? webView.getTitle() : shareBean.getTitle());
            content.setDescription(shareBean.getDescription());
            content.setUrl(shareBean.getUrl());
            content.setPicUrl(shareBean.getPicUrl());
            List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
            platforms.add(SHARE_MEDIA.WEIXIN);
            platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            // A new dialog is made on each share and kept in the field so onActivityResult can
            // forward results to it.
            shareDialog = new ShareDialog();
            shareDialog.setUserShareContent(content);
            shareDialog.setSharePlatforms(platforms);
            shareDialog.show(getSupportFragmentManager(), ShareDialog.TAG);
            return true;
        }
        if (item.getItemId() == MENU_BUYCAR) {
            startActivity(new Intent(this, buyCarActivity));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before it leaves the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
