/*
 * Fills a DetailedCopDrawerFragment's injected fields from two stored providers. Each
 * injectMembers call reads each provider once and passes the display helper to the bottom-sheet
 * base class's static setter. It then sets the fragment's own bouncer field, so the inherited
 * member is set before the subclass one.
 */
package com.garraro.android.core.fragment.copDrawer;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DetailedCopDrawerFragment_MembersInjector implements MembersInjector<DetailedCopDrawerFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public DetailedCopDrawerFragment_MembersInjector(Provider<DisplayUtil> displayUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept, not read, until injectMembers runs.
   */
  public static MembersInjector<DetailedCopDrawerFragment> create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new DetailedCopDrawerFragment_MembersInjector(displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(DetailedCopDrawerFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectBouncer(DetailedCopDrawerFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
