/*
 * Supplies SolrUtility through Dagger. One shared factory serves all requests, and each get()
 * builds a new SolrUtility with the no-argument constructor.
 */
package com.garraro.android.feature.solr;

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
