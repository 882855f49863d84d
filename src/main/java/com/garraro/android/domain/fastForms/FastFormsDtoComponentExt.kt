/*
 * Decides whether a form component passes required-field validation by comparing its element type
 * and input type against the enums' JSON names and checking its value by type.
 */
package com.garraro.android.domain.fastForms

import com.garraro.android.model.fastForms.FastFormsElementType
import com.garraro.android.model.fastForms.FastFormsType
import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent
import com.garraro.android.core.util.Util

fun FastFormsDtoComponent.isValid(): Boolean {
    return when {
        // Anything that is not a field, or whose required flag is null or false, passes without
        // its value being looked at.
        elementType != FastFormsElementType.FIELD.jsonName || fieldIsRequired == null || fieldIsRequired == false -> true
        type == FastFormsType.ADDRESS.jsonName -> !value.isNullOrBlank()
        // A required checkbox passes only when its value is exactly the string "true"; any
        // unlisted type reaches else and fails.
        type == FastFormsType.CHECKBOX.jsonName -> value == "true"
        type == FastFormsType.DATE.jsonName -> !value.isNullOrBlank()
        type == FastFormsType.EMAIL.jsonName -> Util.isValidEmail(value)
        type == FastFormsType.PHONE_NUMBER.jsonName -> Util.isValidPhone(value)
        type == FastFormsType.MULTI_TEXT.jsonName || type == FastFormsType.TEXT.jsonName -> !value.isNullOrBlank()
        else -> false
    }
}
