/*
 * Dagger factory for SharingUtil. It holds providers for RedfinUrlUseCase, ShortUrlUseCase and a
 * Context. On each get() it resolves all three, in that order, and passes them to newInstance,
 * which calls the SharingUtil constructor. create only wraps the providers, so nothing is resolved
 * until get() runs. No instance is cached here, so each get() yields a new SharingUtil.
 */
package com.garraro.android.core.util;

import android.content.Context;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.ShortUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class SharingUtil_Factory implements Factory<SharingUtil> {
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<ShortUrlUseCase> shortUrlUseCaseProvider;

  private final Provider<Context> contextProvider;

  public SharingUtil_Factory(Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShortUrlUseCase> shortUrlUseCaseProvider, Provider<Context> contextProvider) {
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.shortUrlUseCaseProvider = shortUrlUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingUtil get() {
    return newInstance(redfinUrlUseCaseProvider.get(), shortUrlUseCaseProvider.get(), contextProvider.get());
  }

  public static SharingUtil_Factory create(
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShortUrlUseCase> shortUrlUseCaseProvider, Provider<Context> contextProvider) {
    return new SharingUtil_Factory(redfinUrlUseCaseProvider, shortUrlUseCaseProvider, contextProvider);
  }

  public static SharingUtil newInstance(RedfinUrlUseCase redfinUrlUseCase,
      ShortUrlUseCase shortUrlUseCase, Context context) {
    return new SharingUtil(redfinUrlUseCase, shortUrlUseCase, context);
  }
}
