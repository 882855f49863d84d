/*
 * Supplies RegionsIntentExecutor objects, which take no dependencies, through one shared factory,
 * and each get builds a new executor.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class RegionsIntentExecutor_Factory implements Factory<RegionsIntentExecutor> {
  @Override
  public RegionsIntentExecutor get() {
    return newInstance();
  }

  public static RegionsIntentExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionsIntentExecutor newInstance() {
    return new RegionsIntentExecutor();
  }

  /**
   * Loaded on first access, so the single factory instance is created lazily and only once.
   */
  private static final class InstanceHolder {
    static final RegionsIntentExecutor_Factory INSTANCE = new RegionsIntentExecutor_Factory();
  }
}
