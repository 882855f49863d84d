/*
 * Fills the five dependency fields of a MultipleHomeMarker from javax.inject providers,
 * implementing Dagger's MembersInjector. The providers are captured once at construction, either
 * directly or through create, and are not read again until injectMembers runs. Each injectMembers
 * call asks every provider for a value with get and passes it to the matching static setter, which
 * writes the marker's field directly. The static setters can also be called on their own to set
 * one field without a provider.
 */
package com.garraro.android.model.map;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleHomeMarker_MembersInjector implements MembersInjector<MultipleHomeMarker> {
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  public MultipleHomeMarker_MembersInjector(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<StatsDTiming> statsDTimingProvider) {
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.statsDTimingProvider = statsDTimingProvider;
  }

  public static MembersInjector<MultipleHomeMarker> create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<StatsDTiming> statsDTimingProvider) {
    return new MultipleHomeMarker_MembersInjector(
        searchResultDisplayHelperUtilProvider,
        visibilityHelperProvider,
        appStateProvider,
        bouncerProvider,
        statsDTimingProvider);
  }

  /**
   * Calls get on each provider once per injection, in this order: search result helper, visibility
   * helper, app state, bouncer, timing. A provider that hands out a new object each time gives
   * each marker its own copy, and one that returns a shared instance gives every marker the same
   * one.
   */
  @Override
  public void injectMembers(MultipleHomeMarker instance) {
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectStatsDTiming(instance, statsDTimingProvider.get());
  }

  /**
   * Writes the field directly, so the marker's field must be visible from this package; there is
   * no null check, so a null argument leaves the field null.
   */
  public static void injectSearchResultDisplayHelperUtil(MultipleHomeMarker instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectVisibilityHelper(MultipleHomeMarker instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectAppState(MultipleHomeMarker instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(MultipleHomeMarker instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectStatsDTiming(MultipleHomeMarker instance, StatsDTiming statsDTiming) {
    instance.statsDTiming = statsDTiming;
  }
}
