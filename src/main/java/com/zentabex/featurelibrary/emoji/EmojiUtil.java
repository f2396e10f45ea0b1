/*
 * Turns bracketed tags such as "[OK]" in chat text into inline emoji images, and shows or hides
 * the emoji and gift panels above a chat input. The two parallel arrays are paired by index into a
 * shared static emoji list. Each text handler matches bracketed tokens against that list. For
 * every hit it decodes the paired drawable, downsampled to a target size in dp, and lays an
 * ImageSpan over the token's characters. The hide methods lock the outer container's height,
 * switch the panels to GONE, set the window to resize for the keyboard, and can show the keyboard
 * after a delay.
 */
package com.zentabex.featurelibrary.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentabex.featurelibrary.R;
import com.zentabex.featurelibrary.live.HnLiveSystemUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {

    /**
     * Drawable ids for the emoji images; entry i pairs with entry i of EmojiTextArray, so
     * reordering one array without the other mislabels every emoji after the change.
     */
    public static final int[] EmojiResArray = {R.mipmap.f_000, R.mipmap.f_001, R.mipmap.f_002,
            R.mipmap.f_003, R.mipmap.f_004, R.mipmap.f_005, R.mipmap.f_006, R.mipmap.f_007,
            R.mipmap.f_008, R.mipmap.f_009, R.mipmap.f_010, R.mipmap.f_011,
            R.mipmap.f_012, R.mipmap.f_013, R.mipmap.f_014, R.mipmap.f_015, R.mipmap.f_016, R.mipmap.f_017,
            R.mipmap.f_018, R.mipmap.f_019, R.mipmap.f_020, R.mipmap.f_021, R.mipmap.f_022,
            R.mipmap.f_023, R.mipmap.f_024, R.mipmap.f_025, R.mipmap.f_026, R.mipmap.f_027, R.mipmap.f_028,
            R.mipmap.f_029, R.mipmap.f_030, R.mipmap.f_031, R.mipmap.f_032, R.mipmap.f_033, R.mipmap.f_034,
            R.mipmap.f_035, R.mipmap.f_036, R.mipmap.f_037, R.mipmap.f_038, R.mipmap.f_039, R.mipmap.f_040,
            R.mipmap.f_041, R.mipmap.f_042, R.mipmap.f_043, R.mipmap.f_044, R.mipmap.f_045, R.mipmap.f_046,
            R.mipmap.f_047, R.mipmap.f_048, R.mipmap.f_049, R.mipmap.f_050, R.mipmap.f_051, R.mipmap.f_052,
            R.mipmap.f_053, R.mipmap.f_054, R.mipmap.f_055, R.mipmap.f_056, R.mipmap.f_057, R.mipmap.f_058,
            R.mipmap.f_059, R.mipmap.f_060, R.mipmap.f_061, R.mipmap.f_062, R.mipmap.f_063, R.mipmap.f_064,
            R.mipmap.f_065, R.mipmap.f_066, R.mipmap.f_067, R.mipmap.f_068, R.mipmap.f_069, R.mipmap.f_070,
            R.mipmap.f_071, R.mipmap.f_072, R.mipmap.f_073, R.mipmap.f_074, R.mipmap.f_075, R.mipmap.f_076,
            R.mipmap.f_077, R.mipmap.f_078, R.mipmap.f_079, R.mipmap.f_080, R.mipmap.f_081, R.mipmap.f_082,
            R.mipmap.f_083, R.mipmap.f_084, R.mipmap.f_085, R.mipmap.f_086, R.mipmap.f_087, R.mipmap.f_088,
            R.mipmap.f_089, R.mipmap.f_090, R.mipmap.f_091, R.mipmap.f_092, R.mipmap.f_093, R.mipmap.f_094,
            R.mipmap.f_095, R.mipmap.f_096, R.mipmap.f_097, R.mipmap.f_098, R.mipmap.f_099, R.mipmap.f_100,
            R.mipmap.f_101, R.mipmap.f_102, R.mipmap.f_103, R.mipmap.f_104, R.mipmap.f_105, R.mipmap.f_106,
            R.mipmap.f_107, R.mipmap.f_108, R.mipmap.f_109, R.mipmap.f_110, R.mipmap.f_111, R.mipmap.f_112,
            R.mipmap.f_113, R.mipmap.f_114, R.mipmap.f_115, R.mipmap.f_116, R.mipmap.f_117, R.mipmap.f_118,
            R.mipmap.f_119, R.mipmap.f_120, R.mipmap.f_121, R.mipmap.f_122, R.mipmap.f_123, R.mipmap.f_124,
            R.mipmap.f_125, R.mipmap.f_126, R.mipmap.f_127, R.mipmap.f_128, R.mipmap.f_129, R.mipmap.f_130,
            R.mipmap.f_131, R.mipmap.f_132, R.mipmap.f_133, R.mipmap.f_134, R.mipmap.f_135, R.mipmap.f_136,
            R.mipmap.f_137, R.mipmap.f_138, R.mipmap.f_139};

    /**
     * Tag text that the handlers match exactly, brackets included; a token whose text appears here
     * becomes the image at the same index of EmojiResArray.
     */
    public static final String[] EmojiTextArray = {"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]", "[闭嘴]",
            "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]", "[严肃]", "[冷汗]", "[抓狂]", "[吐]", "[偷笑]",
            "[可爱]", "[白眼]", "[傲慢]", "[饥饿]", "[困]", "[惊恐]", "[流汗]", "[憨笑]", "[大兵]", "[奋斗]", "[咒骂]", "[疑问]", "[嘘]",
            "[晕]", "[折磨]", "[衰]", "[骷髅]", "[敲打]", "[再见]", "[擦汗]", "[抠鼻]", "[鼓掌]", "[糗大了]", "[坏笑]", "[左哼哼]",
            "[右哼哼]", "[哈欠]", "[鄙视]", "[委屈]", "[快哭了]", "[阴险]", "[亲嘴]", "[吓]", "[可怜]", "[菜刀]", "[西瓜]", "[啤酒]",
            "[篮球]", "[乒乓]", "[咖啡]", "[饭]", "[猪头]", "[玫瑰]", "[凋谢]", "[示爱]", "[爱心]", "[心碎]", "[蛋糕]", "[闪电]",
            "[炸弹]", "[刀]", "[足球]", "[瓢虫]", "[便便]", "[月亮]", "[太阳]", "[礼物]", "[拥抱]", "[强]", "[弱]", "[握手]",
            "[胜利]", "[抱拳]", "[勾引]", "[拳头]", "[差劲]", "[爱你]", "[NO]", "[OK]", "[爱情]", "[飞吻]", "[跳跳]", "[发抖]",
            "[怄火]", "[转圈]", "[磕头]", "[回头]", "[跳绳]", "[挥手]", "[激动]", "[街舞]", "[献吻]", "[左太极]", "[右太极]",
            "[小女孩]", "[人民币]", "[招财猫]", "[双喜]", "[鞭炮]", "[灯笼]", "[发财]", "[K歌]", "[购物]", "[邮件]", "[帅]",
            "[喝彩]", "[祈祷]", "[爆筋]", "[棒棒糖]", "[喝奶]", "[下面]", "[香蕉]", "[飞机]", "[开车]", "[左车头]", "[车厢]",
            "[右车头]", "[多云]", "[下雨]", "[钞票]", "[熊猫]", "[灯泡]", "[风车]", "[闹钟]", "[雨伞]", "[气球]", "[钻戒]",
            "[沙发]", "[纸巾]"};

    /**
     * Built once when the class initialises and read directly by every text handler below, so all
     * of them share this single instance.
     */
    private static ArrayList<Emoji> emojiList = generateEmojis();

    /**
     * Rebuilds only if the field is null and returns the shared list itself, so anything a caller
     * adds or removes also changes what the text handlers match.
     */
    public static ArrayList<Emoji> getEmojiList() {
        if (emojiList == null) {
            emojiList = generateEmojis();
        }
        return emojiList;
    }

    private static ArrayList<Emoji> generateEmojis() {
        ArrayList<Emoji> emojiList = new ArrayList<>();
        // The loop is bounded by the image array and indexes the text array with the same i, so
        // the text array must be at least as long; any extra text entries are never used.
        for (int i = 0; i < EmojiResArray.length; i++) {
            Emoji emoji = new Emoji();
            emoji.setImageUri(EmojiResArray[i]);
            emoji.setContent(EmojiTextArray[i]);
            emojiList.add(emoji);
        }
        return emojiList;
    }

    /**
     * Picks a decode divisor from the measured size in options, which must already hold outWidth
     * and outHeight from a bounds-only decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        // Images already within both limits keep a divisor of 1 (full size).
        if(height > reqHeight || width > reqWidth) {
            // Each ratio is rounded to the nearest integer, and the smaller ratio is kept so
            // neither side drops below its target. Example: a 120x120 image against 42x42 gives
            // 120/42 ≈ 2.86, which rounds to 3. A 10x100 image against 42x42 gives heightRatio 0,
            // so the method can return 0. A zero target with a positive size divides to Infinity,
            // which Math.round turns into Integer.MAX_VALUE.
            int heightRatio = Math.round(((float)height) / (((float)reqHeight)));
            int widthRatio = Math.round(((float)width) / (((float)reqWidth)));
            if(heightRatio < widthRatio) {
                inSampleSize = heightRatio;
            }
            else {
                inSampleSize = widthRatio;
            }
        }

        return inSampleSize;
    }
    
    /**
     * Decodes in two passes: the first reads only the dimensions, then the divisor is computed and
     * the real decode runs with it. Every emoji match in the handlers below decodes a fresh bitmap
     * this way; nothing is cached.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeResource fills outWidth and outHeight and returns no bitmap,
        // so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = EmojiUtil.calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be cleared before the second call, or it too would return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Converts dp to pixels using the display density, rounding to the nearest pixel for positive
     * values.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds the result. Example: 14dp at density 2.625 gives
        // 36.75 + 0.5 = 37.25, so 37. At density 3 it gives 42.5, so 42.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 处理表情文本
     */
    public static void handlerEmojiText(EditText editText, String text, Context context)
            throws IOException {
        // The builder starts as a copy of text, so matcher offsets into text are also valid
        // offsets into the builder.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Non-greedy and whitespace-free: "[a][b]" yields two matches, and "[a b]" yields none. In
        // "[[OK]" the single match is "[[OK]", which equals no entry and so stays plain text.
        Pattern regexExpression = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = regexExpression.matcher(text);
        while (matcher.find()) {
            // Scans the emoji list linearly for every token, so the cost grows with (tokens × list
            // size).
            Iterator<Emoji> iterator = emojiList.iterator();
            String emojiStr = matcher.group();
            while (iterator.hasNext()) {
                Emoji emoji = iterator.next();
                //符号相等，设置图片
                if (emojiStr.equals(emoji.getContent())) {
                    // Emoji in an EditText target 14dp on both sides, whatever the density.
                    ImageSpan imageSpan =
                            new ImageSpan(context, EmojiUtil.decodeSampledBitmapFromResource(
                                    context.getResources(), emoji.getImageUri(),
                                    dip2px(context, 14), dip2px(context, 14)));
                    //开始位置，结束位置
                    builder.setSpan(imageSpan, matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Stops at the first entry whose text equals the token; later entries with the
                    // same text are never used.
                    break;
                }
            }
        }
        // Replaces the whole content of the field, spans included.
        editText.setText(builder);
        // Puts the cursor after the last character, so typing continues after the inserted emoji.
        editText.setSelection(builder.length());
    }

    /**
     * 处理表情文本
     */
    public static void handlerEmojiText(TextView textView, String text, Context context, boolean
            isLive) throws IOException {
        // The density only chooses the target size below; the tag matching is the same as in the
        // EditText version.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Pattern regexExpression = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = regexExpression.matcher(text);
        while (matcher.find()) {
            Iterator<Emoji> iterator = emojiList.iterator();
            String emojiStr = matcher.group();
            while (iterator.hasNext()) {
                Emoji emoji = iterator.next();
                //符号相等，设置图片
                if (emojiStr.equals(emoji.getContent())) {
                    ImageSpan imageSpan;
                    // Screens at density 3 or more use 13dp, and lower densities use 15dp.
                    // Example: at density 3, 13dp becomes 39.5, which truncates to 39 pixels per
                    // side for the downsample target.
                    if (density >= 3) {
                        imageSpan =
                                new ImageSpan(context, EmojiUtil.decodeSampledBitmapFromResource(
                                        context.getResources(), emoji.getImageUri(),
                                        dip2px(context, 13), dip2px(context, 13)));
                    } else {
                        imageSpan =
                                new ImageSpan(context, EmojiUtil.decodeSampledBitmapFromResource(
                                        context.getResources(), emoji.getImageUri(),
                                        dip2px(context, 15), dip2px(context, 15)));
                    }
                    //开始位置，结束位置
                    builder.setSpan(imageSpan, matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        textView.setText(builder);
    }

    /**
     * 处理弹幕内容
     */
    public static void danMuEmojiText(TextView textView, String text, Context context, boolean
            isLive) throws IOException {
        // Same matching as the TextView handler, but with smaller targets meant for scrolling
        // comment text.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Pattern regexExpression = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = regexExpression.matcher(text);
        while (matcher.find()) {
            Iterator<Emoji> iterator = emojiList.iterator();
            String emojiStr = matcher.group();
            while (iterator.hasNext()) {
                Emoji emoji = iterator.next();
                //符号相等，设置图片
                if (emojiStr.equals(emoji.getContent())) {
                    ImageSpan imageSpan;
                    // Density 4 or more targets 6dp, and below that 10dp. Example: 6dp at density
                    // 4 gives 24 pixels, and 10dp at density 3 gives 30 pixels.
                    if (density >= 4) {
                        imageSpan =
                                new ImageSpan(context, EmojiUtil.decodeSampledBitmapFromResource(
                                        context.getResources(), emoji.getImageUri(),
                                        dip2px(context, 6), dip2px(context, 6)));
                    } else {
                        imageSpan =
                                new ImageSpan(context, EmojiUtil.decodeSampledBitmapFromResource(
                                        context.getResources(), emoji.getImageUri(),
                                        dip2px(context, 10), dip2px(context, 10)));
                    }
                    //开始位置，结束位置
                    builder.setSpan(imageSpan, matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        textView.setText(builder);
    }

    /**
     * Same tag matching and 13dp/15dp sizing as the TextView handler, but it returns the builder
     * instead of setting it, so callers can append it to other text or place it themselves.
     */
    public static SpannableStringBuilder handlerEmojiText(String name, String text, Context
            context) throws IOException {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Pattern regexExpression = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = regexExpression.matcher(text);
        while (matcher.find()) {
            Iterator<Emoji> iterator = emojiList.iterator();
            String emojiStr = matcher.group();
            while (iterator.hasNext()) {
                Emoji emoji = iterator.next();
                //符号相等，设置图片
                if (emojiStr.equals(emoji.getContent())) {
                    ImageSpan imageSpan;
                    if (density >= 3) {
                        imageSpan =
                                new ImageSpan(context, EmojiUtil.decodeSampledBitmapFromResource(
                                        context.getResources(), emoji.getImageUri(),
                                        dip2px(context, 13), dip2px(context, 13)));
                    } else {
                        imageSpan =
                                new ImageSpan(context, EmojiUtil.decodeSampledBitmapFromResource(
                                        context.getResources(), emoji.getImageUri(),
                                        dip2px(context, 15), dip2px(context, 15)));
                    }
                    //开始位置，结束位置
                    builder.setSpan(imageSpan, matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        // Unmatched tokens and all other text stay as plain characters in the returned builder.
        return builder;
    }

    /**
     * 隐藏表情
     */
    public static void hideEmotionView(final Activity activity, boolean showKeyboard, final
    RelativeLayout mGiftContainer, final LinearLayout mOutcontainer, final RelativeLayout
            mBottomCon, final LinearLayout mContainer, final EditText mPrivateChatInput) {
        // Does nothing unless the emoji panel is currently VISIBLE.
        if (mContainer.getVisibility() == View.VISIBLE) {
            if (showKeyboard) {//则隐藏表情布局，显示软件盘
                //锁定外层容器高度
                final LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) mOutcontainer.getLayoutParams();
                // The outer container gets a fixed height equal to the emoji panel's top offset in
                // its parent. Its weight is set to 0 so it stops stretching and stays the same
                // size while the panels close and the keyboard opens.
                params.height = mContainer.getTop();
                params.weight = 0.0F;
                //隐藏表情布局
                mPrivateChatInput.postDelayed(new Runnable() {
                    public void run() {
                        // Runs 500 ms later on the input view's queue: it restores the weight,
                        // hides the panels, switches the window to resize mode, and only then asks
                        // for the keyboard. The order lets the resized layout take over from the
                        // locked height.
                        unlockContainerHeightDelayed(mOutcontainer);
                        mBottomCon.setVisibility(View.GONE);
                        mContainer.setVisibility(View.GONE);
                        if (mGiftContainer != null) {
                            mGiftContainer.setVisibility(View.GONE);
                        }
                        // With ADJUST_RESIZE the window shrinks to make room for the keyboard
                        // instead of panning the content.
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams
                                .SOFT_INPUT_ADJUST_RESIZE);
                        //显示输入框的键盘
                        HnLiveSystemUtils.showKeyBoard(activity, mPrivateChatInput);
                    }
                }, 500);

            } else {//只隐藏表情布局
                // 隐藏表情布局
                mBottomCon.setVisibility(View.GONE);
                // No keyboard is requested here; the panels close at once and the weight is
                // restored right away, with no delay.
                mContainer.setVisibility(View.GONE);
                if (mGiftContainer != null) {
                    mGiftContainer.setVisibility(View.GONE);
                }
                //让虚拟键盘正常显示
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams
                        .SOFT_INPUT_ADJUST_RESIZE);
                //让表情布局回位
                unlockContainerHeightDelayed(mOutcontainer);
            }
        }
    }

    public static void hideGiftView(final Activity activity, boolean showKeyboard, final
    RelativeLayout mGiftContainer, final LinearLayout mOutcontainer, final RelativeLayout
            mBottomCon, final LinearLayout mContainer, final EditText mPrivateChatInput) {
        // isShown is true only when the gift panel and all of its ancestors are visible. This view
        // is dereferenced unconditionally here, so unlike in hideEmotionView it must not be null.
        if (mGiftContainer.isShown()) {
            if (showKeyboard) {//则隐藏礼物布局，显示软件盘
                //锁定外层容器高度
                final LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) mOutcontainer.getLayoutParams();
                // Same height lock as in hideEmotionView, keyed to the emoji panel's top even
                // though the gift panel is the one being closed.
                params.height = mContainer.getTop();
                params.weight = 0.0F;
                //隐藏礼物布局
                mPrivateChatInput.postDelayed(new Runnable() {
                    public void run() {
                        // Same sequence as in hideEmotionView, but with a 1000 ms delay and the
                        // gift panel always hidden.
                        unlockContainerHeightDelayed(mOutcontainer);
                        mBottomCon.setVisibility(View.GONE);
                        mGiftContainer.setVisibility(View.GONE);
                        mContainer.setVisibility(View.GONE);
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams
                                .SOFT_INPUT_ADJUST_RESIZE);
                        //显示输入框的键盘
                        HnLiveSystemUtils.showKeyBoard(activity, mPrivateChatInput);
                    }
                }, 1000);

            } else {//只隐藏礼物布局
                // 隐藏礼物布局
                mBottomCon.setVisibility(View.GONE);
                mGiftContainer.setVisibility(View.GONE);
                mContainer.setVisibility(View.GONE);
                //让虚拟键盘正常显示
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams
                        .SOFT_INPUT_ADJUST_RESIZE);
                //让表情布局回位
                unlockContainerHeightDelayed(mOutcontainer);
            }
        }
    }

    /**
     * Sets the outer container's weight back to 1 immediately. It does not wait, and it leaves the
     * height that the lock wrote in place.
     */
    public static void unlockContainerHeightDelayed(final LinearLayout mOutcontainer) {
        LinearLayout.LayoutParams params1 =
                (LinearLayout.LayoutParams) mOutcontainer.getLayoutParams();
        // The new weight takes effect on the next layout pass; this method does not request one
        // itself.
        params1.weight = 1.0F;
    }
}
