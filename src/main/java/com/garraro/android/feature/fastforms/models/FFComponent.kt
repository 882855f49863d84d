/*
 * Holds one form component as Gson maps it from the JSON keys named in each SerializedName, so
 * several Kotlin names differ from the wire names (placeholderValue becomes hint, fieldIsDisabled
 * becomes isReadOnly, hideFieldFromUser becomes hideComponent). hideComponent is the only mutable
 * property, and initHiddenState merges isHiddenByDefault into it. isValid and labelToUse are
 * recomputed on every read from the element type, component type, value, hint and label.
 */
package com.garraro.android.feature.fastforms.models

import com.google.gson.annotations.SerializedName
import com.garraro.android.feature.fastforms.enums.FFComponentType
import com.garraro.android.feature.fastforms.enums.FFElementType
import com.garraro.android.feature.fastforms.enums.FFPiiType
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.util.Util

data class FFComponent(
    val id: String = "",
    @SerializedName("type")
    val ffComponentType: FFComponentType = FFComponentType.Unknown,
    @SerializedName("elementType")
    val ffElementType: FFElementType = FFElementType.Unknown,
    @SerializedName("dataKey")
    val dataKey: String = "",
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("placeholderValue")
    val hint: String? = null,
    @SerializedName("helpText")
    val helpText: String? = null,
    @SerializedName("hideFieldFromUser")
    var hideComponent: Boolean = false,
    @SerializedName("piiType")
    val ffPiiType: FFPiiType? = null,
    @SerializedName("fieldIsRequired")
    val fieldIsRequired: Boolean = false,
    @SerializedName("isHiddenByDefault")
    val isHiddenByDefault: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String = "",
    @SerializedName("riftPage")
    val riftPage: String? = null,
    @SerializedName("riftSection")
    val riftSection: String? = null,
    @SerializedName("riftTarget")
    val riftTarget: String? = null,
    @SerializedName("fieldIsDisabled")
    val isReadOnly: Boolean = false,
    @SerializedName("selectableOptions")
    val ffSelectableOptions: FFSelectableOptions? = null,
) {
    /**
     * This only ever turns hiding on: a component that is already hidden stays hidden, one hidden
     * by default becomes hidden, and a second call changes nothing.
     */
    fun initHiddenState() {
        hideComponent = hideComponent || isHiddenByDefault
    }

    // only field elements holding an acceptable value count as valid
    val isValid get() =
        when (ffElementType) {
            // Non-field elements are never valid, whatever their value holds.
            FFElementType.Unknown, FFElementType.Layout -> false
            FFElementType.Field -> {
                // This when is used as an expression over the enum, so adding an FFComponentType
                // member requires a new branch here.
                when (ffComponentType) {
                    // Structural, display-only and BooleanInput components always report false
                    // here.
                    FFComponentType.Unknown, FFComponentType.Page, FFComponentType.Section, FFComponentType.Row, FFComponentType.BooleanInput,
                    FFComponentType.DisplayText -> false
                    // toBoolean is true only for "true" in any letter case, so "yes", "1" or an
                    // empty value fail.
                    FFComponentType.Checkbox -> value.toBoolean()
                    // Blank means empty or whitespace only, so a value of "   " fails.
                    FFComponentType.Text, FFComponentType.MultiText, FFComponentType.Address, FFComponentType.RadioGroup, FFComponentType.Date -> value.isNotBlank()
                    FFComponentType.Email -> Util.isValidEmail(value)
                    FFComponentType.PhoneNumber -> PhoneNumberVisualTransformation().isValidPhoneNumber(value)
                }
            }
        }

    /**
     * Prefers hint over label: hint "Name" with label "Full name" gives "Name"; hint "  " falls
     * back to the label; both null or blank give "", which orEmpty also guarantees against null.
     */
    val labelToUse: String get() = when {
        hint.isNullOrBlank().not() -> hint
        label.isNullOrBlank().not() -> label
        else -> ""
    }.orEmpty()
}
