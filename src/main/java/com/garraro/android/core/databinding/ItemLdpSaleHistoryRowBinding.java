/*
 * Inflates item_ldp_sale_history_row and binds its five TextViews to public final fields beside a
 * ConstraintLayout root. inflate calls bind, and bind resolves every id or throws, so callers can
 * write to all five views without null checks.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemLdpSaleHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView propertyHistoryMainDescription;

  @NonNull
  public final TextView propertyHistorySubDescription;

  @NonNull
  public final TextView saleHistoryDate;

  @NonNull
  public final TextView saleHistoryPrice;

  @NonNull
  public final TextView saleHistoryTransaction;

  private ItemLdpSaleHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propertyHistoryMainDescription,
      @NonNull TextView propertyHistorySubDescription, @NonNull TextView saleHistoryDate,
      @NonNull TextView saleHistoryPrice, @NonNull TextView saleHistoryTransaction) {
    this.rootView = rootView;
    this.propertyHistoryMainDescription = propertyHistoryMainDescription;
    this.propertyHistorySubDescription = propertyHistorySubDescription;
    this.saleHistoryDate = saleHistoryDate;
    this.saleHistoryPrice = saleHistoryPrice;
    this.saleHistoryTransaction = saleHistoryTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpSaleHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpSaleHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, comes back because attachment is off here. parent still
    // supplies layout params, and addView below adds the row when asked.
    View root = inflater.inflate(R.layout.item_ldp_sale_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpSaleHistoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in field order, and a null result breaks out with id left at the failing
    // lookup. With sale_history_price missing, the message names sale_history_price and
    // sale_history_transaction is never searched.
    missingId: {
      id = R.id.property_history_main_description;
      TextView propertyHistoryMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyHistoryMainDescription == null) {
        break missingId;
      }

      id = R.id.property_history_sub_description;
      TextView propertyHistorySubDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyHistorySubDescription == null) {
        break missingId;
      }

      id = R.id.sale_history_date;
      TextView saleHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryDate == null) {
        break missingId;
      }

      id = R.id.sale_history_price;
      TextView saleHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryPrice == null) {
        break missingId;
      }

      id = R.id.sale_history_transaction;
      TextView saleHistoryTransaction = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryTransaction == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException even
      // when all five ids were found.
      return new ItemLdpSaleHistoryRowBinding((ConstraintLayout) rootView,
          propertyHistoryMainDescription, propertyHistorySubDescription, saleHistoryDate,
          saleHistoryPrice, saleHistoryTransaction);
    }
    // Runs only after a break; the numeric id is turned into its package:id/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
