/*
 * Supplies LdpBuilderFooterUseCase instances through the dagger Factory interface, taking the
 * single BuilderUseCase dependency from an injected provider. Each get builds a new use case,
 * because newInstance always calls the constructor; whether those use cases share one
 * BuilderUseCase depends on the provider's scoping.
 */
package com.garraro.android.feature.ldp.builderFooter.domain;

import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdpBuilderFooterUseCase_Factory implements Factory<LdpBuilderFooterUseCase> {
  private final Provider<BuilderUseCase> builderUseCaseProvider;

  public LdpBuilderFooterUseCase_Factory(Provider<BuilderUseCase> builderUseCaseProvider) {
    this.builderUseCaseProvider = builderUseCaseProvider;
  }

  @Override
  public LdpBuilderFooterUseCase get() {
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
