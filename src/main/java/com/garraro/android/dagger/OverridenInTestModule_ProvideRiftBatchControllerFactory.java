/*
 * Supplies a RiftBatchController to the dependency graph by taking four dependencies from their
 * providers and passing them to OverridenInTestModule.INSTANCE. get() resolves the providers on
 * every call and hands off to the static provideRiftBatchController, which callers that already
 * hold the four values can also use directly. Nothing is cached here, so each get() goes through
 * the module again.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.analytics.RiftBatchController;
import com.garraro.android.analytics.RiftBatchQueue;
import com.garraro.android.domain.AnalyticsUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvideRiftBatchControllerFactory implements Factory<RiftBatchController> {
  /**
   * The four fields store providers rather than values, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<RiftBatchQueue> riftBatchQueueProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public OverridenInTestModule_ProvideRiftBatchControllerFactory(
      Provider<RiftBatchQueue> riftBatchQueueProvider, Provider<Application> applicationProvider,
      Provider<Bouncer> bouncerProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.riftBatchQueueProvider = riftBatchQueueProvider;
    this.applicationProvider = applicationProvider;
    this.bouncerProvider = bouncerProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public RiftBatchController get() {
    // Java evaluates arguments left to right, so the queue, application, bouncer and analytics use
    // case are resolved in that order.
    return provideRiftBatchController(riftBatchQueueProvider.get(), applicationProvider.get(), bouncerProvider.get(), analyticsUseCaseProvider.get());
  }

  public static OverridenInTestModule_ProvideRiftBatchControllerFactory create(
      Provider<RiftBatchQueue> riftBatchQueueProvider, Provider<Application> applicationProvider,
      Provider<Bouncer> bouncerProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new OverridenInTestModule_ProvideRiftBatchControllerFactory(riftBatchQueueProvider, applicationProvider, bouncerProvider, analyticsUseCaseProvider);
  }

  public static RiftBatchController provideRiftBatchController(RiftBatchQueue riftBatchQueue,
      Application context, Bouncer bouncer, AnalyticsUseCase analyticsUseCase) {
    // Throws NullPointerException if the module method returns null, so a null controller never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideRiftBatchController(riftBatchQueue, context, bouncer, analyticsUseCase));
  }
}
