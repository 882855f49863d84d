/*
 * Dagger factory for MyHomesNoResultViewModel. get takes one MyHomeNoResultEventEmitter and one
 * MyHomesNoResultTracker from the two stored providers, in that order. It hands them to
 * newInstance, which calls the view model's constructor and can also be used directly with ready
 * objects. Each create call returns a new factory around the given providers.
 */
package com.garraro.android.core.view.myHomes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomesNoResultViewModel_Factory implements Factory<MyHomesNoResultViewModel> {
  private final Provider<MyHomeNoResultEventEmitter> eventEmitterProvider;

  private final Provider<MyHomesNoResultTracker> trackerProvider;

  public MyHomesNoResultViewModel_Factory(
      Provider<MyHomeNoResultEventEmitter> eventEmitterProvider,
      Provider<MyHomesNoResultTracker> trackerProvider) {
    this.eventEmitterProvider = eventEmitterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MyHomesNoResultViewModel get() {
    return newInstance(eventEmitterProvider.get(), trackerProvider.get());
  }

  public static MyHomesNoResultViewModel_Factory create(
      Provider<MyHomeNoResultEventEmitter> eventEmitterProvider,
      Provider<MyHomesNoResultTracker> trackerProvider) {
    return new MyHomesNoResultViewModel_Factory(eventEmitterProvider, trackerProvider);
  }

  public static MyHomesNoResultViewModel newInstance(MyHomeNoResultEventEmitter eventEmitter,
      MyHomesNoResultTracker tracker) {
    return new MyHomesNoResultViewModel(eventEmitter, tracker);
  }
}
