/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory object. get() and
 * the static provide() both return that string after a non-null check on the module's result.
 */
package com.garraro.android.core.feature.solr.disambiguation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DisambiguationRegionDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class lets the JVM create the single instance lazily and only once, on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
