/*
 * Exposes CommuteItemViewModel_Factory through the CommuteItemViewModel.Factory interface. create
 * takes the four per-item values and forwards them unchanged to the delegate's get, which adds the
 * injected dependencies.
 */
package com.garraro.android.viewmodel.commute;

import com.garraro.android.domain.CommuteUseCase;
import com.garraro.android.model.commute.Commute;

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

  /**
   * The returned Provider always yields the one adapter built here, because InstanceFactory holds
   * a single instance.
   */
  public static Provider<CommuteItemViewModel.Factory> create(
      CommuteItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommuteItemViewModel_Factory_Impl(delegateFactory));
  }
}
