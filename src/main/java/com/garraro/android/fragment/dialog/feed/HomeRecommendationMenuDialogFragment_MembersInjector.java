/*
 * Fills a HomeRecommendationMenuDialogFragment's injected fields from a display-utility provider
 * and a Bouncer provider held since construction. It follows the same two-step order as the
 * favorites more-options injector: the base-class display utility first, then the fragment's
 * bouncer.
 */
package com.garraro.android.fragment.dialog.feed;

import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeRecommendationMenuDialogFragment_MembersInjector implements MembersInjector<HomeRecommendationMenuDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public HomeRecommendationMenuDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  // Static factory matching the constructor, so callers get the injector typed by its
  // MembersInjector interface.
  public static MembersInjector<HomeRecommendationMenuDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new HomeRecommendationMenuDialogFragment_MembersInjector(displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(HomeRecommendationMenuDialogFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  // Writes the field directly, so HomeRecommendationMenuDialogFragment must keep bouncer
  // non-private and assignable.
  public static void injectBouncer(HomeRecommendationMenuDialogFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
