/*
 * Holds typed references to the public_records_view layout: a FrameLayout root that contains a
 * ComposeView and a TableLayout. inflate creates the layout unattached, optionally adds it to
 * parent, and passes the root to bind. bind looks up both children by id and throws with the
 * resource name of the first one that is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class PublicRecordsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Compose host view found under the actionBarGradient id; this class puts no content into
   * it.
   */
  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final TableLayout publicRecordsTable;

  private PublicRecordsViewBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull TableLayout publicRecordsTable) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.publicRecordsTable = publicRecordsTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRecordsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRecordsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.public_records_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRecordsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      ComposeView actionBarGradient;
      // If both children are absent, the error names actionBarGradient, because the search stops
      // at the first miss.
      id = R.id.actionBarGradient;
      actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      TableLayout publicRecordsTable;
      id = R.id.public_records_table;
      publicRecordsTable = ViewBindings.findChildViewById(rootView, id);
      if (publicRecordsTable == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new PublicRecordsViewBinding((FrameLayout) rootView, actionBarGradient,
          publicRecordsTable);
    }
    // id still holds the last id tried, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
