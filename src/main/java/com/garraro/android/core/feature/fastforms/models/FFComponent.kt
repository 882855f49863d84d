/*
 * Models one form component whose properties map to JSON keys through Gson names, several of which
 * differ from the property names. labelToUse chooses the display text. isValid passes only when
 * the component is a Field element and its value satisfies the check chosen by its component type.
 * initHiddenState folds the default-hidden flag into the mutable hideComponent, which is the only
 * var.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.feature.fastforms.enums.FFComponentType
import com.garraro.android.core.feature.fastforms.enums.FFElementType
import com.garraro.android.core.feature.fastforms.enums.FFPiiType
import com.garraro.android.core.util.Util
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

data class FFComponent(
    val id: String = "",
    @SerializedName("type") val ffComponentType: FFComponentType = FFComponentType.Unknown,
    @SerializedName("elementType") val ffElementType: FFElementType = FFElementType.Unknown,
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
    @SerializedName("fieldIsRequired") val fieldIsRequired: Boolean = false,
    @SerializedName("isHiddenByDefault") val isHiddenByDefault: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("value")
    val value: String = "",
    @SerializedName("riftPage") val riftPage: String? = null,
    @SerializedName("riftSection") val riftSection: String? = null,
    @SerializedName("riftTarget") val riftTarget: String? = null,
    @SerializedName("fieldIsDisabled") val isReadOnly: Boolean = false,
    @SerializedName("selectableOptions") val ffSelectableOptions: FFSelectableOptions? = null
) {
    // Prefers the hint, then the label, then an empty string
    val labelToUse: String get() {
        // isNullOrBlank lets a whitespace-only hint fall through, so hint " " with label "Name"
        // yields "Name".
        return if (!hint.isNullOrBlank()) {
            hint
        } else if (!label.isNullOrBlank()) {
            label
        } else {
            ""
        }
    }

    /**
     * Both when expressions below list every enum constant and have no null branch, which is what
     * this warning is about.
     */
    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    fun isValid(): Boolean {
        // Layout and Unknown elements fail whatever their value.
        val hasValidElementType = when (ffElementType) {
            FFElementType.Field -> true
            FFElementType.Layout, FFElementType.Unknown -> false
        }
        val hasValidValue = when (ffComponentType) {
            FFComponentType.Address,
            FFComponentType.Date,
            FFComponentType.MultiText,
            FFComponentType.RadioGroup,
            FFComponentType.Text -> {
                // Free-form types need only a non-blank value, so "  " fails and "a" passes.
                value.isNotBlank()
            }
            FFComponentType.BooleanInput -> {
                // BooleanInput never passes, whatever its value holds.
                false
            }
            FFComponentType.Checkbox -> {
                // toBoolean is true only for "true" in any case, so "TRUE" passes and "yes" or "1"
                // fail.
                value.toBoolean()
            }
            FFComponentType.Email -> {
                Util.isValidEmail(value)
            }
            FFComponentType.PhoneNumber -> {
                // A new transformation instance is built on each call just to run its phone check
                // on the raw value.
                PhoneNumberVisualTransformation().isValidPhoneNumber(value)
            }
            // Display and container types never count as valid input.
            FFComponentType.DisplayText, FFComponentType.Page, FFComponentType.Row, FFComponentType.Section, FFComponentType.Unknown -> {
                false
            }
        }
        // Both checks must hold, so a Text component with a Layout element type fails even with a
        // value such as "abc".
        return hasValidElementType && hasValidValue
    }

    fun initHiddenState() {
        // Can only switch hiding on: an already hidden component stays hidden, and a second call
        // changes nothing.
        hideComponent = hideComponent || isHiddenByDefault
    }
}
