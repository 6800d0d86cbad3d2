/*
 * Configures a WebView for loading web pages and later tears it down. setWebSetting enables
 * JavaScript, DOM, database and app-cache storage, file access and zoom. clearWebSetting removes
 * all cookies, detaches clients and listeners, disables JavaScript, removes the view from its
 * parent and destroys it, so the WebView must not be used afterwards.
 */
package com.tellebex.module_baichuan;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public class WebSettingUtils {

    public static void setWebSetting(Context context, WebView web) {
        // A null context or WebView makes this a no-op.
        if (web == null || context == null) {
            return;
        }
        WebSettings set = web.getSettings();
        set.setDomStorageEnabled(true);
        set.setJavaScriptEnabled(true);// 是否允许执行js
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置布局
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setGeolocationEnabled(true); // 显示地理位置
        set.setAllowFileAccess(true); // 允许访问文件
        set.setBlockNetworkImage(false);// 解决图片不显示
        set.setSupportZoom(true);
        // Mixed-content mode exists only from API 21, so older versions keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        set.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启database storage API功能
        set.setDatabaseEnabled(true);
        //开启Application Cache功能
        set.setAppCacheEnabled(true);
    }

    public static void clearWebSetting(Context context, WebView webView) {
        // CookieSyncManager.createInstance must run before getInstance, so both sync calls depend
        // on context. Cookies are still removed when context is null.
        if (context != null) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager.getInstance().removeAllCookie();
        if (context != null) {
            CookieSyncManager.getInstance().sync();
        }
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.setDownloadListener(null);
            webView.setOnKeyListener(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            // The view is detached from its parent before destroy, so the hierarchy does not keep
            // holding a destroyed WebView.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

}
