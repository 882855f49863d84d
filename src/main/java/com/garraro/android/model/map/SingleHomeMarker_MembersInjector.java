/*
 * Fills six dependency fields of a SingleHomeMarker from javax.inject providers under Dagger's
 * MembersInjector contract: the same five helpers a MultipleHomeMarker gets, plus a
 * DirectAccessUseCase. The providers are stored at construction, directly or through create, in
 * the parameter order the constructor lists. injectMembers pulls one value from each provider and
 * passes it to a static setter that assigns the marker's field. The static setters also serve
 * callers that already hold a value and want to set a single field.
 */
package com.garraro.android.model.map;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleHomeMarker_MembersInjector implements MembersInjector<SingleHomeMarker> {
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCasProvider;

  public SingleHomeMarker_MembersInjector(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<StatsDTiming> statsDTimingProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<DirectAccessUseCase> directAccessUseCasProvider) {
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider = appStateProvider;
    this.statsDTimingProvider = statsDTimingProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.directAccessUseCasProvider = directAccessUseCasProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; all six provider types differ, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<SingleHomeMarker> create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<StatsDTiming> statsDTimingProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<DirectAccessUseCase> directAccessUseCasProvider) {
    return new SingleHomeMarker_MembersInjector(
        searchResultDisplayHelperUtilProvider,
        bouncerProvider,
        appStateProvider,
        statsDTimingProvider,
        visibilityHelperProvider,
        directAccessUseCasProvider);
  }

  /**
   * Each provider is asked once per call, so injecting two markers calls every get twice. The
   * order differs from the multiple-marker injector, which matters only if a provider's get has
   * side effects.
   */
  @Override
  public void injectMembers(SingleHomeMarker instance) {
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectStatsDTiming(instance, statsDTimingProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectDirectAccessUseCas(instance, directAccessUseCasProvider.get());
  }

  public static void injectSearchResultDisplayHelperUtil(SingleHomeMarker instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectBouncer(SingleHomeMarker instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectAppState(SingleHomeMarker instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectStatsDTiming(SingleHomeMarker instance, StatsDTiming statsDTiming) {
    instance.statsDTiming = statsDTiming;
  }

  public static void injectVisibilityHelper(SingleHomeMarker instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Keeps the spelling directAccessUseCas, which must match the marker's field name for this
   * assignment to compile.
   */
  public static void injectDirectAccessUseCas(SingleHomeMarker instance,
      DirectAccessUseCase directAccessUseCas) {
    instance.directAccessUseCas = directAccessUseCas;
  }
}
