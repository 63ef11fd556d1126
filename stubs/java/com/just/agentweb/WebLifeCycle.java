// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb): passes the host's lifecycle on to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public final class WebLifeCycle {
    private final WebView webView;
    private final ViewGroup container;

    WebLifeCycle(WebView webView, ViewGroup container) {
        this.webView = webView;
        this.container = container;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    /** Takes the web view out of its parent and frees it; it cannot be used afterwards. */
    public void onDestroy() {
        webView.stopLoading();
        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(container);
        }
        container.removeAllViews();
        webView.destroy();
    }
}
