/*
 * Fills a DetailedCopDrawerFragment's injected fields from two stored providers under Dagger's
 * MembersInjector contract. The constructor and create only keep the providers. Each injectMembers
 * call pulls one value from each provider. It hands the display helper to the bottom-sheet base
 * class's injector, then sets the bouncer field through the static helper here.
 */
package com.garraro.android.fragment.copDrawer;

import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedCopDrawerFragment_MembersInjector implements MembersInjector<DetailedCopDrawerFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public DetailedCopDrawerFragment_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<DetailedCopDrawerFragment> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new DetailedCopDrawerFragment_MembersInjector(displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(DetailedCopDrawerFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // Runs after the base-class assignment, so fields of the base type are always written before
    // this subclass field.
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Writes the field directly, so bouncer cannot be private in DetailedCopDrawerFragment. A test
   * can call this to place a fake without building providers.
   */
  public static void injectBouncer(DetailedCopDrawerFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
