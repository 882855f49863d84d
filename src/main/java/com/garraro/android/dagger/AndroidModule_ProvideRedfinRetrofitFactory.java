/*
 * Supplies the Retrofit builder object by resolving seven dependencies and passing them to the
 * module's matching provide method. The dependencies are app state, launch history, advertising
 * id, a URL use case, mobile config, an OkHttp client and a Gson instance. The OkHttpClient and
 * Gson come from the graph rather than being created here, so their setup is decided wherever they
 * are bound. Each get() resolves all seven providers and calls the module again, with nothing
 * cached. A null from the module becomes a NullPointerException through checkNotNullFromProvides.
 */
package com.garraro.android.dagger;

import com.google.gson.Gson;
import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AndroidModule_ProvideRedfinRetrofitFactory implements Factory<RedfinRetrofitBuilder> {
  private final AndroidModule module;

  private final Provider<AppState> appStateProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<MobileConfigManager> mobileConfigManagerProvider;

  /**
   * This class holds only the provider, never a client; a client is fetched on every get() call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AndroidModule_ProvideRedfinRetrofitFactory(AndroidModule module,
      Provider<AppState> appStateProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.mobileConfigManagerProvider = mobileConfigManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RedfinRetrofitBuilder get() {
    // The seven providers are resolved in argument order before the module runs. If one throws,
    // the later ones are never asked and no builder is produced.
    return provideRedfinRetrofit(module, appStateProvider.get(), launchHistoryUseCaseProvider.get(), advertisingIdManagerProvider.get(), redfinUrlUseCaseProvider.get(), mobileConfigManagerProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AndroidModule_ProvideRedfinRetrofitFactory create(AndroidModule module,
      Provider<AppState> appStateProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AndroidModule_ProvideRedfinRetrofitFactory(module, appStateProvider, launchHistoryUseCaseProvider, advertisingIdManagerProvider, redfinUrlUseCaseProvider, mobileConfigManagerProvider, okHttpClientProvider, gsonProvider);
  }

  /**
   * Static form that takes resolved dependencies directly; they reach the module method unchanged
   * and in the same order, after the module instance.
   */
  public static RedfinRetrofitBuilder provideRedfinRetrofit(AndroidModule instance,
      AppState appState, LaunchHistoryUseCase launchHistoryUseCase,
      AdvertisingIdManager advertisingIdManager, RedfinUrlUseCase redfinUrlUseCase,
      MobileConfigManager mobileConfigManager, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedfinRetrofit(appState, launchHistoryUseCase, advertisingIdManager, redfinUrlUseCase, mobileConfigManager, okHttpClient, gson));
  }
}
