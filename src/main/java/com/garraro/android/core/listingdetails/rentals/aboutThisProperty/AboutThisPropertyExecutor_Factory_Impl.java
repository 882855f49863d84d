/*
 * Adapts AboutThisPropertyExecutor_Factory to the AboutThisPropertyExecutor.Factory interface,
 * forwarding each create(home) to the delegate's get(home).
 */
package com.garraro.android.core.listingdetails.rentals.aboutThisProperty;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AboutThisPropertyExecutor_Factory_Impl implements AboutThisPropertyExecutor.Factory {
  private final AboutThisPropertyExecutor_Factory delegateFactory;

  AboutThisPropertyExecutor_Factory_Impl(AboutThisPropertyExecutor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AboutThisPropertyExecutor create(IHome home) {
    return delegateFactory.get(home);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so every get on the returned
   * provider yields that same adapter. They differ only in whether the provider type is
   * javax.inject or dagger.internal.
   */
  public static Provider<AboutThisPropertyExecutor.Factory> create(
      AboutThisPropertyExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new AboutThisPropertyExecutor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AboutThisPropertyExecutor.Factory> createFactoryProvider(
      AboutThisPropertyExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new AboutThisPropertyExecutor_Factory_Impl(delegateFactory));
  }
}
