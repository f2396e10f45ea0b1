/*
 * Turns bracketed text tags such as [微笑] into inline images backed by 140 mipmap resources, f_000
 * to f_139. Two tables hold the same pairs: EMOJI_LIST keeps them in order from resource to tag,
 * and EMOJI_MAP looks up a tag to find its resource, so adding an emoji means editing both.
 * emojiSpan scans a SpannableString with a regex and looks each match up in EMOJI_MAP. It then
 * decodes that resource through reSizeBitmap into a fixed 50 by 50 bitmap and attaches an
 * ImageSpan over the tag's characters. calculateInSampleSize and emojiBitmap form a separate
 * two-pass decoding path that shrinks large images before their pixels are loaded.
 */
package com.zentabex.generation.business.emoji

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.zentabex.generation.R
import com.zentabex.generation.willpower.ContextHelper
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * A stateless singleton whose two tables are built once, on first access; reSizeBitmap and
 * emojiSpan read resources and build spans through ContextHelper.context.
 */
object Emoji {
    /**
     * Ordered pairs of drawable resource id to tag, where index n holds f_n, so an entry's
     * position matches its resource number; the order is all this array adds over EMOJI_MAP.
     */
    @Suppress("ktlint")
    val EMOJI_LIST =
        arrayOf(
            R.mipmap.f_000 to "[微笑]",
            R.mipmap.f_001 to "[撇嘴]",
            R.mipmap.f_002 to "[色]",
            R.mipmap.f_003 to "[发呆]",
            R.mipmap.f_004 to "[得意]",
            R.mipmap.f_005 to "[流泪]",
            R.mipmap.f_006 to "[害羞]",
            R.mipmap.f_007 to "[闭嘴]",
            R.mipmap.f_008 to "[睡]",
            R.mipmap.f_009 to "[大哭]",
            R.mipmap.f_010 to "[尴尬]",
            R.mipmap.f_011 to "[发怒]",
            R.mipmap.f_012 to "[调皮]",
            R.mipmap.f_013 to "[呲牙]",
            R.mipmap.f_014 to "[惊讶]",
            R.mipmap.f_015 to "[难过]",
            R.mipmap.f_016 to "[严肃]",
            R.mipmap.f_017 to "[冷汗]",
            R.mipmap.f_018 to "[抓狂]",
            R.mipmap.f_019 to "[吐]",
            R.mipmap.f_020 to "[偷笑]",
            R.mipmap.f_021 to "[可爱]",
            R.mipmap.f_022 to "[白眼]",
            R.mipmap.f_023 to "[傲慢]",
            R.mipmap.f_024 to "[饥饿]",
            R.mipmap.f_025 to "[困]",
            R.mipmap.f_026 to "[惊恐]",
            R.mipmap.f_027 to "[流汗]",
            R.mipmap.f_028 to "[憨笑]",
            R.mipmap.f_029 to "[大兵]",
            R.mipmap.f_030 to "[奋斗]",
            R.mipmap.f_031 to "[咒骂]",
            R.mipmap.f_032 to "[疑问]",
            R.mipmap.f_033 to "[嘘]",
            R.mipmap.f_034 to "[晕]",
            R.mipmap.f_035 to "[折磨]",
            R.mipmap.f_036 to "[衰]",
            R.mipmap.f_037 to "[骷髅]",
            R.mipmap.f_038 to "[敲打]",
            R.mipmap.f_039 to "[再见]",
            R.mipmap.f_040 to "[擦汗]",
            R.mipmap.f_041 to "[抠鼻]",
            R.mipmap.f_042 to "[鼓掌]",
            R.mipmap.f_043 to "[糗大了]",
            R.mipmap.f_044 to "[坏笑]",
            R.mipmap.f_045 to "[左哼哼]",
            R.mipmap.f_046 to "[右哼哼]",
            R.mipmap.f_047 to "[哈欠]",
            R.mipmap.f_048 to "[鄙视]",
            R.mipmap.f_049 to "[委屈]",
            R.mipmap.f_050 to "[快哭了]",
            R.mipmap.f_051 to "[阴险]",
            R.mipmap.f_052 to "[亲嘴]",
            R.mipmap.f_053 to "[吓]",
            R.mipmap.f_054 to "[可怜]",
            R.mipmap.f_055 to "[菜刀]",
            R.mipmap.f_056 to "[西瓜]",
            R.mipmap.f_057 to "[啤酒]",
            R.mipmap.f_058 to "[篮球]",
            R.mipmap.f_059 to "[乒乓]",
            R.mipmap.f_060 to "[咖啡]",
            R.mipmap.f_061 to "[饭]",
            R.mipmap.f_062 to "[猪头]",
            R.mipmap.f_063 to "[玫瑰]",
            R.mipmap.f_064 to "[凋谢]",
            R.mipmap.f_065 to "[示爱]",
            R.mipmap.f_066 to "[爱心]",
            R.mipmap.f_067 to "[心碎]",
            R.mipmap.f_068 to "[蛋糕]",
            R.mipmap.f_069 to "[闪电]",
            R.mipmap.f_070 to "[炸弹]",
            R.mipmap.f_071 to "[刀]",
            R.mipmap.f_072 to "[足球]",
            R.mipmap.f_073 to "[瓢虫]",
            R.mipmap.f_074 to "[便便]",
            R.mipmap.f_075 to "[月亮]",
            R.mipmap.f_076 to "[太阳]",
            R.mipmap.f_077 to "[礼物]",
            R.mipmap.f_078 to "[拥抱]",
            R.mipmap.f_079 to "[强]",
            R.mipmap.f_080 to "[弱]",
            R.mipmap.f_081 to "[握手]",
            R.mipmap.f_082 to "[胜利]",
            R.mipmap.f_083 to "[抱拳]",
            R.mipmap.f_084 to "[勾引]",
            R.mipmap.f_085 to "[拳头]",
            R.mipmap.f_086 to "[差劲]",
            R.mipmap.f_087 to "[爱你]",
            R.mipmap.f_088 to "[NO]",
            R.mipmap.f_089 to "[OK]",
            R.mipmap.f_090 to "[爱情]",
            R.mipmap.f_091 to "[飞吻]",
            R.mipmap.f_092 to "[跳跳]",
            R.mipmap.f_093 to "[发抖]",
            R.mipmap.f_094 to "[怄火]",
            R.mipmap.f_095 to "[转圈]",
            R.mipmap.f_096 to "[磕头]",
            R.mipmap.f_097 to "[回头]",
            R.mipmap.f_098 to "[跳绳]",
            R.mipmap.f_099 to "[挥手]",
            R.mipmap.f_100 to "[激动]",
            R.mipmap.f_101 to "[街舞]",
            R.mipmap.f_102 to "[献吻]",
            R.mipmap.f_103 to "[左太极]",
            R.mipmap.f_104 to "[右太极]",
            R.mipmap.f_105 to "[小女孩]",
            R.mipmap.f_106 to "[人民币]",
            R.mipmap.f_107 to "[招财猫]",
            R.mipmap.f_108 to "[双喜]",
            R.mipmap.f_109 to "[鞭炮]",
            R.mipmap.f_110 to "[灯笼]",
            R.mipmap.f_111 to "[发财]",
            R.mipmap.f_112 to "[K歌]",
            R.mipmap.f_113 to "[购物]",
            R.mipmap.f_114 to "[邮件]",
            R.mipmap.f_115 to "[帅]",
            R.mipmap.f_116 to "[喝彩]",
            R.mipmap.f_117 to "[祈祷]",
            R.mipmap.f_118 to "[爆筋]",
            R.mipmap.f_119 to "[棒棒糖]",
            R.mipmap.f_120 to "[喝奶]",
            R.mipmap.f_121 to "[下面]",
            R.mipmap.f_122 to "[香蕉]",
            R.mipmap.f_123 to "[飞机]",
            R.mipmap.f_124 to "[开车]",
            R.mipmap.f_125 to "[左车头]",
            R.mipmap.f_126 to "[车厢]",
            R.mipmap.f_127 to "[右车头]",
            R.mipmap.f_128 to "[多云]",
            R.mipmap.f_129 to "[下雨]",
            R.mipmap.f_130 to "[钞票]",
            R.mipmap.f_131 to "[熊猫]",
            R.mipmap.f_132 to "[灯泡]",
            R.mipmap.f_133 to "[风车]",
            R.mipmap.f_134 to "[闹钟]",
            R.mipmap.f_135 to "[雨伞]",
            R.mipmap.f_136 to "[气球]",
            R.mipmap.f_137 to "[钻戒]",
            R.mipmap.f_138 to "[沙发]",
            R.mipmap.f_139 to "[纸巾]",
        )

