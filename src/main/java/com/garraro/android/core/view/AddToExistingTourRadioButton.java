/*
 * Radio button whose circle is tinted medium gray when unchecked and brand red when checked; every
 * constructor applies the same tint.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.garraro.android.core.R;

public class AddToExistingTourRadioButton extends AppCompatRadioButton {

    public AddToExistingTourRadioButton(Context context) {
        super(context);
        setupStyling();
    }

    public AddToExistingTourRadioButton(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        setupStyling();
    }

    public AddToExistingTourRadioButton(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        setupStyling();
    }

    private void setupStyling() {
        // A ColorStateList uses the first state set that matches, and the negated attribute means
        // not checked, so these two entries cover both states.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                },
                new int[] {
                        getContext().getResources().getColor(R.color.redfin_gray_medium),
                        getContext().getResources().getColor(R.color.redbrand_red)
                }
        );
        // The compat helper applies the tint on older platform versions as well.
        CompoundButtonCompat.setButtonTintList(this, colorStateList);
    }

}
