// Stand-in for NetEase Yidun quick login's QuickLoginTokenListener (not served): the outcome of a
// one-key login, the token pair the app's server checks.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);

    public void onCancelGetToken() {
    }
}
