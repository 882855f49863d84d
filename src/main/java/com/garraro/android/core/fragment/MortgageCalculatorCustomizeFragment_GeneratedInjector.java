/*
 * Declares one method that takes a MortgageCalculatorCustomizeFragment to be injected.
 */
package com.garraro.android.core.fragment;

public interface MortgageCalculatorCustomizeFragment_GeneratedInjector {
  void injectMortgageCalculatorCustomizeFragment(
      MortgageCalculatorCustomizeFragment mortgageCalculatorCustomizeFragment);
}
