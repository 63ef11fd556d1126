// Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb): calls a page's script function.
package com.just.agentweb;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public final class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls method(params...) in the page, each parameter passed as a script string. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
            }
        }
        js.append(')');
        final String script = js.toString();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.post(() -> webView.evaluateJavascript(script, null));
        }
    }
}
