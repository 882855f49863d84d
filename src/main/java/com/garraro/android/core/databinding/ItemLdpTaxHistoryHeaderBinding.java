/*
 * Inflates item_ldp_tax_history_header and binds one ImageView and three TextViews to public final
 * fields beside a ConstraintLayout root. Both inflate overloads funnel into bind. bind either
 * finds every id under the root and builds the object through the private constructor, or throws
 * with the name of the first id it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemLdpTaxHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ldpTaxAssessmentInfo;

  @NonNull
  public final TextView taxHistoryHeaderAssessment;

  @NonNull
  public final TextView taxHistoryHeaderPropertyTax;

  @NonNull
  public final TextView taxHistoryHeaderYear;

  private ItemLdpTaxHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ldpTaxAssessmentInfo, @NonNull TextView taxHistoryHeaderAssessment,
      @NonNull TextView taxHistoryHeaderPropertyTax, @NonNull TextView taxHistoryHeaderYear) {
    this.rootView = rootView;
    this.ldpTaxAssessmentInfo = ldpTaxAssessmentInfo;
    this.taxHistoryHeaderAssessment = taxHistoryHeaderAssessment;
    this.taxHistoryHeaderPropertyTax = taxHistoryHeaderPropertyTax;
    this.taxHistoryHeaderYear = taxHistoryHeaderYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpTaxHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpTaxHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on false here. addView below does
    // the attaching, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_ldp_tax_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpTaxHistoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ImageView is looked up first, then the three TextViews, and a break leaves id at the
    // failing lookup. With tax_history_header_year missing, the other three succeed and the
    // message names tax_history_header_year.
    missingId: {
      id = R.id.ldp_tax_assessment_info;
      ImageView ldpTaxAssessmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (ldpTaxAssessmentInfo == null) {
        break missingId;
      }

      id = R.id.tax_history_header_assessment;
      TextView taxHistoryHeaderAssessment = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryHeaderAssessment == null) {
        break missingId;
      }

      id = R.id.tax_history_header_property_tax;
      TextView taxHistoryHeaderPropertyTax = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryHeaderPropertyTax == null) {
        break missingId;
      }

      id = R.id.tax_history_header_year;
      TextView taxHistoryHeaderYear = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryHeaderYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all lookups
      // succeed.
      return new ItemLdpTaxHistoryHeaderBinding((ConstraintLayout) rootView, ldpTaxAssessmentInfo,
          taxHistoryHeaderAssessment, taxHistoryHeaderPropertyTax, taxHistoryHeaderYear);
    }
    // Only reached by a break; the id becomes its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
