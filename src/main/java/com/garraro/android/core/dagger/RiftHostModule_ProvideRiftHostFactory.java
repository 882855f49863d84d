/*
 * Supplies a String: the value RiftHostModule.INSTANCE.provideRiftHost returns for the URL use
 * case that urlUseCaseProvider resolves. get() repeats both steps on each call.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.domain.RedfinUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

  /**
   * Only a null return is rejected, raised by checkNotNullFromProvides as a NullPointerException.
   * Any non-null String, whatever its content, passes through unchanged.
   */
  public static String provideRiftHost(RedfinUrlUseCase urlUseCase) {
    return Preconditions.checkNotNullFromProvides(RiftHostModule.INSTANCE.provideRiftHost(urlUseCase));
  }
}
