/*
 * Binds the agent_profile_footer layout: a LinearLayout root that holds two Buttons, two
 * LinearLayout containers and three TextViews. It can be inflated on its own or bound through
 * bind, and AgentProfileWebviewBinding calls bind on the footer it includes. bind checks seven
 * required children in a fixed order and throws, naming the first one absent. The root is exposed
 * both through getRoot and as agentProfileFooter, and these two refer to the same object.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AgentProfileFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agentProfileAaqText;

    /**
     * Refers to the root view itself, not to a child, so it is always the same object as
     * getRoot().
     */
    @NonNull
    public final LinearLayout agentProfileFooter;

    /**
     * Typed as LinearLayout although the name ends in Button, so click handling goes through the
     * container view.
     */
    @NonNull
    public final LinearLayout agentProfileFooterAaqButton;

    @NonNull
    public final Button agentProfileFooterCallButton;

    @NonNull
    public final Button agentProfileFooterScfButton;

    @NonNull
    public final LinearLayout agentProfileFooterScfContainer;

    @NonNull
    public final TextView agentProfileListingFeeText;

    @NonNull
    public final TextView agentProfileResponseText;

    /**
     * Private, so every instance comes from bind with all seven looked-up children present.
     */
    private AgentProfileFooterBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView agentProfileAaqText,
                                      @NonNull LinearLayout agentProfileFooter,
                                      @NonNull LinearLayout agentProfileFooterAaqButton,
                                      @NonNull Button agentProfileFooterCallButton,
                                      @NonNull Button agentProfileFooterScfButton,
                                      @NonNull LinearLayout agentProfileFooterScfContainer,
                                      @NonNull TextView agentProfileListingFeeText,
                                      @NonNull TextView agentProfileResponseText) {
        this.rootView = rootView;
        this.agentProfileAaqText = agentProfileAaqText;
        this.agentProfileFooter = agentProfileFooter;
        this.agentProfileFooterAaqButton = agentProfileFooterAaqButton;
        this.agentProfileFooterCallButton = agentProfileFooterCallButton;
        this.agentProfileFooterScfButton = agentProfileFooterScfButton;
        this.agentProfileFooterScfContainer = agentProfileFooterScfContainer;
        this.agentProfileListingFeeText = agentProfileListingFeeText;
        this.agentProfileResponseText = agentProfileResponseText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // asked. A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.agent_profile_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentProfileFooterBinding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            // Lookups run in the order of the fields, so the first missing ID in this sequence is
            // the one reported.
            id = R.id.agent_profile_aaq_text;
            TextView agentProfileAaqText = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileAaqText == null) {
                break missingId;
            }

            // No lookup is made here: the root itself serves as the footer view, so this step
            // cannot take the missing-view path, and it leaves id unchanged. A root that is not a
            // LinearLayout throws ClassCastException at this point.
            LinearLayout agentProfileFooter = (LinearLayout) rootView;

            id = R.id.agent_profile_footer_aaq_button;
            // The lookup result is cast to LinearLayout on assignment, so a view of another class
            // under this ID throws ClassCastException instead of reporting the ID as missing.
            LinearLayout agentProfileFooterAaqButton = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileFooterAaqButton == null) {
                break missingId;
            }

            id = R.id.agent_profile_footer_call_button;
            Button agentProfileFooterCallButton = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileFooterCallButton == null) {
                break missingId;
            }

            id = R.id.agent_profile_footer_scf_button;
            Button agentProfileFooterScfButton = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileFooterScfButton == null) {
                break missingId;
            }

            id = R.id.agent_profile_footer_scf_container;
            LinearLayout agentProfileFooterScfContainer = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileFooterScfContainer == null) {
                break missingId;
            }

            id = R.id.agent_profile_listing_fee_text;
            TextView agentProfileListingFeeText = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileListingFeeText == null) {
                break missingId;
            }

            id = R.id.agent_profile_response_text;
            TextView agentProfileResponseText = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileResponseText == null) {
                break missingId;
            }

            // The first two layout arguments are the same root object, cast twice.
            return new AgentProfileFooterBinding((LinearLayout) rootView, agentProfileAaqText,
                    agentProfileFooter, agentProfileFooterAaqButton, agentProfileFooterCallButton,
                    agentProfileFooterScfButton, agentProfileFooterScfContainer,
                    agentProfileListingFeeText, agentProfileResponseText);
        }
        // For example, if agent_profile_response_text is the only child absent, every earlier
        // check passes, and the message names com.garraro.android:id/agent_profile_response_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
