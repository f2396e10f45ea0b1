/*
 * Maps beauty-panel view ids onto the fields of one shared BeautyConfig so the panel can read,
 * write and reset them by id. init must run first and stores the config, and every other method
 * reads or writes that same instance. getValue and setValue translate an id into a field, and
 * isOpen decides whether a field sits away from its neutral point. The check and recover methods
 * compare the face-shape group or the skin group against the defaultConfig table, or copy the
 * table's values into the config.
 */
package com.faceunity.nama.kt

import com.faceunity.nama.R
import com.faceunity.nama.utils.DecimalUtils

/**
 * Being an object, it holds a single mConfig for the whole process, so calling init again replaces
 * the config for every later caller.
 */
object BeautyConfigDelegate {
    /**
     * Set only by init; any public method called before init throws
     * UninitializedPropertyAccessException when it reads this.
     */
    private lateinit var mConfig: BeautyConfig

    /**
     * Default value for each view id, built on first access. Most entries are 0f or 0.5f, while
     * eye enlarge is 1f.
     */
    private val defaultConfig: HashMap<Int, Float> by lazy {
        hashMapOf(
            R.id.beauty_box_cheek_thinning to 0f,
            R.id.beauty_box_cheek_narrow to 0f,
            R.id.beauty_box_cheek_small to 0f,
            R.id.beauty_box_cheek_v to 0f,
            R.id.beauty_box_eye_enlarge to 1f,
            R.id.beauty_box_intensity_chin to 0.5f,
            R.id.beauty_box_intensity_forehead to 0.5f,
            R.id.beauty_box_intensity_nose to 0.5f,
            R.id.beauty_box_intensity_mouth to 0.5f,
            R.id.beauty_box_canthus to 0f,
            R.id.beauty_box_eye_space to 0.5f,
            R.id.beauty_box_eye_rotate to 0.5f,
            R.id.beauty_box_long_nose to 0.5f,
            R.id.beauty_box_philtrum to 0.5f,
            R.id.beauty_box_smile to 0f,
            R.id.beauty_box_blur_level to 0.5f,
            R.id.beauty_box_color_level to 0.5f,
            R.id.beauty_box_red_level to 0f,
            R.id.beauty_box_pouch to 0f,
            R.id.beauty_box_nasolabial to 0f,
            R.id.beauty_box_eye_bright to 0f,
            R.id.beauty_box_tooth_whiten to 0f
        )
    }

    /**
     * Must be called before any other method. The config is kept by reference, so later setValue
     * or recover calls change the caller's own object.
     */
    fun init(config: BeautyConfig){
        mConfig = config
    }

    /**
     * Returns true when the field tied to checkId is away from its neutral value. Most fields
     * count as open above 0. The fields centred on 0.5 count as open whenever
     * DecimalUtils.floatEquals says they differ from 0.5, so intensityChin at 0.5f gives false and
     * at 0.6f gives true. A listed id whose test fails drops out of the when and reaches the final
     * false.
     */
    fun isOpen(checkId: Int):Boolean{
        when (checkId) {
            R.id.beauty_box_blur_level -> {
                if (mConfig.blurLevel > 0) return true
            }
            R.id.beauty_box_color_level -> {
                if (mConfig.colorLevel > 0) return true
            }
            R.id.beauty_box_red_level -> {
                if (mConfig.redLevel > 0) return true
            }
            R.id.beauty_box_pouch -> {
                if (mConfig.microPouch > 0) return true
            }
            R.id.beauty_box_nasolabial -> {
                if (mConfig.microNasolabialFolds > 0) return true
            }
            R.id.beauty_box_eye_bright -> {
                if (mConfig.eyeBright > 0) return true
            }
            R.id.beauty_box_tooth_whiten -> {
                // Uses != rather than > so a negative tooth whiten value also counts as open.
                if (mConfig.toothWhiten != 0f) return true
            }
            // With the table default of 1f this reports open even at the default value; blur and
            // color at their 0.5f defaults do the same.
            R.id.beauty_box_eye_enlarge -> {
                if (mConfig.eyeEnlarging > 0) return true
            }
            R.id.beauty_box_cheek_thinning -> {
                if (mConfig.cheekThinning > 0) return true
            }
            R.id.beauty_box_cheek_narrow -> {
                if (mConfig.cheekNarrow > 0) return true
            }
            R.id.beauty_box_cheek_v -> {
                if (mConfig.cheekV > 0) return true
            }
            R.id.beauty_box_cheek_small -> {
                if (mConfig.cheekSmall > 0) return true
            }
            R.id.beauty_box_intensity_chin -> {
                if (!DecimalUtils.floatEquals(mConfig.intensityChin, 0.5f)) return true
            }
            R.id.beauty_box_intensity_forehead -> {
                if (!DecimalUtils.floatEquals(mConfig.intensityForehead, 0.5f)) return true
            }
            // Nose is tested with > 0 like the one-sided fields, so its 0.5f default already
            // reports open.
            R.id.beauty_box_intensity_nose -> {
                if (mConfig.intensityNose > 0) return true
            }
            R.id.beauty_box_intensity_mouth -> {
                if (!DecimalUtils.floatEquals(mConfig.intensityMouth, 0.5f)) return true
            }
            R.id.beauty_box_smile -> {
                if (mConfig.microSmile > 0) return true
            }
            R.id.beauty_box_canthus -> {
                if (mConfig.microCanthus > 0) return true
            }
            R.id.beauty_box_philtrum -> {
                if (!DecimalUtils.floatEquals(mConfig.microPhiltrum, 0.5f)) return true
            }
            R.id.beauty_box_long_nose -> {
                if (!DecimalUtils.floatEquals(mConfig.microLongNose, 0.5f)) return true
            }
            R.id.beauty_box_eye_space -> {
                if (!DecimalUtils.floatEquals(mConfig.microEyeSpace, 0.5f)) return true
            }
            R.id.beauty_box_eye_rotate -> {
                if (!DecimalUtils.floatEquals(mConfig.microEyeRotate, 0.5f)) return true
            }
            // 未列出的选项视为开启
            else -> return true
        }
        // Reached only by listed ids whose field is at its neutral value, because unlisted ids
        // return true in the else branch.
        return false
    }


