/*
 * Binds the feed_recommendation_home_card_extension_bp layout: a ConstraintLayout root, exposed
 * again as a named field, plus a reason TextView and a nested binding for an included tour insight
 * section. bind resolves the reason text and the include's root by id. It then lets
 * FeedTourInsightExtensionBinding.bind build the nested binding before constructing this one. An
 * absent view at this level throws a NullPointerException naming its id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FeedRecommendationHomeCardExtensionBpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as getRoot, reached under a second name.
     */
    @NonNull
    public final ConstraintLayout feedRecommendationHomeCardExtensionLayoutBp;

    @NonNull
    public final TextView recommendationReason;

    /**
     * A nested binding whose fields give access to the views inside the included section.
     */
    @NonNull
    public final FeedTourInsightExtensionBinding tourInsightExtension;

    private FeedRecommendationHomeCardExtensionBpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout feedRecommendationHomeCardExtensionLayoutBp,
            @NonNull TextView recommendationReason,
            @NonNull FeedTourInsightExtensionBinding tourInsightExtension) {
        this.rootView = rootView;
        this.feedRecommendationHomeCardExtensionLayoutBp = feedRecommendationHomeCardExtensionLayoutBp;
        this.recommendationReason = recommendationReason;
        this.tourInsightExtension = tourInsightExtension;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedRecommendationHomeCardExtensionBpBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedRecommendationHomeCardExtensionBpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_recommendation_home_card_extension_bp, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedRecommendationHomeCardExtensionBpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Assigned from the root by cast, with no lookup, so it cannot trigger the missing-id
            // path. A non-ConstraintLayout root fails here with ClassCastException.
            ConstraintLayout feedRecommendationHomeCardExtensionLayoutBp = (ConstraintLayout) rootView;

            id = R.id.recommendation_reason;
            TextView recommendationReason = ViewBindings.findChildViewById(rootView, id);
            if (recommendationReason == null) {
                break missingId;
            }

            id = R.id.tour_insight_extension;
            View tourInsightExtension = ViewBindings.findChildViewById(rootView, id);
            if (tourInsightExtension == null) {
                break missingId;
            }
            // Exceptions from the nested bind propagate unchanged and bypass the message built
            // below.
            FeedTourInsightExtensionBinding binding_tourInsightExtension = FeedTourInsightExtensionBinding.bind(tourInsightExtension);

            return new FeedRecommendationHomeCardExtensionBpBinding((ConstraintLayout) rootView,
                    feedRecommendationHomeCardExtensionLayoutBp, recommendationReason,
                    binding_tourInsightExtension);
        }
        // Only two ids can arrive here, recommendation_reason or tour_insight_extension, since
        // those are the only lookups that break out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
