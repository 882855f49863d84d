/*
 * Binds the name step layout: a ScrollView root holding a title, a subtitle and two Material text
 * inputs, each wrapped in its own TextInputLayout. Both inflate overloads end in bind, which looks
 * up six views by id in a fixed order and builds the binding only if all six are present. The
 * fragment binding calls this bind on its name include, so a failure here also fails that larger
 * bind.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class SellerConsultMultiStepNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The editable first-name field; the TextInputLayout around it is held separately in
   * msscFirstNameWrapper.
   */
  @NonNull
  public final TextInputEditText msscFirstName;

  @NonNull
  public final TextInputLayout msscFirstNameWrapper;

  @NonNull
  public final TextInputEditText msscLastName;

  @NonNull
  public final TextInputLayout msscLastNameWrapper;

  @NonNull
  public final TextView msscNameSubtitle;

  @NonNull
  public final TextView msscNameTitle;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final ScrollView msscNameView;

  private SellerConsultMultiStepNameBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText msscFirstName, @NonNull TextInputLayout msscFirstNameWrapper,
      @NonNull TextInputEditText msscLastName, @NonNull TextInputLayout msscLastNameWrapper,
      @NonNull TextView msscNameSubtitle, @NonNull TextView msscNameTitle,
      @NonNull ScrollView msscNameView) {
    this.rootView = rootView;
    this.msscFirstName = msscFirstName;
    this.msscFirstNameWrapper = msscFirstNameWrapper;
    this.msscLastName = msscLastName;
    this.msscLastNameWrapper = msscLastNameWrapper;
    this.msscNameSubtitle = msscNameSubtitle;
    this.msscNameTitle = msscNameTitle;
    this.msscNameView = msscNameView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false uses parent only for layout params; the addView below attaches when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first missing id ends the block, so only that id is reported even when several are
    // absent.
    missingId: {
      id = R.id.mssc_first_name;
      // A view with this id but of another class throws ClassCastException here, not the
      // missing-view error.
      TextInputEditText msscFirstName = ViewBindings.findChildViewById(rootView, id);
      if (msscFirstName == null) {
        break missingId;
      }

      id = R.id.mssc_first_name_wrapper;
      TextInputLayout msscFirstNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msscFirstNameWrapper == null) {
        break missingId;
      }

      id = R.id.mssc_last_name;
      TextInputEditText msscLastName = ViewBindings.findChildViewById(rootView, id);
      if (msscLastName == null) {
        break missingId;
      }

      id = R.id.mssc_last_name_wrapper;
      TextInputLayout msscLastNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msscLastNameWrapper == null) {
        break missingId;
      }

      id = R.id.mssc_name_subtitle;
      TextView msscNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (msscNameSubtitle == null) {
        break missingId;
      }

      id = R.id.mssc_name_title;
      TextView msscNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (msscNameTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type is detected.
      ScrollView msscNameView = (ScrollView) rootView;

      return new SellerConsultMultiStepNameBinding((ScrollView) rootView, msscFirstName,
          msscFirstNameWrapper, msscLastName, msscLastNameWrapper, msscNameSubtitle, msscNameTitle,
          msscNameView);
    }
    // Turns the failed numeric id into its resource name for the message; e.g. when only
    // mssc_last_name_wrapper is absent, the first three lookups pass and that wrapper's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