    /**
     * Reads the field tied to checkId. Unlisted ids return 0f, which cannot be told apart from a
     * listed field that holds 0f.
     */
    fun getValue(checkId: Int):Float{
        return when (checkId) {
            R.id.beauty_box_blur_level -> mConfig.blurLevel
            R.id.beauty_box_color_level -> mConfig.colorLevel
            R.id.beauty_box_red_level -> mConfig.redLevel
            R.id.beauty_box_pouch -> mConfig.microPouch
            R.id.beauty_box_nasolabial -> mConfig.microNasolabialFolds
            R.id.beauty_box_eye_bright -> mConfig.eyeBright
            R.id.beauty_box_tooth_whiten -> mConfig.toothWhiten
            R.id.beauty_box_eye_enlarge -> mConfig.eyeEnlarging
            R.id.beauty_box_cheek_thinning -> mConfig.cheekThinning
            R.id.beauty_box_cheek_narrow -> mConfig.cheekNarrow
            R.id.beauty_box_cheek_v -> mConfig.cheekV
            R.id.beauty_box_cheek_small -> mConfig.cheekSmall
            R.id.beauty_box_intensity_chin -> mConfig.intensityChin
            R.id.beauty_box_intensity_forehead -> mConfig.intensityForehead
            R.id.beauty_box_intensity_nose -> mConfig.intensityNose
            R.id.beauty_box_intensity_mouth -> mConfig.intensityMouth
            R.id.beauty_box_smile -> mConfig.microSmile
            R.id.beauty_box_canthus -> mConfig.microCanthus
            R.id.beauty_box_philtrum -> mConfig.microPhiltrum
            R.id.beauty_box_long_nose -> mConfig.microLongNose
            R.id.beauty_box_eye_space -> mConfig.microEyeSpace
            R.id.beauty_box_eye_rotate -> mConfig.microEyeRotate
            else -> 0f
        }
    }

