/*
 * Inflates the item_ldp_property_history_tab layout and binds five child views, a
 * ConstraintLayout, two Buttons and two LinearLayouts, to public final fields beside a FrameLayout
 * root. Both inflate overloads end in bind. bind looks up every id under the root and either
 * builds the whole object through the private constructor or throws, so a caller never gets an
 * instance with a missing view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemLdpPropertyHistoryTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ldpPropertyHistoryTabs;

  @NonNull
  public final Button ldpSaleHistoryTab;

  @NonNull
  public final LinearLayout ldpSaleHistoryTabContainer;

  @NonNull
  public final Button ldpTaxHistoryTab;

  @NonNull
  public final LinearLayout ldpTaxHistoryTabContainer;

  private ItemLdpPropertyHistoryTabBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ldpPropertyHistoryTabs, @NonNull Button ldpSaleHistoryTab,
      @NonNull LinearLayout ldpSaleHistoryTabContainer, @NonNull Button ldpTaxHistoryTab,
      @NonNull LinearLayout ldpTaxHistoryTabContainer) {
    this.rootView = rootView;
    this.ldpPropertyHistoryTabs = ldpPropertyHistoryTabs;
    this.ldpSaleHistoryTab = ldpSaleHistoryTab;
    this.ldpSaleHistoryTabContainer = ldpSaleHistoryTabContainer;
    this.ldpTaxHistoryTab = ldpTaxHistoryTab;
    this.ldpTaxHistoryTabContainer = ldpTaxHistoryTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemLdpPropertyHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpPropertyHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    // Attaching is done by hand below, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_ldp_property_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpPropertyHistoryTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order. On the first null, break skips the return while id still holds
    // that lookup's id. If ldp_sale_history_tab were absent, the exception would name it and the
    // last three ids would never be tried.
    missingId: {
      id = R.id.ldp_property_history_tabs;
      ConstraintLayout ldpPropertyHistoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (ldpPropertyHistoryTabs == null) {
        break missingId;
      }

      id = R.id.ldp_sale_history_tab;
      Button ldpSaleHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (ldpSaleHistoryTab == null) {
        break missingId;
      }

      id = R.id.ldp_sale_history_tab_container;
      LinearLayout ldpSaleHistoryTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (ldpSaleHistoryTabContainer == null) {
        break missingId;
      }

      id = R.id.ldp_tax_history_tab;
      Button ldpTaxHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (ldpTaxHistoryTab == null) {
        break missingId;
      }

      id = R.id.ldp_tax_history_tab_container;
      LinearLayout ldpTaxHistoryTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (ldpTaxHistoryTabContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException here.
      return new ItemLdpPropertyHistoryTabBinding((FrameLayout) rootView, ldpPropertyHistoryTabs,
          ldpSaleHistoryTab, ldpSaleHistoryTabContainer, ldpTaxHistoryTab,
          ldpTaxHistoryTabContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
