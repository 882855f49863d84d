/*
 * Dagger component interface method that injects a MortgageCalculatorBreakdownGraphView instance.
 */
package com.garraro.android.core.view;

public interface MortgageCalculatorBreakdownGraphView_GeneratedInjector {
  void injectMortgageCalculatorBreakdownGraphView(
      MortgageCalculatorBreakdownGraphView mortgageCalculatorBreakdownGraphView);
}
