/*
 * Keeps the injectable dependencies of KeyListingTourLdpViewModel: its use case, a
 * RedfinUrlUseCase, a login manager and a bouncer. It joins them with three caller values at
 * construction time. It implements no Dagger Factory, because get needs the HomeDetailsViewModel,
 * a listing id and a SearchStatus; the Impl class wraps it to expose the view model's Factory.
 * newInstance is the only place the constructor runs.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingTourLdpUseCase;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import javax.inject.Provider;

public final class KeyListingTourLdpViewModel_Factory {
  private final Provider<KeyListingTourLdpUseCase> keyListingTourLdpUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public KeyListingTourLdpViewModel_Factory(
      Provider<KeyListingTourLdpUseCase> keyListingTourLdpUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    this.keyListingTourLdpUseCaseProvider = keyListingTourLdpUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * listingId is a boxed Long, so the signature accepts null and this code forwards it unchanged.
   */
  public KeyListingTourLdpViewModel get(HomeDetailsViewModel homeDetailsViewModel, Long listingId,
      SearchStatus searchStatus) {
    // Injected dependencies come first and the runtime values last, in the constructor's order.
    // Each call reads the four providers again.
    return newInstance(keyListingTourLdpUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), loginManagerProvider.get(), bouncerProvider.get(), homeDetailsViewModel, listingId, searchStatus);
  }

  public static KeyListingTourLdpViewModel_Factory create(
      Provider<KeyListingTourLdpUseCase> keyListingTourLdpUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new KeyListingTourLdpViewModel_Factory(keyListingTourLdpUseCaseProvider, redfinUrlUseCaseProvider, loginManagerProvider, bouncerProvider);
  }

  /**
   * Builds the view model from concrete values without providers.
   */
  public static KeyListingTourLdpViewModel newInstance(
      KeyListingTourLdpUseCase keyListingTourLdpUseCase, RedfinUrlUseCase redfinUrlUseCase,
      LoginManager loginManager, Bouncer bouncer, HomeDetailsViewModel homeDetailsViewModel,
      Long listingId, SearchStatus searchStatus) {
    return new KeyListingTourLdpViewModel(keyListingTourLdpUseCase, redfinUrlUseCase, loginManager, bouncer, homeDetailsViewModel, listingId, searchStatus);
  }
}
