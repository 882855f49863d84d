/*
 * Binds the agent_card views for a layout that is inflated directly into a caller's container.
 * That covers a headshot, name and rating views, call and email buttons with a divider between
 * them, and an optional SMS button with its divider. inflate attaches the content to the parent
 * and binds against that parent, so the parent becomes the binding's root. bind requires nine
 * children in a fixed order and throws, naming the first one missing. The last two lookups are
 * allowed to fail, and they leave their fields null.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AgentCardBinding implements ViewBinding {
    /**
     * Holds the view bind was given, which is the caller's parent when reached through inflate;
     * kept as View because its class is not fixed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView RightArrowIcon;

    @NonNull
    public final ImageView agentHeadshotImage;

    @NonNull
    public final TextView agentNameText;

    @NonNull
    public final TextView agentNumRatingsText;

    @NonNull
    public final AppCompatRatingBar agentRatingBar;

    @NonNull
    public final TextView agentRatingText;

    @NonNull
    public final Button contactAgentCallButton;

    @NonNull
    public final View contactAgentCallEmailDivider;

    @NonNull
    public final Button contactAgentEmailButton;

    /**
     * Null when the bound tree has no view with this ID, so callers must check it before setting
     * text or listeners.
     */
    @Nullable
    public final Button contactAgentSmsButton;

    /**
     * Null under the same condition as the SMS button; the two lookups are independent, so either
     * can be present without the other.
     */
    @Nullable
    public final View contactAgentSmsPhoneDivider;

    /**
     * Private, so every instance comes from bind with all nine required views non-null.
     */
    private AgentCardBinding(@NonNull View rootView, @NonNull ImageView RightArrowIcon,
                             @NonNull ImageView agentHeadshotImage, @NonNull TextView agentNameText,
                             @NonNull TextView agentNumRatingsText,
                             @NonNull AppCompatRatingBar agentRatingBar,
                             @NonNull TextView agentRatingText,
                             @NonNull Button contactAgentCallButton,
                             @NonNull View contactAgentCallEmailDivider,
                             @NonNull Button contactAgentEmailButton,
                             @Nullable Button contactAgentSmsButton,
                             @Nullable View contactAgentSmsPhoneDivider) {
        this.rootView = rootView;
        this.RightArrowIcon = RightArrowIcon;
        this.agentHeadshotImage = agentHeadshotImage;
        this.agentNameText = agentNameText;
        this.agentNumRatingsText = agentNumRatingsText;
        this.agentRatingBar = agentRatingBar;
        this.agentRatingText = agentRatingText;
        this.contactAgentCallButton = contactAgentCallButton;
        this.contactAgentCallEmailDivider = contactAgentCallEmailDivider;
        this.contactAgentEmailButton = contactAgentEmailButton;
        this.contactAgentSmsButton = contactAgentSmsButton;
        this.contactAgentSmsPhoneDivider = contactAgentSmsPhoneDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        // A container is required because the card's content is merged into it; a null parent
        // fails here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root with no attach flag makes the inflater add the card content to parent
        // right away.
        inflater.inflate(R.layout.agent_card, parent);
        return bind(parent);
    }

    @NonNull
    public static AgentCardBinding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            // The order of these checks decides which ID is reported. If both agentHeadshotImage
            // and agentNameText are missing, only agentHeadshotImage appears in the exception,
            // because the first break leaves the block.
            id = R.id.RightArrowIcon;
            ImageView RightArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (RightArrowIcon == null) {
                break missingId;
            }

            id = R.id.agentHeadshotImage;
            ImageView agentHeadshotImage = ViewBindings.findChildViewById(rootView, id);
            if (agentHeadshotImage == null) {
                break missingId;
            }

            id = R.id.agentNameText;
            TextView agentNameText = ViewBindings.findChildViewById(rootView, id);
            if (agentNameText == null) {
                break missingId;
            }

            id = R.id.agentNumRatingsText;
            TextView agentNumRatingsText = ViewBindings.findChildViewById(rootView, id);
            if (agentNumRatingsText == null) {
                break missingId;
            }

            id = R.id.agentRatingBar;
            // The assignment casts the found view to AppCompatRatingBar, so a view of another
            // class under this ID throws ClassCastException instead of taking the missing-view
            // path.
            AppCompatRatingBar agentRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (agentRatingBar == null) {
                break missingId;
            }

            id = R.id.agentRatingText;
            TextView agentRatingText = ViewBindings.findChildViewById(rootView, id);
            if (agentRatingText == null) {
                break missingId;
            }

            id = R.id.contactAgentCallButton;
            Button contactAgentCallButton = ViewBindings.findChildViewById(rootView, id);
            if (contactAgentCallButton == null) {
                break missingId;
            }

            id = R.id.contactAgentCallEmailDivider;
            View contactAgentCallEmailDivider = ViewBindings.findChildViewById(rootView, id);
            if (contactAgentCallEmailDivider == null) {
                break missingId;
            }

            id = R.id.contactAgentEmailButton;
            Button contactAgentEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (contactAgentEmailButton == null) {
                break missingId;
            }

            // Optional views: not present in every layout variant.
            Button contactAgentSmsButton = ViewBindings.findChildViewById(rootView,
                    R.id.contactAgentSmsButton);

            // Neither optional lookup updates id or breaks out of the block, so an absent divider
            // or SMS button never reaches the exception path.
            View contactAgentSmsPhoneDivider = ViewBindings.findChildViewById(rootView,
                    R.id.contactAgentSmsPhoneDivider);

            // The root is passed through uncast, so any View type is accepted as the card's
            // container.
            return new AgentCardBinding(rootView, RightArrowIcon, agentHeadshotImage, agentNameText,
                    agentNumRatingsText, agentRatingBar, agentRatingText, contactAgentCallButton,
                    contactAgentCallEmailDivider, contactAgentEmailButton, contactAgentSmsButton,
                    contactAgentSmsPhoneDivider);
        }
        // For example, with no agentRatingBar present the message reads "Missing required view
        // with ID: com.garraro.android:id/agentRatingBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
