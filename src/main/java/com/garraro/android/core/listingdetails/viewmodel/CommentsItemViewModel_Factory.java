/*
 * Builds CommentsItemViewModel instances for Dagger. The constructor or create stores eight
 * providers, and each get call takes one value from each of them and passes the values to
 * newInstance, which calls the view model constructor with the arguments in the same order. Code
 * that already holds the eight dependencies can call newInstance and bypass the providers. This
 * factory does no field injection after construction.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsItemViewModel_Factory implements Factory<CommentsItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CommentsItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Resources> resourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    // The constructor only stores the providers; none of them is called until get runs.
    this.homeProvider = homeProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public CommentsItemViewModel get() {
    // Providers are asked left to right in declaration order, home first and bouncer last; each
    // get call yields a new view model even when the providers hand back shared objects.
    return newInstance(homeProvider.get(), ldpStateHolderProvider.get(), loginGroupsInfoUtilProvider.get(), sharedSearchUseCaseProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), resourcesProvider.get(), bouncerProvider.get());
  }

  public static CommentsItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Resources> resourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    // Takes the same eight providers in the same order as the constructor and only forwards them.
    return new CommentsItemViewModel_Factory(homeProvider, ldpStateHolderProvider, loginGroupsInfoUtilProvider, sharedSearchUseCaseProvider, loginManagerProvider, eventManagerProvider, resourcesProvider, bouncerProvider);
  }

  public static CommentsItemViewModel newInstance(IHome home, LDPStateHolder ldpStateHolder,
      LoginGroupsInfoUtil loginGroupsInfoUtil, SharedSearchUseCase sharedSearchUseCase,
      LoginManager loginManager, ListingDetailsEventManager eventManager, Resources resources,
      Bouncer bouncer) {
    // Touches no provider; it only forwards the eight arguments to the constructor.
    return new CommentsItemViewModel(home, ldpStateHolder, loginGroupsInfoUtil, sharedSearchUseCase, loginManager, eventManager, resources, bouncer);
  }
}
