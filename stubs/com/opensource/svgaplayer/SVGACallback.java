// Stand-in for SVGAPlayer-Android's SVGACallback (com.opensource.svgaplayer), which is not served:
// the events SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
