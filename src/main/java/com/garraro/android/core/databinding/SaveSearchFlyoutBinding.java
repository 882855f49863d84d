/*
 * Wraps the save_search_flyout layout in a holder of typed references: its root ConstraintLayout
 * and five child views. Both inflate overloads funnel into bind, which finds each child by id in a
 * fixed order. It then either builds the immutable holder or throws, naming the first id it could
 * not find.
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

public final class SaveSearchFlyoutBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout saveSearchFlyoutContent;

  private SaveSearchFlyoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flyoutCarrot, @NonNull ImageView flyoutCloseIcon,
      @NonNull ImageView flyoutIcon, @NonNull TextView flyoutTextTop,
      @NonNull ConstraintLayout saveSearchFlyoutContent) {
    this.rootView = rootView;
    this.flyoutCarrot = flyoutCarrot;
    this.flyoutCloseIcon = flyoutCloseIcon;
    this.flyoutIcon = flyoutIcon;
    this.flyoutTextTop = flyoutTextTop;
    this.saveSearchFlyoutContent = saveSearchFlyoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchFlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated view gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchFlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root rather than parent, while a given
    // parent still supplies layout params; bind therefore always receives the layout root.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.save_search_flyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchFlyoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor with id still holding the failed
    // lookup, so only the first missing view in this order is reported.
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

      id = R.id.save_search_flyout_content;
      ConstraintLayout saveSearchFlyoutContent = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFlyoutContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new SaveSearchFlyoutBinding((ConstraintLayout) rootView, flyoutCarrot, flyoutCloseIcon,
          flyoutIcon, flyoutTextTop, saveSearchFlyoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
