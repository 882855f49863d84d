/*
 * Exposes KeyListingTourLdpViewModel_Factory through the view model's Factory interface. Its
 * static create wraps one adapter in an InstanceFactory that returns that same object on every
 * get.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeyListingTourLdpViewModel_Factory_Impl implements KeyListingTourLdpViewModel.Factory {
  private final KeyListingTourLdpViewModel_Factory delegateFactory;

  KeyListingTourLdpViewModel_Factory_Impl(KeyListingTourLdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyListingTourLdpViewModel create(Long listingId, HomeDetailsViewModel activityViewModel,
      SearchStatus searchStatus) {
    // The interface puts listingId first, but the delegate wants the HomeDetailsViewModel first,
    // so the first two arguments are swapped here. Because the two have different types, a wrong
    // order fails to compile.
    return delegateFactory.get(activityViewModel, listingId, searchStatus);
  }

  public static Provider<KeyListingTourLdpViewModel.Factory> create(
      KeyListingTourLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyListingTourLdpViewModel_Factory_Impl(delegateFactory));
  }
}
