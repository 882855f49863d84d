/*
 * Fills the injected fields of a DirectAccessNearbyHomeFragment from four Dagger providers
 * captured at construction. Each injectMembers call asks every provider for one value. It passes
 * the display utility to the bottom-sheet base injector first, then writes the other three into
 * the fragment through static setters that can also be called on their own.
 */
package com.garraro.android.fragment.dialog.directAccess;

import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DirectAccessNearbyHomeFragment_MembersInjector implements MembersInjector<DirectAccessNearbyHomeFragment> {
  // Providers are queried on every injectMembers call, so whether the fragment gets a shared or a
  // new instance depends on each binding's scope.
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public DirectAccessNearbyHomeFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  // Static factory taking the same arguments as the constructor, for wiring code that holds
  // providers rather than values.
  public static MembersInjector<DirectAccessNearbyHomeFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new DirectAccessNearbyHomeFragment_MembersInjector(displayUtilProvider, searchResultDisplayHelperUtilProvider, visibilityHelperProvider, mobileConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(DirectAccessNearbyHomeFragment instance) {
    // The display utility goes through AbstractRedfinBottomSheetDialogFragment_MembersInjector's
    // helper, the same one the other bottom-sheet injectors call, before the fragment's own fields
    // are set.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
  }

  // Plain field assignment with no null check, so the fragment's field must stay non-private for
  // this write to compile.
  public static void injectSearchResultDisplayHelperUtil(
      DirectAccessNearbyHomeFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectVisibilityHelper(DirectAccessNearbyHomeFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectMobileConfigUseCase(DirectAccessNearbyHomeFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }
}
