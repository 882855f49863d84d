/*
 * Supplies HvaAboutYourselfViewModel instances to Dagger by pulling ten dependencies from
 * providers. They are a StatsD use case, name, email and phone validators, the current-login and
 * sign-up use cases, a DisplayUtil, the screen's tracker, ScfResources and a Bouncer. The
 * constructor or create() stores the providers, and get() resolves them and hands the results to
 * newInstance(). newInstance() is the only place here that calls the view model constructor, so a
 * change to that constructor must be mirrored in the fields, both constructors' parameter lists
 * and all three methods.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself;

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaAboutYourselfViewModel_Factory implements Factory<HvaAboutYourselfViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs, and the same
   * provider is asked again on each call.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider;

  private final Provider<SignUserUpUseCase> signUserUpUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<HvaAboutYourselfTracker> trackerProvider;

  private final Provider<ScfResources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * All ten parameters have distinct types, so a mismatched order between create(), this
   * constructor and newInstance() fails to compile rather than wiring in the wrong dependency.
   */
  public HvaAboutYourselfViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaAboutYourselfTracker> trackerProvider, Provider<ScfResources> resourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.getCurrentLoginUseCaseProvider = getCurrentLoginUseCaseProvider;
    this.signUserUpUseCaseProvider = signUserUpUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HvaAboutYourselfViewModel get() {
    // Resolves the providers left to right in constructor order; if any provider throws, no view
    // model is created and the exception passes straight to the caller.
    return newInstance(statsDUseCaseProvider.get(), isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), getCurrentLoginUseCaseProvider.get(), signUserUpUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), bouncerProvider.get());
  }

  /**
   * Wraps the ten providers in a new factory with no caching, so calling this twice yields two
   * independent factories.
   */
  public static HvaAboutYourselfViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<HvaAboutYourselfTracker> trackerProvider,
      Provider<ScfResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaAboutYourselfViewModel_Factory(statsDUseCaseProvider, isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, getCurrentLoginUseCaseProvider, signUserUpUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * Direct construction path used by get(); callers that already hold all ten objects can build
   * the view model without going through providers.
   */
  public static HvaAboutYourselfViewModel newInstance(StatsDUseCase statsDUseCase,
      IsValidNameUseCase isValidNameUseCase, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, GetCurrentLoginUseCase getCurrentLoginUseCase,
      SignUserUpUseCase signUserUpUseCase, DisplayUtil displayUtil,
      HvaAboutYourselfTracker tracker, ScfResources resources, Bouncer bouncer) {
    return new HvaAboutYourselfViewModel(statsDUseCase, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, getCurrentLoginUseCase, signUserUpUseCase, displayUtil, tracker, resources, bouncer);
  }
}
