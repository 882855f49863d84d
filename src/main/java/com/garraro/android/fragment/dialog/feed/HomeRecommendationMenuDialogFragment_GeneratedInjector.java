/*
 * Declares the component method that fills a HomeRecommendationMenuDialogFragment's injected
 * fields with dependencies.
 */
package com.garraro.android.fragment.dialog.feed;

public interface HomeRecommendationMenuDialogFragment_GeneratedInjector {
  void injectHomeRecommendationMenuDialogFragment(
      HomeRecommendationMenuDialogFragment homeRecommendationMenuDialogFragment);
}
