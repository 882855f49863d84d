/*
 * Declares the entry point that injects a MultiUnitSummaryHomeCardView.
 */
package com.garraro.android.view;

public interface MultiUnitSummaryHomeCardView_GeneratedInjector {
  void injectMultiUnitSummaryHomeCardView(MultiUnitSummaryHomeCardView multiUnitSummaryHomeCardView);
}
