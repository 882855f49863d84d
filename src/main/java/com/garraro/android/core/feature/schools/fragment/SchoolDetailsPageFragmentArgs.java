/*
 * Carries the two required arguments of the school details page in one untyped map: a
 * SchoolDetailsPageModel under "school_details" and a String under
 * "school_details_page_activity_tracking". fromBundle and fromSavedStateHandle read and check both
 * keys, and they throw when either key is missing or null. toBundle and toSavedStateHandle write
 * the values back under the same keys. Builder starts either from two non-null values or from an
 * existing instance, lets either value be replaced, and build copies its map into a new instance.
 * equals, hashCode and toString all read through the two getters.
 */
package com.garraro.android.core.feature.schools.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsPageModel;

import java.io.Serializable;
import java.util.HashMap;

public class SchoolDetailsPageFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its value; an instance made by fromBundle, fromSavedStateHandle or
   * Builder.build holds both keys, because each of those paths rejects a missing or null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which fill the map or throw before returning.
   */
  private SchoolDetailsPageFragmentArgs() {
  }

  /**
   * Copies the given map's entries, so later changes to a Builder's map do not alter an instance
   * already built.
   */
  private SchoolDetailsPageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SchoolDetailsPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SchoolDetailsPageFragmentArgs __result = new SchoolDetailsPageFragmentArgs();
    // Sets the class loader before reading, so the bundle can unmarshal the custom
    // SchoolDetailsPageModel type from its parcelled form.
    bundle.setClassLoader(SchoolDetailsPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("school_details")) {
      // The check runs at run time; if SchoolDetailsPageModel implements neither interface,
      // reading is refused with UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(SchoolDetailsPageModel.class)
          || Serializable.class.isAssignableFrom(SchoolDetailsPageModel.class)) {
        // The untyped bundle.get is used so that either a Parcelable or a Serializable value comes
        // back; a value of another type fails at this cast with ClassCastException.
        SchoolDetailsPageModel schoolDetails = (SchoolDetailsPageModel) bundle.get("school_details");
        // A key that is present but holds null is rejected like a missing key, though with a
        // different message.
        if (schoolDetails == null) {
          throw new IllegalArgumentException("Argument \"school_details\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("school_details", schoolDetails);
      } else {
        throw new UnsupportedOperationException(SchoolDetailsPageModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a bundle without this key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"school_details\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("school_details_page_activity_tracking")) {
      // getString returns null both for a stored null and for a value that is not a String, and
      // either case throws below.
      String schoolDetailsPageActivityTracking = bundle.getString("school_details_page_activity_tracking");
      if (schoolDetailsPageActivityTracking == null) {
        throw new IllegalArgumentException("Argument \"school_details_page_activity_tracking\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("school_details_page_activity_tracking", schoolDetailsPageActivityTracking);
    } else {
      throw new IllegalArgumentException("Required argument \"school_details_page_activity_tracking\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SchoolDetailsPageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same checks as fromBundle, without the class loader step or the Parcelable or
    // Serializable check; a value of the wrong type fails at a cast with ClassCastException.
    SchoolDetailsPageFragmentArgs __result = new SchoolDetailsPageFragmentArgs();
    if (savedStateHandle.contains("school_details")) {
      SchoolDetailsPageModel schoolDetails = (SchoolDetailsPageModel) savedStateHandle.get("school_details");
      if (schoolDetails == null) {
        throw new IllegalArgumentException("Argument \"school_details\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("school_details", schoolDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"school_details\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("school_details_page_activity_tracking")) {
      String schoolDetailsPageActivityTracking = (String) savedStateHandle.get("school_details_page_activity_tracking");
      if (schoolDetailsPageActivityTracking == null) {
        throw new IllegalArgumentException("Argument \"school_details_page_activity_tracking\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("school_details_page_activity_tracking", schoolDetailsPageActivityTracking);
    } else {
      throw new IllegalArgumentException("Required argument \"school_details_page_activity_tracking\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SchoolDetailsPageModel getSchoolDetails() {
    // A plain cast from the untyped map; the @NonNull holds because every construction path
    // rejects a null value.
    return (SchoolDetailsPageModel) arguments.get("school_details");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSchoolDetailsPageActivityTracking() {
    return (String) arguments.get("school_details_page_activity_tracking");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards skip absent keys, although instances from the factories or the
    // Builder hold both.
    if (arguments.containsKey("school_details")) {
      SchoolDetailsPageModel schoolDetails = (SchoolDetailsPageModel) arguments.get("school_details");
      // A null value takes the putParcelable branch, since null casts to any type; otherwise a
      // Parcelable model uses putParcelable and a Serializable one uses putSerializable. Example:
      // if the model is Serializable but not Parcelable, a non-null value takes the second branch.
      if (Parcelable.class.isAssignableFrom(SchoolDetailsPageModel.class) || schoolDetails == null) {
        __result.putParcelable("school_details", (Parcelable) Parcelable.class.cast(schoolDetails));
      } else if (Serializable.class.isAssignableFrom(SchoolDetailsPageModel.class)) {
        __result.putSerializable("school_details", (Serializable) Serializable.class.cast(schoolDetails));
      } else {
        throw new UnsupportedOperationException(SchoolDetailsPageModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("school_details_page_activity_tracking")) {
      String schoolDetailsPageActivityTracking = (String) arguments.get("school_details_page_activity_tracking");
      __result.putString("school_details_page_activity_tracking", schoolDetailsPageActivityTracking);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle and picks the Parcelable or Serializable overload of set by
    // the same rule.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("school_details")) {
      SchoolDetailsPageModel schoolDetails = (SchoolDetailsPageModel) arguments.get("school_details");
      if (Parcelable.class.isAssignableFrom(SchoolDetailsPageModel.class) || schoolDetails == null) {
        __result.set("school_details", (Parcelable) Parcelable.class.cast(schoolDetails));
      } else if (Serializable.class.isAssignableFrom(SchoolDetailsPageModel.class)) {
        __result.set("school_details", (Serializable) Serializable.class.cast(schoolDetails));
      } else {
        throw new UnsupportedOperationException(SchoolDetailsPageModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("school_details_page_activity_tracking")) {
      String schoolDetailsPageActivityTracking = (String) arguments.get("school_details_page_activity_tracking");
      __result.set("school_details_page_activity_tracking", schoolDetailsPageActivityTracking);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SchoolDetailsPageFragmentArgs that = (SchoolDetailsPageFragmentArgs) object;
    // For each key, compares presence first and then the values; a null on both sides counts as
    // equal.
    if (arguments.containsKey("school_details") != that.arguments.containsKey("school_details")) {
      return false;
    }
    if (getSchoolDetails() != null ? !getSchoolDetails().equals(that.getSchoolDetails()) : that.getSchoolDetails() != null) {
      return false;
    }
    if (arguments.containsKey("school_details_page_activity_tracking") != that.arguments.containsKey("school_details_page_activity_tracking")) {
      return false;
    }
    if (getSchoolDetailsPageActivityTracking() != null ? !getSchoolDetailsPageActivityTracking().equals(that.getSchoolDetailsPageActivityTracking()) : that.getSchoolDetailsPageActivityTracking() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public int hashCode() {
    // Folds the two values with multiplier 31, counting a null as 0. Example: with hashes a and b,
    // the result is 31 * (31 * 1 + a) + b, which is 961 + 31a + b, and int overflow wraps.
    int result = 1;
    result = 31 * result + (getSchoolDetails() != null ? getSchoolDetails().hashCode() : 0);
    result = 31 * result + (getSchoolDetailsPageActivityTracking() != null ? getSchoolDetailsPageActivityTracking().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values through their own toString, so the text depends on
    // SchoolDetailsPageModel's implementation.
    return "SchoolDetailsPageFragmentArgs{"
        + "schoolDetails=" + getSchoolDetails()
        + ", schoolDetailsPageActivityTracking=" + getSchoolDetailsPageActivityTracking()
        + "}";
  }

  /**
   * Collects both arguments in its own map until build is called; every constructor and setter
   * rejects null, so each built instance holds two non-null values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SchoolDetailsPageFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SchoolDetailsPageModel schoolDetails,
        @NonNull String schoolDetailsPageActivityTracking) {
      // Each value is checked before it is stored; on a null, the constructor throws and no
      // builder is produced.
      if (schoolDetails == null) {
        throw new IllegalArgumentException("Argument \"school_details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("school_details", schoolDetails);
      if (schoolDetailsPageActivityTracking == null) {
        throw new IllegalArgumentException("Argument \"school_details_page_activity_tracking\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("school_details_page_activity_tracking", schoolDetailsPageActivityTracking);
    }

    @NonNull
    public SchoolDetailsPageFragmentArgs build() {
      // build may be called more than once; each call copies the current map into a new instance,
      // so later setters affect only later builds.
      SchoolDetailsPageFragmentArgs result = new SchoolDetailsPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSchoolDetails(@NonNull SchoolDetailsPageModel schoolDetails) {
      // Replaces the stored model and returns this builder so calls can be chained.
      if (schoolDetails == null) {
        throw new IllegalArgumentException("Argument \"school_details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("school_details", schoolDetails);
      return this;
    }

    @NonNull
    public Builder setSchoolDetailsPageActivityTracking(
        @NonNull String schoolDetailsPageActivityTracking) {
      // Follows the same rule as setSchoolDetails, here for the tracking string.
      if (schoolDetailsPageActivityTracking == null) {
        throw new IllegalArgumentException("Argument \"school_details_page_activity_tracking\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("school_details_page_activity_tracking", schoolDetailsPageActivityTracking);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SchoolDetailsPageModel getSchoolDetails() {
      // Reads the builder's current value, which can differ from any instance already built.
      return (SchoolDetailsPageModel) arguments.get("school_details");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchoolDetailsPageActivityTracking() {
      return (String) arguments.get("school_details_page_activity_tracking");
    }
  }
}
