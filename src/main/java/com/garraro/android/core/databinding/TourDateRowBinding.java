/*
 * Binds the tour_date_row layout to typed references: the root LinearLayout plus an ImageView with
 * id tour_card_arrow_icon and a TextView with id tour_card_date found beneath it. Both inflate
 * overloads end in bind, and bind can also be called on a row that is already part of a larger
 * tree, as TourDetailsFragmentBinding does. A binding is built only once both children are found,
 * so its fields are never null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TourDateRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, offered under the row's root id; bind gets it by casting the
     * root, not by a lookup.
     */
    @NonNull
    public final LinearLayout detailsTourCardDateRow;

    @NonNull
    public final ImageView tourCardArrowIcon;

    @NonNull
    public final TextView tourCardDate;

    private TourDateRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout detailsTourCardDateRow, @NonNull ImageView tourCardArrowIcon,
            @NonNull TextView tourCardDate) {
        this.rootView = rootView;
        this.detailsTourCardDateRow = detailsTourCardDateRow;
        this.tourCardArrowIcon = tourCardArrowIcon;
        this.tourCardDate = tourCardDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TourDateRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourDateRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root rather than the
        // parent, which is the view bind needs, while the parent still supplies layout params;
        // attachToParent true needs a non-null parent because addView is then called on it.
        View root = inflater.inflate(R.layout.tour_date_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourDateRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches only beneath rootView, so the root itself is
            // taken by cast; a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout detailsTourCardDateRow = (LinearLayout) rootView;

            id = R.id.tour_card_arrow_icon;
            ImageView tourCardArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (tourCardArrowIcon == null) {
                break missingId;
            }

            id = R.id.tour_card_date;
            TextView tourCardDate = ViewBindings.findChildViewById(rootView, id);
            if (tourCardDate == null) {
                break missingId;
            }

            return new TourDateRowBinding((LinearLayout) rootView, detailsTourCardDateRow,
                    tourCardArrowIcon, tourCardDate);
        }
        // Reached only through a break, so id holds the last id tried: with the arrow icon found
        // and the date missing it is R.id.tour_card_date, and that resource's full name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
