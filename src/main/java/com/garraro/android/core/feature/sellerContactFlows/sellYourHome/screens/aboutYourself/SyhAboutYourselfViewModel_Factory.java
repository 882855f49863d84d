/*
 * Builds SyhAboutYourselfViewModel objects that need one value known only at runtime, an
 * InquirySource, alongside nine dependencies taken from Dagger providers. Unlike the plain
 * factories above, it does not implement Dagger's Factory, because its get takes that
 * InquirySource argument. SyhAboutYourselfViewModel_Factory_Impl wraps it to expose the
 * SyhAboutYourselfViewModel.Factory interface. The constructor or create stores the providers, and
 * they are resolved only inside get, which merges them with the caller's InquirySource and
 * forwards everything to newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself;

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

public final class SyhAboutYourselfViewModel_Factory {
  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider;

  private final Provider<SignUserUpUseCase> signUserUpUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhAboutYourselfTracker> trackerProvider;

  private final Provider<ScfResources> resourcesProvider;

  /**
   * Bouncer is also a dependency of SyhAboutYourselfTracker, so a view model built here reaches
   * one directly and one through the tracker, each from its own provider call.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not create any
   * dependency.
   */
  public SyhAboutYourselfViewModel_Factory(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhAboutYourselfTracker> trackerProvider, Provider<ScfResources> resourcesProvider,
      Provider<Bouncer> bouncerProvider) {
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
   * Every call resolves all nine providers anew and pairs them with the given InquirySource. Two
   * calls therefore yield two separate view models, and the source is never kept in this factory.
   */
  public SyhAboutYourselfViewModel get(InquirySource inquirySource) {
    // The InquirySource sits ninth, between the resources and the Bouncer, because each position
    // must line up with the view model constructor that newInstance calls.
    return newInstance(isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), getCurrentLoginUseCaseProvider.get(), signUserUpUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), inquirySource, bouncerProvider.get());
  }

  public static SyhAboutYourselfViewModel_Factory create(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhAboutYourselfTracker> trackerProvider, Provider<ScfResources> resourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SyhAboutYourselfViewModel_Factory(isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, getCurrentLoginUseCaseProvider, signUserUpUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without any
   * providers; the parameter order mirrors the constructor exactly.
   */
  public static SyhAboutYourselfViewModel newInstance(IsValidNameUseCase isValidNameUseCase,
      IsValidEmailUseCase isValidEmailUseCase, IsValidPhoneUseCase isValidPhoneUseCase,
      GetCurrentLoginUseCase getCurrentLoginUseCase, SignUserUpUseCase signUserUpUseCase,
      DisplayUtil displayUtil, SyhAboutYourselfTracker tracker, ScfResources resources,
      InquirySource inquirySource, Bouncer bouncer) {
    return new SyhAboutYourselfViewModel(isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, getCurrentLoginUseCase, signUserUpUseCase, displayUtil, tracker, resources, inquirySource, bouncer);
  }
}
