/*
 * Describes the navigation actions that leave the tour confirmation screen, with one NavDirections
 * class per destination. Each static factory builds a direction that holds its required arguments
 * in a private map, and chained setters add the optional ones. When navigation runs, getArguments
 * copies the map into a Bundle keyed by argument name and fills a default for each optional key
 * that was never set, while getActionId names the action resource. equals, hashCode and toString
 * read the same map through the typed getters.
 */
package com.garraro.android.core.feature.tourConfirmation.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garraro.android.core.R;

import java.util.Arrays;
import java.util.HashMap;

public class TourConfirmationFragmentDirections {
  private TourConfirmationFragmentDirections() {
  }

  @NonNull
  public static ToAddressEntryDialog toAddressEntryDialog() {
    return new ToAddressEntryDialog();
  }

  @NonNull
  public static ToAddMoreHomesFragment toAddMoreHomesFragment(@NonNull long[] recentListingIds,
      long listingId, @NonNull long[] idsToRemove, int homesInTour, boolean showCtaSpinner) {
    return new ToAddMoreHomesFragment(recentListingIds, listingId, idsToRemove, homesInTour, showCtaSpinner);
  }

  @NonNull
  public static ToOutOfServiceRegionDialog toOutOfServiceRegionDialog(@NonNull String zip) {
    return new ToOutOfServiceRegionDialog(zip);
  }

  @NonNull
  public static ToConfirmPartnerServiceDialog toConfirmPartnerServiceDialog(
      @NonNull String listingFee) {
    return new ToConfirmPartnerServiceDialog(listingFee);
  }

  public static class ToAddressEntryDialog implements NavDirections {
    /**
     * Keys are the same names later used in the Bundle. Values are stored boxed in a raw map, so
     * each getter casts them back to their declared types.
     */
    private final HashMap arguments = new HashMap();

    private ToAddressEntryDialog() {
    }

