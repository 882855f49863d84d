/*
 * Binds item_feed_tune_max_price. inflate builds the view tree, and bind checks for the edit text
 * and then the slider before the private constructor stores them with the ConstraintLayout root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.garraro.android.core.R;

/**
 * Instances exist only through bind, so both public view fields are non-null for the binding's
 * whole life.
 */
public final class ItemFeedTuneMaxPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText maxPriceEditText;

  @NonNull
  public final Slider maxPriceSlider;

  private ItemFeedTuneMaxPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText maxPriceEditText, @NonNull Slider maxPriceSlider) {
    this.rootView = rootView;
    this.maxPriceEditText = maxPriceEditText;
    this.maxPriceSlider = maxPriceSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTuneMaxPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTuneMaxPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root; the parent only lends LayoutParams until
    // addView attaches the root, when that is asked for.
    View root = inflater.inflate(R.layout.item_feed_tune_max_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTuneMaxPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.maxPriceEditText;
      EditText maxPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceEditText == null) {
        break missingId;
      }

      id = R.id.maxPriceSlider;
      // Slider is a Material Components view, so the layout must declare that class or a subclass
      // here, or the assignment throws ClassCastException.
      Slider maxPriceSlider = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceSlider == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout.
      return new ItemFeedTuneMaxPriceBinding((ConstraintLayout) rootView, maxPriceEditText,
          maxPriceSlider);
    }
    // Runs only after a break. id is then the slider's id if the edit text was found, and the edit
    // text's id otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
