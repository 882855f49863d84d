/*
 * Holds the two navigation arguments of the tour confirmation screen in a raw HashMap: a required
 * non-null CreateTourV4Result under the key tourResults and a required boolean under
 * isVirtualTour. Instances come from a Bundle, from a SavedStateHandle or from the nested Builder,
 * and can be written back to either container under the same keys. Every path that returns an
 * instance puts both keys or throws IllegalArgumentException, so the getters and the containsKey
 * checks in the writers always find both values. equals, hashCode and toString read the values
 * through the getters.
 */
package com.garraro.android.feature.tourConfirmation.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.model.tours.CreateTourV4Result;

import java.io.Serializable;
import java.util.HashMap;

public class TourConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are boxed, so the boolean is stored as a Boolean and
   * unboxed by the getters.
   */
  private final HashMap arguments = new HashMap();

  private TourConfirmationFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the Builder's map do not
   * reach the built object; the values themselves are shared.
   */
  private TourConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TourConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TourConfirmationFragmentArgs __result = new TourConfirmationFragmentArgs();
    // Set before reading so the Bundle can unparcel the CreateTourV4Result class with this class's
    // loader.
    bundle.setClassLoader(TourConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tourResults")) {
      // Checks the declared type rather than the value, so the outcome is the same on every call
      // and depends only on which interface CreateTourV4Result implements.
      if (!Parcelable.class.isAssignableFrom(CreateTourV4Result.class) && !Serializable.class.isAssignableFrom(CreateTourV4Result.class)) {
        throw new UnsupportedOperationException(CreateTourV4Result.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected here, so a missing key and a null value both
      // end in IllegalArgumentException, with different messages.
      CreateTourV4Result tourResults = (CreateTourV4Result) bundle.get("tourResults");
      if (tourResults == null) {
        throw new IllegalArgumentException("Argument \"tourResults\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourResults", tourResults);
    } else {
      throw new IllegalArgumentException("Required argument \"tourResults\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isVirtualTour")) {
      // Read only after containsKey succeeds, so the false default of getBoolean is never used for
      // an absent key.
      boolean isVirtualTour = bundle.getBoolean("isVirtualTour");
      __result.arguments.put("isVirtualTour", isVirtualTour);
    } else {
      throw new IllegalArgumentException("Required argument \"isVirtualTour\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks as fromBundle but against a SavedStateHandle; this path has no class loader step
   * and no Parcelable or Serializable check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static TourConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TourConfirmationFragmentArgs __result = new TourConfirmationFragmentArgs();
    if (savedStateHandle.contains("tourResults")) {
      CreateTourV4Result tourResults = (CreateTourV4Result) savedStateHandle.get("tourResults");
      if (tourResults == null) {
        throw new IllegalArgumentException("Argument \"tourResults\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourResults", tourResults);
    } else {
      throw new IllegalArgumentException("Required argument \"tourResults\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isVirtualTour")) {
      boolean isVirtualTour = savedStateHandle.get("isVirtualTour");
      __result.arguments.put("isVirtualTour", isVirtualTour);
    } else {
      throw new IllegalArgumentException("Required argument \"isVirtualTour\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CreateTourV4Result getTourResults() {
    return (CreateTourV4Result) arguments.get("tourResults");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsVirtualTour() {
    return (boolean) arguments.get("isVirtualTour");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances built by this class; when CreateTourV4Result is Parcelable, or the
    // value is null, it is written with putParcelable, otherwise with putSerializable, and a type
    // implementing neither throws UnsupportedOperationException.
    if (arguments.containsKey("tourResults")) {
      CreateTourV4Result tourResults = (CreateTourV4Result) arguments.get("tourResults");
      if (Parcelable.class.isAssignableFrom(CreateTourV4Result.class) || tourResults == null) {
        __result.putParcelable("tourResults", (Parcelable) Parcelable.class.cast(tourResults));
      } else if (Serializable.class.isAssignableFrom(CreateTourV4Result.class)) {
        __result.putSerializable("tourResults", (Serializable) Serializable.class.cast(tourResults));
      } else {
        throw new UnsupportedOperationException(CreateTourV4Result.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isVirtualTour")) {
      boolean isVirtualTour = (boolean) arguments.get("isVirtualTour");
      __result.putBoolean("isVirtualTour", isVirtualTour);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same type-based choice between Parcelable and Serializable,
    // storing into a new SavedStateHandle under the same keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tourResults")) {
      CreateTourV4Result tourResults = (CreateTourV4Result) arguments.get("tourResults");
      if (Parcelable.class.isAssignableFrom(CreateTourV4Result.class) || tourResults == null) {
        __result.set("tourResults", (Parcelable) Parcelable.class.cast(tourResults));
      } else if (Serializable.class.isAssignableFrom(CreateTourV4Result.class)) {
        __result.set("tourResults", (Serializable) Serializable.class.cast(tourResults));
      } else {
        throw new UnsupportedOperationException(CreateTourV4Result.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isVirtualTour")) {
      boolean isVirtualTour = (boolean) arguments.get("isVirtualTour");
      __result.set("isVirtualTour", isVirtualTour);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TourConfirmationFragmentArgs that = (TourConfirmationFragmentArgs)object;
    // Key presence is compared before values, so two instances differ if only one holds an
    // argument, even when the getters would return the same result.
    if (arguments.containsKey("tourResults") != that.arguments.containsKey("tourResults")) {
      return false;
    }
    if (getTourResults() != null ? !getTourResults().equals(that.getTourResults()) : that.getTourResults() != null) {
      return false;
    }
    if (arguments.containsKey("isVirtualTour") != that.arguments.containsKey("isVirtualTour")) {
      return false;
    }
    if (getIsVirtualTour() != that.getIsVirtualTour()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-based combination: with a tourResults hash of 5 and isVirtualTour true, result
    // goes 1, then 31 * 1 + 5 = 36, then 31 * 36 + 1 = 1117.
    int result = 1;
    result = 31 * result + (getTourResults() != null ? getTourResults().hashCode() : 0);
    result = 31 * result + (getIsVirtualTour() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TourConfirmationFragmentArgs{"
        + "tourResults=" + getTourResults()
        + ", isVirtualTour=" + getIsVirtualTour()
        + "}";
  }

  /**
   * Starts from either an existing args object or both required values; build() may be called
   * repeatedly, since each call copies the current map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TourConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateTourV4Result tourResults, boolean isVirtualTour) {
      if (tourResults == null) {
        throw new IllegalArgumentException("Argument \"tourResults\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourResults", tourResults);
      this.arguments.put("isVirtualTour", isVirtualTour);
    }

    @NonNull
    public TourConfirmationFragmentArgs build() {
      TourConfirmationFragmentArgs result = new TourConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTourResults(@NonNull CreateTourV4Result tourResults) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a null
      // argument.
      if (tourResults == null) {
        throw new IllegalArgumentException("Argument \"tourResults\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourResults", tourResults);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsVirtualTour(boolean isVirtualTour) {
      this.arguments.put("isVirtualTour", isVirtualTour);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CreateTourV4Result getTourResults() {
      return (CreateTourV4Result) arguments.get("tourResults");
    }

    /**
     * Both constructors leave this key set, so the unboxing here always has a value.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsVirtualTour() {
      return (boolean) arguments.get("isVirtualTour");
    }
  }
}
