package com.garraro.android.core.activity;

/**
 * Implemented by the Hilt component to fill MortgageCalculatorCustomizeActivity's injected fields.
 */
public interface MortgageCalculatorCustomizeActivity_GeneratedInjector {
  void injectMortgageCalculatorCustomizeActivity(
      MortgageCalculatorCustomizeActivity mortgageCalculatorCustomizeActivity
  );
}
