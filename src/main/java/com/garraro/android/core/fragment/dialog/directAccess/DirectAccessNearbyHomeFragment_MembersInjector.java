/*
 * Injects a DirectAccessNearbyHomeFragment from four Dagger providers stored by the constructor.
 * injectMembers asks each provider once. It hands the DisplayUtil value to the bottom-sheet
 * injector's static setter and assigns the other three through the static setters below, which
 * write the fragment's fields directly.
 */
package com.garraro.android.core.fragment.dialog.directAccess;

import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class DirectAccessNearbyHomeFragment_MembersInjector implements MembersInjector<DirectAccessNearbyHomeFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  // Only stores the providers; no value is produced until injectMembers runs, so one injector can
  // serve many fragment instances, each getting fresh get() results.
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

  // Static factory equivalent to the constructor; providers are bound by position, so the argument
  // order must match.
  public static MembersInjector<DirectAccessNearbyHomeFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new DirectAccessNearbyHomeFragment_MembersInjector(displayUtilProvider, searchResultDisplayHelperUtilProvider, visibilityHelperProvider, mobileConfigUseCaseProvider);
  }

  // DisplayUtil is set first through the bottom-sheet injector, then this fragment's own three
  // fields; a null from any provider is stored as is.
  @Override
  public void injectMembers(DirectAccessNearbyHomeFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
  }

  public static void injectSearchResultDisplayHelperUtil(
      DirectAccessNearbyHomeFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    // Assigns the package-visible field directly, so the fragment field cannot become private
    // while this line exists.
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
