/*
 * A Dagger Factory that builds a SharingUtil from two URL use-case providers and a Context
 * provider. get resolves all three at call time and passes them to newInstance in constructor
 * order. create wires the factory from providers, and newInstance builds directly from existing
 * values.
 */
package com.garraro.android.util;

import android.content.Context;

import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.ShortUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingUtil_Factory implements Factory<SharingUtil> {
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<ShortUrlUseCase> shortUrlUseCaseProvider;

  /**
   * Which Context is supplied is decided by the binding behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  public SharingUtil_Factory(
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShortUrlUseCase> shortUrlUseCaseProvider,
      Provider<Context> contextProvider) {
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.shortUrlUseCaseProvider = shortUrlUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingUtil get() {
    // Each call creates a new SharingUtil; reuse of the three dependencies depends on their
    // providers.
    return newInstance(redfinUrlUseCaseProvider.get(), shortUrlUseCaseProvider.get(), contextProvider.get());
  }

  public static SharingUtil_Factory create(
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShortUrlUseCase> shortUrlUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SharingUtil_Factory(redfinUrlUseCaseProvider, shortUrlUseCaseProvider, contextProvider);
  }

  /**
   * Lets callers skip the providers and pass instances they already hold.
   */
  public static SharingUtil newInstance(RedfinUrlUseCase redfinUrlUseCase, ShortUrlUseCase shortUrlUseCase, Context context) {
    return new SharingUtil(redfinUrlUseCase, shortUrlUseCase, context);
  }
}
