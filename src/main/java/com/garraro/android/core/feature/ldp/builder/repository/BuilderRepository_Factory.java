/*
 * Supplies BuilderRepository objects made from a BuilderService and a Bouncer. create and the
 * constructor keep the two providers. get reads the service first and the Bouncer second, and
 * newInstance passes both to the repository constructor in that order. BuilderUseCase_Factory and
 * BuilderAaqFormActivity_MembersInjector both ask their providers for this BuilderRepository type.
 */
package com.garraro.android.core.feature.ldp.builder.repository;

import com.garraro.android.core.feature.ldp.builder.service.BuilderService;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderRepository_Factory implements Factory<BuilderRepository> {
  private final Provider<BuilderService> builderServiceProvider;

  private final Provider<Bouncer> bouncerProvider;

  public BuilderRepository_Factory(Provider<BuilderService> builderServiceProvider,
      Provider<Bouncer> bouncerProvider) {
    this.builderServiceProvider = builderServiceProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public BuilderRepository get() {
    // Nothing is cached here: two get calls give two repositories, each built from whatever its
    // providers return at that moment.
    return newInstance(builderServiceProvider.get(), bouncerProvider.get());
  }

  public static BuilderRepository_Factory create(Provider<BuilderService> builderServiceProvider,
      Provider<Bouncer> bouncerProvider) {
    return new BuilderRepository_Factory(builderServiceProvider, bouncerProvider);
  }

  public static BuilderRepository newInstance(BuilderService builderService, Bouncer bouncer) {
    return new BuilderRepository(builderService, bouncer);
  }
}
