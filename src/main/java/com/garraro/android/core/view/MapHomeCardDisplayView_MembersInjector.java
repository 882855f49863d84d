/*
 * Fills the five dependency fields of a MapHomeCardDisplayView from Dagger providers. The
 * constructor or the static create factory captures one provider per dependency. injectMembers
 * then asks each provider for a value and hands it to a matching static setter, which writes the
 * view's field directly. The static setters can also be called on their own to set a single field
 * without touching the others.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MapHomeCardDisplayView_MembersInjector implements MembersInjector<MapHomeCardDisplayView> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains its values through
   * get() at injection time. Whether those are new or shared instances depends on how each
   * provider was bound.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public MapHomeCardDisplayView_MembersInjector(Provider<SharedStorage> sharedStorageProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, passing all five providers
   * straight through in the same order.
   */
  public static MembersInjector<MapHomeCardDisplayView> create(
      Provider<SharedStorage> sharedStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new MapHomeCardDisplayView_MembersInjector(sharedStorageProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Fields are written in a fixed order: storage first and the mobile config use case last.
   * Nothing here reads a field back, so the order only matters if some provider's get() has side
   * effects.
   */
  @Override
  public void injectMembers(MapHomeCardDisplayView instance) {
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
  }

  /**
   * Each setter assigns the view's field directly, so those fields must be non-private and visible
   * within this package. A null argument is stored as is, with no check.
   */
  public static void injectSharedStorage(MapHomeCardDisplayView instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectLoginManager(MapHomeCardDisplayView instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBouncer(MapHomeCardDisplayView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectDisplayUtil(MapHomeCardDisplayView instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectMobileConfigUseCase(MapHomeCardDisplayView instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }
}
