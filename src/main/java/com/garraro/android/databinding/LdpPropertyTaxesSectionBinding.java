/*
 * Binds the ldp_property_taxes_section layout, made of a LinearLayout root and nine child views: a
 * no-data text, a loading shimmer, a table, a section header and year, land, additions and total
 * text fields. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all nine are found. If any is
 * missing, bind throws a NullPointerException naming the resource of the first id that failed, so
 * a layout edit that drops or renames one of these views shows up at bind time. The binding keeps
 * the views it found and holds no other state.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;

public final class LdpPropertyTaxesSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, the same object as rootView, rather than a separate child.
   */
  @NonNull
  public final LinearLayout ldpPropertyTaxesLayout;

  @NonNull
  public final TextView ldpPropertyTaxesNoData;

  @NonNull
  public final LazyLoadingShimmer ldpPropertyTaxesShimmer;

  @NonNull
  public final TableLayout ldpPropertyTaxesTable;

  @NonNull
  public final TextView propertyTaxesAdditionsValue;

  @NonNull
  public final TextView propertyTaxesLandValue;

  @NonNull
  public final TextView propertyTaxesSectionHeader;

  @NonNull
  public final TextView propertyTaxesTotalValue;

  @NonNull
  public final TextView propertyTaxesYearLabel;

  @NonNull
  public final TextView propertyTaxesYearValue;

  private LdpPropertyTaxesSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ldpPropertyTaxesLayout, @NonNull TextView ldpPropertyTaxesNoData,
      @NonNull LazyLoadingShimmer ldpPropertyTaxesShimmer,
      @NonNull TableLayout ldpPropertyTaxesTable, @NonNull TextView propertyTaxesAdditionsValue,
      @NonNull TextView propertyTaxesLandValue, @NonNull TextView propertyTaxesSectionHeader,
      @NonNull TextView propertyTaxesTotalValue, @NonNull TextView propertyTaxesYearLabel,
      @NonNull TextView propertyTaxesYearValue) {
    this.rootView = rootView;
    this.ldpPropertyTaxesLayout = ldpPropertyTaxesLayout;
    this.ldpPropertyTaxesNoData = ldpPropertyTaxesNoData;
    this.ldpPropertyTaxesShimmer = ldpPropertyTaxesShimmer;
    this.ldpPropertyTaxesTable = ldpPropertyTaxesTable;
    this.propertyTaxesAdditionsValue = propertyTaxesAdditionsValue;
    this.propertyTaxesLandValue = propertyTaxesLandValue;
    this.propertyTaxesSectionHeader = propertyTaxesSectionHeader;
    this.propertyTaxesTotalValue = propertyTaxesTotalValue;
    this.propertyTaxesYearLabel = propertyTaxesYearLabel;
    this.propertyTaxesYearValue = propertyTaxesYearValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpPropertyTaxesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpPropertyTaxesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that it supplies layout params. The root is attached by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ldp_property_taxes_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpPropertyTaxesSectionBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing required child view for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // Returning inside the block skips the error code after it. For example, if the table is
    // missing, the no-data and shimmer lookups succeed, id holds R.id.ldp_property_taxes_table,
    // and the message names that resource.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout ldpPropertyTaxesLayout = (LinearLayout) rootView;
      id = R.id.ldp_property_taxes_no_data;
      // findChildViewById searches the views below rootView. A view found under this id but of
      // another class fails with ClassCastException at this assignment.
      TextView ldpPropertyTaxesNoData = ViewBindings.findChildViewById(rootView, id);
      if (ldpPropertyTaxesNoData == null) {
        break missingId;
      }

      id = R.id.ldp_property_taxes_shimmer;
      LazyLoadingShimmer ldpPropertyTaxesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ldpPropertyTaxesShimmer == null) {
        break missingId;
      }

      id = R.id.ldp_property_taxes_table;
      TableLayout ldpPropertyTaxesTable = ViewBindings.findChildViewById(rootView, id);
      if (ldpPropertyTaxesTable == null) {
        break missingId;
      }

      id = R.id.property_taxes_additions_value;
      TextView propertyTaxesAdditionsValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxesAdditionsValue == null) {
        break missingId;
      }

      id = R.id.property_taxes_land_value;
      TextView propertyTaxesLandValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxesLandValue == null) {
        break missingId;
      }

      id = R.id.property_taxes_section_header;
      TextView propertyTaxesSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxesSectionHeader == null) {
        break missingId;
      }

      id = R.id.property_taxes_total_value;
      TextView propertyTaxesTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxesTotalValue == null) {
        break missingId;
      }

      id = R.id.property_taxes_year_label;
      TextView propertyTaxesYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxesYearLabel == null) {
        break missingId;
      }

      id = R.id.property_taxes_year_value;
      TextView propertyTaxesYearValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxesYearValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The same root object fills both rootView and
      // ldpPropertyTaxesLayout.
      return new LdpPropertyTaxesSectionBinding((LinearLayout) rootView, ldpPropertyTaxesLayout,
          ldpPropertyTaxesNoData, ldpPropertyTaxesShimmer, ldpPropertyTaxesTable,
          propertyTaxesAdditionsValue, propertyTaxesLandValue, propertyTaxesSectionHeader,
          propertyTaxesTotalValue, propertyTaxesYearLabel, propertyTaxesYearValue);
    }
    // Turns the numeric id into its full resource name for the message. When several views are
    // missing, the lookup order above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
