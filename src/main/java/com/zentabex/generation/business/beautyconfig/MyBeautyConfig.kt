/*
 * Holds the beauty effect settings as one shared object that implements BeautyConfig. Each value
 * is read from the matching ShareData property once, when the object is first accessed. After
 * that, getters return the in-memory field. Every assignment writes to ShareData before updating
 * that field, so a change made directly in ShareData after initialization is not seen through this
 * object.
 */
package com.zentabex.generation.business.beautyconfig

import com.faceunity.nama.kt.BeautyConfig
import com.zentabex.datafusion.business.ShareData

object MyBeautyConfig : BeautyConfig {
    /**
     * Read from ShareData only once, during object initialization; later reads come from the
     * backing field.
     */
    override var colorLevel: Float = ShareData.spColorLevel
        set(value) {
            // Writes to ShareData first, then to the field. For example, setting colorLevel to
            // 0.5f leaves both ShareData.spColorLevel and colorLevel reading 0.5f.
            ShareData.spColorLevel = value
            field = value
        }
    /**
     * Uses the same read-once, write-through pattern as colorLevel; the value is passed through
     * unchanged, with no clamping or range check.
     */
    override var blurLevel: Float = ShareData.spBlurLevel
        set(value) {
            ShareData.spBlurLevel = value
            field = value
        }
    override var redLevel: Float = ShareData.spRedLevel
        set(value) {
            ShareData.spRedLevel = value
            field = value
        }
    override var eyeBright: Float = ShareData.spEyeBright
        set(value) {
            ShareData.spEyeBright = value
            field = value
        }
    override var toothWhiten: Float = ShareData.spToothWhiten
        set(value) {
            ShareData.spToothWhiten = value
            field = value
        }
    override var microPouch: Float = ShareData.spMicroPouch
        set(value) {
            ShareData.spMicroPouch = value
            field = value
        }
    override var microNasolabialFolds: Float = ShareData.spMicroNasolabialFolds
        set(value) {
            ShareData.spMicroNasolabialFolds = value
            field = value
        }
    override var microSmile: Float = ShareData.spMicroSmile
        set(value) {
            ShareData.spMicroSmile = value
            field = value
        }
    override var microCanthus: Float = ShareData.spMicroCanthus
        set(value) {
            ShareData.spMicroCanthus = value
            field = value
        }
    override var microPhiltrum: Float = ShareData.spMicroPhiltrum
        set(value) {
            ShareData.spMicroPhiltrum = value
            field = value
        }
    override var microLongNose: Float = ShareData.spMicroLongNose
        set(value) {
            ShareData.spMicroLongNose = value
            field = value
        }
    override var microEyeSpace: Float = ShareData.spMicroEyeSpace
        set(value) {
            ShareData.spMicroEyeSpace = value
            field = value
        }
    override var microEyeRotate: Float = ShareData.spMicroEyeRotate
        set(value) {
            ShareData.spMicroEyeRotate = value
            field = value
        }
    /**
     * The four cheek settings are stored independently, each in its own ShareData property;
     * setting one does not change the others.
     */
    override var cheekThinning: Float = ShareData.spCheekThinning
        set(value) {
            ShareData.spCheekThinning = value
            field = value
        }
    override var cheekV: Float = ShareData.spCheekV
        set(value) {
            ShareData.spCheekV = value
            field = value
        }
    override var cheekNarrow: Float = ShareData.spCheekNarrow
        set(value) {
            ShareData.spCheekNarrow = value
            field = value
        }
    override var cheekSmall: Float = ShareData.spCheekSmall
        set(value) {
            ShareData.spCheekSmall = value
            field = value
        }
    /**
     * Each setter runs on every assignment, even when the value is unchanged, so ShareData is
     * written every time.
     */
    override var eyeEnlarging: Float = ShareData.spEyeEnlarging
        set(value) {
            ShareData.spEyeEnlarging = value
            field = value
        }
    override var intensityChin: Float = ShareData.spIntensityChin
        set(value) {
            ShareData.spIntensityChin = value
            field = value
        }
    override var intensityForehead: Float = ShareData.spIntensityForehead
        set(value) {
            ShareData.spIntensityForehead = value
            field = value
        }
    override var intensityNose: Float = ShareData.spIntensityNose
        set(value) {
            ShareData.spIntensityNose = value
            field = value
        }
    /**
     * Every property here pairs a ShareData read in its initializer with a ShareData write in its
     * setter. A new BeautyConfig property needs both parts, or its value will not be stored in
     * ShareData.
     */
    override var intensityMouth: Float = ShareData.spIntensityMouth
        set(value) {
            ShareData.spIntensityMouth = value
            field = value
        }
}
