// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb): puts Java objects into the page's script
// under a name (only their @JavascriptInterface methods can be called).
package com.just.agentweb;

import android.webkit.WebView;

public final class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    public JsInterfaceHolder addJavascriptInterface(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
