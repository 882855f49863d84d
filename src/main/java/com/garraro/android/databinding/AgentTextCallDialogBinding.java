/*
 * Binds the agent_text_call_dialog layout: a LinearLayout root that holds call, text and cancel
 * Buttons. inflate funnels into bind, and bind can also wrap a view that is already inflated. bind
 * takes the root as the dialog container, then requires the three buttons in a fixed order,
 * throwing and naming the first one absent.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AgentTextCallDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root view itself, so it is always the same object as getRoot().
     */
    @NonNull
    public final LinearLayout agentTextCallDialog;

    @NonNull
    public final Button callAgentButton;

    @NonNull
    public final Button cancelAgentContactButton;

    @NonNull
    public final Button textAgentButton;

    /**
     * Private, so every instance has passed the three button lookups.
     */
    private AgentTextCallDialogBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout agentTextCallDialog,
                                       @NonNull Button callAgentButton,
                                       @NonNull Button cancelAgentContactButton,
                                       @NonNull Button textAgentButton) {
        this.rootView = rootView;
        this.agentTextCallDialog = agentTextCallDialog;
        this.callAgentButton = callAgentButton;
        this.cancelAgentContactButton = cancelAgentContactButton;
        this.textAgentButton = textAgentButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentTextCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentTextCallDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.agent_text_call_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentTextCallDialogBinding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any button is checked.
            LinearLayout agentTextCallDialog = (LinearLayout) rootView;

            // The buttons are checked in the order call, cancel, text; that order decides which ID
            // is reported when several are missing.
            id = R.id.call_agent_button;
            Button callAgentButton = ViewBindings.findChildViewById(rootView, id);
            if (callAgentButton == null) {
                break missingId;
            }

            id = R.id.cancel_agent_contact_button;
            Button cancelAgentContactButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelAgentContactButton == null) {
                break missingId;
            }

            id = R.id.text_agent_button;
            Button textAgentButton = ViewBindings.findChildViewById(rootView, id);
            if (textAgentButton == null) {
                break missingId;
            }

            // The root is cast a second time for the root field; both layout arguments are the
            // same object.
            return new AgentTextCallDialogBinding((LinearLayout) rootView, agentTextCallDialog,
                    callAgentButton, cancelAgentContactButton, textAgentButton);
        }
        // For example, with only text_agent_button absent, the message reads "Missing required
        // view with ID: com.garraro.android:id/text_agent_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
