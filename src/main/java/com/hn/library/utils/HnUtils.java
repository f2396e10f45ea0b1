package com.hn.library.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shared helpers: one Gson for the app, number formatting, unit conversion.
 */
public final class HnUtils {

    /** The app's shared Gson. */
    public static final Gson gson = new Gson();

    private HnUtils() {
    }

    /**
     * A number as text without its decimals (cut, not rounded): "12.8" -> "12". Empty gives "0";
     * text that is not a number is returned as it is.
     */
    public static String setNoPoint(String number) {
        return scale(number, 0, RoundingMode.DOWN);
    }

    /**
     * A number as text with two decimals: "30" -> "30.00", "1.005" -> "1.01". Empty gives "0.00";
     * text that is not a number is returned as it is.
     */
    public static String setTwoPoint(String number) {
        return scale(number, 2, RoundingMode.HALF_UP);
    }

    private static String scale(String number, int scale, RoundingMode mode) {
        if (TextUtils.isEmpty(number)) {
            return BigDecimal.ZERO.setScale(scale, mode).toPlainString();
        }
        try {
            return new BigDecimal(number.trim()).setScale(scale, mode).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
