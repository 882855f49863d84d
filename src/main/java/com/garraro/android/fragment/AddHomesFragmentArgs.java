/*
 * Carries the seven navigation arguments for the add-homes screen in one untyped HashMap keyed by
 * argument name. Instances come from a Bundle or a SavedStateHandle through the static readers, or
 * from the nested Builder, and typed getters read the map back. The readers throw
 * IllegalArgumentException when a required key is missing or a required array is null. They fill
 * tourId with -1 and showBackArrow with true when those keys are absent. toBundle and
 * toSavedStateHandle write the same keys back out, so a value survives a round trip through either
 * store.
 */
package com.garraro.android.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AddHomesFragmentArgs implements NavArgs {
  /**
   * Raw HashMap holding each argument boxed under its own name: long arrays, Long, Integer and
   * Boolean. Each getter casts back to the type that its reader or setter stored, so putting a
   * different boxed type under a key would make the matching getter throw ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map and is only reached from the two static readers, which fill every key
   * before returning the instance or throw part way.
   */
  private AddHomesFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries into this instance's own map, so
   * later builder setters do not change an instance that is already built, although both still
   * hold the same array objects.
   */
  @SuppressWarnings("unchecked")
  private AddHomesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in a fixed order and stops at the first failure. For example, a bundle holding
   * every key except homesInTour passes the first four checks and then throws at the homesInTour
   * check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddHomesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddHomesFragmentArgs __result = new AddHomesFragmentArgs();
    // Sets the bundle's class loader to the one that loaded this class before any value is read,
    // for when the bundle has to unparcel its contents.
    bundle.setClassLoader(AddHomesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recentListingIds")) {
      long[] recentListingIds;
      recentListingIds = bundle.getLongArray("recentListingIds");
      // Bundle.getLongArray returns null when the key maps to null, so this check turns that case
      // into the same IllegalArgumentException as a missing key.
      if (recentListingIds == null) {
        throw new IllegalArgumentException("Argument \"recentListingIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recentListingIds", recentListingIds);
    } else {
      throw new IllegalArgumentException("Required argument \"recentListingIds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("listingId")) {
      long listingId;
      listingId = bundle.getLong("listingId");
      __result.arguments.put("listingId", listingId);
    } else {
      throw new IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tourId")) {
      long tourId;
      tourId = bundle.getLong("tourId");
      __result.arguments.put("tourId", tourId);
    } else {
      // An absent tourId is stored as -1 instead of failing, so getTourId always has a value to
      // unbox.
      __result.arguments.put("tourId", -1L);
    }
    if (bundle.containsKey("idsToRemove")) {
      long[] idsToRemove;
      idsToRemove = bundle.getLongArray("idsToRemove");
      if (idsToRemove == null) {
        throw new IllegalArgumentException("Argument \"idsToRemove\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idsToRemove", idsToRemove);
    } else {
      throw new IllegalArgumentException("Required argument \"idsToRemove\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homesInTour")) {
      int homesInTour;
      homesInTour = bundle.getInt("homesInTour");
      __result.arguments.put("homesInTour", homesInTour);
    } else {
      throw new IllegalArgumentException("Required argument \"homesInTour\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showCtaSpinner")) {
      boolean showCtaSpinner;
      showCtaSpinner = bundle.getBoolean("showCtaSpinner");
      __result.arguments.put("showCtaSpinner", showCtaSpinner);
    } else {
      throw new IllegalArgumentException("Required argument \"showCtaSpinner\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showBackArrow")) {
      boolean showBackArrow;
      showBackArrow = bundle.getBoolean("showBackArrow");
      __result.arguments.put("showBackArrow", showBackArrow);
    } else {
      __result.arguments.put("showBackArrow", true);
    }
    return __result;
  }

  /**
   * Follows the same key order, defaults and failures as fromBundle, but reads from a
   * SavedStateHandle, whose generic get is cast to the target type at each assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddHomesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddHomesFragmentArgs __result = new AddHomesFragmentArgs();
    if (savedStateHandle.contains("recentListingIds")) {
      long[] recentListingIds;
      recentListingIds = savedStateHandle.get("recentListingIds");
      if (recentListingIds == null) {
        throw new IllegalArgumentException("Argument \"recentListingIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recentListingIds", recentListingIds);
    } else {
      throw new IllegalArgumentException("Required argument \"recentListingIds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("listingId")) {
      long listingId;
      // The value is unboxed into a primitive here, so a null stored under this key throws
      // NullPointerException. The same holds for homesInTour and the two booleans, and a value of
      // another boxed type throws ClassCastException.
      listingId = savedStateHandle.get("listingId");
      __result.arguments.put("listingId", listingId);
    } else {
      throw new IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tourId")) {
      long tourId;
      tourId = savedStateHandle.get("tourId");
      __result.arguments.put("tourId", tourId);
    } else {
      __result.arguments.put("tourId", -1L);
    }
    if (savedStateHandle.contains("idsToRemove")) {
      long[] idsToRemove;
      idsToRemove = savedStateHandle.get("idsToRemove");
      if (idsToRemove == null) {
        throw new IllegalArgumentException("Argument \"idsToRemove\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idsToRemove", idsToRemove);
    } else {
      throw new IllegalArgumentException("Required argument \"idsToRemove\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homesInTour")) {
      int homesInTour;
      homesInTour = savedStateHandle.get("homesInTour");
      __result.arguments.put("homesInTour", homesInTour);
    } else {
      throw new IllegalArgumentException("Required argument \"homesInTour\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showCtaSpinner")) {
      boolean showCtaSpinner;
      showCtaSpinner = savedStateHandle.get("showCtaSpinner");
      __result.arguments.put("showCtaSpinner", showCtaSpinner);
    } else {
      throw new IllegalArgumentException("Required argument \"showCtaSpinner\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showBackArrow")) {
      boolean showBackArrow;
      showBackArrow = savedStateHandle.get("showBackArrow");
      __result.arguments.put("showBackArrow", showBackArrow);
    } else {
      __result.arguments.put("showBackArrow", true);
    }
    return __result;
  }

  /**
   * Each getter unboxes or casts the stored value directly. Because the readers and the Builder
   * constructor put all seven keys, the lookup finds a value for every instance they create.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public long[] getRecentListingIds() {
    return (long[]) arguments.get("recentListingIds");
  }

  @SuppressWarnings("unchecked")
  public long getListingId() {
    return (long) arguments.get("listingId");
  }

  @SuppressWarnings("unchecked")
  public long getTourId() {
    return (long) arguments.get("tourId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public long[] getIdsToRemove() {
    return (long[]) arguments.get("idsToRemove");
  }

  @SuppressWarnings("unchecked")
  public int getHomesInTour() {
    return (int) arguments.get("homesInTour");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowCtaSpinner() {
    return (boolean) arguments.get("showCtaSpinner");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBackArrow() {
    return (boolean) arguments.get("showBackArrow");
  }

  /**
   * Writes each present key with the matching typed Bundle putter, so fromBundle can read the
   * result back. The instance always holds every key, so the containsKey tests pass each time.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("recentListingIds")) {
      long[] recentListingIds = (long[]) arguments.get("recentListingIds");
      __result.putLongArray("recentListingIds", recentListingIds);
    }
    if (arguments.containsKey("listingId")) {
      long listingId = (long) arguments.get("listingId");
      __result.putLong("listingId", listingId);
    }
    if (arguments.containsKey("tourId")) {
      long tourId = (long) arguments.get("tourId");
      __result.putLong("tourId", tourId);
    } else {
      // Mirrors the reader's default, so a map without tourId would still produce a bundle with
      // tourId set to -1.
      __result.putLong("tourId", -1L);
    }
    if (arguments.containsKey("idsToRemove")) {
      long[] idsToRemove = (long[]) arguments.get("idsToRemove");
      __result.putLongArray("idsToRemove", idsToRemove);
    }
    if (arguments.containsKey("homesInTour")) {
      int homesInTour = (int) arguments.get("homesInTour");
      __result.putInt("homesInTour", homesInTour);
    }
    if (arguments.containsKey("showCtaSpinner")) {
      boolean showCtaSpinner = (boolean) arguments.get("showCtaSpinner");
      __result.putBoolean("showCtaSpinner", showCtaSpinner);
    }
    if (arguments.containsKey("showBackArrow")) {
      boolean showBackArrow = (boolean) arguments.get("showBackArrow");
      __result.putBoolean("showBackArrow", showBackArrow);
    } else {
      __result.putBoolean("showBackArrow", true);
    }
    return __result;
  }

  /**
   * Same key-by-key output as toBundle, but the values are set on a new SavedStateHandle for the
   * fromSavedStateHandle path.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recentListingIds")) {
      long[] recentListingIds = (long[]) arguments.get("recentListingIds");
      __result.set("recentListingIds", recentListingIds);
    }
    if (arguments.containsKey("listingId")) {
      long listingId = (long) arguments.get("listingId");
      __result.set("listingId", listingId);
    }
    if (arguments.containsKey("tourId")) {
      long tourId = (long) arguments.get("tourId");
      __result.set("tourId", tourId);
    } else {
      __result.set("tourId", -1L);
    }
    if (arguments.containsKey("idsToRemove")) {
      long[] idsToRemove = (long[]) arguments.get("idsToRemove");
      __result.set("idsToRemove", idsToRemove);
    }
    if (arguments.containsKey("homesInTour")) {
      int homesInTour = (int) arguments.get("homesInTour");
      __result.set("homesInTour", homesInTour);
    }
    if (arguments.containsKey("showCtaSpinner")) {
      boolean showCtaSpinner = (boolean) arguments.get("showCtaSpinner");
      __result.set("showCtaSpinner", showCtaSpinner);
    }
    if (arguments.containsKey("showBackArrow")) {
      boolean showBackArrow = (boolean) arguments.get("showBackArrow");
      __result.set("showBackArrow", showBackArrow);
    } else {
      __result.set("showBackArrow", true);
    }
    return __result;
  }

  /**
   * Compares key presence first and then the value for each of the seven arguments, returning
   * false at the first difference. It must match hashCode, which reads the same getters.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddHomesFragmentArgs that = (AddHomesFragmentArgs) object;
    if (arguments.containsKey("recentListingIds") != that.arguments.containsKey("recentListingIds")) {
      return false;
    }
    // Arrays.equals compares element by element, so two instances holding different array objects
    // with the same contents are equal.
    if (!Arrays.equals(getRecentListingIds(), that.getRecentListingIds())) {
      return false;
    }
    if (arguments.containsKey("listingId") != that.arguments.containsKey("listingId")) {
      return false;
    }
    if (getListingId() != that.getListingId()) {
      return false;
    }
    if (arguments.containsKey("tourId") != that.arguments.containsKey("tourId")) {
      return false;
    }
    if (getTourId() != that.getTourId()) {
      return false;
    }
    if (arguments.containsKey("idsToRemove") != that.arguments.containsKey("idsToRemove")) {
      return false;
    }
    if (!Arrays.equals(getIdsToRemove(), that.getIdsToRemove())) {
      return false;
    }
    if (arguments.containsKey("homesInTour") != that.arguments.containsKey("homesInTour")) {
      return false;
    }
    if (getHomesInTour() != that.getHomesInTour()) {
      return false;
    }
    if (arguments.containsKey("showCtaSpinner") != that.arguments.containsKey("showCtaSpinner")) {
      return false;
    }
    if (getShowCtaSpinner() != that.getShowCtaSpinner()) {
      return false;
    }
    if (arguments.containsKey("showBackArrow") != that.arguments.containsKey("showBackArrow")) {
      return false;
    }
    if (getShowBackArrow() != that.getShowBackArrow()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the seven values with the usual 31 multiplier. Each long folds to an int as (int)(v ^
   * (v >>> 32)), so the default tourId of -1 contributes 0 (0xFFFFFFFFFFFFFFFF XOR
   * 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, whose low 32 bits are zero). A listingId of 5
   * contributes 5, and each boolean contributes 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getRecentListingIds());
    result = 31 * result + (int) (getListingId() ^ (getListingId() >>> 32));
    result = 31 * result + (int) (getTourId() ^ (getTourId() >>> 32));
    result = 31 * result + Arrays.hashCode(getIdsToRemove());
    result = 31 * result + getHomesInTour();
    result = 31 * result + (getShowCtaSpinner() ? 1 : 0);
    result = 31 * result + (getShowBackArrow() ? 1 : 0);
    return result;
  }

  /**
   * Builds the text from the getters in a fixed order, so the field order stays the same
   * regardless of the HashMap's iteration order.
   */
  @Override
  public String toString() {
    return "AddHomesFragmentArgs{"
        + "recentListingIds=" + getRecentListingIds()
        + ", listingId=" + getListingId()
        + ", tourId=" + getTourId()
        + ", idsToRemove=" + getIdsToRemove()
        + ", homesInTour=" + getHomesInTour()
        + ", showCtaSpinner=" + getShowCtaSpinner()
        + ", showBackArrow=" + getShowBackArrow()
        + "}";
  }

  /**
   * Mutable staging map for building or changing a set of arguments. Setters return the builder so
   * calls can be chained, and build copies the map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, so only the values that change need setters
     * before build.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddHomesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes only the required arguments. tourId and showBackArrow start at their defaults of -1
     * and true until their setters are called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull long[] recentListingIds, long listingId, @NonNull long[] idsToRemove,
        int homesInTour, boolean showCtaSpinner) {
      // The defaults are put before the required values. A null array throws with the builder only
      // partly filled, but that builder is never returned to the caller.
      this.arguments.put("tourId", -1L);
      this.arguments.put("showBackArrow", true);
      if (recentListingIds == null) {
        throw new IllegalArgumentException("Argument \"recentListingIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentListingIds", recentListingIds);
      this.arguments.put("listingId", listingId);
      if (idsToRemove == null) {
        throw new IllegalArgumentException("Argument \"idsToRemove\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idsToRemove", idsToRemove);
      this.arguments.put("homesInTour", homesInTour);
      this.arguments.put("showCtaSpinner", showCtaSpinner);
    }

    /**
     * Each call makes a separate instance from the builder's current map, so one builder can build
     * several sets of arguments that differ only in the setters called between builds.
     */
    @NonNull
    public AddHomesFragmentArgs build() {
      AddHomesFragmentArgs result = new AddHomesFragmentArgs(arguments);
      return result;
    }

    /**
     * Array setters reject null with the same message the readers use. Primitive setters need no
     * check because they cannot be null.
     */
    @NonNull
    public Builder setRecentListingIds(@NonNull long[] recentListingIds) {
      if (recentListingIds == null) {
        throw new IllegalArgumentException("Argument \"recentListingIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentListingIds", recentListingIds);
      return this;
    }

    @NonNull
    public Builder setListingId(long listingId) {
      this.arguments.put("listingId", listingId);
      return this;
    }

    @NonNull
    public Builder setTourId(long tourId) {
      this.arguments.put("tourId", tourId);
      return this;
    }

    @NonNull
    public Builder setIdsToRemove(@NonNull long[] idsToRemove) {
      if (idsToRemove == null) {
        throw new IllegalArgumentException("Argument \"idsToRemove\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idsToRemove", idsToRemove);
      return this;
    }

    @NonNull
    public Builder setHomesInTour(int homesInTour) {
      this.arguments.put("homesInTour", homesInTour);
      return this;
    }

    @NonNull
    public Builder setShowCtaSpinner(boolean showCtaSpinner) {
      this.arguments.put("showCtaSpinner", showCtaSpinner);
      return this;
    }

    @NonNull
    public Builder setShowBackArrow(boolean showBackArrow) {
      this.arguments.put("showBackArrow", showBackArrow);
      return this;
    }

    /**
     * Reads back the staged values with the same casts as the outer getters, so it shows what the
     * next build call would produce.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public long[] getRecentListingIds() {
      return (long[]) arguments.get("recentListingIds");
    }

    @SuppressWarnings("unchecked")
    public long getListingId() {
      return (long) arguments.get("listingId");
    }

    @SuppressWarnings("unchecked")
    public long getTourId() {
      return (long) arguments.get("tourId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public long[] getIdsToRemove() {
      return (long[]) arguments.get("idsToRemove");
    }

    @SuppressWarnings("unchecked")
    public int getHomesInTour() {
      return (int) arguments.get("homesInTour");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCtaSpinner() {
      return (boolean) arguments.get("showCtaSpinner");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBackArrow() {
      return (boolean) arguments.get("showBackArrow");
    }
  }
}
