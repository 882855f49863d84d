/*
 * Adapts VerificationViewModel_Factory to the VerificationViewModel.Factory interface, so callers
 * can ask for a view model with only the request data and reason. The static create() wraps a new
 * adapter in Dagger's InstanceFactory, whose provider returns that same adapter on every get().
 */
package com.garraro.android.core.viewmodel.verification;

import com.garraro.android.core.activity.VerificationActivity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory_Impl implements VerificationViewModel.Factory {
  private final VerificationViewModel_Factory delegateFactory;

  VerificationViewModel_Factory_Impl(VerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationViewModel create(VerificationRequestData verificationRequestData,
      VerificationActivity.VerificationReason verificationReason) {
    return delegateFactory.get(verificationRequestData, verificationReason);
  }

  public static Provider<VerificationViewModel.Factory> create(
      VerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VerificationViewModel_Factory_Impl(delegateFactory));
  }
}
