/*
 * Dagger factory for SolrAutoCompleteLegacyEventManager, whose constructor takes no arguments.
 * Each get() builds a new manager through newInstance, while create() always returns the same
 * factory instance.
 */
package com.garraro.android.feature.solr;

import dagger.internal.Factory;

public final class SolrAutoCompleteLegacyEventManager_Factory implements Factory<SolrAutoCompleteLegacyEventManager> {
  @Override
  public SolrAutoCompleteLegacyEventManager get() {
    return newInstance();
  }

  public static SolrAutoCompleteLegacyEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolrAutoCompleteLegacyEventManager newInstance() {
    return new SolrAutoCompleteLegacyEventManager();
  }

  /**
   * Lazily creates the single factory instance the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    static final SolrAutoCompleteLegacyEventManager_Factory INSTANCE = new SolrAutoCompleteLegacyEventManager_Factory();
  }
}
