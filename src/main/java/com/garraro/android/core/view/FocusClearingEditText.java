/*
 * An EditText that drops its focus when the back key is released, catching the key before the
 * input method sees it.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class FocusClearingEditText extends AppCompatEditText {

    public FocusClearingEditText(Context context) {
        super(context);
    }

    public FocusClearingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusClearingEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event)
    {
        // Only an uncancelled release while the view is visible counts, so one back press clears
        // focus once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP &&
                !event.isCanceled() &&
                this.getVisibility() == View.VISIBLE) {
            this.clearFocus();
        }
        // The event is still passed on, so the keyboard handles back as usual.
        return super.dispatchKeyEventPreIme(event);
    }
}
