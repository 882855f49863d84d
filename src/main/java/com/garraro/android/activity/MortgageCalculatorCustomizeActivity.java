/*
 * Hosts the mortgage calculator customize fragment, passing it a display object read from the
 * launching intent. When the user backs out, it returns the edited display to the caller.
 */
package com.garraro.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.fragment.MortgageCalculatorCustomizeFragment;
import com.garraro.android.model.MortgageCalculatorDisplay;
import com.garraro.android.util.MortgageCalculatorUtil;

import javax.inject.Inject;

public class MortgageCalculatorCustomizeActivity extends Hilt_MortgageCalculatorCustomizeActivity {

    public static final String MORTGAGE_CALCULATOR_ACTIVITY_DISPLAY = "com.garraro.android.activity.mortgageCalculatorDisplay";
    private static final String GA_PAGE_NAME = "mortgage_calculator";
    private MortgageCalculatorDisplay display;

    @Inject MortgageCalculatorUtil mortgageCalculatorUtil;
    @Inject MortgageRatesUseCase mortgageRatesUseCase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read ahead of the base onCreate so that display is already set if the base setup builds
        // the fragment.
        display = (MortgageCalculatorDisplay) getIntent().getSerializableExtra(MORTGAGE_CALCULATOR_ACTIVITY_DISPLAY);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return MortgageCalculatorCustomizeFragment.newInstance(display);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setMortgageCalculatorActivityResult();
        super.onBackPressed();
    }

    /**
     * Uses the fragment's current display when that fragment is present; otherwise it falls back
     * to the display from the intent. Either way the caller gets RESULT_OK under one key that
     * serves as both action and extra name.
     */
    public void setMortgageCalculatorActivityResult() {
        Fragment fragment = getFragment();
        if(fragment != null && fragment instanceof MortgageCalculatorCustomizeFragment) {
            display = ((MortgageCalculatorCustomizeFragment)fragment).getDisplay();
        }

        Intent intent = new Intent(MortgageCalculatorCustomizeFragment.MORTGAGE_CALCULATOR_BACK_PRESSED);
        intent.putExtra(MortgageCalculatorCustomizeFragment.MORTGAGE_CALCULATOR_BACK_PRESSED, display);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    @Override
    public boolean shouldTrackPageViewOnLoad() {
        return true;
    }

}
