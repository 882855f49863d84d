/*
 * Declares the one hook that injects a TourStatusView's members.
 */
package com.garraro.android.view;

public interface TourStatusView_GeneratedInjector {
  void injectTourStatusView(TourStatusView tourStatusView);
}
