/*
 * Implements LdpBuilderFooterViewModel.Factory by forwarding builderId, propertyId, the page type,
 * the resource lookup and the new-page flag unchanged to LdpBuilderFooterViewModel_Factory.get,
 * which supplies the four injected dependencies. The static create wraps one adapter in an
 * InstanceFactory, so the returned provider always yields that adapter.
 */
package com.garraro.android.feature.ldp.builderFooter.viewModels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import redfin.search.protos.DetailsPageType;

public final class LdpBuilderFooterViewModel_Factory_Impl implements
    LdpBuilderFooterViewModel.Factory {
  private final LdpBuilderFooterViewModel_Factory delegateFactory;

  LdpBuilderFooterViewModel_Factory_Impl(LdpBuilderFooterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LdpBuilderFooterViewModel create(long builderId, long propertyId,
      DetailsPageType builderPage, Function1<? super Integer, String> resourceProvider,
      boolean isNewBuilderPage) {
    return delegateFactory.get(builderId, propertyId, builderPage, resourceProvider, isNewBuilderPage);
  }

  public static Provider<LdpBuilderFooterViewModel.Factory> create(
      LdpBuilderFooterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LdpBuilderFooterViewModel_Factory_Impl(delegateFactory));
  }
}
