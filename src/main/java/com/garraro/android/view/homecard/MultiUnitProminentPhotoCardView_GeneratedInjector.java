/*
 * Hilt entry point on the view component; Hilt_MultiUnitProminentPhotoCardView casts the component
 * to it to inject MultiUnitProminentPhotoCardView fields.
 */
package com.garraro.android.view.homecard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MultiUnitProminentPhotoCardView_GeneratedInjector {
  void injectMultiUnitProminentPhotoCardView(MultiUnitProminentPhotoCardView multiUnitProminentPhotoCardView);
}
