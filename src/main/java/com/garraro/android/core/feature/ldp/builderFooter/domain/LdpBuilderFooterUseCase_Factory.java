/*
 * Supplies LdpBuilderFooterUseCase to Dagger by resolving a BuilderUseCase from its provider and
 * handing it to the use case's constructor. create wraps a provider in this factory, while
 * newInstance builds the use case from a BuilderUseCase the caller already holds.
 */
package com.garraro.android.core.feature.ldp.builderFooter.domain;

import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdpBuilderFooterUseCase_Factory implements Factory<LdpBuilderFooterUseCase> {
  private final Provider<BuilderUseCase> builderUseCaseProvider;

  public LdpBuilderFooterUseCase_Factory(Provider<BuilderUseCase> builderUseCaseProvider) {
    this.builderUseCaseProvider = builderUseCaseProvider;
  }

  @Override
  public LdpBuilderFooterUseCase get() {
    // A new LdpBuilderFooterUseCase is built on every get, even if the provider returns the same
    // BuilderUseCase each time.
    return newInstance(builderUseCaseProvider.get());
  }

  public static LdpBuilderFooterUseCase_Factory create(
      Provider<BuilderUseCase> builderUseCaseProvider) {
    return new LdpBuilderFooterUseCase_Factory(builderUseCaseProvider);
  }

  public static LdpBuilderFooterUseCase newInstance(BuilderUseCase builderUseCase) {
    return new LdpBuilderFooterUseCase(builderUseCase);
  }
}
