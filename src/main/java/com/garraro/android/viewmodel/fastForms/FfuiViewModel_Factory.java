/*
 * Builds FfuiViewModel for the Dagger graph from seven providers that are stored when the factory
 * is made. get reads one value from each provider in the constructor's parameter order and passes
 * them to newInstance. As a result, each get call makes a new view model and asks every provider
 * again; whether those values are fresh or shared depends on the providers. create and newInstance
 * are static entry points, for wiring the factory and for callers that already hold the values.
 */
package com.garraro.android.viewmodel.fastForms;

import android.content.res.Resources;
import com.garraro.android.core.domain.FastFormsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.net.http.PersistentCookieStore;
import dagger.internal.Factory;
import java.time.Clock;
import javax.inject.Provider;

/**
 * Makes FfuiViewModel from the graph's providers, in its constructor's order.
 */
public final class FfuiViewModel_Factory implements Factory<FfuiViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get is called.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<FastFormsUseCase> fastFormsUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public FfuiViewModel_Factory(Provider<Clock> clockProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Resources> resourcesProvider, Provider<HomeUseCase> homeUseCaseProvider, Provider<FastFormsUseCase> fastFormsUseCaseProvider, Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    this.clockProvider = clockProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.fastFormsUseCaseProvider = fastFormsUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public FfuiViewModel get() {
    // Each provider is read exactly once per call, in the order of the view model's constructor
    // parameters.
    return newInstance(clockProvider.get(), persistentCookieStoreProvider.get(), resourcesProvider.get(), homeUseCaseProvider.get(), fastFormsUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * The same as calling the constructor with these providers.
   */
  public static FfuiViewModel_Factory create(Provider<Clock> clockProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Resources> resourcesProvider, Provider<HomeUseCase> homeUseCaseProvider, Provider<FastFormsUseCase> fastFormsUseCaseProvider, Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    return new FfuiViewModel_Factory(clockProvider, persistentCookieStoreProvider, resourcesProvider, homeUseCaseProvider, fastFormsUseCaseProvider, redfinUrlUseCaseProvider, loginManagerProvider);
  }

  /**
   * Performs no lookup of its own and just passes the given values to the view model's
   * constructor.
   */
  public static FfuiViewModel newInstance(Clock clock, PersistentCookieStore persistentCookieStore, Resources resources, HomeUseCase homeUseCase, FastFormsUseCase fastFormsUseCase, RedfinUrlUseCase redfinUrlUseCase, LoginManager loginManager) {
    return new FfuiViewModel(clock, persistentCookieStore, resources, homeUseCase, fastFormsUseCase, redfinUrlUseCase, loginManager);
  }
}
