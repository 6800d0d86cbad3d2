/*
 * Starts asynchronous initialization of the Baichuan trade SDK for the application and only logs
 * the outcome, so callers get no result or error back.
 */
package com.tellebex.module_baichuan;

import android.app.Application;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public class BaiChuan {

    public static void init(Application application) {
        AlibcTradeSDK.asyncInit(application, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.d("BaiChuan", "asyncInit.onSuccess");
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message is logged, and the error code is dropped.
                Log.d("BaiChuan", "asyncInit.onFailure[" + msg);
            }
        });
    }

}
