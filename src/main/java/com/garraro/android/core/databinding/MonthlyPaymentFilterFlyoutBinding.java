/*
 * Gives typed access to the monthly_payment_filter_flyout layout: a ConstraintLayout root holding
 * three image views, a text view and an inner ConstraintLayout. Inflation feeds into bind, which
 * looks up the five ids in turn. It constructs the binding only if none is missing, and otherwise
 * names the missing one in a NullPointerException.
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

public final class MonthlyPaymentFilterFlyoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flyoutCarrot;

  @NonNull
  public final ImageView flyoutCloseIcon;

  @NonNull
  public final ImageView flyoutIcon;

  @NonNull
  public final TextView flyoutTextTop;

  /**
   * A separate ConstraintLayout found by id inside the root, distinct from rootView, which is the
   * outer container returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout monthlyPaymentFlyoutContent;

  private MonthlyPaymentFilterFlyoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flyoutCarrot, @NonNull ImageView flyoutCloseIcon,
      @NonNull ImageView flyoutIcon, @NonNull TextView flyoutTextTop,
      @NonNull ConstraintLayout monthlyPaymentFlyoutContent) {
    this.rootView = rootView;
    this.flyoutCarrot = flyoutCarrot;
    this.flyoutCloseIcon = flyoutCloseIcon;
    this.flyoutIcon = flyoutIcon;
    this.flyoutTextTop = flyoutTextTop;
    this.monthlyPaymentFlyoutContent = monthlyPaymentFlyoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyPaymentFilterFlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyPaymentFilterFlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the view detached and adds it by hand only when asked, so bind always gets the
    // flyout's root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.monthly_payment_filter_flyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyPaymentFilterFlyoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null. id then names the view that failed,
    // checked in the order carrot, close icon, icon, text, content.
    missingId: {
      id = R.id.flyout_carrot;
      ImageView flyoutCarrot = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCarrot == null) {
        break missingId;
      }

      id = R.id.flyout_close_icon;
      ImageView flyoutCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCloseIcon == null) {
        break missingId;
      }

      id = R.id.flyout_icon;
      ImageView flyoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (flyoutIcon == null) {
        break missingId;
      }

      id = R.id.flyout_text_top;
      TextView flyoutTextTop = ViewBindings.findChildViewById(rootView, id);
      if (flyoutTextTop == null) {
        break missingId;
      }

      id = R.id.monthly_payment_flyout_content;
      ConstraintLayout monthlyPaymentFlyoutContent = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentFlyoutContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new MonthlyPaymentFilterFlyoutBinding((ConstraintLayout) rootView, flyoutCarrot,
          flyoutCloseIcon, flyoutIcon, flyoutTextTop, monthlyPaymentFlyoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
