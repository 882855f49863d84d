/*
 * Binds the deal_card layout, whose views are inflated straight into a container supplied by the
 * caller rather than under a root of their own. inflate requires that parent, adds the layout's
 * views to it and then binds the parent itself, so getRoot returns the caller's container typed as
 * a plain View. bind looks up four required children and throws NullPointerException naming the
 * first missing ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DealCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button dealRoomButton;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final Space spacer;

  private DealCardBinding(@NonNull View rootView, @NonNull TextView dateText,
      @NonNull Button dealRoomButton, @NonNull TextView nextStepText, @NonNull Space spacer) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dealRoomButton = dealRoomButton;
    this.nextStepText = nextStepText;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DealCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent: without a container the layout has nowhere to be
    // inflated, so a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because parent is the root to bind.
    inflater.inflate(R.layout.deal_card, parent);
    return bind(parent);
  }

  @NonNull
  public static DealCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dealRoomButton;
      Button dealRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (dealRoomButton == null) {
        break missingId;
      }

      id = R.id.nextStepText;
      TextView nextStepText = ViewBindings.findChildViewById(rootView, id);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View holding these four IDs among its children can be
      // bound.
      return new DealCardBinding(rootView, dateText, dealRoomButton, nextStepText, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
