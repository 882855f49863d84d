/*
 * Binds the feed_recommendation_home_card_extension layout. Its ConstraintLayout root is also
 * exposed as a named field, alongside an ImageView, a reason TextView and a nested binding for an
 * included tour insight section. bind finds the two plain views by id, then finds the include's
 * root view and passes it to FeedTourInsightExtensionBinding.bind, so the nested binding is
 * complete before this one is built. A view missing at this level throws a NullPointerException
 * naming its id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FeedRecommendationHomeCardExtensionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout feedRecommendationHomeCardExtensionLayout;

    @NonNull
    public final ImageView recommendationMoreMenuButton;

    @NonNull
    public final TextView recommendationReason;

    /**
     * Holds a binding, not a view. Its own fields give access to the views of the included
     * section.
     */
    @NonNull
    public final FeedTourInsightExtensionBinding tourInsightExtension;

    private FeedRecommendationHomeCardExtensionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout feedRecommendationHomeCardExtensionLayout,
            @NonNull ImageView recommendationMoreMenuButton,
            @NonNull TextView recommendationReason,
            @NonNull FeedTourInsightExtensionBinding tourInsightExtension) {
        this.rootView = rootView;
        this.feedRecommendationHomeCardExtensionLayout = feedRecommendationHomeCardExtensionLayout;
        this.recommendationMoreMenuButton = recommendationMoreMenuButton;
        this.recommendationReason = recommendationReason;
        this.tourInsightExtension = tourInsightExtension;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedRecommendationHomeCardExtensionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedRecommendationHomeCardExtensionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_recommendation_home_card_extension, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedRecommendationHomeCardExtensionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The layout field is the root itself, so it is assigned by cast before any lookup and
            // can never be reported as missing. A root that is not a ConstraintLayout throws
            // ClassCastException here before any child is searched.
            ConstraintLayout feedRecommendationHomeCardExtensionLayout = (ConstraintLayout) rootView;

            id = R.id.recommendation_more_menu_button;
            ImageView recommendationMoreMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (recommendationMoreMenuButton == null) {
                break missingId;
            }

            id = R.id.recommendation_reason;
            TextView recommendationReason = ViewBindings.findChildViewById(rootView, id);
            if (recommendationReason == null) {
                break missingId;
            }

            id = R.id.tour_insight_extension;
            // Kept as a plain View because this method needs only its presence; the nested bind
            // casts it and reads its children.
            View tourInsightExtension = ViewBindings.findChildViewById(rootView, id);
            if (tourInsightExtension == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind escapes directly from this call and skips
            // this method's missing-id message below.
            FeedTourInsightExtensionBinding binding_tourInsightExtension = FeedTourInsightExtensionBinding.bind(tourInsightExtension);

            return new FeedRecommendationHomeCardExtensionBinding((ConstraintLayout) rootView,
                    feedRecommendationHomeCardExtensionLayout, recommendationMoreMenuButton,
                    recommendationReason, binding_tourInsightExtension);
        }
        // Only the three child lookups can reach this point. For example, a missing reason text
        // yields a message ending in id/recommendation_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
