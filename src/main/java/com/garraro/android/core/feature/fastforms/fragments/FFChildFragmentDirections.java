/*
 * Describes the single navigation action out of FFChildFragment: toNextSection creates a
 * ToNextSection holding a required FFChildOrder and the action ID R.id.toNextSection. The
 * navigation component reads getActionId to choose the destination and getArguments for the bundle
 * it passes on, where the value sits under the "ffChildOrder" key that
 * FFChildFragmentArgs.fromBundle reads. equals and hashCode cover both the argument and the action
 * ID.
 */
package com.garraro.android.core.feature.fastforms.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;
import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder;

import java.io.Serializable;
import java.util.HashMap;

public class FFChildFragmentDirections {
  private FFChildFragmentDirections() {
  }

  @NonNull
  public static ToNextSection toNextSection(@NonNull FFChildOrder ffChildOrder) {
    return new ToNextSection(ffChildOrder);
  }

  @SuppressWarnings("ParcelCreator")
  public static class ToNextSection implements NavDirections {
    /**
     * Map from argument name to value; the constructor always puts the one entry, so it is never
     * empty.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only through toNextSection, which passes the value straight in.
     */
    private ToNextSection(@NonNull FFChildOrder ffChildOrder) {
      if (ffChildOrder == null) {
        throw new IllegalArgumentException("Argument \"ffChildOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffChildOrder", ffChildOrder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToNextSection setFfChildOrder(@NonNull FFChildOrder ffChildOrder) {
      if (ffChildOrder == null) {
        throw new IllegalArgumentException("Argument \"ffChildOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ffChildOrder", ffChildOrder);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ffChildOrder")) {
        FFChildOrder ffChildOrder = (FFChildOrder) arguments.get("ffChildOrder");
        // Parcelable is preferred over Serializable; the branch depends on the class, not the
        // value.
        if (Parcelable.class.isAssignableFrom(FFChildOrder.class) || ffChildOrder == null) {
          __result.putParcelable("ffChildOrder", (Parcelable) Parcelable.class.cast(ffChildOrder));
        } else if (Serializable.class.isAssignableFrom(FFChildOrder.class)) {
          __result.putSerializable("ffChildOrder", (Serializable) Serializable.class.cast(ffChildOrder));
        } else {
          throw new UnsupportedOperationException(FFChildOrder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for every instance; it names the navigation action, not a destination.
      return R.id.toNextSection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FFChildOrder getFfChildOrder() {
      return (FFChildOrder) arguments.get("ffChildOrder");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNextSection that = (ToNextSection) object;
      if (arguments.containsKey("ffChildOrder") != that.arguments.containsKey("ffChildOrder")) {
        return false;
      }
      if (getFfChildOrder() != null ? !getFfChildOrder().equals(that.getFfChildOrder()) : that.getFfChildOrder() != null) {
        return false;
      }
      // Two directions carrying equal orders are equal only if their action IDs also match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFfChildOrder() != null ? getFfChildOrder().hashCode() : 0);
      // Example: an order with hashCode 5 gives 31 + 5 = 36, then 36 * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNextSection(actionId=" + getActionId() + "){"
          + "ffChildOrder=" + getFfChildOrder()
          + "}";
    }
  }
}
