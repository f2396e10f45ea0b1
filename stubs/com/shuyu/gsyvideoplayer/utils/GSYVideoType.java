// Stand-in for GSYVideoPlayer's GSYVideoType: the render type the players use. This stand-in
// renders through a TextureView only.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int TEXTURE = 0;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
