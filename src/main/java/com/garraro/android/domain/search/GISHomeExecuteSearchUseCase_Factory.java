/*
 * Assembles GISHomeExecuteSearchUseCase for the Dagger graph from eleven injected providers. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() asks every provider for a value and passes the values, in constructor order, to
 * newInstance. newInstance is the only place here that calls the use case constructor, so a change
 * to that constructor's parameters means the fields, both factory entry points and that call must
 * all change together.
 */
package com.garraro.android.domain.search;

import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.search.gismaster.GISSearchMasterUseCase;
import com.garraro.android.model.searchparams.SearchParameterFactory;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DialogUtil;
import com.garraro.android.util.GISPersonalizationUtil;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.ToastUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISHomeExecuteSearchUseCase_Factory implements Factory<GISHomeExecuteSearchUseCase> {
  /**
   * Fields hold providers rather than values, so each dependency is obtained at get() time.
   * Whether a lookup returns a shared or a new object is decided by the provider's own binding,
   * not by this factory.
   */
  private final Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider;

  private final Provider<ToastUtil> toastUtilProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  /**
   * Only stores the providers, without calling or null-checking them, so a null provider would
   * fail on the first get() rather than here.
   */
  public GISHomeExecuteSearchUseCase_Factory(
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<ToastUtil> toastUtilProvider, Provider<DialogUtil> dialogUtilProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider) {
    this.gisMasterSearchUseCaseProvider = gisMasterSearchUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.gisPersonalizationUtilProvider = gisPersonalizationUtilProvider;
    this.toastUtilProvider = toastUtilProvider;
    this.dialogUtilProvider = dialogUtilProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
  }

  @Override
  public GISHomeExecuteSearchUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order, and
    // one that throws keeps the later ones from being asked. Nothing is cached, so every call
    // repeats all eleven lookups and constructs a new use case.
    return newInstance(gisMasterSearchUseCaseProvider.get(), searchRepositoryProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), searchFilterSPAOProvider.get(), gisPersonalizationUseCaseProvider.get(), gisPersonalizationUtilProvider.get(), toastUtilProvider.get(), dialogUtilProvider.get(), stringResolverProvider.get(), searchParameterFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; each call returns a
   * separate factory, unlike the shared FastFormsAaqUseCase_Factory.
   */
  public static GISHomeExecuteSearchUseCase_Factory create(
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<ToastUtil> toastUtilProvider, Provider<DialogUtil> dialogUtilProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider) {
    return new GISHomeExecuteSearchUseCase_Factory(gisMasterSearchUseCaseProvider, searchRepositoryProvider, bouncerProvider, loginManagerProvider, searchFilterSPAOProvider, gisPersonalizationUseCaseProvider, gisPersonalizationUtilProvider, toastUtilProvider, dialogUtilProvider, stringResolverProvider, searchParameterFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the concrete objects can
   * build the use case without providers. The Bouncer here is the com.garraro.android.util type,
   * not the core.util one used by HomeSearchRewriteUseCase.
   */
  public static GISHomeExecuteSearchUseCase newInstance(
      GISSearchMasterUseCase gisMasterSearchUseCase, SearchRepository searchRepository,
      Bouncer bouncer, LoginManager loginManager, SearchFilterSPAO searchFilterSPAO,
      GISPersonalizationUseCase gisPersonalizationUseCase,
      GISPersonalizationUtil gisPersonalizationUtil, ToastUtil toastUtil, DialogUtil dialogUtil,
      StringResolver stringResolver, SearchParameterFactory searchParameterFactory) {
    return new GISHomeExecuteSearchUseCase(gisMasterSearchUseCase, searchRepository, bouncer, loginManager, searchFilterSPAO, gisPersonalizationUseCase, gisPersonalizationUtil, toastUtil, dialogUtil, stringResolver, searchParameterFactory);
  }
}
