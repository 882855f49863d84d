/*
 * Base class for form stages whose footer has a primary button, enabled only while the subclass
 * reports that the input is complete, and a spinner that replaces the button while loading.
 * Subclasses attach textFieldWatcher to their fields so every edit re-checks readiness.
 * setupFooter and the state methods use the views found in onViewCreated, so they can only be
 * called after it.
 */
package com.garraro.android.core.fragment.askAQuestion;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.AbstractRedfinFragment;

public abstract class AbstractStageWithButtonFragment extends AbstractRedfinFragment {
    Button primaryButton;

    ProgressBar progressBar;

    /**
     * Stores the button's original text colors so that re-enabling it restores them after
     * disabling has painted it a different color.
     */
    private ColorStateList normalTextColors;

    protected TextWatcher textFieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-evaluates the footer after every edit, so the button follows isReadyToSubmit as
            // the user types.
            updateFooterState();
        }
    };

    public AbstractStageWithButtonFragment(int layoutResId) {
        super(layoutResId);
    }

    public AbstractStageWithButtonFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        primaryButton = view.findViewById(R.id.primary_button);
        // The colors are read once here, before any footer state change can replace them.
        normalTextColors = primaryButton.getTextColors();
        progressBar = view.findViewById(R.id.spinner);
    }

    protected void setupFooter() {
        primaryButton.setText(getString(R.string.next));
        primaryButton.setAllCaps(true);
        setFooterToNormalState();
        updateFooterState();
    }

    protected void updateFooterState() {
        if (isReadyToSubmit()) {
            setFooterToEnabled();
        } else {
            setFooterToDisabled();
        }
    }

    protected abstract boolean isReadyToSubmit();

    public void setFooterToEnabled() {
        primaryButton.setTextColor(normalTextColors);
        primaryButton.setEnabled(true);
    }

    protected void setFooterToDisabled() {
        // Needs an attached activity, because the color is resolved through getActivity().
        primaryButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_pressed));
        primaryButton.setEnabled(false);
    }

    protected void setFooterToLoadingState() {
        // Loading and normal states only swap visibility and leave the button's enabled state
        // untouched.
        primaryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void setFooterToNormalState() {
        primaryButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
