/*
 * Gives Dagger SolrUtility objects: one shared factory, created on the first create() call,
 * returns a new SolrUtility from every get().
 */
package com.garraro.android.core.feature.solr;

import dagger.internal.Factory;

public final class SolrUtility_Factory implements Factory<SolrUtility> {
  @Override
  public SolrUtility get() {
    return newInstance();
  }

  public static SolrUtility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolrUtility newInstance() {
    return new SolrUtility();
  }

  private static final class InstanceHolder {
    private static final SolrUtility_Factory INSTANCE = new SolrUtility_Factory();
  }
}
