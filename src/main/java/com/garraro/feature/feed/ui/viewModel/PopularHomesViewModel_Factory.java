/*
 * Builds PopularHomesViewModel, which takes no dependencies, so the factory holds no state. create
 * always returns the single instance held by InstanceHolder, which is created on first access. get
 * calls newInstance, so each call still constructs a new view model.
 */
package com.garraro.feature.feed.ui.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PopularHomesViewModel_Factory implements Factory<PopularHomesViewModel> {
  @Override
  public PopularHomesViewModel get() {
    return newInstance();
  }

  public static PopularHomesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopularHomesViewModel newInstance() {
    return new PopularHomesViewModel();
  }

  private static final class InstanceHolder {
    static final PopularHomesViewModel_Factory INSTANCE = new PopularHomesViewModel_Factory();
  }
}
