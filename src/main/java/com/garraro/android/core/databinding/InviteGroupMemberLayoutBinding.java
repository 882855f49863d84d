/*
 * Binds the invite_group_member_layout views to typed fields over a RelativeLayout root: an email
 * input with its wrapper and clear button, a description TextView and a SendInviteButtonView.
 * inflate builds the view tree and passes it to bind. bind finds the five children in a fixed
 * order and either returns a binding or throws, naming the first one it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SendInviteButtonView;

public final class InviteGroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final LinearLayout emailInputWrapper;

  @NonNull
  public final TextView memberTypeDescription;

  @NonNull
  public final SendInviteButtonView sendInviteButton;

  /**
   * Private, so bind is the only way in, and only once all five views are present.
   */
  private InviteGroupMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton clearButton, @NonNull EditText emailInput,
      @NonNull LinearLayout emailInputWrapper, @NonNull TextView memberTypeDescription,
      @NonNull SendInviteButtonView sendInviteButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.emailInput = emailInput;
    this.emailInputWrapper = emailInputWrapper;
    this.memberTypeDescription = memberTypeDescription;
    this.sendInviteButton = sendInviteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.invite_group_member_layout, parent, false);
    // parent must not be null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteGroupMemberLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run clear_button, email_input, email_input_wrapper, member_type_description,
      // send_invite_button; if two are missing, only the first of them in this order is reported.
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_wrapper;
      LinearLayout emailInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailInputWrapper == null) {
        break missingId;
      }

      id = R.id.member_type_description;
      TextView memberTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeDescription == null) {
        break missingId;
      }

      id = R.id.send_invite_button;
      // The generic lookup result is cast to the custom view type on assignment, so a view with
      // this id but of another class fails with ClassCastException, not with the missing-view
      // error.
      SendInviteButtonView sendInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteButton == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout.
      return new InviteGroupMemberLayoutBinding((RelativeLayout) rootView, clearButton, emailInput,
          emailInputWrapper, memberTypeDescription, sendInviteButton);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
