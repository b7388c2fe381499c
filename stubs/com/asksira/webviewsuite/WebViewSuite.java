// Stand-in for the WebViewSuite library's view (no registry serves it): a frame holding a WebView that loads the
// HTML given to startLoadData.
package com.asksira.webviewsuite;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebViewSuite extends FrameLayout {
    private final WebView webView;

    public WebViewSuite(Context context) {
        this(context, null);
    }

    public WebViewSuite(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void startLoadData(String data, String mimeType, String encoding) {
        webView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
    }

    public WebView getWebView() {
        return webView;
    }
}
