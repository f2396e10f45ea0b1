// Stand-in for LQREmotionKit's IImageLoader (not served): how the kit loads an image into a view.
package com.lqr.emoji;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