    /**
     * Reverse lookup used by emojiSpan, with keys that include the square brackets because
     * emojiSpan looks up the whole bracketed match. Keys are compared exactly, so [ok] does not
     * find [OK]. Because it is a mutable HashMap, entries put into it at runtime would also be
     * rendered.
     */
    @Suppress("ktlint")
    val EMOJI_MAP =
        hashMapOf(
            "[微笑]" to R.mipmap.f_000,
            "[撇嘴]" to R.mipmap.f_001,
            "[色]" to R.mipmap.f_002,
            "[发呆]" to R.mipmap.f_003,
            "[得意]" to R.mipmap.f_004,
            "[流泪]" to R.mipmap.f_005,
            "[害羞]" to R.mipmap.f_006,
            "[闭嘴]" to R.mipmap.f_007,
            "[睡]" to R.mipmap.f_008,
            "[大哭]" to R.mipmap.f_009,
            "[尴尬]" to R.mipmap.f_010,
            "[发怒]" to R.mipmap.f_011,
            "[调皮]" to R.mipmap.f_012,
            "[呲牙]" to R.mipmap.f_013,
            "[惊讶]" to R.mipmap.f_014,
            "[难过]" to R.mipmap.f_015,
            "[严肃]" to R.mipmap.f_016,
            "[冷汗]" to R.mipmap.f_017,
            "[抓狂]" to R.mipmap.f_018,
            "[吐]" to R.mipmap.f_019,
            "[偷笑]" to R.mipmap.f_020,
            "[可爱]" to R.mipmap.f_021,
            "[白眼]" to R.mipmap.f_022,
            "[傲慢]" to R.mipmap.f_023,
            "[饥饿]" to R.mipmap.f_024,
            "[困]" to R.mipmap.f_025,
            "[惊恐]" to R.mipmap.f_026,
            "[流汗]" to R.mipmap.f_027,
            "[憨笑]" to R.mipmap.f_028,
            "[大兵]" to R.mipmap.f_029,
            "[奋斗]" to R.mipmap.f_030,
            "[咒骂]" to R.mipmap.f_031,
            "[疑问]" to R.mipmap.f_032,
            "[嘘]" to R.mipmap.f_033,
            "[晕]" to R.mipmap.f_034,
            "[折磨]" to R.mipmap.f_035,
            "[衰]" to R.mipmap.f_036,
            "[骷髅]" to R.mipmap.f_037,
            "[敲打]" to R.mipmap.f_038,
            "[再见]" to R.mipmap.f_039,
            "[擦汗]" to R.mipmap.f_040,
            "[抠鼻]" to R.mipmap.f_041,
            "[鼓掌]" to R.mipmap.f_042,
            "[糗大了]" to R.mipmap.f_043,
            "[坏笑]" to R.mipmap.f_044,
            "[左哼哼]" to R.mipmap.f_045,
            "[右哼哼]" to R.mipmap.f_046,
            "[哈欠]" to R.mipmap.f_047,
            "[鄙视]" to R.mipmap.f_048,
            "[委屈]" to R.mipmap.f_049,
            "[快哭了]" to R.mipmap.f_050,
            "[阴险]" to R.mipmap.f_051,
            "[亲嘴]" to R.mipmap.f_052,
            "[吓]" to R.mipmap.f_053,
            "[可怜]" to R.mipmap.f_054,
            "[菜刀]" to R.mipmap.f_055,
            "[西瓜]" to R.mipmap.f_056,
            "[啤酒]" to R.mipmap.f_057,
            "[篮球]" to R.mipmap.f_058,
            "[乒乓]" to R.mipmap.f_059,
            "[咖啡]" to R.mipmap.f_060,
            "[饭]" to R.mipmap.f_061,
            "[猪头]" to R.mipmap.f_062,
            "[玫瑰]" to R.mipmap.f_063,
            "[凋谢]" to R.mipmap.f_064,
            "[示爱]" to R.mipmap.f_065,
            "[爱心]" to R.mipmap.f_066,
            "[心碎]" to R.mipmap.f_067,
            "[蛋糕]" to R.mipmap.f_068,
            "[闪电]" to R.mipmap.f_069,
            "[炸弹]" to R.mipmap.f_070,
            "[刀]" to R.mipmap.f_071,
            "[足球]" to R.mipmap.f_072,
            "[瓢虫]" to R.mipmap.f_073,
            "[便便]" to R.mipmap.f_074,
            "[月亮]" to R.mipmap.f_075,
            "[太阳]" to R.mipmap.f_076,
            "[礼物]" to R.mipmap.f_077,
            "[拥抱]" to R.mipmap.f_078,
            "[强]" to R.mipmap.f_079,
            "[弱]" to R.mipmap.f_080,
            "[握手]" to R.mipmap.f_081,
            "[胜利]" to R.mipmap.f_082,
            "[抱拳]" to R.mipmap.f_083,
            "[勾引]" to R.mipmap.f_084,
            "[拳头]" to R.mipmap.f_085,
            "[差劲]" to R.mipmap.f_086,
            "[爱你]" to R.mipmap.f_087,
            "[NO]" to R.mipmap.f_088,
            "[OK]" to R.mipmap.f_089,
            "[爱情]" to R.mipmap.f_090,
            "[飞吻]" to R.mipmap.f_091,
            "[跳跳]" to R.mipmap.f_092,
            "[发抖]" to R.mipmap.f_093,
            "[怄火]" to R.mipmap.f_094,
            "[转圈]" to R.mipmap.f_095,
            "[磕头]" to R.mipmap.f_096,
            "[回头]" to R.mipmap.f_097,
            "[跳绳]" to R.mipmap.f_098,
            "[挥手]" to R.mipmap.f_099,
            "[激动]" to R.mipmap.f_100,
            "[街舞]" to R.mipmap.f_101,
            "[献吻]" to R.mipmap.f_102,
            "[左太极]" to R.mipmap.f_103,
            "[右太极]" to R.mipmap.f_104,
            "[小女孩]" to R.mipmap.f_105,
            "[人民币]" to R.mipmap.f_106,
            "[招财猫]" to R.mipmap.f_107,
            "[双喜]" to R.mipmap.f_108,
            "[鞭炮]" to R.mipmap.f_109,
            "[灯笼]" to R.mipmap.f_110,
            "[发财]" to R.mipmap.f_111,
            "[K歌]" to R.mipmap.f_112,
            "[购物]" to R.mipmap.f_113,
            "[邮件]" to R.mipmap.f_114,
            "[帅]" to R.mipmap.f_115,
            "[喝彩]" to R.mipmap.f_116,
            "[祈祷]" to R.mipmap.f_117,
            "[爆筋]" to R.mipmap.f_118,
            "[棒棒糖]" to R.mipmap.f_119,
            "[喝奶]" to R.mipmap.f_120,
            "[下面]" to R.mipmap.f_121,
            "[香蕉]" to R.mipmap.f_122,
            "[飞机]" to R.mipmap.f_123,
            "[开车]" to R.mipmap.f_124,
            "[左车头]" to R.mipmap.f_125,
            "[车厢]" to R.mipmap.f_126,
            "[右车头]" to R.mipmap.f_127,
            "[多云]" to R.mipmap.f_128,
            "[下雨]" to R.mipmap.f_129,
            "[钞票]" to R.mipmap.f_130,
            "[熊猫]" to R.mipmap.f_131,
            "[灯泡]" to R.mipmap.f_132,
            "[风车]" to R.mipmap.f_133,
            "[闹钟]" to R.mipmap.f_134,
            "[雨伞]" to R.mipmap.f_135,
            "[气球]" to R.mipmap.f_136,
            "[钻戒]" to R.mipmap.f_137,
            "[沙发]" to R.mipmap.f_138,
            "[纸巾]" to R.mipmap.f_139,
        )

