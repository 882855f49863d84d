/*
 * Binds the agent_badge_layout views, one image and two text views, for a layout that is inflated
 * straight into a container the caller supplies instead of into a root of its own. inflate adds
 * the layout's children to that parent and then binds against the parent, so the binding's root is
 * the caller's container, not a new view. bind checks each required child in a fixed order and
 * throws, naming the first one that is absent.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AgentBadgeLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view bind received: the caller's parent when
     * reached through inflate, so its class is not fixed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView agentBadgeImage;

    @NonNull
    public final TextView agentBadgeName;

    @NonNull
    public final TextView agentBadgeValue;

    private AgentBadgeLayoutBinding(@NonNull View rootView, @NonNull ImageView agentBadgeImage,
                                    @NonNull TextView agentBadgeName, @NonNull TextView agentBadgeValue) {
        this.rootView = rootView;
        this.agentBadgeImage = agentBadgeImage;
        this.agentBadgeName = agentBadgeName;
        this.agentBadgeValue = agentBadgeValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // The layout has no standalone root to return, so a parent is required. The explicit check
        // fails with the message "parent" instead of failing later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the inflated content to
        // parent, so the badge views become children of the caller's container.
        inflater.inflate(R.layout.agent_badge_layout, parent);
        // Binding against parent means getRoot on the result returns the caller's container.
        return bind(parent);
    }

    @NonNull
    public static AgentBadgeLayoutBinding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            id = R.id.agent_badge_image;
            ImageView agentBadgeImage = ViewBindings.findChildViewById(rootView, id);
            if (agentBadgeImage == null) {
                break missingId;
            }

            id = R.id.agent_badge_name;
            TextView agentBadgeName = ViewBindings.findChildViewById(rootView, id);
            if (agentBadgeName == null) {
                break missingId;
            }

            id = R.id.agent_badge_value;
            TextView agentBadgeValue = ViewBindings.findChildViewById(rootView, id);
            if (agentBadgeValue == null) {
                break missingId;
            }

            // No cast is needed here because the root is kept as a plain View.
            return new AgentBadgeLayoutBinding(rootView, agentBadgeImage, agentBadgeName,
                    agentBadgeValue);
        }
        // For example, a missing agent_badge_value yields "Missing required view with ID:
        // com.garraro.android:id/agent_badge_value".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
