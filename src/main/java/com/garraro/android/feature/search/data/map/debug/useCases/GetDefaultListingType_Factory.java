/*
 * Builds GetDefaultListingType objects for Dagger without dependencies; get() and newInstance()
 * each return a new object on every call.
 */
package com.garraro.android.feature.search.data.map.debug.useCases;

import dagger.internal.Factory;

public final class GetDefaultListingType_Factory implements Factory<GetDefaultListingType> {
  @Override
  public GetDefaultListingType get() {
    return newInstance();
  }

  public static GetDefaultListingType_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDefaultListingType newInstance() {
    return new GetDefaultListingType();
  }

  /**
   * The holder class is loaded only on the first create(), so INSTANCE is built once, lazily.
   */
  private static final class InstanceHolder {
    static final GetDefaultListingType_Factory INSTANCE = new GetDefaultListingType_Factory();
  }
}
