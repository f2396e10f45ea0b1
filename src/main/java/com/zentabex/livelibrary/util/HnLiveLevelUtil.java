package com.zentabex.livelibrary.util;

import android.widget.TextView;

import com.zentabex.generation.willpower.biz.LevelUtilsKtKt;

/**
 * Level badges of the old live screens: the level number on the badge background of its tier
 * (the app's level badges).
 */
public final class HnLiveLevelUtil {

    private HnLiveLevelUtil() {
    }

    /**
     * An anchor's level badge.
     *
     * @param showNumber whether the level number stays on the badge
     */
    public static void setAnchorLevBg(TextView view, String level, boolean showNumber) {
        LevelUtilsKtKt.setAnchorLevel(view, level == null ? "0" : level);
        if (!showNumber) {
            view.setText("");
        }
    }

    /**
     * A viewer's (user's) level badge.
     *
     * @param showNumber whether the level number stays on the badge
     */
    public static void setAudienceLevBg(TextView view, String level, boolean showNumber) {
        LevelUtilsKtKt.setUserLevel(view, level == null ? "0" : level);
        if (!showNumber) {
            view.setText("");
        }
    }
}
