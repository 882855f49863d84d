/*
 * Builds MyHomesNoResultViewModel from an event emitter, a tracker, a Bouncer and
 * RedfinDispatchers. The constructor and create store the providers as given. Each get pulls one
 * value from each provider and hands them to newInstance, which runs the view model constructor,
 * so every call yields a new view model. If the emitter provider is
 * MyHomeNoResultEventEmitter_Factory, each view model receives its own new emitter. That emitter
 * is then separate from the one injected into MyHomesNoResultComposeView.
 */
package com.garraro.feature.myhome.ui.viewmodel;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.myhome.ui.view.MyHomeNoResultEventEmitter;
import com.garraro.feature.myhome.ui.view.MyHomesNoResultTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyHomesNoResultViewModel_Factory implements Factory<MyHomesNoResultViewModel> {
  private final Provider<MyHomeNoResultEventEmitter> eventEmitterProvider;

  private final Provider<MyHomesNoResultTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  public MyHomesNoResultViewModel_Factory(
      Provider<MyHomeNoResultEventEmitter> eventEmitterProvider,
      Provider<MyHomesNoResultTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    this.eventEmitterProvider = eventEmitterProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
  }

  @Override
  public MyHomesNoResultViewModel get() {
    // The four values are fetched in constructor order and passed on unchanged. Because every
    // parameter type differs, a wrong order would not compile.
    return newInstance(eventEmitterProvider.get(), trackerProvider.get(), bouncerProvider.get(), redfinDispatchersProvider.get());
  }

  public static MyHomesNoResultViewModel_Factory create(
      Provider<MyHomeNoResultEventEmitter> eventEmitterProvider,
      Provider<MyHomesNoResultTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider) {
    return new MyHomesNoResultViewModel_Factory(eventEmitterProvider, trackerProvider, bouncerProvider, redfinDispatchersProvider);
  }

  public static MyHomesNoResultViewModel newInstance(MyHomeNoResultEventEmitter eventEmitter,
      MyHomesNoResultTracker tracker, Bouncer bouncer, RedfinDispatchers redfinDispatchers) {
    return new MyHomesNoResultViewModel(eventEmitter, tracker, bouncer, redfinDispatchers);
  }
}
