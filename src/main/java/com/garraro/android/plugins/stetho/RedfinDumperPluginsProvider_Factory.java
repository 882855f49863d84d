/*
 * Dagger factory for the plugins provider. It holds one javax.inject.Provider per constructor
 * parameter, and on each get it asks every Provider for a value and passes the thirteen values to
 * newInstance in constructor order. create builds the factory from the Providers, and newInstance
 * builds the object directly from ready values. Neither path sets the field-injected
 * debugSettingsUseCase, so the returned object has that field unset.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedfinDumperPluginsProvider_Factory implements Factory<RedfinDumperPluginsProvider> {
  /**
   * Dependencies are held as Providers, so each is resolved when get runs rather than when the
   * factory is built.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Only stores the Providers. None is called here, so constructing the factory resolves no
   * dependency.
   */
  public RedfinDumperPluginsProvider_Factory(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Context> mContextProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.mContextProvider = mContextProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  /**
   * Keeps no instance. Each call asks all thirteen Providers once, in parameter order, and
   * constructs a new provider object. Any single-instance reuse has to come from whatever caches
   * this factory's result.
   */
  @Override
  public RedfinDumperPluginsProvider get() {
    return newInstance(appStateProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get(), homeSearchUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), loginHelperProvider.get(), pushNotificationManagerProvider.get(), sharedStorageProvider.get(), mContextProvider.get(), homeUseCaseProvider.get(), navigationHelperProvider.get(), displayUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it performs no checks on the Providers it
   * receives.
   */
  public static RedfinDumperPluginsProvider_Factory create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Context> mContextProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    // Passes the Providers through in the same order the constructor declares them.
    return new RedfinDumperPluginsProvider_Factory(appStateProvider, bouncerProvider, loginManagerProvider, loginUseCaseProvider, homeSearchUseCaseProvider, redfinUrlUseCaseProvider, loginHelperProvider, pushNotificationManagerProvider, sharedStorageProvider, mContextProvider, homeUseCaseProvider, navigationHelperProvider, displayUtilProvider);
  }

  /**
   * A plain constructor call with ready values. The argument order here must line up with the
   * provider's constructor, with the Context becoming its mContext.
   */
  public static RedfinDumperPluginsProvider newInstance(AppState appState, Bouncer bouncer,
      LoginManager loginManager, LoginUseCase loginUseCase, HomeSearchUseCase homeSearchUseCase,
      RedfinUrlUseCase redfinUrlUseCase, LoginHelper loginHelper,
      PushNotificationManager pushNotificationManager, SharedStorage sharedStorage, Context context,
      HomeUseCase homeUseCase, NavigationHelper navigationHelper, DisplayUtil displayUtil) {
    return new RedfinDumperPluginsProvider(appState, bouncer, loginManager, loginUseCase, homeSearchUseCase, redfinUrlUseCase, loginHelper, pushNotificationManager, sharedStorage, context, homeUseCase, navigationHelper, displayUtil);
  }
}
