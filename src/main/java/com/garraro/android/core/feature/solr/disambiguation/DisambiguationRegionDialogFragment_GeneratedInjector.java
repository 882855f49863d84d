/*
 * Declares the one method a component uses to inject a DisambiguationRegionDialogFragment's
 * dependencies.
 */
package com.garraro.android.core.feature.solr.disambiguation;

public interface DisambiguationRegionDialogFragment_GeneratedInjector {
  void injectDisambiguationRegionDialogFragment(DisambiguationRegionDialogFragment disambiguationRegionDialogFragment);
}
