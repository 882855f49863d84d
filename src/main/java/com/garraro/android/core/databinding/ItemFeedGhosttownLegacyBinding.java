/*
 * Binds the item_feed_ghosttown_legacy layout to four typed fields under a ConstraintLayout root:
 * an image, a message text, a search Button and a title text. It looks up the same four view IDs
 * as ItemFeedGhosttownBinding, but in a different layout resource. Each inflate overload inflates
 * the layout and defers to bind. bind resolves the children by ID in order and returns a holder
 * only when all four exist; otherwise it throws a NullPointerException that names the first absent
 * ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemFeedGhosttownLegacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ghostTownImage;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button searchCta;

    @NonNull
    public final TextView title;

    private ItemFeedGhosttownLegacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ghostTownImage, @NonNull TextView message, @NonNull Button searchCta,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.ghostTownImage = ghostTownImage;
        this.message = message;
        this.searchCta = searchCta;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedGhosttownLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent supplies layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedGhosttownLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With the parent passed and attach set to false, the root takes the parent's layout
        // params but is added only by the addView below.
        View root = inflater.inflate(R.layout.item_feed_ghosttown_legacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedGhosttownLegacyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Runs the image, message, searchCta and title lookups in that order, stopping at the
            // first null.
            id = R.id.ghostTownImage;
            ImageView ghostTownImage = ViewBindings.findChildViewById(rootView, id);
            if (ghostTownImage == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.searchCta;
            Button searchCta = ViewBindings.findChildViewById(rootView, id);
            if (searchCta == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException rather
            // than the missing-view error.
            return new ItemFeedGhosttownLegacyBinding((ConstraintLayout) rootView, ghostTownImage,
                    message, searchCta, title);
        }
        // For example, if ghostTownImage is absent, id is R.id.ghostTownImage here and none of the
        // other three are looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
