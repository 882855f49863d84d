/*
 * Supplies the HomeListViewModel key string from KeyModule through the Factory interface, using
 * one shared factory instance.
 */
package com.garraro.android.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null; KeyModule returns the fixed fully
    // qualified class name of HomeListViewModel.
    return Preconditions.checkNotNullFromProvides(HomeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
