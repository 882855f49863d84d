/*
 * Fills a ComingSoonBannerBottomSheetDialogFragment's injected fields from two Dagger providers
 * captured at construction. injectMembers takes one value from each provider per call. It sets the
 * display utility through the bottom-sheet base injector and the favorites use case through this
 * class's static setter.
 */
package com.garraro.android.fragment.dialog.favorites;

import com.garraro.android.domain.favorites.FavoritesListUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComingSoonBannerBottomSheetDialogFragment_MembersInjector implements MembersInjector<ComingSoonBannerBottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  // Supplies the FavoritesListUseCase that ends up in the fragment's favoritesUseCase field.
  private final Provider<FavoritesListUseCase> favoritesUseCaseProvider;

  public ComingSoonBannerBottomSheetDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
  }

  public static MembersInjector<ComingSoonBannerBottomSheetDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider) {
    return new ComingSoonBannerBottomSheetDialogFragment_MembersInjector(displayUtilProvider, favoritesUseCaseProvider);
  }

  @Override
  public void injectMembers(ComingSoonBannerBottomSheetDialogFragment instance) {
    // The base-class field is set first, then the fragment's own. Each get() runs at injection
    // time, not when the injector is built.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectFavoritesUseCase(instance, favoritesUseCaseProvider.get());
  }

  // Direct field write, usable on its own; it does not check for null.
  public static void injectFavoritesUseCase(ComingSoonBannerBottomSheetDialogFragment instance,
      FavoritesListUseCase favoritesUseCase) {
    instance.favoritesUseCase = favoritesUseCase;
  }
}
