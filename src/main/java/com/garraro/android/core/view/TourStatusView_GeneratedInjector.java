/*
 * Hilt entry point installed in the view component, through which a TourStatusView gets its fields
 * injected.
 */
package com.garraro.android.core.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TourStatusView_GeneratedInjector {
  void injectTourStatusView(TourStatusView tourStatusView);
}
