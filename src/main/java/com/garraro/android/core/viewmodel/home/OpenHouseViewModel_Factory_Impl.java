/*
 * Lets code holding OpenHouseViewModel.Factory build view models by forwarding create(home) to a
 * stored OpenHouseViewModel_Factory. The static methods wrap a new adapter in an InstanceFactory,
 * returned as the javax or the dagger provider type.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenHouseViewModel_Factory_Impl implements OpenHouseViewModel.Factory {
  private final OpenHouseViewModel_Factory delegateFactory;

  OpenHouseViewModel_Factory_Impl(OpenHouseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenHouseViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  // The returned provider gives back this single adapter on every get.
  public static Provider<OpenHouseViewModel.Factory> create(OpenHouseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenHouseViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OpenHouseViewModel.Factory> createFactoryProvider(
      OpenHouseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenHouseViewModel_Factory_Impl(delegateFactory));
  }
}
