/*
 * FragmentComponent implements this entry point, so Hilt_FeedTuneRecommendationsDialogFragment can
 * cast its component and inject the dialog.
 */
package com.garraro.android.fragment.dialog.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties it to the dialog class; InstallIn adds it to fragment components only.
 */
@OriginatingElement(
    topLevelClass = FeedTuneRecommendationsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedTuneRecommendationsDialogFragment_GeneratedInjector {
  void injectFeedTuneRecommendationsDialogFragment(
      FeedTuneRecommendationsDialogFragment feedTuneRecommendationsDialogFragment);
}
