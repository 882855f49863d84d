/*
 * Inflates the fragment_directaccess_closed_for_tours resource and keeps typed references to its
 * root LinearLayout, an image button and one text view. Both inflate overloads route through bind,
 * which checks the two children in order and returns the holder only when both exist; otherwise it
 * throws with the first missing view's name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentDirectaccessClosedForToursBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout for this field, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView tourWithAgentLink;

  private FragmentDirectaccessClosedForToursBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView tourWithAgentLink) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tourWithAgentLink = tourWithAgentLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectaccessClosedForToursBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectaccessClosedForToursBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind works on the inflated root; attachToParent is honoured by
    // addView just after.
    View root = inflater.inflate(R.layout.fragment_directaccess_closed_for_tours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectaccessClosedForToursBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // close_button is checked before tour_with_agent_link, so when both are absent only
    // close_button is named.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tour_with_agent_link;
      TextView tourWithAgentLink = ViewBindings.findChildViewById(rootView, id);
      if (tourWithAgentLink == null) {
        break missingId;
      }

      return new FragmentDirectaccessClosedForToursBinding((LinearLayout) rootView, closeButton,
          tourWithAgentLink);
    }
    // The numeric ID is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
