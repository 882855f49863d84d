/*
 * Fills a SharedSearchMessageComposerFragment's injectable fields from twenty-one providers stored
 * at construction. injectMembers takes one value from each provider and passes it to a static
 * setter. The first twelve go to base fragment fields through the base class's own injector, and
 * the last nine go to this fragment's fields through the static methods declared here. The
 * providers are only read and never replaced, so one injector can serve many fragment instances.
 * Each instance receives whatever its provider's get() returns at that moment, which is one shared
 * object only when the binding is scoped.
 */
package com.garraro.android.core.fragment;

import com.google.gson.Gson;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.PropertyConversationUseCase;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.core.util.sharedSearch.MessageComposerHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector contract for the fragment and holds no state beyond the
 * final provider references.
 */
public final class SharedSearchMessageComposerFragment_MembersInjector implements MembersInjector<SharedSearchMessageComposerFragment> {
  /**
   * This provider and the eleven after it feed fields set through the base fragment's injector.
   * The remaining nine feed fields that this class sets directly.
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
   * This is the second VisibilityHelper provider, used for the visibilityHelper assignment made by
   * this class's own setter rather than the base-class call fed by visibilityHelperProvider.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  private final Provider<MessageComposerHelper> messageComposerHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  /**
   * This is the second LoginManager provider, passed to this class's injectLoginManager, while
   * loginManagerProvider goes to the base-class setter.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * This is the second MobileConfigUseCase provider, passed to this class's
   * injectMobileConfigUseCase, while mobileConfigUseCaseProvider goes to the base-class setter.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  /**
   * Stores each provider without calling it and without a null check. A null provider fails only
   * later, with a NullPointerException, when injectMembers calls get() on it.
   */
  public SharedSearchMessageComposerFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<MessageComposerHelper> messageComposerHelperProvider, Provider<Gson> gsonProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2) {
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
    this.visibilityHelperProvider2 = visibilityHelperProvider2;
    this.messageComposerHelperProvider = messageComposerHelperProvider;
    this.gsonProvider = gsonProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
  }

  /**
   * This static factory forwards its arguments unchanged to the constructor. VisibilityHelper,
   * LoginManager and MobileConfigUseCase each appear twice, so the compiler cannot catch two
   * same-typed providers passed in swapped positions. The argument order must therefore match the
   * constructor's exactly.
   */
  public static MembersInjector<SharedSearchMessageComposerFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<MessageComposerHelper> messageComposerHelperProvider, Provider<Gson> gsonProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2) {
    return new SharedSearchMessageComposerFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, visibilityHelperProvider2, messageComposerHelperProvider, gsonProvider, loginGroupsInfoUtilProvider, loginManagerProvider2, propertyConversationUseCaseProvider, sharedSearchUseCaseProvider, loginUseCaseProvider, mobileConfigUseCaseProvider2);
  }

  /**
   * Calls get() on every provider exactly once per call, so unscoped bindings yield new objects
   * for each fragment injected. Base-class fields are assigned first, then this fragment's own,
   * following the provider order of the constructor.
   */
  @Override
  public void injectMembers(SharedSearchMessageComposerFragment instance) {
    // Base fragment fields are set through the base class's public static setters, so this class
    // never touches those fields itself.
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
    // From here on the values go through this class's setters. visibilityHelper, loginManager and
    // mobileConfigUseCase take values from the second providers of those types, obtained by
    // separate get() calls from the base-class ones above.
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
    injectMessageComposerHelper(instance, messageComposerHelperProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectPropertyConversationUseCase(instance, propertyConversationUseCaseProvider.get());
    injectSharedSearchUseCase(instance, sharedSearchUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
  }

  /**
   * Each static setter below assigns a single field directly, with no null check. They are public
   * so other injectors can set the same field without running injectMembers, as this class does
   * with the base setters.
   */
  public static void injectVisibilityHelper(SharedSearchMessageComposerFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectMessageComposerHelper(SharedSearchMessageComposerFragment instance,
      MessageComposerHelper messageComposerHelper) {
    instance.messageComposerHelper = messageComposerHelper;
  }

  /**
   * Stores the Gson instance exactly as the provider supplied it.
   */
  public static void injectGson(SharedSearchMessageComposerFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginGroupsInfoUtil(SharedSearchMessageComposerFragment instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  /**
   * Assigns instance.loginManager on this fragment type with the value from loginManagerProvider2.
   */
  public static void injectLoginManager(SharedSearchMessageComposerFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPropertyConversationUseCase(SharedSearchMessageComposerFragment instance,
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

  /**
   * Assigns instance.mobileConfigUseCase on this fragment type with the value from
   * mobileConfigUseCaseProvider2. It is the last assignment made by injectMembers.
   */
  public static void injectMobileConfigUseCase(SharedSearchMessageComposerFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }
}
