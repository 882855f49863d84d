/*
 * Gives Dagger SolrAutoCompleteIdlingResource objects, a type imported from another package; get()
 * builds a new one on every call.
 */
package com.garraro.android.core.feature.solr;

import com.garraro.android.feature.solr.SolrAutoCompleteIdlingResource;

import dagger.internal.Factory;

public final class SolrAutoCompleteIdlingResource_Factory implements Factory<SolrAutoCompleteIdlingResource> {
  @Override
  public SolrAutoCompleteIdlingResource get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory on every call, since the factory holds no state of its own;
   * the holder creates it on first use.
   */
  public static SolrAutoCompleteIdlingResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolrAutoCompleteIdlingResource newInstance() {
    return new SolrAutoCompleteIdlingResource();
  }

  private static final class InstanceHolder {
    private static final SolrAutoCompleteIdlingResource_Factory INSTANCE = new SolrAutoCompleteIdlingResource_Factory();
  }
}
