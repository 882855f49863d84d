/*
 * Assembles BouncerRepository instances from five dependencies, namely AppState, BouncerSPAO, an
 * Android Context, a Gson instance and a ConfigurationService, each held as a provider. get()
 * resolves all five and forwards them to newInstance, which calls the repository constructor in
 * the same order. create mirrors the public constructor for callers that prefer a static method.
 */
package com.garraro.android.repo;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.ConfigurationService;
import com.garraro.android.persistence.room.spao.BouncerSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BouncerRepository_Factory implements Factory<BouncerRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<BouncerSPAO> bouncerSPAOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public BouncerRepository_Factory(
      Provider<AppState> appStateProvider,
      Provider<BouncerSPAO> bouncerSPAOProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerSPAOProvider = bouncerSPAOProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public BouncerRepository get() {
    // Providers are invoked in the listed order, from AppState to ConfigurationService; if any one
    // throws, the later ones are never asked and no repository is built.
    return newInstance(
        appStateProvider.get(),
        bouncerSPAOProvider.get(),
        contextProvider.get(),
        gsonProvider.get(),
        configurationServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the five providers without resolving any of
   * them.
   */
  public static BouncerRepository_Factory create(
      Provider<AppState> appStateProvider,
      Provider<BouncerSPAO> bouncerSPAOProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new BouncerRepository_Factory(
        appStateProvider,
        bouncerSPAOProvider,
        contextProvider,
        gsonProvider,
        configurationServiceProvider);
  }

  public static BouncerRepository newInstance(
      AppState appState,
      BouncerSPAO bouncerSPAO,
      Context context,
      Gson gson,
      ConfigurationService configurationService) {
    return new BouncerRepository(appState, bouncerSPAO, context, gson, configurationService);
  }
}
