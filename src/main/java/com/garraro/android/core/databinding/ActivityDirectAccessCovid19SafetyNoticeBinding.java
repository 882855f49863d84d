/*
 * Binds the covid19 safety notice layout: a ConstraintLayout root plus six required views, namely
 * a title, a support text, a terms link text, a continue button, a scroll view and a button
 * wrapper. Both inflate overloads funnel into bind, the only caller of the private constructor, so
 * a returned binding always holds all six references. The lookup order, the single exit out of the
 * labelled block and the failure message follow the same pattern as the buyer safety notice
 * binding. The ids buyer_safety_notice_title, scroll_view and unlock_button_wrapper are shared
 * with that binding but are resolved here against this layout's own tree.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ActivityDirectAccessCovid19SafetyNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyerSafetyNoticeTitle;

  @NonNull
  public final TextView contactSupportText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView directAccessCovidEntryTermsLink;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout unlockButtonWrapper;

  private ActivityDirectAccessCovid19SafetyNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyerSafetyNoticeTitle, @NonNull TextView contactSupportText,
      @NonNull Button continueButton, @NonNull TextView directAccessCovidEntryTermsLink,
      @NonNull ScrollView scrollView, @NonNull FrameLayout unlockButtonWrapper) {
    this.rootView = rootView;
    this.buyerSafetyNoticeTitle = buyerSafetyNoticeTitle;
    this.contactSupportText = contactSupportText;
    this.continueButton = continueButton;
    this.directAccessCovidEntryTermsLink = directAccessCovidEntryTermsLink;
    this.scrollView = scrollView;
    this.unlockButtonWrapper = unlockButtonWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectAccessCovid19SafetyNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root and places it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectAccessCovid19SafetyNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for its LayoutParams and never attached by the inflater, so
    // the returned view is this layout's root, which bind later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_direct_access_covid19_safety_notice, parent, false);
    if (attachToParent) {
      // Attaching happens only on request. A true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectAccessCovid19SafetyNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buyer_safety_notice_title;
      TextView buyerSafetyNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerSafetyNoticeTitle == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so it has to match the layout
      // exactly as R.id.contactSupportText.
      id = R.id.contactSupportText;
      TextView contactSupportText = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // continueButton must be a Button or a subclass of it. A plain TextView with this id fails
      // the cast at this assignment rather than at the null test.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.direct_access_covid_entry_terms_link;
      TextView directAccessCovidEntryTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (directAccessCovidEntryTermsLink == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.unlock_button_wrapper;
      FrameLayout unlockButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (unlockButtonWrapper == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root's type is not checked until this cast.
      return new ActivityDirectAccessCovid19SafetyNoticeBinding((ConstraintLayout) rootView,
          buyerSafetyNoticeTitle, contactSupportText, continueButton, directAccessCovidEntryTermsLink,
          scrollView, unlockButtonWrapper);
    }
    // id is left at the first absent view. For example, if continue_button and scroll_view are
    // both missing, only continue_button is named, because the block is left before scroll_view is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
