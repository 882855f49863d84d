/*
 * Adapts BuilderTourLdpViewModel_Factory to the BuilderTourLdpViewModel.Factory interface, so
 * callers create the view model from runtime arguments while the delegate still supplies the
 * injected dependencies. Each static method wraps one new adapter in an InstanceFactory, so the
 * provider it returns hands out that same adapter on every get. The two methods differ only in
 * returning javax.inject.Provider or dagger.internal.Provider.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import redfin.search.protos.DetailsPageType;

public final class BuilderTourLdpViewModel_Factory_Impl implements BuilderTourLdpViewModel.Factory {
  private final BuilderTourLdpViewModel_Factory delegateFactory;

  BuilderTourLdpViewModel_Factory_Impl(BuilderTourLdpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuilderTourLdpViewModel create(long id, Long pm, DetailsPageType detailsPageType,
      IHome home) {
    return delegateFactory.get(id, pm, detailsPageType, home);
  }

  public static Provider<BuilderTourLdpViewModel.Factory> create(
      BuilderTourLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderTourLdpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BuilderTourLdpViewModel.Factory> createFactoryProvider(
      BuilderTourLdpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderTourLdpViewModel_Factory_Impl(delegateFactory));
  }
}
