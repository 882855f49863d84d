/*
 * Binds the views of the reschedule_tour_dialog_layout layout into one object: the confirm
 * container, the done text, the image, the old and new date and time texts, and the rescheduleCta
 * ComposeView. inflate inflates the layout and passes its root to bind. bind looks up all eight
 * children by ID in field order and returns the binding only when all are present. The root must
 * be a LinearLayout, and the first missing child ends the search with a NullPointerException
 * naming its resource.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class RescheduleTourDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmView;

  @NonNull
  public final TextView doneView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView newDate;

  @NonNull
  public final TextView newTime;

  @NonNull
  public final TextView oldDate;

  @NonNull
  public final TextView oldTime;

  @NonNull
  public final ComposeView rescheduleCta;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private RescheduleTourDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmView, @NonNull TextView doneView, @NonNull ImageView imageView,
      @NonNull TextView newDate, @NonNull TextView newTime, @NonNull TextView oldDate,
      @NonNull TextView oldTime, @NonNull ComposeView rescheduleCta) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.doneView = doneView;
    this.imageView = imageView;
    this.newDate = newDate;
    this.newTime = newTime;
    this.oldDate = oldDate;
    this.oldTime = oldTime;
    this.rescheduleCta = rescheduleCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleTourDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescheduleTourDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout root instead of the parent. Attaching is
    // then done explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reschedule_tour_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescheduleTourDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls to the error code after the block, with
    // id still set to the lookup that failed. For example, if old_time is missing, the first six
    // lookups succeed and the message names old_time.
    missingId: {
      id = R.id.confirm_view;
      LinearLayout confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.done_view;
      TextView doneView = ViewBindings.findChildViewById(rootView, id);
      if (doneView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.new_date;
      TextView newDate = ViewBindings.findChildViewById(rootView, id);
      if (newDate == null) {
        break missingId;
      }

      id = R.id.new_time;
      TextView newTime = ViewBindings.findChildViewById(rootView, id);
      if (newTime == null) {
        break missingId;
      }

      id = R.id.old_date;
      TextView oldDate = ViewBindings.findChildViewById(rootView, id);
      if (oldDate == null) {
        break missingId;
      }

      id = R.id.old_time;
      TextView oldTime = ViewBindings.findChildViewById(rootView, id);
      if (oldTime == null) {
        break missingId;
      }

      id = R.id.reschedule_cta;
      ComposeView rescheduleCta = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleCta == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout. It
      // runs only after all children are found.
      return new RescheduleTourDialogLayoutBinding((LinearLayout) rootView, confirmView, doneView,
          imageView, newDate, newTime, oldDate, oldTime, rescheduleCta);
    }
    // Turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
