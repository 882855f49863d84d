/*
 * Builds shortlist-editing view models for one candidate property id given per call. It combines
 * that id with an edit-shortlist use case, the favorites manager and the mobile config use case,
 * all taken from providers. The implementation class in the same package wraps this factory and
 * forwards its create calls to get.
 */
package com.garraro.android.core.viewmodel.favorites;

import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Provider;

public final class EditShortlistViewModel_Factory {
  private final Provider<EditShortlistUseCase> shortlistUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public EditShortlistViewModel_Factory(Provider<EditShortlistUseCase> shortlistUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.shortlistUseCaseProvider = shortlistUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Unlike the deal factories, this one places the caller's id first in newInstance and in the
   * constructor, ahead of the provided dependencies. Any change to the parameters must update get,
   * newInstance and the constructor together.
   */
  public EditShortlistViewModel get(long candidateProperty) {
    return newInstance(candidateProperty, shortlistUseCaseProvider.get(), favoritesManagerProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static EditShortlistViewModel_Factory create(
      Provider<EditShortlistUseCase> shortlistUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new EditShortlistViewModel_Factory(shortlistUseCaseProvider, favoritesManagerProvider, mobileConfigUseCaseProvider);
  }

  public static EditShortlistViewModel newInstance(long candidateProperty,
      EditShortlistUseCase shortlistUseCase, FavoritesManager favoritesManager,
      MobileConfigUseCase mobileConfigUseCase) {
    return new EditShortlistViewModel(candidateProperty, shortlistUseCase, favoritesManager, mobileConfigUseCase);
  }
}
