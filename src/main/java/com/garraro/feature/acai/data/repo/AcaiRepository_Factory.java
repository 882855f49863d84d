/*
 * Creates an AcaiRepository around an AcaiService pulled from the stored provider. Each get call
 * builds a new repository object.
 */
package com.garraro.feature.acai.data.repo;

import com.garraro.feature.acai.data.net.AcaiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcaiRepository_Factory implements Factory<AcaiRepository> {
  private final Provider<AcaiService> acaiServiceProvider;

  public AcaiRepository_Factory(Provider<AcaiService> acaiServiceProvider) {
    this.acaiServiceProvider = acaiServiceProvider;
  }

  @Override
  public AcaiRepository get() {
    return newInstance(acaiServiceProvider.get());
  }

  public static AcaiRepository_Factory create(Provider<AcaiService> acaiServiceProvider) {
    return new AcaiRepository_Factory(acaiServiceProvider);
  }

  /**
   * Static constructor path for when the service is already at hand, bypassing the provider.
   */
  public static AcaiRepository newInstance(AcaiService acaiService) {
    return new AcaiRepository(acaiService);
  }
}
