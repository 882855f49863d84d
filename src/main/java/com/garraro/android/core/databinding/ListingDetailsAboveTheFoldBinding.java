/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so that parent serves as
 * the root. It exposes two nested action bar bindings, a Compose host and a RelativeLayout. bind
 * searches by id under the root and wraps each included action bar view by delegating to
 * LdpActionBarRedesignBinding.bind. It throws a NullPointerException naming the first id that is
 * not found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

@SuppressWarnings("all")
public final class ListingDetailsAboveTheFoldBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed, not a fixed
   * container class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LdpActionBarRedesignBinding ldpActionBarLayoutRedesignVariant1;

  @NonNull
  public final LdpActionBarRedesignBinding ldpActionBarLayoutRedesignVariant2;

  @NonNull
  public final ComposeView ldpPremierBanner;

  @NonNull
  public final RelativeLayout ldpTopSubLayout;

  private ListingDetailsAboveTheFoldBinding(@NonNull View rootView,
      @NonNull LdpActionBarRedesignBinding ldpActionBarLayoutRedesignVariant1,
      @NonNull LdpActionBarRedesignBinding ldpActionBarLayoutRedesignVariant2,
      @NonNull ComposeView ldpPremierBanner, @NonNull RelativeLayout ldpTopSubLayout) {
    this.rootView = rootView;
    this.ldpActionBarLayoutRedesignVariant1 = ldpActionBarLayoutRedesignVariant1;
    this.ldpActionBarLayoutRedesignVariant2 = ldpActionBarLayoutRedesignVariant2;
    this.ldpPremierBanner = ldpPremierBanner;
    this.ldpTopSubLayout = ldpTopSubLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsAboveTheFoldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload: this layout's content must be added into an existing
    // container, so a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent and returns parent, so the
    // result is ignored and bind runs on parent itself.
    inflater.inflate(R.layout.listing_details_above_the_fold, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingDetailsAboveTheFoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ldp_action_bar_layout_redesign_variant_1;
      View ldpActionBarLayoutRedesignVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarLayoutRedesignVariant1 == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, so callers reach that view's children through
      // the nested binding rather than through fields of this class.
      LdpActionBarRedesignBinding binding_ldpActionBarLayoutRedesignVariant1 = LdpActionBarRedesignBinding.bind(ldpActionBarLayoutRedesignVariant1);

      // Both variants use the same binding class and differ only in the id found, so each one is
      // looked up and bound separately.
      id = R.id.ldp_action_bar_layout_redesign_variant_2;
      View ldpActionBarLayoutRedesignVariant2 = ViewBindings.findChildViewById(rootView, id);
      if (ldpActionBarLayoutRedesignVariant2 == null) {
        break missingId;
      }
      LdpActionBarRedesignBinding binding_ldpActionBarLayoutRedesignVariant2 = LdpActionBarRedesignBinding.bind(ldpActionBarLayoutRedesignVariant2);

      id = R.id.ldp_premier_banner;
      ComposeView ldpPremierBanner = ViewBindings.findChildViewById(rootView, id);
      if (ldpPremierBanner == null) {
        break missingId;
      }

      id = R.id.ldp_top_sub_layout;
      RelativeLayout ldpTopSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpTopSubLayout == null) {
        break missingId;
      }

      // rootView is stored uncast, which keeps the binding usable whatever ViewGroup type the
      // parent is.
      return new ListingDetailsAboveTheFoldBinding(rootView,
          binding_ldpActionBarLayoutRedesignVariant1, binding_ldpActionBarLayoutRedesignVariant2,
          ldpPremierBanner, ldpTopSubLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
