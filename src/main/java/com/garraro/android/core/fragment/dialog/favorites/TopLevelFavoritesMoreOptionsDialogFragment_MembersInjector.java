/*
 * Injects the two fields of a TopLevelFavoritesMoreOptionsDialogFragment from stored providers.
 * injectMembers sets the display utility through the base bottom-sheet fragment's injector,
 * because that field is inherited. It then sets the bouncer through this class's own static
 * setter, which assigns the field directly.
 */
package com.garraro.android.core.fragment.dialog.favorites;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopLevelFavoritesMoreOptionsDialogFragment_MembersInjector implements MembersInjector<TopLevelFavoritesMoreOptionsDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  // Supplies the Bouncer that is written to the fragment's bouncer field, with get called once per
  // injectMembers call.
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
    // Runs after the inherited field has been set, so the display utility provider is always asked
    // before the bouncer provider.
    injectBouncer(instance, bouncerProvider.get());
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.favorites.TopLevelFavoritesMoreOptionsDialogFragment.bouncer")
  public static void injectBouncer(TopLevelFavoritesMoreOptionsDialogFragment instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
