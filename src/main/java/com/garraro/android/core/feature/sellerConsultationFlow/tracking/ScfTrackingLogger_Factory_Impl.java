/*
 * Adapts ScfTrackingLogger_Factory to the ScfTrackingLogger.Factory interface: create forwards the
 * scope, flow type and property data to the delegate's get. Both static methods wrap one new
 * adapter in an InstanceFactory, so the returned provider gives back that same adapter on every
 * get. The only difference between them is the provider type, one javax.inject and one Dagger's
 * own.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScfTrackingLogger_Factory_Impl implements ScfTrackingLogger.Factory {
  private final ScfTrackingLogger_Factory delegateFactory;

  ScfTrackingLogger_Factory_Impl(ScfTrackingLogger_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScfTrackingLogger create(CoroutineScope viewModelScope, SellerFlowType flowType,
      PropertyData propertyData) {
    // Nothing is cached here, so each create produces a new logger through the delegate.
    return delegateFactory.get(viewModelScope, flowType, propertyData);
  }

  public static Provider<ScfTrackingLogger.Factory> create(
      ScfTrackingLogger_Factory delegateFactory) {
    return InstanceFactory.create(new ScfTrackingLogger_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScfTrackingLogger.Factory> createFactoryProvider(
      ScfTrackingLogger_Factory delegateFactory) {
    return InstanceFactory.create(new ScfTrackingLogger_Factory_Impl(delegateFactory));
  }
}
