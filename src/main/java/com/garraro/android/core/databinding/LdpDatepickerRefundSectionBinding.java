/*
 * Binds the views of the ldp_datepicker_refund_section layout, whose children are inflated
 * straight into a caller-supplied parent, so the parent itself becomes the binding root. inflate
 * adds the layout's children to the parent and hands the parent to bind. bind looks up the
 * wrapper, the Compose section and the header by id, in that order, and builds the binding only if
 * all three are found; otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpDatepickerRefundSectionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is typed as plain View
   * because the children are merged into a container of no fixed type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ldpDatePickerRefundWrapper;

  @NonNull
  public final ComposeView ldpLikelyUnavailableSection;

  @NonNull
  public final TextView listingRemarksSectionHeader;

  private LdpDatepickerRefundSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout ldpDatePickerRefundWrapper,
      @NonNull ComposeView ldpLikelyUnavailableSection,
      @NonNull TextView listingRemarksSectionHeader) {
    this.rootView = rootView;
    this.ldpDatePickerRefundWrapper = ldpDatePickerRefundWrapper;
    this.ldpLikelyUnavailableSection = ldpLikelyUnavailableSection;
    this.listingRemarksSectionHeader = listingRemarksSectionHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpDatepickerRefundSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not enforced at runtime, so this check makes a null parent fail at once with the
    // message "parent" instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so bind searches for the children under parent and the return value is not needed.
    inflater.inflate(R.layout.ldp_datepicker_refund_section, parent);
    return bind(parent);
  }

  @NonNull
  public static LdpDatepickerRefundSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ldp_date_picker_refund_wrapper;
      LinearLayout ldpDatePickerRefundWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ldpDatePickerRefundWrapper == null) {
        break missingId;
      }

      id = R.id.ldp_likely_unavailable_section;
      ComposeView ldpLikelyUnavailableSection = ViewBindings.findChildViewById(rootView, id);
      if (ldpLikelyUnavailableSection == null) {
        break missingId;
      }

      id = R.id.listing_remarks_section_header;
      TextView listingRemarksSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (listingRemarksSectionHeader == null) {
        break missingId;
      }

      return new LdpDatepickerRefundSectionBinding(rootView, ldpDatePickerRefundWrapper,
          ldpLikelyUnavailableSection, listingRemarksSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
