/*
 * Inflates item_ldp_sale_and_tax_history_ghost_town and wraps its ConstraintLayout root. There are
 * no child views to look up, so bind only checks for null and casts.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class ItemLdpSaleAndTaxHistoryGhostTownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLdpSaleAndTaxHistoryGhostTownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpSaleAndTaxHistoryGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpSaleAndTaxHistoryGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root instead of the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_ldp_sale_and_tax_history_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpSaleAndTaxHistoryGhostTownBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView". A root that is not a
    // ConstraintLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLdpSaleAndTaxHistoryGhostTownBinding((ConstraintLayout) rootView);
  }
}
