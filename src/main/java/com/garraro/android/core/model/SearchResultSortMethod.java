/*
 * Defines the sort options offered for lists of homes: each constant carries a display label,
 * labels for its two directions and a generator that builds a Comparator<IHome> from the current
 * location, the login and a direction flag. Most comparators read values through VisibilityHelper
 * with the login, so what that login may see shapes the order. Missing values are settled by fixed
 * rules before real values are compared. DEFAULT chains several tiers and finally falls back to
 * TIME_ON_REDFIN's comparator. getSortMethods picks which constants a screen offers and in what
 * order, and fromName turns a stored constant name back into a constant.
 */
package com.garraro.android.core.model;

import android.location.Location;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Java serializes enum constants by name, and fromName also matches on name(), so renaming a
 * constant changes how previously stored values resolve.
 */
public enum SearchResultSortMethod implements Serializable {
    DISTANCE("Distance", "Nearest First", "Furthest First",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        @Override
                        public int compare(IHome lhs, IHome rhs) {
                            // With no current location there is nothing to measure against, so
                            // every pair compares equal and the comparator imposes no order.
                            if (currentLocation == null) {
                                return 0;
                            }
                            // Distances are computed through VisibilityHelper with the login;
                            // either may be null, and the checks below order those cases
                            // separately.
                            Distance lhsDisplay = VisibilityHelper.getDistanceDisplay(lhs, currentLocation, login);
                            Distance rhsDisplay = VisibilityHelper.getDistanceDisplay(rhs, currentLocation, login);

                            // A home lacking a distance display goes after one that has it when
                            // sortIsReverse is false, and the flag swaps those two signs; when
                            // both distances are present the flag is not consulted.
                            if (lhsDisplay == null && rhsDisplay == null) {
                                return 0;
                            } else if (lhsDisplay == null) {
                                return sortIsReverse ? -1 : 1;
                            } else if (rhsDisplay == null) {
                                return sortIsReverse ? 1 : -1;
                            } else {
                                return lhsDisplay.compareTo(rhsDisplay);
                            }
                        }
                    };
                }
            }),
    FAV_DATE("Date Favorited", "Newest First", "Oldest First",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {

                        @Override
                        public int compare(IHome o1, IHome o2) {
                            Date o1FavoriteDate = o1.getFavoriteDate();
                            Date o2FavoriteDate = o2.getFavoriteDate();

                            // Homes without a favorite date sort after those that have one.
                            // Between two dated homes the later date compares as less, so the more
                            // recently favorited home lands ahead.
                            if (o1FavoriteDate == null && o2FavoriteDate == null) {
                                return 0;
                            } else if (o1FavoriteDate == null) {
                                return 1;
                            } else if (o2FavoriteDate == null) {
                                return -1;
                            } else {
                                // Note: sorting in reverse direction regardless of sortIsReverse setting
                                return o2FavoriteDate.compareTo(o1FavoriteDate);
                            }
                        }
                    };
                }
            }),
    LAST_EDIT_DATE("Recently Modified", "Newest First", "Oldest First",
        new ComparatorGenerator<>() {
            @Override
            public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                return new Comparator<> () {

                    @Override
                    public int compare(IHome o1, IHome o2) {
                        Date o1Date = o1.getNoteLastEditedDate();
                        Date o2Date = o2.getNoteLastEditedDate();

                        // Same ordering as FAV_DATE but on the note's last-edited date: undated
                        // homes go last and the most recently edited home comes first.
                        if (o1Date == null && o2Date == null) {
                            return 0;
                        } else if (o1Date == null) {
                            return 1;
                        } else if (o2Date == null) {
                            return -1;
                        } else {
                            // Note: sorting in reverse direction regardless of sortIsReverse setting
                            return o2Date.compareTo(o1Date);
                        }
                    }
                };
            }
        }),
    /**
     * Ranks homes in fixed tiers and never reads sortIsReverse in its own tiers; the private
     * helpers below belong to this inline generator and serve its comparator.
     */
    DEFAULT("Recommended", "High-Low", "Low-High",
            new ComparatorGenerator<>() {

        // A missing favorite type counts as -1. A home whose type is exactly 2 sorts after any
        // home whose type is not 2, and two homes on the same side of that test tie; for example,
        // types 2 and null give 1, so the home with type 2 goes later.
        private int compareXOut(IHome o1, IHome o2) {
            final Integer o1Val = o1.getFavoriteType() == null ? -1 : o1.getFavoriteType();
            final Integer o2Val = o2.getFavoriteType() == null ? -1 : o2.getFavoriteType();

            if (o1Val == 2 && o2Val != 2) {
                return 1;
            } else if (o2Val == 2 && o1Val != 2) {
                return -1;
            } else {
                return 0;
            }
        }

        /**
         * Get the listing added date iff the listing is active
         */
        @Nullable
        private Date getActivishListingAddedDate(IHome iHome, Login login) {

            IListing listing = VisibilityHelper.getListingForIHome(iHome, login);
            if (listing == null) {
                // There is no listing, so it isn't active and therefore there is no listing added date
                return null;
            }

            // If we know the time on Redfin and it has no value, then the listing isn't active and we should also
            // treat it like there isn't a listing added date.
            // If we are unsure of the time on Redfin (e.g. no login) then rely on the listing.
            DisplayLevelValue<Long> timeOnRedfin = VisibilityHelper.getTimeOnRedfin(iHome, login, true);
            if ((timeOnRedfin != null && timeOnRedfin.isAccessible()) && timeOnRedfin.getValue() == null) {
                return null;
            } else {
                return listing.getListingAddedDate();
            }
        }

        // True when the home has brokerage photos for the listing visible to the login, or has
        // rental photos; the calculator is fetched from the dependency graph on every call.
        private boolean homeHasPhotos(IHome iHome, Login login) {
            IListing listing = VisibilityHelper.getListingForIHome(iHome, login);
            PhotosCalculator calculator = GenericEntryPointsKt.getDependency().getPhotosCalculator();
            return calculator.hasBrokeragePhotos(iHome, listing) || calculator.hasRentalPhotos(iHome);
        }


        /*
            true if the home meets every enabled condition: a new (or boosted) listing,
            a Redfin listing and having photos
          */
        private boolean conditionsMet(IHome iHome1,
                                      Login login,
                                      boolean checkNewListing,
                                      boolean requireRedfinListing,
                                      boolean requirePhotos
        ){
            // The added date counts only while the listing is still active, as decided by
            // getActivishListingAddedDate; the boost flag is read from iHome1.getListing()
            // directly rather than through VisibilityHelper.
            Date listing1ListingAdded = getActivishListingAddedDate(iHome1, login);
            boolean listing1HasBoost = iHome1.getListing() != null ? iHome1.getListing().hasKeyListingBoost() : false;
            // Each disabled flag makes its clause true, so with all three flags false every home
            // passes. A boosted listing passes the new-listing clause whatever its added date.
            // Because && short-circuits, homeHasPhotos runs only when the earlier clauses already
            // pass.
            return
                    (!checkNewListing || listing1HasBoost || GenericEntryPointsKt.getDependency().getHomeSearchUseCase().dateWithinThresholdDays(listing1ListingAdded))
                            && (!requireRedfinListing || SearchResultDisplayHelperUtil.isRedfinListing(iHome1))
                            &&  (!requirePhotos ||  homeHasPhotos(iHome1,login));
        }

        private int compareNewRedfinHasPhotos(IHome iHome1,
                                              IHome iHome2,
                                              Login login,
                                              boolean checkNewListing,
                                              boolean requireRedfinListing,
                                              boolean requirePhotos){
            /* returns -1 if only iHome1 meets the conditions, 1 if only iHome2 does */
            boolean iHome1WithCriteria = conditionsMet(iHome1, login, checkNewListing, requireRedfinListing, requirePhotos);
            // Both homes are tested with the same flags; a 0 result when both or neither pass
            // leaves the decision to the next tier of the DEFAULT comparator.
            boolean iHome2WithCriteria = conditionsMet(iHome2, login, checkNewListing, requireRedfinListing, requirePhotos);
            if(iHome1WithCriteria && !iHome2WithCriteria){
                return -1;
            }else if( !iHome1WithCriteria && iHome2WithCriteria){
                return 1;
            }else {
                return 0;
            }
        }

        // These four wrappers fix the flag sets the tiers use: new, isRedfinListing and photos;
        // new and photos; new alone; photos alone.
        private int compareNewRedfinHasPhotos(IHome iHome1, IHome iHome2, Login login){
            return compareNewRedfinHasPhotos(iHome1,iHome2, login, true, true, true);
        }
        private int compareNewHasPhotos(IHome iHome1, IHome iHome2, Login login){
            return compareNewRedfinHasPhotos(iHome1, iHome2, login, true, false, true);
        }
        private int compareNew(IHome iHome1, IHome iHome2, Login login){
            return compareNewRedfinHasPhotos(iHome1, iHome2, login, true, false, false);
        }
        private int compareHasPhotos(IHome iHome1, IHome iHome2, Login login){
            return compareNewRedfinHasPhotos(iHome1, iHome2, login, false, false, true);
        }

        @Override
        public Comparator<IHome> getComparator(
                final Location currentLocation,
                final Login login,
                final boolean sortIsReverse) {
            // Each tier is tried in turn and the first nonzero result wins, so earlier tiers
            // dominate. Example: A is new, has photos and passes isRedfinListing, while B is new
            // with photos but fails it; neither has favorite type 2, so compareXOut gives 0 and
            // the second tier gives -1, placing A ahead of B.
            return (IHome lhs, IHome rhs) -> {
                //Priority is
                // xout
                int xoutResult = compareXOut(lhs, rhs);
                if(xoutResult != 0){return xoutResult;}

                // redfin & has photos & new
                int newRedfinHasPhotosResult = compareNewRedfinHasPhotos(lhs,rhs, login);
                if(newRedfinHasPhotosResult != 0){return newRedfinHasPhotosResult;}

                // has photos & new
                int newHasPhotosResult = compareNewHasPhotos(lhs,rhs, login);
                if(newHasPhotosResult != 0){return newHasPhotosResult;}

                // new
                int newResult = compareNew(lhs,rhs, login);
                if(newResult != 0){return newResult;}

                // has photos
                int hasPhotosResult = compareHasPhotos(lhs,rhs, login);
                if(hasPhotosResult != 0){return hasPhotosResult;}

                // time on redfin
                return SearchResultSortMethod.TIME_ON_REDFIN.getComparator(currentLocation, login).compare(lhs, rhs);
            };
        }
    }),
    ADDRESS("Address", "A-Z", "Z-A", new ComparatorGenerator<>() {
        public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
            return new Comparator<> () {
                public int compare(IHome o1, IHome o2) {
                    String o1Street = VisibilityHelper.getStreetName(o1, login);
                    String o2Street = VisibilityHelper.getStreetName(o2, login);
                    // The literal Unknown Address, in any letter case, is treated as no street
                    // name, so such a home skips the street comparison below.
                    if ("Unknown Address".equalsIgnoreCase(o1Street)) {
                        o1Street = null;
                    }
                    if ("Unknown Address".equalsIgnoreCase(o2Street)) {
                        o2Street = null;
                    }
                    // Street names are compared only when both are present. An empty name sorts
                    // before a non-empty one, then String.compareTo orders by character code, so
                    // upper-case letters come before lower-case ones (Zeta before alpha).
                    if (o1Street != null && o2Street != null) {
                        if (o1Street.isEmpty() && !o2Street.isEmpty()) {
                            return -1;
                        } else if (o2Street.isEmpty() && !o1Street.isEmpty()) {
                            return 1;
                        }
                        int comparatorResult = o1Street.compareTo(o2Street);
                        if (comparatorResult != 0) {
                            return comparatorResult;
                        }
                    }
                    // Reached when either street is missing or both streets match. Street numbers
                    // equal ignoring case fall back to unit values; otherwise the numbers go to
                    // comparePossibleNumbers, including any null number. For 12 Main St unit 10
                    // versus 12 Main St unit 3, street and number tie and the units decide.
                    String o1StreetNum = VisibilityHelper.getStreetNumber(o1, login);
                    String o2StreetNum = VisibilityHelper.getStreetNumber(o2, login);
                    if ((o1StreetNum != null && o2StreetNum != null) && o1StreetNum.compareToIgnoreCase(o2StreetNum) == 0) {
                        // house numbers are the same, try sorting by unit #.
                        return AbstractMappableSearchResultSet.Companion.comparePossibleNumbers(o1.getAddress().getUnitValue(), o2.getAddress().getUnitValue());
                    } else {
                        return AbstractMappableSearchResultSet.Companion.comparePossibleNumbers(o1StreetNum, o2StreetNum);
                    }
                }
            };
        }
    }),
    PRICE("Price", "Lowest First", "Highest First",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            // Prices are read as doubles with sortIsReverse forwarded to getPrice.
                            // Double.compare orders them ascending and puts NaN after every
                            // number.
                            double o1Price = VisibilityHelper.getPrice(o1, login, false, sortIsReverse);
                            double o2Price = VisibilityHelper.getPrice(o2, login, false, sortIsReverse);
                            return Double.compare(o1Price, o2Price);
                        }
                    };
                }
    }),
    TIME_ON_REDFIN("Time on Redfin", "Newest First", "Oldest First",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            // Listings are looked up through VisibilityHelper with the login, so
                            // the same pair of homes can order differently for different logins.
                            final IListing listing1 = VisibilityHelper.getListingForIHome(o1, login);
                            final IListing listing2 = VisibilityHelper.getListingForIHome(o2, login);
                            // A home with no listing visible to the login sorts before one that
                            // has one, and two such homes tie.
                            if (listing1 == null && listing2 == null) {
                                return 0;
                            } else if (listing1 == null) {
                                return -1;
                            } else if (listing2 == null) {
                                return 1;
                            }

                            final DisplayLevelValue<Long> time1 = VisibilityHelper.getTimeOnRedfin(o1, login, false);
                            final DisplayLevelValue<Long> time2 = VisibilityHelper.getTimeOnRedfin(o2, login, false);

                            // A time value counts only when its display level is accessible;
                            // otherwise it is treated as absent.
                            Long o1Time = time1 != null && time1.isAccessible() ? time1.getValue() : null;
                            Long o2Time = time2 != null && time2.isAccessible() ? time2.getValue() : null;
                            // Two present values order ascending: for 3 and 10, 3.compareTo(10) is
                            // negative, so the home with 3 comes first.
                            if (o1Time != null && o2Time != null) {
                                // Compare time on redfin to determine which is shown first. Reversed, but the reversal happens as part of that compareTo.
                                return o1Time.compareTo(o2Time);
                            } else if (o1Time != null || o2Time != null) {
                                // One is accessible, the other is not.  Order does not depend on asc/desc.
                                return o1Time == null ? 1 : -1;
                            } else {
                                // If we lack TOR for both, sort by listing added date, newest first.
                                Date listAdded1 = listing1.getListingAddedDate();
                                Date listAdded2 = listing2.getListingAddedDate();
                                // A home without a listing added date is placed before a dated one
                                // here, the opposite of the null handling in FAV_DATE and
                                // SOLD_DATE.
                                if (listAdded1 != null && listAdded2 != null) {
                                    return listAdded2.compareTo(listAdded1);
                                } else if (listAdded1 == null && listAdded2 == null) {
                                    // If we still lack info to differentiate the two, they get the same pos
                                    return 0;
                                } else {
                                    // one doesn't have a date added
                                    return listAdded1 == null ? -1 : 1;
                                }
                            }
                        }
                    };
                }
    }),
    RENTAL_UPDATES("Rental Updates", "Newest First", "Oldest First",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            // getFreshnessDate yields an Instant, since Date.from takes one. A
                            // missing rentals info or freshness date becomes null.
                            Date o1Date = o1.getRentalsInfo() == null || o1.getRentalsInfo().getFreshnessDate() == null
                                    ? null : Date.from(o1.getRentalsInfo().getFreshnessDate());
                            Date o2Date = o2.getRentalsInfo() == null || o2.getRentalsInfo().getFreshnessDate() == null
                                    ? null : Date.from(o2.getRentalsInfo().getFreshnessDate());

                            // Dated homes order newest first, and a home with no freshness date is
                            // placed before any dated home.
                            if (o1Date != null && o2Date != null) {
                                return o2Date.compareTo(o1Date);
                            } else if (o1Date == null && o2Date == null) {
                                return 0;
                            } else {
                                return o1Date == null ? -1 : 1;
                            }
                        }
                    };
                }
            }),
    SOLD_DATE("Sold Date", "Recent First", "Oldest First",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            Date o1Date = VisibilityHelper.getLastSaleDate(o1, login);
                            Date o2Date = VisibilityHelper.getLastSaleDate(o2, login);

                            // Sale dates come through VisibilityHelper with the login. Homes with
                            // no visible sale date go after dated ones, and the later sale comes
                            // first.
                            if (o1Date == null && o2Date == null) {
                                return 0;
                            } else if (o1Date == null) {
                                return 1;
                            } else if (o2Date == null) {
                                return -1;
                            } else {
                                // Note: sorting in reverse direction regardless of sortIsReverse setting
                                return o2Date.compareTo(o1Date);
                            }
                        }
                    };
                }
    }),
    BEDS("Beds", "1-9", "9-1",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            Integer o1Beds = VisibilityHelper.getBeds(o1, login, sortIsReverse);
                            Integer o2Beds = VisibilityHelper.getBeds(o2, login, sortIsReverse);

                            // A home with no bed count sorts before any counted home; counts then
                            // order ascending, e.g. 2 before 3.
                            if (o1Beds == null && o2Beds == null) {
                                return 0;
                            } else if (o1Beds == null) {
                                return -1;
                            } else if (o2Beds == null) {
                                return 1;
                            } else {
                                return Integer.compare(o1Beds, o2Beds);
                            }
                        }
                    };
                }
            }),
    BATHS("Baths", "1-9", "9-1",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            Double o1Baths = VisibilityHelper.getBaths(o1, login, sortIsReverse);
                            Double o2Baths = VisibilityHelper.getBaths(o2, login, sortIsReverse);

                            // Same null-first rule as BEDS, with Double.compare so fractional
                            // counts such as 1.5 and 2.0 order numerically.
                            if (o1Baths == null && o2Baths == null) {
                                return 0;
                            } else if (o1Baths == null) {
                                return -1;
                            } else if (o2Baths == null) {
                                return 1;
                            } else {
                                return Double.compare(o1Baths, o2Baths);
                            }
                        }
                    };
                }
            }),
    SQ_FT("Square Footage", "Low-High", "High-Low",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(final Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            // getSqFtDisplay must return a non-null display here, since its value
                            // is read directly; only the value inside may be null.
                            Long o1sqft = VisibilityHelper.getSqFtDisplay(o1, login, sortIsReverse).getValue();
                            Long o2sqft = VisibilityHelper.getSqFtDisplay(o2, login, sortIsReverse).getValue();

                            // Missing square footage sorts first, then values ascend.
                            if (o1sqft == null && o2sqft == null) {
                                return 0;
                            } else if (o1sqft == null) {
                                return -1;
                            } else if (o2sqft == null) {
                                return 1;
                            } else {
                                return Long.compare(o1sqft, o2sqft);
                            }
                        }
                    };
                }
            }),
    RENTAL_PRICE_PER_SQ_FT("Rental Price / sq ft", "Low-High", "High-Low",
            new ComparatorGenerator<>() {
                @Override
                public Comparator<IHome> getComparator(Location currentLocation, final Login login, final boolean sortIsReverse) {
                    return new Comparator<> () {
                        public int compare(IHome o1, IHome o2) {
                            RentalsInfo o1Rentals = o1.getRentalsInfo();
                            RentalsInfo o2Rentals = o2.getRentalsInfo();

                            // A home without rentals info goes after one that has it.
                            if (o1Rentals == null && o2Rentals == null) {
                                return 0;
                            } else if (o1Rentals == null) {
                                return 1;
                            } else if (o2Rentals == null) {
                                return -1;
                            } else {
                                final int o1Sqft = o1Rentals.getSortSqFt(sortIsReverse);
                                final int o2Sqft = o2Rentals.getSortSqFt(sortIsReverse);

                                // Zero or negative square footage counts as missing and sorts
                                // last, and prices are read only once both areas are positive.
                                if (o1Sqft <= 0 && o2Sqft <= 0) {
                                    return 0;
                                } else if (o1Sqft <= 0) {
                                    return 1;
                                } else if (o2Sqft <= 0) {
                                    return -1;
                                } else {
                                    final int o1Price = o1Rentals.getSortPrice(sortIsReverse);
                                    final int o2Price = o2Rentals.getSortPrice(sortIsReverse);

                                    // Non-positive prices likewise count as missing and sort last.
                                    if (o1Price <= 0 && o2Price <= 0) {
                                        return 0;
                                    } else if (o1Price <= 0) {
                                        return 1;
                                    } else if (o2Price <= 0) {
                                        return -1;
                                    } else {
                                        // Casting to double before dividing keeps the fraction, so
                                        // 1500 over 1000 gives 1.5 rather than 1. Example: 2000
                                        // over 1000 sq ft is 2.0 and 1500 over 500 is 3.0, so the
                                        // first home sorts ahead.
                                        double o1val = (double) o1Price / o1Sqft;
                                        double o2val = (double) o2Price / o2Sqft;
                                        return Double.compare(o1val, o2val);
                                    }
                                }
                            }
                        }
                    };
                }
            }),

      /**
       * Its comparison comes from the named OriginalListSortComparatorGenerator class instead of
       * an inline generator, and getSortMethods offers it only for the
       * COMBINED_FAVORITES_SHARED_SEARCH view.
       */
      COMBINED_FAVORITES_SHARED_SEARCH("Last Updated", "A-Z", "Z-A",
              new OriginalListSortComparatorGenerator());

    private static final long serialVersionUID = 1L; //Added because of serializable

    /**
     * Holds all comparison logic for the constant; every public comparator accessor delegates to
     * it.
     */
    private final ComparatorGenerator<IHome> comparatorGenerator;

    /**
     * Label returned by toString.
     */
    private final String display;
    /**
     * Labels for the two sort directions; within this enum they are read only by getSortInc and
     * getSortDec.
     */
    private final String sortInc;
    private final String sortDec;

    SearchResultSortMethod(String display, String sortInc, String sortDec,
                           ComparatorGenerator<IHome> comparatorGenerator) {
        this.display = display;
        this.sortInc = sortInc;
        this.sortDec = sortDec;
        this.comparatorGenerator = comparatorGenerator;
    }

    public String getSortInc() {
        return sortInc;
    }

    public String getSortDec() {
        return sortDec;
    }

    /**
     * Forward and reverse comparators both come from the same generator. The two-argument
     * overloads pass a null originalList, which is the form DEFAULT uses for its TIME_ON_REDFIN
     * fallback.
     */
    public Comparator<IHome> getComparator(Location currentLocation, Login login) {
        return getComparator(currentLocation, login, null);
    }
    public Comparator<IHome> getComparator(Location currentLocation, Login login, List<IHome> originalList) {
        return comparatorGenerator.getComparator(currentLocation, login, originalList);
    }

    public Comparator<IHome> getReverseComparator(Location currentLocation, Login login) {
        return getReverseComparator(currentLocation, login, null);
    }

    public Comparator<IHome> getReverseComparator(Location currentLocation, Login login, List<IHome> originalList) {
        return comparatorGenerator.getReverseComparator(currentLocation, login, originalList);
    }

    /**
     * activityView must not be null, since a switch on a null enum throws NullPointerException.
     * torOrSoldDate is TIME_ON_REDFIN only when torEnabled is true and soldMode is false;
     * otherwise it is SOLD_DATE.
     */
    public static SearchResultSortMethod[] getSortMethods(RedfinActivityView activityView, boolean hasLocation, boolean soldMode, boolean torEnabled) {
        final SearchResultSortMethod torOrSoldDate = torEnabled ? (soldMode ? SearchResultSortMethod.SOLD_DATE : SearchResultSortMethod.TIME_ON_REDFIN) : SearchResultSortMethod.SOLD_DATE;

        List<SearchResultSortMethod> methods;
        // Each list is copied into an ArrayList because the later remove on a fixed-size
        // Arrays.asList view would throw UnsupportedOperationException.
        switch (activityView) {
            case TOP_LEVEL_FAVORITES:
                methods = new ArrayList<>(Arrays.asList(FAV_DATE, ADDRESS, PRICE, TIME_ON_REDFIN, BEDS, BATHS, SQ_FT));
                break;
            case FAVORITES:
                methods = new ArrayList<>(Arrays.asList(FAV_DATE, ADDRESS, PRICE, TIME_ON_REDFIN, BEDS, BATHS, SQ_FT));
                break;
            case COMBINED_FAVORITES_SHARED_SEARCH:
                methods = new ArrayList<>(Arrays.asList(COMBINED_FAVORITES_SHARED_SEARCH, ADDRESS, PRICE, TIME_ON_REDFIN, BEDS, BATHS, SQ_FT));
                break;
            case NOTES:
                methods = new ArrayList<>(Arrays.asList(LAST_EDIT_DATE, ADDRESS, PRICE, TIME_ON_REDFIN, BEDS, BATHS, SQ_FT));
                break;
            case MY_HOMES:
                methods = new ArrayList<>(Arrays.asList(SOLD_DATE, ADDRESS, DISTANCE, PRICE, BEDS, BATHS, SQ_FT));
                break;
            case FEED:
            case RECOMMENDED:
                methods = new ArrayList<>(Arrays.asList(TIME_ON_REDFIN, DISTANCE, ADDRESS, PRICE, BEDS, BATHS, SQ_FT));
                break;
            case HOME_SEARCH:
                // With a location, HOME_SEARCH puts DISTANCE ahead of DEFAULT; without one it
                // falls into the default list, where DEFAULT leads. Example: hasLocation true,
                // soldMode false and torEnabled true give DISTANCE, DEFAULT, ADDRESS, PRICE,
                // TIME_ON_REDFIN, BEDS, BATHS, SQ_FT.
                if (hasLocation) {
                    methods = new ArrayList<>(Arrays.asList(DISTANCE, DEFAULT, ADDRESS, PRICE, torOrSoldDate, BEDS, BATHS, SQ_FT));
                    break;
                }
                // falls through when there is no location
            default:
                methods = new ArrayList<>(Arrays.asList(DEFAULT, DISTANCE, ADDRESS, PRICE, torOrSoldDate, BEDS, BATHS, SQ_FT));
                break;
        }

        // Drops the TIME_ON_REDFIN entry that the favorites, notes, feed and recommended lists
        // name outright; the search lists already avoid it through torOrSoldDate.
        if (!torEnabled){
            methods.remove(TIME_ON_REDFIN);
        }

        return methods.toArray(new SearchResultSortMethod[methods.size()]);
    }

    @Override
    public String toString() {
        return display;
    }

    /**
     * Matches the constant name exactly and case-sensitively. A null or unknown name, or a display
     * label such as Price, returns DEFAULT instead of throwing as valueOf would.
     */
    public static SearchResultSortMethod fromName(String name) {
        for (SearchResultSortMethod string : SearchResultSortMethod.class.getEnumConstants()) {
            if (string.name().equals(name)) return string;
        }
        return SearchResultSortMethod.DEFAULT;
    }

}
