/*
 * Contract through which a component injects dependencies into a MultiUnitProminentPhotoCardView.
 */
package com.garraro.android.core.view.homecard;

public interface MultiUnitProminentPhotoCardView_GeneratedInjector {
  void injectMultiUnitProminentPhotoCardView(MultiUnitProminentPhotoCardView multiUnitProminentPhotoCardView);
}
