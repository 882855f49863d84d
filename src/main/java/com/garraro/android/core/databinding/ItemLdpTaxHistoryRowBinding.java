/*
 * Inflates item_ldp_tax_history_row and binds three TextViews, tax_due_and_change,
 * tax_total_assessment and tax_year, beside a ConstraintLayout root. inflate hands the view to
 * bind, which resolves all three ids or throws, so no field is ever null.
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

public final class ItemLdpTaxHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taxDueAndChange;

  @NonNull
  public final TextView taxTotalAssessment;

  @NonNull
  public final TextView taxYear;

  private ItemLdpTaxHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taxDueAndChange, @NonNull TextView taxTotalAssessment,
      @NonNull TextView taxYear) {
    this.rootView = rootView;
    this.taxDueAndChange = taxDueAndChange;
    this.taxTotalAssessment = taxTotalAssessment;
    this.taxYear = taxYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpTaxHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpTaxHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the row root instead of parent. parent only lends layout params
    // until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ldp_tax_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpTaxHistoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. If tax_total_assessment is absent, id
    // keeps that value, tax_year is never searched, and the message names tax_total_assessment.
    missingId: {
      id = R.id.tax_due_and_change;
      TextView taxDueAndChange = ViewBindings.findChildViewById(rootView, id);
      if (taxDueAndChange == null) {
        break missingId;
      }

      id = R.id.tax_total_assessment;
      TextView taxTotalAssessment = ViewBindings.findChildViewById(rootView, id);
      if (taxTotalAssessment == null) {
        break missingId;
      }

      id = R.id.tax_year;
      TextView taxYear = ViewBindings.findChildViewById(rootView, id);
      if (taxYear == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; anything else throws ClassCastException.
      return new ItemLdpTaxHistoryRowBinding((ConstraintLayout) rootView, taxDueAndChange,
          taxTotalAssessment, taxYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
