/*
 * Supplies BuildRefiChatUrlUseCase objects to a Dagger object graph by taking a RedfinUrlUseCase
 * and a Gson from the two stored providers and passing them to the constructor. create() wraps the
 * providers once. Each get() then resolves both providers and calls newInstance, which does the
 * construction.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import com.google.gson.Gson;
import com.garraro.android.core.domain.RedfinUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildRefiChatUrlUseCase_Factory implements Factory<BuildRefiChatUrlUseCase> {
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public BuildRefiChatUrlUseCase_Factory(Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BuildRefiChatUrlUseCase get() {
    // Java evaluates arguments left to right, so the URL provider is resolved before the Gson
    // provider. Each call builds a new use case object.
    return newInstance(redfinUrlUseCaseProvider.get(), gsonProvider.get());
  }

  public static BuildRefiChatUrlUseCase_Factory create(
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Gson> gsonProvider) {
    return new BuildRefiChatUrlUseCase_Factory(redfinUrlUseCaseProvider, gsonProvider);
  }

  public static BuildRefiChatUrlUseCase newInstance(RedfinUrlUseCase redfinUrlUseCase, Gson gson) {
    return new BuildRefiChatUrlUseCase(redfinUrlUseCase, gson);
  }
}
