/*
 * Fills the injected fields of a HomeRecommendationMenuDialogFragment from two providers.
 * injectMembers first sets the display helper through the bottom-sheet base class's injector, then
 * sets the fragment's own bouncer field. The providers are stored rather than their values, so
 * each injection call asks both of them again.
 */
package com.garraro.android.core.fragment.dialog.feed;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendationMenuDialogFragment_MembersInjector implements MembersInjector<HomeRecommendationMenuDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public HomeRecommendationMenuDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<HomeRecommendationMenuDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new HomeRecommendationMenuDialogFragment_MembersInjector(displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(HomeRecommendationMenuDialogFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // The base-class member is set before the subclass's own field.
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Because this is public and static, other code can set the field without a MembersInjector
   * instance, in the same way the base injector's method is called above. It writes the
   * package-visible field directly and makes no null check.
   */
  public static void injectBouncer(HomeRecommendationMenuDialogFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
