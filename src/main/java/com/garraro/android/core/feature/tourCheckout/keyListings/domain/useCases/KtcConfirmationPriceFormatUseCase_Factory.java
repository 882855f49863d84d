/*
 * Supplies KtcConfirmationPriceFormatUseCase objects through a single shared factory; since the
 * use case takes no arguments, get() and newInstance() both just build a new one per call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases;

import dagger.internal.Factory;

public final class KtcConfirmationPriceFormatUseCase_Factory implements Factory<KtcConfirmationPriceFormatUseCase> {
  @Override
  public KtcConfirmationPriceFormatUseCase get() {
    return newInstance();
  }

  public static KtcConfirmationPriceFormatUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcConfirmationPriceFormatUseCase newInstance() {
    return new KtcConfirmationPriceFormatUseCase();
  }

  /**
   * INSTANCE is created lazily when create() first loads this nested class, which the JVM
   * initializes exactly once.
   */
  private static final class InstanceHolder {
    private static final KtcConfirmationPriceFormatUseCase_Factory INSTANCE = new KtcConfirmationPriceFormatUseCase_Factory();
  }
}
