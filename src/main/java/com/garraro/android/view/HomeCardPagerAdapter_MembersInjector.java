/*
 * Sets the search result display helper of a HomeCardPagerAdapter from a stored provider when
 * injectMembers runs. The adapter's constructor already fills that field from the app's dependency
 * entry point. Running this injector afterwards replaces that value with the one from the
 * provider.
 */
package com.garraro.android.view;

import com.garraro.android.core.util.SearchResultDisplayHelperUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCardPagerAdapter_MembersInjector implements MembersInjector<HomeCardPagerAdapter> {
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  public HomeCardPagerAdapter_MembersInjector(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
  }

  public static MembersInjector<HomeCardPagerAdapter> create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    return new HomeCardPagerAdapter_MembersInjector(searchResultDisplayHelperUtilProvider);
  }

  @Override
  public void injectMembers(HomeCardPagerAdapter instance) {
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
  }

  public static void injectSearchResultDisplayHelperUtil(HomeCardPagerAdapter instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    // This direct write works only because the adapter field has package visibility and this class
    // is in the same package.
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }
}
