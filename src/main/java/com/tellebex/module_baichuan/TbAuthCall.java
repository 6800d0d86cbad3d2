/*
 * Runs Taobao authorization in steps: any existing session is logged out, the SDK login is shown,
 * and on success the caller's Callback is stored and TaobaoAuthActivity is opened. The result
 * arrives later through callback, which forwards the map to the stored Callback, and release
 * clears it. authCallback is a single static field, so a second auth replaces the first caller's
 * callback. init overwrites the shared redirect_uri and client_id.
 */
package com.tellebex.module_baichuan;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public class TbAuthCall {

    static String redirect_uri = "https://api.app.example/ok";
    static String client_id = "YOUR_CLIENT_ID";

    public static void init(String redirect, String clientId) {
        redirect_uri = redirect;
        client_id = clientId;
    }

    public static void auth(Context context, Callback callback) {
        // A logged-in session is logged out before login runs. If logout fails, only a toast
        // appears and no callback is registered.
        if (AlibcLogin.getInstance().isLogin()) {
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int code, String userId, String username) {
                    //退出成功，这时可以开始授权
                    login(context, callback);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Toast.makeText(context.getApplicationContext(), "code:" + code + " ;msg:" + msg, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            login(context, callback);
        }
    }

    private static Callback authCallback = null;

    // Does nothing when no login has succeeded yet, or when release or a failed login has cleared
    // the callback.
    public static void callback(HashMap<String, String> map) {
        if (authCallback != null)
            authCallback.onSuccess(map);
    }

    public static void release() {
        authCallback = null;
    }

    private static void login(Context context, Callback callback) {
        Context appContext = context.getApplicationContext();
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String userId, String username) {
                authCallback = callback;
                TaobaoAuthActivity.show(appContext);
            }

            //auth fail
            @Override
            public void onFailure(int code, String msg) {
                authCallback = null;
                Toast.makeText(appContext, "code:" + code + " ;msg:" + msg, Toast.LENGTH_LONG).show();
            }
        });
    }

}
