/*
 * Assembles ActionItemsBarItemViewModel from sixteen dependencies: dispatchers, the listing as an
 * IHome, the share, claim, unclaim, home and my-home use cases, tracking, favorites and
 * owner-verification sources, login, two ListingDetailsEventManager inputs, a Bouncer and a
 * personalization repository. The constructor and create only store the providers. get() resolves
 * each provider and forwards the values through newInstance to the view model constructor. Because
 * the sixteen slots are matched purely by position, the provider order in the fields, constructor,
 * create, get and newInstance must stay aligned.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.ClaimHomeUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.ShareHomeUseCase;
import com.garraro.android.core.domain.UnClaimHouseUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.repo.GISPersonalizationRepository;
import com.garraro.android.core.repo.OwnerVerificationRepository;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionItemsBarItemViewModel_Factory implements Factory<ActionItemsBarItemViewModel> {
  /**
   * Every provider is held unresolved, so the factory can be built before any dependency exists,
   * and each view model gets values looked up at get() time.
   */
  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  /**
   * The listing also comes from a provider, so each view model is tied to whichever IHome the
   * binding yields when get() runs.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  /**
   * Same type as eventManagerProvider; the two are told apart only by position, fourth versus
   * fourteenth argument, so swapping them still compiles without error.
   */
  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<UnClaimHouseUseCase> unClaimHouseUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Second ListingDetailsEventManager source; it fills the slot right after loginManager, and
   * whether it returns the same object as listingDetailsEventManagerProvider depends on the
   * bindings.
   */
  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Last slot; it is passed sixteenth everywhere, after bouncerProvider.
   */
  private final Provider<GISPersonalizationRepository> gisPersonalizationRepositoryProvider;

  public ActionItemsBarItemViewModel_Factory(Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<IHome> homeProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<UnClaimHouseUseCase> unClaimHouseUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<GISPersonalizationRepository> gisPersonalizationRepositoryProvider) {
    // Only stores the references; no provider is called here, so building the factory never
    // triggers dependency creation.
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.homeProvider = homeProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.unClaimHouseUseCaseProvider = unClaimHouseUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.gisPersonalizationRepositoryProvider = gisPersonalizationRepositoryProvider;
  }

  @Override
  public ActionItemsBarItemViewModel get() {
    // Resolves all sixteen providers left to right on every call and builds a new view model; if
    // any provider throws, the later ones are skipped and nothing is returned.
    return newInstance(redfinDispatchersProvider.get(), homeProvider.get(), shareHomeUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), rentalAppsFlyerUseCaseProvider.get(), favoritesDataEventRelayProvider.get(), claimHomeUseCaseProvider.get(), unClaimHouseUseCaseProvider.get(), homeUseCaseProvider.get(), myHomeUseCaseProvider.get(), ownerVerificationRepositoryProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), bouncerProvider.get(), gisPersonalizationRepositoryProvider.get());
  }

  public static ActionItemsBarItemViewModel_Factory create(
      Provider<RedfinDispatchers> redfinDispatchersProvider, Provider<IHome> homeProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<UnClaimHouseUseCase> unClaimHouseUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<GISPersonalizationRepository> gisPersonalizationRepositoryProvider) {
    // Returns a new factory on each call, passing the providers through in the same order as the
    // constructor.
    return new ActionItemsBarItemViewModel_Factory(redfinDispatchersProvider, homeProvider, shareHomeUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, rentalAppsFlyerUseCaseProvider, favoritesDataEventRelayProvider, claimHomeUseCaseProvider, unClaimHouseUseCaseProvider, homeUseCaseProvider, myHomeUseCaseProvider, ownerVerificationRepositoryProvider, loginManagerProvider, eventManagerProvider, bouncerProvider, gisPersonalizationRepositoryProvider);
  }

  /**
   * Lets callers that already hold all sixteen objects build the view model without any providers.
   */
  public static ActionItemsBarItemViewModel newInstance(RedfinDispatchers redfinDispatchers,
      IHome home, ShareHomeUseCase shareHomeUseCase,
      ListingDetailsEventManager listingDetailsEventManager, ListingDetailsTracker tracker,
      RentalAppsFlyerUseCase rentalAppsFlyerUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay, ClaimHomeUseCase claimHomeUseCase,
      UnClaimHouseUseCase unClaimHouseUseCase, HomeUseCase homeUseCase,
      MyHomeUseCase myHomeUseCase, OwnerVerificationRepository ownerVerificationRepository,
      LoginManager loginManager, ListingDetailsEventManager eventManager, Bouncer bouncer,
      GISPersonalizationRepository gisPersonalizationRepository) {
    // Argument order copies the view model's constructor; because the fourth and fourteenth
    // parameters share a type, the type checker would not catch a swap here.
    return new ActionItemsBarItemViewModel(redfinDispatchers, home, shareHomeUseCase, listingDetailsEventManager, tracker, rentalAppsFlyerUseCase, favoritesDataEventRelay, claimHomeUseCase, unClaimHouseUseCase, homeUseCase, myHomeUseCase, ownerVerificationRepository, loginManager, eventManager, bouncer, gisPersonalizationRepository);
  }
}
