/*
 * Binds the feed_registration_card layout: a CardView root holding two TextViews, a Button and an
 * ImageView. The root is also exposed as feedRegistrationCard. inflate builds the tree, and bind
 * resolves the four children by id, taking the card field from the root in the middle of that
 * sequence. Any absent child ends construction with a NullPointerException naming its id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FeedRegistrationCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView feedRegistrationActionSubtext;

    @NonNull
    public final Button feedRegistrationButton;

    /**
     * Refers to the same CardView that getRoot returns, not a separate child.
     */
    @NonNull
    public final CardView feedRegistrationCard;

    @NonNull
    public final TextView feedRegistrationHeaderText;

    @NonNull
    public final ImageView feedRegistrationTopImage;

    private FeedRegistrationCardBinding(@NonNull CardView rootView,
            @NonNull TextView feedRegistrationActionSubtext, @NonNull Button feedRegistrationButton,
            @NonNull CardView feedRegistrationCard, @NonNull TextView feedRegistrationHeaderText,
            @NonNull ImageView feedRegistrationTopImage) {
        this.rootView = rootView;
        this.feedRegistrationActionSubtext = feedRegistrationActionSubtext;
        this.feedRegistrationButton = feedRegistrationButton;
        this.feedRegistrationCard = feedRegistrationCard;
        this.feedRegistrationHeaderText = feedRegistrationHeaderText;
        this.feedRegistrationTopImage = feedRegistrationTopImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedRegistrationCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so the card itself comes back and is bound. Attaching happens
     * afterwards with addView, and only when attachToParent is true, which needs a non-null
     * parent.
     */
    @NonNull
    public static FeedRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_registration_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is action subtext, button, header text, then top image, so when several are
     * missing the message names the earliest in that order.
     */
    @NonNull
    public static FeedRegistrationCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.feed_registration_action_subtext;
            TextView feedRegistrationActionSubtext = ViewBindings.findChildViewById(rootView, id);
            if (feedRegistrationActionSubtext == null) {
                break missingId;
            }

            id = R.id.feed_registration_button;
            Button feedRegistrationButton = ViewBindings.findChildViewById(rootView, id);
            if (feedRegistrationButton == null) {
                break missingId;
            }

            // Set between the button and header lookups. It involves no lookup, so it cannot break
            // out, but a root that is not a CardView throws ClassCastException here before the
            // remaining two lookups run.
            CardView feedRegistrationCard = (CardView) rootView;

            id = R.id.feed_registration_header_text;
            TextView feedRegistrationHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (feedRegistrationHeaderText == null) {
                break missingId;
            }

            // Example: if the header and image are both absent, the break happens at the header,
            // so the message names feed_registration_header_text and the image is never searched.
            id = R.id.feed_registration_top_image;
            ImageView feedRegistrationTopImage = ViewBindings.findChildViewById(rootView, id);
            if (feedRegistrationTopImage == null) {
                break missingId;
            }

            // The root is cast again here, and the result is the same object already held in
            // feedRegistrationCard.
            return new FeedRegistrationCardBinding((CardView) rootView,
                    feedRegistrationActionSubtext, feedRegistrationButton, feedRegistrationCard,
                    feedRegistrationHeaderText, feedRegistrationTopImage);
        }
        // Builds the message from the full resource name of the id left in place by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
