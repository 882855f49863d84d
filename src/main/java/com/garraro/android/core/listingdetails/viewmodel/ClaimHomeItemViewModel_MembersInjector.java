/*
 * Sets the ClaimHomeHelper field of an existing ClaimHomeItemViewModel. injectMembers takes a
 * helper from the stored provider and passes it to the static injectClaimHomeHelper, which the
 * view model factory also calls directly right after construction.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.util.ClaimHomeHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClaimHomeItemViewModel_MembersInjector implements MembersInjector<ClaimHomeItemViewModel> {
  private final Provider<ClaimHomeHelper> claimHomeHelperProvider;

  public ClaimHomeItemViewModel_MembersInjector(Provider<ClaimHomeHelper> claimHomeHelperProvider) {
    this.claimHomeHelperProvider = claimHomeHelperProvider;
  }

  public static MembersInjector<ClaimHomeItemViewModel> create(
      Provider<ClaimHomeHelper> claimHomeHelperProvider) {
    return new ClaimHomeItemViewModel_MembersInjector(claimHomeHelperProvider);
  }

  @Override
  public void injectMembers(ClaimHomeItemViewModel instance) {
    injectClaimHomeHelper(instance, claimHomeHelperProvider.get());
  }

  public static void injectClaimHomeHelper(ClaimHomeItemViewModel instance,
      ClaimHomeHelper claimHomeHelper) {
    // Writes the field directly, so claimHomeHelper must stay visible within this package; each
    // call replaces any helper already set.
    instance.claimHomeHelper = claimHomeHelper;
  }
}
