/*
 * Assigns the adapter's three injected dependencies from Dagger providers, with each injectMembers
 * call fetching one value per provider and writing it straight into the matching field. The
 * adapter's own field initializers have already filled these fields, so injection replaces those
 * values.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapHomeCardDisplayAdapter_MembersInjector implements MembersInjector<MapHomeCardDisplayAdapter> {
  private final Provider<SearchResultDisplayHelperUtil> mDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public MapHomeCardDisplayAdapter_MembersInjector(
      Provider<SearchResultDisplayHelperUtil> mDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    this.mDisplayUtilProvider = mDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<MapHomeCardDisplayAdapter> create(
      Provider<SearchResultDisplayHelperUtil> mDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new MapHomeCardDisplayAdapter_MembersInjector(mDisplayUtilProvider, loginManagerProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(MapHomeCardDisplayAdapter instance) {
    // Each provider is queried once per call, in display util, login manager, bouncer order.
    injectMDisplayUtil(instance, mDisplayUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  // These static setters write the fields directly, which works because the injector shares the
  // adapter's package.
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
