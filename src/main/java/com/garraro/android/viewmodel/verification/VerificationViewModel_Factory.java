/*
 * Builds VerificationViewModel by combining six dependencies supplied through providers with two
 * values the caller passes on each call. get(...) resolves every provider at call time and passes
 * the results, followed by the request data and the reason, to newInstance, which forwards all
 * eight to the constructor. It implements no Factory interface because its get takes arguments and
 * so cannot serve as a no-argument provider. VerificationViewModel_Factory_Impl adapts it to
 * VerificationViewModel.Factory.
 */
package com.garraro.android.viewmodel.verification;

import com.garraro.android.activity.VerificationActivity;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.verification.VerificationRiftController;

import javax.inject.Provider;

public final class VerificationViewModel_Factory {
	private final Provider<StatsDUseCase> statsDUseCaseProvider;

	private final Provider<VerificationUseCase> verificationUseCaseProvider;

	private final Provider<LoginManager> loginManagerProvider;

	private final Provider<Bouncer> bouncerProvider;

	private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

	private final Provider<VerificationRiftController> verificationRiftControllerProvider;

	/**
	 * Keeps the providers, not their values, so each get call obtains the dependencies anew; none
	 * of the arguments are null-checked here.
	 */
	public VerificationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
	                                     Provider<VerificationUseCase> verificationUseCaseProvider,
	                                     Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
	                                     Provider<DirectAccessUseCase> directAccessUseCaseProvider,
	                                     Provider<VerificationRiftController> verificationRiftControllerProvider) {
		this.statsDUseCaseProvider = statsDUseCaseProvider;
		this.verificationUseCaseProvider = verificationUseCaseProvider;
		this.loginManagerProvider = loginManagerProvider;
		this.bouncerProvider = bouncerProvider;
		this.directAccessUseCaseProvider = directAccessUseCaseProvider;
		this.verificationRiftControllerProvider = verificationRiftControllerProvider;
	}

	public VerificationViewModel get(VerificationRequestData verificationRequestData,
	                                 VerificationActivity.VerificationReason verificationReason) {
		// The six injected dependencies come first and the per-call pair comes last. All eight
		// parameter types differ, so passing them in the wrong order fails to compile.
		return newInstance(statsDUseCaseProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), bouncerProvider.get(), directAccessUseCaseProvider.get(), verificationRiftControllerProvider.get(), verificationRequestData, verificationReason);
	}

	public static VerificationViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
	                                                   Provider<VerificationUseCase> verificationUseCaseProvider,
	                                                   Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
	                                                   Provider<DirectAccessUseCase> directAccessUseCaseProvider,
	                                                   Provider<VerificationRiftController> verificationRiftControllerProvider) {
		// Static equivalent of the constructor, taking the six providers in the same order.
		return new VerificationViewModel_Factory(statsDUseCaseProvider, verificationUseCaseProvider, loginManagerProvider, bouncerProvider, directAccessUseCaseProvider, verificationRiftControllerProvider);
	}

	/**
	 * Takes already-resolved values, so callers outside the provider graph can build the view
	 * model directly. The rift controller is named riftController here but is the same
	 * VerificationRiftController dependency.
	 */
	public static VerificationViewModel newInstance(StatsDUseCase statsDUseCase,
	                                                VerificationUseCase verificationUseCase, LoginManager loginManager,
	                                                Bouncer bouncer, DirectAccessUseCase directAccessUseCase,
	                                                VerificationRiftController riftController,
	                                                VerificationRequestData verificationRequestData,
	                                                VerificationActivity.VerificationReason verificationReason) {
		return new VerificationViewModel(statsDUseCase, verificationUseCase, loginManager, bouncer, directAccessUseCase, riftController, verificationRequestData, verificationReason);
	}
}
