/*
 * Declares the method that fills a TourInsightQuestionInput's injected fields.
 */
package com.garraro.android.view;

public interface TourInsightQuestionInput_GeneratedInjector {
  void injectTourInsightQuestionInput(TourInsightQuestionInput tourInsightQuestionInput);
}
