/*
 * Supplies four dependencies to an existing OpenRandomXdpWithCriteriaDumperPlugin. It sets the
 * same three fields, in the same order, as the OpenLDPDumperPlugin injector, then sets
 * HomeSearchUseCase last. The providers are held from construction and resolved one by one in
 * injectMembers. Static setters write the values without any checks.
 */
package com.garraro.android.plugins.stetho;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SharedStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenRandomXdpWithCriteriaDumperPlugin_MembersInjector implements MembersInjector<OpenRandomXdpWithCriteriaDumperPlugin> {
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * The provider arguments are kept as given. A null provider is not caught here; it only fails
   * later, when injectMembers calls get on it.
   */
  public OpenRandomXdpWithCriteriaDumperPlugin_MembersInjector(
      Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  public static MembersInjector<OpenRandomXdpWithCriteriaDumperPlugin> create(
      Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new OpenRandomXdpWithCriteriaDumperPlugin_MembersInjector(sharedStorageProvider, appStateProvider, bouncerProvider, homeSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenRandomXdpWithCriteriaDumperPlugin instance) {
    // The order matters only when something fails: a provider that throws ends the method, so the
    // fields after it keep their previous values.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
  }

  public static void injectSharedStorage(OpenRandomXdpWithCriteriaDumperPlugin instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectAppState(OpenRandomXdpWithCriteriaDumperPlugin instance,
      AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(OpenRandomXdpWithCriteriaDumperPlugin instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectHomeSearchUseCase(OpenRandomXdpWithCriteriaDumperPlugin instance,
      HomeSearchUseCase homeSearchUseCase) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces every
    // dependency with newly provided ones.
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
