/*
 * Wraps the add_homes_home_card_bp layout, whose root view is an AddHomesHomeCardViewBP. Both
 * getRoot and ahdHomeCardBp return that same root object. The inflate overloads create the layout
 * and pass it to bind. bind only null-checks and casts the root, since the layout has no
 * separately looked-up child.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.AddHomesHomeCardViewBP;

public final class AddHomesHomeCardBpBinding implements ViewBinding {
  @NonNull
  private final AddHomesHomeCardViewBP rootView;

  /**
   * Same instance as rootView, assigned from the single cast in bind.
   */
  @NonNull
  public final AddHomesHomeCardViewBP ahdHomeCardBp;

  private AddHomesHomeCardBpBinding(@NonNull AddHomesHomeCardViewBP rootView,
      @NonNull AddHomesHomeCardViewBP ahdHomeCardBp) {
    this.rootView = rootView;
    this.ahdHomeCardBp = ahdHomeCardBp;
  }

  @Override
  @NonNull
  public AddHomesHomeCardViewBP getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomesHomeCardBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static AddHomesHomeCardBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_homes_home_card_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomesHomeCardBpBinding bind(@NonNull View rootView) {
    // Guards the null root explicitly, since no child lookup follows that would detect it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the layout's root is an AddHomesHomeCardViewBP.
    AddHomesHomeCardViewBP ahdHomeCardBp = (AddHomesHomeCardViewBP) rootView;

    return new AddHomesHomeCardBpBinding((AddHomesHomeCardViewBP) rootView, ahdHomeCardBp);
  }
}
