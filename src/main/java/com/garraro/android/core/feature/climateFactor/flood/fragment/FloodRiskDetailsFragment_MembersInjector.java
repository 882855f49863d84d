/*
 * Fills the injectable fields of an existing FloodRiskDetailsFragment for Dagger. The constructor
 * or create stores thirteen providers, and each injectMembers call asks every one of them for a
 * value and writes it into the fragment. The first four values go through the dialog-fragment base
 * class's injector helpers. The other nine are written directly to fields of the fragment by the
 * static inject methods below. Base-class fields are set before the subclass fields. The injector
 * holds only the providers and keeps no values between injections, so one instance can fill any
 * number of fragments.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

import com.garraro.android.core.domain.AvmUseCase;
import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.HomeBannerUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PropertyConversationUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FloodRiskDetailsFragment_MembersInjector implements MembersInjector<FloodRiskDetailsFragment> {
  /**
   * The first four providers serve fields of the dialog-fragment base class. Every provider after
   * them serves a field declared on FloodRiskDetailsFragment itself.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  /**
   * A second Bouncer provider, kept apart from bouncerProvider. That one goes to the base-class
   * helper, while this one is written to the fragment's own bouncer field by injectBouncer below.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Like bouncerProvider2, this is a second LoginManager source. It only reaches the fragment's
   * own loginManager field, not the base-class one.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Supplies the FloodRiskViewModel.Factory object itself, not a view model; the fragment holds it
   * in floodRiskViewModelAssistedFactory.
   */
  private final Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider;

  /**
   * Only stores the providers. None of them is called until injectMembers runs, and no null check
   * is made on any argument.
   */
  public FloodRiskDetailsFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AvmUseCase> avmUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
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

  /**
   * Static factory that takes the constructor's exact parameter order. The two Bouncer and the two
   * LoginManager parameters share types, so swapping them at a call site still compiles, but each
   * value then lands in the other field.
   */
  public static MembersInjector<FloodRiskDetailsFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<Bouncer> bouncerProvider2,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider) {
    return new FloodRiskDetailsFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, avmUseCaseProvider, bouncerProvider2, dataSourceRequirementsUseCaseProvider, homeBannerUseCaseProvider, homeUseCaseProvider, loginManagerProvider2, propertyConversationUseCaseProvider, redfinUrlUseCaseProvider, floodRiskViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(FloodRiskDetailsFragment instance) {
    // get() is called again on every injection. Whether two fragments share an object depends on
    // how the provider was bound, not on this class.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // From here on, values go to fields declared on the fragment itself, through this class's
    // static methods.
    injectAvmUseCase(instance, avmUseCaseProvider.get());
    // bouncerProvider2, not bouncerProvider, fills the fragment's own bouncer field. The
    // base-class field was already set from the other provider above.
    injectBouncer(instance, bouncerProvider2.get());
    injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    injectHomeBannerUseCase(instance, homeBannerUseCaseProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectPropertyConversationUseCase(instance, propertyConversationUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    // Stores only the factory; no view model is created during injection.
    injectFloodRiskViewModelAssistedFactory(instance, floodRiskViewModelAssistedFactoryProvider.get());
  }

  /**
   * Each static inject method writes its argument straight to a field, with no null check. The
   * field therefore has to be visible from this package, which rules out private. The methods are
   * public and static, so a caller can set one field without an injector instance, the same way
   * injectMembers uses the base-class helpers.
   */
  public static void injectAvmUseCase(FloodRiskDetailsFragment instance, AvmUseCase avmUseCase) {
    instance.avmUseCase = avmUseCase;
  }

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

  /**
   * Writes the fragment's own loginManager field. The base-class login manager is set separately,
   * through the dialog-fragment helper, from loginManagerProvider.
   */
  public static void injectLoginManager(FloodRiskDetailsFragment instance, LoginManager loginManager) {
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

  /**
   * The stored value is exactly what floodRiskViewModelAssistedFactoryProvider returned for this
   * injection.
   */
  public static void injectFloodRiskViewModelAssistedFactory(FloodRiskDetailsFragment instance,
      FloodRiskViewModel.Factory floodRiskViewModelAssistedFactory) {
    instance.floodRiskViewModelAssistedFactory = floodRiskViewModelAssistedFactory;
  }
}
