/*
 * Binds the multi-step consult screen's layout to typed fields: a LinearLayout root, a wrapper
 * LinearLayout, and eleven child bindings, one for each included section. Callers either inflate
 * the layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated view to bind directly. bind finds each included section by id and passes it to that
 * section's own bind, so the section's inner views are checked too. It builds the object only
 * after every lookup succeeds. A missing view aborts the whole bind with a NullPointerException
 * that names the resource id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * Instances hold fixed references and can only come from bind, because the constructor is private.
 */
public final class SellerConsultMultiStepFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which getRoot returns; sellerConsultMultiStepAll refers to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child binding rather than a view: the included section's views are reached through its
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final SellerConsultMultiStepAddressBinding sellerConsultMultiStepAddressInclude;

  /**
   * Not a separate child view: bind assigns the root itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sellerConsultMultiStepAll;

  @NonNull
  public final SellerConsultMultiStepConfirmationBinding sellerConsultMultiStepConfirmationInclude;

  @NonNull
  public final SellerConsultMultiStepConsultPartnerAgentBinding sellerConsultMultiStepConsultPartnerAgentInclude;

  @NonNull
  public final SellerConsultMultiStepConsultationOptionsBinding sellerConsultMultiStepConsultationOptionsInclude;

  @NonNull
  public final SellerConsultMultiStepContactBinding sellerConsultMultiStepContactInclude;

  @NonNull
  public final SellerConsultMultiStepFooterBinding sellerConsultMultiStepFooterInclude;

  /**
   * Built by SellerConsultMultiStepNameBinding.bind, so the included view behind it must be a
   * ScrollView holding the first and last name inputs and both name texts.
   */
  @NonNull
  public final SellerConsultMultiStepNameBinding sellerConsultMultiStepNameInclude;

  /**
   * Built by SellerConsultMultiStepNotesBinding.bind, which requires the included view to be a
   * ScrollView with the notes field and response-time text.
   */
  @NonNull
  public final SellerConsultMultiStepNotesBinding sellerConsultMultiStepNotesInclude;

  @NonNull
  public final SellerConsultMultiStepOutOfServiceBinding sellerConsultMultiStepOutOfServiceInclude;

  @NonNull
  public final SellerConsultMultiStepOutOfServiceNotifyBinding sellerConsultMultiStepOutOfServiceNotifyInclude;

  @NonNull
  public final SellerConsultMultiStepSearchBinding sellerConsultMultiStepSearchInclude;

  /**
   * Found among the root's descendants, unlike sellerConsultMultiStepAll; the view with this id
   * must really be a LinearLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout sellerConsultMultiStepWrapper;

  /**
   * Private so that every instance comes from bind, which has already checked that each view and
   * child binding passed here is non-null.
   */
  private SellerConsultMultiStepFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SellerConsultMultiStepAddressBinding sellerConsultMultiStepAddressInclude,
      @NonNull LinearLayout sellerConsultMultiStepAll,
      @NonNull SellerConsultMultiStepConfirmationBinding sellerConsultMultiStepConfirmationInclude,
      @NonNull SellerConsultMultiStepConsultPartnerAgentBinding sellerConsultMultiStepConsultPartnerAgentInclude,
      @NonNull SellerConsultMultiStepConsultationOptionsBinding sellerConsultMultiStepConsultationOptionsInclude,
      @NonNull SellerConsultMultiStepContactBinding sellerConsultMultiStepContactInclude,
      @NonNull SellerConsultMultiStepFooterBinding sellerConsultMultiStepFooterInclude,
      @NonNull SellerConsultMultiStepNameBinding sellerConsultMultiStepNameInclude,
      @NonNull SellerConsultMultiStepNotesBinding sellerConsultMultiStepNotesInclude,
      @NonNull SellerConsultMultiStepOutOfServiceBinding sellerConsultMultiStepOutOfServiceInclude,
      @NonNull SellerConsultMultiStepOutOfServiceNotifyBinding sellerConsultMultiStepOutOfServiceNotifyInclude,
      @NonNull SellerConsultMultiStepSearchBinding sellerConsultMultiStepSearchInclude,
      @NonNull LinearLayout sellerConsultMultiStepWrapper) {
    this.rootView = rootView;
    this.sellerConsultMultiStepAddressInclude = sellerConsultMultiStepAddressInclude;
    this.sellerConsultMultiStepAll = sellerConsultMultiStepAll;
    this.sellerConsultMultiStepConfirmationInclude = sellerConsultMultiStepConfirmationInclude;
    this.sellerConsultMultiStepConsultPartnerAgentInclude = sellerConsultMultiStepConsultPartnerAgentInclude;
    this.sellerConsultMultiStepConsultationOptionsInclude = sellerConsultMultiStepConsultationOptionsInclude;
    this.sellerConsultMultiStepContactInclude = sellerConsultMultiStepContactInclude;
    this.sellerConsultMultiStepFooterInclude = sellerConsultMultiStepFooterInclude;
    this.sellerConsultMultiStepNameInclude = sellerConsultMultiStepNameInclude;
    this.sellerConsultMultiStepNotesInclude = sellerConsultMultiStepNotesInclude;
    this.sellerConsultMultiStepOutOfServiceInclude = sellerConsultMultiStepOutOfServiceInclude;
    this.sellerConsultMultiStepOutOfServiceNotifyInclude = sellerConsultMultiStepOutOfServiceNotifyInclude;
    this.sellerConsultMultiStepSearchInclude = sellerConsultMultiStepSearchInclude;
    this.sellerConsultMultiStepWrapper = sellerConsultMultiStepWrapper;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays unattached; the caller must
   * add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SellerConsultMultiStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets parent build the root's layout params, and it makes inflate
    // return the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but that view must be this layout's root: a LinearLayout
   * that contains every required id.
   */
  @NonNull
  public static SellerConsultMultiStepFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skips the return and falls through to
    // the error path with id still holding the id that failed.
    missingId: {
      id = R.id.seller_consult_multi_step_address_include;
      View sellerConsultMultiStepAddressInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepAddressInclude == null) {
        break missingId;
      }
      // The child bind checks the section's own views and may throw its own missing-view error for
      // an id inside the include, before any later section here is searched.
      SellerConsultMultiStepAddressBinding binding_sellerConsultMultiStepAddressInclude = SellerConsultMultiStepAddressBinding.bind(sellerConsultMultiStepAddressInclude);

      // Needs no lookup and cannot be missing; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout sellerConsultMultiStepAll = (LinearLayout) rootView;

      id = R.id.seller_consult_multi_step_confirmation_include;
      View sellerConsultMultiStepConfirmationInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepConfirmationInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepConfirmationBinding binding_sellerConsultMultiStepConfirmationInclude = SellerConsultMultiStepConfirmationBinding.bind(sellerConsultMultiStepConfirmationInclude);

      id = R.id.seller_consult_multi_step_consult_partner_agent_include;
      View sellerConsultMultiStepConsultPartnerAgentInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepConsultPartnerAgentInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepConsultPartnerAgentBinding binding_sellerConsultMultiStepConsultPartnerAgentInclude = SellerConsultMultiStepConsultPartnerAgentBinding.bind(sellerConsultMultiStepConsultPartnerAgentInclude);

      id = R.id.seller_consult_multi_step_consultation_options_include;
      View sellerConsultMultiStepConsultationOptionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepConsultationOptionsInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepConsultationOptionsBinding binding_sellerConsultMultiStepConsultationOptionsInclude = SellerConsultMultiStepConsultationOptionsBinding.bind(sellerConsultMultiStepConsultationOptionsInclude);

      id = R.id.seller_consult_multi_step_contact_include;
      View sellerConsultMultiStepContactInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepContactInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepContactBinding binding_sellerConsultMultiStepContactInclude = SellerConsultMultiStepContactBinding.bind(sellerConsultMultiStepContactInclude);

      id = R.id.seller_consult_multi_step_footer_include;
      View sellerConsultMultiStepFooterInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepFooterInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepFooterBinding binding_sellerConsultMultiStepFooterInclude = SellerConsultMultiStepFooterBinding.bind(sellerConsultMultiStepFooterInclude);

      id = R.id.seller_consult_multi_step_name_include;
      View sellerConsultMultiStepNameInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepNameInclude == null) {
        break missingId;
      }
      // Delegates to the Name binding, which also casts this included view to ScrollView.
      SellerConsultMultiStepNameBinding binding_sellerConsultMultiStepNameInclude = SellerConsultMultiStepNameBinding.bind(sellerConsultMultiStepNameInclude);

      id = R.id.seller_consult_multi_step_notes_include;
      View sellerConsultMultiStepNotesInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepNotesInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepNotesBinding binding_sellerConsultMultiStepNotesInclude = SellerConsultMultiStepNotesBinding.bind(sellerConsultMultiStepNotesInclude);

      id = R.id.seller_consult_multi_step_out_of_service_include;
      View sellerConsultMultiStepOutOfServiceInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepOutOfServiceInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepOutOfServiceBinding binding_sellerConsultMultiStepOutOfServiceInclude = SellerConsultMultiStepOutOfServiceBinding.bind(sellerConsultMultiStepOutOfServiceInclude);

      id = R.id.seller_consult_multi_step_out_of_service_notify_include;
      View sellerConsultMultiStepOutOfServiceNotifyInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepOutOfServiceNotifyInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepOutOfServiceNotifyBinding binding_sellerConsultMultiStepOutOfServiceNotifyInclude = SellerConsultMultiStepOutOfServiceNotifyBinding.bind(sellerConsultMultiStepOutOfServiceNotifyInclude);

      id = R.id.seller_consult_multi_step_search_include;
      View sellerConsultMultiStepSearchInclude = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepSearchInclude == null) {
        break missingId;
      }
      SellerConsultMultiStepSearchBinding binding_sellerConsultMultiStepSearchInclude = SellerConsultMultiStepSearchBinding.bind(sellerConsultMultiStepSearchInclude);

      id = R.id.seller_consult_multi_step_wrapper;
      // The generic lookup takes its type from the variable, so a view with this id but a
      // different class fails here with ClassCastException instead of being reported as missing.
      LinearLayout sellerConsultMultiStepWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultMultiStepWrapper == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the root is cast again for the
      // rootView field.
      return new SellerConsultMultiStepFragmentBinding((LinearLayout) rootView,
          binding_sellerConsultMultiStepAddressInclude, sellerConsultMultiStepAll,
          binding_sellerConsultMultiStepConfirmationInclude,
          binding_sellerConsultMultiStepConsultPartnerAgentInclude,
          binding_sellerConsultMultiStepConsultationOptionsInclude,
          binding_sellerConsultMultiStepContactInclude, binding_sellerConsultMultiStepFooterInclude,
          binding_sellerConsultMultiStepNameInclude, binding_sellerConsultMultiStepNotesInclude,
          binding_sellerConsultMultiStepOutOfServiceInclude,
          binding_sellerConsultMultiStepOutOfServiceNotifyInclude,
          binding_sellerConsultMultiStepSearchInclude, sellerConsultMultiStepWrapper);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, if only the footer include is absent, the address through contact sections were
    // bound, the message names seller_consult_multi_step_footer_include in its full
    // package:id/name form, and the later sections are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null result, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
