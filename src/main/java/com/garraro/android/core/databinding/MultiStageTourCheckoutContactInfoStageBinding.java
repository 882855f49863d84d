/*
 * Gives typed access to the contact-info stage layout: a ScrollView root holding a container and
 * three EditText fields for email, first name and last name. Either inflate overload builds
 * R.layout.multi_stage_tour_checkout_contact_info_stage and passes the root to bind. bind looks up
 * the four children by ID, throws with the name of the first absent one, and otherwise hands them
 * to the private constructor, leaving an object of final references with no other state.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutContactInfoStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contactInfoStageContainer;

  @NonNull
  public final EditText tourCheckoutCustomerEmail;

  @NonNull
  public final EditText tourCheckoutCustomerFirstName;

  @NonNull
  public final EditText tourCheckoutCustomerLastName;

  /**
   * Called only from bind once all four lookups succeeded; the three EditText parameters share a
   * type, so their order must match bind's argument list or fields would point at the wrong
   * inputs.
   */
  private MultiStageTourCheckoutContactInfoStageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contactInfoStageContainer,
      @NonNull EditText tourCheckoutCustomerEmail,
      @NonNull EditText tourCheckoutCustomerFirstName,
      @NonNull EditText tourCheckoutCustomerLastName) {
    this.rootView = rootView;
    this.contactInfoStageContainer = contactInfoStageContainer;
    this.tourCheckoutCustomerEmail = tourCheckoutCustomerEmail;
    this.tourCheckoutCustomerFirstName = tourCheckoutCustomerFirstName;
    this.tourCheckoutCustomerLastName = tourCheckoutCustomerLastName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutContactInfoStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the returned view as the new root; attaching then happens by
   * hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MultiStageTourCheckoutContactInfoStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_contact_info_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutContactInfoStageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found;
      // if only the last-name field were absent, the message would name
      // R.id.tour_checkout_customer_last_name.
      id = R.id.contact_info_stage_container;
      // A view of the wrong class under this ID throws ClassCastException on assignment instead of
      // counting as missing.
      LinearLayout contactInfoStageContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoStageContainer == null) {
        break missingId;
      }

      id = R.id.tour_checkout_customer_email;
      EditText tourCheckoutCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tour_checkout_customer_first_name;
      EditText tourCheckoutCustomerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutCustomerFirstName == null) {
        break missingId;
      }

      id = R.id.tour_checkout_customer_last_name;
      EditText tourCheckoutCustomerLastName = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutCustomerLastName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a ScrollView fails this
      // cast with ClassCastException.
      return new MultiStageTourCheckoutContactInfoStageBinding((ScrollView) rootView,
          contactInfoStageContainer, tourCheckoutCustomerEmail, tourCheckoutCustomerFirstName,
          tourCheckoutCustomerLastName);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
