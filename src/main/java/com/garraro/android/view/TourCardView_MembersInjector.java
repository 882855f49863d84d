/*
 * Fills the four injected fields of a TourCardView. It holds one Provider per field, and
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes the package-visible field directly. The static setters can also fill a single field, and
 * create is a factory equal to the constructor.
 */
package com.garraro.android.view;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourCardView_MembersInjector implements MembersInjector<TourCardView> {
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public TourCardView_MembersInjector(Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<TourCardView> create(
      Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider) {
    return new TourCardView_MembersInjector(sharedStorageProvider, visibilityHelperProvider, loginManagerProvider, displayUtilProvider);
  }

  /**
   * A value is fetched from each provider on every call, in the order sharedStorage,
   * visibilityHelper, loginManager, displayUtil.
   */
  @Override
  public void injectMembers(TourCardView instance) {
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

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
}
