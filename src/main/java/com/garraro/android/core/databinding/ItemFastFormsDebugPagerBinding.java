/*
 * Binds a debug pager layout, giving direct access to its next and previous buttons under a
 * ConstraintLayout root. Inflate creates the view tree and passes it to bind, which resolves both
 * buttons by id. If either button is absent, bind throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemFastFormsDebugPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pagerNextButton;

  @NonNull
  public final Button pagerPreviousButton;

  private ItemFastFormsDebugPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pagerNextButton, @NonNull Button pagerPreviousButton) {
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
    View root = inflater.inflate(R.layout.item_fast_forms_debug_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsDebugPagerBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value is still readable after a break, where it
    // identifies which lookup failed.
    int id;
    missingId: {
      id = R.id.pagerNextButton;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing there has the id.
      Button pagerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (pagerNextButton == null) {
        break missingId;
      }

      id = R.id.pagerPreviousButton;
      Button pagerPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreviousButton == null) {
        break missingId;
      }

      return new ItemFastFormsDebugPagerBinding((ConstraintLayout) rootView, pagerNextButton,
          pagerPreviousButton);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/pagerPreviousButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
