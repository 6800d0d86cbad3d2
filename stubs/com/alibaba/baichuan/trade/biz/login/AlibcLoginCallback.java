// Stand-in for the Alibaba trade SDK; a host app links the real one.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {

    void onSuccess(int code, String userId, String username);

    void onFailure(int code, String msg);
}