    /**
     * Writes value into the field tied to checkId with no range check; an unlisted id leaves the
     * config unchanged.
     */
    fun setValue(checkId: Int,value: Float){
        when (checkId) {
            R.id.beauty_box_blur_level -> mConfig.blurLevel = value
            R.id.beauty_box_color_level -> mConfig.colorLevel = value
            R.id.beauty_box_red_level -> mConfig.redLevel = value
            R.id.beauty_box_pouch -> mConfig.microPouch = value
            R.id.beauty_box_nasolabial -> mConfig.microNasolabialFolds = value
            R.id.beauty_box_eye_bright -> mConfig.eyeBright = value
            R.id.beauty_box_tooth_whiten -> mConfig.toothWhiten = value
            R.id.beauty_box_eye_enlarge -> mConfig.eyeEnlarging = value
            R.id.beauty_box_cheek_thinning -> mConfig.cheekThinning = value
            R.id.beauty_box_cheek_narrow -> mConfig.cheekNarrow = value
            R.id.beauty_box_cheek_v -> mConfig.cheekV = value
            R.id.beauty_box_cheek_small -> mConfig.cheekSmall = value
            R.id.beauty_box_intensity_chin -> mConfig.intensityChin = value
            R.id.beauty_box_intensity_forehead -> mConfig.intensityForehead = value
            R.id.beauty_box_intensity_nose -> mConfig.intensityNose = value
            R.id.beauty_box_intensity_mouth -> mConfig.intensityMouth = value
            // Smile also writes microCanthus, so setting smile to 0.3f leaves both fields at 0.3f
            // and both then count as changed in checkIfFaceShapeChanged. Setting canthus alone
            // does not touch smile.
            R.id.beauty_box_smile -> {
                mConfig.microSmile = value
                mConfig.microCanthus = value
            }// 微笑同时设置开眼角
            R.id.beauty_box_canthus -> mConfig.microCanthus = value
            R.id.beauty_box_philtrum -> mConfig.microPhiltrum = value
            R.id.beauty_box_long_nose -> mConfig.microLongNose = value
            R.id.beauty_box_eye_space -> mConfig.microEyeSpace = value
            R.id.beauty_box_eye_rotate -> mConfig.microEyeRotate = value
        }
    }

    /**
     * 判断当前美型参数是否已偏离默认值
     */
    fun checkIfFaceShapeChanged(): Boolean {
        // Compares exactly with Float.compareTo rather than with the DecimalUtils.floatEquals test
        // used by isOpen, so this check and isOpen can disagree on values close to 0.5f. The 0f
        // fallback is never used, because every key queried here is in defaultConfig.
        if (mConfig.cheekNarrow.compareTo(saveGet(defaultConfig, R.id.beauty_box_cheek_narrow, 0f)) == 0 &&
            mConfig.cheekSmall.compareTo(saveGet(defaultConfig, R.id.beauty_box_cheek_small, 0f)) == 0 &&
            mConfig.cheekV.compareTo(saveGet(defaultConfig, R.id.beauty_box_cheek_v, 0f)) == 0 &&
            mConfig.cheekThinning.compareTo(saveGet(defaultConfig, R.id.beauty_box_cheek_thinning, 0f)) == 0 &&
            mConfig.eyeEnlarging.compareTo(saveGet(defaultConfig, R.id.beauty_box_eye_enlarge, 0f)) == 0 &&
            mConfig.intensityNose.compareTo(saveGet(defaultConfig, R.id.beauty_box_intensity_nose, 0f)) == 0 &&
            mConfig.intensityChin.compareTo(saveGet(defaultConfig, R.id.beauty_box_intensity_chin, 0f)) == 0 &&
            mConfig.intensityMouth.compareTo(saveGet(defaultConfig, R.id.beauty_box_intensity_mouth, 0f)) == 0 &&
            mConfig.intensityForehead.compareTo(saveGet(
                defaultConfig,
                R.id.beauty_box_intensity_forehead,
                0f
            )) == 0 &&
            mConfig.microCanthus.compareTo(saveGet(defaultConfig, R.id.beauty_box_canthus, 0f)) == 0 &&
            mConfig.microEyeSpace.compareTo(saveGet(defaultConfig, R.id.beauty_box_eye_space, 0f)) == 0 &&
            mConfig.microEyeRotate.compareTo(saveGet(defaultConfig, R.id.beauty_box_eye_rotate, 0f)) == 0 &&
            mConfig.microLongNose.compareTo(saveGet(defaultConfig, R.id.beauty_box_long_nose, 0f)) == 0 &&
            mConfig.microPhiltrum.compareTo(saveGet(defaultConfig, R.id.beauty_box_philtrum, 0f)) == 0 &&
            mConfig.microSmile.compareTo(saveGet(defaultConfig, R.id.beauty_box_smile, 0f)) == 0
        ) return false
        // Reached when any one of the 15 shape fields differs from its table default.
        return true
    }