    /**
     * Picks a downscale factor from the bounds filled in by a bounds-only decode: the smaller of
     * the rounded height and width ratios, or 1 when the image already fits both requested sizes.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int,
    ): Int {
        // outHeight and outWidth hold real values only after a decode with inJustDecodeBounds set,
        // which emojiBitmap performs before calling this.
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Scaling starts when either dimension exceeds its request; an image within both limits
        // keeps 1, meaning full size.
        if (height > reqHeight || width > reqWidth) {
            // Worked example: a 200 by 100 image requested at 50 by 50 gives heightRatio 2 and
            // widthRatio 4. A height of 60 against a request of 50 gives 1.2, which rounds to 1,
            // so no reduction. A request of zero divides to float infinity, which roundToInt
            // clamps to Int.MAX_VALUE.
            val heightRatio = (height.toFloat() / reqHeight).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth).roundToInt()
            // Keeping the smaller ratio, 2 in the example above, leaves the tighter dimension at
            // about its requested size instead of shrinking it further to suit the other side.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

    /**
     * Decodes a resource scaled down by the factor from calculateInSampleSize, so a large image is
     * never held in memory at full size.
     */
    fun emojiBitmap(
        res: Resources,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int,
    ): Bitmap {
        // run makes the Options object the receiver so its fields are set directly; the block's
        // last expression, the second decode, is the bitmap returned.
        return BitmapFactory.Options().run {
            // In this bounds-only pass the decoder fills outWidth and outHeight without allocating
            // pixels, and its return value is discarded.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            // Must be cleared before the second pass, or that decode would again produce only
            // bounds and no pixels.
            inJustDecodeBounds = false
            BitmapFactory.decodeResource(res, resId, this)
        }
    }

