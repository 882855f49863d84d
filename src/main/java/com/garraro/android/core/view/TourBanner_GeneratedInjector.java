/*
 * Declares the entry point through which a TourBanner receives its injected fields.
 */
package com.garraro.android.core.view;

public interface TourBanner_GeneratedInjector {
  void injectTourBanner(TourBanner tourBanner);
}
