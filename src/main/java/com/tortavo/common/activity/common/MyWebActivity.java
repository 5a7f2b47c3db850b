/*
 * Web page screen: the title and URL come from the intent, links stay in this WebView, and a
 * pull-down reloads the page, with the spinner stopped whenever a page finishes loading. A URL
 * that starts with the fixed host prefix has that prefix replaced by the base_url string resource
 * before it is loaded.
 */
package com.tortavo.common.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;

/**
 * 网页：标题取 "title"，地址取 "url"；下拉重新加载。
 */
public class MyWebActivity extends BaseActivity implements OnRefreshListener {
    /**
     * 调用方写死的服务器地址，加载前换成配置的 base_url
     */
    private static final String FIXED_HOST = "http://203.0.113.10/";

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    WebView webview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    public void initView() {
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Load-more is off, so only the pull-down gesture is live.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        webview.getSettings().setJavaScriptEnabled(true);
        // 链接在本页打开，加载完收起下拉
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null && url.startsWith(FIXED_HOST)) {
            // Example: FIXED_HOST followed by "news/1.html" becomes the base_url value followed by
            // "news/1.html"; the slash after the host is cut with the prefix, so base_url must end
            // in its own slash for the path to join.
            url = getString(R.string.base_url) + url.substring(FIXED_HOST.length());
        }
        webview.loadUrl(url);
    }

    @Override
    public void onRefresh() {
        webview.reload();
    }
}
