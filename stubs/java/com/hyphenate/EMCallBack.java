// Stand-in for Easemob's com.hyphenate.EMCallBack: the result callback of the IM SDK's asynchronous
// calls (login, logout, call-kit commands). Members are the ones the app overrides.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    /** Most callers ignore progress, so it has an empty default. */
    default void onProgress(int progress, String status) {
    }
}
