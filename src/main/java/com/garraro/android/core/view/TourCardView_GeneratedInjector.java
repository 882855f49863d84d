/*
 * Declares the entry point through which a TourCardView receives its injected fields.
 */
package com.garraro.android.core.view;

public interface TourCardView_GeneratedInjector {
  void injectTourCardView(TourCardView tourCardView);
}
