/*
 * Binds the item_feed_login_teaser layout, whose FrameLayout root wraps one required
 * LoginTeaserHomeCardView. Each inflate overload inflates the layout and passes the root to bind.
 * bind resolves the card by ID and builds the holder from the root and the card. If the card is
 * absent, it throws a NullPointerException that names the card's ID, so loginTeaserCard is never
 * null on a returned instance.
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
import com.garraro.android.core.view.LoginTeaserHomeCardView;

public final class ItemFeedLoginTeaserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LoginTeaserHomeCardView loginTeaserCard;

    private ItemFeedLoginTeaserBinding(@NonNull FrameLayout rootView,
            @NonNull LoginTeaserHomeCardView loginTeaserCard) {
        this.rootView = rootView;
        this.loginTeaserCard = loginTeaserCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedLoginTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedLoginTeaserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only contributes layout params; the explicit addView below
        // handles attaching.
        View root = inflater.inflate(R.layout.item_feed_login_teaser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedLoginTeaserBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The single lookup, so the error path can only ever report loginTeaserCard's ID.
            id = R.id.loginTeaserCard;
            LoginTeaserHomeCardView loginTeaserCard = ViewBindings.findChildViewById(rootView, id);
            if (loginTeaserCard == null) {
                break missingId;
            }

            // Requires a FrameLayout root; any other root type makes this cast throw
            // ClassCastException.
            return new ItemFeedLoginTeaserBinding((FrameLayout) rootView, loginTeaserCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
