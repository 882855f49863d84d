/*
 * Gives typed access to every view in the aaq_video_chat layout, under a ConstraintLayout root, so
 * callers need no repeated lookups. Both inflate methods create the tree and hand it to bind. A
 * tree inflated elsewhere can also be passed to bind directly. bind looks up each required child
 * in a fixed order and builds the instance only when all are present. Otherwise it throws, naming
 * the first absent id. Every field is final and is set once in the private constructor.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class AaqVideoChatBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four groups share one shape: a TextView button, a TextInputEditText field and the
   * TextInputLayout around it. bind requires all twelve of these views.
   */
  @NonNull
  public final TextView googleDuoButton;

  @NonNull
  public final TextInputEditText googleDuoField;

  @NonNull
  public final TextInputLayout googleDuoLayout;

  /**
   * Looked up as a plain View, so only View members are reachable on it without a cast.
   */
  @NonNull
  public final View loadingBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skypeButton;

  @NonNull
  public final TextInputEditText skypeField;

  @NonNull
  public final TextInputLayout skypeLayout;

  /**
   * Held as its own binding rather than a View, which gives typed access to the footer's children.
   */
  @NonNull
  public final MultiStagePrimaryButtonBinding timeSelectionFooter;

  @NonNull
  public final TextView videoTourHeader;

  @NonNull
  public final TextView whatsAppButton;

  @NonNull
  public final TextInputEditText whatsAppField;

  @NonNull
  public final TextInputLayout whatsAppLayout;

  @NonNull
  public final TextView zoomButton;

  @NonNull
  public final TextInputEditText zoomField;

  @NonNull
  public final TextInputLayout zoomLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private AaqVideoChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView googleDuoButton,
      @NonNull TextInputEditText googleDuoField, @NonNull TextInputLayout googleDuoLayout,
      @NonNull View loadingBackground, @NonNull ProgressBar progressBar,
      @NonNull TextView skypeButton, @NonNull TextInputEditText skypeField,
      @NonNull TextInputLayout skypeLayout, @NonNull MultiStagePrimaryButtonBinding timeSelectionFooter,
      @NonNull TextView videoTourHeader, @NonNull TextView whatsAppButton,
      @NonNull TextInputEditText whatsAppField, @NonNull TextInputLayout whatsAppLayout,
      @NonNull TextView zoomButton, @NonNull TextInputEditText zoomField,
      @NonNull TextInputLayout zoomLayout) {
    this.rootView = rootView;
    this.googleDuoButton = googleDuoButton;
    this.googleDuoField = googleDuoField;
    this.googleDuoLayout = googleDuoLayout;
    this.loadingBackground = loadingBackground;
    this.progressBar = progressBar;
    this.skypeButton = skypeButton;
    this.skypeField = skypeField;
    this.skypeLayout = skypeLayout;
    this.timeSelectionFooter = timeSelectionFooter;
    this.videoTourHeader = videoTourHeader;
    this.whatsAppButton = whatsAppButton;
    this.whatsAppField = whatsAppField;
    this.whatsAppLayout = whatsAppLayout;
    this.zoomButton = zoomButton;
    this.zoomField = zoomField;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaqVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied. Use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root and not the
    // parent. parent is still passed so the root gets layout params from it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.aaq_video_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaqVideoChatBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when the block is left early it still holds the id that
    // was not found, and that id is the one reported.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the throw below. Only a full
    // pass with every view found reaches the return.
    missingId: {
      id = R.id.googleDuoButton;
      TextView googleDuoButton = ViewBindings.findChildViewById(rootView, id);
      if (googleDuoButton == null) {
        break missingId;
      }

      id = R.id.googleDuoField;
      TextInputEditText googleDuoField = ViewBindings.findChildViewById(rootView, id);
      if (googleDuoField == null) {
        break missingId;
      }

      id = R.id.googleDuoLayout;
      TextInputLayout googleDuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleDuoLayout == null) {
        break missingId;
      }

      id = R.id.loading_background;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skypeButton;
      TextView skypeButton = ViewBindings.findChildViewById(rootView, id);
      if (skypeButton == null) {
        break missingId;
      }

      id = R.id.skypeField;
      TextInputEditText skypeField = ViewBindings.findChildViewById(rootView, id);
      if (skypeField == null) {
        break missingId;
      }

      id = R.id.skypeLayout;
      TextInputLayout skypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (skypeLayout == null) {
        break missingId;
      }

      id = R.id.time_selection_footer;
      // The footer is first checked for presence as a plain View and only then wrapped in its own
      // binding type.
      View timeSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionFooter == null) {
        break missingId;
      }
      MultiStagePrimaryButtonBinding binding_timeSelectionFooter = MultiStagePrimaryButtonBinding.bind(timeSelectionFooter);

      id = R.id.videoTourHeader;
      TextView videoTourHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoTourHeader == null) {
        break missingId;
      }

      id = R.id.whatsAppButton;
      TextView whatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }

      id = R.id.whatsAppField;
      TextInputEditText whatsAppField = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppField == null) {
        break missingId;
      }

      id = R.id.whatsAppLayout;
      TextInputLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      id = R.id.zoomButton;
      TextView zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }

      id = R.id.zoomField;
      TextInputEditText zoomField = ViewBindings.findChildViewById(rootView, id);
      if (zoomField == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      TextInputLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AaqVideoChatBinding((ConstraintLayout) rootView, googleDuoButton, googleDuoField,
          googleDuoLayout, loadingBackground, progressBar, skypeButton, skypeField, skypeLayout,
          binding_timeSelectionFooter, videoTourHeader, whatsAppButton, whatsAppField, whatsAppLayout,
          zoomButton, zoomField, zoomLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the first
    // five views exist but skypeButton does not, id still equals R.id.skypeButton and the message
    // ends with that name. This local shares the label's spelling, which Java allows because
    // labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
