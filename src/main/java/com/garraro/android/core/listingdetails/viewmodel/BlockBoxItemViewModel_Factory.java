/*
 * Builds BlockBoxItemViewModel instances for Dagger. The constructor or create stores six
 * providers, and each get call takes one value from every provider and passes them to newInstance,
 * which calls the view model constructor. Callers that already hold the six dependencies can call
 * newInstance directly and skip the providers. The factory keeps no other state, so one factory
 * can serve any number of get calls, and each call makes a new view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.OutOfAreaUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockBoxItemViewModel_Factory implements Factory<BlockBoxItemViewModel> {
  /**
   * Supplies the listing that goes first to the view model; the other five provider fields follow
   * the constructor's parameter order.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<OutOfAreaUseCase> outOfAreaUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  public BlockBoxItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<OutOfAreaUseCase> outOfAreaUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    // The constructor only stores the providers and calls none of them; no dependency is obtained
    // until get runs.
    this.homeProvider = homeProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.outOfAreaUseCaseProvider = outOfAreaUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
  }

  @Override
  public BlockBoxItemViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // home first and the state holder last; whether a provider returns a shared or fresh object is
    // up to that provider, but the view model itself is always new.
    return newInstance(homeProvider.get(), redfinUrlUseCaseProvider.get(), outOfAreaUseCaseProvider.get(), builderUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), ldpStateHolderProvider.get());
  }

  public static BlockBoxItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<OutOfAreaUseCase> outOfAreaUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    return new BlockBoxItemViewModel_Factory(homeProvider, redfinUrlUseCaseProvider, outOfAreaUseCaseProvider, builderUseCaseProvider, listingDetailsEventManagerProvider, ldpStateHolderProvider);
  }

  public static BlockBoxItemViewModel newInstance(IHome home, RedfinUrlUseCase redfinUrlUseCase,
      OutOfAreaUseCase outOfAreaUseCase, BuilderUseCase builderUseCase,
      ListingDetailsEventManager listingDetailsEventManager, LDPStateHolder ldpStateHolder) {
    return new BlockBoxItemViewModel(home, redfinUrlUseCase, outOfAreaUseCase, builderUseCase, listingDetailsEventManager, ldpStateHolder);
  }
}
