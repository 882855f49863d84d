/*
 * Fills the dependency fields of a SharedSearchMessageComposerFragment through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, captures one Provider
 * per dependency, 24 in all. Later, injectMembers asks each provider for a value and writes it
 * into the fragment. It writes the fields inherited from the base fragment first, through the base
 * class's injector, and then the fragment's own fields, through the static inject methods declared
 * here. Those static methods can also be called on their own to set a single field without
 * touching the rest.
 */
package com.garraro.android.fragment;

import com.google.gson.Gson;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.SharedSearchUseCase;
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
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.util.sharedSearch.MessageComposerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the set of providers, so one injector instance can fill any number of
 * fragments. Each injectMembers call asks every provider again; no values are cached between
 * calls.
 */
public final class SharedSearchMessageComposerFragment_MembersInjector implements MembersInjector<SharedSearchMessageComposerFragment> {
  /**
   * The first fourteen providers, down to mortgageRatesUseCaseProvider, feed fields that the
   * fragment inherits from its base class. They are read in injectMembers in the same order they
   * are declared here.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * This is the second VisibilityHelper provider. It feeds the fragment-level setter, while
   * visibilityHelperProvider feeds the base-level one. The suffix 2 marks the same pairing for
   * LoginManager, MobileConfigUseCase and StatsDUseCase.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  private final Provider<MessageComposerHelper> messageComposerHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<StatsDUseCase> statsDUseCaseProvider2;

  /**
   * The arguments are positional, and several share a type. Swapping, for example,
   * loginManagerProvider with loginManagerProvider2 would still compile, but each value would be
   * routed to the other field.
   */
  public SharedSearchMessageComposerFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<MessageComposerHelper> messageComposerHelperProvider, Provider<Gson> gsonProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<StatsDUseCase> statsDUseCaseProvider2) {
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
    this.visibilityHelperProvider2 = visibilityHelperProvider2;
    this.messageComposerHelperProvider = messageComposerHelperProvider;
    this.gsonProvider = gsonProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.statsDUseCaseProvider2 = statsDUseCaseProvider2;
  }

  /**
   * A static factory with exactly the constructor's parameter list. Each call builds a new
   * injector and does nothing else.
   */
  public static MembersInjector<SharedSearchMessageComposerFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<MessageComposerHelper> messageComposerHelperProvider, Provider<Gson> gsonProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<StatsDUseCase> statsDUseCaseProvider2) {
    return new SharedSearchMessageComposerFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, visibilityHelperProvider2, messageComposerHelperProvider, gsonProvider, loginGroupsInfoUtilProvider, loginManagerProvider2, propertyConversationUseCaseProvider, sharedSearchUseCaseProvider, loginUseCaseProvider, mobileConfigUseCaseProvider2, statsDUseCaseProvider2);
  }

  /**
   * Calls get() once on each of the 24 providers for every fragment passed in, so a provider
   * without a scope hands over a fresh object each time. Base fields are written before the
   * fragment's own fields. No step checks for null, so a provider that returns null leaves that
   * field null.
   */
  @Override
  public void injectMembers(SharedSearchMessageComposerFragment instance) {
    // These fourteen calls delegate to the base fragment's injector, which sets the fields the
    // fragment inherits.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // From here on, values go to fields reached through the SharedSearchMessageComposerFragment
    // type. For the four duplicated types, a separate get() runs on the second provider. The base
    // field and this field therefore hold the same object only if that provider's binding is
    // scoped.
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
    injectMessageComposerHelper(instance, messageComposerHelperProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    // Takes its value from loginManagerProvider2, not from the loginManagerProvider used for the
    // base-level field above.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectPropertyConversationUseCase(instance, propertyConversationUseCaseProvider.get());
    injectSharedSearchUseCase(instance, sharedSearchUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    // Takes its value from mobileConfigUseCaseProvider2, independently of the base-level
    // mobileConfigUseCase set earlier.
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    // This is the last write of injectMembers. Any code that relies on all fields being set must
    // run after this line has been reached.
    injectStatsDUseCase(instance, statsDUseCaseProvider2.get());
  }

  /**
   * Each static setter is a plain field write with no validation. Because it reaches the field
   * directly from this package, the field cannot be private.
   */
  public static void injectVisibilityHelper(SharedSearchMessageComposerFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectMessageComposerHelper(SharedSearchMessageComposerFragment instance,
      MessageComposerHelper messageComposerHelper) {
    instance.messageComposerHelper = messageComposerHelper;
  }

  public static void injectGson(SharedSearchMessageComposerFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginGroupsInfoUtil(SharedSearchMessageComposerFragment instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  /**
   * This setter is what injectMembers uses for the second LoginManager value. Calling it alone
   * changes only the field reached through this fragment type.
   */
  public static void injectLoginManager(SharedSearchMessageComposerFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPropertyConversationUseCase(
      SharedSearchMessageComposerFragment instance,
      PropertyConversationUseCase propertyConversationUseCase) {
    instance.propertyConversationUseCase = propertyConversationUseCase;
  }

  public static void injectSharedSearchUseCase(SharedSearchMessageComposerFragment instance,
      SharedSearchUseCase sharedSearchUseCase) {
    instance.sharedSearchUseCase = sharedSearchUseCase;
  }

  public static void injectLoginUseCase(SharedSearchMessageComposerFragment instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectMobileConfigUseCase(SharedSearchMessageComposerFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * Fed by statsDUseCaseProvider2, while the base-level StatsDUseCase comes from
   * statsDUseCaseProvider.
   */
  public static void injectStatsDUseCase(SharedSearchMessageComposerFragment instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
