/*
 * Gives typed, non-null access to the views of one auto-complete row (title, subtitle, jewel and
 * notify texts, and a bottom divider) so callers need no findViewById calls. Callers usually go
 * through inflate, which builds the layout and passes its root to bind. bind can also be called on
 * its own for a view that was inflated elsewhere. All references are resolved once in bind and
 * kept in final fields, so the binding stays tied to that one view tree.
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

public final class AutoCompleteRowBpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoCompleteJewelText;

  @NonNull
  public final TextView autoCompleteNotifyText;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than searching
   * the children, so changes made through it also affect getRoot().
   */
  @NonNull
  public final RelativeLayout autoCompleteRow;

  @NonNull
  public final View autoCompleteRowBottomDivider;

  @NonNull
  public final TextView autoCompleteRowSubTitle;

  @NonNull
  public final TextView autoCompleteRowTitle;

  private AutoCompleteRowBpBinding(@NonNull RelativeLayout rootView,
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
  public static AutoCompleteRowBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteRowBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters for the root. When attachToParent is true the root is then added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.auto_complete_row_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteRowBpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID searched for most recently. When the labeled block is left through a
    // break, it therefore names the view that was not found.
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

      // The root is cast rather than looked up. A layout whose root is not a RelativeLayout fails
      // here with ClassCastException, before the divider and title lookups run.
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

      return new AutoCompleteRowBpBinding((RelativeLayout) rootView, autoCompleteJewelText,
          autoCompleteNotifyText, autoCompleteRow, autoCompleteRowBottomDivider,
          autoCompleteRowSubTitle, autoCompleteRowTitle);
    }
    // Reached only through a break. The lookups stop at the first missing view, so a layout
    // lacking both the divider and the title reports only the divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
