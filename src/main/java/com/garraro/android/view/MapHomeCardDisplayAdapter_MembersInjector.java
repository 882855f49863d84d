/*
 * Fills the three injectable fields of a MapHomeCardDisplayAdapter for Dagger. The constructor or
 * create captures one provider per field. injectMembers then asks each provider for an instance in
 * a fixed order (display helper, login manager, bouncer) and passes it to the matching static
 * setter, which writes the field directly. The fields already hold values from their initialisers,
 * so running this replaces those values.
 */
package com.garraro.android.view;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapHomeCardDisplayAdapter_MembersInjector
    implements MembersInjector<MapHomeCardDisplayAdapter> {
  private final Provider<SearchResultDisplayHelperUtil> mDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public MapHomeCardDisplayAdapter_MembersInjector(
      Provider<SearchResultDisplayHelperUtil> mDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.mDisplayUtilProvider = mDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<MapHomeCardDisplayAdapter> create(
      Provider<SearchResultDisplayHelperUtil> mDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new MapHomeCardDisplayAdapter_MembersInjector(mDisplayUtilProvider, loginManagerProvider, bouncerProvider);
  }

  /**
   * Each call asks the providers again, so injecting twice can give different objects, depending
   * on each provider's scope.
   */
  @Override
  public void injectMembers(MapHomeCardDisplayAdapter instance) {
    injectMDisplayUtil(instance, mDisplayUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Each static setter writes a single field with no provider involved, for callers that already
   * hold the instance.
   */
  public static void injectMDisplayUtil(MapHomeCardDisplayAdapter instance,
      SearchResultDisplayHelperUtil mDisplayUtil) {
    instance.mDisplayUtil = mDisplayUtil;
  }

  public static void injectLoginManager(MapHomeCardDisplayAdapter instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBouncer(MapHomeCardDisplayAdapter instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
