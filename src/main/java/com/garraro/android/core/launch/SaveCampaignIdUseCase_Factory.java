/*
 * Builds SaveCampaignIdUseCase objects on top of a CampaignIdRepository provider; get resolves the
 * repository and passes it to newInstance.
 */
package com.garraro.android.core.launch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveCampaignIdUseCase_Factory implements Factory<SaveCampaignIdUseCase> {
  private final Provider<CampaignIdRepository> campaignIdRepositoryProvider;

  public SaveCampaignIdUseCase_Factory(
      Provider<CampaignIdRepository> campaignIdRepositoryProvider) {
    this.campaignIdRepositoryProvider = campaignIdRepositoryProvider;
  }

  /**
   * No caching: every call builds a new use case, and the repository instance depends on how its
   * provider is bound.
   */
  @Override
  public SaveCampaignIdUseCase get() {
    return newInstance(campaignIdRepositoryProvider.get());
  }

  public static SaveCampaignIdUseCase_Factory create(
      Provider<CampaignIdRepository> campaignIdRepositoryProvider) {
    return new SaveCampaignIdUseCase_Factory(campaignIdRepositoryProvider);
  }

  public static SaveCampaignIdUseCase newInstance(CampaignIdRepository campaignIdRepository) {
    return new SaveCampaignIdUseCase(campaignIdRepository);
  }
}
