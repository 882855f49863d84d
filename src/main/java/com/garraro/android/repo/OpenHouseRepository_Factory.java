/*
 * Creates OpenHouseRepository objects from an OpenHouseSPAO supplied by a Dagger Provider; get()
 * fetches the SPAO on every call and newInstance wraps it in a new repository.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.OpenHouseSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenHouseRepository_Factory implements Factory<OpenHouseRepository> {
  private final Provider<OpenHouseSPAO> openHouseSPAOProvider;

  public OpenHouseRepository_Factory(Provider<OpenHouseSPAO> openHouseSPAOProvider) {
    // The provider is stored without a null check, so a null here fails only later, with a
    // NullPointerException in get().
    this.openHouseSPAOProvider = openHouseSPAOProvider;
  }

  @Override
  public OpenHouseRepository get() {
    return newInstance(openHouseSPAOProvider.get());
  }

  public static OpenHouseRepository_Factory create(Provider<OpenHouseSPAO> openHouseSPAOProvider) {
    return new OpenHouseRepository_Factory(openHouseSPAOProvider);
  }

  public static OpenHouseRepository newInstance(OpenHouseSPAO openHouseSPAO) {
    return new OpenHouseRepository(openHouseSPAO);
  }
}
