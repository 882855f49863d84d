/*
 * Fills the injected fields of a RedfinEstimateInfoFragment from seven Dagger providers.
 * injectMembers first sets the four fields inherited from the dialog base class through
 * AbstractRedfinDialogFragment_MembersInjector, then the three fields the fragment declares
 * itself. AppState and DisplayUtil each have two providers, one for the inherited field and one
 * for the fragment's own field. The constructor and create take the providers by position, so
 * their order must match the field order.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RedfinEstimateInfoFragment_MembersInjector implements MembersInjector<RedfinEstimateInfoFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Fills the fragment's own appState field, separate from the base-class field that
   * appStateProvider fills.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Fills the fragment's own displayUtil field, which onCreate and the edit-button handler read to
   * tell a phone from a tablet.
   */
  private final Provider<DisplayUtil> displayUtilProvider2;

  /**
   * Stores the providers without calling them; swapping either pair of same-typed providers still
   * compiles but routes each value to the other field.
   */
  public RedfinEstimateInfoFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppState> appStateProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appStateProvider2 = appStateProvider2;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.displayUtilProvider2 = displayUtilProvider2;
  }

  public static MembersInjector<RedfinEstimateInfoFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppState> appStateProvider2, Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    return new RedfinEstimateInfoFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, appStateProvider2, redfinUrlUseCaseProvider, displayUtilProvider2);
  }

  /**
   * Calls get() once on each provider per call, so the two AppState fields, and likewise the two
   * DisplayUtil fields, hold the same object only if the provider returns a shared instance.
   */
  @Override
  public void injectMembers(RedfinEstimateInfoFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // The fields declared on RedfinEstimateInfoFragment itself are set after the inherited ones,
    // through the static helpers below, which store values with no null check.
    injectAppState(instance, appStateProvider2.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
  }

  public static void injectAppState(RedfinEstimateInfoFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectRedfinUrlUseCase(RedfinEstimateInfoFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  public static void injectDisplayUtil(RedfinEstimateInfoFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
