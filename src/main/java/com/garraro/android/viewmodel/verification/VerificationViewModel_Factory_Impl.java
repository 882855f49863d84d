/*
 * Adapts VerificationViewModel_Factory to VerificationViewModel.Factory. create forwards its two
 * arguments to the delegate's get, which adds the injected dependencies. The static create wraps a
 * single adapter in an InstanceFactory, so every get on the returned Provider yields that same
 * adapter.
 */
package com.garraro.android.viewmodel.verification;

import com.garraro.android.activity.VerificationActivity;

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
		// The request data and the verificationReason pass through unchanged and in the same order.
		return delegateFactory.get(verificationRequestData, verificationReason);
	}

	public static Provider<VerificationViewModel.Factory> create(VerificationViewModel_Factory delegateFactory) {
		return InstanceFactory.create(new VerificationViewModel_Factory_Impl(delegateFactory));
	}
}
