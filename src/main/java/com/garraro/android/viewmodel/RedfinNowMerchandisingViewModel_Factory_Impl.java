package com.garraro.android.viewmodel;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the view model's Factory interface so callers pass only home and isOMDP, and the
 * delegate fills in the rest.
 */
public final class RedfinNowMerchandisingViewModel_Factory_Impl implements RedfinNowMerchandisingViewModel.Factory {
  private final RedfinNowMerchandisingViewModel_Factory delegateFactory;

  RedfinNowMerchandisingViewModel_Factory_Impl(
      RedfinNowMerchandisingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RedfinNowMerchandisingViewModel create(IHome home, boolean isOMDP) {
    return delegateFactory.get(home, isOMDP);
  }

  public static Provider<RedfinNowMerchandisingViewModel.Factory> create(
      RedfinNowMerchandisingViewModel_Factory delegateFactory) {
    // The returned provider wraps one fixed Impl, so every get() yields that same object.
    return InstanceFactory.create(new RedfinNowMerchandisingViewModel_Factory_Impl(delegateFactory));
  }
}
