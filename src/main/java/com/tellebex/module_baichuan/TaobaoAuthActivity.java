/*
 * Runs the shop's OAuth sign-in in a full-screen WebView. show starts the activity, and onCreate
 * loads the authorize page with TbAuthCall.client_id and redirect_uri as they stand at that
 * moment. The WebViewClient then watches every navigation: the first url that begins with
 * redirect_uri is not loaded, its query parameters go to TbAuthCall.callback and the activity
 * finishes. onDestroy passes the view to WebSettingUtils.clearWebSetting.
 */
package com.tellebex.module_baichuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

/**
 * Shows the shop's OAuth page and hands the parameters of the redirect to TbAuthCall.callback.
 */
public class TaobaoAuthActivity extends Activity {

    private WebView webView;

    // TbAuthCall passes the application context, which can start an activity only in a new task.
    static void show(Context context) {
        context.startActivity(new Intent(context, TaobaoAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettingUtils.setWebSetting(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other url, such as the sign-in pages on the way, returns false, so the
                // WebView loads it itself.
                if (!url.startsWith(TbAuthCall.redirect_uri)) {
                    return false;
                }
                // code and state when the user agrees, error and error_description when not.
                Uri uri = Uri.parse(url);
                HashMap<String, String> map = new HashMap<>();
                // Each name comes once with its first decoded value, so ?code=c1&state=s1 gives
                // {code=c1, state=s1}.
                for (String name : uri.getQueryParameterNames()) {
                    map.put(name, uri.getQueryParameter(name));
                }
                TbAuthCall.callback(map);
                finish();
                // True stops the WebView from loading the redirect url itself.
                return true;
            }
        });
        webView.loadUrl(Uri.parse("https://oauth.taobao.com/authorize").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", TbAuthCall.client_id)
                .appendQueryParameter("redirect_uri", TbAuthCall.redirect_uri)
                .appendQueryParameter("view", "wap")
                .build().toString());
    }

    @Override
    protected void onDestroy() {
        WebSettingUtils.clearWebSetting(this, webView);
        super.onDestroy();
    }

}
