/*
 * Binds the feed_list_footer layout, a LinearLayout holding two TextViews for footer details and
 * title. inflate creates the tree and bind finds both children by id before the constructor stores
 * them. If either child is absent, bind throws a NullPointerException carrying that id's resource
 * name.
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

public final class FeedListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedFooterDetails;

    @NonNull
    public final TextView feedFooterTitle;

    private FeedListFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView feedFooterDetails, @NonNull TextView feedFooterTitle) {
        this.rootView = rootView;
        this.feedFooterDetails = feedFooterDetails;
        this.feedFooterTitle = feedFooterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root comes back, not parent. The root
     * is added by hand only when attachToParent is true, and that requires a non-null parent.
     */
    @NonNull
    public static FeedListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedListFooterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Details is checked before title, so when both are missing the message names
            // feed_footer_details.
            id = R.id.feed_footer_details;
            TextView feedFooterDetails = ViewBindings.findChildViewById(rootView, id);
            if (feedFooterDetails == null) {
                break missingId;
            }

            id = R.id.feed_footer_title;
            TextView feedFooterTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedFooterTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast assumes the layout root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new FeedListFooterBinding((LinearLayout) rootView, feedFooterDetails,
                    feedFooterTitle);
        }
        // The message ends with the full resource name, e.g. one ending in id/feed_footer_title
        // when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
