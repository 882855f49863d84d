/*
 * Dagger factory for SolrUtility: create() returns one shared factory held in a lazily loaded
 * holder class, and get() builds a new SolrUtility on each call.
 */
package com.garraro.android.feature.solr.data.logic;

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
    static final SolrUtility_Factory INSTANCE = new SolrUtility_Factory();
  }
}
