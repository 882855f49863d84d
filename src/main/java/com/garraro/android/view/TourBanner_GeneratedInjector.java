/*
 * Injection entry point that declares how a TourBanner receives its dependencies.
 */
package com.garraro.android.view;

public interface TourBanner_GeneratedInjector {
  public void injectTourBanner(TourBanner tourBanner);
}
