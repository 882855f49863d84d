/*
 * Populates every injected field of a DealFragment from fourteen providers held since
 * construction. Twelve values go to base-fragment fields through that base class's static setters,
 * and then this class's own setters write photosCalculator and webviewHelper. Two providers,
 * webviewHelperProvider and dealWebviewHelperProvider, have the same type. The first feeds the
 * base setter and the second feeds this class's setter, which runs later in injectMembers. Each
 * provider is read once per call.
 */
package com.garraro.android.core.fragment.deal;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DealFragment_MembersInjector implements MembersInjector<DealFragment> {
  /**
   * The first twelve provider fields, up to appNotificationsUseCaseProvider, back members
   * inherited from the base fragment; none is read until injectMembers.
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
   * This field and the next one feed only this class's own setters.
   */
  private final Provider<PhotosCalculator> photosCalculatorProvider;

  /**
   * Has the same type as webviewHelperProvider, so the two are told apart only by their position
   * in the constructor and create arguments.
   */
  private final Provider<WebviewHelper> dealWebviewHelperProvider;

  /**
   * Only stores the fourteen providers; no dependency is created until injectMembers calls get().
   */
  public DealFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<WebviewHelper> dealWebviewHelperProvider) {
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
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.dealWebviewHelperProvider = dealWebviewHelperProvider;
  }

  /**
   * Forwards its arguments positionally. Because the seventh and fourteenth parameters share the
   * type Provider<WebviewHelper>, swapping them here or at a call site would still compile but
   * send each WebviewHelper to the other setter.
   */
  public static MembersInjector<DealFragment> create(Provider<AppState> appStateProvider,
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
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<WebviewHelper> dealWebviewHelperProvider) {
    return new DealFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, photosCalculatorProvider, dealWebviewHelperProvider);
  }

  /**
   * Writes all fourteen assignments in one pass. Calling it again on the same fragment reads each
   * provider again and overwrites the fields.
   */
  @Override
  public void injectMembers(DealFragment instance) {
    // Inherited fields go first, each through the base class's static setter, in the same order as
    // the provider fields above. For example, appStateProvider.get() is passed before
    // bouncerProvider is read.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // Writes through the base class's setter using webviewHelperProvider; the subclass setter
    // further down uses dealWebviewHelperProvider instead.
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Subclass fields follow the twelve inherited ones: photosCalculator first, then the
    // WebviewHelper from dealWebviewHelperProvider.
    injectPhotosCalculator(instance, photosCalculatorProvider.get());
    // Runs after the base WebviewHelper step above, so this is the last write in the method. If
    // both setters reach the same field, moving this line earlier changes which value the field
    // holds afterward.
    injectWebviewHelper(instance, dealWebviewHelperProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it assigns whatever
   * it receives, including null.
   */
  public static void injectPhotosCalculator(DealFragment instance,
      PhotosCalculator photosCalculator) {
    instance.photosCalculator = photosCalculator;
  }

  /**
   * Assigns instance.webviewHelper as that name resolves from DealFragment, whatever value is
   * passed; injectMembers passes the value from dealWebviewHelperProvider.
   */
  public static void injectWebviewHelper(DealFragment instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
