/*
 * Supplies SolrAutoCompleteEventManager objects through Dagger's Factory interface; get() forwards
 * to newInstance(), which calls the no-argument constructor, so every get() returns a new manager.
 */
package com.garraro.android.feature.solr.data.manager;

import dagger.internal.Factory;

/**
 * create an instance of the SolrAutoCompleteEventManager class for injection into other classes
 */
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
   * The JVM initializes this holder class once, on the first create() call, so every create()
   * returns the same shared factory.
   */
  private static final class InstanceHolder {
    static final SolrAutoCompleteEventManager_Factory INSTANCE = new SolrAutoCompleteEventManager_Factory();
  }
}
