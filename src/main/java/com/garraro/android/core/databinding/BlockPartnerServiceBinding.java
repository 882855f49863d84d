/*
 * Binds the block_partner_service layout, a LinearLayout with two required text views,
 * blockContactAgent and blockWorkingWithAgent. Both inflate overloads funnel into bind, which
 * resolves the two IDs in turn and returns a holder only when both are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class BlockPartnerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockContactAgent;

  @NonNull
  public final TextView blockWorkingWithAgent;

  private BlockPartnerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockContactAgent, @NonNull TextView blockWorkingWithAgent) {
    this.rootView = rootView;
    this.blockContactAgent = blockContactAgent;
    this.blockWorkingWithAgent = blockWorkingWithAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPartnerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload leaves the view detached and without a parent for layout
    // params, so the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockPartnerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_partner_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockPartnerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_contact_agent;
      TextView blockContactAgent = ViewBindings.findChildViewById(rootView, id);
      if (blockContactAgent == null) {
        break missingId;
      }

      id = R.id.block_working_with_agent;
      // This lookup runs only after blockContactAgent was found, so a miss here reports
      // block_working_with_agent.
      TextView blockWorkingWithAgent = ViewBindings.findChildViewById(rootView, id);
      if (blockWorkingWithAgent == null) {
        break missingId;
      }

      return new BlockPartnerServiceBinding((LinearLayout) rootView, blockContactAgent,
          blockWorkingWithAgent);
    }
    // The name is resolved only on failure, keeping the success path free of resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
