/*
 * Produces MaxPriceConverter objects for Dagger, giving each one a StringResolver taken from the
 * stored provider at the moment get() is called.
 */
package com.garraro.android.domain.feed;

import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MaxPriceConverter_Factory implements Factory<MaxPriceConverter> {
  private final Provider<StringResolver> stringResolverProvider;

  public MaxPriceConverter_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MaxPriceConverter get() {
    return newInstance(stringResolverProvider.get());
  }

  public static MaxPriceConverter_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new MaxPriceConverter_Factory(stringResolverProvider);
  }

  /**
   * get() routes through this static wrapper, so both construction paths build the converter the
   * same way.
   */
  public static MaxPriceConverter newInstance(StringResolver stringResolver) {
    return new MaxPriceConverter(stringResolver);
  }
}
