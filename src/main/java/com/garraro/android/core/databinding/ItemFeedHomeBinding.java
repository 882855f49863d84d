/*
 * Binds the item_feed_home layout, whose FrameLayout root wraps one required
 * FeedRecommendationHomeCardView. Both inflate overloads inflate the layout and call bind. bind
 * looks up the card by ID and returns a holder over the root and that card, or throws a
 * NullPointerException that names the card's ID when it is missing. As a result, homeCard is
 * non-null on every returned instance.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.FeedRecommendationHomeCardView;

public final class ItemFeedHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FeedRecommendationHomeCardView homeCard;

    private ItemFeedHomeBinding(@NonNull FrameLayout rootView,
            @NonNull FeedRecommendationHomeCardView homeCard) {
        this.rootView = rootView;
        this.homeCard = homeCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params while attach is false; the addView below attaches
        // the root when that is requested.
        View root = inflater.inflate(R.layout.item_feed_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // This is the only lookup, so any missing-view error from bind names homeCard's ID.
            id = R.id.homeCard;
            FeedRecommendationHomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
            if (homeCard == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemFeedHomeBinding((FrameLayout) rootView, homeCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
