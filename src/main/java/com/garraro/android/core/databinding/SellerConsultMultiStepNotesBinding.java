/*
 * Binds the notes step layout, a ScrollView root holding an EditText for notes and a TextView, and
 * exposes them as typed fields. Both inflate overloads end in bind, which requires both child ids
 * and then casts the root to ScrollView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SellerConsultMultiStepNotesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText msscNotesField;

  @NonNull
  public final TextView msscNotesResponseTime;

  /**
   * Same ScrollView as rootView, exposed under its own id-based name.
   */
  @NonNull
  public final ScrollView msscNotesView;

  private SellerConsultMultiStepNotesBinding(@NonNull ScrollView rootView,
      @NonNull EditText msscNotesField, @NonNull TextView msscNotesResponseTime,
      @NonNull ScrollView msscNotesView) {
    this.rootView = rootView;
    this.msscNotesField = msscNotesField;
    this.msscNotesResponseTime = msscNotesResponseTime;
    this.msscNotesView = msscNotesView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing notes field stops the block before the response-time view is searched.
    missingId: {
      id = R.id.mssc_notes_field;
      EditText msscNotesField = ViewBindings.findChildViewById(rootView, id);
      if (msscNotesField == null) {
        break missingId;
      }

      id = R.id.mssc_notes_response_time;
      TextView msscNotesResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (msscNotesResponseTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when both children were
      // found.
      ScrollView msscNotesView = (ScrollView) rootView;

      return new SellerConsultMultiStepNotesBinding((ScrollView) rootView, msscNotesField,
          msscNotesResponseTime, msscNotesView);
    }
    // id still holds whichever lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
