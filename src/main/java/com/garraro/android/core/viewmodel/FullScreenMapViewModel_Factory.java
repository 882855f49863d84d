/*
 * Builds FullScreenMapViewModel from seven injected dependencies: mobile config, the shadowmap
 * repository, the Bouncer, two listing use cases, login and the detail page rift name. The
 * constructor or create stores one provider per dependency without resolving any. get reads all
 * seven on each call and hands them, in constructor order, to newInstance, which calls the view
 * model constructor. No caller-supplied value is involved, so the class implements Dagger's
 * Factory directly.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.shadowmap.ShadowmapRepo;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullScreenMapViewModel_Factory implements Factory<FullScreenMapViewModel> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<ShadowmapRepo> shadowmapRepoProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The field name drops the UseCase suffix of its type, and the matching newInstance parameter is
   * getDetailPageRiftName. The value is still a GetDetailPageRiftNameUseCase.
   */
  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameProvider;

  public FullScreenMapViewModel_Factory(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<ShadowmapRepo> shadowmapRepoProvider, Provider<Bouncer> bouncerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.shadowmapRepoProvider = shadowmapRepoProvider;
    this.bouncerProvider = bouncerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getDetailPageRiftNameProvider = getDetailPageRiftNameProvider;
  }

  /**
   * Reads the seven providers left to right in one expression, so a failing provider stops the
   * build before the constructor runs. Each call returns a new view model.
   */
  @Override
  public FullScreenMapViewModel get() {
    return newInstance(mobileConfigUseCaseProvider.get(), shadowmapRepoProvider.get(), bouncerProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessListingUseCaseProvider.get(), loginManagerProvider.get(), getDetailPageRiftNameProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no caching; each call gives a separate factory.
   */
  public static FullScreenMapViewModel_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<ShadowmapRepo> shadowmapRepoProvider, Provider<Bouncer> bouncerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameProvider) {
    return new FullScreenMapViewModel_Factory(mobileConfigUseCaseProvider, shadowmapRepoProvider, bouncerProvider, isCentauriListingUseCaseProvider, isEarlyAccessListingUseCaseProvider, loginManagerProvider, getDetailPageRiftNameProvider);
  }

  /**
   * Takes already-resolved values and passes them straight to the constructor in the same order,
   * doing no checks of its own.
   */
  public static FullScreenMapViewModel newInstance(
      MobileConfigUseCase mobileConfigUseCase, ShadowmapRepo shadowmapRepo, Bouncer bouncer,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase, LoginManager loginManager,
      GetDetailPageRiftNameUseCase getDetailPageRiftName) {
    return new FullScreenMapViewModel(mobileConfigUseCase, shadowmapRepo, bouncer, isCentauriListingUseCase, isEarlyAccessListingUseCase, loginManager, getDetailPageRiftName);
  }
}
