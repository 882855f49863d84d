/*
 * Provides typed access to the ldp_claim_home_section layout, a LinearLayout with a button and a
 * description text. The inflate overloads create the layout and send its root to bind. bind looks
 * up the two children, takes the wrapper layout by casting the root, and returns a holder only
 * when both lookups succeed.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpClaimHomeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button claimOrSellHomeLdpButton;

  @NonNull
  public final TextView claimOrSellHomeTrackDescription;

  /**
   * The same object as rootView, because the wrapper id belongs to the layout's root.
   */
  @NonNull
  public final LinearLayout claimOrSellHomeWrapperLayout;

  /**
   * Private; every argument has already been checked or cast by bind.
   */
  private LdpClaimHomeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button claimOrSellHomeLdpButton,
      @NonNull TextView claimOrSellHomeTrackDescription,
      @NonNull LinearLayout claimOrSellHomeWrapperLayout) {
    this.rootView = rootView;
    this.claimOrSellHomeLdpButton = claimOrSellHomeLdpButton;
    this.claimOrSellHomeTrackDescription = claimOrSellHomeTrackDescription;
    this.claimOrSellHomeWrapperLayout = claimOrSellHomeWrapperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpClaimHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpClaimHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment happens in the next step and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ldp_claim_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpClaimHomeSectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Two required lookups sit in this block; if the button is missing, the description is never
    // searched for and the button's id is reported.
    missingId: {
      id = R.id.claim_or_sell_home_ldp_button;
      Button claimOrSellHomeLdpButton = ViewBindings.findChildViewById(rootView, id);
      if (claimOrSellHomeLdpButton == null) {
        break missingId;
      }

      id = R.id.claim_or_sell_home_track_description;
      TextView claimOrSellHomeTrackDescription = ViewBindings.findChildViewById(rootView, id);
      if (claimOrSellHomeTrackDescription == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so it is cast instead; a root of another
      // type throws ClassCastException.
      LinearLayout claimOrSellHomeWrapperLayout = (LinearLayout) rootView;

      return new LdpClaimHomeSectionBinding((LinearLayout) rootView, claimOrSellHomeLdpButton,
          claimOrSellHomeTrackDescription, claimOrSellHomeWrapperLayout);
    }
    // Reached only through a break, with id still holding the value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
