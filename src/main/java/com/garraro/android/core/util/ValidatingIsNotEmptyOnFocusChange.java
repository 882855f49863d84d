/*
 * When an EditText loses focus, sets the given error message if its text is empty and clears the
 * error otherwise.
 */
package com.garraro.android.core.util;

import android.view.View;
import android.widget.EditText;

public class ValidatingIsNotEmptyOnFocusChange implements View.OnFocusChangeListener {

    private String errorMessage;

    public ValidatingIsNotEmptyOnFocusChange(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateIsNotEmpty(v);
        }
    }

    private void validateIsNotEmpty(View v) {
        EditText field = (EditText) v;
        // Only zero length counts as empty; a field holding only spaces passes.
        boolean isEmpty = field.getText().toString().isEmpty();
        field.setError(isEmpty ? this.errorMessage : null);
    }
}
