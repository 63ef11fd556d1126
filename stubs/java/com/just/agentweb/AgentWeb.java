// Stand-in for AgentWeb (com.just.agentweb): a thin wrapper of android.webkit.WebView put into a parent view,
// with an optional thin progress line at its top, script calls, Java objects for script and lifecycle calls.
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final FrameLayout container;
    private final WebView webView;
    private final WebCreator webCreator;
    private final JsAccessEntrace jsAccessEntrace;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        // The parent's context is the hosting fragment's activity (with its theme).
        Context context = builder.parent.getContext();
        container = new FrameLayout(context);
        webView = new WebView(context);
        container.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = builder.chromeClient;
        if (builder.indicator) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = Math.max(1, Math.round(3 * context.getResources().getDisplayMetrics().density));
            container.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            chromeClient = new IndicatorChromeClient(bar, chromeClient);
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        webView.setWebViewClient(builder.viewClient != null ? builder.viewClient : new WebViewClient());
        if (builder.layoutParams != null) {
            builder.parent.addView(container, builder.layoutParams);
        } else {
            builder.parent.addView(container);
        }
        webCreator = new WebCreator(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        webLifeCycle = new WebLifeCycle(webView, container);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    /** Goes back one page when the web view can; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    void ready() {
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    void go(String url) {
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    /** Options for the web view; createAgentWeb() puts it into the parent. */
    public static final class AgentBuilder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;

        AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent was not called");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
