/*
 * Builds ScfSharedExecutor for Dagger from a Bouncer and an ScfTrackingLogger.Factory, reading
 * both providers on every get. The executor receives the logger factory rather than a ready
 * logger. That factory's create needs a coroutine scope, a SellerFlowType and PropertyData, and
 * ScfTrackingLogger_Factory_Impl is the implementation shown for it.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScfSharedExecutor_Factory implements Factory<ScfSharedExecutor> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ScfTrackingLogger.Factory> loggerFactoryProvider;

  public ScfSharedExecutor_Factory(Provider<Bouncer> bouncerProvider,
      Provider<ScfTrackingLogger.Factory> loggerFactoryProvider) {
    this.bouncerProvider = bouncerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ScfSharedExecutor get() {
    // No instance is cached, so each get returns a separate executor built from whatever the two
    // providers return at that moment.
    return newInstance(bouncerProvider.get(), loggerFactoryProvider.get());
  }

  public static ScfSharedExecutor_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<ScfTrackingLogger.Factory> loggerFactoryProvider) {
    return new ScfSharedExecutor_Factory(bouncerProvider, loggerFactoryProvider);
  }

  public static ScfSharedExecutor newInstance(Bouncer bouncer,
      ScfTrackingLogger.Factory loggerFactory) {
    return new ScfSharedExecutor(bouncer, loggerFactory);
  }
}
