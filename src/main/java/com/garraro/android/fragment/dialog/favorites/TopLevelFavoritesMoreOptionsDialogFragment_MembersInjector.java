/*
 * Fills a TopLevelFavoritesMoreOptionsDialogFragment's injected fields from a display-utility
 * provider and a Bouncer provider captured at construction. injectMembers reads each provider once
 * per call. It sets the display utility through the bottom-sheet base injector, then assigns the
 * Bouncer through the static setter below.
 */
package com.garraro.android.fragment.dialog.favorites;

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
public final class TopLevelFavoritesMoreOptionsDialogFragment_MembersInjector implements MembersInjector<TopLevelFavoritesMoreOptionsDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  // Queried once per injectMembers call, so injecting the same fragment again replaces its bouncer
  // with whatever the provider returns at that time.
  private final Provider<Bouncer> bouncerProvider;

  public TopLevelFavoritesMoreOptionsDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<TopLevelFavoritesMoreOptionsDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new TopLevelFavoritesMoreOptionsDialogFragment_MembersInjector(displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(TopLevelFavoritesMoreOptionsDialogFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  // Static so a caller can set only the bouncer; the field is written directly.
  public static void injectBouncer(TopLevelFavoritesMoreOptionsDialogFragment instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
