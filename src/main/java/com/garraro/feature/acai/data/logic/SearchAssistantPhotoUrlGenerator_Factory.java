/*
 * Creates SearchAssistantPhotoUrlGenerator objects, which need no dependencies.
 */
package com.garraro.feature.acai.data.logic;

import dagger.internal.Factory;

public final class SearchAssistantPhotoUrlGenerator_Factory implements Factory<SearchAssistantPhotoUrlGenerator> {
  @Override
  public SearchAssistantPhotoUrlGenerator get() {
    // Returns a fresh generator on each call; nothing is cached here.
    return newInstance();
  }

  /**
   * The factory itself holds no state, so one lazily created instance in InstanceHolder is shared
   * by every caller.
   */
  public static SearchAssistantPhotoUrlGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchAssistantPhotoUrlGenerator newInstance() {
    return new SearchAssistantPhotoUrlGenerator();
  }

  private static final class InstanceHolder {
    static final SearchAssistantPhotoUrlGenerator_Factory INSTANCE = new SearchAssistantPhotoUrlGenerator_Factory();
  }
}
