/*
 * Declares the single hook that injects MortgageCalculatorCustomizeActivity's members.
 */
package com.garraro.android.activity;

public interface MortgageCalculatorCustomizeActivity_GeneratedInjector {
  void injectMortgageCalculatorCustomizeActivity(
      MortgageCalculatorCustomizeActivity mortgageCalculatorCustomizeActivity);
}
