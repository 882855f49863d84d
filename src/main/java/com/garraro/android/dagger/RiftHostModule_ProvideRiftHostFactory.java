/*
 * Binds a String, the Rift host, computed by RiftHostModule's INSTANCE from a RedfinUrlUseCase
 * fetched on each get. As the binding type is plain String, the module's own declarations decide
 * which String injection sites receive it.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.RedfinUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiftHostModule_ProvideRiftHostFactory implements Factory<String> {
  private final Provider<RedfinUrlUseCase> urlUseCaseProvider;

  public RiftHostModule_ProvideRiftHostFactory(Provider<RedfinUrlUseCase> urlUseCaseProvider) {
    this.urlUseCaseProvider = urlUseCaseProvider;
  }

  @Override
  public String get() {
    return provideRiftHost(urlUseCaseProvider.get());
  }

  public static RiftHostModule_ProvideRiftHostFactory create(
      Provider<RedfinUrlUseCase> urlUseCaseProvider) {
    return new RiftHostModule_ProvideRiftHostFactory(urlUseCaseProvider);
  }

  public static String provideRiftHost(RedfinUrlUseCase urlUseCase) {
    // A null host from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(RiftHostModule.INSTANCE.provideRiftHost(urlUseCase));
  }
}
