/*
 * Builds RsdpMortgageEntryPointViewModel from providers of a Bouncer, a MortgageRiftTracker and a
 * StatsDUseCase. The instance method get() reads each provider anew and hands the three values to
 * the static newInstance, which passes them to the constructor in the same order. The static
 * create wraps the constructor, so a caller can supply the providers through a static call.
 */
package com.garraro.android.viewmodel.ldp.rsdp;

import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsdpMortgageEntryPointViewModel_Factory implements Factory<RsdpMortgageEntryPointViewModel> {
	/**
	 * The Provider is stored rather than its value, so a fresh lookup happens on every get().
	 */
	private final Provider<Bouncer> bouncerProvider;

	private final Provider<MortgageRiftTracker> mortgageRiftTrackerProvider;

	private final Provider<StatsDUseCase> statsDUseCaseProvider;

	public RsdpMortgageEntryPointViewModel_Factory(Provider<Bouncer> bouncerProvider,
	                                               Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
	                                               Provider<StatsDUseCase> statsDUseCaseProvider) {
		this.bouncerProvider = bouncerProvider;
		this.mortgageRiftTrackerProvider = mortgageRiftTrackerProvider;
		this.statsDUseCaseProvider = statsDUseCaseProvider;
	}

	@Override
	public RsdpMortgageEntryPointViewModel get() {
		// Providers are queried left to right, so any side effects of their get calls happen for
		// the bouncer first, then the tracker, then stats.
		return newInstance(bouncerProvider.get(), mortgageRiftTrackerProvider.get(), statsDUseCaseProvider.get());
	}

	public static RsdpMortgageEntryPointViewModel_Factory create(Provider<Bouncer> bouncerProvider,
	                                                             Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
	                                                             Provider<StatsDUseCase> statsDUseCaseProvider) {
		return new RsdpMortgageEntryPointViewModel_Factory(bouncerProvider, mortgageRiftTrackerProvider, statsDUseCaseProvider);
	}

	public static RsdpMortgageEntryPointViewModel newInstance(Bouncer bouncer,
	                                                          MortgageRiftTracker mortgageRiftTracker,
	                                                          StatsDUseCase statsDUseCase) {
		return new RsdpMortgageEntryPointViewModel(bouncer, mortgageRiftTracker, statsDUseCase);
	}
}
