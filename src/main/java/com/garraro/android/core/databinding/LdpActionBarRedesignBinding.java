/*
 * Keeps typed references to the dividers and buttons of the ldp_action_bar_redesign layout, whose
 * root is a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up six children in a fixed order and returns a holder only if all of them exist.
 * Unlike LdpActionBarBinding, no field here aliases the root, so getRoot is the only way to reach
 * the ConstraintLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpActionBarRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on the dividers and separator without
   * a cast.
   */
  @NonNull
  public final View actionBarBottomDivider;

  @NonNull
  public final View actionBarTopDivider;

  @NonNull
  public final Button ldpActionBarEditFactsRedesign;

  @NonNull
  public final View ldpActionBarEditFactsSeparator;

  @NonNull
  public final Button ldpActionBarFavoriteRedesign;

  @NonNull
  public final Button ldpActionBarShareRedesign;

  /**
   * Private; every argument has been found by bind before this runs, which is what makes the
   * NonNull fields hold.
   */
  private LdpActionBarRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarBottomDivider, @NonNull View actionBarTopDivider,
      @NonNull Button ldpActionBarEditFactsRedesign, @NonNull View ldpActionBarEditFactsSeparator,
      @NonNull Button ldpActionBarFavoriteRedesign, @NonNull Button ldpActionBarShareRedesign) {
    this.rootView = rootView;
    this.actionBarBottomDivider = actionBarBottomDivider;
    this.actionBarTopDivider = actionBarTopDivider;
    this.ldpActionBarEditFactsRedesign = ldpActionBarEditFactsRedesign;
    this.ldpActionBarEditFactsSeparator = ldpActionBarEditFactsSeparator;
    this.ldpActionBarFavoriteRedesign = ldpActionBarFavoriteRedesign;
    this.ldpActionBarShareRedesign = ldpActionBarShareRedesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpActionBarRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout parameters; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpActionBarRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens in the next step, so
    // bind always receives the inflated root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ldp_action_bar_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpActionBarRedesignBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Falling out of this labeled block through any break leads to the exception below; only the
    // return at its end produces a binding.
    missingId: {
      id = R.id.action_bar_bottom_divider;
      // The lookup order decides which id is reported when several are absent. For example, if
      // both dividers are missing, the message names action_bar_bottom_divider, because it is
      // checked first.
      View actionBarBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBottomDivider == null) {
        break missingId;
      }

      id = R.id.action_bar_top_divider;
      View actionBarTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTopDivider == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_edit_facts_redesign;
      Button ldpActionBarEditFactsRedesign = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarEditFactsRedesign == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_edit_facts_separator;
      View ldpActionBarEditFactsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarEditFactsSeparator == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_favorite_redesign;
      Button ldpActionBarFavoriteRedesign = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarFavoriteRedesign == null) {
        break missingId;
      }

      id = R.id.ldp_action_bar_share_redesign;
      Button ldpActionBarShareRedesign = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarShareRedesign == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of another type gives
      // ClassCastException here instead of the missing-view error.
      return new LdpActionBarRedesignBinding((ConstraintLayout) rootView, actionBarBottomDivider,
          actionBarTopDivider, ldpActionBarEditFactsRedesign, ldpActionBarEditFactsSeparator,
          ldpActionBarFavoriteRedesign, ldpActionBarShareRedesign);
    }
    // Reached only by a break, so id is the one whose lookup returned null; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
