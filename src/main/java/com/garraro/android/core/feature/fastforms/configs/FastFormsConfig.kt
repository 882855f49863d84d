/*
 * Sets out what each fast-form configuration supplies: a template name, starting field values, and
 * an optional next destination and button texts with defaults, all Parcelable so a configuration
 * can be written to a Parcel.
 */
package com.garraro.android.core.feature.fastforms.configs

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garraro.android.core.R

interface FastFormsConfig : Parcelable {
    val templateName: String
    val prePopulatedData: MutableMap<String, String>
    val postFastFormsDirection: NavDirections? get() = null
    val continueText: Int get() = R.string.fast_forms_continue
    val submitText: Int get() = R.string.fast_forms_submit
    val isDemo: Boolean get() = false

    companion object {
        const val REGISTRATION_PLATFORM_ID = "registrationPlatform"
        const val REGISTRATION_PLATFORM_VALUE = "ANDROID"
    }
}
