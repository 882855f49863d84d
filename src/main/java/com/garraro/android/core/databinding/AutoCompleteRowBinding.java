/*
 * Binds the auto_complete_row layout: a RelativeLayout row with title, subtitle, jewel and notify
 * texts and a bottom divider. inflate builds the tree and passes its root to bind. bind looks up
 * five children in order and throws with the name of the first one missing. The row root is
 * exposed twice, through getRoot and as autoCompleteRow.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AutoCompleteRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoCompleteJewelText;

  @NonNull
  public final TextView autoCompleteNotifyText;

  @NonNull
  public final RelativeLayout autoCompleteRow;

  /**
   * Typed only as View, because bind requests no narrower type for the divider. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View autoCompleteRowBottomDivider;

  @NonNull
  public final TextView autoCompleteRowSubTitle;

  @NonNull
  public final TextView autoCompleteRowTitle;

  private AutoCompleteRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoCompleteJewelText, @NonNull TextView autoCompleteNotifyText,
      @NonNull RelativeLayout autoCompleteRow, @NonNull View autoCompleteRowBottomDivider,
      @NonNull TextView autoCompleteRowSubTitle, @NonNull TextView autoCompleteRowTitle) {
    this.rootView = rootView;
    this.autoCompleteJewelText = autoCompleteJewelText;
    this.autoCompleteNotifyText = autoCompleteNotifyText;
    this.autoCompleteRow = autoCompleteRow;
    this.autoCompleteRowBottomDivider = autoCompleteRowBottomDivider;
    this.autoCompleteRowSubTitle = autoCompleteRowSubTitle;
    this.autoCompleteRowTitle = autoCompleteRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation; attaching happens below, on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.auto_complete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteRowBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // Order of lookups: jewel text, notify text, bottom divider, subtitle, title. The root is cast
    // between the second and third lookups, which does not change which id is reported.
    missingId: {
      id = R.id.auto_complete_jewel_text;
      TextView autoCompleteJewelText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteJewelText == null) {
        break missingId;
      }

      id = R.id.auto_complete_notify_text;
      TextView autoCompleteNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteNotifyText == null) {
        break missingId;
      }

      // Cast rather than searched, since child lookup never returns the root. A root that is not a
      // RelativeLayout throws ClassCastException here, before the divider lookup runs.
      RelativeLayout autoCompleteRow = (RelativeLayout) rootView;

      id = R.id.auto_complete_row_bottom_divider;
      View autoCompleteRowBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRowBottomDivider == null) {
        break missingId;
      }

      id = R.id.auto_complete_row_sub_title;
      TextView autoCompleteRowSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRowSubTitle == null) {
        break missingId;
      }

      id = R.id.auto_complete_row_title;
      TextView autoCompleteRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRowTitle == null) {
        break missingId;
      }

      return new AutoCompleteRowBinding((RelativeLayout) rootView, autoCompleteJewelText,
          autoCompleteNotifyText, autoCompleteRow, autoCompleteRowBottomDivider,
          autoCompleteRowSubTitle, autoCompleteRowTitle);
    }
    // Example: a row layout with every view but auto_complete_row_sub_title fails on the fourth
    // lookup, and the message names that subtitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
