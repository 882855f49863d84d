/*
 * Sets EstimateItemViewModel's displayUtil field after construction. injectMembers fetches a
 * DisplayUtil from the stored provider on each call. The static injectDisplayUtil takes a ready
 * value and is also called directly by EstimateItemViewModel_Factory.get().
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EstimateItemViewModel_MembersInjector implements MembersInjector<EstimateItemViewModel> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public EstimateItemViewModel_MembersInjector(Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<EstimateItemViewModel> create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new EstimateItemViewModel_MembersInjector(displayUtilProvider);
  }

  @Override
  public void injectMembers(EstimateItemViewModel instance) {
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  public static void injectDisplayUtil(EstimateItemViewModel instance, DisplayUtil displayUtil) {
    // Overwrites any earlier value, so calling it twice leaves the last DisplayUtil in place.
    instance.displayUtil = displayUtil;
  }
}
