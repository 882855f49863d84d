/*
 * Supplies KtcConfirmationDateFormatUseCase objects through one shared factory instance; the use
 * case needs no dependencies, so each get() or newInstance() call just constructs a fresh one.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases;

import dagger.internal.Factory;

public final class KtcConfirmationDateFormatUseCase_Factory implements Factory<KtcConfirmationDateFormatUseCase> {
  @Override
  public KtcConfirmationDateFormatUseCase get() {
    return newInstance();
  }

  public static KtcConfirmationDateFormatUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcConfirmationDateFormatUseCase newInstance() {
    return new KtcConfirmationDateFormatUseCase();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and JVM class
   * initialization makes that happen once and thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final KtcConfirmationDateFormatUseCase_Factory INSTANCE = new KtcConfirmationDateFormatUseCase_Factory();
  }
}
