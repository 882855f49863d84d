/*
 * Fills the eventEmitter field of a MyHomesNoResultComposeView. injectMembers asks the stored
 * provider for an emitter on every call and passes it to injectEventEmitter. That method assigns
 * the field directly, so the field must be visible from this package.
 */
package com.garraro.feature.myhome.ui.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyHomesNoResultComposeView_MembersInjector implements MembersInjector<MyHomesNoResultComposeView> {
  /**
   * Nothing is read from this provider at construction, only once per injectMembers call.
   */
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
