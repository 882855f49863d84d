/*
 * Inflates or wraps the debug pager row and exposes its next and previous buttons. Each inflate
 * overload ends in bind, which resolves pagerNextButton and then pagerPreviousButton by id and
 * throws a NullPointerException naming the first one missing. A returned binding thus always has
 * both buttons, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * Binds item_fast_forms_debug_pager.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsDebugPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pagerNextButton;

  @NonNull
  public final Button pagerPreviousButton;

  /**
   * Private; instances come only from bind after both lookups succeed.
   */
  private ItemFastFormsDebugPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button pagerNextButton, @NonNull Button pagerPreviousButton) {
    this.rootView = rootView;
    this.pagerNextButton = pagerNextButton;
    this.pagerPreviousButton = pagerPreviousButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsDebugPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsDebugPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand below; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fast_forms_debug_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsDebugPagerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, a missing pagerPreviousButton with a present
    // pagerNextButton leaves id at R.id.pagerPreviousButton for the message.
    missingId: {
      id = R.id.pagerNextButton;
      Button pagerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (pagerNextButton == null) {
        break missingId;
      }

      id = R.id.pagerPreviousButton;
      Button pagerPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreviousButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemFastFormsDebugPagerBinding((ConstraintLayout) rootView, pagerNextButton, pagerPreviousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
