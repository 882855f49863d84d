/*
 * Adapts KeyAttributesIntentExecutor_Factory to the KeyAttributesIntentExecutor.Factory interface.
 * create(home) forwards to the delegate's get(home), so each call builds a new executor with
 * freshly resolved dependencies.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeyAttributesIntentExecutor_Factory_Impl implements KeyAttributesIntentExecutor.Factory {
  private final KeyAttributesIntentExecutor_Factory delegateFactory;

  KeyAttributesIntentExecutor_Factory_Impl(KeyAttributesIntentExecutor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyAttributesIntentExecutor create(IHome home) {
    return delegateFactory.get(home);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get keeps returning that
   * same adapter. They differ only in which Provider type they return.
   */
  public static Provider<KeyAttributesIntentExecutor.Factory> create(
      KeyAttributesIntentExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new KeyAttributesIntentExecutor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<KeyAttributesIntentExecutor.Factory> createFactoryProvider(
      KeyAttributesIntentExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new KeyAttributesIntentExecutor_Factory_Impl(delegateFactory));
  }
}
