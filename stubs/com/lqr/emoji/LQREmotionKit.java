// Stand-in for LQREmotionKit (not served): keeps the application context and the image loader the
// app hands it at start.
package com.lqr.emoji;

import android.content.Context;

public final class LQREmotionKit {
    private static Context context;
    private static IImageLoader imageLoader;

    private LQREmotionKit() {
    }

    public static void init(Context context, IImageLoader imageLoader) {
        LQREmotionKit.context = context.getApplicationContext();
        LQREmotionKit.imageLoader = imageLoader;
    }
}
