/*
 * Declares the mutable Float levels a caller supplies for each beauty effect; the interface keeps
 * no values and checks no ranges, so implementations decide how each level is stored.
 */
package com.faceunity.nama.kt

/**
 * Description: 美颜参数配置
 */
interface BeautyConfig {
    //美白参数
    var colorLevel: Float
    //红润参数
    var redLevel: Float
    //美牙参数
    var toothWhiten: Float
    //磨皮程度
    var blurLevel: Float
    //大眼程度
    var eyeEnlarging: Float
    //瘦脸程度
    var cheekThinning: Float
    //v脸程度
    var cheekV: Float
    //窄脸程度
    var cheekNarrow: Float
    //小脸程度
    var cheekSmall: Float
    //亮眼程度
    var eyeBright: Float
    /**
     * Like the commented levels above, these are plain read-write Float properties, and nothing
     * here limits their range.
     */
    var intensityChin: Float
    var intensityForehead: Float
    var intensityMouth: Float
    var intensityNose: Float
    var microCanthus: Float
    var microEyeSpace: Float
    var microEyeRotate: Float
    var microLongNose: Float
    var microPhiltrum: Float
    var microSmile: Float
    var microNasolabialFolds: Float
    var microPouch: Float
}
