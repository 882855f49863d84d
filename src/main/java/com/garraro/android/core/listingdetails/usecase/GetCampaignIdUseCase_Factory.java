/*
 * Produces GetCampaignIdUseCase objects for Dagger from a single CampaignIdRepository provider.
 * The repository is fetched on every get() and passed straight to the constructor, so each call
 * returns a new use case. create() only wraps the provider.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.launch.CampaignIdRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCampaignIdUseCase_Factory implements Factory<GetCampaignIdUseCase> {
  private final Provider<CampaignIdRepository> campaignIdRepositoryProvider;

  public GetCampaignIdUseCase_Factory(
      Provider<CampaignIdRepository> campaignIdRepositoryProvider) {
    this.campaignIdRepositoryProvider = campaignIdRepositoryProvider;
  }

  @Override
  public GetCampaignIdUseCase get() {
    return newInstance(campaignIdRepositoryProvider.get());
  }

  public static GetCampaignIdUseCase_Factory create(
      Provider<CampaignIdRepository> campaignIdRepositoryProvider) {
    return new GetCampaignIdUseCase_Factory(campaignIdRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider lookup.
   */
  public static GetCampaignIdUseCase newInstance(
      CampaignIdRepository campaignIdRepository) {
    return new GetCampaignIdUseCase(campaignIdRepository);
  }
}
