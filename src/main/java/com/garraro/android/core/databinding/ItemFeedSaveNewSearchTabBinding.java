/*
 * Binds the item_feed_save_new_search_tab layout to two typed TextViews, a new-count text and a
 * tab title, under a LinearLayout root. Both inflate overloads inflate the layout and call bind.
 * bind looks up the two children by ID in order and returns a holder only when both exist.
 * Otherwise it throws a NullPointerException that names the first missing ID, so both public
 * fields of a returned instance are non-null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemFeedSaveNewSearchTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newCountText;

    @NonNull
    public final TextView tabTitleText;

    private ItemFeedSaveNewSearchTabBinding(@NonNull LinearLayout rootView,
            @NonNull TextView newCountText, @NonNull TextView tabTitleText) {
        this.rootView = rootView;
        this.newCountText = newCountText;
        this.tabTitleText = tabTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedSaveNewSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, producing a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedSaveNewSearchTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attach is false; attaching is left to the
        // addView call below when it is requested.
        View root = inflater.inflate(R.layout.item_feed_save_new_search_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedSaveNewSearchTabBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // newCountText is checked before tabTitleText, so if both are missing the error names
            // newCountText's ID.
            id = R.id.newCountText;
            TextView newCountText = ViewBindings.findChildViewById(rootView, id);
            if (newCountText == null) {
                break missingId;
            }

            id = R.id.tabTitleText;
            TextView tabTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tabTitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemFeedSaveNewSearchTabBinding((LinearLayout) rootView, newCountText,
                    tabTitleText);
        }
        // For example, a root holding newCountText but not tabTitleText reaches here with id set
        // to R.id.tabTitleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
