/*
 * Injects the single eventEmitter field of a MyHomesNoResultComposeView for Dagger. injectMembers
 * asks the stored provider for an emitter and assigns it straight to the view's field. Whether
 * each view gets the same emitter depends on what the provider returns; create wraps that provider
 * in a new injector.
 */
package com.garraro.android.core.view.myHomes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHomesNoResultComposeView_MembersInjector implements MembersInjector<MyHomesNoResultComposeView> {
  private final Provider<MyHomeNoResultEventEmitter> eventEmitterProvider;

  public MyHomesNoResultComposeView_MembersInjector(
      Provider<MyHomeNoResultEventEmitter> eventEmitterProvider) {
    this.eventEmitterProvider = eventEmitterProvider;
  }

  public static MembersInjector<MyHomesNoResultComposeView> create(
      Provider<MyHomeNoResultEventEmitter> eventEmitterProvider) {
    return new MyHomesNoResultComposeView_MembersInjector(eventEmitterProvider);
  }

  @Override
  public void injectMembers(MyHomesNoResultComposeView instance) {
    injectEventEmitter(instance, eventEmitterProvider.get());
  }

  public static void injectEventEmitter(MyHomesNoResultComposeView instance,
      MyHomeNoResultEventEmitter eventEmitter) {
    instance.eventEmitter = eventEmitter;
  }
}
