/*
 * Dagger members injector for AppFeedbackFragment. injectMembers pulls one value from each of four
 * providers and assigns them in a fixed order. It starts with the Android injector from
 * DaggerDialogFragment, then the appState and bouncer fields owned by
 * AbstractRedfinDialogFragment, and ends with the fragment's own appState field.
 */
package com.garraro.android.fragment.reviews;

import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AppFeedbackFragment_MembersInjector implements MembersInjector<AppFeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the appState field declared in AbstractRedfinDialogFragment.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Feeds the separate appState field declared on AppFeedbackFragment itself. Each injection asks
   * both AppState providers independently.
   */
  private final Provider<AppState> appStateProvider2;

  public AppFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider2 = appStateProvider2;
  }

  public static MembersInjector<AppFeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider2) {
    return new AppFeedbackFragment_MembersInjector(androidInjectorProvider, appStateProvider, bouncerProvider, appStateProvider2);
  }

  /**
   * Each call asks every provider once. The superclass injectors run before the subclass's own
   * field is set.
   */
  @Override
  public void injectMembers(AppFeedbackFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    injectAppState(instance, appStateProvider2.get());
  }

  /**
   * Static so the field can be set alone, without building an injector or touching the inherited
   * fields.
   */
  public static void injectAppState(AppFeedbackFragment instance, AppState appState) {
    instance.appState = appState;
  }
}
