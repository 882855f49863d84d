/*
 * Assembles GetHomeCardData use cases for Dagger from six providers, one per constructor argument,
 * starting with an Android Context. The constructor and create() only store the providers. get()
 * resolves all six in a fixed order and hands them to newInstance(), which calls the use case
 * constructor in that same order. Every get() builds a new use case, while the dependencies inside
 * it are as fresh or as shared as their bindings make them.
 */
package com.garraro.android.feature.search.data.map.homeCard.logic;

import android.content.Context;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeCardData_Factory implements Factory<GetHomeCardData> {
  /**
   * Which Context this yields, application or otherwise, is decided by the binding behind the
   * provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  /**
   * Argument order matches the field order and the newInstance() parameters. Because all six types
   * differ, a swap fails to compile, but the order must be kept in step when the use case
   * constructor changes.
   */
  public GetHomeCardData_Factory(Provider<Context> contextProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
  }

  @Override
  public GetHomeCardData get() {
    // Providers are resolved left to right, Context first. If any provider throws, no use case is
    // built and the exception propagates out of get().
    return newInstance(contextProvider.get(), homeUseCaseProvider.get(), searchResultDisplayHelperUtilProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get(), isCentauriListingUseCaseProvider.get());
  }

  public static GetHomeCardData_Factory create(Provider<Context> contextProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    return new GetHomeCardData_Factory(contextProvider, homeUseCaseProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, bouncerProvider, isCentauriListingUseCaseProvider);
  }

  /**
   * Public static path for building the use case without providers; get() delegates here, so both
   * paths stay identical.
   */
  public static GetHomeCardData newInstance(Context context, HomeUseCase homeUseCase,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
      MobileConfigUseCase mobileConfigUseCase, Bouncer bouncer,
      IsCentauriListingUseCase isCentauriListingUseCase) {
    return new GetHomeCardData(context, homeUseCase, searchResultDisplayHelperUtil, mobileConfigUseCase, bouncer, isCentauriListingUseCase);
  }
}
