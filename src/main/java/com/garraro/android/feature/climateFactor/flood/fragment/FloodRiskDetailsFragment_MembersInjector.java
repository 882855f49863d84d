/*
 * Dagger members injector that fills a FloodRiskDetailsFragment's fields from fourteen providers.
 * Five providers feed setters in AbstractRedfinDialogFragment_MembersInjector, and nine feed the
 * static setters declared here. The constructor or create captures the providers. Each
 * injectMembers call then asks every provider for a value with get(), so whether a field receives
 * a shared or a fresh object depends on that provider's binding.
 */
package com.garraro.android.feature.climateFactor.flood.fragment;

import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.HomeBannerUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FloodRiskDetailsFragment_MembersInjector implements MembersInjector<FloodRiskDetailsFragment> {
  // This provider and the next four feed AbstractRedfinDialogFragment_MembersInjector's setters in
  // injectMembers, not this class's own inject methods.
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  // Second Bouncer provider; it feeds this class's injectBouncer, while bouncerProvider goes to
  // AbstractRedfinDialogFragment_MembersInjector.injectBouncer, and get() is called on both during
  // every injection.
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  // Second LoginManager provider; it feeds this class's injectLoginManager, while
  // loginManagerProvider goes to the dialog-fragment injector.
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  // The fragment receives a FloodRiskViewModel.Factory rather than a view model, so building the
  // view model is left to the fragment.
  private final Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider;

  // Arguments are positional and two pairs share a type (Bouncer, LoginManager). Swapping
  // bouncerProvider with bouncerProvider2, or loginManagerProvider with loginManagerProvider2,
  // still compiles but sends each value to the other setter.
  public FloodRiskDetailsFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<Bouncer> bouncerProvider2,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.floodRiskViewModelAssistedFactoryProvider = floodRiskViewModelAssistedFactoryProvider;
  }

  // Static factory that forwards all fourteen providers to the constructor in the same order, so
  // the same-type pairs must keep their positions here too.
  public static MembersInjector<FloodRiskDetailsFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AvmUseCase> avmUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider) {
    return new FloodRiskDetailsFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, avmUseCaseProvider, bouncerProvider2, dataSourceRequirementsUseCaseProvider, homeBannerUseCaseProvider, homeUseCaseProvider, loginManagerProvider2, propertyConversationUseCaseProvider, redfinUrlUseCaseProvider, floodRiskViewModelAssistedFactoryProvider);
  }

  // Setters run in a fixed order: the five dialog-fragment setters first, then this class's nine.
  // Each provider's get() is called exactly once per call. The static setters below store whatever
  // they receive, including null, without checks.
  @Override
  public void injectMembers(FloodRiskDetailsFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // From here on, values go to fields assigned directly on the FloodRiskDetailsFragment
    // instance.
    injectAvmUseCase(instance, avmUseCaseProvider.get());
    // If instance.bouncer is the same field the dialog-fragment injectBouncer wrote above, this
    // later write wins and the value from bouncerProvider2 is the one kept.
    injectBouncer(instance, bouncerProvider2.get());
    injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    injectHomeBannerUseCase(instance, homeBannerUseCaseProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    // Same ordering rule as the bouncer: if both writes reach one field, the value from
    // loginManagerProvider2 is the one kept.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectPropertyConversationUseCase(instance, propertyConversationUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectFloodRiskViewModelAssistedFactory(instance, floodRiskViewModelAssistedFactoryProvider.get());
  }

  // Each static setter assigns one field directly, so that field cannot be private in
  // FloodRiskDetailsFragment. A caller can use a setter alone to set a single field without
  // running injectMembers.
  public static void injectAvmUseCase(FloodRiskDetailsFragment instance, AvmUseCase avmUseCase) {
    instance.avmUseCase = avmUseCase;
  }

  // instance.bouncer is also set through
  // AbstractRedfinDialogFragment_MembersInjector.injectBouncer earlier in injectMembers, so
  // calling this setter alone changes only the field this class writes.
  public static void injectBouncer(FloodRiskDetailsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectDataSourceRequirementsUseCase(FloodRiskDetailsFragment instance,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase) {
    instance.dataSourceRequirementsUseCase = dataSourceRequirementsUseCase;
  }

  public static void injectHomeBannerUseCase(FloodRiskDetailsFragment instance,
      HomeBannerUseCase homeBannerUseCase) {
    instance.homeBannerUseCase = homeBannerUseCase;
  }

  public static void injectHomeUseCase(FloodRiskDetailsFragment instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  // Writes instance.loginManager; the dialog-fragment injector's injectLoginManager is a separate
  // call that injectMembers makes earlier.
  public static void injectLoginManager(FloodRiskDetailsFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPropertyConversationUseCase(FloodRiskDetailsFragment instance,
      PropertyConversationUseCase propertyConversationUseCase) {
    instance.propertyConversationUseCase = propertyConversationUseCase;
  }

  public static void injectRedfinUrlUseCase(FloodRiskDetailsFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  // Stores the factory only; no FloodRiskViewModel is created during injection.
  public static void injectFloodRiskViewModelAssistedFactory(FloodRiskDetailsFragment instance,
      FloodRiskViewModel.Factory floodRiskViewModelAssistedFactory) {
    instance.floodRiskViewModelAssistedFactory = floodRiskViewModelAssistedFactory;
  }
}
