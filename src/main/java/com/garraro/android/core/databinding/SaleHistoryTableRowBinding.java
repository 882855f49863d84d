/*
 * Wraps the sale history table row layout in typed references to its five text cells. A caller
 * gets an instance from inflate, which builds the row from R.layout.sale_history_table_row and
 * hands it to bind, or from bind on a row that is already inflated. bind looks up each cell by ID
 * in a fixed order. It then either returns a binding with every field filled or throws, so no
 * public field is ever null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SaleHistoryTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView saleHistoryDate;

  @NonNull
  public final TextView saleHistoryDescription;

  @NonNull
  public final TextView saleHistoryDetails;

  @NonNull
  public final TextView saleHistoryPrice;

  @NonNull
  public final TextView saleHistoryTransaction;

  /**
   * Private, so the only way to get an instance is through bind, which builds one only after all
   * five cells have been found.
   */
  private SaleHistoryTableRowBinding(@NonNull TableRow rootView, @NonNull TextView saleHistoryDate,
      @NonNull TextView saleHistoryDescription, @NonNull TextView saleHistoryDetails,
      @NonNull TextView saleHistoryPrice, @NonNull TextView saleHistoryTransaction) {
    this.rootView = rootView;
    this.saleHistoryDate = saleHistoryDate;
    this.saleHistoryDescription = saleHistoryDescription;
    this.saleHistoryDetails = saleHistoryDetails;
    this.saleHistoryPrice = saleHistoryPrice;
    this.saleHistoryTransaction = saleHistoryTransaction;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleHistoryTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleHistoryTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // still return the row itself. The row is then added by hand only when asked, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_history_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleHistoryTableRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if the date is found but the description is not, the message
    // names sale_history_description and the last three cells are never searched.
    missingId: {
      id = R.id.sale_history_date;
      TextView saleHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryDate == null) {
        break missingId;
      }

      id = R.id.sale_history_description;
      TextView saleHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryDescription == null) {
        break missingId;
      }

      id = R.id.sale_history_details;
      TextView saleHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (saleHistoryDetails == null) {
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

      // The root must be a TableRow, or this cast throws ClassCastException even after every child
      // was found.
      return new SaleHistoryTableRowBinding((TableRow) rootView, saleHistoryDate,
          saleHistoryDescription, saleHistoryDetails, saleHistoryPrice, saleHistoryTransaction);
    }
    // Turns the int ID into its full resource name so the exception text is readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
