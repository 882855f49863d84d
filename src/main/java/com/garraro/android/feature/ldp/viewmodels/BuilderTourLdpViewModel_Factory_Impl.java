/*
 * Implements BuilderTourLdpViewModel.Factory by forwarding create to
 * BuilderTourLdpViewModel_Factory.get with the same three arguments in the same order. The static
 * create wraps a single adapter in a provider whose get returns that one instance each time, so
 * every caller of that provider shares it.
 */
package com.garraro.android.feature.ldp.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import redfin.search.protos.DetailsPageType;

public final class BuilderTourLdpViewModel_Factory_Impl implements BuilderTourLdpViewModel.Factory {
  private final BuilderTourLdpViewModel_Factory delegateFactory;

  BuilderTourLdpViewModel_Factory_Impl(BuilderTourLdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuilderTourLdpViewModel create(long propertyId, long listingId,
      DetailsPageType pageType) {
    return delegateFactory.get(propertyId, listingId, pageType);
  }

  public static Provider<BuilderTourLdpViewModel.Factory> create(
      BuilderTourLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderTourLdpViewModel_Factory_Impl(delegateFactory));
  }
}