    /**
     * Decodes the resource at full size, then rescales it with filtering to exactly 50 by 50
     * pixels, ignoring aspect ratio and screen density. A null id throws NullPointerException at
     * the !! assertion before any decoding.
     */
    fun reSizeBitmap(res: Int?): Bitmap {
        var bitmap = BitmapFactory.decodeResource(ContextHelper.context.resources,res!!)
        // 创建Bitmap对象
        val bitmap1 = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        // Only the scaled copy is returned; the full-size bitmap in bitmap is not kept.
        return bitmap1;


    }

    /**
     * Mutates text in place, covering each recognised tag with an image, while text outside tags
     * and tags missing from EMOJI_MAP stay plain characters.
     */
    fun emojiSpan(
        text: SpannableString,
        size: Float = 14F,
    ) {
        // The lazy \S+? stops at the first closing bracket, so [微笑][撇嘴] yields two matches rather
        // than one greedy match over both. Whitespace inside brackets prevents any match. A match
        // begins at the earliest opening bracket, so [[微笑] matches as one token, is not a key, and
        // is skipped, and the search then resumes after it.
        val matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(text)
        // Each match decodes its own bitmap, so a tag that repeats five times is decoded five
        // times.
        while (matcher.find()) {
            // group() with no index is the whole token including the brackets, which is the form
            // EMOJI_MAP uses for its keys.
            EMOJI_MAP[matcher.group()]?.let { res ->
                reSizeBitmap(res).let {
                    // Example: in hi[微笑] the match spans indices 2 to 6, so the four characters of
                    // the tag are drawn as the image while the text itself stays unchanged.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted
                    // at either edge.
                    text.setSpan(
                        ImageSpan(
                            ContextHelper.context,
                            it,
                            DynamicDrawableSpan.ALIGN_CENTER,
                            ),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }
    }
}
