/*
 * Adapts OpenHouseViewModel_Factory to the OpenHouseViewModel.Factory interface. The instance
 * create passes home and mainHouseInfo straight to the delegate's get. The static create wraps one
 * adapter in a Provider that returns that same object every time.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MainHouseInfo;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class OpenHouseViewModel_Factory_Impl implements OpenHouseViewModel.Factory {
  private final OpenHouseViewModel_Factory delegateFactory;

  // Package-private, so outside code obtains the adapter through the static create.
  OpenHouseViewModel_Factory_Impl(OpenHouseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenHouseViewModel create(IHome home,
      Flowable<HomeDetails<MainHouseInfo>> mainHouseInfo) {
    return delegateFactory.get(home, mainHouseInfo);
  }

  public static Provider<OpenHouseViewModel.Factory> create(
      OpenHouseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenHouseViewModel_Factory_Impl(delegateFactory));
  }
}
