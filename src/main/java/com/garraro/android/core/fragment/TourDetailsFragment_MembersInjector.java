/*
 * Sets the injectable fields of a TourDetailsFragment from Dagger providers, following Dagger's
 * MembersInjector contract. The providers are captured once, through create or the constructor,
 * and stay unresolved until injectMembers runs. Each call to injectMembers then fetches one value
 * per provider and writes it into the fragment. The first twelve values go through
 * AbstractRedfinFragment_MembersInjector and the remaining fourteen through this class's own
 * static setters. Several dependency types appear twice, once on each side of that split.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds twenty-six providers and no other state, so one injector can be reused for any number of
 * fragment instances. Every call resolves fresh values through get(), and whether two calls share
 * an object depends on how each binding is scoped, not on this class.
 */
public final class TourDetailsFragment_MembersInjector implements MembersInjector<TourDetailsFragment> {
  /**
   * The twelve providers from here through appNotificationsUseCaseProvider feed the base-class
   * injector calls in injectMembers, in the same order they are declared.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * The providers from here to the end feed TourDetailsFragment's own fields. Some share a type
   * with an earlier provider (SearchResultDisplayHelperUtil, VisibilityHelper, Bouncer,
   * WebviewHelper, DisplayUtil, MobileConfigUseCase), and the numeric suffix only keeps the two
   * field names distinct.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * This is separate from bouncerProvider above. It supplies the value written by this class's
   * injectBouncer, while bouncerProvider supplies the base injector's injectBouncer.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<DisplayUtil> displayUtilProvider2;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<FavoritesEventBridge> favoritesEventBridgeProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * Only stores references and calls get() on none of them, so building the injector never
   * triggers creation of any dependency. Parameter order is positional and must match create and
   * the field list. Swapping two providers of the same type, such as bouncerProvider and
   * bouncerProvider2, would still compile but route each value to the other field.
   */
  public TourDetailsFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider2,
      Provider<WebviewHelper> webviewHelperProvider2, Provider<DisplayUtil> displayUtilProvider2,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<SharingUtil> sharingUtilProvider) {
    // Nothing is checked for null here. A null provider surfaces only later, as a
    // NullPointerException when injectMembers calls get() on it.
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.visibilityHelperProvider2= visibilityHelperProvider2;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.editShortlistUseCaseProvider = editShortlistUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.webviewHelperProvider2 = webviewHelperProvider2;
    this.displayUtilProvider2 = displayUtilProvider2;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.preTourDocumentsUseCaseProvider = preTourDocumentsUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.favoritesEventBridgeProvider = favoritesEventBridgeProvider;
    this.sharingUtilProvider = sharingUtilProvider;
  }

  /**
   * Static factory with the same twenty-six parameters in the same order as the constructor. It
   * returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<TourDetailsFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider2,
      Provider<WebviewHelper> webviewHelperProvider2, Provider<DisplayUtil> displayUtilProvider2,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<SharingUtil> sharingUtilProvider) {
    // Arguments are forwarded one-to-one by position. Adding a dependency means updating the field
    // list, the constructor, this call and injectMembers together.
    return new TourDetailsFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, searchResultDisplayHelperUtilProvider2, visibilityHelperProvider2, redfinUrlUseCaseProvider, favoritesManagerProvider, editShortlistUseCaseProvider, sharedStorageProvider, bouncerProvider2, webviewHelperProvider2, displayUtilProvider2, mobileConfigUseCaseProvider2, preTourDocumentsUseCaseProvider, experimentTrackerProvider, favoritesEventBridgeProvider, sharingUtilProvider);
  }

  /**
   * Performs all twenty-six writes on the given instance, one get() per provider, in declaration
   * order. Each value is assigned exactly as the provider returns it, including null.
   */
  @Override
  public void injectMembers(TourDetailsFragment instance) {
    // Base-class fields are filled first through the base injector's static methods, which accept
    // this fragment as the instance.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // From here on, this class's own setters write fields reached through the TourDetailsFragment
    // type. If any of these names the same field as a base-class write above, the later assignment
    // here is the one that remains.
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectEditShortlistUseCase(instance, editShortlistUseCaseProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // bouncerProvider2.get() is a second resolution, independent of the bouncerProvider.get() made
    // a few lines earlier. The fragment therefore receives two references that may or may not be
    // the same object, depending on the binding.
    injectBouncer(instance, bouncerProvider2.get());
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectPreTourDocumentsUseCase(instance, preTourDocumentsUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectFavoritesEventBridge(instance, favoritesEventBridgeProvider.get());
    // This is the last write. Once injectMembers returns, every field this injector knows about
    // has been assigned, so code that reads sharingUtil must run after injection.
    injectSharingUtil(instance, sharingUtilProvider.get());
  }

  /**
   * Public static setter for a single field. It can be called without an injector instance, for
   * example to set just this dependency, and does a plain assignment with no null check or copy.
   */
  public static void injectSearchResultDisplayHelperUtil(TourDetailsFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Writes the VisibilityHelper taken from visibilityHelperProvider2, which is separate from the
   * one handed to the base injector's injectVisibilityHelper.
   */
  public static void injectVisibilityHelper(TourDetailsFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Plain field assignment. Calling it again replaces the earlier value.
   */
  public static void injectRedfinUrlUseCase(TourDetailsFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  /**
   * Plain field assignment, with the same single-field, no-check behaviour as the other setters.
   */
  public static void injectFavoritesManager(TourDetailsFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectEditShortlistUseCase(TourDetailsFragment instance,
      EditShortlistUseCase editShortlistUseCase) {
    instance.editShortlistUseCase = editShortlistUseCase;
  }

  /**
   * Assigns sharedStorage directly. Any state held inside the SharedStorage object is shared with
   * every other holder of that same instance.
   */
  public static void injectSharedStorage(TourDetailsFragment instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Same name as the base injector's injectBouncer, but it takes a TourDetailsFragment and writes
   * the field visible through that type.
   */
  public static void injectBouncer(TourDetailsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Writes the WebviewHelper taken from webviewHelperProvider2.
   */
  public static void injectWebviewHelper(TourDetailsFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Writes the DisplayUtil taken from displayUtilProvider2, separate from the base-class
   * DisplayUtil value.
   */
  public static void injectDisplayUtil(TourDetailsFragment instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  /**
   * Writes the MobileConfigUseCase taken from mobileConfigUseCaseProvider2.
   */
  public static void injectMobileConfigUseCase(TourDetailsFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * Assigns the pre-tour documents dependency, which has only one provider in this injector.
   */
  public static void injectPreTourDocumentsUseCase(TourDetailsFragment instance,
      PreTourDocumentsUseCase preTourDocumentsUseCase) {
    instance.preTourDocumentsUseCase = preTourDocumentsUseCase;
  }

  /**
   * Plain assignment of the experiment tracker field.
   */
  public static void injectExperimentTracker(TourDetailsFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Plain assignment of the favorites event bridge field.
   */
  public static void injectFavoritesEventBridge(TourDetailsFragment instance,
      FavoritesEventBridge favoritesEventBridge) {
    instance.favoritesEventBridge = favoritesEventBridge;
  }

  /**
   * Last setter. It mirrors the final step of injectMembers and can also be used on its own.
   */
  public static void injectSharingUtil(TourDetailsFragment instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }
}
