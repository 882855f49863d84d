/*
 * Creates EventEmitter objects, which take no arguments, for Dagger. A single factory object is
 * shared through create, while each get call builds a new emitter.
 */
package com.garraro.feature.mortgageflow;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventEmitter_Factory implements Factory<EventEmitter> {
  @Override
  public EventEmitter get() {
    return newInstance();
  }

  public static EventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventEmitter newInstance() {
    return new EventEmitter();
  }

  // Class initialization of this holder builds the factory once, the first time create reads
  // INSTANCE.
  private static final class InstanceHolder {
    static final EventEmitter_Factory INSTANCE = new EventEmitter_Factory();
  }
}
