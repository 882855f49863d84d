/*
 * Creates SetDyosOutlineAsNeeded objects for Dagger, wiring in a DyosEventEmitter taken from a
 * stored provider. The no-argument factories return one shared instance from create, but this
 * create returns a new factory on each call because each factory holds its own provider.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic;

import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDyosOutlineAsNeeded_Factory implements Factory<SetDyosOutlineAsNeeded> {
  private final Provider<DyosEventEmitter> dyosEventEmitterProvider;

  public SetDyosOutlineAsNeeded_Factory(Provider<DyosEventEmitter> dyosEventEmitterProvider) {
    this.dyosEventEmitterProvider = dyosEventEmitterProvider;
  }

  @Override
  public SetDyosOutlineAsNeeded get() {
    // The emitter is resolved only when an instance is requested, so building the factory never
    // touches the emitter binding.
    return newInstance(dyosEventEmitterProvider.get());
  }

  public static SetDyosOutlineAsNeeded_Factory create(
      Provider<DyosEventEmitter> dyosEventEmitterProvider) {
    return new SetDyosOutlineAsNeeded_Factory(dyosEventEmitterProvider);
  }

  public static SetDyosOutlineAsNeeded newInstance(DyosEventEmitter dyosEventEmitter) {
    return new SetDyosOutlineAsNeeded(dyosEventEmitter);
  }
}
