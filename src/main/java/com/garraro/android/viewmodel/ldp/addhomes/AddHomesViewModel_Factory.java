/*
 * Builds AddHomesViewModel from three dependencies supplied through Providers. get() asks each
 * provider for a value on every call and passes the three results to newInstance, which calls the
 * constructor. create is a static equivalent of the constructor.
 */
package com.garraro.android.viewmodel.ldp.addhomes;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AddHomesFragmentArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHomesViewModel_Factory implements Factory<AddHomesViewModel> {
	private final Provider<StatsDUseCase> statsDUseCaseProvider;

	private final Provider<TourUseCase> tourUseCaseProvider;

	private final Provider<AddHomesFragmentArgs> argsProvider;

	public AddHomesViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
	                                 Provider<TourUseCase> tourUseCaseProvider, Provider<AddHomesFragmentArgs> argsProvider) {
		this.statsDUseCaseProvider = statsDUseCaseProvider;
		this.tourUseCaseProvider = tourUseCaseProvider;
		this.argsProvider = argsProvider;
	}

	@Override
	public AddHomesViewModel get() {
		// Providers are read in the order stats, tour, args on each call, and nothing is cached
		// here, so each get() yields a new view model.
		return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), argsProvider.get());
	}

	public static AddHomesViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
	                                               Provider<TourUseCase> tourUseCaseProvider, Provider<AddHomesFragmentArgs> argsProvider) {
		return new AddHomesViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, argsProvider);
	}

	/**
	 * Takes already-resolved values, so a caller that holds the three dependencies can build the
	 * view model without providers.
	 */
	public static AddHomesViewModel newInstance(StatsDUseCase statsDUseCase,
	                                            TourUseCase tourUseCase, AddHomesFragmentArgs args) {
		return new AddHomesViewModel(statsDUseCase, tourUseCase, args);
	}
}
