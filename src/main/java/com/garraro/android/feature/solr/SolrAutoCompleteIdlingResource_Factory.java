/*
 * Dagger factory for SolrAutoCompleteIdlingResource, which takes no inputs, so get builds a new
 * resource through newInstance.
 */
package com.garraro.android.feature.solr;

import dagger.internal.Factory;

public final class SolrAutoCompleteIdlingResource_Factory implements Factory<SolrAutoCompleteIdlingResource> {
  @Override
  public SolrAutoCompleteIdlingResource get() {
    return newInstance();
  }

  public static SolrAutoCompleteIdlingResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolrAutoCompleteIdlingResource newInstance() {
    return new SolrAutoCompleteIdlingResource();
  }

  /**
   * The JVM initializes this class on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final SolrAutoCompleteIdlingResource_Factory INSTANCE = new SolrAutoCompleteIdlingResource_Factory();
  }
}
