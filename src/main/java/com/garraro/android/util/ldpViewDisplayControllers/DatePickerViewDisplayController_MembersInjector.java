/*
 * Fills the two helper fields of a DatePickerViewDisplayController from providers held since
 * construction. The static create factory and the constructor only store the providers, and
 * nothing is fetched until injectMembers runs. That method calls get on each provider and hands
 * the result to the matching static inject method. Those static methods write straight to fields
 * of the controller, so a caller can also use one on its own to set a single dependency by hand.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import com.garraro.android.fragment.util.DatePickerDeepLinkHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatePickerViewDisplayController_MembersInjector implements MembersInjector<DatePickerViewDisplayController> {
  private final Provider<DatePickerDeepLinkHelper> datePickerDeepLinkHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  public DatePickerViewDisplayController_MembersInjector(
      Provider<DatePickerDeepLinkHelper> datePickerDeepLinkHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    this.datePickerDeepLinkHelperProvider = datePickerDeepLinkHelperProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
  }

  public static MembersInjector<DatePickerViewDisplayController> create(
      Provider<DatePickerDeepLinkHelper> datePickerDeepLinkHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider) {
    return new DatePickerViewDisplayController_MembersInjector(datePickerDeepLinkHelperProvider, searchResultDisplayHelperUtilProvider);
  }

  @Override
  public void injectMembers(DatePickerViewDisplayController instance) {
    // The deep link helper is fetched and set before the search result helper, and each provider
    // is asked once per injectMembers call.
    injectDatePickerDeepLinkHelper(instance, datePickerDeepLinkHelperProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
  }

  public static void injectDatePickerDeepLinkHelper(DatePickerViewDisplayController instance,
      DatePickerDeepLinkHelper datePickerDeepLinkHelper) {
    instance.datePickerDeepLinkHelper = datePickerDeepLinkHelper;
  }

  public static void injectSearchResultDisplayHelperUtil(
      DatePickerViewDisplayController instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }
}
