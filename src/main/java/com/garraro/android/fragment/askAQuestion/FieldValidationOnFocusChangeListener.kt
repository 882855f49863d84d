package com.garraro.android.fragment.askAQuestion

import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes

/**
 * Provides functionality for [EditText]s to know when their input is valid.
 *
 * @property errorRes the string resource for the error when the input is invalid
 * @property hintRes the string resource for the hint in the [EditText]
 * @property inputValidationPredicate the function that takes an input string and validates it
 */
class FieldValidationOnFocusChangeListener(
    @StringRes private val errorRes: Int,
    @StringRes private val hintRes: Int,
    private val inputValidationPredicate: (input: String) -> Boolean
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view !is EditText) return
        // Validation only runs when focus is lost. Gaining focus leaves any earlier error in
        // place, and a valid input clears it by setting null.
        when (hasFocus) {
            false -> {
                view.error =
                    if (view.isFieldValid()) null
                    else view.context.getString(errorRes)
            }
        }
    }

    private fun EditText.isFieldValid() =
        inputValidationPredicate(text.toString())
}
