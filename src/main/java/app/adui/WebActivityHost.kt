package app.adui

import com.ralterix.android.ad.activity.AdWebViewActivity

/** Joins the ad web page activity with the app's pieces: the page stays in the view; back steps back, close leaves. */
object WebActivityHost {
    @JvmStatic
    fun attach(activity: AdWebViewActivity) {
        activity.webView.webViewClient = AdWebViewClient(activity)
        activity.backView.setOnClickListener(WebNavClickListener(activity, 1))
        activity.closeView.setOnClickListener(WebNavClickListener(activity, 0))
    }
}
