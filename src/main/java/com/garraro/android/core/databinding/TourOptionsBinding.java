/*
 * Binds the tour_options layout: a ConstraintLayout root with two button views, the TextView
 * beside each and a divider view beneath it. inflate inflates the layout detached, optionally adds
 * it to the parent and passes it to bind. bind looks the five children up in a fixed order,
 * stopping at the first one missing with a NullPointerException that names its id. The ids in this
 * layout are camelCase, so each field name matches its R.id constant letter for letter.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TourOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class under this id is accepted; bind only checks that it
     * exists.
     */
    @NonNull
    public final View tourOptionInPersonButton;

    @NonNull
    public final TextView tourOptionInPersonText;

    /**
     * The same object as rootView, taken by cast in bind rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout tourOptionLayout;

    @NonNull
    public final View tourOptionVideoButton;

    @NonNull
    public final TextView tourOptionVideoText;

    @NonNull
    public final View tourOptionsDivider;

    private TourOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View tourOptionInPersonButton, @NonNull TextView tourOptionInPersonText,
            @NonNull ConstraintLayout tourOptionLayout, @NonNull View tourOptionVideoButton,
            @NonNull TextView tourOptionVideoText, @NonNull View tourOptionsDivider) {
        this.rootView = rootView;
        this.tourOptionInPersonButton = tourOptionInPersonButton;
        this.tourOptionInPersonText = tourOptionInPersonText;
        this.tourOptionLayout = tourOptionLayout;
        this.tourOptionVideoButton = tourOptionVideoButton;
        this.tourOptionVideoText = tourOptionVideoText;
        this.tourOptionsDivider = tourOptionsDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TourOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value, which bind needs;
        // attaching is done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tour_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourOptionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Each required lookup sets id first, so when both the video button and video text are
        // absent, the break leaves id at R.id.tourOptionVideoButton.
        missingId: {
            id = R.id.tourOptionInPersonButton;
            View tourOptionInPersonButton = ViewBindings.findChildViewById(rootView, id);
            if (tourOptionInPersonButton == null) {
                break missingId;
            }

            id = R.id.tourOptionInPersonText;
            TextView tourOptionInPersonText = ViewBindings.findChildViewById(rootView, id);
            if (tourOptionInPersonText == null) {
                break missingId;
            }

            // This cast sits between the lookups: a missing in-person button or text is reported
            // first, while a root that is not a ConstraintLayout fails here with
            // ClassCastException before the video and divider views are checked.
            ConstraintLayout tourOptionLayout = (ConstraintLayout) rootView;

            id = R.id.tourOptionVideoButton;
            View tourOptionVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (tourOptionVideoButton == null) {
                break missingId;
            }

            id = R.id.tourOptionVideoText;
            TextView tourOptionVideoText = ViewBindings.findChildViewById(rootView, id);
            if (tourOptionVideoText == null) {
                break missingId;
            }

            id = R.id.tourOptionsDivider;
            View tourOptionsDivider = ViewBindings.findChildViewById(rootView, id);
            if (tourOptionsDivider == null) {
                break missingId;
            }

            // Both the root and tourOptionLayout are the same cast view, passed twice to fill the
            // two constructor slots.
            return new TourOptionsBinding((ConstraintLayout) rootView, tourOptionInPersonButton,
                    tourOptionInPersonText, tourOptionLayout, tourOptionVideoButton,
                    tourOptionVideoText, tourOptionsDivider);
        }
        // Reached only through a break; getResourceName turns the last id tried into the
        // package-qualified name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
