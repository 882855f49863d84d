/*
 * Binds the item_feed_error layout to four typed fields under a ConstraintLayout root: an image, a
 * message text, a retry Button and a title text. The inflate overloads inflate the layout and
 * defer to bind. bind looks up each child by ID in order, and on the first one missing it breaks
 * out with that ID still in id. It then throws a NullPointerException that carries the ID's
 * resource name, so a returned holder has all four views set.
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

public final class ItemFeedErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ghostTownImage;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button retryCta;

    @NonNull
    public final TextView title;

    private ItemFeedErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ghostTownImage, @NonNull TextView message, @NonNull Button retryCta,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.ghostTownImage = ghostTownImage;
        this.message = message;
        this.retryCta = retryCta;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the parent only shapes the root's layout params; attaching
        // happens below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_feed_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Checked in the order image, message, retryCta, title; with several absent, only the
            // earliest in this order is named.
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

            id = R.id.retryCta;
            Button retryCta = ViewBindings.findChildViewById(rootView, id);
            if (retryCta == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All four lookups succeeded here; the root must be a ConstraintLayout, or the cast
            // throws ClassCastException.
            return new ItemFeedErrorBinding((ConstraintLayout) rootView, ghostTownImage, message, retryCta, title);
        }
        // For example, a root with an image and a message but no retryCta leaves id at
        // R.id.retryCta, and title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
