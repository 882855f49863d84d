/*
 * Builds GetSupportPhoneNumberUseCase for Dagger from providers of the tour checkout cache use
 * case, TourRepository and PhoneNumberConfig. The providers sit in final fields until get resolves
 * them in that order and passes the results to newInstance for construction. create is a static
 * entry to the same constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.multisteptourcheckout.configs.PhoneNumberConfig;
import com.garraro.android.repo.TourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSupportPhoneNumberUseCase_Factory implements Factory<GetSupportPhoneNumberUseCase> {
  // The three fields are assigned once in the constructor and never replaced, so the factory
  // always draws from the same providers.
  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<PhoneNumberConfig> phoneNumberConfigProvider;

  public GetSupportPhoneNumberUseCase_Factory(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<PhoneNumberConfig> phoneNumberConfigProvider) {
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.phoneNumberConfigProvider = phoneNumberConfigProvider;
  }

  @Override
  public GetSupportPhoneNumberUseCase get() {
    // A fresh use case is constructed on each call from whatever the providers return at that
    // moment.
    return newInstance(tourCheckoutCacheUseCaseProvider.get(), tourRepositoryProvider.get(), phoneNumberConfigProvider.get());
  }

  public static GetSupportPhoneNumberUseCase_Factory create(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<PhoneNumberConfig> phoneNumberConfigProvider) {
    return new GetSupportPhoneNumberUseCase_Factory(tourCheckoutCacheUseCaseProvider, tourRepositoryProvider, phoneNumberConfigProvider);
  }

  // Arguments flow straight into the use-case constructor in declaration order.
  public static GetSupportPhoneNumberUseCase newInstance(TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      TourRepository tourRepository, PhoneNumberConfig phoneNumberConfig) {
    return new GetSupportPhoneNumberUseCase(tourCheckoutCacheUseCase, tourRepository, phoneNumberConfig);
  }
}
