/*
 * Wraps the add_homes_home_card layout, whose root is an AddHomesHomeCardView, exposing it both
 * through getRoot and the ahdHomeCard field. inflate creates the layout and passes it to bind.
 * bind performs no child lookup: it checks the root for null and casts it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.AddHomesHomeCardView;

public final class AddHomesHomeCardBinding implements ViewBinding {
  @NonNull
  private final AddHomesHomeCardView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final AddHomesHomeCardView ahdHomeCard;

  private AddHomesHomeCardBinding(@NonNull AddHomesHomeCardView rootView,
      @NonNull AddHomesHomeCardView ahdHomeCard) {
    this.rootView = rootView;
    this.ahdHomeCard = ahdHomeCard;
  }

  @Override
  @NonNull
  public AddHomesHomeCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomesHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after detached inflation, so attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static AddHomesHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_homes_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomesHomeCardBinding bind(@NonNull View rootView) {
    // With no id lookup, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    AddHomesHomeCardView ahdHomeCard = (AddHomesHomeCardView) rootView;

    return new AddHomesHomeCardBinding((AddHomesHomeCardView) rootView, ahdHomeCard);
  }
}
