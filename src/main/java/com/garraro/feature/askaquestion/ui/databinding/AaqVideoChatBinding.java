/*
 * Holds typed references to the views of the aaq_video_chat layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id, wraps the time_selection_footer child in its own
 * MultiStagePrimaryButtonBinding, and passes all of them to the private constructor. A binding is
 * built only when all seventeen references are found; if a child is missing, bind throws instead
 * of returning. Callers reach the root through getRoot and the children through the public final
 * fields.
 */
package com.garraro.feature.askaquestion.ui.databinding;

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
import com.garraro.feature.askaquestion.ui.R;

public final class AaqVideoChatBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView googleDuoButton;

  @NonNull
  public final TextInputEditText googleDuoField;

  @NonNull
  public final TextInputLayout googleDuoLayout;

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
   * A nested binding over the included footer child rather than a plain view. Its own
   * primary_button and spinner children are checked when bind builds it.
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

  private AaqVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView googleDuoButton, @NonNull TextInputEditText googleDuoField,
      @NonNull TextInputLayout googleDuoLayout, @NonNull View loadingBackground,
      @NonNull ProgressBar progressBar, @NonNull TextView skypeButton,
      @NonNull TextInputEditText skypeField, @NonNull TextInputLayout skypeLayout,
      @NonNull MultiStagePrimaryButtonBinding timeSelectionFooter,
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

  /**
   * With no parent, the inflated root is not attached, and the layout params written on the XML
   * root have no container to be resolved against.
   */
  @NonNull
  public static AaqVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root itself. With true it would return
    // the parent, and bind would then search from the wrong view. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.aaq_video_chat, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, such as a fragment's content view.
   * ViewBindings.findChildViewById looks each id up beneath that root.
   */
  @NonNull
  public static AaqVideoChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // was not found. The checks run in the order written here, so only the first absent view is
    // reported even if several are missing.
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

      // The footer is looked up as a plain View and only bound once it is known to exist.
      id = R.id.time_selection_footer;
      View timeSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionFooter == null) {
        break missingId;
      }
      // A footer that lacks its own children makes MultiStagePrimaryButtonBinding.bind throw its
      // own NullPointerException. A footer that is not a LinearLayout makes it throw a
      // ClassCastException. Either way the exception leaves here without going through the message
      // built below.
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

      // The root is cast only after every child is found. So a root of the wrong type that is also
      // missing a child reports the missing child first.
      return new AaqVideoChatBinding((ConstraintLayout) rootView, googleDuoButton, googleDuoField,
          googleDuoLayout, loadingBackground, progressBar, skypeButton, skypeField, skypeLayout,
          binding_timeSelectionFooter, videoTourHeader, whatsAppButton, whatsAppField,
          whatsAppLayout, zoomButton, zoomField, zoomLayout);
    }
    // getResourceName turns the int id into its full resource name. For example, if zoomField is
    // the first absent view, the message ends with that id's resource name, which has zoomField as
    // its entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
