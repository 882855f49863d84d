/*
 * Holds typed references into the block_out_of_area layout: a LinearLayout root plus nine required
 * children. Among them are an email entry field with its TextInputLayout, a button, a progress bar
 * and several text views. inflate creates the view tree and passes it to bind, which resolves
 * every child by ID in a fixed order before constructing the binding. The first ID not found
 * aborts binding with an exception naming that ID. All fields are final, so an instance refers
 * only to the one view tree it was bound to.
 */
package com.garraro.android.databinding;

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
import com.garraro.android.R;

public final class BlockOutOfAreaBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as LinearLayout because bind casts the
   * root to that type.
   */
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
    // Shorthand for inflating without a parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockOutOfAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated layout's own root
    // rather than the parent. The parent only supplies layout params, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.block_out_of_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockOutOfAreaBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. Each step assigns it before searching, so after a
    // break it names exactly the child that was missing.
    int id;
    // Breaking out of this labeled block is the failure path. The only normal exit is the return
    // at its end, reached once all nine children are found.
    missingId: {
      id = R.id.block_confirmation_wrapper;
      LinearLayout blockConfirmationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationWrapper == null) {
        break missingId;
      }

      id = R.id.block_contact_email;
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

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new BlockOutOfAreaBinding((LinearLayout) rootView, blockConfirmationWrapper,
          blockContactEmail, blockContactEmailLayout, blockContactEmailWrapper, blockEmailCta,
          blockOoaConfirmationHeader, blockOoaProgressBar, blockPartnerAgentInterest,
          blockSeeRedfinAgents);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // exception message identifies which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
