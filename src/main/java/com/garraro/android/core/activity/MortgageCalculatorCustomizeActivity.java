/*
 * Hosts the mortgage calculator customization screen in a single-fragment activity and returns the
 * user's edits to the caller. onCreate reads the incoming MortgageCalculatorDisplay from the
 * intent before calling the base onCreate, and createFragment passes that display to the new
 * fragment. On back press the activity asks the fragment for its current display and sets it as an
 * OK result before the base back handling finishes the screen.
 */
package com.garraro.android.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.MortgageCalculatorCustomizeFragment;
import com.garraro.android.core.model.MortgageCalculatorDisplay;
import com.garraro.android.core.util.MortgageCalculatorUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class MortgageCalculatorCustomizeActivity extends Hilt_MortgageCalculatorCustomizeActivity {

	private static final String GA_PAGE_NAME = "mortgage_calculator";
	public static final String MORTGAGE_CALCULATOR_ACTIVITY_DISPLAY =
			"com.garraro.android.core.activity.mortgageCalculatorDisplay";

	@Inject
	MortgageRatesUseCase mortgageRatesUseCase;

	@Inject
	MortgageCalculatorUtil mortgageCalculatorUtil;

	private MortgageCalculatorDisplay display;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		// Null when the extra is missing, in which case the fragment is created with a null
		// display.
		display = (MortgageCalculatorDisplay) intent.getSerializableExtra(
				MORTGAGE_CALCULATOR_ACTIVITY_DISPLAY);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected Fragment createFragment() {
		return MortgageCalculatorCustomizeFragment.newInstance(display);
	}

	@Override
	public void onBackPressed() {
		setMortgageCalculatorActivityResult();
		super.onBackPressed();
	}

	/**
	 * Falls back to the display received in the intent when the hosted fragment is absent or of
	 * another type, so the result always carries a display value, possibly null.
	 */
	public void setMortgageCalculatorActivityResult() {
		Fragment fragment = getFragment();
		if (fragment != null && fragment instanceof MortgageCalculatorCustomizeFragment) {
			display = ((MortgageCalculatorCustomizeFragment) fragment).getDisplay();
		}
		// The same constant serves as both the intent action and the extra key.
		Intent data = new Intent(MortgageCalculatorCustomizeFragment.MORTGAGE_CALCULATOR_BACK_PRESSED);
		data.putExtra(MortgageCalculatorCustomizeFragment.MORTGAGE_CALCULATOR_BACK_PRESSED, display);
		setResult(RESULT_OK, data);
	}

	@Override public boolean shouldTrackPageViewOnLoad() {
		return true;
	}

	@Override public String getTrackingPageName() {
		return GA_PAGE_NAME;
	}
}
