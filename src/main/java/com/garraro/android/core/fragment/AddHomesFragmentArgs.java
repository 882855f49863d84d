/*
 * Holds the seven arguments passed to AddHomesFragment in one map keyed by argument name, and
 * converts them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read each key in the same order. They throw IllegalArgumentException for a missing required key
 * or a null array, and fill tourId with -1 and showBackArrow with true when absent. Builder
 * collects the same keys with those two defaults pre-set and hands its map to the private
 * constructor, which copies it. Getters, toBundle, toSavedStateHandle, equals and hashCode all
 * read that map by the same string keys, so a key renamed in one place must be renamed everywhere.
 */
package com.garraro.android.core.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AddHomesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed value (Long, Integer, Boolean) or a long array. Every
   * instance made by the two factories or by Builder holds all seven keys, which the getters rely
   * on when they unbox.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; only fromBundle and fromSavedStateHandle use it, and they put every key or
   * throw.
   */
  @SuppressWarnings("unchecked")
  private AddHomesFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so later setter calls on that Builder do not change this
   * instance; the long arrays themselves are shared by reference, not copied.
   */
  @SuppressWarnings("unchecked")
  private AddHomesFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  /**
   * Reads each argument in declaration order, and the first missing required key or null array
   * stops the read with IllegalArgumentException. For example, a bundle holding only listingId
   * fails on recentListingIds before listingId is looked at. Optional keys get defaults: an absent
   * tourId becomes -1 and an absent showBackArrow becomes true.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static AddHomesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddHomesFragmentArgs __result = new AddHomesFragmentArgs();
    // Set before any read, so values the bundle must unparcel are loaded with this class's loader.
    bundle.setClassLoader(AddHomesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recentListingIds")) {
      long[] recentListingIds;
      recentListingIds = bundle.getLongArray("recentListingIds");
      // containsKey is true even when the stored array is null, so presence and non-null are
      // checked separately.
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
      // Same -1 default that the Builder constructor and toBundle use, so an absent tourId
      // round-trips as -1.
      __result.arguments.put("tourId", Long.valueOf(-1));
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
   * Mirrors fromBundle against a SavedStateHandle, with the same required keys, messages and
   * defaults. The scalar reads unbox the stored Object, so a key that is present but holds null
   * throws NullPointerException rather than IllegalArgumentException. A value of a different boxed
   * type, such as an Integer under listingId, throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static AddHomesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddHomesFragmentArgs __result = new AddHomesFragmentArgs();
    if (savedStateHandle.contains("recentListingIds")) {
      long[] recentListingIds;
      // get is generic, so this assignment carries a cast to long[]; a stored value that is not a
      // long array fails here with ClassCastException.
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
      listingId = (long)savedStateHandle.get("listingId");
      __result.arguments.put("listingId", listingId);
    } else {
      throw new IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tourId")) {
      long tourId;
      tourId = (long)savedStateHandle.get("tourId");
      __result.arguments.put("tourId", tourId);
    } else {
      __result.arguments.put("tourId", Long.valueOf(-1));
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
      homesInTour = (int)savedStateHandle.get("homesInTour");
      __result.arguments.put("homesInTour", homesInTour);
    } else {
      throw new IllegalArgumentException("Required argument \"homesInTour\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showCtaSpinner")) {
      boolean showCtaSpinner;
      showCtaSpinner = (boolean)savedStateHandle.get("showCtaSpinner");
      __result.arguments.put("showCtaSpinner", showCtaSpinner);
    } else {
      throw new IllegalArgumentException("Required argument \"showCtaSpinner\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showBackArrow")) {
      boolean showBackArrow;
      showBackArrow = (boolean)savedStateHandle.get("showBackArrow");
      __result.arguments.put("showBackArrow", showBackArrow);
    } else {
      __result.arguments.put("showBackArrow", true);
    }
    return __result;
  }

  /**
   * Returns the stored array itself, so changing its elements changes what equals, hashCode and
   * toBundle later see.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public long[] getRecentListingIds() {
    return (long[]) arguments.get("recentListingIds");
  }

  /**
   * The cast unboxes the stored Long; fromBundle, fromSavedStateHandle and Builder all autobox
   * listingId as Long, so the types match.
   */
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
   * Writes every key present in the map back under the same name, so fromBundle(args.toBundle())
   * yields an equal object. tourId and showBackArrow fall back to -1 and true when absent,
   * matching the defaults fromBundle applies.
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
      __result.putLong("tourId", Long.valueOf(-1));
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
   * Same key-by-key copy as toBundle, but into a new SavedStateHandle, so fromSavedStateHandle can
   * read the result back; tourId and showBackArrow get the same fallbacks.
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
      __result.set("tourId", Long.valueOf(-1));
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
   * Compares key presence and then the value for each argument in turn, stopping at the first
   * difference. Arrays compare by content through Arrays.equals, so two instances holding separate
   * arrays {1, 2} are equal.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass rather than instanceof, so only objects of exactly this class can compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddHomesFragmentArgs that = (AddHomesFragmentArgs) object;
    if (arguments.containsKey("recentListingIds") != that.arguments.containsKey("recentListingIds")) {
      return false;
    }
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
   * Folds each value into a running 31 * result total, in the same order equals checks them, so
   * equal instances hash alike. Each long is reduced to an int as value ^ (value >>> 32). For
   * tourId -1 that gives 0xFFFFFFFF00000000, whose low 32 bits are 0, so it contributes 0, while
   * listingId 5 contributes 5. Booleans add 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getRecentListingIds());
    result = 31 * result + (int)(getListingId() ^ (getListingId() >>> 32));
    result = 31 * result + (int)(getTourId() ^ (getTourId() >>> 32));
    result = 31 * result + Arrays.hashCode(getIdsToRemove());
    result = 31 * result + getHomesInTour();
    result = 31 * result + (getShowCtaSpinner() ? 1 : 0);
    result = 31 * result + (getShowBackArrow() ? 1 : 0);
    return result;
  }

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
   * Mutable collector of the same seven keys. Start it from an existing instance or from the five
   * required values, change fields with the chained setters, then call build for a snapshot of the
   * map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all of original's entries, so the builder starts with every key set and build returns
     * an equal instance until a setter is called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddHomesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts the two defaults first (tourId -1, showBackArrow true), then the required values. A
     * null array throws before the remaining keys are stored, and the exception escapes the
     * constructor, so no half-filled builder is handed out.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull long[] recentListingIds, long listingId, @NonNull long[] idsToRemove,
        int homesInTour, boolean showCtaSpinner) {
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
     * Each call creates a new instance with its own copy of the map, so one builder can produce
     * several argument sets.
     */
    @NonNull
    public AddHomesFragmentArgs build() {
      AddHomesFragmentArgs result = new AddHomesFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null so the built instance survives toBundle followed by fromBundle, which throws on
     * a null array.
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

    /**
     * Replaces the -1 default; there is no range check, so any long is stored as given.
     */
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
     * Builder getters read the in-progress map, so they reflect setter calls made before build.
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
