/*
 * Creates RedfinDumperPluginsProvider for Dagger from sixteen Providers. Fifteen feed the
 * constructor in its exact parameter order, and the sixteenth supplies the field-injected
 * DebugSettingsUseCase. create wraps the Providers in a factory, get resolves them and assembles
 * the instance, and newInstance is the bare constructor call that get uses. Construction always
 * comes before field injection, matching the order RedfinDumperPluginsProvider relies on.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;

import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.search.brokerage.gisproto.GisProtoUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.FetchHomes;
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RedfinDumperPluginsProvider from one Provider for each constructor dependency, then sets
 * its injected field from one more. It does no caching itself, so each get() constructs a new
 * instance.
 */
public final class RedfinDumperPluginsProvider_Factory
    implements Factory<RedfinDumperPluginsProvider> {
  /**
   * Provider fields are declared in constructor parameter order. Each is asked for a value only
   * when get() runs, not when the factory is built.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider;

  private final Provider<FetchHomes> fetchHomesProvider;

  private final Provider<GisProtoUtil> gisProtoUtilProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Named after the mContext field, but it feeds the constructor's context parameter.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Kept apart from the constructor providers because DebugSettingsUseCase is not a constructor
   * parameter; get() applies it after construction.
   */
  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  /**
   * Only stores the Providers; none of them is called until get().
   */
  public RedfinDumperPluginsProvider_Factory(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider,
      Provider<FetchHomes> fetchHomesProvider, Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Context> mContextProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.nextSearchParamsHolderProvider = nextSearchParamsHolderProvider;
    this.fetchHomesProvider = fetchHomesProvider;
    this.gisProtoUtilProvider = gisProtoUtilProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.mContextProvider = mContextProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
  }

  @Override
  public RedfinDumperPluginsProvider get() {
    // Each Provider's get() is called once per factory get(), in the same order as the constructor
    // parameters. Whether those calls return shared or new objects depends on each Provider.
    RedfinDumperPluginsProvider instance = newInstance(appStateProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get(), nextSearchParamsHolderProvider.get(), fetchHomesProvider.get(), gisProtoUtilProvider.get(), redfinUrlUseCaseProvider.get(), loginHelperProvider.get(), pushNotificationManagerProvider.get(), sharedStorageProvider.get(), mContextProvider.get(), homeUseCaseProvider.get(), navigationHelperProvider.get(), displayUtilProvider.get());
    // Runs after newInstance, so the provider's constructor never sees debugSettingsUseCase.
    // Skipping this step would leave that field null when its get() builds WebserverDumperPlugin
    // and LogTouchEventsDumperPlugin.
    RedfinDumperPluginsProvider_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. Each Provider has its own type parameter, so swapping
   * two arguments fails to compile.
   */
  public static RedfinDumperPluginsProvider_Factory create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<NextSearchParamsHolder> nextSearchParamsHolderProvider,
      Provider<FetchHomes> fetchHomesProvider, Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Context> mContextProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    return new RedfinDumperPluginsProvider_Factory(appStateProvider, bouncerProvider, loginManagerProvider, loginUseCaseProvider, nextSearchParamsHolderProvider, fetchHomesProvider, gisProtoUtilProvider, redfinUrlUseCaseProvider, loginHelperProvider, pushNotificationManagerProvider, sharedStorageProvider, mContextProvider, homeUseCaseProvider, navigationHelperProvider, displayUtilProvider, debugSettingsUseCaseProvider);
  }

  /**
   * Builds the instance without field injection, so debugSettingsUseCase is still null on the
   * returned object, and callers other than get() must set it themselves. Arguments go straight to
   * the constructor in its declared order.
   */
  public static RedfinDumperPluginsProvider newInstance(AppState appState, Bouncer bouncer,
      LoginManager loginManager, LoginUseCase loginUseCase,
      NextSearchParamsHolder nextSearchParamsHolder, FetchHomes fetchHomes,
      GisProtoUtil gisProtoUtil, RedfinUrlUseCase redfinUrlUseCase, LoginHelper loginHelper,
      PushNotificationManager pushNotificationManager, SharedStorage sharedStorage, Context context,
      HomeUseCase homeUseCase, NavigationHelper navigationHelper, DisplayUtil displayUtil) {
    return new RedfinDumperPluginsProvider(appState, bouncer, loginManager, loginUseCase, nextSearchParamsHolder, fetchHomes, gisProtoUtil, redfinUrlUseCase, loginHelper, pushNotificationManager, sharedStorage, context, homeUseCase, navigationHelper, displayUtil);
  }
}
