/*
 * Holds typed references to the views of a form layout: a ConstraintLayout root with four text
 * input edit fields, two TextInputLayouts, two image buttons, two text views and a LinearLayout.
 * Both inflate overloads build the hierarchy and pass its root to bind. bind looks up all eleven
 * children by id in a fixed order and stops at the first one that is absent. A binding is only
 * constructed once every lookup succeeds, so each public field is non-null for the object's
 * lifetime; a missing view instead raises NullPointerException naming its id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

/**
 * Instances come only from bind, because the constructor is private; the views stay part of the
 * inflated hierarchy and this object just keeps references to them.
 */
public final class FragmentIdologyBasicInfoFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's top view to ConstraintLayout, so the XML root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText birthdayField;

  @NonNull
  public final ImageButton birthdayHelpButton;

  @NonNull
  public final TextInputEditText cityField;

  /**
   * A TextInputLayout, which is separate from the cityField edit text; hint and error display
   * belong to this type, and entered text belongs to the edit field.
   */
  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final LinearLayout cityZipLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageButton idologyBasicInfoHelp;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextInputEditText postalCodeField;

  @NonNull
  public final TextInputEditText streetField;

  @NonNull
  public final TextInputLayout streetInput;

  private FragmentIdologyBasicInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthdayField, @NonNull ImageButton birthdayHelpButton,
      @NonNull TextInputEditText cityField, @NonNull TextInputLayout cityInput,
      @NonNull LinearLayout cityZipLayout, @NonNull TextView header,
      @NonNull ImageButton idologyBasicInfoHelp, @NonNull TextView infoText,
      @NonNull TextInputEditText postalCodeField, @NonNull TextInputEditText streetField,
      @NonNull TextInputLayout streetInput) {
    this.rootView = rootView;
    this.birthdayField = birthdayField;
    this.birthdayHelpButton = birthdayHelpButton;
    this.cityField = cityField;
    this.cityInput = cityInput;
    this.cityZipLayout = cityZipLayout;
    this.header = header;
    this.idologyBasicInfoHelp = idologyBasicInfoHelp;
    this.infoText = infoText;
    this.postalCodeField = postalCodeField;
    this.streetField = streetField;
    this.streetInput = streetInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdologyBasicInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to build LayoutParams
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdologyBasicInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent while
    // leaving the root detached. Attaching by hand below means bind always gets the layout's own
    // root and not the parent, which inflate would return if attach were true.
    View root = inflater.inflate(R.layout.fragment_idology_basic_info_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdologyBasicInfoFormBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order, so only the first missing view is reported. For example,
      // if both cityField and header are absent, the block breaks at cityField and the message
      // names cityField.
      id = R.id.birthdayField;
      // The generic return type makes this an implicit cast. A view with this id but of another
      // class throws ClassCastException here rather than producing the missing-view error.
      TextInputEditText birthdayField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayField == null) {
        break missingId;
      }

      id = R.id.birthdayHelpButton;
      ImageButton birthdayHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (birthdayHelpButton == null) {
        break missingId;
      }

      id = R.id.cityField;
      TextInputEditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityZipLayout;
      LinearLayout cityZipLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityZipLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.idologyBasicInfoHelp;
      ImageButton idologyBasicInfoHelp = ViewBindings.findChildViewById(rootView, id);
      if (idologyBasicInfoHelp == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.postalCodeField;
      TextInputEditText postalCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeField == null) {
        break missingId;
      }

      id = R.id.streetField;
      TextInputEditText streetField = ViewBindings.findChildViewById(rootView, id);
      if (streetField == null) {
        break missingId;
      }

      id = R.id.streetInput;
      TextInputLayout streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentIdologyBasicInfoFormBinding((ConstraintLayout) rootView, birthdayField,
          birthdayHelpButton, cityField, cityInput, cityZipLayout, header, idologyBasicInfoHelp,
          infoText, postalCodeField, streetField, streetInput);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
