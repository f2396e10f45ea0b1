package com.zentabex.featurelibrary.periscope;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 直播间点赞飘心的区域。Nothing sends hearts here, so it is an empty layout.
 */
public class PeriscopeLayout extends RelativeLayout {

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
