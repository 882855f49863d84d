/*
 * Holds typed references to a CardView-rooted layout with a text view used as a button, a
 * guideline, a headline, an image and a message. bind finds these five children by id in that
 * order and builds the holder. inflate creates the view first and then delegates to bind, so both
 * paths go through the same checks. The first missing child throws a NullPointerException with its
 * resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class GenericCopWidgetTextButtonLeftImageRightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView button;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  private GenericCopWidgetTextButtonLeftImageRightBinding(@NonNull CardView rootView,
      @NonNull TextView button, @NonNull Guideline guideline, @NonNull TextView headline,
      @NonNull ImageView image, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.guideline = guideline;
    this.headline = headline;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCopWidgetTextButtonLeftImageRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCopWidgetTextButtonLeftImageRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.generic_cop_widget_text_button_left_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCopWidgetTextButtonLeftImageRightBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in id.
    int id;
    // Because of the order button, guideline, headline, image, message, the first absent child in
    // that order is the one reported.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new GenericCopWidgetTextButtonLeftImageRightBinding((CardView) rootView, button,
          guideline, headline, image, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
