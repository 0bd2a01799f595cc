/*
 * Handles the close and back buttons of the ad web screen. Type 0 finishes the activity at once.
 * Any other type steps back through the WebView's history and finishes the activity only when no
 * earlier page remains.
 */
package app.adui;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.android.ad.activity.AdWebViewActivity;

public final class WebNavClickListener implements View.OnClickListener {

    public final int type;
    public final AdWebViewActivity activity;

    public WebNavClickListener(AdWebViewActivity adWebViewActivity, int type) {
        this.type = type;
        this.activity = adWebViewActivity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                AdWebViewActivity activity = this.activity;
                int code = AdWebViewActivity.code;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                AdWebViewActivity hostActivity = this.activity;
                int backCode = AdWebViewActivity.code;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                // webView must have been set. An unset field throws before any navigation happens.
                WebView webView = hostActivity.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                // Example: after following two links, canGoBack is true and one click returns to
                // the previous page. On the first page, the click closes the screen instead.
                if (webView.canGoBack()) {
                    WebView backWebView = hostActivity.webView;
                    if (backWebView != null) {
                        backWebView.goBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                }
                // Reached only when there is no history to go back to.
                hostActivity.finish();
        }
    }
}
