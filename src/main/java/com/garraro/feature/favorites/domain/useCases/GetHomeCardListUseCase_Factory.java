/*
 * Creates GetHomeCardListUseCase from three injected values: mobile config, a search result
 * display helper and an Android Context. The constructor and create both take the providers in
 * that order, and get resolves all three at call time. newInstance forwards them in the same order
 * to the use case constructor, so adding or reordering a dependency means changing all four
 * signatures together.
 */
package com.garraro.feature.favorites.domain.useCases;

import android.content.Context;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHomeCardListUseCase_Factory implements Factory<GetHomeCardListUseCase> {
  private final Provider<MobileConfigUseCase> mobileConfigProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  // Typed as Context, so the graph must bind a Context, which the use case receives as its
  // applicationContext argument.
  private final Provider<Context> applicationContextProvider;

  public GetHomeCardListUseCase_Factory(Provider<MobileConfigUseCase> mobileConfigProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Context> applicationContextProvider) {
    this.mobileConfigProvider = mobileConfigProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetHomeCardListUseCase get() {
    return newInstance(mobileConfigProvider.get(), searchResultDisplayHelperUtilProvider.get(), applicationContextProvider.get());
  }

  public static GetHomeCardListUseCase_Factory create(
      Provider<MobileConfigUseCase> mobileConfigProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Context> applicationContextProvider) {
    return new GetHomeCardListUseCase_Factory(mobileConfigProvider, searchResultDisplayHelperUtilProvider, applicationContextProvider);
  }

  public static GetHomeCardListUseCase newInstance(MobileConfigUseCase mobileConfig,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil, Context applicationContext) {
    return new GetHomeCardListUseCase(mobileConfig, searchResultDisplayHelperUtil, applicationContext);
  }
}
