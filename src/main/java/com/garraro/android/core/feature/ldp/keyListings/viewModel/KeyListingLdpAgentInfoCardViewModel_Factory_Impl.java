/*
 * Adapts KeyListingLdpAgentInfoCardViewModel_Factory to the
 * KeyListingLdpAgentInfoCardViewModel.Factory interface. Callers pass the runtime values: the home
 * details view model, the listing id, the agent id and the search status. The delegate's get then
 * adds the dependencies supplied by Dagger.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeyListingLdpAgentInfoCardViewModel_Factory_Impl implements KeyListingLdpAgentInfoCardViewModel.Factory {
  private final KeyListingLdpAgentInfoCardViewModel_Factory delegateFactory;

  KeyListingLdpAgentInfoCardViewModel_Factory_Impl(
      KeyListingLdpAgentInfoCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyListingLdpAgentInfoCardViewModel create(HomeDetailsViewModel homeDetailsViewModel,
      Long listingId, long agentId, SearchStatus searchStatus) {
    // Arguments are forwarded in the same order. listingId is a boxed Long, so a null passes
    // straight through, while agentId is a primitive long and cannot be null.
    return delegateFactory.get(homeDetailsViewModel, listingId, agentId, searchStatus);
  }

  public static Provider<KeyListingLdpAgentInfoCardViewModel.Factory> create(
      KeyListingLdpAgentInfoCardViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl, so every get on the returned Provider hands back that
    // same object.
    return InstanceFactory.create(new KeyListingLdpAgentInfoCardViewModel_Factory_Impl(delegateFactory));
  }
}
