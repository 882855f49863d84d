/*
 * Produces KtcSubmissionRequestDateFormatUseCase objects from one shared, dependency-free factory;
 * every get() delegates to newInstance(), which returns a brand-new use case each time.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases;

import dagger.internal.Factory;

public final class KtcSubmissionRequestDateFormatUseCase_Factory implements Factory<KtcSubmissionRequestDateFormatUseCase> {
  @Override
  public KtcSubmissionRequestDateFormatUseCase get() {
    return newInstance();
  }

  public static KtcSubmissionRequestDateFormatUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcSubmissionRequestDateFormatUseCase newInstance() {
    return new KtcSubmissionRequestDateFormatUseCase();
  }

  /**
   * Lazy holder: the single factory is created on the first create() call, relying on the JVM's
   * once-only, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final KtcSubmissionRequestDateFormatUseCase_Factory INSTANCE = new KtcSubmissionRequestDateFormatUseCase_Factory();
  }
}
