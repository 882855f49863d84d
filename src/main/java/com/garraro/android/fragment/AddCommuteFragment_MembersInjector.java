/*
 * Fills the dependency fields of an AddCommuteFragment from seventeen Providers, under Dagger's
 * MembersInjector contract. The constructor or create captures the providers once in final fields.
 * Each injectMembers call then fetches every value with get() and passes it to a static setter.
 * The first fourteen values go through AbstractRedfinFragment_MembersInjector, and the last three
 * use this class's setters, which write the fragment's own commuteUseCase, loginManager and
 * factory fields. Two providers share the type Provider<LoginManager>: one feeds the setter in
 * AbstractRedfinFragment_MembersInjector, and the other feeds the fragment's own loginManager
 * field.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.CommuteUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.viewmodel.commute.CommuteItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCommuteFragment_MembersInjector implements MembersInjector<AddCommuteFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  /**
   * Feeds AbstractRedfinFragment_MembersInjector.injectLoginManager. fragmentLoginManagerProvider
   * below has the same type but feeds this class's injectLoginManager. They are separate
   * providers, so nothing here makes the two fields hold the same object.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<CommuteUseCase> commuteUseCaseProvider;

  /**
   * Kept apart from loginManagerProvider even though the type matches. Swapping the two in a
   * constructor or create call still compiles, so the sixth and sixteenth arguments must be
   * checked by eye.
   */
  private final Provider<LoginManager> fragmentLoginManagerProvider;

  private final Provider<CommuteItemViewModel.Factory> factoryProvider;

  /**
   * Stores every provider without a null check or a get() call. A null provider therefore shows up
   * only as a NullPointerException during injectMembers, not while the injector is being built.
   */
  public AddCommuteFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<CommuteItemViewModel.Factory> factoryProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.commuteUseCaseProvider = commuteUseCaseProvider;
    this.fragmentLoginManagerProvider = fragmentLoginManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them straight
   * through. The result is typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AddCommuteFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<CommuteItemViewModel.Factory> factoryProvider) {
    return new AddCommuteFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, commuteUseCaseProvider, fragmentLoginManagerProvider, factoryProvider);
  }

  /**
   * Writes seventeen fields one at a time and fetches each value only when its turn comes. An
   * exception from any get() stops the sequence and leaves the later fields unset, down to
   * factory. Nulls returned by a provider are stored as they are.
   */
  @Override
  public void injectMembers(AddCommuteFragment instance) {
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    // This qualified call reaches the other injector's setter. The unqualified injectLoginManager
    // call further down resolves to this class's static method, so adding or dropping a qualifier
    // changes which field is written.
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // The remaining three fields belong to AddCommuteFragment itself and are written by the static
    // setters below, in this order.
    injectCommuteUseCase(instance, commuteUseCaseProvider.get());
    injectLoginManager(instance, fragmentLoginManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so this one field can be set without building the whole injector. Because
   * it writes the field directly, commuteUseCase must not be private.
   */
  public static void injectCommuteUseCase(AddCommuteFragment instance,
      CommuteUseCase commuteUseCase) {
    instance.commuteUseCase = commuteUseCase;
  }

  /**
   * Named like the setter in AbstractRedfinFragment_MembersInjector, but it writes
   * AddCommuteFragment's own loginManager field, which injectMembers feeds from
   * fragmentLoginManagerProvider. The value is stored unchecked, null included.
   */
  public static void injectLoginManager(AddCommuteFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * The factory field is written directly, so it must stay visible within
   * com.garraro.android.fragment.
   */
  public static void injectFactory(AddCommuteFragment instance,
      CommuteItemViewModel.Factory factory) {
    instance.factory = factory;
  }
}
