/*
 * Creates SaveRecentlyViewedHomesCache around a SaveAppStateRequester. The requester provider is
 * captured at construction. Each get() resolves it and builds a new object through newInstance(),
 * which can also be called directly with a requester already in hand.
 */
package com.garraro.android.feature.search.data.home.logic;

import com.garraro.android.core.service.SaveAppStateRequester;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveRecentlyViewedHomesCache_Factory implements Factory<SaveRecentlyViewedHomesCache> {
  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  public SaveRecentlyViewedHomesCache_Factory(
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider) {
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
  }

  @Override
  public SaveRecentlyViewedHomesCache get() {
    // The requester is fetched on every call and is never stored in the factory.
    return newInstance(saveAppStateRequesterProvider.get());
  }

  public static SaveRecentlyViewedHomesCache_Factory create(
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider) {
    return new SaveRecentlyViewedHomesCache_Factory(saveAppStateRequesterProvider);
  }

  public static SaveRecentlyViewedHomesCache newInstance(
      SaveAppStateRequester saveAppStateRequester) {
    return new SaveRecentlyViewedHomesCache(saveAppStateRequester);
  }
}
