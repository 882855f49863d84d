/*
 * Declares a single method that takes a HomeRecommendationMenuDialogFragment and fills in its
 * injected dependencies.
 */
package com.garraro.android.core.fragment.dialog.feed;

public interface HomeRecommendationMenuDialogFragment_GeneratedInjector {
  void injectHomeRecommendationMenuDialogFragment(HomeRecommendationMenuDialogFragment homeRecommendationMenuDialogFragment);
}
