/*
 * Builds BtcAboutYourselfTracker objects for dependency injection: the factory keeps two
 * providers, and get() resolves both and passes them to newInstance, which calls the tracker's
 * constructor. create() only wraps the providers, so no dependency is resolved until get() runs.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcAboutYourselfTracker_Factory implements Factory<BtcAboutYourselfTracker> {
    private final Provider<TrackingController.Factory> factoryProvider;

    private final Provider<TourUseCase> tourUseCaseProvider;

    public BtcAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
                                           Provider<TourUseCase> tourUseCaseProvider) {
        this.factoryProvider = factoryProvider;
        this.tourUseCaseProvider = tourUseCaseProvider;
    }

    @Override
    public BtcAboutYourselfTracker get() {
        // Both providers are queried on every call, so each get() returns a new tracker built from
        // whatever instances the providers supply at that moment.
        return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
    }

    public static BtcAboutYourselfTracker_Factory create(
            Provider<TrackingController.Factory> factoryProvider,
            Provider<TourUseCase> tourUseCaseProvider) {
        return new BtcAboutYourselfTracker_Factory(factoryProvider, tourUseCaseProvider);
    }

    public static BtcAboutYourselfTracker newInstance(TrackingController.Factory factory,
                                                      TourUseCase tourUseCase) {
        return new BtcAboutYourselfTracker(factory, tourUseCase);
    }
}
