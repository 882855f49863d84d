/*
 * Binds the block_partner_service layout, a LinearLayout root with two required TextViews. inflate
 * produces the view tree and forwards it to bind. bind looks the two children up in order and
 * builds the binding only when both exist; a missing child raises a NullPointerException naming
 * its ID.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockPartnerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params. Attaching happens
    // afterward, and only when attachToParent is true.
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
      // Lookups run in declaration order, so if both children are missing, the error reports
      // block_contact_agent, the first one tried.
      id = R.id.block_contact_agent;
      TextView blockContactAgent = ViewBindings.findChildViewById(rootView, id);
      if (blockContactAgent == null) {
        break missingId;
      }

      id = R.id.block_working_with_agent;
      TextView blockWorkingWithAgent = ViewBindings.findChildViewById(rootView, id);
      if (blockWorkingWithAgent == null) {
        break missingId;
      }

      return new BlockPartnerServiceBinding((LinearLayout) rootView, blockContactAgent,
          blockWorkingWithAgent);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
