/*
 * Injects a DirectAccessPostTourSurveyFormFragment from eight providers. The provider set matches
 * the survey-finished fragment's injector in the same package. A single injectMembers call fills
 * the android injector and the app state, bouncer and cold-start fields of the base classes. It
 * then fills the form fragment's own clock, home use case, post-tour use case and visibility
 * helper. Values are taken from the providers only during that call; the constructor just keeps
 * the providers.
 */
package com.garraro.android.fragment.directAccess;

import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class DirectAccessPostTourSurveyFormFragment_MembersInjector implements MembersInjector<DirectAccessPostTourSurveyFormFragment> {
  /**
   * Source of the DispatchingAndroidInjector that the DaggerFragment base needs. It is only
   * forwarded, never kept by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTrackingController> coldStartTrackingControllerProvider;

  /**
   * Supplies a threeten-backport Clock, so the fragment reads time from whatever Clock the binding
   * provides.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public DirectAccessPostTourSurveyFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<Clock> clockProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackingControllerProvider = coldStartTrackingControllerProvider;
    this.clockProvider = clockProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.postTourUseCaseProvider = postTourUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  /**
   * Equivalent to the constructor, with no validation of its arguments. A missing provider fails
   * later, when injectMembers calls get on it.
   */
  public static MembersInjector<DirectAccessPostTourSurveyFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<Clock> clockProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new DirectAccessPostTourSurveyFormFragment_MembersInjector(androidInjectorProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, clockProvider, homeUseCaseProvider, postTourUseCaseProvider, visibilityHelperProvider);
  }

  /**
   * Runs in hierarchy order: DaggerFragment first, then AbstractRedfinFragment, then this class.
   * An exception from any get stops the sequence and leaves the remaining fields null.
   */
  @Override
  public void injectMembers(DirectAccessPostTourSurveyFormFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTrackingController(instance, coldStartTrackingControllerProvider.get());
    injectClock(instance, clockProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectPostTourUseCase(instance, postTourUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It assigns the fragment field
   * directly, which therefore has to be reachable from this package.
   */
  public static void injectClock(DirectAccessPostTourSurveyFormFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectHomeUseCase(DirectAccessPostTourSurveyFormFragment instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  public static void injectPostTourUseCase(DirectAccessPostTourSurveyFormFragment instance,
      DirectAccessPostTourUseCase postTourUseCase) {
    // The use case is written as provided; a null from its provider is stored unchanged.
    instance.postTourUseCase = postTourUseCase;
  }

  public static void injectVisibilityHelper(DirectAccessPostTourSurveyFormFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }
}
