/*
 * Supplies GetAppliedSearchParamsUseCaseImpl instances to Dagger, combining a LastSearchSPAO from
 * the room persistence package with a LoginManager. Both providers are stored at construction and
 * resolved together inside get. get then defers to newInstance for the actual constructor call.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppliedSearchParamsUseCaseImpl_Factory implements Factory<GetAppliedSearchParamsUseCaseImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GetAppliedSearchParamsUseCaseImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetAppliedSearchParamsUseCaseImpl get() {
    return newInstance(lastSearchSPAOProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; the parameters must be given as LastSearchSPAO then
   * LoginManager, matching the fields they fill.
   */
  public static GetAppliedSearchParamsUseCaseImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetAppliedSearchParamsUseCaseImpl_Factory(lastSearchSPAOProvider, loginManagerProvider);
  }

  /**
   * Builds the use case from ready dependencies with no provider lookup.
   */
  public static GetAppliedSearchParamsUseCaseImpl newInstance(LastSearchSPAO lastSearchSPAO,
      LoginManager loginManager) {
    return new GetAppliedSearchParamsUseCaseImpl(lastSearchSPAO, loginManager);
  }
}
