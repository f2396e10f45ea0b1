/*
 * Holds fixed banner settings: autoplay, padding, indicator text size, rotation time, and int
 * codes that choose the indicator style and the title alignment.
 */
package com.zentabex.live.config;

public class HnBannerConfig {
    public final static boolean IS_AUTO_PLAY = true;
    public final static int PADDING_SIZE = 5;
    public final static int INDICATOR_SIZE = 20;//指示器文字字体大小
    public final static int TIME = 2000;//轮播时间
    /**
     * Style codes run 0 to 4 and alignment codes 5 to 7, so no two codes in this class share a
     * value.
     */
    public final static int NOT_INDICATOR = 0; //无指示器
    public final static int CIRCLE_INDICATOR = 1;//显示圆形指示器
    public final static int NUM_INDICATOR = 2; //显示数字指示器
    public final static int NUM_INDICATOR_TITLE = 3; //显示数字指示器和标题
    public final static int CIRCLE_INDICATOR_TITLE = 4; //显示圆形指示器和标题
    //    ----### 标题位置分布 ###-----
    public final static int LEFT = 5; //标题居左
    public final static int CENTER = 6; //标题居中
    public final static int RIGHT = 7; //标题居右
}
