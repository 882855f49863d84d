/*
 * Creates MaxPriceConverter objects: each get() resolves the StringResolver provider once and
 * passes the result to the converter's constructor.
 */
package com.garraro.android.core.domain.feed;

import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxPriceConverter_Factory implements Factory<MaxPriceConverter> {
  private final Provider<StringResolver> stringResolverProvider;

  public MaxPriceConverter_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MaxPriceConverter get() {
    // No instance is cached here, so each call yields a distinct converter.
    return newInstance(stringResolverProvider.get());
  }

  public static MaxPriceConverter_Factory create(Provider<StringResolver> stringResolverProvider) {
    return new MaxPriceConverter_Factory(stringResolverProvider);
  }

  /**
   * Usable directly when a StringResolver is already available.
   */
  public static MaxPriceConverter newInstance(StringResolver stringResolver) {
    return new MaxPriceConverter(stringResolver);
  }
}
