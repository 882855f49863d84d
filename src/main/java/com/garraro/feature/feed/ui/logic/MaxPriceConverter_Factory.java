/*
 * Supplies MaxPriceConverter objects through Dagger's Factory interface, asking the stored
 * StringResolver provider for a value on each get and building a new converter from it.
 */
package com.garraro.feature.feed.ui.logic;

import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxPriceConverter_Factory implements Factory<MaxPriceConverter> {
  private final Provider<StringResolver> stringResolverProvider;

  public MaxPriceConverter_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MaxPriceConverter get() {
    // One provider lookup and one new converter per call.
    return newInstance(stringResolverProvider.get());
  }

  public static MaxPriceConverter_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new MaxPriceConverter_Factory(stringResolverProvider);
  }

  /**
   * Builds a converter from a resolver already in hand, without a provider.
   */
  public static MaxPriceConverter newInstance(StringResolver stringResolver) {
    return new MaxPriceConverter(stringResolver);
  }
}
