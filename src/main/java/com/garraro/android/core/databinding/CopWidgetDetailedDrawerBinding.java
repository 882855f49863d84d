/*
 * Wraps an inflated detailed drawer layout and exposes each of its nine children as a final field.
 * The children are a header, body, detail label, detail copy, learn-more copy, image, close icon,
 * and primary and secondary call-to-action views, all in a ConstraintLayout root. inflate builds
 * the layout and hands it to bind. bind looks up the children in a fixed order and either returns
 * a binding holding all of them or throws, naming the first child it could not find. Nothing is
 * cached or observed; callers read and set the views directly.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class CopWidgetDetailedDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copDetailedDrawerBody;

  @NonNull
  public final ImageView copDetailedDrawerClose;

  @NonNull
  public final Button copDetailedDrawerCtaButton;

  @NonNull
  public final TextView copDetailedDrawerDetailCopy;

  @NonNull
  public final TextView copDetailedDrawerDetailLabel;

  @NonNull
  public final TextView copDetailedDrawerHeader;

  @NonNull
  public final ImageView copDetailedDrawerImg;

  @NonNull
  public final TextView copDetailedDrawerLearnMoreCopy;

  @NonNull
  public final TextView copDetailedDrawerSecondaryCtaButton;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private CopWidgetDetailedDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copDetailedDrawerBody, @NonNull ImageView copDetailedDrawerClose,
      @NonNull Button copDetailedDrawerCtaButton, @NonNull TextView copDetailedDrawerDetailCopy,
      @NonNull TextView copDetailedDrawerDetailLabel, @NonNull TextView copDetailedDrawerHeader,
      @NonNull ImageView copDetailedDrawerImg, @NonNull TextView copDetailedDrawerLearnMoreCopy,
      @NonNull TextView copDetailedDrawerSecondaryCtaButton) {
    this.rootView = rootView;
    this.copDetailedDrawerBody = copDetailedDrawerBody;
    this.copDetailedDrawerClose = copDetailedDrawerClose;
    this.copDetailedDrawerCtaButton = copDetailedDrawerCtaButton;
    this.copDetailedDrawerDetailCopy = copDetailedDrawerDetailCopy;
    this.copDetailedDrawerDetailLabel = copDetailedDrawerDetailLabel;
    this.copDetailedDrawerHeader = copDetailedDrawerHeader;
    this.copDetailedDrawerImg = copDetailedDrawerImg;
    this.copDetailedDrawerLearnMoreCopy = copDetailedDrawerLearnMoreCopy;
    this.copDetailedDrawerSecondaryCtaButton = copDetailedDrawerSecondaryCtaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CopWidgetDetailedDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopWidgetDetailedDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view itself, so the parent still supplies
    // layout params while attachment happens only on request. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.cop_widget_detailed_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopWidgetDetailedDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When one comes back null, the break leaves id
    // holding that first missing view, which the message after the block reports.
    missingId: {
      id = R.id.cop_detailed_drawer_body;
      TextView copDetailedDrawerBody = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerBody == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_close;
      ImageView copDetailedDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerClose == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_cta_button;
      Button copDetailedDrawerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerCtaButton == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_detail_copy;
      TextView copDetailedDrawerDetailCopy = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerDetailCopy == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_detail_label;
      TextView copDetailedDrawerDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerDetailLabel == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_header;
      TextView copDetailedDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerHeader == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_img;
      ImageView copDetailedDrawerImg = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerImg == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_learn_more_copy;
      TextView copDetailedDrawerLearnMoreCopy = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerLearnMoreCopy == null) {
        break missingId;
      }

      id = R.id.cop_detailed_drawer_secondary_cta_button;
      TextView copDetailedDrawerSecondaryCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (copDetailedDrawerSecondaryCtaButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root of any other type fails here with a
      // ClassCastException.
      return new CopWidgetDetailedDrawerBinding((ConstraintLayout) rootView,
          copDetailedDrawerBody, copDetailedDrawerClose, copDetailedDrawerCtaButton,
          copDetailedDrawerDetailCopy, copDetailedDrawerDetailLabel, copDetailedDrawerHeader,
          copDetailedDrawerImg, copDetailedDrawerLearnMoreCopy,
          copDetailedDrawerSecondaryCtaButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
