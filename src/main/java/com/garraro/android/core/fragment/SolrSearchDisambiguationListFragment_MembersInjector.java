/*
 * Fills the injected fields of a SolrSearchDisambiguationListFragment from eight providers.
 * injectMembers passes the first four values to the dialog base class's injector, then sets the
 * four fields that the fragment declares itself through this class's static setters. The fragment
 * declares its own appState and displayUtil fields, so both types are requested twice. The
 * providers ending in 2 feed only the fragment's own fields.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SolrSearchDisambiguationListFragment_MembersInjector implements MembersInjector<SolrSearchDisambiguationListFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Feeds the appState field declared on the disambiguation fragment, separately from
   * appStateProvider, which goes to the base class setter; the two may or may not supply the same
   * object.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<AutocompleteLegacyHelper> autocompleteHelperProvider;

  private final Provider<DisplayUtil> displayUtilProvider2;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  public SolrSearchDisambiguationListFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppState> appStateProvider2,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<DisplayUtil> displayUtilProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appStateProvider2 = appStateProvider2;
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.displayUtilProvider2 = displayUtilProvider2;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  public static MembersInjector<SolrSearchDisambiguationListFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppState> appStateProvider2,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<DisplayUtil> displayUtilProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new SolrSearchDisambiguationListFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, appStateProvider2, autocompleteHelperProvider, displayUtilProvider2, homeSearchUseCaseProvider);
  }

  /**
   * The fragment's onCreate reads displayUtil, appState, autocompleteHelper and homeSearchUseCase.
   * All four must therefore be set here before onCreate runs, or those reads throw
   * NullPointerException.
   */
  @Override
  public void injectMembers(SolrSearchDisambiguationListFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // Uses this class's setter, not the base injector's, so the value lands in the field declared
    // on the fragment.
    injectAppState(instance, appStateProvider2.get());
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
  }

  /**
   * Each static setter writes the fragment's field directly, which works because this class shares
   * the fragment's package, and stores the value without any null check.
   */
  public static void injectAppState(SolrSearchDisambiguationListFragment instance,
      AppState appState) {
    instance.appState = appState;
  }

  public static void injectAutocompleteHelper(SolrSearchDisambiguationListFragment instance,
      AutocompleteLegacyHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  public static void injectDisplayUtil(SolrSearchDisambiguationListFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectHomeSearchUseCase(SolrSearchDisambiguationListFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
