/*
 * Declares one method that fills a SolrSearchDisambiguationListFragment's injected fields.
 */
package com.garraro.android.core.fragment;

public interface SolrSearchDisambiguationListFragment_GeneratedInjector {
  void injectSolrSearchDisambiguationListFragment(SolrSearchDisambiguationListFragment solrSearchDisambiguationListFragment);
}
