/*
 * Binds the agent profile footer, whose root is itself a LinearLayout: inflate builds the tree and
 * passes the root to bind, which stores the root under two names and requires five child views
 * below it. Every lookup starts from the root, so nested views are found without going through the
 * scf container. A missing view ends binding with a NullPointerException naming its id, so a
 * returned binding has every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AgentProfileFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentProfileFooter;

  @NonNull
  public final ComposeView agentProfileFooterAaqButton;

  @NonNull
  public final ComposeView agentProfileFooterCallButton;

  @NonNull
  public final ComposeView agentProfileFooterScfButton;

  @NonNull
  public final LinearLayout agentProfileFooterScfContainer;

  @NonNull
  public final TextView agentProfileListingFeeText;

  private AgentProfileFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agentProfileFooter, @NonNull ComposeView agentProfileFooterAaqButton,
      @NonNull ComposeView agentProfileFooterCallButton,
      @NonNull ComposeView agentProfileFooterScfButton,
      @NonNull LinearLayout agentProfileFooterScfContainer,
      @NonNull TextView agentProfileListingFeeText) {
    this.rootView = rootView;
    this.agentProfileFooter = agentProfileFooter;
    this.agentProfileFooterAaqButton = agentProfileFooterAaqButton;
    this.agentProfileFooterCallButton = agentProfileFooterCallButton;
    this.agentProfileFooterScfButton = agentProfileFooterScfButton;
    this.agentProfileFooterScfContainer = agentProfileFooterScfContainer;
    this.agentProfileListingFeeText = agentProfileListingFeeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agent_profile_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentProfileFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing-view check, and it never reaches the break.
      LinearLayout agentProfileFooter = (LinearLayout) rootView;

      id = R.id.agent_profile_footer_aaq_button;
      ComposeView agentProfileFooterAaqButton = ViewBindings.findChildViewById(rootView, id);
      if (agentProfileFooterAaqButton == null) {
        break missingId;
      }

      id = R.id.agent_profile_footer_call_button;
      ComposeView agentProfileFooterCallButton = ViewBindings.findChildViewById(rootView, id);
      if (agentProfileFooterCallButton == null) {
        break missingId;
      }

      id = R.id.agent_profile_footer_scf_button;
      ComposeView agentProfileFooterScfButton = ViewBindings.findChildViewById(rootView, id);
      if (agentProfileFooterScfButton == null) {
        break missingId;
      }

      // The scf container is looked up from the root like the scf button, so the button is found
      // whether or not it sits inside this container.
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

      // agentProfileFooter and rootView are the same object, so getRoot and that field return the
      // same view.
      return new AgentProfileFooterBinding((LinearLayout) rootView, agentProfileFooter,
          agentProfileFooterAaqButton, agentProfileFooterCallButton, agentProfileFooterScfButton,
          agentProfileFooterScfContainer, agentProfileListingFeeText);
    }
    // id names the first of the five lookups that failed; for example, if only the listing fee
    // text is missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
