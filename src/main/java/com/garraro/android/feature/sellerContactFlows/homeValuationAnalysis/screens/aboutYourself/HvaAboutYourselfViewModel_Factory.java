/*
 * Builds HvaAboutYourselfViewModel objects for Dagger from ten providers, covering metrics, name,
 * email and phone checks, current login lookup, sign-up, display helpers, screen tracking,
 * resources and a Bouncer. The constructor or create only stores the providers. get then draws one
 * value from each provider and passes all ten to newInstance, which calls the view model's
 * constructor. The get, create, constructor and newInstance methods all list the arguments in the
 * same order. Every parameter has a distinct type, so an argument in the wrong position fails to
 * compile instead of wiring in the wrong dependency.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself;

import com.garraro.android.feature.sellerContactFlows.base.ScfResources;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaAboutYourselfViewModel_Factory implements Factory<HvaAboutYourselfViewModel> {
  /**
   * The factory holds providers rather than resolved values, so no dependency is created until a
   * view model is actually requested through get.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider;

  private final Provider<SignUserUpUseCase> signUserUpUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * The tracker comes through a provider like the other nine, so each new view model receives
   * whatever instance that provider returns at the time.
   */
  private final Provider<HvaAboutYourselfTracker> trackerProvider;

  private final Provider<ScfResources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the providers without calling them, so constructing this factory creates none of the
   * view model's dependencies.
   */
  public HvaAboutYourselfViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaAboutYourselfTracker> trackerProvider,
      Provider<ScfResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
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
    // Calls the ten providers in declaration order and returns a new view model on every call. If
    // any provider throws, the build stops before the view model's constructor runs.
    return newInstance(statsDUseCaseProvider.get(), isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), getCurrentLoginUseCaseProvider.get(), signUserUpUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and is used when the graph is set up.
   */
  public static HvaAboutYourselfViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaAboutYourselfTracker> trackerProvider,
      Provider<ScfResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaAboutYourselfViewModel_Factory(statsDUseCaseProvider, isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, getCurrentLoginUseCaseProvider, signUserUpUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, skipping every provider. This
   * suits callers that already hold the objects.
   */
  public static HvaAboutYourselfViewModel newInstance(StatsDUseCase statsDUseCase,
      IsValidNameUseCase isValidNameUseCase, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, GetCurrentLoginUseCase getCurrentLoginUseCase,
      SignUserUpUseCase signUserUpUseCase, DisplayUtil displayUtil,
      HvaAboutYourselfTracker tracker, ScfResources resources, Bouncer bouncer) {
    return new HvaAboutYourselfViewModel(statsDUseCase, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, getCurrentLoginUseCase, signUserUpUseCase, displayUtil, tracker, resources, bouncer);
  }
}
