/*
 * Dagger factory for SolrLegacyUtility, which takes no inputs. create hands out one shared factory
 * held in a lazily loaded holder class, and get constructs a new utility on every call.
 */
package com.garraro.android.feature.solr;

import dagger.internal.Factory;

public final class SolrLegacyUtility_Factory implements Factory<SolrLegacyUtility> {
  @Override
  public SolrLegacyUtility get() {
    return newInstance();
  }

  public static SolrLegacyUtility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolrLegacyUtility newInstance() {
    return new SolrLegacyUtility();
  }

  private static final class InstanceHolder {
    static final SolrLegacyUtility_Factory INSTANCE = new SolrLegacyUtility_Factory();
  }
}
