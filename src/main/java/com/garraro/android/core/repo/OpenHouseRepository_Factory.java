/*
 * Creates OpenHouseRepository objects for Dagger, reading an OpenHouseSPAO from its provider each
 * time get() is called and forwarding it to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.OpenHouseSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenHouseRepository_Factory implements Factory<OpenHouseRepository> {
  private final Provider<OpenHouseSPAO> openHouseSPAOProvider;

  public OpenHouseRepository_Factory(Provider<OpenHouseSPAO> openHouseSPAOProvider) {
    this.openHouseSPAOProvider = openHouseSPAOProvider;
  }

  @Override
  public OpenHouseRepository get() {
    // The provider is resolved here rather than in the constructor, so the SPAO is not requested
    // until a repository is first asked for.
    return newInstance(openHouseSPAOProvider.get());
  }

  public static OpenHouseRepository_Factory create(
      Provider<OpenHouseSPAO> openHouseSPAOProvider) {
    return new OpenHouseRepository_Factory(openHouseSPAOProvider);
  }

  public static OpenHouseRepository newInstance(OpenHouseSPAO openHouseSPAO) {
    return new OpenHouseRepository(openHouseSPAO);
  }
}