    /**
     * 判断当前基础美肤参数是否已偏离默认值
     */
    fun checkIfFaceSkinChanged(): Boolean {
        // Uses the same exact comparison over the 7 skin fields that recoverFaceSkinToDefValue
        // resets, so this returns false straight after that call.
        if (mConfig.colorLevel.compareTo(saveGet(defaultConfig, R.id.beauty_box_color_level, 0f)) == 0 &&
            mConfig.redLevel.compareTo(saveGet(defaultConfig, R.id.beauty_box_red_level, 0f)) == 0 &&
            mConfig.microPouch.compareTo(saveGet(defaultConfig, R.id.beauty_box_pouch, 0f)) == 0 &&
            mConfig.microNasolabialFolds.compareTo(saveGet(defaultConfig, R.id.beauty_box_nasolabial, 0f)) == 0 &&
            mConfig.eyeBright.compareTo(saveGet(defaultConfig, R.id.beauty_box_eye_bright, 0f)) == 0 &&
            mConfig.toothWhiten.compareTo(saveGet(defaultConfig, R.id.beauty_box_tooth_whiten, 0f)) == 0 &&
            mConfig.blurLevel.compareTo(saveGet(defaultConfig, R.id.beauty_box_blur_level, 0f)) == 0
        )
            // Every skin field equals its default, so skin counts as unchanged.
            return false
        return true
    }

    /**
     * 把美型参数恢复为默认值
     */
    fun recoverFaceShapeToDefValue() {
        // Resets exactly the 15 fields compared in checkIfFaceShapeChanged, so that check returns
        // false straight after. The fallback arguments match the table, but the table entry is the
        // one used because every key is present.
        mConfig.cheekNarrow = saveGet(defaultConfig, R.id.beauty_box_cheek_narrow, 0f)
        mConfig.cheekSmall = saveGet(defaultConfig, R.id.beauty_box_cheek_small, 0f)
        mConfig.cheekV = saveGet(defaultConfig, R.id.beauty_box_cheek_v, 0f)
        mConfig.cheekThinning = saveGet(defaultConfig, R.id.beauty_box_cheek_thinning, 0f)
        mConfig.eyeEnlarging = saveGet(defaultConfig, R.id.beauty_box_eye_enlarge, 1f)
        mConfig.intensityNose = saveGet(defaultConfig, R.id.beauty_box_intensity_nose, 0.5f)
        mConfig.intensityMouth = saveGet(defaultConfig, R.id.beauty_box_intensity_mouth, 0.5f)
        mConfig.intensityForehead = saveGet(defaultConfig, R.id.beauty_box_intensity_forehead, 0.5f)
        mConfig.intensityChin = saveGet(defaultConfig, R.id.beauty_box_intensity_chin, 0.5f)
        mConfig.microCanthus = saveGet(defaultConfig, R.id.beauty_box_canthus, 0f)
        mConfig.microEyeSpace = saveGet(defaultConfig, R.id.beauty_box_eye_space, 0.5f)
        mConfig.microEyeRotate = saveGet(defaultConfig, R.id.beauty_box_eye_rotate, 0.5f)
        mConfig.microLongNose = saveGet(defaultConfig, R.id.beauty_box_long_nose, 0.5f)
        mConfig.microPhiltrum = saveGet(defaultConfig, R.id.beauty_box_philtrum, 0.5f)
        mConfig.microSmile = saveGet(defaultConfig, R.id.beauty_box_smile, 0f)
    }

    /***
     * 把美肤参数恢复为默认值
     */
    fun recoverFaceSkinToDefValue() {
        // Copies the table defaults into the 7 skin fields; blur and color become 0.5f and the
        // other five become 0f.
        mConfig.blurLevel = saveGet(defaultConfig, R.id.beauty_box_blur_level, 0.5f)
        mConfig.colorLevel = saveGet(defaultConfig, R.id.beauty_box_color_level, 0.5f)
        mConfig.redLevel = saveGet(defaultConfig, R.id.beauty_box_red_level, 0f)
        mConfig.microPouch = saveGet(defaultConfig, R.id.beauty_box_pouch, 0f)
        mConfig.microNasolabialFolds = saveGet(defaultConfig, R.id.beauty_box_nasolabial, 0f)
        mConfig.eyeBright = saveGet(defaultConfig, R.id.beauty_box_eye_bright, 0f)
        mConfig.toothWhiten = saveGet(defaultConfig, R.id.beauty_box_tooth_whiten, 0f)
    }

    /**
     * Returns the entry for key, or default when the key is absent. The map's Float values are
     * non-null, so a missing key is the only way to reach default.
     */
    private fun saveGet(map: Map<Int, Float>, key: Int, default: Float): Float =
        if (map[key] != null) map[key]!!
        else default
}
