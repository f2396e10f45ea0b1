// Stand-in for NetEase Yidun quick login's QuickLogin (carrier one-key login, not served). The
// carrier's part is played here: the device's own number is the SIM's (TelephonyManager line 1
// number); with none readable the calls fail as they do without a SIM. onePass answers
// YDToken = "yd" + a fresh random hex and accessCode = "carrier:" + the number, which the
// replacement server takes in place of asking the carrier. There is no authorization page.
// Listeners hear the outcome on the main thread.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
    private static QuickLogin instance;

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private QuickLogin(Context context, String businessId) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin(context, businessId);
        else instance.context = context.getApplicationContext();
        return instance;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String token = newToken();
        String number = deviceNumber();
        main.post(() -> {
            if (number == null) listener.onGetMobileNumberError(token, "未获取到本机号码");
            else listener.onGetMobileNumberSuccess(token, number.substring(0, 3) + "****" + number.substring(number.length() - 4));
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String token = newToken();
        String number = deviceNumber();
        main.post(() -> {
            if (number == null) listener.onGetTokenError(token, "未获取到本机号码");
            else listener.onGetTokenSuccess(token, "carrier:" + number);
        });
    }

    /** The stand-in shows no authorization page, so there is none to close. */
    public void quitActivity() {
    }

    private String newToken() {
        return "yd" + UUID.randomUUID().toString().replace("-", "");
    }

    /** The SIM's number as 11 digits, or null when none can be read. */
    private String deviceNumber() {
        String raw;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            raw = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            raw = null;
        }
        if (raw == null) return null;
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) digits = digits.substring(2);
        return digits.length() == 11 ? digits : null;
    }
}
