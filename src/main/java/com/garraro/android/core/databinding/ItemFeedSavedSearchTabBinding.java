/*
 * Binds the item_feed_saved_search_tab layout to two typed TextViews, a new-count text and a tab
 * title, under a LinearLayout root. It looks up the same two IDs as
 * ItemFeedSaveNewSearchTabBinding, but in a different layout resource. The inflate overloads
 * inflate the layout and defer to bind. bind either returns a holder with both views set or throws
 * a NullPointerException that names the first ID it could not find.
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

public final class ItemFeedSavedSearchTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newCountText;

    @NonNull
    public final TextView tabTitleText;

    private ItemFeedSavedSearchTabBinding(@NonNull LinearLayout rootView,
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
    public static ItemFeedSavedSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is not placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedSavedSearchTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params; with attach set to false, the addView
        // below is what attaches the root.
        View root = inflater.inflate(R.layout.item_feed_saved_search_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedSavedSearchTabBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The lookup order decides the reported ID: newCountText first, then tabTitleText.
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

            // Reached only when both views are found; the root must be a LinearLayout, or the cast
            // throws ClassCastException.
            return new ItemFeedSavedSearchTabBinding((LinearLayout) rootView, newCountText,
                    tabTitleText);
        }
        // If newCountText is missing, id is R.id.newCountText here and tabTitleText is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
