/*
 * Dagger factory for BrokerageOnboardingErrorDialog: get() pulls a Context from the stored
 * provider and hands it to newInstance, which builds a new dialog each time.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokerageOnboardingErrorDialog_Factory implements Factory<BrokerageOnboardingErrorDialog> {
  private final Provider<Context> contextProvider;

  public BrokerageOnboardingErrorDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrokerageOnboardingErrorDialog get() {
    return newInstance(contextProvider.get());
  }

  public static BrokerageOnboardingErrorDialog_Factory create(
      Provider<Context> contextProvider) {
    return new BrokerageOnboardingErrorDialog_Factory(contextProvider);
  }

  // Static constructor wrapper, so code that already holds a Context can build the dialog without
  // a factory or provider.
  public static BrokerageOnboardingErrorDialog newInstance(Context context) {
    return new BrokerageOnboardingErrorDialog(context);
  }
}
