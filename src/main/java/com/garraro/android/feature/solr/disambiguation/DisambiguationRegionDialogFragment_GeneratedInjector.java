/*
 * Declares the single hook that injects dependencies into a disambiguation region dialog fragment.
 */
package com.garraro.android.feature.solr.disambiguation;

public interface DisambiguationRegionDialogFragment_GeneratedInjector {
  void injectDisambiguationRegionDialogFragment(
      DisambiguationRegionDialogFragment disambiguationRegionDialogFragment);
}
