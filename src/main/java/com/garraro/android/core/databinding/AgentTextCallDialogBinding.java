/*
 * Gives typed access to the agent_text_call_dialog layout: a LinearLayout root holding three
 * buttons. inflate builds the tree and hands its root to bind. bind checks the three buttons in
 * order and throws with the first missing one's resource name. The root is exposed both through
 * getRoot and through agentTextCallDialog.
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

public final class AgentTextCallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentTextCallDialog;

  @NonNull
  public final Button callAgentButton;

  @NonNull
  public final Button cancelAgentContactButton;

  @NonNull
  public final Button textAgentButton;

  private AgentTextCallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agentTextCallDialog, @NonNull Button callAgentButton,
      @NonNull Button cancelAgentContactButton, @NonNull Button textAgentButton) {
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
    // The parent is used only for layout parameters during inflation; the view is added to it
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.agent_text_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentTextCallDialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, because the child search never returns the
      // root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout agentTextCallDialog = (LinearLayout) rootView;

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

      return new AgentTextCallDialogBinding((LinearLayout) rootView, agentTextCallDialog,
          callAgentButton, cancelAgentContactButton, textAgentButton);
    }
    // id still holds the failed lookup's value. For example, a layout lacking only
    // text_agent_button reports that id after the first two buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
