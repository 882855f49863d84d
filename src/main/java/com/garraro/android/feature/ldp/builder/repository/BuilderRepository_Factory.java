/*
 * Creates BuilderRepository from a BuilderService obtained through a Provider; its output is the
 * input that BuilderUseCase_Factory needs.
 */
package com.garraro.android.feature.ldp.builder.repository;

import com.garraro.android.feature.ldp.builder.service.BuilderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderRepository_Factory implements Factory<BuilderRepository> {
  private final Provider<BuilderService> builderServiceProvider;

  public BuilderRepository_Factory(Provider<BuilderService> builderServiceProvider) {
    this.builderServiceProvider = builderServiceProvider;
  }

  /**
   * Each call builds a new repository around whatever the service provider returns at that moment.
   */
  @Override
  public BuilderRepository get() {
    return newInstance(builderServiceProvider.get());
  }

  public static BuilderRepository_Factory create(Provider<BuilderService> builderServiceProvider) {
    return new BuilderRepository_Factory(builderServiceProvider);
  }

  public static BuilderRepository newInstance(BuilderService builderService) {
    return new BuilderRepository(builderService);
  }
}
