/*
 * Builds GISHomeExecuteSearchUseCase objects from eleven providers. They cover the master search
 * use case, app state, login, stored search filters, personalization, helpers for toasts, dialogs
 * and strings, search parameter creation and boundary updates. The constructor stores the
 * providers unchecked. get() then pulls one value from each, left to right in declaration order,
 * and passes them to a new use case. Unlike the cluster factory, it resolves
 * SetToCurrentBoundariesUseCase eagerly rather than handing over its provider. create and
 * newInstance take the same eleven arguments in the same order.
 */
package com.garraro.android.core.domain.search.brokerage.gisproto;

import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.search.brokerage.gismaster.GISSearchMasterUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.core.util.DialogUtil;
import com.garraro.android.core.util.GISPersonalizationUtil;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.core.util.ToastUtil;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GISHomeExecuteSearchUseCase_Factory
    implements Factory<GISHomeExecuteSearchUseCase> {
  /**
   * Each provider field is final and set once. A null one shows up only when get() runs, as a
   * NullPointerException.
   */
  private final Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider;

  private final Provider<ToastUtil> toastUtilProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;

  /**
   * Parameter order here, in create and in get() must stay aligned. All eleven types differ, so a
   * swap fails to compile instead of silently mixing dependencies.
   */
  public GISHomeExecuteSearchUseCase_Factory(
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    // These are plain assignments. Storing providers rather than values keeps construction cheap
    // and defers every lookup to get().
    this.gisMasterSearchUseCaseProvider = gisMasterSearchUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.gisPersonalizationUtilProvider = gisPersonalizationUtilProvider;
    this.toastUtilProvider = toastUtilProvider;
    this.dialogUtilProvider = dialogUtilProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
  }

  @Override
  public GISHomeExecuteSearchUseCase get() {
    // Every call produces a distinct use case. Whether the eleven dependencies are shared between
    // calls depends on how each provider behaves, since this factory caches nothing.
    return new GISHomeExecuteSearchUseCase(
        gisMasterSearchUseCaseProvider.get(),
        appStateProvider.get(),
        loginManagerProvider.get(),
        searchFilterSPAOProvider.get(),
        gisPersonalizationUseCaseProvider.get(),
        gisPersonalizationUtilProvider.get(),
        toastUtilProvider.get(),
        dialogUtilProvider.get(),
        stringResolverProvider.get(),
        searchParameterFactoryProvider.get(),
        setToCurrentBoundariesUseCaseProvider.get());
  }

  /**
   * This static entry point only wraps the providers. No dependency is fetched until get() is
   * called on the returned factory.
   */
  public static GISHomeExecuteSearchUseCase_Factory create(
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    return new GISHomeExecuteSearchUseCase_Factory(
        gisMasterSearchUseCaseProvider,
        appStateProvider,
        loginManagerProvider,
        searchFilterSPAOProvider,
        gisPersonalizationUseCaseProvider,
        gisPersonalizationUtilProvider,
        toastUtilProvider,
        dialogUtilProvider,
        stringResolverProvider,
        searchParameterFactoryProvider,
        setToCurrentBoundariesUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must pass objects that are already built. Here
   * the boundaries dependency arrives as an object, not as a provider as in the cluster use case
   * factory.
   */
  public static GISHomeExecuteSearchUseCase newInstance(
      GISSearchMasterUseCase gisMasterSearchUseCase,
      AppState appState,
      LoginManager loginManager,
      SearchFilterSPAO searchFilterSPAO,
      GISPersonalizationUseCase gisPersonalizationUseCase,
      GISPersonalizationUtil gisPersonalizationUtil,
      ToastUtil toastUtil,
      DialogUtil dialogUtil,
      StringResolver stringResolver,
      SearchParameterFactory searchParameterFactory,
      SetToCurrentBoundariesUseCase setToCurrentBoundariesUseCase) {
    return new GISHomeExecuteSearchUseCase(
        gisMasterSearchUseCase,
        appState,
        loginManager,
        searchFilterSPAO,
        gisPersonalizationUseCase,
        gisPersonalizationUtil,
        toastUtil,
        dialogUtil,
        stringResolver,
        searchParameterFactory,
        setToCurrentBoundariesUseCase);
  }
}
