/*
 * Assembles BouncerRepository instances, which depend on six collaborators: AppState, a
 * BouncerSPAO, an Android Context, a Gson instance, a ConfigurationService and an
 * AndroidLogNetworkErrorsBouncerSPAO. The factory captures one provider per collaborator when it
 * is built through create or its constructor. Each get resolves all six in declaration order and
 * hands them to newInstance, which invokes the repository constructor in the same positional
 * order.
 */
package com.garraro.android.core.repo;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.retrofit.ConfigurationService;
import com.garraro.android.persistence.room.spao.AndroidLogNetworkErrorsBouncerSPAO;
import com.garraro.android.persistence.room.spao.BouncerSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BouncerRepository_Factory implements Factory<BouncerRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<BouncerSPAO> bouncerSPAOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  /**
   * Provider for the second SPAO; get resolves it last, and it is passed as the final constructor
   * argument.
   */
  private final Provider<AndroidLogNetworkErrorsBouncerSPAO> androidLogNetworkErrorsBouncerSPAOProvider;

  public BouncerRepository_Factory(Provider<AppState> appStateProvider,
      Provider<BouncerSPAO> bouncerSPAOProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ConfigurationService> configurationServiceProvider,
      Provider<AndroidLogNetworkErrorsBouncerSPAO> androidLogNetworkErrorsBouncerSPAOProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerSPAOProvider = bouncerSPAOProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.androidLogNetworkErrorsBouncerSPAOProvider = androidLogNetworkErrorsBouncerSPAOProvider;
  }

  @Override
  public BouncerRepository get() {
    // All six providers are queried on every call, even when the same objects come back, and a
    // fresh repository is returned each time.
    return newInstance(appStateProvider.get(), bouncerSPAOProvider.get(), contextProvider.get(), gsonProvider.get(), configurationServiceProvider.get(), androidLogNetworkErrorsBouncerSPAOProvider.get());
  }

  public static BouncerRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<BouncerSPAO> bouncerSPAOProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<ConfigurationService> configurationServiceProvider,
      Provider<AndroidLogNetworkErrorsBouncerSPAO> androidLogNetworkErrorsBouncerSPAOProvider) {
    return new BouncerRepository_Factory(appStateProvider, bouncerSPAOProvider, contextProvider, gsonProvider, configurationServiceProvider, androidLogNetworkErrorsBouncerSPAOProvider);
  }

  /**
   * The parameter named service receives the ConfigurationService, which is fifth both in this
   * list and in the constructor call below.
   */
  public static BouncerRepository newInstance(AppState appState, BouncerSPAO bouncerSPAO,
      Context context, Gson gson, ConfigurationService service,
      AndroidLogNetworkErrorsBouncerSPAO androidLogNetworkErrorsBouncerSPAO) {
    return new BouncerRepository(appState, bouncerSPAO, context, gson, service, androidLogNetworkErrorsBouncerSPAO);
  }
}
