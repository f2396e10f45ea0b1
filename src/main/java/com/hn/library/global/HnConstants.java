package com.hn.library.global;

/**
 * Keys shared by the screens.
 */
public final class HnConstants {

    private HnConstants() {
    }

    /**
     * Intent / Bundle extra keys.
     */
    public static final class Intent {
        /** The main payload of a screen's arguments. */
        public static final String DATA = "data";

        private Intent() {
        }
    }
}
