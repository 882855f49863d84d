/*
 * Builds LegacyGetSupportPhoneNumberUseCase for dependency injection from three providers: a tour
 * checkout cache use case, a tour repository and a phone number config. get resolves all three at
 * call time and forwards them to newInstance, which only invokes the constructor. Each get
 * therefore produces a new use case, while the dependencies follow their providers' scoping.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.configs.PhoneNumberConfig;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are assigned once in the constructor and are read only in get.
 */
public final class LegacyGetSupportPhoneNumberUseCase_Factory implements Factory<LegacyGetSupportPhoneNumberUseCase> {
  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<PhoneNumberConfig> phoneNumberConfigProvider;

  public LegacyGetSupportPhoneNumberUseCase_Factory(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<PhoneNumberConfig> phoneNumberConfigProvider) {
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.phoneNumberConfigProvider = phoneNumberConfigProvider;
  }

  @Override
  public LegacyGetSupportPhoneNumberUseCase get() {
    // Providers are queried in the order cache, repository, config. An exception from any of them
    // propagates out of get before the use case is constructed.
    return newInstance(tourCheckoutCacheUseCaseProvider.get(), tourRepositoryProvider.get(), phoneNumberConfigProvider.get());
  }

  public static LegacyGetSupportPhoneNumberUseCase_Factory create(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<PhoneNumberConfig> phoneNumberConfigProvider) {
    // Only forwards to the constructor, with arguments in the same order.
    return new LegacyGetSupportPhoneNumberUseCase_Factory(tourCheckoutCacheUseCaseProvider, tourRepositoryProvider, phoneNumberConfigProvider);
  }

  public static LegacyGetSupportPhoneNumberUseCase newInstance(
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, TourRepository tourRepository,
      PhoneNumberConfig phoneNumberConfig) {
    // Each argument has a distinct type, so passing them in the wrong order would not compile.
    return new LegacyGetSupportPhoneNumberUseCase(tourCheckoutCacheUseCase, tourRepository, phoneNumberConfig);
  }
}
