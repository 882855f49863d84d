/*
 * Binds the tour_request_button layout: a RelativeLayout root with four required TextViews beneath
 * it, with ids for details, extra details, status and title. inflate inflates the layout detached,
 * attaches it to the parent when asked and hands the root to bind. bind finds the four TextViews
 * in that order and stops at the first one missing with a NullPointerException naming its id, so a
 * returned binding has every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TourRequestButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tourRequestButtonDetails;

    @NonNull
    public final TextView tourRequestButtonDetailsExtra;

    @NonNull
    public final TextView tourRequestButtonStatus;

    @NonNull
    public final TextView tourRequestButtonTitle;

    private TourRequestButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tourRequestButtonDetails,
            @NonNull TextView tourRequestButtonDetailsExtra,
            @NonNull TextView tourRequestButtonStatus, @NonNull TextView tourRequestButtonTitle) {
        this.rootView = rootView;
        this.tourRequestButtonDetails = tourRequestButtonDetails;
        this.tourRequestButtonDetailsExtra = tourRequestButtonDetailsExtra;
        this.tourRequestButtonStatus = tourRequestButtonStatus;
        this.tourRequestButtonTitle = tourRequestButtonTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TourRequestButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourRequestButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root, the view bind expects; attachToParent
        // true calls addView on parent, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.tour_request_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourRequestButtonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // The labelled block lets each failed lookup jump past the return to the shared throw,
        // carrying the failing id in id.
        missingId: {
            id = R.id.tour_request_button_details;
            // A view under this id that is not a TextView fails with ClassCastException at this
            // assignment instead of the missing-view message.
            TextView tourRequestButtonDetails = ViewBindings.findChildViewById(rootView, id);
            if (tourRequestButtonDetails == null) {
                break missingId;
            }

            id = R.id.tour_request_button_details_extra;
            TextView tourRequestButtonDetailsExtra = ViewBindings.findChildViewById(rootView, id);
            if (tourRequestButtonDetailsExtra == null) {
                break missingId;
            }

            id = R.id.tour_request_button_status;
            TextView tourRequestButtonStatus = ViewBindings.findChildViewById(rootView, id);
            if (tourRequestButtonStatus == null) {
                break missingId;
            }

            id = R.id.tour_request_button_title;
            TextView tourRequestButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tourRequestButtonTitle == null) {
                break missingId;
            }

            // The root is cast only after all four TextViews are found, so a root that is not a
            // RelativeLayout surfaces as ClassCastException, never as the missing-view message.
            return new TourRequestButtonBinding((RelativeLayout) rootView,
                    tourRequestButtonDetails, tourRequestButtonDetailsExtra,
                    tourRequestButtonStatus, tourRequestButtonTitle);
        }
        // With details and extra details present and status absent, id is
        // R.id.tour_request_button_status here and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
