/*
 * Fills all eight injected fields of a DirectAccessPostTourSurveyFinishedFragment from providers
 * kept since construction. injectMembers first hands base-class values to the DaggerFragment and
 * AbstractRedfinFragment injectors. It then sets this fragment's own clock, home use case,
 * post-tour use case and visibility helper through the static methods below. Each provider is
 * asked once per call, so the fragment keeps whatever the bindings supply at that moment.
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

public final class DirectAccessPostTourSurveyFinishedFragment_MembersInjector implements MembersInjector<DirectAccessPostTourSurveyFinishedFragment> {
  /**
   * Feeds the field that DaggerFragment declares. This class never stores the value, it only
   * passes it to DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This and the next two providers serve fields of the AbstractRedfinFragment base. Those fields
   * are set through that class's own injector, not by a method here.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTrackingController> coldStartTrackingControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public DirectAccessPostTourSurveyFinishedFragment_MembersInjector(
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
   * Does the same as the constructor. The providers are stored unchecked, and a null one surfaces
   * only when injectMembers calls get on it.
   */
  public static MembersInjector<DirectAccessPostTourSurveyFinishedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<Clock> clockProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new DirectAccessPostTourSurveyFinishedFragment_MembersInjector(androidInjectorProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, clockProvider, homeUseCaseProvider, postTourUseCaseProvider, visibilityHelperProvider);
  }

  /**
   * Base-class fields are set before subclass fields. The steps only assign, so no dependency is
   * used yet, and a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(DirectAccessPostTourSurveyFinishedFragment instance) {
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
   * Public and static so another injector can set just this field, in the way this class reuses
   * the base injectors above. The direct write needs the fragment field to be non-private in this
   * package.
   */
  public static void injectClock(DirectAccessPostTourSurveyFinishedFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectHomeUseCase(DirectAccessPostTourSurveyFinishedFragment instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  public static void injectPostTourUseCase(DirectAccessPostTourSurveyFinishedFragment instance,
      DirectAccessPostTourUseCase postTourUseCase) {
    // The value is stored as given, with no null check. A provider returning null leaves the
    // fragment holding null.
    instance.postTourUseCase = postTourUseCase;
  }

  public static void injectVisibilityHelper(DirectAccessPostTourSurveyFinishedFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }
}
