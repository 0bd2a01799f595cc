package com.ralterix.android.ad.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's ad web page activity: a bar with back and close, and a WebView that
 * loads the "url" extra. The project's pieces keep the page in the view and handle the bar
 * (app.adui.WebActivityHost).
 */
public class AdWebViewActivity extends AppCompatActivity {
    public static int code;

    public WebView webView;
    public TextView backView;
    public TextView closeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        backView = new TextView(this);
        backView.setText("返回");
        closeView = new TextView(this);
        closeView.setText("关闭");
        bar.addView(backView);
        bar.addView(closeView);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root, new ViewGroup.LayoutParams(-1, -1));
        ProjectHosts.attach("WebActivityHost", AdWebViewActivity.class, this);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
