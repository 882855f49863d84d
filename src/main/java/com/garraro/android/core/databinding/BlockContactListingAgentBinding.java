/*
 * Binds the contact listing agent block: a LinearLayout root with three required TextViews for
 * brokerage, name and phone. The blockContactListingAgentWrapper field is the root view itself,
 * taken by casting rather than by lookup, so it and getRoot() return the same object. inflate
 * passes the built tree to bind. bind checks the three text ids in order and either returns the
 * binding or throws a NullPointerException naming the first missing id.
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

public final class BlockContactListingAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView. It is set from the root in bind, not found by id.
   */
  @NonNull
  public final LinearLayout blockContactListingAgentWrapper;

  @NonNull
  public final TextView blockListingAgentBrokerage;

  @NonNull
  public final TextView blockListingAgentName;

  @NonNull
  public final TextView blockListingAgentPhone;

  private BlockContactListingAgentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockContactListingAgentWrapper,
      @NonNull TextView blockListingAgentBrokerage, @NonNull TextView blockListingAgentName,
      @NonNull TextView blockListingAgentPhone) {
    // Each instance stores the root reference twice, here and in blockContactListingAgentWrapper.
    this.rootView = rootView;
    this.blockContactListingAgentWrapper = blockContactListingAgentWrapper;
    this.blockListingAgentBrokerage = blockListingAgentBrokerage;
    this.blockListingAgentName = blockListingAgentName;
    this.blockListingAgentPhone = blockListingAgentPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContactListingAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContactListingAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns this block's root and not the parent,
    // which would otherwise be cast to LinearLayout in bind.
    View root = inflater.inflate(R.layout.block_contact_listing_agent, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContactListingAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only beneath rootView and
      // would not return the root. This cast runs before any lookup, so a non-LinearLayout root
      // fails with a ClassCastException before the text views are checked.
      LinearLayout blockContactListingAgentWrapper = (LinearLayout) rootView;

      id = R.id.block_listing_agent_brokerage;
      // From here on each missing view breaks out with its own id, starting with the brokerage
      // text.
      TextView blockListingAgentBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (blockListingAgentBrokerage == null) {
        break missingId;
      }

      id = R.id.block_listing_agent_name;
      TextView blockListingAgentName = ViewBindings.findChildViewById(rootView, id);
      if (blockListingAgentName == null) {
        break missingId;
      }

      id = R.id.block_listing_agent_phone;
      TextView blockListingAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (blockListingAgentPhone == null) {
        break missingId;
      }

      // rootView is passed for both the private root and the wrapper field, so the two are always
      // the same object.
      return new BlockContactListingAgentBinding((LinearLayout) rootView,
          blockContactListingAgentWrapper, blockListingAgentBrokerage, blockListingAgentName,
          blockListingAgentPhone);
    }
    // id is never left unset at this point, since the first lookup assigns it before any break can
    // occur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
