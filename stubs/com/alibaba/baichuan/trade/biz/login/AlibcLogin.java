// Stand-in for the Alibaba trade SDK; a host app links the real one.
// The shop's sign-in is not rebuilt: signing in succeeds at once as a stand-in user.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private static final String USER_ID = "stand-in";

    private boolean login;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public void showLogin(AlibcLoginCallback callback) {
        login = true;
        callback.onSuccess(0, USER_ID, USER_ID);
    }

    public void logout(AlibcLoginCallback callback) {
        login = false;
        callback.onSuccess(0, USER_ID, USER_ID);
    }
}
