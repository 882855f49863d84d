/*
 * Supplies SolrAutoCompleteEventManager objects through Dagger. With no dependencies, one shared
 * factory is enough, yet each get() still calls the no-argument constructor anew.
 */
package com.garraro.android.feature.solr;

import dagger.internal.Factory;

public final class SolrAutoCompleteEventManager_Factory implements Factory<SolrAutoCompleteEventManager> {
  @Override
  public SolrAutoCompleteEventManager get() {
    return newInstance();
  }

  public static SolrAutoCompleteEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolrAutoCompleteEventManager newInstance() {
    return new SolrAutoCompleteEventManager();
  }

  /**
   * Loaded on the first create call, so the factory object is made only once.
   */
  private static final class InstanceHolder {
    private static final SolrAutoCompleteEventManager_Factory INSTANCE = new SolrAutoCompleteEventManager_Factory();
  }
}
