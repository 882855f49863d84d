/*
 * Builds SyhAboutYourselfViewModel for assisted injection. Ten of its eleven constructor arguments
 * come from Dagger providers, and the eleventh, the InquirySource, comes from the caller. The
 * class does not implement Dagger's Factory, because get needs that runtime argument.
 * SyhAboutYourselfViewModel_Factory_Impl wraps it to satisfy the view model's own Factory
 * interface. Call create once, then get once per view model.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself;

import com.garraro.android.feature.sellerContactFlows.base.ScfResources;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

public final class SyhAboutYourselfViewModel_Factory {
  /**
   * Ten providers, one per injected dependency; there is none for InquirySource because it is
   * supplied on each call.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider;

  private final Provider<SignUserUpUseCase> signUserUpUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhAboutYourselfTracker> trackerProvider;

  private final Provider<ScfResources> resourcesProvider;

  /**
   * The bouncer provider comes last among the fields and parameters, but it is passed after
   * inquirySource when the view model is built.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the providers without resolving them, so no dependency is built until get runs.
   */
  public SyhAboutYourselfViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhAboutYourselfTracker> trackerProvider,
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

  /**
   * Resolves every provider at call time and slots the caller's inquirySource in among them. Each
   * call yields a new view model, while the dependencies are shared or not according to their own
   * bindings.
   */
  public SyhAboutYourselfViewModel get(InquirySource inquirySource) {
    return newInstance(statsDUseCaseProvider.get(), isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), getCurrentLoginUseCaseProvider.get(), signUserUpUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), inquirySource, bouncerProvider.get());
  }

  /**
   * Static entry the object graph uses instead of the constructor; it only forwards the ten
   * providers in the same order.
   */
  public static SyhAboutYourselfViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhAboutYourselfTracker> trackerProvider,
      Provider<ScfResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new SyhAboutYourselfViewModel_Factory(statsDUseCaseProvider, isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, getCurrentLoginUseCaseProvider, signUserUpUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * Argument order must match the view model constructor exactly. inquirySource is tenth, between
   * resources and bouncer, so a new parameter must go where the constructor takes it, not at the
   * end.
   */
  public static SyhAboutYourselfViewModel newInstance(StatsDUseCase statsDUseCase,
      IsValidNameUseCase isValidNameUseCase, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, GetCurrentLoginUseCase getCurrentLoginUseCase,
      SignUserUpUseCase signUserUpUseCase, DisplayUtil displayUtil,
      SyhAboutYourselfTracker tracker, ScfResources resources, InquirySource inquirySource,
      Bouncer bouncer) {
    return new SyhAboutYourselfViewModel(statsDUseCase, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, getCurrentLoginUseCase, signUserUpUseCase, displayUtil, tracker, resources, inquirySource, bouncer);
  }
}
