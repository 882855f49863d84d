/*
 * Checks an EditText when it loses focus by running the supplied predicate on its text. It then
 * shows the errorRes string as the field's error, or clears the error if the text passes.
 */
package com.garraro.feature.askaquestion.ui.fragment

import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes

private const val SET_HINT_DELAY = 200L

class FieldValidationOnFocusChangeListener(
    @StringRes private val errorRes: Int,
    @StringRes private val hintRes: Int,
    private val inputValidationPredicate: (String) -> Boolean
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Views that are not EditTexts are ignored, and gaining focus leaves any existing error in
        // place.
        if (view is EditText) {
            if (!hasFocus) {
                // Show the error only once the field loses focus
                view.error = if (isFieldValid(view)) null else view.context.getString(errorRes)
            }
        }
    }

    private fun isFieldValid(editText: EditText) =
        inputValidationPredicate(editText.text.toString())
}
