/*
 * Shows one web page in an X5WebView beneath an AppBar: start passes the address as the "url"
 * extra, initInjector reads it into mUrl, and initUiAndListener loads it and copies each page
 * title the web view reports into the bar.
 */
package com.talvibex.common.ui.x5webview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvibex.common.R;
import com.talvibex.common.base.BaseActivity;
import com.talvibex.common.views.AppBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BrowserActivity extends BaseActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, BrowserActivity.class).putExtra("url", url));
    }

    AppBar mAppBar;
    X5WebView mWebCommon;
    String mUrl;

    @Override
    public int initContentView() {
        return R.layout.activity_browser;
    }

    @Override
    public void initInjector() {
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void initUiAndListener(View view) {
        mAppBar = findViewById(R.id.app_bar);
        // Binding makes the bar's own back button finish this activity.
        mAppBar.bind(this);

        mWebCommon = findViewById(R.id.web_common);
        mWebCommon.loadUrl(mUrl);
        mWebCommon.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                mAppBar.setTitle(title);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The hardware back key walks the page history first and closes the activity only when
        // nothing is left to go back to.
        if (mWebCommon.canGoBack()) {
            mWebCommon.goBack();
        } else {
            finish();
        }
    }
}
