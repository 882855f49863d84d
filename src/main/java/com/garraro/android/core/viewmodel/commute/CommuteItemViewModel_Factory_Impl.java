/*
 * Adapts CommuteItemViewModel_Factory to the CommuteItemViewModel.Factory interface, so item view
 * models can be created with runtime arguments while the injected dependencies stay hidden. create
 * forwards its four arguments unchanged to the delegate's get. The two static methods wrap a new
 * adapter in an InstanceFactory and return it as a javax.inject.Provider or a
 * dagger.internal.Provider respectively. Each static call builds a fresh adapter around the given
 * delegate.
 */
package com.garraro.android.core.viewmodel.commute;

import com.garraro.android.core.domain.CommuteUseCase;
import com.garraro.android.core.model.commute.Commute;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommuteItemViewModel_Factory_Impl implements CommuteItemViewModel.Factory {
  private final CommuteItemViewModel_Factory delegateFactory;

  CommuteItemViewModel_Factory_Impl(CommuteItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommuteItemViewModel create(long propertyId, CommuteUseCase commuteUseCase, Commute commute,
      boolean isAddressFormatted) {
    return delegateFactory.get(propertyId, commuteUseCase, commute, isAddressFormatted);
  }

  public static Provider<CommuteItemViewModel.Factory> create(
      CommuteItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommuteItemViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create, but typed as dagger.internal.Provider for callers that need
   * that provider type.
   */
  public static dagger.internal.Provider<CommuteItemViewModel.Factory> createFactoryProvider(
      CommuteItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommuteItemViewModel_Factory_Impl(delegateFactory));
  }
}
