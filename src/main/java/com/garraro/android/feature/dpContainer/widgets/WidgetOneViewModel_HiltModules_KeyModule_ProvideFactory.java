/*
 * Exposes KeyModule.provide() as a Factory<String>. get() and the static provide() both return the
 * WidgetOneViewModel key, failing through checkNotNullFromProvides if it were null. create()
 * returns one shared instance built lazily in InstanceHolder.
 */
package com.garraro.android.feature.dpContainer.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetOneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetOneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
