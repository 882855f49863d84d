/*
 * Dagger members injector for TourCardView. It keeps one provider per injected field. Asked to
 * inject a card, it pulls an instance from each provider and assigns it directly to the matching
 * package-private field. The static create factory and the public constructor take the same five
 * providers in the same order. The static per-field methods let a caller set a single dependency
 * on its own.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TourCardView_MembersInjector implements MembersInjector<TourCardView> {
  /**
   * Providers are only stored here. Nothing is resolved until injectMembers runs.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourCardView_MembersInjector(Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<LoginManager> loginManagerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<TourCardView> create(Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<LoginManager> loginManagerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new TourCardView_MembersInjector(sharedStorageProvider, visibilityHelperProvider, loginManagerProvider, displayUtilProvider, bouncerProvider);
  }

  /**
   * Fields are filled in this order: storage, visibility helper, login manager, display helper,
   * feature-flag helper. Each provider is queried once per card, so an unscoped binding gives each
   * card its own instance. Everything is set here before setTourData can read loginManager,
   * bouncer or displayUtil.
   */
  @Override
  public void injectMembers(TourCardView instance) {
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * A plain field write works because this class shares the card's package and the fields are
   * package-private.
   */
  public static void injectSharedStorage(TourCardView instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectVisibilityHelper(TourCardView instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectLoginManager(TourCardView instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectDisplayUtil(TourCardView instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectBouncer(TourCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
