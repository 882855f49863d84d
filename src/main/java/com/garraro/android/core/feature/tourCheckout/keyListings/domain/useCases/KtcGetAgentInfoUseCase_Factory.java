/*
 * Builds KtcGetAgentInfoUseCase objects around a GetKeyListingAgentInfoRepository. The constructor
 * only stores the repository provider; the repository is fetched inside get(), so every get()
 * resolves it again and wraps it in a new use case.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases;

import com.garraro.android.core.feature.ldp.keyListings.repository.GetKeyListingAgentInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcGetAgentInfoUseCase_Factory implements Factory<KtcGetAgentInfoUseCase> {
  private final Provider<GetKeyListingAgentInfoRepository> repositoryProvider;

  public KtcGetAgentInfoUseCase_Factory(
      Provider<GetKeyListingAgentInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KtcGetAgentInfoUseCase get() {
    // This factory adds no caching, so whether calls share one repository depends on that
    // binding's scope; a null provider fails here with NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static KtcGetAgentInfoUseCase_Factory create(
      Provider<GetKeyListingAgentInfoRepository> repositoryProvider) {
    return new KtcGetAgentInfoUseCase_Factory(repositoryProvider);
  }

  public static KtcGetAgentInfoUseCase newInstance(GetKeyListingAgentInfoRepository repository) {
    return new KtcGetAgentInfoUseCase(repository);
  }
}
