/*
 * Shows the privacy policy of a cached ComplianceAppInfo in a WebView. The entry is looked up by
 * the "app_info_id" extra, and the activity finishes if nothing is cached. An empty policy URL is
 * replaced by the config value "ad_privacy_backup_url", with a fixed default when that is also
 * absent. The back icon closes through ClosePrivacyClickListener, and the back key logs a close
 * event with appId.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bytedance.gromore.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import stats.EventLogger;

import download.event.ComplianceAppInfo;

import app.download.AppGlobals;

import download.compliance.ui.ClosePrivacyClickListener;
import ui.PrivacyWebViewClient;

import app.download.install.PackageInfoResolver;

public class AppPrivacyPolicyActivity extends Activity {

    public WebView webView;
    public ImageView backButton;

    public String privacyUrl;

    public long appInfoId;
    public long appId;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_privacy_policy);

        appInfoId = getIntent().getLongExtra("app_info_id", DEFAULT_APP_INFO_ID);

        if (initContentData()) {
            initView();
        } else {
            PackageInfoResolver.finishActivity(this);
        }
    }

    private boolean initContentData() {
        ComplianceAppInfo model = AppInfoCache.getInstance().getAppInfo(appInfoId);
        if (model == null) return false;
        appId = model.appId;
        privacyUrl = model.privacyUrl;
        // An empty or null URL from the model triggers the config fallback. The fallback's own
        // default applies only when the config key is missing.
        if (TextUtils.isEmpty(privacyUrl)) {
            privacyUrl = AppGlobals.getConfigJson().optString("ad_privacy_backup_url", "https://static.example/obj/privacy-site/privacy-page.html");
        }
        return true;
    }

    private void initView() {
        backButton = findViewById(R.id.iv_privacy_back);
        webView = findViewById(R.id.privacy_webview);
        backButton.setOnClickListener(new ClosePrivacyClickListener(this));

        WebSettings webSettings = webView.getSettings();

        webSettings.setDefaultFontSize(16);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // JavaScript and DOM storage are turned on, while file access and saved passwords are
        // turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSavePassword(false);

        webSettings.setAllowFileAccess(false);

        webView.setWebViewClient(new PrivacyWebViewClient());

        // Removal of these three named interfaces sits inside a try, so any Throwable is swallowed
        // and setup continues to loadUrl.
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable ignored) {
        }

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // The same URL is passed to the WebView and then to JSHookAop.loadUrl.
        webView.loadUrl(privacyUrl);
        JSHookAop.loadUrl(webView, privacyUrl);
    }

    /**
     * Logs the close event with appId before the default back handling finishes the activity.
     */
    @Override public final void onBackPressed() {
        EventLogger.sendEvent("lp_app_privacy_click_close", appId);
        super.onBackPressed();
    }

    public static final int DEFAULT_APP_INFO_ID = 0;
}