    @NonNull
    public ToAddressEntryDialog setPrefilledText(@Nullable String prefilledText) {
      // Storing null still records the key, so getArguments then writes a null string instead of
      // the empty-string default.
      this.arguments.put("prefilledText", prefilledText);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Example: with no setter call, the bundle gets prefilledText = "", yet getPrefilledText
      // returns null because the map lacks the key.
      if (arguments.containsKey("prefilledText")) {
        String prefilledText = (String) arguments.get("prefilledText");
        __outBundle.putString("prefilledText", prefilledText);
      } else {
        __outBundle.putString("prefilledText", "");
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph, which the navigator uses to choose the
      // destination.
      return R.id.toAddressEntryDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPrefilledText() {
      return (String) arguments.get("prefilledText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAddressEntryDialog that = (ToAddressEntryDialog) object;
      // Key presence is compared before the value, so an unset key and an explicit null, which
      // both read back as null, still count as different.
      if (arguments.containsKey("prefilledText") != that.arguments.containsKey("prefilledText")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and otherwise String.equals decides.
      if (getPrefilledText() != null ? !getPrefilledText().equals(that.getPrefilledText()) : that.getPrefilledText() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier fold. A null prefilledText adds 0, so an unset key and an explicit
      // null hash the same even though equals tells them apart.
      result = 31 * result + (getPrefilledText() != null ? getPrefilledText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAddressEntryDialog(actionId=" + getActionId() + "){"
          + "prefilledText=" + getPrefilledText()
          + "}";
    }
  }

  public static class ToAddMoreHomesFragment implements NavDirections {
    /**
     * Holds up to seven arguments. Five are always present from the constructor, and tourId and
     * showBackArrow appear only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    private ToAddMoreHomesFragment(@NonNull long[] recentListingIds, long listingId,
        @NonNull long[] idsToRemove, int homesInTour, boolean showCtaSpinner) {
      // Null arrays are rejected with IllegalArgumentException. listingId, homesInTour and
      // showCtaSpinner are primitives and need no check.
      if (recentListingIds == null) {
        throw new IllegalArgumentException("Argument \"recentListingIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentListingIds", recentListingIds);
      // Autoboxed to Long, which matches the (long) cast in getArguments and getListingId.
      this.arguments.put("listingId", listingId);
      if (idsToRemove == null) {
        throw new IllegalArgumentException("Argument \"idsToRemove\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idsToRemove", idsToRemove);
      this.arguments.put("homesInTour", homesInTour);
      this.arguments.put("showCtaSpinner", showCtaSpinner);
    }

    @NonNull
    public ToAddMoreHomesFragment setRecentListingIds(@NonNull long[] recentListingIds) {
      // The setter repeats the constructor's null check, so the two required arrays can never be
      // stored as null.
      if (recentListingIds == null) {
        throw new IllegalArgumentException("Argument \"recentListingIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentListingIds", recentListingIds);
      return this;
    }

    @NonNull
    public ToAddMoreHomesFragment setListingId(long listingId) {
      this.arguments.put("listingId", listingId);
      return this;
    }

    @NonNull
    public ToAddMoreHomesFragment setTourId(long tourId) {
      // tourId has no constructor parameter; unless it is set here, the bundle carries -1.
      this.arguments.put("tourId", tourId);
      return this;
    }

    @NonNull
    public ToAddMoreHomesFragment setIdsToRemove(@NonNull long[] idsToRemove) {
      if (idsToRemove == null) {
        throw new IllegalArgumentException("Argument \"idsToRemove\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idsToRemove", idsToRemove);
      return this;
    }

    @NonNull
    public ToAddMoreHomesFragment setHomesInTour(int homesInTour) {
      this.arguments.put("homesInTour", homesInTour);
      return this;
    }

    @NonNull
    public ToAddMoreHomesFragment setShowCtaSpinner(boolean showCtaSpinner) {
      this.arguments.put("showCtaSpinner", showCtaSpinner);
      return this;
    }

    @NonNull
    public ToAddMoreHomesFragment setShowBackArrow(boolean showBackArrow) {
      // Optional; when it is never set, getArguments writes true.
      this.arguments.put("showBackArrow", showBackArrow);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // No method removes keys, so the five constructor-stored keys are always present, and only
      // tourId and showBackArrow can reach their else branches.
      if (arguments.containsKey("recentListingIds")) {
        long[] recentListingIds = (long[]) arguments.get("recentListingIds");
        __outBundle.putLongArray("recentListingIds", recentListingIds);
      }
      if (arguments.containsKey("listingId")) {
        long listingId = (long) arguments.get("listingId");
        __outBundle.putLong("listingId", listingId);
      }
      if (arguments.containsKey("tourId")) {
        long tourId = (long) arguments.get("tourId");
        __outBundle.putLong("tourId", tourId);
      } else {
        // Example: a direction built without setTourId yields tourId = -1 in the Bundle.
        __outBundle.putLong("tourId", -1L);
      }
      if (arguments.containsKey("idsToRemove")) {
        long[] idsToRemove = (long[]) arguments.get("idsToRemove");
        __outBundle.putLongArray("idsToRemove", idsToRemove);
      }
      if (arguments.containsKey("homesInTour")) {
        int homesInTour = (int) arguments.get("homesInTour");
        __outBundle.putInt("homesInTour", homesInTour);
      }
      if (arguments.containsKey("showCtaSpinner")) {
        boolean showCtaSpinner = (boolean) arguments.get("showCtaSpinner");
        __outBundle.putBoolean("showCtaSpinner", showCtaSpinner);
      }
      if (arguments.containsKey("showBackArrow")) {
        boolean showBackArrow = (boolean) arguments.get("showBackArrow");
        __outBundle.putBoolean("showBackArrow", showBackArrow);
      } else {
        // Default when never set: the destination receives showBackArrow = true.
        __outBundle.putBoolean("showBackArrow", true);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toAddMoreHomesFragment;
    }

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
      // Reads only the map, so the -1 default from getArguments is not seen here. Before setTourId
      // is called the map holds no value, and unboxing null throws NullPointerException.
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
      // Same rule as getTourId: this returns a value only after setShowBackArrow, since the true
      // default exists only in the Bundle.
      return (boolean) arguments.get("showBackArrow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAddMoreHomesFragment that = (ToAddMoreHomesFragment) object;
      // Each argument is checked for key presence and then for value, in the same order that
      // hashCode folds them.
      if (arguments.containsKey("recentListingIds") != that.arguments.containsKey("recentListingIds")) {
        return false;
      }
      if (getRecentListingIds() != null ? !getRecentListingIds().equals(that.getRecentListingIds()) : that.getRecentListingIds() != null) {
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
      if (getIdsToRemove() != null ? !getIdsToRemove().equals(that.getIdsToRemove()) : that.getIdsToRemove() != null) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode folds the elements, so arrays with equal contents give equal codes; an
      // empty array adds 1.
      result = 31 * result + Arrays.hashCode(getRecentListingIds());
      // Folds the 64-bit id into 32 bits by XOR-ing the high half into the low half. Example: 5
      // gives 5, while 4294967297 (high 1, low 1) gives 0.
      result = 31 * result + (int) (getListingId() ^ (getListingId() >>> 32));
      result = 31 * result + (int) (getTourId() ^ (getTourId() >>> 32));
      result = 31 * result + Arrays.hashCode(getIdsToRemove());
      result = 31 * result + getHomesInTour();
      // Booleans add 1 for true and 0 for false.
      result = 31 * result + (getShowCtaSpinner() ? 1 : 0);
      result = 31 * result + (getShowBackArrow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAddMoreHomesFragment(actionId=" + getActionId() + "){"
          + "recentListingIds=" + getRecentListingIds()
          + ", listingId=" + getListingId()
          + ", tourId=" + getTourId()
          + ", idsToRemove=" + getIdsToRemove()
          + ", homesInTour=" + getHomesInTour()
          + ", showCtaSpinner=" + getShowCtaSpinner()
          + ", showBackArrow=" + getShowBackArrow()
          + "}";
    }
  }

  public static class ToOutOfServiceRegionDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToOutOfServiceRegionDialog(@NonNull String zip) {
      // The key is always stored here, and setZip can only replace it, so getArguments always
      // finds zip.
      this.arguments.put("zip", zip);
    }

    @NonNull
    public ToOutOfServiceRegionDialog setZip(@NonNull String zip) {
      this.arguments.put("zip", zip);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true for the reason above, so no default branch is needed for this required
      // argument.
      if (arguments.containsKey("zip")) {
        String zip = (String) arguments.get("zip");
        __outBundle.putString("zip", zip);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toOutOfServiceRegionDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getZip() {
      return (String) arguments.get("zip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOutOfServiceRegionDialog that = (ToOutOfServiceRegionDialog) object;
      if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and otherwise String.equals decides.
      if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOutOfServiceRegionDialog(actionId=" + getActionId() + "){"
          + "zip=" + getZip()
          + "}";
    }
  }

  public static class ToConfirmPartnerServiceDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToConfirmPartnerServiceDialog(@NonNull String listingFee) {
      // The check runs before the put, so a rejected call leaves the map empty and the object is
      // never returned.
      if (listingFee == null) {
        throw new IllegalArgumentException("Argument \"listingFee\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listingFee", listingFee);
    }

    @NonNull
    public ToConfirmPartnerServiceDialog setListingFee(@NonNull String listingFee) {
      if (listingFee == null) {
        throw new IllegalArgumentException("Argument \"listingFee\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listingFee", listingFee);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, because the constructor and setListingFee both store a non-null value under
      // this key.
      if (arguments.containsKey("listingFee")) {
        String listingFee = (String) arguments.get("listingFee");
        __outBundle.putString("listingFee", listingFee);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toConfirmPartnerServiceDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getListingFee() {
      return (String) arguments.get("listingFee");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmPartnerServiceDialog that = (ToConfirmPartnerServiceDialog) object;
      if (arguments.containsKey("listingFee") != that.arguments.containsKey("listingFee")) {
        return false;
      }
      if (getListingFee() != null ? !getListingFee().equals(that.getListingFee()) : that.getListingFee() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same fold as the other directions: the fee's hash, or 0 for null, followed by the action
      // id.
      result = 31 * result + (getListingFee() != null ? getListingFee().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToConfirmPartnerServiceDialog(actionId=" + getActionId() + "){"
          + "listingFee=" + getListingFee()
          + "}";
    }
  }
}
