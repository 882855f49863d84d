/*
 * Binds the feed_no_results layout: a RelativeLayout holding two TextViews, a Button and an
 * ImageView. inflate builds the tree detached, attaching it only on request, then bind resolves
 * the four children by id in a fixed order. The found views go to the private constructor. Any
 * absent child stops construction with a NullPointerException naming its id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FeedNoResultsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView noResultsDetailText;

    @NonNull
    public final Button noResultsFeedCta;

    @NonNull
    public final ImageView noResultsImageView1;

    @NonNull
    public final TextView noResultsTitleText;

    private FeedNoResultsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView noResultsDetailText, @NonNull Button noResultsFeedCta,
            @NonNull ImageView noResultsImageView1, @NonNull TextView noResultsTitleText) {
        this.rootView = rootView;
        this.noResultsDetailText = noResultsDetailText;
        this.noResultsFeedCta = noResultsFeedCta;
        this.noResultsImageView1 = noResultsImageView1;
        this.noResultsTitleText = noResultsTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so the layout's own root is returned and bound; parent only
     * supplies layout params unless attachToParent is true. In that case parent must be non-null
     * for addView.
     */
    @NonNull
    public static FeedNoResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_no_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids here mix camelCase with underscores (noResults_detailText, no_results_feed_cta). The
     * lookups use these exact names, while the field names drop the underscores.
     */
    @NonNull
    public static FeedNoResultsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.noResults_detailText;
            TextView noResultsDetailText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsDetailText == null) {
                break missingId;
            }

            id = R.id.no_results_feed_cta;
            Button noResultsFeedCta = ViewBindings.findChildViewById(rootView, id);
            if (noResultsFeedCta == null) {
                break missingId;
            }

            // Example: if only the image is absent, the first two lookups succeed, id is left at
            // noResults_imageView1, and the message names that id.
            id = R.id.noResults_imageView1;
            ImageView noResultsImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (noResultsImageView1 == null) {
                break missingId;
            }

            id = R.id.noResults_titleText;
            TextView noResultsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTitleText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new FeedNoResultsBinding((RelativeLayout) rootView, noResultsDetailText,
                    noResultsFeedCta, noResultsImageView1, noResultsTitleText);
        }
        // Turns the remembered id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
