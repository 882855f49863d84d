/*
 * Wires GetRefiEstimateUseCase for dependency injection from a cost-of-home-ownership repository,
 * a Bouncer, the LoginManager and a RefiEstimateResources object. The factory keeps one provider
 * per input. get() resolves all four and hands them to newInstance, which invokes the use-case
 * constructor, and create() offers the same construction as a static method.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.CostOfHomeOwnershipRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRefiEstimateUseCase_Factory implements Factory<GetRefiEstimateUseCase> {
  private final Provider<CostOfHomeOwnershipRepository> repositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RefiEstimateResources> resourcesProvider;

  public GetRefiEstimateUseCase_Factory(
      Provider<CostOfHomeOwnershipRepository> repositoryProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<RefiEstimateResources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetRefiEstimateUseCase get() {
    // The argument order must match newInstance's parameter order. Each of the four has a distinct
    // type, so a swap would fail to compile rather than mix up dependencies.
    return newInstance(repositoryProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), resourcesProvider.get());
  }

  public static GetRefiEstimateUseCase_Factory create(
      Provider<CostOfHomeOwnershipRepository> repositoryProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RefiEstimateResources> resourcesProvider) {
    return new GetRefiEstimateUseCase_Factory(repositoryProvider, bouncerProvider, loginManagerProvider, resourcesProvider);
  }

  /**
   * Usable without providers when the caller already holds all four objects.
   */
  public static GetRefiEstimateUseCase newInstance(CostOfHomeOwnershipRepository repository,
      Bouncer bouncer, LoginManager loginManager, RefiEstimateResources resources) {
    return new GetRefiEstimateUseCase(repository, bouncer, loginManager, resources);
  }
}
