/*
 * Supplies HvaAboutYourselfViewModel objects to Dagger from nine dependencies: name, email and
 * phone validation use cases, a current-login lookup, a sign-up use case, display helpers, the
 * screen's tracker, shared resources and a Bouncer. The constructor only stores the providers. get
 * resolves all nine in a fixed order and hands them to newInstance, which calls the view model
 * constructor in that same order. newInstance also lets callers that already hold the objects
 * build the view model without providers.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself;

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaAboutYourselfViewModel_Factory implements Factory<HvaAboutYourselfViewModel> {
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
   * Stores the providers without calling them, so no dependency is created until get runs. A
   * provider that fails surfaces its error from get, not from here.
   */
  public HvaAboutYourselfViewModel_Factory(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaAboutYourselfTracker> trackerProvider,
      Provider<ScfResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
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
    // Every get call resolves all nine providers again and constructs a fresh view model. The
    // argument order must stay in step with newInstance's parameter list. Because every parameter
    // type here is distinct, a reordering would fail to compile rather than silently swap values.
    return newInstance(isValidNameUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), getCurrentLoginUseCaseProvider.get(), signUserUpUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, giving callers one place to wire in all nine
   * providers.
   */
  public static HvaAboutYourselfViewModel_Factory create(
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
      Provider<SignUserUpUseCase> signUserUpUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaAboutYourselfTracker> trackerProvider,
      Provider<ScfResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaAboutYourselfViewModel_Factory(isValidNameUseCaseProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, getCurrentLoginUseCaseProvider, signUserUpUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * Forwards already-built dependencies unchanged, in the same order, to the
   * HvaAboutYourselfViewModel constructor. It does no checking of its own, so null arguments reach
   * the constructor as they are.
   */
  public static HvaAboutYourselfViewModel newInstance(IsValidNameUseCase isValidNameUseCase,
      IsValidEmailUseCase isValidEmailUseCase, IsValidPhoneUseCase isValidPhoneUseCase,
      GetCurrentLoginUseCase getCurrentLoginUseCase, SignUserUpUseCase signUserUpUseCase,
      DisplayUtil displayUtil, HvaAboutYourselfTracker tracker, ScfResources resources,
      Bouncer bouncer) {
    return new HvaAboutYourselfViewModel(isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, getCurrentLoginUseCase, signUserUpUseCase, displayUtil, tracker, resources, bouncer);
  }
}
