/*
 * Builds BlockUserViewModel instances from providers of StatsDUseCase, TourCheckoutCacheUseCase
 * and PhoneNumberConfig. The providers are held in final fields from construction. Each get
 * resolves all three and forwards them to newInstance, which calls the view model's constructor.
 * create wraps the factory constructor, and newInstance lets a caller that already holds the three
 * dependencies build the view model without providers.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel;

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.multisteptourcheckout.configs.PhoneNumberConfig;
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
    // Nothing is cached here: each call resolves the providers anew and returns a fresh view
    // model, so keeping one instance per screen is left to the caller.
    return newInstance(statsDUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), phoneNumberConfigProvider.get());
  }

  public static BlockUserViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<PhoneNumberConfig> phoneNumberConfigProvider) {
    return new BlockUserViewModel_Factory(statsDUseCaseProvider, tourCheckoutCacheUseCaseProvider, phoneNumberConfigProvider);
  }

  public static BlockUserViewModel newInstance(StatsDUseCase statsDUseCase,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, PhoneNumberConfig phoneNumberConfig) {
    // Arguments are positional and follow the constructor: stats use case, cache use case, then
    // phone config.
    return new BlockUserViewModel(statsDUseCase, tourCheckoutCacheUseCase, phoneNumberConfig);
  }
}
