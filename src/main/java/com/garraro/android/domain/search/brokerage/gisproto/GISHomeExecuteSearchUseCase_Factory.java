/*
 * Builds GISHomeExecuteSearchUseCase objects for Dagger from ten Providers. They cover the master
 * GIS search use case, the search repository, login state, stored search filters, two
 * personalization helpers, toast and dialog helpers, a string resolver and a search parameter
 * factory. The constructor only stores the providers. Each get() resolves all ten and passes them
 * to newInstance, which calls the use case constructor. The static create wraps a set of
 * providers, and newInstance lets callers supply objects they already hold.
 */
package com.garraro.android.domain.search.brokerage.gisproto;

import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.search.brokerage.gismaster.GISSearchMasterUseCase;
import com.garraro.android.model.searchparams.SearchParameterFactory;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.util.DialogUtil;
import com.garraro.android.util.GISPersonalizationUtil;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.ToastUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISHomeExecuteSearchUseCase_Factory implements Factory<GISHomeExecuteSearchUseCase> {
  /**
   * Each provider stands for one constructor parameter of the use case. It is asked for its value
   * only inside get(), never while this factory is being built.
   */
  private final Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider;

  private final Provider<ToastUtil> toastUtilProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  /**
   * The parameter order here, in create and in newInstance follows the same ten-slot sequence. The
   * constructor does no null check, so a null provider fails only later, with a
   * NullPointerException inside get().
   */
  public GISHomeExecuteSearchUseCase_Factory(
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<ToastUtil> toastUtilProvider, Provider<DialogUtil> dialogUtilProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider) {
    this.gisMasterSearchUseCaseProvider = gisMasterSearchUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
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
    // Each call yields a new GISHomeExecuteSearchUseCase. The ten providers are asked in argument
    // order, from the master search use case through the search parameter factory, and an
    // exception from one leaves the later ones unqueried.
    return newInstance(gisMasterSearchUseCaseProvider.get(), searchRepositoryProvider.get(), loginManagerProvider.get(), searchFilterSPAOProvider.get(), gisPersonalizationUseCaseProvider.get(), gisPersonalizationUtilProvider.get(), toastUtilProvider.get(), dialogUtilProvider.get(), stringResolverProvider.get(), searchParameterFactoryProvider.get());
  }

  public static GISHomeExecuteSearchUseCase_Factory create(
      Provider<GISSearchMasterUseCase> gisMasterSearchUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GISPersonalizationUtil> gisPersonalizationUtilProvider,
      Provider<ToastUtil> toastUtilProvider, Provider<DialogUtil> dialogUtilProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider) {
    return new GISHomeExecuteSearchUseCase_Factory(gisMasterSearchUseCaseProvider, searchRepositoryProvider, loginManagerProvider, searchFilterSPAOProvider, gisPersonalizationUseCaseProvider, gisPersonalizationUtilProvider, toastUtilProvider, dialogUtilProvider, stringResolverProvider, searchParameterFactoryProvider);
  }

  public static GISHomeExecuteSearchUseCase newInstance(
      GISSearchMasterUseCase gisMasterSearchUseCase, SearchRepository searchRepository,
      LoginManager loginManager, SearchFilterSPAO searchFilterSPAO,
      GISPersonalizationUseCase gisPersonalizationUseCase,
      GISPersonalizationUtil gisPersonalizationUtil, ToastUtil toastUtil, DialogUtil dialogUtil,
      StringResolver stringResolver, SearchParameterFactory searchParameterFactory) {
    // This is the only place in this class that calls the use case constructor. A change to that
    // constructor's parameters needs matching edits here, in get(), in create and in the
    // constructor above.
    return new GISHomeExecuteSearchUseCase(gisMasterSearchUseCase, searchRepository, loginManager, searchFilterSPAO, gisPersonalizationUseCase, gisPersonalizationUtil, toastUtil, dialogUtil, stringResolver, searchParameterFactory);
  }
}
