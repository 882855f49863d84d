/*
 * Sets three fields of a CompHomePagerAdapter: the visibility helper, the app state and the
 * bouncer. The providers are held from create or the constructor. injectMembers asks each provider
 * for a value and passes it to the matching static method, which assigns the adapter field
 * directly. Because those methods are public and static, code holding an adapter can set any one
 * of the three without building this injector.
 */
package com.garraro.android.view;

import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompHomePagerAdapter_MembersInjector implements MembersInjector<CompHomePagerAdapter> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CompHomePagerAdapter_MembersInjector(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<CompHomePagerAdapter> create(
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    return new CompHomePagerAdapter_MembersInjector(visibilityHelperProvider, appStateProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(CompHomePagerAdapter instance) {
    // The order is visibility helper, then app state, then bouncer; if one get throws, the fields
    // after it keep their earlier values.
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectVisibilityHelper(CompHomePagerAdapter instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectAppState(CompHomePagerAdapter instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(CompHomePagerAdapter instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
