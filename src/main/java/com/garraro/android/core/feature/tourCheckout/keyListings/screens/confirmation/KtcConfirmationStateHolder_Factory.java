/*
 * Creates KtcConfirmationStateHolder, which takes no dependencies. create therefore returns one
 * shared factory held in InstanceHolder, while get still constructs a new state holder on every
 * call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation;

import dagger.internal.Factory;

public final class KtcConfirmationStateHolder_Factory implements Factory<KtcConfirmationStateHolder> {
  @Override
  public KtcConfirmationStateHolder get() {
    return newInstance();
  }

  public static KtcConfirmationStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcConfirmationStateHolder newInstance() {
    return new KtcConfirmationStateHolder();
  }

  private static final class InstanceHolder {
    private static final KtcConfirmationStateHolder_Factory INSTANCE = new KtcConfirmationStateHolder_Factory();
  }
}
