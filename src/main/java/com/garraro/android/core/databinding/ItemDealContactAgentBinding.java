/*
 * Binds the item_deal_contact_agent layout to typed fields: a LinearLayout root holding an
 * AgentCardView and a TextView. inflate builds the tree and passes it to bind. bind checks
 * agentCardView first, then agentTypeText, and throws with the resource name of the first missing
 * id.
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
import com.garraro.android.core.view.AgentCardView;

public final class ItemDealContactAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgentCardView agentCardView;

  @NonNull
  public final TextView agentTypeText;

  /**
   * Private, so only bind creates instances, and only with both views found.
   */
  private ItemDealContactAgentBinding(@NonNull LinearLayout rootView,
      @NonNull AgentCardView agentCardView, @NonNull TextView agentTypeText) {
    this.rootView = rootView;
    this.agentCardView = agentCardView;
    this.agentTypeText = agentTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealContactAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_deal_contact_agent, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealContactAgentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.agentCardView;
      // The lookup result is cast to AgentCardView on assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-view error.
      AgentCardView agentCardView = ViewBindings.findChildViewById(rootView, id);
      if (agentCardView == null) {
        break missingId;
      }

      id = R.id.agentTypeText;
      TextView agentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (agentTypeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemDealContactAgentBinding((LinearLayout) rootView, agentCardView, agentTypeText);
    }
    // id still holds whichever of the two ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
