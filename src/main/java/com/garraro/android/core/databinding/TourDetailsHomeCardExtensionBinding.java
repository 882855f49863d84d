/*
 * Binds the tour_details_home_card_extension layout, whose root LinearLayout holds four required
 * Buttons with ids directions, make_an_offer, remove and remove_full_width. inflate creates the
 * layout without attaching it, adds it to the parent on request and then calls bind. bind finds
 * each button beneath the root and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has all four buttons set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TourDetailsHomeCardExtensionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button directions;

    @NonNull
    public final Button makeAnOffer;

    @NonNull
    public final Button remove;

    @NonNull
    public final Button removeFullWidth;

    /**
     * The same object as rootView, offered again under the root layout's id.
     */
    @NonNull
    public final LinearLayout tourHomeCardButtons;

    private TourDetailsHomeCardExtensionBinding(@NonNull LinearLayout rootView,
            @NonNull Button directions, @NonNull Button makeAnOffer, @NonNull Button remove,
            @NonNull Button removeFullWidth, @NonNull LinearLayout tourHomeCardButtons) {
        this.rootView = rootView;
        this.directions = directions;
        this.makeAnOffer = makeAnOffer;
        this.remove = remove;
        this.removeFullWidth = removeFullWidth;
        this.tourHomeCardButtons = tourHomeCardButtons;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TourDetailsHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourDetailsHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root passed to bind; attachToParent
        // true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.tour_details_home_card_extension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourDetailsHomeCardExtensionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // The buttons are checked in field order, so with both remove buttons absent the reported
        // id is R.id.remove, not R.id.remove_full_width.
        missingId: {
            id = R.id.directions;
            Button directions = ViewBindings.findChildViewById(rootView, id);
            if (directions == null) {
                break missingId;
            }

            id = R.id.make_an_offer;
            Button makeAnOffer = ViewBindings.findChildViewById(rootView, id);
            if (makeAnOffer == null) {
                break missingId;
            }

            id = R.id.remove;
            Button remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.remove_full_width;
            Button removeFullWidth = ViewBindings.findChildViewById(rootView, id);
            if (removeFullWidth == null) {
                break missingId;
            }

            // The root cast comes after the button lookups, so a missing button is reported before
            // a root that is not a LinearLayout fails with ClassCastException.
            LinearLayout tourHomeCardButtons = (LinearLayout) rootView;

            return new TourDetailsHomeCardExtensionBinding((LinearLayout) rootView, directions,
                    makeAnOffer, remove, removeFullWidth, tourHomeCardButtons);
        }
        // id here is whichever button id was set last before the break, turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
