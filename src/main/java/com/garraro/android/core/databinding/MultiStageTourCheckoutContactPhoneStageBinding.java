/*
 * Binds the phone stage layout, whose ScrollView root holds a terms text, a container and a phone
 * EditText. Either inflate overload builds R.layout.multi_stage_tour_checkout_contact_phone_stage
 * and calls bind. bind finds the three children by ID, takes the root itself as phoneNumberStage,
 * throws with the name of the first missing child, and hands the views to the private constructor.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutContactPhoneStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The capital initial matches the resource ID R.id.TermsOfService that bind looks up.
   */
  @NonNull
  public final TextView TermsOfService;

  @NonNull
  public final LinearLayout phoneInfoStageContainer;

  /**
   * The same object as rootView, because bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ScrollView phoneNumberStage;

  @NonNull
  public final EditText tourCheckoutCustomerPhone;

  /**
   * Called only from bind after every lookup succeeded, with rootView and phoneNumberStage both
   * set to the same ScrollView.
   */
  private MultiStageTourCheckoutContactPhoneStageBinding(@NonNull ScrollView rootView,
      @NonNull TextView TermsOfService, @NonNull LinearLayout phoneInfoStageContainer,
      @NonNull ScrollView phoneNumberStage, @NonNull EditText tourCheckoutCustomerPhone) {
    this.rootView = rootView;
    this.TermsOfService = TermsOfService;
    this.phoneInfoStageContainer = phoneInfoStageContainer;
    this.phoneNumberStage = phoneNumberStage;
    this.tourCheckoutCustomerPhone = tourCheckoutCustomerPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutContactPhoneStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only as the source of layout parameters; attachToParent true needs a
   * non-null parent, since the root is added to it by hand.
   */
  @NonNull
  public static MultiStageTourCheckoutContactPhoneStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_contact_phone_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutContactPhoneStageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.TermsOfService;
      TextView TermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (TermsOfService == null) {
        break missingId;
      }

      id = R.id.phone_info_stage_container;
      LinearLayout phoneInfoStageContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoStageContainer == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup and no change to id, so this step never breaks
      // out of the block; a root of another type throws ClassCastException here.
      ScrollView phoneNumberStage = (ScrollView) rootView;

      id = R.id.tour_checkout_customer_phone;
      EditText tourCheckoutCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tourCheckoutCustomerPhone == null) {
        break missingId;
      }

      // Reached only when the three lookups succeeded; the root is passed twice, once as the root
      // and once as phoneNumberStage.
      return new MultiStageTourCheckoutContactPhoneStageBinding((ScrollView) rootView,
          TermsOfService, phoneInfoStageContainer, phoneNumberStage, tourCheckoutCustomerPhone);
    }
    // Converts the failing numeric id to its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
