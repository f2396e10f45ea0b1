package com.hn.library.utils;

import java.util.regex.Pattern;

/**
 * Input checks by regular expression.
 */
public final class HnRegexUtils {

    /** A mainland China mobile number: 11 digits, starting with 1 and a second digit of 3-9. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    /** Punctuation, symbols and white space, ASCII and full-width. */
    private static final Pattern SPECIAL_CHAR = Pattern.compile(
            "[ _`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"\\-！￥…（）—【】‘；：”“’。，、？《》·]|\n|\r|\t");

    private HnRegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.length() > 0 && MOBILE_EXACT.matcher(input).matches();
    }

    /**
     * Whether the text holds any special character.
     */
    public static boolean isSpecialChar(CharSequence input) {
        return input != null && SPECIAL_CHAR.matcher(input).find();
    }
}
