// Stand-in for the Hyphenate (Easemob) IM SDK's EMCallBack (com.hyphenate): how a call such as login
// answers.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
