/*
 * Binds the item_feed_ghosttown layout to four typed fields under a ConstraintLayout root: an
 * image, a message text, a search Button and a title text. Both inflate overloads inflate that
 * layout and call bind. bind finds each child by ID in a fixed order and either builds the holder
 * from all four or throws a NullPointerException that names the first missing ID. Because of that,
 * every public field of a returned instance is non-null.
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

public final class ItemFeedGhosttownBinding implements ViewBinding {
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

    private ItemFeedGhosttownBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemFeedGhosttownBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the new root is not placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedGhosttownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attach stays false; the explicit addView
        // below does the attaching when asked.
        View root = inflater.inflate(R.layout.item_feed_ghosttown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedGhosttownBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The order here fixes which ID an error reports: the image first, then message,
            // searchCta and title.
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

            // Reached only with all four views found; the root must be a ConstraintLayout, or the
            // cast throws ClassCastException.
            return new ItemFeedGhosttownBinding((ConstraintLayout) rootView, ghostTownImage, message, searchCta, title);
        }
        // If, say, only title is absent, id holds R.id.title at this point, and the exception
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
