package com.garraro.android.fragment.reviews;

/**
 * Component hook through which Hilt fills ReviewPromptFragment's injected fields.
 */
public interface ReviewPromptFragment_GeneratedInjector {
  void injectReviewPromptFragment(ReviewPromptFragment reviewPromptFragment);
}
