/*
 * Declares the single method a component implements to fill the dependency fields of a
 * SolrSearchDisambiguationListFragment.
 */
package com.garraro.android.fragment;

public interface SolrSearchDisambiguationListFragment_GeneratedInjector {
  void injectSolrSearchDisambiguationListFragment(
      SolrSearchDisambiguationListFragment solrSearchDisambiguationListFragment);
}
