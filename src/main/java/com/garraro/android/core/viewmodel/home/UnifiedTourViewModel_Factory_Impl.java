/*
 * Lets callers depend on UnifiedTourViewModel.Factory instead of the concrete factory: create()
 * forwards both values unchanged to the delegate's get(), which supplies the TourUseCase. The two
 * static methods wrap a new adapter in an InstanceFactory, exposed as a javax.inject or a
 * dagger.internal Provider that returns the same adapter on every get().
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnifiedTourViewModel_Factory_Impl implements UnifiedTourViewModel.Factory {
  private final UnifiedTourViewModel_Factory delegateFactory;

  UnifiedTourViewModel_Factory_Impl(UnifiedTourViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnifiedTourViewModel create(Flowable<AskAQuestionViewModel.State> askAQuestionState, IHome home) {
    return delegateFactory.get(askAQuestionState, home);
  }

  public static Provider<UnifiedTourViewModel.Factory> create(
      UnifiedTourViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnifiedTourViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UnifiedTourViewModel.Factory> createFactoryProvider(
      UnifiedTourViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnifiedTourViewModel_Factory_Impl(delegateFactory));
  }
}
