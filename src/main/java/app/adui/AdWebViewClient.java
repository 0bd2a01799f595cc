/*
 * Keeps an ad page inside its WebView while handing payment links to another app. Every navigation
 * passed to either shouldOverrideUrlLoading form is claimed by returning true, so the WebView
 * never loads that URL itself. Only URLs starting with the payment-scheme prefix go further: they
 * are sent as a VIEW intent started from the host activity. A certificate error always cancels the
 * load.
 */
package app.adui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.ralterix.android.ad.activity.AdWebViewActivity;

public final class AdWebViewClient extends WebViewClient {

    public final AdWebViewActivity activity;

    public AdWebViewClient(AdWebViewActivity adWebViewActivity) {
        this.activity = adWebViewActivity;
    }

    /**
     * Cancelling rather than proceeding stops any page whose certificate check fails. A null
     * handler is skipped because there is nothing to answer.
     */
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String url = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        // The match is case-sensitive (ignoreCase is false), so a prefix written in other letter
        // case is neither opened nor loaded.
        if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app handles this link; stay on the page.
            }
        }
        // This returns true for every URL, matched or not, so the WebView never follows the link
        // itself.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app handles this link; stay on the page.
            }
        }
        return true;
    }
}
