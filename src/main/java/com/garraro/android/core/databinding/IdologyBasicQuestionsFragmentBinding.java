/*
 * Gives typed access to the views of one form layout whose LinearLayout root holds a button, a
 * header TextView, six EditText fields and a Spinner. An instance comes either from inflate, which
 * builds the view tree from the layout resource and passes it to bind, or from bind called on a
 * tree the caller already has. bind looks up all nine children by id in a fixed order and only
 * then calls the private constructor, so every binding it returns holds non-null references. The
 * first id that cannot be found stops the lookups and raises a NullPointerException that names it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class IdologyBasicQuestionsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBasicQuestionsButton;

  @NonNull
  public final TextView idVerificationAddressHeader;

  @NonNull
  public final EditText idVerificationCity;

  @NonNull
  public final EditText idVerificationDob;

  @NonNull
  public final EditText idVerificationFirstName;

  @NonNull
  public final EditText idVerificationLastName;

  @NonNull
  public final Spinner idVerificationState;

  @NonNull
  public final EditText idVerificationStreetAddress;

  @NonNull
  public final EditText idVerificationZipCode;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor stores the references without checking them again.
   */
  private IdologyBasicQuestionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button idBasicQuestionsButton, @NonNull TextView idVerificationAddressHeader,
      @NonNull EditText idVerificationCity, @NonNull EditText idVerificationDob,
      @NonNull EditText idVerificationFirstName, @NonNull EditText idVerificationLastName,
      @NonNull Spinner idVerificationState, @NonNull EditText idVerificationStreetAddress,
      @NonNull EditText idVerificationZipCode) {
    this.rootView = rootView;
    this.idBasicQuestionsButton = idBasicQuestionsButton;
    this.idVerificationAddressHeader = idVerificationAddressHeader;
    this.idVerificationCity = idVerificationCity;
    this.idVerificationDob = idVerificationDob;
    this.idVerificationFirstName = idVerificationFirstName;
    this.idVerificationLastName = idVerificationLastName;
    this.idVerificationState = idVerificationState;
    this.idVerificationStreetAddress = idVerificationStreetAddress;
    this.idVerificationZipCode = idVerificationZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a hierarchy
   * itself; without a parent, LayoutInflater has none to build the root's layout params from.
   */
  @NonNull
  public static IdologyBasicQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdologyBasicQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a parent, when given, only supplies layout params, and
    // attaching is done explicitly below so the same path serves both cases.
    View root = inflater.inflate(R.layout.idology_basic_questions_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static IdologyBasicQuestionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and falling through
    // to the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that id is reported; a later
      // missing view shows up only once the earlier one is present.
      id = R.id.id_basic_questions_button;
      Button idBasicQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (idBasicQuestionsButton == null) {
        break missingId;
      }

      id = R.id.id_verification_address_header;
      TextView idVerificationAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationAddressHeader == null) {
        break missingId;
      }

      id = R.id.id_verification_city;
      EditText idVerificationCity = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationCity == null) {
        break missingId;
      }

      id = R.id.id_verification_dob;
      EditText idVerificationDob = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationDob == null) {
        break missingId;
      }

      id = R.id.id_verification_first_name;
      EditText idVerificationFirstName = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationFirstName == null) {
        break missingId;
      }

      id = R.id.id_verification_last_name;
      EditText idVerificationLastName = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationLastName == null) {
        break missingId;
      }

      id = R.id.id_verification_state;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // that is not a Spinner gives a ClassCastException, not the missing-view error.
      Spinner idVerificationState = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationState == null) {
        break missingId;
      }

      id = R.id.id_verification_street_address;
      EditText idVerificationStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationStreetAddress == null) {
        break missingId;
      }

      id = R.id.id_verification_zip_code;
      EditText idVerificationZipCode = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationZipCode == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; a tree with the right child ids
      // but a different root type fails here with a ClassCastException.
      return new IdologyBasicQuestionsFragmentBinding((LinearLayout) rootView, idBasicQuestionsButton,
          idVerificationAddressHeader, idVerificationCity, idVerificationDob, idVerificationFirstName,
          idVerificationLastName, idVerificationState, idVerificationStreetAddress,
          idVerificationZipCode);
    }
    // Example: if the zip-code field is absent, id is R.id.id_verification_zip_code at the break,
    // and getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
