/*
 * Dagger factory that creates RedfinRetrofitBuilder objects from six providers. The URL use case,
 * OkHttp client and Gson are resolved with get() at creation time and passed over as values. The
 * GIS personalization use case, mobile config use case and header service are passed on still
 * wrapped as providers, so the builder can resolve them later, when it needs them. create wraps a
 * set of providers in a new factory, get resolves and constructs, and newInstance does the
 * construction directly.
 */
package com.garraro.android.net.retrofit;

import com.google.gson.Gson;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.service.HeaderService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RedfinRetrofitBuilder_Factory implements Factory<RedfinRetrofitBuilder> {
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HeaderService> headerServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RedfinRetrofitBuilder_Factory(Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HeaderService> headerServiceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.headerServiceProvider = headerServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RedfinRetrofitBuilder get() {
    // Each call builds a new RedfinRetrofitBuilder, and nothing is cached here. Only three
    // providers are called now, so the other three dependencies are not created until the builder
    // calls get() on them.
    return newInstance(redfinUrlUseCaseProvider.get(), gisPersonalizationUseCaseProvider, mobileConfigUseCaseProvider, headerServiceProvider, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RedfinRetrofitBuilder_Factory create(
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HeaderService> headerServiceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RedfinRetrofitBuilder_Factory(redfinUrlUseCaseProvider, gisPersonalizationUseCaseProvider, mobileConfigUseCaseProvider, headerServiceProvider, okHttpClientProvider, gsonProvider);
  }

  /**
   * Static entry point for callers that already hold the three eagerly resolved values. The lazily
   * resolved ones must still be supplied wrapped as providers.
   */
  public static RedfinRetrofitBuilder newInstance(RedfinUrlUseCase redfinUrlUseCase,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HeaderService> headerServiceProvider, OkHttpClient okHttpClient, Gson gson) {
    return new RedfinRetrofitBuilder(redfinUrlUseCase, gisPersonalizationUseCaseProvider, mobileConfigUseCaseProvider, headerServiceProvider, okHttpClient, gson);
  }
}
