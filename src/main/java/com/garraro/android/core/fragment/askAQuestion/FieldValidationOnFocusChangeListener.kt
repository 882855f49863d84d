/*
 * Checks an EditText when it loses focus. A failing value gets the error string, and a passing
 * value clears it. Gaining focus leaves any error in place, and views that are not EditText are
 * ignored.
 */
package com.garraro.android.core.fragment.askAQuestion

import android.view.View
import android.widget.EditText

private const val SET_HINT_DELAY = 200L
class FieldValidationOnFocusChangeListener(
    private val errorRes: Int,
    private val hintRes: Int,
    private val inputValidationPredicate: (String) -> Boolean,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v !is EditText) {
            return
        }
        with(v) {
            if (!hasFocus) {
                // The error is reassigned on every blur, so correcting the text and leaving the
                // field removes the old message.
                error = if (!isFieldValid()) {
                    context.getString(errorRes)
                } else {
                    null
                }
            }
        }
    }

    /**
     * The predicate receives the whole current text, so an empty field is checked as "".
     */
    private fun EditText.isFieldValid() = inputValidationPredicate(this.text.toString())
}
