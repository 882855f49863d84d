/*
 * Creates SavedSearchEditIntentExecutor objects for Dagger from nine providers: saved and rental
 * saved search use cases, query insert, create, delete and lookup, login, coroutine dispatchers
 * and string resolution. The constructor only stores the providers. get pulls one value from each
 * provider in a fixed order and hands them to newInstance, which calls the executor's constructor.
 * The factory keeps no built executor, so each get yields a new one, and whether its dependencies
 * are shared depends on how each provider is bound.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.search.data.logic.CreateNewQuery;
import com.garraro.android.feature.search.data.logic.DeleteQueryByIsTempUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchEditIntentExecutor_Factory implements Factory<SavedSearchEditIntentExecutor> {
  /**
   * Each field keeps a provider rather than a value, so dependencies are resolved when get runs
   * instead of when the factory is built.
   */
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<DeleteQueryByIsTempUseCase> deleteQueryByIsTempProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinDispatchers> dispatchersProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies; a null provider fails only later, when get calls it.
   */
  public SavedSearchEditIntentExecutor_Factory(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<DeleteQueryByIsTempUseCase> deleteQueryByIsTempProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.deleteQueryByIsTempProvider = deleteQueryByIsTempProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SavedSearchEditIntentExecutor get() {
    // Calls every provider once per invocation, in constructor order, before the executor is
    // built; if any provider throws, no executor is created.
    return newInstance(savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), createNewQueryProvider.get(), deleteQueryByIsTempProvider.get(), getCurrentQueryProvider.get(), loginManagerProvider.get(), dispatchersProvider.get(), stringResolverProvider.get());
  }

  /**
   * Static entry point that wraps the same nine providers in a new factory; it adds no caching, so
   * two calls give two distinct factories.
   */
  public static SavedSearchEditIntentExecutor_Factory create(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<DeleteQueryByIsTempUseCase> deleteQueryByIsTempProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new SavedSearchEditIntentExecutor_Factory(savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, insertCurrentQueryUseCaseProvider, createNewQueryProvider, deleteQueryByIsTempProvider, getCurrentQueryProvider, loginManagerProvider, dispatchersProvider, stringResolverProvider);
  }

  /**
   * Builds the executor straight from ready objects and skips the providers; the nine parameters
   * are positional and each has its own type, so passing them out of order does not compile.
   */
  public static SavedSearchEditIntentExecutor newInstance(SavedSearchUseCase savedSearchUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, CreateNewQuery createNewQuery,
      DeleteQueryByIsTempUseCase deleteQueryByIsTemp,
      GetCurrentQueryUseCase getCurrentQuery, LoginManager loginManager,
      RedfinDispatchers dispatchers, StringResolver stringResolver) {
    return new SavedSearchEditIntentExecutor(savedSearchUseCase, rentalSavedSearchUseCase, insertCurrentQueryUseCase, createNewQuery, deleteQueryByIsTemp, getCurrentQuery, loginManager, dispatchers, stringResolver);
  }
}
