/*
 * Wraps the saved_search_card layout: a CardView root holding two image buttons, a button, two
 * text views, a map frame, a MapView and a ComposeView. inflate produces the layout root and hands
 * it to bind, which checks the eight required children in turn. It either returns the filled
 * holder or throws NullPointerException naming the first absent id. The holder only stores
 * references and configures none of the views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;

public final class SavedSearchCardBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, whose CardView return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final FrameLayout previewMapFrame;

  @NonNull
  public final MapView previewMapView;

  @NonNull
  public final Button runButton;

  @NonNull
  public final ComposeView savedSearchComposeView;

  @NonNull
  public final TextView titleTextView;

  private SavedSearchCardBinding(@NonNull CardView rootView, @NonNull ImageButton deleteButton,
      @NonNull TextView descriptionTextView, @NonNull ImageButton editButton,
      @NonNull FrameLayout previewMapFrame, @NonNull MapView previewMapView,
      @NonNull Button runButton, @NonNull ComposeView savedSearchComposeView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.descriptionTextView = descriptionTextView;
    this.editButton = editButton;
    this.previewMapFrame = previewMapFrame;
    this.previewMapView = previewMapView;
    this.runButton = runButton;
    this.savedSearchComposeView = savedSearchComposeView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the card
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself; the optional parent only lends
    // layout params. The explicit addView then attaches when asked, and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.saved_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the constructor with id left at the failing lookup. Example: if
    // deleteButton and runButton are both absent, checking stops at deleteButton and only that
    // name appears in the message.
    missingId: {
      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.previewMapFrame;
      FrameLayout previewMapFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewMapFrame == null) {
        break missingId;
      }

      id = R.id.previewMapView;
      MapView previewMapView = ViewBindings.findChildViewById(rootView, id);
      if (previewMapView == null) {
        break missingId;
      }

      id = R.id.runButton;
      Button runButton = ViewBindings.findChildViewById(rootView, id);
      if (runButton == null) {
        break missingId;
      }

      id = R.id.savedSearchComposeView;
      ComposeView savedSearchComposeView = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchComposeView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast then throws ClassCastException if
      // the root is not a CardView.
      return new SavedSearchCardBinding((CardView) rootView, deleteButton, descriptionTextView,
          editButton, previewMapFrame, previewMapView, runButton, savedSearchComposeView,
          titleTextView);
    }
    // getResourceName turns the numeric id into package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
