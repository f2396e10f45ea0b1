// Stand-in for ConvenientBanner's ConvenientBanner (not served): the app only lays it out and binds
// it as a view, so it is a plain RelativeLayout.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConvenientBanner<T> extends RelativeLayout {
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
