/*
 * Binds the selectable_home_card layout: text views, two images and a details container found by
 * id, with the ConstraintLayout root serving as both the root and homeCardContainer. inflate
 * builds the tree and passes it to bind, which checks each required child in turn and throws
 * NullPointerException naming the first missing id. An instance exists only after all seven
 * lookups succeed.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SelectableHomeCardBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView bathsText;

    @NonNull
    public final TextView bedsText;

    @NonNull
    public final ConstraintLayout detailsContainer;

    /**
     * Same object as rootView, because bind assigns the root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout homeCardContainer;

    @NonNull
    public final ImageView homeImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView selectionCircleImageView;

    private SelectableHomeCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressText, @NonNull TextView bathsText, @NonNull TextView bedsText,
            @NonNull ConstraintLayout detailsContainer,
            @NonNull ConstraintLayout homeCardContainer, @NonNull ImageView homeImage,
            @NonNull TextView priceText, @NonNull ImageView selectionCircleImageView) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.bathsText = bathsText;
        this.bedsText = bedsText;
        this.detailsContainer = detailsContainer;
        this.homeCardContainer = homeCardContainer;
        this.homeImage = homeImage;
        this.priceText = priceText;
        this.selectionCircleImageView = selectionCircleImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, which receives the view through
     * addView after inflation.
     */
    @NonNull
    public static SelectableHomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, while attachToRoot false keeps the returned view as the
        // card root rather than the parent.
        View root = inflater.inflate(R.layout.selectable_home_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableHomeCardBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block whose breaks jump to the error path with id set to the lookup that failed.
        missingId: {
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.baths_text;
            TextView bathsText = ViewBindings.findChildViewById(rootView, id);
            if (bathsText == null) {
                break missingId;
            }

            id = R.id.beds_text;
            TextView bedsText = ViewBindings.findChildViewById(rootView, id);
            if (bedsText == null) {
                break missingId;
            }

            id = R.id.detailsContainer;
            ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            // The cast happens partway through, so a root of the wrong type fails here only after
            // the first four lookups have already run.
            ConstraintLayout homeCardContainer = (ConstraintLayout) rootView;

            id = R.id.home_image;
            ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.selectionCircleImageView;
            ImageView selectionCircleImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectionCircleImageView == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new SelectableHomeCardBinding((ConstraintLayout) rootView, addressText, bathsText, bedsText, detailsContainer, homeCardContainer, homeImage, priceText, selectionCircleImageView);
        }
        // Converts the numeric id left by the failed step into its resource name for the message;
        // for example, the message ends with id/price_text when price_text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
