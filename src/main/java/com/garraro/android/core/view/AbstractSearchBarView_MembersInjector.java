/*
 * Fills the injected bouncer and displayUtil fields of an AbstractSearchBarView. injectMembers
 * asks each stored provider for a value at the moment it is called and passes that value to a
 * static setter, which writes the field directly.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AbstractSearchBarView_MembersInjector implements MembersInjector<AbstractSearchBarView> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public AbstractSearchBarView_MembersInjector(Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<AbstractSearchBarView> create(Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new AbstractSearchBarView_MembersInjector(bouncerProvider, displayUtilProvider);
  }

  @Override
  public void injectMembers(AbstractSearchBarView instance) {
    injectBouncer(instance, bouncerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  /**
   * These setters are static, so a caller that already holds a value can set the field without
   * building the injector; they need the field to be visible from this package.
   */
  public static void injectBouncer(AbstractSearchBarView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectDisplayUtil(AbstractSearchBarView instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
