/*
 * Builds the Retrofit builder for dependency injection from seven providers that Dagger hands to
 * the constructor or to create. Each call to get() constructs a new builder through newInstance.
 * Four dependencies are resolved on the spot: the URL use case, the OkHttpClient, the Gson
 * instance and the network-error bouncer store. The personalization, mobile config and header
 * service providers are passed through unresolved. The builder therefore receives those three as
 * providers rather than as instances.
 */
package com.garraro.android.core.net.retrofit;

import com.google.gson.Gson;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.service.HeaderService;
import com.garraro.android.persistence.room.spao.AndroidLogNetworkErrorsBouncerSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedfinRetrofitBuilder_Factory implements Factory<RedfinRetrofitBuilder> {
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  // Like the mobile config and header service providers below, this one is never resolved in this
  // class, and get() hands the provider object itself to the builder.
  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HeaderService> headerServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AndroidLogNetworkErrorsBouncerSPAO> androidLogNetworkErrorsBouncerSPAOProvider;

  public RedfinRetrofitBuilder_Factory(Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HeaderService> headerServiceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<AndroidLogNetworkErrorsBouncerSPAO> androidLogNetworkErrorsBouncerSPAOProvider) {
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.headerServiceProvider = headerServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.androidLogNetworkErrorsBouncerSPAOProvider = androidLogNetworkErrorsBouncerSPAOProvider;
  }

  @Override
  public RedfinRetrofitBuilder get() {
    // Arguments are evaluated left to right, so the URL use case is obtained first, then the
    // client, Gson and the bouncer store, while the three providers in the middle are passed
    // without calling get() on them.
    return newInstance(redfinUrlUseCaseProvider.get(), gisPersonalizationUseCaseProvider, mobileConfigUseCaseProvider, headerServiceProvider, okHttpClientProvider.get(), gsonProvider.get(), androidLogNetworkErrorsBouncerSPAOProvider.get());
  }

  // Wraps the providers without resolving any of them, so nothing is obtained until get() is
  // called on the returned factory.
  public static RedfinRetrofitBuilder_Factory create(
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HeaderService> headerServiceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<AndroidLogNetworkErrorsBouncerSPAO> androidLogNetworkErrorsBouncerSPAOProvider) {
    return new RedfinRetrofitBuilder_Factory(redfinUrlUseCaseProvider, gisPersonalizationUseCaseProvider, mobileConfigUseCaseProvider, headerServiceProvider, okHttpClientProvider, gsonProvider, androidLogNetworkErrorsBouncerSPAOProvider);
  }

  // The three middle parameters are typed as javax.inject.Provider, and get() can pass its
  // dagger.internal.Provider fields here because that type extends javax.inject.Provider.
  public static RedfinRetrofitBuilder newInstance(RedfinUrlUseCase redfinUrlUseCase,
      javax.inject.Provider<GISPersonalizationUseCase> gisPersonalizationUseCase,
      javax.inject.Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      javax.inject.Provider<HeaderService> headerServiceProvider, OkHttpClient okHttpClient, Gson gson,
      AndroidLogNetworkErrorsBouncerSPAO androidLogNetworkErrorsBouncerSPAO) {
    return new RedfinRetrofitBuilder(redfinUrlUseCase, gisPersonalizationUseCase, mobileConfigUseCaseProvider, headerServiceProvider, okHttpClient, gson, androidLogNetworkErrorsBouncerSPAO);
  }
}
