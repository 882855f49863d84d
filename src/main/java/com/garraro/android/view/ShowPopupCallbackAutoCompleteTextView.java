/*
 * An autocomplete text field that tells optional listeners two things: when its suggestion
 * dropdown opens, and when a back key is released before the input method handles it. Each setter
 * replaces the stored callback, and passing null turns that report off.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class ShowPopupCallbackAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public interface PopupShownCallback {
        void onPopupShown();
    }

    public interface KeyboardHiddenCallback {
        void onKeyBoardHidden();
    }

    private PopupShownCallback popupShownCallback;

    private KeyboardHiddenCallback keyboardHiddenCallback;

    public ShowPopupCallbackAutoCompleteTextView(Context context) {
        super(context);
    }

    public ShowPopupCallbackAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowPopupCallbackAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPopupShownCallback(PopupShownCallback callback) {
        popupShownCallback = callback;
    }

    public void setKeyboardHiddenCallback(KeyboardHiddenCallback callback) {
        keyboardHiddenCallback = callback;
    }

    @Override
    public void showDropDown() {
        // Fires before super shows the popup, and only if the popup was not already open, so
        // repeat calls while it is open stay silent.
        if (!isPopupShowing() && popupShownCallback != null) {
            popupShownCallback.onPopupShown();
        }
        super.showDropDown();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one back press reports once. The event still goes to super
        // either way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboardHiddenCallback != null) {
            keyboardHiddenCallback.onKeyBoardHidden();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
