/*
 * Binds the feed_list_merge_notification layout, whose root TextView is also exposed as
 * listDivider. No child lookups take place, so bind fails only on a null root or a root that is
 * not a TextView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class FeedListMergeNotificationBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same object that getRoot returns, so any change made through either reference
     * affects the one view.
     */
    @NonNull
    public final TextView listDivider;

    private FeedListMergeNotificationBinding(@NonNull TextView rootView,
            @NonNull TextView listDivider) {
        this.rootView = rootView;
        this.listDivider = listDivider;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedListMergeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedListMergeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_list_merge_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedListMergeNotificationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A TextView has no children, so the root itself is reused as listDivider instead of being
        // looked up.
        TextView listDivider = (TextView) rootView;

        return new FeedListMergeNotificationBinding((TextView) rootView, listDivider);
    }
}
