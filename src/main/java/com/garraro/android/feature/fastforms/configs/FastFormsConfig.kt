package com.garraro.android.feature.fastforms.configs

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garraro.android.R

/**
 * Generic fast forms config, required for each fast forms use.
 */
interface FastFormsConfig : Parcelable {
    /** The template name to load, e.g. LDP_AAQ_FORM */
    val templateName: String

    /** The pre-populated key:value pair map */
    val prePopulatedData: Map<String, String>

    /** Defaults to false, for demo overrides */
    fun isDemo() = false

    /** String resource id for the continue button text */
    fun getContinueText(): Int = R.string.fast_forms_continue

    /** String resource id for the submit button text */
    fun getSubmitText(): Int = R.string.fast_forms_submit

    /** The post fast forms navigation direction, if any */
    fun getPostFastFormsDirection(): NavDirections? = null

    /**
     * Registration platform key and its fixed value. Every implementation reaches them through the
     * interface; being const, they are inlined wherever used, so changing them needs dependents
     * rebuilt.
     */
    companion object {
        const val REGISTRATION_PLATFORM_ID = "registrationPlatform"
        const val REGISTRATION_PLATFORM_VALUE = "ANDROID"
    }
}
