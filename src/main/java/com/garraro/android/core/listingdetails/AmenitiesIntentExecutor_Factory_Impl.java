/*
 * Adapts AmenitiesIntentExecutor_Factory to the AmenitiesIntentExecutor.Factory interface, so a
 * caller holding only an IHome can ask for an executor. The two static methods wrap one adapter in
 * an InstanceFactory, typed once for the javax Provider and once for the Dagger Provider, whose
 * get returns that same adapter each time.
 */
package com.garraro.android.core.listingdetails;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AmenitiesIntentExecutor_Factory_Impl implements AmenitiesIntentExecutor.Factory {
  private final AmenitiesIntentExecutor_Factory delegateFactory;

  AmenitiesIntentExecutor_Factory_Impl(AmenitiesIntentExecutor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AmenitiesIntentExecutor create(IHome home) {
    return delegateFactory.get(home);
  }

  public static Provider<AmenitiesIntentExecutor.Factory> create(
      AmenitiesIntentExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new AmenitiesIntentExecutor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AmenitiesIntentExecutor.Factory> createFactoryProvider(
      AmenitiesIntentExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new AmenitiesIntentExecutor_Factory_Impl(delegateFactory));
  }
}
