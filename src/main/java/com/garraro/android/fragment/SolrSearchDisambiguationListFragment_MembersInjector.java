/*
 * Sets the dependency fields of a SolrSearchDisambiguationListFragment through Dagger's
 * MembersInjector. Nine providers are captured at construction. injectMembers takes one value from
 * each. It first writes the five fields inherited from the dialog-fragment base, through that
 * base's injector, and then the four fields of this fragment, through the static setters below.
 * AppState and DisplayUtil each have two providers, one for each of these two groups of fields.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.search.AutocompleteHelper;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolrSearchDisambiguationListFragment_MembersInjector implements MembersInjector<SolrSearchDisambiguationListFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * This is the second AppState provider, fed to the fragment-level appState; appStateProvider
   * feeds the base-level field. displayUtilProvider2 pairs with displayUtilProvider in the same
   * way.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<AutocompleteHelper> autocompleteHelperProvider;

  private final Provider<DisplayUtil> displayUtilProvider2;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * The arguments are positional, and the pairs of AppState and DisplayUtil providers share types.
   * Exchanging one pair member for the other would compile but swap which field each value
   * reaches.
   */
  public SolrSearchDisambiguationListFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<AutocompleteHelper> autocompleteHelperProvider,
      Provider<DisplayUtil> displayUtilProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appStateProvider2 = appStateProvider2;
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.displayUtilProvider2 = displayUtilProvider2;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  /**
   * A static factory with the constructor's parameter list. It returns a new injector on every
   * call.
   */
  public static MembersInjector<SolrSearchDisambiguationListFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<AutocompleteHelper> autocompleteHelperProvider,
      Provider<DisplayUtil> displayUtilProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new SolrSearchDisambiguationListFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, appStateProvider2, autocompleteHelperProvider, displayUtilProvider2, homeSearchUseCaseProvider);
  }

  /**
   * Calls get() once on each provider per fragment, with base fields first. AppState and
   * DisplayUtil are fetched twice, so the base and fragment fields share one object only when that
   * binding is scoped. Null values are stored without any check.
   */
  @Override
  public void injectMembers(SolrSearchDisambiguationListFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // The fragment-level fields start here. They are written after the base fields, so the
    // fragment's own fields are always the last ones set.
    injectAppState(instance, appStateProvider2.get());
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
  }

  /**
   * These are plain field writes with no null check. The fields must be visible from this package
   * for the direct access to compile.
   */
  public static void injectAppState(SolrSearchDisambiguationListFragment instance,
      AppState appState) {
    instance.appState = appState;
  }

  public static void injectAutocompleteHelper(SolrSearchDisambiguationListFragment instance,
      AutocompleteHelper autocompleteHelper) {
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
