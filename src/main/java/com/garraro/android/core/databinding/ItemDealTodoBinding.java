/*
 * Wraps the deal to-do card, a ConstraintLayout holding title, description, date and appointment
 * detail text views, an appointment icon, and a ProgressButton named doneButton. Both inflate
 * methods end in bind, which finds the six children in a fixed order and throws on the first
 * missing one, naming its resource. Otherwise it returns a binding with every field set.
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
import com.garraro.android.core.view.ProgressButton;

public final class ItemDealTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDetailsText;

  @NonNull
  public final ImageView appointmentIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Declared as ProgressButton, so the view under R.id.doneButton must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressButton doneButton;

  @NonNull
  public final TextView titleText;

  private ItemDealTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDetailsText, @NonNull ImageView appointmentIcon,
      @NonNull TextView dateText, @NonNull TextView descriptionText,
      @NonNull ProgressButton doneButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appointmentDetailsText = appointmentDetailsText;
    this.appointmentIcon = appointmentIcon;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.doneButton = doneButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card root itself for bind. Attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deal_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealTodoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: when appointmentIcon is missing, appointmentDetailsText has already been found. id
    // is R.id.appointmentIcon at the break, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.appointmentDetailsText;
      TextView appointmentDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsText == null) {
        break missingId;
      }

      id = R.id.appointmentIcon;
      ImageView appointmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentIcon == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ProgressButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ItemDealTodoBinding((ConstraintLayout) rootView, appointmentDetailsText,
          appointmentIcon, dateText, descriptionText, doneButton, titleText);
    }
    // id here always names a view that findChildViewById did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
