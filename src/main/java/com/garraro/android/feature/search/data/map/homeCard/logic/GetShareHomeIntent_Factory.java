/*
 * Supplies GetShareHomeIntent use cases to Dagger, each wrapping the SharingUtil taken from the
 * stored provider at the moment get() runs.
 */
package com.garraro.android.feature.search.data.map.homeCard.logic;

import com.garraro.android.core.util.SharingUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShareHomeIntent_Factory implements Factory<GetShareHomeIntent> {
  private final Provider<SharingUtil> sharingUtilProvider;

  public GetShareHomeIntent_Factory(Provider<SharingUtil> sharingUtilProvider) {
    this.sharingUtilProvider = sharingUtilProvider;
  }

  @Override
  public GetShareHomeIntent get() {
    return newInstance(sharingUtilProvider.get());
  }

  /**
   * Returns a new factory per call; one factory can then serve many get() calls, each yielding a
   * separate use case.
   */
  public static GetShareHomeIntent_Factory create(Provider<SharingUtil> sharingUtilProvider) {
    return new GetShareHomeIntent_Factory(sharingUtilProvider);
  }

  public static GetShareHomeIntent newInstance(SharingUtil sharingUtil) {
    return new GetShareHomeIntent(sharingUtil);
  }
}
