/*
 * Binds the block_out_of_area layout, a LinearLayout holding nine required child views: an email
 * entry made of a RelativeLayout wrapper, a TextInputLayout and a TextInputEditText, a Button, a
 * ProgressBar, a confirmation wrapper with its header, and two further text views. bind looks them
 * up one after another in field order and gives up at the first one not found, naming it in the
 * thrown exception. All nine references and the root are fixed once the private constructor runs.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class BlockOutOfAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockConfirmationWrapper;

  @NonNull
  public final TextInputEditText blockContactEmail;

  @NonNull
  public final TextInputLayout blockContactEmailLayout;

  @NonNull
  public final RelativeLayout blockContactEmailWrapper;

  @NonNull
  public final Button blockEmailCta;

  @NonNull
  public final TextView blockOoaConfirmationHeader;

  @NonNull
  public final ProgressBar blockOoaProgressBar;

  @NonNull
  public final TextView blockPartnerAgentInterest;

  @NonNull
  public final TextView blockSeeRedfinAgents;

  /**
   * Argument order follows the alphabetical order of the fields, and bind passes its lookups in
   * that same order; a reordering here must be matched at the call in bind.
   */
  private BlockOutOfAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockConfirmationWrapper,
      @NonNull TextInputEditText blockContactEmail,
      @NonNull TextInputLayout blockContactEmailLayout,
      @NonNull RelativeLayout blockContactEmailWrapper, @NonNull Button blockEmailCta,
      @NonNull TextView blockOoaConfirmationHeader, @NonNull ProgressBar blockOoaProgressBar,
      @NonNull TextView blockPartnerAgentInterest, @NonNull TextView blockSeeRedfinAgents) {
    this.rootView = rootView;
    this.blockConfirmationWrapper = blockConfirmationWrapper;
    this.blockContactEmail = blockContactEmail;
    this.blockContactEmailLayout = blockContactEmailLayout;
    this.blockContactEmailWrapper = blockContactEmailWrapper;
    this.blockEmailCta = blockEmailCta;
    this.blockOoaConfirmationHeader = blockOoaConfirmationHeader;
    this.blockOoaProgressBar = blockOoaProgressBar;
    this.blockPartnerAgentInterest = blockPartnerAgentInterest;
    this.blockSeeRedfinAgents = blockSeeRedfinAgents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockOutOfAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockOutOfAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater itself, so the returned view is always this block's root, attached or not.
    View root = inflater.inflate(R.layout.block_out_of_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockOutOfAreaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so when several views are absent the exception names the
    // first one in this sequence; for example, a layout missing both the button and the progress
    // bar reports block_email_cta.
    missingId: {
      id = R.id.block_confirmation_wrapper;
      LinearLayout blockConfirmationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationWrapper == null) {
        break missingId;
      }

      id = R.id.block_contact_email;
      // The declared type drives the generic return type of findChildViewById, so a view with this
      // ID but an unrelated class fails with ClassCastException here rather than returning null.
      TextInputEditText blockContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (blockContactEmail == null) {
        break missingId;
      }

      id = R.id.block_contact_email_layout;
      TextInputLayout blockContactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockContactEmailLayout == null) {
        break missingId;
      }

      id = R.id.block_contact_email_wrapper;
      RelativeLayout blockContactEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (blockContactEmailWrapper == null) {
        break missingId;
      }

      id = R.id.block_email_cta;
      Button blockEmailCta = ViewBindings.findChildViewById(rootView, id);
      if (blockEmailCta == null) {
        break missingId;
      }

      id = R.id.block_ooa_confirmation_header;
      TextView blockOoaConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (blockOoaConfirmationHeader == null) {
        break missingId;
      }

      id = R.id.block_ooa_progress_bar;
      ProgressBar blockOoaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockOoaProgressBar == null) {
        break missingId;
      }

      id = R.id.block_partner_agent_interest;
      TextView blockPartnerAgentInterest = ViewBindings.findChildViewById(rootView, id);
      if (blockPartnerAgentInterest == null) {
        break missingId;
      }

      id = R.id.block_see_redfin_agents;
      TextView blockSeeRedfinAgents = ViewBindings.findChildViewById(rootView, id);
      if (blockSeeRedfinAgents == null) {
        break missingId;
      }

      // Reaching here means all nine lookups returned views; only the root cast can still fail.
      return new BlockOutOfAreaBinding((LinearLayout) rootView, blockConfirmationWrapper,
          blockContactEmail, blockContactEmailLayout, blockContactEmailWrapper, blockEmailCta,
          blockOoaConfirmationHeader, blockOoaProgressBar, blockPartnerAgentInterest,
          blockSeeRedfinAgents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required ID, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
