/*
 * Hilt entry point installed in the fragment component. The generated component implements this
 * method to perform field injection on a HomeRecommendationMenuDialogFragment instance.
 */
package com.garraro.feature.feed.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeRecommendationMenuDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeRecommendationMenuDialogFragment_GeneratedInjector {
  void injectHomeRecommendationMenuDialogFragment(
      HomeRecommendationMenuDialogFragment homeRecommendationMenuDialogFragment);
}
