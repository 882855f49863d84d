package com.garraro.android.model;

/**
 * A screen that can ask the user for an app review when the review prompt's conditions hold.
 */
public interface ReviewPromptController {
    void showReviewPromptIfNecessary();
}
