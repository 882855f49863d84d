/*
 * Binds the disabled_filters_flyout resource, a LinearLayout root containing a ConstraintLayout, a
 * TextView, an ImageView and an ImageButton. The inflate overloads create the tree detached,
 * attach it to parent only on request and pass it to bind. bind checks the four children in a
 * fixed order, builds the holder once all are found and otherwise throws NullPointerException
 * naming the first missing ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DisabledFiltersFlyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up by ID below the root, so it is separate from the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout disabledFilterFlyoutTooltip;

  @NonNull
  public final TextView flyoutBody;

  @NonNull
  public final ImageView flyoutCarrot;

  @NonNull
  public final ImageButton flyoutCloseIcon;

  private DisabledFiltersFlyoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout disabledFilterFlyoutTooltip, @NonNull TextView flyoutBody,
      @NonNull ImageView flyoutCarrot, @NonNull ImageButton flyoutCloseIcon) {
    this.rootView = rootView;
    this.disabledFilterFlyoutTooltip = disabledFilterFlyoutTooltip;
    this.flyoutBody = flyoutBody;
    this.flyoutCarrot = flyoutCarrot;
    this.flyoutCloseIcon = flyoutCloseIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabledFiltersFlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination in which a null parent
    // is accepted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabledFiltersFlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disabled_filters_flyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabledFiltersFlyoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Worked order: a layout lacking both flyout_carrot and flyout_close_icon fails at
      // flyout_carrot, because id is overwritten before each lookup and the break leaves it at the
      // failing one.
      id = R.id.disabled_filter_flyout_tooltip;
      ConstraintLayout disabledFilterFlyoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (disabledFilterFlyoutTooltip == null) {
        break missingId;
      }

      id = R.id.flyout_body;
      TextView flyoutBody = ViewBindings.findChildViewById(rootView, id);
      if (flyoutBody == null) {
        break missingId;
      }

      id = R.id.flyout_carrot;
      ImageView flyoutCarrot = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCarrot == null) {
        break missingId;
      }

      id = R.id.flyout_close_icon;
      ImageButton flyoutCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCloseIcon == null) {
        break missingId;
      }

      // Construction needs all four children; the LinearLayout cast throws ClassCastException for
      // any other root type.
      return new DisabledFiltersFlyoutBinding((LinearLayout) rootView,
          disabledFilterFlyoutTooltip, flyoutBody, flyoutCarrot, flyoutCloseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
