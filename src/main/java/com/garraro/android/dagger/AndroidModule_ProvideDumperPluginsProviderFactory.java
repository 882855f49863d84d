/*
 * Assembles a Stetho DumperPluginsProvider from ten dependencies covering app state, login,
 * search, URL handling, push notifications, shared storage and a Context. The constructor and
 * create store one provider per dependency. get() resolves all ten and passes them, in parameter
 * order, to the static helper, which calls AndroidModule.provideDumperPluginsProvider and adds the
 * null check. Nothing is cached, so each get() resolves every provider again. Adding or removing a
 * dependency means changing the fields, constructor, create, get and the static helper together.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.facebook.stetho.DumperPluginsProvider;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDumperPluginsProviderFactory implements Factory<DumperPluginsProvider> {
  private final AndroidModule module;

  /**
   * Each provider field here and below holds an unresolved dependency; none is asked for its value
   * until get() runs.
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

  private final Provider<Context> contextProvider;

  /**
   * The providers are only stored here. A null module is not rejected at this point, but it makes
   * get() fail with a NullPointerException when the module method is invoked on it.
   */
  public AndroidModule_ProvideDumperPluginsProviderFactory(AndroidModule module,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DumperPluginsProvider get() {
    // All ten providers are resolved left to right, AppState first and Context last, before the
    // module method runs. An exception from any provider stops the chain there, and no plugins
    // provider is built.
    return provideDumperPluginsProvider(module, appStateProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get(), homeSearchUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), loginHelperProvider.get(), pushNotificationManagerProvider.get(), sharedStorageProvider.get(), contextProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, giving a static entry point
   * that avoids calling new directly.
   */
  public static AndroidModule_ProvideDumperPluginsProviderFactory create(AndroidModule module,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDumperPluginsProviderFactory(module, appStateProvider, bouncerProvider, loginManagerProvider, loginUseCaseProvider, homeSearchUseCaseProvider, redfinUrlUseCaseProvider, loginHelperProvider, pushNotificationManagerProvider, sharedStorageProvider, contextProvider);
  }

  /**
   * The module method receives the already-resolved instances in this parameter order. A null
   * return is turned into a NullPointerException by checkNotNullFromProvides instead of reaching
   * the caller.
   */
  public static DumperPluginsProvider provideDumperPluginsProvider(AndroidModule instance,
      AppState appState, Bouncer bouncer, LoginManager loginManager, LoginUseCase loginUseCase,
      HomeSearchUseCase homeSearchUseCase, RedfinUrlUseCase redfinUrlUseCase,
      LoginHelper loginHelper, PushNotificationManager pushNotificationManager,
      SharedStorage sharedStorage, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDumperPluginsProvider(appState, bouncer, loginManager, loginUseCase, homeSearchUseCase, redfinUrlUseCase, loginHelper, pushNotificationManager, sharedStorage, context));
  }
}
