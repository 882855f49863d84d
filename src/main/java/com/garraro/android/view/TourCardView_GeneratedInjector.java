/*
 * Declares the injection entry point that fills a TourCardView's injected fields.
 */
package com.garraro.android.view;

public interface TourCardView_GeneratedInjector {
  void injectTourCardView(TourCardView tourCardView);
}
