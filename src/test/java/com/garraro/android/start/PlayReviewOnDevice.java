package com.garraro.android.start;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Play Store's in-app review service of a phone (Robolectric's device has no Play Store): the review
 * library's own test manager, whose review flow completes at once.
 */
@Implements(ReviewManagerFactory.class)
public class PlayReviewOnDevice {
    @Implementation
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
