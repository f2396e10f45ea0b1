// Stand-in for the Alipay SDK's PayTask (not served; the real one opens Alipay or its web
// checkout): payment is never made here, every order answers resultStatus 6001 (the user
// cancelled), so nothing is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Like the real call it blocks, so run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
