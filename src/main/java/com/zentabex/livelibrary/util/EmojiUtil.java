package com.zentabex.livelibrary.util;

import android.content.Context;
import android.widget.TextView;

import java.io.IOException;

/**
 * Emoji text of the old live screens: "[微笑]"-style codes in a message shown as their images.
 * The emoji set and drawing are the feature library's.
 */
public final class EmojiUtil {

    private EmojiUtil() {
    }

    /**
     * Sets the text on the view with every known emoji code replaced by its image.
     *
     * @param isLive whether the text is shown in a live room
     */
    public static void handlerEmojiText(TextView textView, String text, Context context, boolean isLive)
            throws IOException {
        com.zentabex.featurelibrary.emoji.EmojiUtil.handlerEmojiText(textView, text == null ? "" : text,
                context, isLive);
    }
}
