/*
 * Adapts AboutThisHomePresentedByAgentViewModel_Factory to the view model's own Factory interface,
 * so callers see only a create method taking runtime arguments. Its static create wraps one
 * adapter in a Dagger InstanceFactory, a provider that returns that same adapter on every get.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AboutThisHomePresentedByAgentViewModel_Factory_Impl implements AboutThisHomePresentedByAgentViewModel.Factory {
  private final AboutThisHomePresentedByAgentViewModel_Factory delegateFactory;

  AboutThisHomePresentedByAgentViewModel_Factory_Impl(
      AboutThisHomePresentedByAgentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AboutThisHomePresentedByAgentViewModel create(HomeDetailsViewModel activityViewModel,
      long listingId, Long savedSearchId, SearchStatus searchStatus) {
    // Arguments pass through in unchanged order; the delegate resolves the injected dependencies
    // anew on each call.
    return delegateFactory.get(activityViewModel, listingId, savedSearchId, searchStatus);
  }

  public static Provider<AboutThisHomePresentedByAgentViewModel.Factory> create(
      AboutThisHomePresentedByAgentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AboutThisHomePresentedByAgentViewModel_Factory_Impl(delegateFactory));
  }
}
