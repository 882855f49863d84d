/*
 * Declares the method a component uses to inject a MultiUnitSummaryHomeCardView.
 */
package com.garraro.android.core.view;

public interface MultiUnitSummaryHomeCardView_GeneratedInjector {
  void injectMultiUnitSummaryHomeCardView(MultiUnitSummaryHomeCardView multiUnitSummaryHomeCardView);
}
