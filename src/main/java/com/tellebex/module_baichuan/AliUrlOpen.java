/*
 * Opens a URL through the Alibaba Baichuan trade SDK with fixed display settings, and checks
 * whether the Taobao app package is present. openByUrl keeps no state: it builds the show and
 * taoke parameters and passes them, with the caller's WebView and client, straight to
 * AlibcTrade.openByUrl.
 */
package com.tellebex.module_baichuan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public class AliUrlOpen {

    public static void openByUrl(Activity activity, String url, WebView webView, WebViewClient webViewClient, AlibcTradeCallback callback) {
        AlibcShowParams showParam = new AlibcShowParams(OpenType.Auto);
        showParam.setClientType("taobao");
        showParam.setBackUrl("alisdk://");
        showParam.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        Map<String, String> ext = new HashMap<>();
        // A null callback is replaced by one whose methods do nothing, so the SDK is never handed
        // a null callback. The taoke parameters hold three empty strings, and the extra map stays
        // empty.
        AlibcTrade.openByUrl(activity, "", url, webView, webViewClient, null, showParam, taokeParams, ext, callback == null ? new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        } : callback);
    }

    public static boolean isTaoBaoInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means Taobao is installed. On the exception path, installed stays
            // false.
            packageManager.getPackageInfo("com.taobao.taobao", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installed;
    }

}
