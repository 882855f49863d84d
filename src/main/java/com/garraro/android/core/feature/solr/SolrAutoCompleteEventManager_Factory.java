/*
 * Gives Dagger SolrAutoCompleteEventManager objects; get() builds a new one on every call through
 * the no-argument constructor.
 */
package com.garraro.android.core.feature.solr;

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
   * The nested holder delays creating the shared factory until create() first runs, and class
   * initialization makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final SolrAutoCompleteEventManager_Factory INSTANCE = new SolrAutoCompleteEventManager_Factory();
  }
}
