package com.hn.library.utils;

import com.hn.library.view.FrescoImageView;

/**
 * Makes the image controllers the {@link FrescoImageView}s show.
 */
public final class FrescoConfig {

    /** Decode size of the small photos in a profile's header rows. */
    private static final int HEAD_SIZE = 200;

    private FrescoConfig() {
    }

    /**
     * The image at the address, decoded at the view's size.
     */
    public static FrescoImageView.Controller getController(String url) {
        return new FrescoImageView.Controller(url, 0);
    }

    /**
     * The image at the address as a small thumbnail (decoded at most {@value #HEAD_SIZE} px), for
     * the photo rows of a profile header.
     */
    public static FrescoImageView.Controller getHeadController(String url) {
        return new FrescoImageView.Controller(url, HEAD_SIZE);
    }
}
