/*
 * Binds the item_feed_all_caught_up layout to three typed fields: a subtitle text, a title text
 * and a top image, all under a ConstraintLayout root. Each inflate overload inflates the layout
 * and calls bind. bind resolves the three children by ID in a fixed order, recording the current
 * ID before each lookup. It builds the holder only when all three are found, and otherwise throws
 * a NullPointerException that names the first absent ID. Because of this, callers can use every
 * public field of a returned instance without null checks.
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

public final class ItemFeedAllCaughtUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView feedAllCaughtUpSubtitleText;

    @NonNull
    public final TextView feedAllCaughtUpTitleText;

    /**
     * Non-null on any returned instance, because bind throws rather than building a holder without
     * it.
     */
    @NonNull
    public final ImageView feedAllCaughtUpTopImage;

    private ItemFeedAllCaughtUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView feedAllCaughtUpSubtitleText,
            @NonNull TextView feedAllCaughtUpTitleText,
            @NonNull ImageView feedAllCaughtUpTopImage) {
        this.rootView = rootView;
        this.feedAllCaughtUpSubtitleText = feedAllCaughtUpSubtitleText;
        this.feedAllCaughtUpTitleText = feedAllCaughtUpTitleText;
        this.feedAllCaughtUpTopImage = feedAllCaughtUpTopImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedAllCaughtUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller decides where the detached root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedAllCaughtUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing over the parent with attach set to false gives the root that parent's layout
        // params while leaving the add to the addView call below.
        View root = inflater.inflate(R.layout.item_feed_all_caught_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedAllCaughtUpBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The subtitle is checked first, then the title, then the image; only the first one
            // missing is reported.
            id = R.id.feed_all_caught_up_subtitle_text;
            TextView feedAllCaughtUpSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (feedAllCaughtUpSubtitleText == null) {
                break missingId;
            }

            id = R.id.feed_all_caught_up_title_text;
            TextView feedAllCaughtUpTitleText = ViewBindings.findChildViewById(rootView, id);
            if (feedAllCaughtUpTitleText == null) {
                break missingId;
            }

            id = R.id.feed_all_caught_up_top_image;
            ImageView feedAllCaughtUpTopImage = ViewBindings.findChildViewById(rootView, id);
            if (feedAllCaughtUpTopImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemFeedAllCaughtUpBinding((ConstraintLayout) rootView,
                    feedAllCaughtUpSubtitleText, feedAllCaughtUpTitleText, feedAllCaughtUpTopImage);
        }
        // For example, if the subtitle and title are found but the image is not, id still holds
        // R.id.feed_all_caught_up_top_image here, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
