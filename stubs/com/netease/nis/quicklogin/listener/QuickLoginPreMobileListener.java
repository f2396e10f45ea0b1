// Stand-in for NetEase Yidun quick login's QuickLoginPreMobileListener (not served): the outcome
// of prefetching the device's (masked) number.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
