/*
 * Injects the two fields of a ComingSoonBannerBottomSheetDialogFragment from stored providers.
 * injectMembers first sets the display utility through the base bottom-sheet fragment's injector,
 * because that field is declared on the superclass. It then sets the favorites use case through
 * this class's own static setter, which assigns the field directly.
 */
package com.garraro.android.core.fragment.dialog.favorites;

import com.garraro.android.core.domain.favorites.FavoritesListUseCase;
import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComingSoonBannerBottomSheetDialogFragment_MembersInjector implements MembersInjector<ComingSoonBannerBottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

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
    // Sets the superclass field first and then this class's own field, each value taken from a
    // fresh get call on its provider.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectFavoritesUseCase(instance, favoritesUseCaseProvider.get());
  }

  // Public and static so the assignment can be made without an injector instance; the annotation
  // names the target field.
  @InjectedFieldSignature("com.garraro.android.core.fragment.dialog.favorites.ComingSoonBannerBottomSheetDialogFragment.favoritesUseCase")
  public static void injectFavoritesUseCase(
      ComingSoonBannerBottomSheetDialogFragment instance, FavoritesListUseCase favoritesUseCase) {
    instance.favoritesUseCase = favoritesUseCase;
  }
}
