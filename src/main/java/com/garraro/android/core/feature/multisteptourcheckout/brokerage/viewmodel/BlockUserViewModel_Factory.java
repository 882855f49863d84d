/*
 * Builds BlockUserViewModel for Dagger and Hilt from providers of the StatsD use case, the
 * tour-checkout cache use case and the phone number config. create() stores the three providers.
 * get() resolves them and passes them by position to newInstance(), which invokes the view model
 * constructor. The view model class is also bound into a map by the BindsModule and KeyModule of
 * BlockUserViewModel_HiltModules, so Hilt's view-model factory can find this binding by class.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.configs.PhoneNumberConfig;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUserViewModel_Factory implements Factory<BlockUserViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<PhoneNumberConfig> phoneNumberConfigProvider;

  public BlockUserViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<PhoneNumberConfig> phoneNumberConfigProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.phoneNumberConfigProvider = phoneNumberConfigProvider;
  }

  @Override
  public BlockUserViewModel get() {
    // Each call resolves all three providers and constructs a new view model. The argument order
    // here and in newInstance() must stay in step with the constructor's parameter order.
    return newInstance(statsDUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), phoneNumberConfigProvider.get());
  }

  public static BlockUserViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<PhoneNumberConfig> phoneNumberConfigProvider) {
    return new BlockUserViewModel_Factory(statsDUseCaseProvider, tourCheckoutCacheUseCaseProvider, phoneNumberConfigProvider);
  }

  public static BlockUserViewModel newInstance(StatsDUseCase statsDUseCase,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, PhoneNumberConfig phoneNumberConfig) {
    return new BlockUserViewModel(statsDUseCase, tourCheckoutCacheUseCase, phoneNumberConfig);
  }
}
