/*
 * Binds the tour_status_timeline layout: a LinearLayout root with four required TourStatusView
 * children, with ids for the cancelled, completed, confirmed and requested states. inflate
 * inflates the layout detached, adds it to the parent when asked and passes the root to bind. bind
 * looks the four views up in that order and throws a NullPointerException naming the first id it
 * cannot find; otherwise it wraps them in a binding whose fields are all non-null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.TourStatusView;

public final class TourStatusTimelineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only checks that a TourStatusView exists under this id; it sets nothing on it, so any
     * state comes from the layout or from later callers.
     */
    @NonNull
    public final TourStatusView tourCancelledStatus;

    @NonNull
    public final TourStatusView tourCompletedStatus;

    @NonNull
    public final TourStatusView tourConfirmedStatus;

    @NonNull
    public final TourStatusView tourRequestedStatus;

    private TourStatusTimelineBinding(@NonNull LinearLayout rootView,
            @NonNull TourStatusView tourCancelledStatus,
            @NonNull TourStatusView tourCompletedStatus,
            @NonNull TourStatusView tourConfirmedStatus,
            @NonNull TourStatusView tourRequestedStatus) {
        this.rootView = rootView;
        this.tourCancelledStatus = tourCancelledStatus;
        this.tourCompletedStatus = tourCompletedStatus;
        this.tourConfirmedStatus = tourConfirmedStatus;
        this.tourRequestedStatus = tourRequestedStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TourStatusTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourStatusTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root for bind; attaching is
        // then done by hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.tour_status_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourStatusTimelineBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // The lookup order is cancelled, completed, confirmed, requested, not timeline order; with
        // both completed and requested missing, the reported id is R.id.tour_completed_status.
        missingId: {
            id = R.id.tour_cancelled_status;
            TourStatusView tourCancelledStatus = ViewBindings.findChildViewById(rootView, id);
            if (tourCancelledStatus == null) {
                break missingId;
            }

            id = R.id.tour_completed_status;
            TourStatusView tourCompletedStatus = ViewBindings.findChildViewById(rootView, id);
            if (tourCompletedStatus == null) {
                break missingId;
            }

            id = R.id.tour_confirmed_status;
            TourStatusView tourConfirmedStatus = ViewBindings.findChildViewById(rootView, id);
            if (tourConfirmedStatus == null) {
                break missingId;
            }

            id = R.id.tour_requested_status;
            TourStatusView tourRequestedStatus = ViewBindings.findChildViewById(rootView, id);
            if (tourRequestedStatus == null) {
                break missingId;
            }

            // The cast runs only after all four views are found, so a root that is not a
            // LinearLayout fails with ClassCastException at this point.
            return new TourStatusTimelineBinding((LinearLayout) rootView, tourCancelledStatus,
                    tourCompletedStatus, tourConfirmedStatus, tourRequestedStatus);
        }
        // Reached only through a break; id still holds the lookup that returned null, and
        // getResourceName gives its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
