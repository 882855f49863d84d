/*
 * Adapts LdpBuilderFooterViewModel_Factory to the LdpBuilderFooterViewModel.Factory interface, so
 * callers can inject that interface and pass only the per-screen values. The static create wraps
 * one adapter in an InstanceFactory, and every request for that provider returns the same adapter.
 */
package com.garraro.android.core.feature.ldp.builderFooter.viewModels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import redfin.search.protos.DetailsPageType;

public final class LdpBuilderFooterViewModel_Factory_Impl implements LdpBuilderFooterViewModel.Factory {
  private final LdpBuilderFooterViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the adapter through
   * the static create.
   */
  LdpBuilderFooterViewModel_Factory_Impl(LdpBuilderFooterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LdpBuilderFooterViewModel create(long propertyId, long listingId, DetailsPageType pageType,
      Function1<? super Integer, String> imageUrl, boolean isFooterEnabled) {
    return delegateFactory.get(propertyId, listingId, pageType, imageUrl, isFooterEnabled);
  }

  public static Provider<LdpBuilderFooterViewModel.Factory> create(LdpBuilderFooterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LdpBuilderFooterViewModel_Factory_Impl(delegateFactory));
  }
}
