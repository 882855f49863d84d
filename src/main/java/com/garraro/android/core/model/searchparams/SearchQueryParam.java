/*
 * Defines every URL query parameter a home search understands as a static SearchQueryParam, each
 * holding its query-string name, default, a parser that reads it from a Uri, a formatter for
 * display text, and optional enabled and state functions. Each constructor call adds the instance
 * to the shared all, brokerage and rental lists, and withName adds it to the name map, so those
 * collections must be declared above every parameter field. Instances are built with chained with*
 * calls. The subclass builders (units, valid values, formatter) return the subclass type, so they
 * come before the base builders, which return SearchQueryParam. Values come in through
 * getParamValueFromQuery, which hands the Uri to the parser, and go back out through addAsQSParam
 * into a query-string map, while the SearchFormQueryParam subclasses produce the text shown for a
 * value.
 */
package com.garraro.android.core.model.searchparams;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.FinancingType;
import com.garraro.android.core.model.LongRange;
import com.garraro.android.core.model.LongSet;
import com.garraro.android.core.model.MortgageTerms;
import com.garraro.android.core.model.OpenHouseSearchCriterion;
import com.garraro.android.core.model.PoolType;
import com.garraro.android.core.model.PseudoEnum;
import com.garraro.android.core.model.PseudoEnumManager;
import com.garraro.android.core.model.Range;
import com.garraro.android.core.model.RegionId;
import com.garraro.android.core.model.SearchFormListingTypes;
import com.garraro.android.core.model.SearchFormListingTypesLongSet;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.VirtualTourSource;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.BasementType;
import com.garraro.android.core.model.homes.UIPropertyType;
import com.garraro.android.core.util.ActuallyCloneable;
import com.garraro.android.core.util.NumberParamFormatter;
import com.garraro.android.core.util.ParamFormatter;
import com.garraro.android.core.util.ParamParser;
import com.garraro.android.core.util.RegionVisibilityHelper;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.view.PropertyTypeFilter;
import com.garraro.android.core.view.RentalPropertyTypeFilter;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.logging.Logger;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coupling all of the query-param related functions in one place, via static instances.
 * In addition the instances are added to a global list for accessibility.
 */
public class SearchQueryParam<T> {

    /**
     * Chooses which registry lists the constructor adds an instance to: BROKERAGE and RENTAL each
     * add to one list, and BOTH adds to both, so getBaseBrokerageParams and getBaseRentalParams
     * share those params.
     */
    enum QueryParamType {
        BROKERAGE,
        RENTAL,
        BOTH
    }

    /**
     * Day counts used by the sold-within formatter to turn days into a coarser unit. A month is
     * taken as 30 days and a year as 365, so 90 days reads as 3 months and 730 as 2 years.
     */
    private static final long DAYS_IN_MONTH = 30L;
    private static final long DAYS_IN_YEAR = 365L;
    private static final String LOG_TAG = "SearchQueryParam";
    /**
     * Holds every constructed instance in static-initialization order, and getAll exposes it
     * read-only. Static fields run in textual order and the constructor adds to this list, so a
     * parameter field declared above these collections would hit a NullPointerException during
     * class initialization.
     */
    private static final ArrayList<SearchQueryParam<?>> allInstances =
            new ArrayList<SearchQueryParam<?>>(33);
    /**
     * Holds the RENTAL and BOTH instances, in declaration order; getBaseRentalParams returns a
     * read-only view of it.
     */
    private static final ArrayList<SearchQueryParam<?>> allRentalParams =
            new ArrayList<SearchQueryParam<?>>(33);
    /**
     * Holds the BROKERAGE and BOTH instances; getBaseBrokerageParams returns a read-only view of
     * it with an unchecked element type.
     */
    private static final ArrayList<SearchQueryParam<?>> allBrokerageParams =
            new ArrayList<SearchQueryParam<?>>(33);
    /**
     * Maps each primary query name to its instance and is filled by withName. Extra names such as
     * max_price are never put here, and calling withName again with a name already present
     * replaces the earlier entry, while both instances stay in the lists.
     */
    private static final HashMap<String, SearchQueryParam<?>> nameToInstanceMap =
            new HashMap<String, SearchQueryParam<?>>(33);

    /**
     * Used both as the beds param's name and by getFullDescriptionFromSearchParams, which compares
     * the name with this constant by reference. Both must keep using this same constant, or the
     * beds-specific description stops applying.
     */
    private static final String NUM_BEDS = "num_beds";

    /* Commonly-used global parsers pulled out to facilitate sharing. */
    private static final ParamParser<Integer> integerParser = new ParamParser<Integer>() {
        // Returns null for an absent, empty or non-integer value, and logs only the non-integer
        // case. It never falls back to the param's default, so numHomes, version, startIndex and
        // accessLevel read as null when their param is missing, even though each declares a
        // default.
        public Integer parse(Uri inputUri, SearchQueryParam<Integer> queryParam) {
            String stringVal = inputUri.getQueryParameter(queryParam.name);
            if (TextUtils.isEmpty(stringVal)) {
                return null;
            }
            try {
                return Integer.valueOf(inputUri.getQueryParameter(queryParam.name));
            } catch (NumberFormatException e) {
                Logger.exception(LOG_TAG, "Error parsing integer - param: " + queryParam.name +
                        ", value: " + stringVal, e);
                return null;
            }

        }
    };

    /**
     * Same as integerParser, except that missing, empty or unparsable input gives
     * getDefaultValue() instead of null, and nothing is logged. For example, min_markers=abc gives
     * 30 and min_markers=45 gives 45.
     */
    private static final ParamParser<Integer> integerDefaultFallbackParser =
            new ParamParser<Integer>() {
                @Override
                public Integer parse(Uri inputUri, SearchQueryParam<Integer> queryParam) {
                    String stringVal = inputUri.getQueryParameter(queryParam.name);
                    if (TextUtils.isEmpty(stringVal)) {
                        return queryParam.getDefaultValue();
                    }
                    try {
                        // The catch is broad on purpose, so any parse failure takes the same
                        // default path as missing input.
                        return Integer.parseInt(stringVal);
                    } catch (Exception e) {
                        // Exception happened.  If the user manually edited the URL, bad things may have
                        // happened.  On the off chance it did, if there is a default value defined for
                        // this query param then return that default value.
                        return queryParam.getDefaultValue();
                    }
                }
            };

    /**
     * Double version of integerDefaultFallbackParser. For example, lat_q_threshold missing or set
     * to "x" gives the 0.2 default, and "0.35" gives 0.35.
     */
    private static final ParamParser<Double> doubleDefaultFallbackParser =
            new ParamParser<Double>() {
                @Override
                public Double parse(Uri inputUri, SearchQueryParam<Double> queryParam) {
                    String stringVal = inputUri.getQueryParameter(queryParam.name);
                    if (TextUtils.isEmpty(stringVal)) {
                        return queryParam.getDefaultValue();
                    }
                    try {
                        return Double.parseDouble(stringVal);
                    } catch (Exception e) {
                        // Exception happened.  If the user manually edited the URL, bad things may have
                        // happened.  On the off chance it did, if there is a default value defined for
                        // this query param then return that default value.
                        return queryParam.getDefaultValue();
                    }
                }
            };

    /**
     * Returns null for absent, empty or unparsable input and logs only the unparsable case. It is
     * used for coordinates and mortgage rates, which declare no default, so null is the only
     * fallback.
     */
    private static final ParamParser<Double> doubleParser =
            new ParamParser<Double>() {
                @Override
                public Double parse(Uri inputUri, SearchQueryParam<Double> queryParam) {
                    String stringVal = inputUri.getQueryParameter(queryParam.name);
                    if (TextUtils.isEmpty(stringVal)) {
                        return null;
                    }
                    try {
                        return Double.valueOf(stringVal);
                    } catch (NumberFormatException e) {
                        Logger.exception(LOG_TAG, "Error parsing double - param: " + queryParam.name +
                                ", value: " + stringVal, e);
                        return null;
                    }
                }
            };

    /**
     * Long version of integerParser. soldWithinDays and downPaymentPercentage therefore read as
     * null when their param is missing, not as their declared defaults of 180 and 20.
     */
    private static final ParamParser<Long> longParser =
            new ParamParser<Long>() {
                public Long parse(Uri inputUri, SearchQueryParam<Long> queryParam) {
                    String stringVal = inputUri.getQueryParameter(queryParam.name);
                    if (TextUtils.isEmpty(stringVal)) {
                        return null;
                    }
                    try {
                        return Long.valueOf(inputUri.getQueryParameter(queryParam.name));
                    } catch (NumberFormatException e) {
                        Logger.exception(LOG_TAG, "Error parsing long - param: " + queryParam.name +
                                ", value: " + stringVal, e);
                        return null;
                    }
                }
            };

    /**
     * Splits a comma-separated value into a LongSet, skipping and logging each entry that is not a
     * long. For example, "1,x,3" gives {1, 3} and logs one error.
     */
    private static final ParamParser<LongSet> longSetParser =
            new ParamParser<LongSet>() {
                public LongSet parse(Uri inputUri, SearchQueryParam<LongSet> queryParam) {
                    // A null param gives an empty set, not null.
                    if (queryParam == null) {
                        return new LongSet();
                    }

                    // Only a null Uri falls back to the default. A Uri that simply lacks the param
                    // reaches the empty-result check below and gives null, so a declared default
                    // such as supportedVirtualTourSources' is not used for a missing param.
                    if (inputUri == null) {
                        return queryParam.getDefaultValue();
                    }

                    LongSet result = new LongSet();

                    String param = inputUri.getQueryParameter(queryParam.name);

                    if(param != null) {
                        String[] vals = param.split(",");

                        for (String val:vals) {
                            try {
                                result.add(Long.parseLong(val));
                            } catch (NumberFormatException e) {
                                Logger.exception(LOG_TAG, "Error parsing long - param: " + queryParam.name +
                                        ", value: " + val, e);
                            }
                        }
                    }
                    // An empty result, whether from a missing param or from entries that all
                    // failed to parse, is returned as null, not as an empty set.
                    return result.size() == 0 ? null : result;
                }
            };

    /**
     * Reads a LongRange either from one combined param (when no extra name is set) or from
     * separate min and max params. Any exception, such as a non-numeric bound or a null Uri, is
     * logged under the friendly name and gives null.
     */
    private static final ParamParser<LongRange> longRangeParser =
            new ParamParser<LongRange>() {
                public LongRange parse(Uri inputUri, SearchQueryParam<LongRange> queryParam) {
                    try {
                        // Single-param form, used by params such as rd and pkg. The whole string
                        // goes to LongRange's String constructor. An absent or empty value returns
                        // a copy of the default, so a caller that later changes the result cannot
                        // alter the shared default instance.
                        if (queryParam.extraName == null) {
                            String stringVal = inputUri.getQueryParameter(queryParam.name);
                            if (TextUtils.isEmpty(stringVal)) {
                                return queryParam.copyParamValue(queryParam.getDefaultValue());
                            }
                            return new LongRange(stringVal);
                        } else {
                            // Two-param form. For example, num_beds=2&max_num_beds=4 gives (2, 4),
                            // and max_price=500000 alone gives (null, 500000).
                            String stringValMin = inputUri.getQueryParameter(queryParam.name);
                            String stringValMax = inputUri.getQueryParameter(queryParam.extraName);
                            Long min = !TextUtils.isEmpty(stringValMin) ? Long.valueOf(stringValMin) : null;
                            Long max = !TextUtils.isEmpty(stringValMax) ? Long.valueOf(stringValMax) : null;
                            // Unlike the single-param form, having no bounds at all gives null,
                            // not the default. A LongRangeSearchQueryParam's (null, null) default
                            // is therefore never produced on this path.
                            if (min == null && max == null) {
                                return null;
                            }
                            return new LongRange(min, max);
                        }
                    } catch (Exception e) {
                        Logger.exception("LongRangeSearchQryParam", "There was an error parsing " +
                                "the search query param - " + queryParam.friendlyName, e);
                        return null;
                    }
                }
            };

    /**
     * Returns the decoded value as sent, or null when it is absent. It applies no default and no
     * validation.
     */
    private static final ParamParser<String> stringParser = new ParamParser<String>() {
        @Override
        public String parse(Uri inputUri, SearchQueryParam<String> queryParam) {
            return inputUri.getQueryParameter(queryParam.name);
        }
    };

    /* actual param definitions */

    public static SearchQueryParam<Integer> minMarkers = new SimpleDiscreteSearchQueryParam<Integer>(
            Integer.class, QueryParamType.BROKERAGE)
            .withName("min_markers")
            .withParamParser(integerDefaultFallbackParser).withDefaultValue(30);

    /**
     * The marker bounds and the two thresholds below use the default-fallback parsers. A missing
     * or malformed value therefore resolves to the literal default (30 for min_markers above, 250
     * here) instead of null.
     */
    public static SearchQueryParam<Integer> maxMarkers = new SimpleDiscreteSearchQueryParam<Integer>(
            Integer.class, QueryParamType.BROKERAGE)
            .withName("max_markers")
            .withParamParser(integerDefaultFallbackParser).withDefaultValue(250);

    /**
     * Defaults to 0.2, which doubleDefaultFallbackParser returns when lat_q_threshold is missing
     * or malformed. long_q_threshold below behaves the same way.
     */
    public static SearchQueryParam<Double> latQThreshold =
            new SimpleDiscreteSearchQueryParam<Double>(Double.class, QueryParamType.BROKERAGE)
                    .withName("lat_q_threshold")
                    .withParamParser(doubleDefaultFallbackParser).withDefaultValue(0.2);

    public static SearchQueryParam<Double> longQThreshold =
            new SimpleDiscreteSearchQueryParam<Double>(Double.class, QueryParamType.BROKERAGE)
                    .withName("long_q_threshold")
                    .withParamParser(doubleDefaultFallbackParser).withDefaultValue(0.2);

    /**
     * Minimum bathrooms, shared by brokerage and rental searches. Only the listed values are
     * accepted, and the leading null is the no-minimum choice.
     */
    public static SearchQueryParam<Double> baths =
            new SimpleDiscreteSearchQueryParam<Double>(Double.class, QueryParamType.BOTH)
                    .withParamFormatter(new ParamFormatter<Double>() {
                        @Override
                        public String format(Double input) {
                            // Null is the no-minimum choice. Other values print in the device
                            // locale with a trailing plus, and no fraction digits are forced, so
                            // 1.5 gives "1.5+" and 2.0 gives "2+".
                            if (input == null) {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(
                                        R.string.search_param_no_min);
                            }
                            NumberFormat nf = NumberFormat.getInstance();
                            nf.setMinimumFractionDigits(0);
                            return nf.format(input) + "+";
                        }
                    }).withValidValues(null, 1.0, 1.5, 2.0, 2.5, 3.0, 4.0, 5.0, 6.0)
                    .withParamParser(new ParamParser<Double>() {
                        // Parses the value and keeps it only if it equals one of the valid values.
                        // For example, num_baths=1.25 and num_baths=abc both give null, while
                        // num_baths=2.5 gives 2.5.
                        public Double parse(Uri inputUri, SearchQueryParam<Double> queryParam) {
                            String stringVal = inputUri.getQueryParameter(queryParam.name);
                            if (TextUtils.isEmpty(stringVal)) {
                                return null;
                            }
                            Double val;
                            try {
                                val = Double.valueOf(stringVal);
                            } catch (NumberFormatException e) {
                                val = null;
                            }
                            // The cast is needed because the parser receives the base type.
                            // Double.equals treats "2" and "2.0" as the same 2.0, so both match.
                            if (((SimpleDiscreteSearchQueryParam) queryParam).getValidValues()
                                    .contains(val)) {
                                return val;
                            }
                            return null;
                        }
                    })
                    .withUnit("bath")
                    .withPluralUnit("baths")
                    .withName("num_baths")
                    .withFriendlyName("baths");

    /**
     * Maximum HOA dues. The anonymous subclass changes only the description read from search
     * params; getValueDescription and the option list still use the formatter below. integerParser
     * accepts any integer, not only the listed steps.
     */
    public static SearchQueryParam<Integer> hoaDues = new SimpleDiscreteSearchQueryParam<Integer>(
            Integer.class, QueryParamType.BROKERAGE) {
        @Override
        public String getValueDescriptionFromSearchParams(SearchParameters searchParameters) {
            // A set value goes into the HOA description string through plain toString, so 1000
            // appears as "1000" without locale grouping. Null falls back to the formatter's "no
            // max" text through the superclass.
            Integer hoaDues = searchParameters.get(this);
            return hoaDues != null ? GenericEntryPointsKt.getDependency().getApplication().getString(
                    R.string.hoa_filter_value_description, hoaDues.toString()) :
                    super.getValueDescriptionFromSearchParams(searchParameters);
        }
    }.withParamFormatter(new ParamFormatter<Integer>() {
        @Override
        public String format(Integer value) {
            // Three cases: null is no maximum, 0 is the "no HOA" option, and any other value is
            // locale-formatted and put into the HOA format string. For example, 1500 becomes
            // "1,500" in an English locale before it is substituted.
            if (value == null) {
                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_max);
            } else if (value == 0) {
                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.hoa_filter_no_hoa);
            } else {
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMinimumFractionDigits(0);
                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.hoa_filter_param_format,
                        nf.format(value));
            }
        }
    }).withValidValues(null, 0, 25, 50, 75, 100, 150, 200, 250, 300, 400, 500, 600, 700, 800, 900,
            1000, 1250, 1500, 1750, 2000, 2500, 3000, 3500, 4000, 4500, 5000)
            .withParamParser(integerParser).withUnit("dollar").withPluralUnit("dollars")
            .withName("hoa").withFriendlyName("HOA Dues")
            .withApiName(SearchQueryParamUseCase.Filter.HOA.getPrimaryApiName())
            .withParamStatePredicate(unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                    SearchQueryParamUseCase.Filter.HOA));

    /**
     * Minimum bedrooms as an open-ended LongRange, shared by both search kinds. It is read from
     * num_beds and max_num_beds by longRangeParser directly, so values are not snapped to the
     * valid list the way LongRangeSearchQueryParam values are.
     */
    public static SearchQueryParam<LongRange> beds =
            new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class, QueryParamType.BOTH)
                    .withValidValues(new LongRange(0L, null), new LongRange(1L, null),
                            new LongRange(2L, null), new LongRange(3L, null), new LongRange(4L, null),
                            new LongRange(5L, null), new LongRange(6L, null))
                    .withParamFormatter(new ParamFormatter<LongRange>() {
                        public String format(LongRange value) {
                            // No bounds prints the "no min" text, a minimum prints as "2+" for (2,
                            // null), and a maximum alone prints as "< 3" for (null, 3).
                            if (value == null || (value.getMin() == null && value.getMax() == null)) {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_min);
                            } else if (value.getMin() != null) {
                                return String.valueOf(value.getMin()) + "+";
                            } else if (value.getMax() != null) {
                                return "< " + String.valueOf(value.getMax());
                            } else {
                                throw new IllegalArgumentException("Invalid beds range");
                            }
                        }
                    }).withParamParser(longRangeParser)
                    .withUnit("bed").withPluralUnit("beds")
                    .withDefaultValue(new LongRange(null, null))
                    .withName(NUM_BEDS)
                    .withExtraName("max_" + NUM_BEDS)
                    .withFriendlyName("beds");


    /**
     * Square-footage range. LongRangeSearchQueryParam's parser snaps its bounds to the listed
     * sizes, so min_listing_approx_size=800 becomes 750. It keeps the NumberParamFormatter from
     * the constructor and has a "sq. ft." unit for full descriptions.
     */
    public static SearchQueryParam<LongRange> listingApproxSizeRange =
            new LongRangeSearchQueryParam(QueryParamType.BROKERAGE).withAllowMinEqualsMax(false)
                    .withValidValues(null, 500L, 750L, 1000L, 1250L, 1500L, 1750L, 2000L, 2250L,
                            2500L, 2750L, 3000L, 3500L, 4000L, 5000L, 7500L)
                    .withUnit("sq. ft.").withPluralUnit("sq. ft.")
                    .withName("min_listing_approx_size").withExtraName("max_listing_approx_size")
                    .withFriendlyName("square footage")
                    .withParamStatePredicate(unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                            SearchQueryParamUseCase.Filter.SQUARE_FEET));

    /**
     * Lot size in square feet. Values up to 10000 display in square feet and larger ones in acres.
     * It takes both API names from the LOT_SIZE filter.
     */
    public static SearchQueryParam<LongRange> lotSqFtRange =
            new LongRangeSearchQueryParam(QueryParamType.BROKERAGE).withAllowMinEqualsMax(false)
                    .withValidValues(null, 2000L, 4500L, 6500L, 8000L, 10890L, 21780L,
                            43560L, 87120L, 130680L, 174240L, 217800L, 435600L, 1742400L, 4356000L)
                    .withParamFormatter(new NumberParamFormatter() {
                        // Values above 10000 are divided by 43560 and labelled acres, so 21780
                        // formats as 0.5 acres and 87120 as 2 acres, while 8000 stays in square
                        // feet. Null is left to NumberParamFormatter.
                        public String format(Number val) {
                            if(val == null) {
                                return super.format(val);
                            }
                            if (val.longValue() > 10000L) {
                                return super.format(val.doubleValue() / 43560.0) + " acres";
                            } else {
                                return super.format(val) + " sq. ft.";
                            }
                        }
                    })
                    .withParamStatePredicate(unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                            SearchQueryParamUseCase.Filter.LOT_SIZE))
                    .withName("min_parcel_size").withExtraName("max_parcel_size")
                    .withFriendlyName("lot size")
                    .withApiName(SearchQueryParamUseCase.Filter.LOT_SIZE.getPrimaryApiName())
                    .withSecondaryApiName(
                            SearchQueryParamUseCase.Filter.LOT_SIZE.getSecondaryApiName());

    /**
     * Price choices in ascending order, with a leading null for no bound.
     * LongRangeSearchQueryParam's snapping loops start at index 1 and compare neighbours, so they
     * depend on this ascending order and on null appearing only at index 0.
     */
    public static final Long[] PRICE_RANGE_VALUES = new Long[]{
            null, 50000L, 75000L, 100000L, 125000L, 150000L, 175000L, 200000L, 225000L, 250000L, 275000L,
            300000L, 325000L, 350000L, 375000L, 400000L, 425000L, 450000L, 475000L, 500000L, 550000L,
            600000L, 650000L, 700000L, 750000L, 800000L, 850000L, 900000L, 950000L, 1000000L, 1250000L,
            1500000L, 1750000L, 2000000L, 2250000L, 2500000L, 2750000L, 3000000L, 3250000L, 3500000L,
            3750000L, 4000000L, 4250000L, 4500000L, 4750000L, 5000000L, 6000000L, 7000000L, 8000000L,
            9000000L, 10000000L
    };

    /**
     * Same layout as PRICE_RANGE_VALUES, null first and then ascending, which the snapping logic
     * needs.
     */
    public static final Long[] MONTHLY_PAYMENT_RANGE_VALUES = new Long[]{
            null, 500L, 1000L, 1500L, 2000L, 2500L, 3000L, 3500L, 4000L, 4500L, 5000L,
            5500L, 6000L, 6500L, 7000L, 7500L, 8000L, 8500L, 9000L, 9500L, 10000L, 11000L, 12000L,
            13000L, 14000L, 15000L, 16000L, 17000L, 18000L, 19000L, 20000L,
            30000L, 40000L, 50000L, 60000L, 70000L, 80000L, 90000L,
            100000L
    };

    /**
     * Brokerage price range read from min_price and max_price. Its bounds snap to
     * PRICE_RANGE_VALUES, and min may not equal max.
     */
    public static SearchQueryParam<LongRange> priceRange = new LongRangeSearchQueryParam(
            QueryParamType.BROKERAGE).withAllowMinEqualsMax(false)
            .withValidValues(PRICE_RANGE_VALUES)
            .withParamFormatter(new ParamFormatter<Long>() {
                @Override
                public String format(Long input) {
                    // Prices of one million or more print in millions with trailing zeros
                    // stripped, so 1250000 gives "$1.25M" and 1000000 gives "$1M". toPlainString
                    // keeps a stripped 10 from printing as "1E+1" for 10000000. Smaller prices
                    // print in thousands as US currency with no decimals, so 250000 gives "$250K".
                    if (input == null) {
                        return "Any";
                    }
                    if (input >= 1000000) {
                        return "$" +
                                new BigDecimal(input / 1000000.0).stripTrailingZeros().toPlainString() +
                                "M";
                    }

                    NumberFormat f = NumberFormat.getCurrencyInstance(Locale.US);
                    f.setMaximumFractionDigits(0);
                    return f.format(input / 1000.0) + "K";
                }
            })
            .withName("min_price").withExtraName("max_price")
            .withFriendlyName("price");

    /**
     * Monthly payment range. The formatter prints full US dollar amounts with no decimals, so 2500
     * gives "$2,500" and null gives "Any".
     */
    public static SearchQueryParam<LongRange> monthlyPaymentRange =
            new LongRangeSearchQueryParam(QueryParamType.BROKERAGE).withAllowMinEqualsMax(false)
                    .withValidValues(MONTHLY_PAYMENT_RANGE_VALUES)
                    .withParamFormatter(new ParamFormatter<Long>() {
                        @Override
                        public String format(Long input) {
                            if (input == null) {
                                return "Any";
                            }

                            NumberFormat f = NumberFormat.getCurrencyInstance(Locale.US);
                            f.setMaximumFractionDigits(0);
                            return f.format(input);
                        }
                    })
                    .withName("min_monthly_payment").withExtraName("max_monthly_payment")
                    .withFriendlyName("monthly_payment");

    /**
     * Rent choices, null first and then ascending, as the snapping logic needs.
     */
    public static final Long[] RENTAL_PRICE_RANGE_VALUES = new Long[]{
            null, 400L, 450L, 500L, 550L, 600L, 650L, 700L, 750L, 800L, 850L, 900L, 950L, 1000L,
            1050L, 1100L, 1150L, 1200L, 1250L, 1300L, 1350L, 1400L, 1450L, 1500L, 1550L, 1600L,
            1650L, 1700L, 1750L, 1800L, 1850L, 1900L, 1950L, 2000L, 2100L, 2200L, 2300L, 2400L,
            2500L, 2600L, 2700L, 2800L, 2900L, 3000L, 3100L, 3200L, 3300L, 3400L, 3500L, 3600L,
            3700L, 3800L, 3900L, 4000L, 4500L, 5000L
    };
    /**
     * Rental square-footage choices, null first and then ascending. Arrays.asList in
     * withValidValues wraps this array itself, so writes to its elements show up in
     * rentalSquareFootage's valid values.
     */
    public static Long[] RENTAL_SQUARE_FOOTAGE_VALUES = new Long[]{
            null, 100L, 200L, 300L, 400L, 500L, 600L, 700L, 800L, 900L, 1000L, 1100L, 1200L, 1300L,
            1400L, 1500L, 1600L, 1700L, 1800L, 1900L, 2000L, 2500L, 3000L, 3500L, 4500L
    };

    /**
     * Rental-only price range read from rental_min_price and rental_max_price. It is formatted
     * like monthlyPaymentRange, so 1850 gives "$1,850".
     */
    public static SearchQueryParam<LongRange> rentalPriceRange = new LongRangeSearchQueryParam(
            QueryParamType.RENTAL).withAllowMinEqualsMax(false)
            .withValidValues(RENTAL_PRICE_RANGE_VALUES)
            .withParamFormatter(new ParamFormatter<Long>() {
                @Override
                public String format(Long input) {
                    if (input == null) {
                        return "Any";
                    }

                    NumberFormat f = NumberFormat.getCurrencyInstance(Locale.US);
                    f.setMaximumFractionDigits(0);
                    return f.format(input);
                }
            })
            .withName("rental_min_price").withExtraName("rental_max_price")
            .withFriendlyName("rental_price");

    /**
     * Rental square footage read from min_sqft and max_sqft with the default number formatter.
     * Bounds snap to RENTAL_SQUARE_FOOTAGE_VALUES, so min_sqft=450 becomes 400.
     */
    public static SearchQueryParam<LongRange> rentalSquareFootage = new LongRangeSearchQueryParam(
            QueryParamType.RENTAL).withAllowMinEqualsMax(false)
            .withValidValues(RENTAL_SQUARE_FOOTAGE_VALUES)
            .withUnit("sq. ft.").withPluralUnit("sq. ft.")
            .withName("min_sqft").withExtraName("max_sqft")
            .withFriendlyName("square footage");

    /**
     * Mortgage-calculator inputs parsed by doubleParser. With no default, a missing or malformed
     * value reads as null. homeInsurance below behaves the same way.
     */
    public static SearchQueryParam<Double> interestRate =
            new SearchQueryParam<Double>(Double.class, QueryParamType.BROKERAGE)
                    .withName("interest_rate").withParamParser(doubleParser);

    public static SearchQueryParam<Double> homeInsurance =
            new SearchQueryParam<Double>(Double.class, QueryParamType.BROKERAGE)
                    .withName("insurance_rate").withParamParser(doubleParser);

    /* end mortgage calculator specific stuff */

    public static SearchQueryParam<LongSet> uiPropertyTypes =
            new PeListSearchFormQueryParam<UIPropertyType>(new TypeToken<LongSet>() {
            }.getType(), QueryParamType.BROKERAGE)
                    .withPeManager((PseudoEnumManager<UIPropertyType>) UIPropertyType.getManager())
                    .withDefaultValueCallable(() -> PropertyTypeFilter.Values.getDefaultLongSet())
                    .withName("uipt")
                    .withFriendlyName("property type");

    /**
     * Both property-type params read a comma list of UIPropertyType ids through
     * PeListSearchFormQueryParam's parser. Their defaults come from a callable, so each
     * getDefaultValue call goes back to the filter's getDefaultLongSet().
     */
    public static SearchQueryParam<LongSet> rentalPropertyTypes =
            new PeListSearchFormQueryParam<UIPropertyType>(new TypeToken<LongSet>() {
            }.getType(), QueryParamType.RENTAL)
                    .withPeManager((PseudoEnumManager<UIPropertyType>) UIPropertyType.getManager())
                    .withDefaultValueCallable(() -> RentalPropertyTypeFilter.Values.getDefaultLongSet())
                    .withName("rental_uipt")
                    .withFriendlyName("property type");

    /**
     * Stories range that allows min to equal max and defaults to at least one story. Snapping
     * turns min_stories=7 into 5 and max_stories=7 into 10, since 6 through 9 are not choices.
     */
    public static SearchQueryParam<LongRange> storiesRange =
            new LongRangeSearchQueryParam(QueryParamType.BROKERAGE).withAllowMinEqualsMax(true)
                    .withValidValues(null, 1L, 2L, 3L, 4L, 5L, 10L, 15L, 20L)
                    .withDefaultValue(new LongRange(1L, null))
                    .withName("min_stories").withExtraName("max_stories").withFriendlyName("stories")
                    .withApiName(SearchQueryParamUseCase.Filter.STORIES.getPrimaryApiName())
                    .withSecondaryApiName(
                            SearchQueryParamUseCase.Filter.STORIES.getSecondaryApiName())
                    .withParamStatePredicate(unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                            SearchQueryParamUseCase.Filter.STORIES));

    /**
     * Minimum parking spots. It has no extra name, so it is read from pkg as one combined range
     * string. Only open-ended minimums and the empty range are valid choices.
     */
    public static SearchQueryParam<LongRange> numParkingSpots =
            new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class,
                    SearchQueryParam.QueryParamType.BROKERAGE)
                    .withValidValues(new LongRange(null, null), new LongRange(1L, null),
                            new LongRange(2L, null), new LongRange(3L, null), new LongRange(4L, null),
                            new LongRange(5L, null))
                    .withParamFormatter(new ParamFormatter<LongRange>() {
                        public String format(LongRange value) {
                            // A range with only a maximum throws, because every parking choice
                            // carries only a minimum.
                            if (value == null || (value.getMin() == null && value.getMax() == null)) {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_min);
                            } else if (value.getMin() != null) {
                                return String.valueOf(value.getMin()) + "+";
                            } else {
                                throw new IllegalArgumentException("Invalid parking range");
                            }
                        }
                    }).withParamParser(longRangeParser)
                    .withDefaultValue(new LongRange(null, null))
                    .withName("pkg")
                    .withFriendlyName("parking");

    /**
     * Filter should be set if garage is required in each home.
     */
    public static SearchQueryParam<Boolean> isGarageRequired =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("gar").withFriendlyName("garage");

    /**
     * Sold-within window in days, chosen from a fixed list, with 180 declared as the default.
     * longParser still gives null for a missing param.
     */
    public static SearchQueryParam<Long> soldWithinDays =
            new SimpleDiscreteSearchQueryParam<Long>(Long.class, QueryParamType.BROKERAGE)
                    .withValidValues(7L, 30L, 90L, 180L, 365L, 730L, 1095L, 1825L)
                    .withParamFormatter(new ParamFormatter<Long>() {
                        public String format(Long value) {
                            // Null and any value of 1825 or more are shown as 1825. The count is
                            // then scaled to years or 30-day months: 90 gives "Last 3 months", 730
                            // gives "Last 2 years" and 7 gives "Last 7 days". 365 gives "Last 1
                            // year", because only counts above one take an s.
                            long actualVal = (value != null && value < 1825) ? value : 1825;
                            long prettyVal = actualVal;
                            String unit = "day";
                            if (actualVal >= DAYS_IN_YEAR) {
                                prettyVal = (long) (actualVal / DAYS_IN_YEAR);
                                unit = "year";
                            } else if (actualVal >= DAYS_IN_MONTH) {
                                prettyVal = (long) (actualVal / DAYS_IN_MONTH);
                                unit = "month";
                            }
                            unit = prettyVal > 1 ? unit + "s" : unit;
                            return String.format(Locale.getDefault(), "Last %d %s", prettyVal, unit);
                        }
                    }).withName("sold_within_days").withFriendlyName("sold within")
                    .withDefaultValue(180L).withParamParser(longParser);

    /**
     * Status choices are built by OR-ing SearchStatus ids into one integer, so each combination is
     * a single value of the status param. Combinations stay distinct only if each id takes its own
     * bit.
     */
    public static int SEARCH_STATUS_ACTIVE_COMING_SOON =
            (int) SearchStatus.ACTIVE.getId() | (int) SearchStatus.PRE_ON_MARKET.getId();
    public static int SEARCH_STATUS_ACTIVE = (int) SearchStatus.ACTIVE.getId();
    public static int SEARCH_STATUS_COMING_SOON = (int) SearchStatus.PRE_ON_MARKET.getId();
    public static int SEARCH_STATUS_ACTIVE_PENDING_UC = (int) SearchStatus.ACTIVE.getId() |
            (int) SearchStatus.PENDING.getId() |
            (int) SearchStatus.CONTINGENT.getId();
    public static int SEARCH_STATUS_PENDING_UC = (int) SearchStatus.PENDING.getId() |
            (int) SearchStatus.CONTINGENT.getId();

    /**
     * Valid values of statuses. Its formatter has a label for each of these five masks, and the
     * parser rejects anything not in this array.
     */
    public static Integer[] searchStatusesWithComingSoon = new Integer[]{
            SEARCH_STATUS_ACTIVE_COMING_SOON,
            SEARCH_STATUS_ACTIVE,
            SEARCH_STATUS_COMING_SOON,
            SEARCH_STATUS_ACTIVE_PENDING_UC,
            SEARCH_STATUS_PENDING_UC
    };
    // TODO can we refer to a const?
    public static Integer[] searchStatusesWithoutComingSoon = new Integer[]{
            (int) SearchStatus.ACTIVE.getId(),
            (int) SearchStatus.ACTIVE.getId() | (int) SearchStatus.PENDING.getId() |
                    (int) SearchStatus.CONTINGENT.getId(),
            (int) SearchStatus.PENDING.getId() | (int) SearchStatus.CONTINGENT.getId(),
    };
    // TODO can we refer to a const?
    public static Integer[] searchStatusesWithoutComingSoonCommingling = new Integer[] {
            (int) SearchStatus.ACTIVE.getId(),
            (int) SearchStatus.PRE_ON_MARKET.getId(),
            (int) SearchStatus.ACTIVE.getId() | (int) SearchStatus.PENDING.getId() |
                    (int) SearchStatus.CONTINGENT.getId(),
            (int) SearchStatus.PENDING.getId() | (int) SearchStatus.CONTINGENT.getId(),
    };

    /**
     * Listing status filter. The default is active plus coming soon, and descriptions come from
     * the fixed labels in the formatter below.
     */
    public static SearchQueryParam<Integer> statuses =
            new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withValidValues(searchStatusesWithComingSoon)
                    .withParamFormatter(new ParamFormatter<Integer>() {
                        @Override
                        public String format(Integer value) {
                            // The value is unboxed and compared with the five masks. Any other
                            // value is logged as a warning and shown as "Unknown".
                            if (value == SEARCH_STATUS_ACTIVE_COMING_SOON) {
                                return "Active + coming soon";
                            } else if (value == SEARCH_STATUS_ACTIVE) {
                                return "Active listings";
                            } else if (value == SEARCH_STATUS_COMING_SOON) {
                                return "Coming soon";
                            } else if (value == SEARCH_STATUS_ACTIVE_PENDING_UC) {
                                return "Active + under contract/pending";
                            } else if (value == SEARCH_STATUS_PENDING_UC) {
                                return "Only under contract/pending";
                            } else {
                                Logger.w(LOG_TAG,
                                        "Status formatter received an unknown status: " + value);
                                return "Unknown";
                            }
                        }
                    })
                    .withParamParser(new ParamParser<Integer>() {
                        @Override
                        public Integer parse(Uri inputUri, SearchQueryParam<Integer> queryParam) {
                            // Each failure path (no Uri, no name, missing, unparsable, or not one
                            // of the five masks) returns a copy of the active-plus-coming-soon
                            // default. With that non-null default, this parser never returns null.
                            if (inputUri == null || queryParam.name == null) {
                                return queryParam.copyParamValue(queryParam.getDefaultValue());
                            }
                            String statusParam = inputUri.getQueryParameter(queryParam.name);
                            if (StringUtil.isNullOrEmpty(statusParam)) {
                                return queryParam.copyParamValue(queryParam.getDefaultValue());
                            } else {
                                Integer val;
                                try {
                                    val = Integer.valueOf(statusParam);
                                } catch (NumberFormatException e) {
                                    Logger.exception(LOG_TAG, "Exception trying to parse status " +
                                            "parameter", e);
                                    return queryParam.copyParamValue(queryParam.getDefaultValue());
                                }
                                if (((SimpleDiscreteSearchQueryParam) queryParam).getValidValues()
                                        .contains(val)) {
                                    return val;
                                } else {
                                    return queryParam.copyParamValue(queryParam.getDefaultValue());
                                }
                            }
                        }
                    })
                    .withDefaultValue(SEARCH_STATUS_ACTIVE_COMING_SOON)
                    .withName("status").withFriendlyName("status");

    /**
     * Ids of the mortgage terms offered. They become loanTypes' valid values, and an id not in
     * this array falls back to the thirty-year fixed default.
     */
    private static final Integer[] loanTypeIds = new Integer[]{
            MortgageTerms.THIRTY_YEAR_FIXED.getId(),
            MortgageTerms.FIFTEEN_YEAR_FIXED.getId(),
            MortgageTerms.FIVE_ONE_ARM.getId(),
            MortgageTerms.FHA_THIRTY_YEAR_FIXED.getId(),
            MortgageTerms.VA_THIRTY_YEAR_FIXED.getId(),
            MortgageTerms.TWENTY_YEAR_FIXED.getId(),
            MortgageTerms.JUMBO_THIRTY_YEAR_FIXED.getId()
    };

    /**
     * Mortgage term chosen for the calculator. Its parser mirrors the status parser, so a missing,
     * malformed or unlisted id falls back to the thirty-year fixed default.
     */
    public static SearchQueryParam<Integer> loanTypes =
            new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withValidValues(loanTypeIds)
                    .withParamFormatter(new ParamFormatter<Integer>() {
                        @Override
                        public String format(Integer value) {
                            // Shows the name of the MortgageTerms entry for the id, passing the id
                            // to getEnum as it is.
                            return MortgageTerms.getEnum(value).getName();
                        }
                    })
                    .withParamParser(new ParamParser<Integer>() {
                        @Override
                        public Integer parse(Uri inputUri, SearchQueryParam<Integer> queryParam) {
                            if (inputUri == null || queryParam.name == null) {
                                return queryParam.copyParamValue(queryParam.getDefaultValue());
                            }
                            String statusParam = inputUri.getQueryParameter(queryParam.name);
                            if (StringUtil.isNullOrEmpty(statusParam)) {
                                return queryParam.copyParamValue(queryParam.getDefaultValue());
                            } else {
                                Integer val;
                                try {
                                    val = Integer.valueOf(statusParam);
                                } catch (NumberFormatException e) {
                                    Logger.exception(LOG_TAG,
                                            "Exception trying to parse status " +
                                                    "parameter", e);
                                    return queryParam.copyParamValue(queryParam.getDefaultValue());
                                }

                                if (((SimpleDiscreteSearchQueryParam) queryParam).getValidValues()
                                        .contains(val)) {
                                    return val;
                                } else {
                                    return queryParam.copyParamValue(queryParam.getDefaultValue());
                                }
                            }
                        }
                    })
                    .withDefaultValue(MortgageTerms.THIRTY_YEAR_FIXED.getId())
                    .withName("mortgage_term").withFriendlyName("mortgage term (loan type)");


    /**
     * Assigned in the static block below, because its valid years depend on the current calendar
     * year.
     */
    public static SearchQueryParam<LongRange> yearBuiltRange;

    static {
        // Builds null, then each decade from 1900 to 1980, then 1990, 1995 and 2000, then every
        // year from 2005 through the device's current year. For example, min_year_built=1985 snaps
        // down to 1980 and max_year_built=1985 snaps up to 1990.
        long currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<Long> years = new ArrayList<Long>();
        years.add(null);
        for(long i = 1900; i<=1980; i+=10) {
            years.add(i);
        }
        for(long i= 1990; i <= 2000; i+=5){
            years.add(i);
        }
        for(long i = 2005; i <= currentYear; i++){
            years.add(i);
        }
        // withParamFormatter(null) removes the NumberParamFormatter set by the
        // LongRangeSearchQueryParam constructor. Years therefore print through toString, for
        // example "1995", and null prints as "Any".
        yearBuiltRange =
                new LongRangeSearchQueryParam(QueryParamType.BROKERAGE).withAllowMinEqualsMax(false)
                        .withParamFormatter(null)
                        .withValidValues(years.toArray(new Long[years.size()]))
                        .withName("min_year_built").withExtraName("max_year_built")
                        .withFriendlyName("year built")
                        .withApiName(SearchQueryParamUseCase.Filter.YEAR_BUILT.getPrimaryApiName())
                        .withSecondaryApiName(
                                SearchQueryParamUseCase.Filter.YEAR_BUILT.getSecondaryApiName())
                        .withParamStatePredicate(unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                SearchQueryParamUseCase.Filter.YEAR_BUILT));
    }

    /**
     * Boolean filters like this one are written to the query only when true and read as false when
     * absent. This one takes its API name and state from the FIXER_UPPER filter.
     */
    public static SearchQueryParam<Boolean> isFixerOnly =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("fixer")
                    .withFriendlyName("fixer upper")
                    .withApiName(SearchQueryParamUseCase.Filter.FIXER_UPPER.getPrimaryApiName())
                    .withParamStatePredicate(unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                            SearchQueryParamUseCase.Filter.FIXER_UPPER));

    /**
     * Has no API name and no state function, so apiName stays empty and getState reports NONE.
     */
    public static SearchQueryParam<Boolean> isNewConstructionOnly =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("new_construction")
                    .withFriendlyName("new construction");

    /**
     * Read from view, with API name and state from the MUST_HAVE_VIEW filter. Its description
     * reads "has view: Yes" or "has view: No".
     */
    public static SearchQueryParam<Boolean> isViewOnly =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("view")
                    .withFriendlyName("has view")
                    .withApiName(SearchQueryParamUseCase.Filter.MUST_HAVE_VIEW.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.MUST_HAVE_VIEW));

    /**
     * Pool type stored as an index. The formatter indexes PoolType.values() with it, so formatting
     * succeeds only for an index inside that array. integerParser checks only that the value is an
     * integer, not that it is in the valid list.
     */
    public static SearchQueryParam<Integer> poolTypes =
            new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withValidValues(PoolType.Values.indexes())
                    .withParamFormatter(new ParamFormatter<Integer>() {
                        @Override
                        public String format(Integer input) {
                            if (input == null) {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(
                                        PoolType.DEFAULT.getStringRes());
                            } else {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(PoolType.values()[input]
                                        .getStringRes());
                            }
                        }
                    })
                    .withParamParser(integerParser)
                    .withName("pool_types").withFriendlyName("Pool types")
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.POOL))
                    .withApiName(SearchQueryParamUseCase.Filter.POOL.getPrimaryApiName());


    /**
     * Basement filter as a set of BasementType ids read by longSetParser, so a missing param gives
     * null, not an empty set.
     */
    public static SearchQueryParam<LongSet> basementType =
            new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {
            }.getType(), QueryParamType.BROKERAGE)
                    .withParamFormatter(new ParamFormatter<LongSet>() {
                        @Override
                        public String format(LongSet input) {
                            Resources resources = GenericEntryPointsKt.getDependency().getApplication().getResources();
                            if (input == null) {
                                return "";
                            }
                            // When both ids are present, the generic has-basement text is shown.
                            // When one is present, its specific text is shown. When neither is
                            // present, and also for null, the result is an empty string.
                            if (input.contains(BasementType.HAS_FINISHED_BASEMENT.getId().longValue()) &&
                                    input.contains(BasementType.HAS_UNFINISHED_BASEMENT.getId().longValue())) {
                                return resources.getString(R.string.has_basement);
                            } else if (input.contains(BasementType.HAS_FINISHED_BASEMENT.getId().longValue())) {
                                return resources.getString(R.string.has_finished_basement);
                            } else if (input.contains(BasementType.HAS_UNFINISHED_BASEMENT.getId().longValue())) {
                                return resources.getString(R.string.has_unfinished_basement);
                            } else {
                                // User un-selected both of the previous.
                                return "";
                            }
                        }
                    })
                    .withParamParser(longSetParser)
                    .withName("basement_types")
                    .withFriendlyName("Basement types")
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.BASEMENT)
                    )
                    .withApiName(SearchQueryParamUseCase.Filter.BASEMENT.getPrimaryApiName());

    /**
     * Home facing directions as a set of ids read by longSetParser. No formatter is set, so
     * descriptions use the set's toString.
     */
    public static SearchQueryParam<LongSet> homeFacingDirectionType =
            new SimpleDiscreteSearchQueryParam<LongSet>(
                    new TypeToken<LongSet>() {
                    }
                            .getType(), QueryParamType.BROKERAGE)
                    .withParamParser(longSetParser)
                    .withName("home_directions")
                    .withFriendlyName("Home Facing Direction")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.HOME_FACING_DIRECTION.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.HOME_FACING_DIRECTION))
                    .withParamEnabledPredicate((searchParams) -> {
                                // isEnabled here does more than read. When the feature flag is
                                // off, it clears the direction set stored in the given search
                                // parameters and then reports false, so a stored selection is
                                // dropped each time the flag is checked while off.
                                if (GenericEntryPointsKt.getDependency().getBouncer().isOff(
                                        Feature.HOME_FACING_FILTER)) {
                                    LongSet directions =
                                            searchParams.get(SearchQueryParam.homeFacingDirectionType);
                                    if (directions != null) {
                                        directions.clear();
                                    }
                                }
                                return GenericEntryPointsKt.getDependency().getBouncer().isOn(
                                        Feature.HOME_FACING_FILTER);
                            }
                    );

    /**
     * Like the other brokerage booleans that have an API name, its state is asked of
     * SearchQueryParamUseCase on each getState call, not cached.
     */
    public static SearchQueryParam<Boolean> mustHaveElevator =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("elevator")
                    .withFriendlyName("Must Have Elevator")
                    .withApiName(SearchQueryParamUseCase.Filter.ELEVATOR.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.ELEVATOR));

    /**
     * Read from accessible, with API name and state from the ACCESSIBLE_HOME filter.
     */
    public static SearchQueryParam<Boolean> isAccessible =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("accessible")
                    .withFriendlyName("is accessible")
                    .withApiName(SearchQueryParamUseCase.Filter.ACCESSIBLE_HOME.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.ACCESSIBLE_HOME));

    public static SearchQueryParam<Boolean> isGreen =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("green")
                    .withFriendlyName("is green")
                    .withApiName(SearchQueryParamUseCase.Filter.GREEN.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.GREEN));

    /**
     * Read from the short name wf and written back as wf=true only when set.
     */
    public static SearchQueryParam<Boolean> waterfrontOnly =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("wf")
                    .withFriendlyName("waterfront")
                    .withApiName(SearchQueryParamUseCase.Filter.WATERFRONT.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.WATERFRONT));


    /**
     * Has no API name and no state function, so getState reports NONE.
     */
    public static SearchQueryParam<Boolean> isNewListingsOnly =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE).withName("new_listings")
                    .withFriendlyName("new listings");

    /**
     * Time-on-market choice stored as one combined range string. Every valid choice sets only a
     * minimum or only a maximum, and (null, null) is the unrestricted value. Its parser passes the
     * raw value straight to LongRange's String constructor, with no default fallback and no catch.
     */
    public static SearchQueryParam<LongRange> daysOnMarketRange =
            new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class, QueryParamType.BROKERAGE)
                    .withUnrestrictedValue(new LongRange(null, null))
                    .withValidValues(new LongRange(null, null),
                            new LongRange(1L, null), new LongRange(3L, null),
                            new LongRange(7L, null),
                            new LongRange(14L, null),
                            new LongRange(30L, null),
                            new LongRange(null, 7L),
                            new LongRange(null, 14L),
                            new LongRange(null, 30L),
                            new LongRange(null, 45L),
                            new LongRange(null, 60L),
                            new LongRange(null, 90L),
                            new LongRange(null, 180L))
                    .withParamFormatter(input -> {
                        // No bounds means "Any". Both bounds set is logged as an error and also
                        // shown as "Any". A maximum alone prints "More than 30 days" for (null,
                        // 30). A minimum alone goes through the plural resource with its count, so
                        // (7, null) picks the plural form for 7.
                        if (input == null) {
                            return "Any";
                        }
                        Long min = input.getMin();
                        Long max = input.getMax();

                        if (min == null && max == null) {
                            return "Any";
                        } else if (min != null && max != null) {
                            Logger.exception(LOG_TAG,
                                    "Trying to set both min and max days: " +
                                            "min= " + min + " max= " + max);
                            return "Any";
                        }
                        // else, exactly one of min and max is null
                        else if (max != null) {
                            return "More than " + max + " days";
                        }

                        return String.format(
                                getQuantityString(R.plurals.search_filter_time_on_redfin,
                                        min.intValue()),
                                min);
                    })
                    .withParamParser(
                            (input, longRangeSearchQueryParam) -> new LongRange(
                                    input.getQueryParameter(longRangeSearchQueryParam.name)))
                    .withDefaultValue(new LongRange(null, null))
                    .withName("time_on_market_range")
                    .withFriendlyName("time on Redfin");

    /**
     * Has no valid values, so LongRangeSearchQueryParam's snapping is skipped and parsed bounds
     * are kept as sent. It keeps the (null, null) default and the number formatter.
     */
    public static SearchQueryParam<LongRange> listingAddedRange =
            new LongRangeSearchQueryParam(QueryParamType.BROKERAGE)
                    .withName("min_listing_added").withExtraName("max_listing_added").withFriendlyName("added");

    /**
     * Open-house criterion with a null default, which the formatter shows as "No".
     */
    public static SearchQueryParam<OpenHouseSearchCriterion> openHouseCriterion =
            new SimpleDiscreteSearchQueryParam<OpenHouseSearchCriterion>(OpenHouseSearchCriterion.class, QueryParamType.BROKERAGE)
                    .withValidValues(null, OpenHouseSearchCriterion.ANY_TIME, OpenHouseSearchCriterion.THIS_WEEKEND)
                    .withParamFormatter(new ParamFormatter<OpenHouseSearchCriterion>() {
                        @Override
                        public String format(OpenHouseSearchCriterion input) {
                            if (input == null) {
                                return "No";
                            } else {
                                return input.getName();
                            }
                        }
                    }).withParamParser(new ParamParser<OpenHouseSearchCriterion>() {
                        @Override
                        public OpenHouseSearchCriterion parse(Uri inputUri,
                                               SearchQueryParam<OpenHouseSearchCriterion> queryParam) {
                            // A missing or empty value gives the null default. A non-integer, or
                            // an id that OpenHouseSearchCriterion.getEnum rejects, is logged and
                            // also gives null, so every failure reads the same as no choice.
                            String str = inputUri.getQueryParameter(queryParam.name);
                            if (TextUtils.isEmpty(str)) {
                                return queryParam.getDefaultValue();
                            } else {
                                OpenHouseSearchCriterion result = null;
                                Integer value;
                                try {
                                    value = Integer.valueOf(
                                            inputUri.getQueryParameter(queryParam.name));
                                } catch (NumberFormatException e) {
                                    Logger.exception(LOG_TAG,
                                            "Was unable to parse open house search criterion value - " +
                                                    str, e);
                                    return null;
                                }
                                if (value != null) {
                                    try {
                                        result = OpenHouseSearchCriterion.getEnum(value);
                                    } catch (IllegalArgumentException e) {
                                        Logger.exception(LOG_TAG,
                                                "Was unable to parse open house search criterion value - " +
                                                        value, e);
                                    }
                                }
                                return result;
                            }
                        }
                    }).withDefaultValue(null)
                    .withName("open_house").withFriendlyName("only open houses");

    /**
     * Read from virtual_tour; written only when true.
     */
    public static SearchQueryParam<Boolean> virtualTour =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("virtual_tour")
                    .withFriendlyName("Virtual Tour");


    /**
     * Defaults to four VirtualTourSource ids, but longSetParser returns that default only for a
     * null Uri. A Uri without the param gives null.
     */
    public static SearchQueryParam<LongSet> supportedVirtualTourSources =
            new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {
            }.getType(), QueryParamType.BROKERAGE)
                    .withParamParser(longSetParser)
                    .withDefaultValue(new LongSet(
                            Long.valueOf(VirtualTourSource.MATTERPORT_SCAN.getId()),
                            Long.valueOf(VirtualTourSource.YOUTUBE_VIDEO.getId()),
                            Long.valueOf(VirtualTourSource.VIMEO_VIDEO.getId()),
                            Long.valueOf(VirtualTourSource.ZILLOW_SCAN.getId())))
                    .withName("supported_virtualtour_sources")
                    .withFriendlyName("Supported Virtual Tour Sources");


    /**
     * Its enabled function is always false, so isEnabled reports this param as disabled whatever
     * the search parameters hold.
     */
    public static SearchQueryParam<Boolean> selfTour =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("self_tour")
                    .withFriendlyName("Self Tour")
                    .withParamEnabledPredicate((searchParams) -> false);

    /**
     * Listing-type set whose default holds five SearchFormListingTypes. Values pass through
     * getFromSourceAndForclosureStatus on parse.
     */
    public static SearchQueryParam<SearchFormListingTypesLongSet> sourceAndForeclosureStatuses =
            new SimpleDiscreteSearchQueryParam<SearchFormListingTypesLongSet>(
                    new TypeToken<SearchFormListingTypesLongSet>() {
                    }.getType(),
                    QueryParamType.BROKERAGE)
                    .withDefaultValue(new SearchFormListingTypesLongSet(
                            SearchFormListingTypes.AGENT_LISTED_HOMES,
                            SearchFormListingTypes.MLS_LISTED_FORECLOSURES,
                            SearchFormListingTypes.NEW_CONSTRUCTION,
                            SearchFormListingTypes.FSBO,
                            SearchFormListingTypes.FORECLOSURES))
                    .withName("sf")
                    .withFriendlyName("listing type")
                    .withParamParser(new ParamParser<SearchFormListingTypesLongSet>() {
                        @Override
                        public SearchFormListingTypesLongSet parse(Uri inputUri,
                                                                   SearchQueryParam<SearchFormListingTypesLongSet> queryParam) {
                            // An absent param gives a copy of the five-type default, while a
                            // present but empty value (sf=) gives null, so these two cases parse
                            // differently.
                            String argVal = inputUri.getQueryParameter(queryParam.name);
                            if (argVal == null) {
                                return queryParam.copyParamValue(queryParam.getDefaultValue());
                            }
                            if (TextUtils.isEmpty(argVal)) {
                                return null;
                            }
                            // Each comma entry is mapped through getFromSourceAndForclosureStatus.
                            // Non-numeric entries are dropped without logging, so "1,x" keeps only
                            // whatever type 1 maps to.
                            String[] vals = argVal.split(",");
                            SearchFormListingTypesLongSet set = new SearchFormListingTypesLongSet();
                            for (String val : vals) {
                                try {
                                    long lVal = Long.parseLong(val);
                                    set.add(SearchFormListingTypes.getFromSourceAndForclosureStatus(lVal));
                                } catch (NumberFormatException e) {
                                    // Do nothing
                                }
                            }
                            return set;
                        }
                    });

    /**
     * Shared instance listed among lastPriceReductionDateRange's valid values; it formats as "Less
     * than 1 day".
     */
    public static LongRange PRICE_REDUCED_IN_LAST_DAY = new LongRange(1L, null);
    /**
     * Price-reduction window read from rd through longRangeParser's single-param path. A missing
     * rd gives a copy of the null default, which is null. Both null and (null, null) are listed as
     * choices, and (null, null) is also the unrestricted value.
     */
    public static SearchQueryParam<LongRange> lastPriceReductionDateRange =
            new SimpleDiscreteSearchQueryParam<LongRange>(
                    LongRange.class, QueryParamType.BROKERAGE)
                    .withUnrestrictedValue(new LongRange(null, null))
                    .withValidValues(null, PRICE_REDUCED_IN_LAST_DAY,
                            new LongRange(3L, null),
                            new LongRange(7L, null),
                            new LongRange(14L, null),
                            new LongRange(30L, null),
                            new LongRange(null, 30L),
                            new LongRange(null, 60L),
                            new LongRange(null, 120L),
                            new LongRange(null, null))
                    .withParamFormatter(new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange input) {
                            // Only one bound may be set. A maximum alone reads "More than 60 days"
                            // for (null, 60), and a minimum alone reads "Less than 3 days" for (3,
                            // null), dropping the s at 1. Both set throws.
                            if (input == null ||
                                    (input.getMin() == null && input.getMax() == null)) {
                                return "Any time";
                            } else if (input.getMin() == null) {
                                return "More than " + String.valueOf(input.getMax()) + " days";
                            } else if (input.getMax() == null) {
                                return "Less than " + String.valueOf(input.getMin()) + " day" +
                                        (input.getMin() > 1 ? "s" : "");
                            } else {
                                throw new IllegalArgumentException("We don't support setting both " +
                                        "the min and max for price reduced range!");
                            }
                        }
                    })
                    .withParamParser(longRangeParser)
                    .withDefaultValue(null)
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.PRICE_REDUCED)
                    )
                    .withName("rd").withFriendlyName("price reduced")
                    .withApiName(SearchQueryParamUseCase.Filter.PRICE_REDUCED.getPrimaryApiName());

    /**
     * Read from excl_ar, with API name and state from the FIFTY_FIVE_PLUS filter.
     */
    public static SearchQueryParam<Boolean> excludeFiftyFivePlus =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("excl_ar").withFriendlyName("Exclude 55+ Communities")
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.FIFTY_FIVE_PLUS))
                    .withApiName(
                            SearchQueryParamUseCase.Filter.FIFTY_FIVE_PLUS.getPrimaryApiName());

    /**
     * Read from excl_ss, with API name and state from the EXCLUDE_SHORT_SALES filter.
     */
    public static SearchQueryParam<Boolean> excludeShortSales =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("excl_ss").withFriendlyName("Exclude Short Sales")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.EXCLUDE_SHORT_SALES.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.EXCLUDE_SHORT_SALES));

    /**
     * Read from rdfn_lst and written back only when true.
     */
    public static SearchQueryParam<Boolean> redfinListingsOnly =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("rdfn_lst").withFriendlyName("Redfin Listings Only")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.REDFIN_LISTINGS_ONLY.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.REDFIN_LISTINGS_ONLY));

    /**
     * Read from excl_ll, with API name and state from the EXCLUDE_LAND_LEASE filter.
     */
    public static SearchQueryParam<Boolean> excludeLandLeases =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("excl_ll").withFriendlyName("Exclude Land Leases")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.EXCLUDE_LAND_LEASE.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.EXCLUDE_LAND_LEASE));

    /**
     * Free-text remarks filter read as sent by stringParser. FreeTextSearchFormQueryParam treats
     * every value, null included, as restricted.
     */
    public static SearchQueryParam<String> fullTextConstraint =
            new FreeTextSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("ft").withFriendlyName("remarks").withParamParser(stringParser);

    /**
     * Ignores the given parameters and decides from the last searched country code in app state.
     * The school filters can therefore switch between enabled and disabled without any search
     * parameter changing.
     */
    public static Predicate<SearchParameters> schoolsFiltersEnabledPredicate =
            searchParams -> RegionVisibilityHelper.canDoSchoolSearches(
                    GenericEntryPointsKt.getDependency().getAppState().getLastSearchedCountryCode());

    /**
     * Minimum school rating as an open-ended range from 1 to 10, read as one combined string from
     * school_rating, with a null default.
     */
    public static SearchQueryParam<LongRange> schoolRating =
            new SimpleDiscreteSearchQueryParam<LongRange>(
                    new TypeToken<LongRange>() {
                    }
                            .getType(), QueryParamType.BOTH)
                    .withValidValues(null, new LongRange(1L, null), new LongRange(2L, null),
                            new LongRange(3L, null), new LongRange(4L, null), new LongRange(5L, null),
                            new LongRange(6L, null), new LongRange(7L, null), new LongRange(8L, null),
                            new LongRange(9L, null), new LongRange(10L, null))
                    .withParamParser(longRangeParser)
                    .withParamFormatter(new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange input) {
                            // Null, or a range with no minimum, reads "Any". The top rating prints
                            // without a plus, so 7 gives "7+" but 10 gives "10".
                            if (input == null || input.getMin() == null) {
                                return "Any";
                            }
                            String rating = Long.toString(input.getMin());
                            return (input.getMin() != 10) ? rating + "+" : rating;
                        }
                    })
                    .withDefaultValue(null)
                    .withParamEnabledPredicate(schoolsFiltersEnabledPredicate)
                    .withName("school_rating").withFriendlyName("School rating");

    /**
     * True only when a school rating with a minimum is set. It gates the unrated-schools and
     * school-types params.
     */
    public static Predicate<SearchParameters> minSchoolRatingSelectedPredicate = searchParams -> {
        LongRange schoolRating = searchParams.get(SearchQueryParam.schoolRating);
        return schoolRating != null && schoolRating.getMin() != null;
    };

    /**
     * Its null default replaces the false set by BooleanSearchFormQueryParam's constructor, though
     * the parser still returns false for a missing param. It is enabled only when school search is
     * available and a minimum rating is chosen, and it is left out of the filter count.
     */
    public static SearchQueryParam<Boolean> includeUnratedSchools =
            new BooleanSearchFormQueryParam(QueryParamType.BOTH)
                    .withDefaultValue(null)
                    .withParamEnabledPredicate(searchParams -> {
                        return schoolsFiltersEnabledPredicate.test(searchParams) &&
                                minSchoolRatingSelectedPredicate.test(searchParams);
                    })
                    .withShouldExcludeFromFilterCount(true)
                    .withName("unrated_schools").withFriendlyName("Include unrated schools");

    /**
     * Set of school type ids read by longSetParser. It is enabled under the same two conditions as
     * includeUnratedSchools and is also left out of the filter count.
     */
    public static SearchQueryParam<LongSet> schoolTypes =
            new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {
            }.getType(), QueryParamType.BOTH)
                    .withParamParser(longSetParser)
                    .withParamEnabledPredicate(searchParams -> {
                        return schoolsFiltersEnabledPredicate.test(searchParams) &&
                                minSchoolRatingSelectedPredicate.test(searchParams);
                    })
                    .withShouldExcludeFromFilterCount(true)
                    .withName("school_types").withFriendlyName("School types");

    /**
     * Brokerage boolean read from pets_allowed. The rental-only dogsAllowed and catsAllowed params
     * below are separate and carry no API names.
     */
    public static SearchQueryParam<Boolean> petsAllowed =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("pets_allowed").withFriendlyName("Pets Allowed")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.PETS_ALLOWED.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.PETS_ALLOWED));

    /**
     * Read from primary_bed_on_main; state comes from the PRIMARY_BEDROOM_ON_MAIN filter on each
     * getState call.
     */
    public static SearchQueryParam<Boolean> primaryBedroomOnMain =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("primary_bed_on_main").withFriendlyName("Primary Bedroom on Main")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.PRIMARY_BEDROOM_ON_MAIN.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.PRIMARY_BEDROOM_ON_MAIN));
    /**
     * Read from guest_house, with API name and state from the GUEST_HOUSE filter.
     */
    public static SearchQueryParam<Boolean> guestHouse =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("guest_house").withFriendlyName("Guest House")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.GUEST_HOUSE.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.GUEST_HOUSE));
    /**
     * Brokerage air-conditioning flag read from ac. The rental hasAirConditioning uses has_ac and
     * is a separate instance.
     */
    public static SearchQueryParam<Boolean> airConditioning =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("ac").withFriendlyName("Air Conditioning")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.AC.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.AC));
    /**
     * Read from wd, with API name and state from the HOOKUP filter.
     */
    public static SearchQueryParam<Boolean> washerDryerHookup =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("wd").withFriendlyName("Washer/Dryer Hookup")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.HOOKUP.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.HOOKUP));
    /**
     * Read from fireplace; its description reads "Fireplace: Yes" or "Fireplace: No".
     */
    public static SearchQueryParam<Boolean> fireplace =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("fireplace").withFriendlyName("Fireplace")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.FIREPLACE.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.FIREPLACE));
    /**
     * Read from rv_parking, with API name and state from the RV_PARKING filter.
     */
    public static SearchQueryParam<Boolean> rvParking =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("rv_parking").withFriendlyName("RV Parking")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.RV_PARKING.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.RV_PARKING));

    /**
     * Maximum property tax read from max_property_tax. integerParser accepts any integer, not only
     * the listed steps.
     */
    public static SearchQueryParam<Integer> propertyTaxes =
            new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withParamFormatter(input -> {
                        // Null reads as the "no max" text. Other values are locale-formatted and
                        // put into the property-tax format string, so 2500 becomes "2,500" in an
                        // English locale.
                        if (input == null) {
                            return GenericEntryPointsKt.getDependency().getApplication().getString(
                                    R.string.search_param_no_max);
                        } else {
                            NumberFormat nf = NumberFormat.getInstance();
                            nf.setMinimumFractionDigits(0);
                            return GenericEntryPointsKt.getDependency().getApplication().getString(
                                    R.string.property_tax_filter_param_format, nf.format(input));
                        }
                    }).withValidValues(null, 250, 500, 750, 1000, 1250, 1500, 1750, 2000, 2500,
                            3000, 3500, 4000, 4500, 5000, 5500, 6000, 6500, 7000, 8000, 10000, 12000,
                            14000, 16000, 20000, 24000)
                    .withParamParser(integerParser).withUnit("dollar").withPluralUnit("dollars")
                    .withName("max_property_tax").withFriendlyName("Property Taxes")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.PROPERTY_TAX.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.PROPERTY_TAX));


    /**
     * Stored as an index into FinancingType.values(), which the formatter uses directly, so the
     * parsed integer must lie within that array for formatting to succeed. Null shows
     * FinancingType.DEFAULT's text.
     */
    public static SearchQueryParam<Integer> acceptedFinancingTypes =
            new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withValidValues(FinancingType.Values.indexes())
                    .withParamFormatter(input -> {
                        if (input == null) {
                            return GenericEntryPointsKt.getDependency().getApplication().getString(
                                    FinancingType.DEFAULT.getStringRes());
                        } else {
                            return GenericEntryPointsKt.getDependency().getApplication().getString(FinancingType.values()[input]
                                    .getStringRes());
                        }
                    })
                    .withParamParser(integerParser)
                    .withName("financing_type").withFriendlyName("Accepted Financing")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.ACCEPTED_FINANCING.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.ACCEPTED_FINANCING));

    /**
     * Walk, transit and bike scores share one shape: open-ended minimums in steps of 10, a null
     * default, labels like "70+", and the same select-prompt string when nothing is chosen.
     */
    public static SearchQueryParam<LongRange> walkScore =
            new SimpleDiscreteSearchQueryParam<LongRange>(
                    new TypeToken<LongRange>() {
                    }
                            .getType(), QueryParamType.BOTH)
                    .withValidValues(
                            null,
                            new LongRange(10L, null),
                            new LongRange(20L, null),
                            new LongRange(30L, null),
                            new LongRange(40L, null),
                            new LongRange(50L, null),
                            new LongRange(60L, null),
                            new LongRange(70L, null),
                            new LongRange(80L, null),
                            new LongRange(90L, null))
                    .withParamParser(longRangeParser)
                    .withParamFormatter(input -> {
                        if (input == null || input.getMin() == null) {
                            return GenericEntryPointsKt.getDependency().getApplication().getString(
                                    R.string.walk_score_select);
                        }
                        return String.valueOf(input.getMin()) + "+";
                    })
                    .withDefaultValue(null)
                    .withName("walk_score").withFriendlyName("Walk Score")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.WALK_SCORE.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.WALK_SCORE));

    /**
     * Same shape as walkScore, read from transit_score, with its own API name and state.
     */
    public static SearchQueryParam<LongRange> transitScore =
            new SimpleDiscreteSearchQueryParam<LongRange>(
                    new TypeToken<LongRange>() {
                    }
                            .getType(), QueryParamType.BOTH)
                    .withValidValues(
                            null,
                            new LongRange(10L, null),
                            new LongRange(20L, null),
                            new LongRange(30L, null),
                            new LongRange(40L, null),
                            new LongRange(50L, null),
                            new LongRange(60L, null),
                            new LongRange(70L, null),
                            new LongRange(80L, null),
                            new LongRange(90L, null))
                    .withParamParser(longRangeParser)
                    .withParamFormatter(input -> {
                        if (input == null || input.getMin() == null) {
                            return GenericEntryPointsKt.getDependency().getApplication().getString(
                                    R.string.walk_score_select);
                        }
                        return String.valueOf(input.getMin()) + "+";
                    })
                    .withDefaultValue(null)
                    .withName("transit_score").withFriendlyName("Transit Score")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.TRANSIT_SCORE.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.TRANSIT_SCORE));

    /**
     * Same shape as walkScore, read from bike_score, with its own API name and state.
     */
    public static SearchQueryParam<LongRange> bikeScore =
            new SimpleDiscreteSearchQueryParam<LongRange>(
                    new TypeToken<LongRange>() {
                    }
                            .getType(), QueryParamType.BOTH)
                    .withValidValues(
                            null,
                            new LongRange(10L, null),
                            new LongRange(20L, null),
                            new LongRange(30L, null),
                            new LongRange(40L, null),
                            new LongRange(50L, null),
                            new LongRange(60L, null),
                            new LongRange(70L, null),
                            new LongRange(80L, null),
                            new LongRange(90L, null))
                    .withParamParser(longRangeParser)
                    .withParamFormatter(input -> {
                        if (input == null || input.getMin() == null) {
                            return GenericEntryPointsKt.getDependency().getApplication().getString(
                                    R.string.walk_score_select);
                        }
                        return String.valueOf(input.getMin()) + "+";
                    })
                    .withDefaultValue(null)
                    .withName("bike_score").withFriendlyName("Bike Score")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.BIKE_SCORE.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.BIKE_SCORE));

    /**
     * Price per square foot. The number formatter's output gets a dollar sign except for null.
     * Both API names come from the SQUARE_FEET filter, the same filter listingApproxSizeRange's
     * state function asks about.
     */
    public static SearchQueryParam<LongRange> pricePerSqftRange =
            new LongRangeSearchQueryParam(QueryParamType.BROKERAGE).withAllowMinEqualsMax(false)
                    .withValidValues(null, 50L, 100L, 150L, 200L, 250L, 300L, 400L, 500L, 600L,
                            800L, 1000L, 1400L, 1800L, 2200L, 2600L, 3000L)
                    .withParamFormatter(new NumberParamFormatter() {
                        public String format(Number val) {
                            if(val == null) {
                                return super.format(val);
                            }
                            return "$" + super.format(val);
                        }
                    })
                    .withName("min_price_per_sqft")
                    .withExtraName("max_price_per_sqft")
                    .withFriendlyName("Price per square ft")
                    .withApiName(SearchQueryParamUseCase.Filter.SQUARE_FEET.getPrimaryApiName())
                    .withSecondaryApiName(
                            SearchQueryParamUseCase.Filter.SQUARE_FEET.getSecondaryApiName());

    /**
     * Read from include_outdoor_parking, with API name and state from the OUTDOOR_PARKING filter.
     */
    public static SearchQueryParam<Boolean> includeOutdoorParking =
            new BooleanSearchFormQueryParam(QueryParamType.BROKERAGE)
                    .withName("include_outdoor_parking").withFriendlyName("Include Outdoor Parking")
                    .withApiName(
                            SearchQueryParamUseCase.Filter.OUTDOOR_PARKING.getPrimaryApiName())
                    .withParamStatePredicate(
                            unit -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(
                                    SearchQueryParamUseCase.Filter.OUTDOOR_PARKING));

    /**
     * The rental-only boolean amenities from here down to isStudentHousing carry no API name and
     * no state function, so getState reports NONE for each.
     */
    public static SearchQueryParam<Boolean> dogsAllowed =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("dogs_allowed").withFriendlyName("Dogs Allowed");

    public static SearchQueryParam<Boolean> catsAllowed =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("cats_allowed").withFriendlyName("Cats Allowed");

    public static SearchQueryParam<Boolean> hasAirConditioning =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_ac").withFriendlyName("Has Air Conditioning");

    public static SearchQueryParam<Boolean> inUnitWasherDryer =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_in_unit_laundry").withFriendlyName("In-Unit Washer & Dryer");

    public static SearchQueryParam<Boolean> hasLaundryFacility =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_laundry_facility").withFriendlyName("Has Laundry Facility");

    public static SearchQueryParam<Boolean> hasWasherDryerHookups =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_laundry_hookups").withFriendlyName("Has washer and dryer hookups");

    public static SearchQueryParam<Boolean> hasDishwasher =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_dishwasher").withFriendlyName("Has Dishwasher");

    public static SearchQueryParam<Boolean> hasParking =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_parking").withFriendlyName("Has Parking");

    public static SearchQueryParam<Boolean> utilitiesIncluded =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("utilities_included").withFriendlyName("Utilities Included");

    public static SearchQueryParam<Boolean> isFurnished =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("is_furnished").withFriendlyName("Is Furnished");

    public static SearchQueryParam<Boolean> hasPool =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_pool").withFriendlyName("Has Pool");

    public static SearchQueryParam<Boolean> hasShortTermLease =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_short_term_lease").withFriendlyName("Has Short Term Lease");

    public static SearchQueryParam<Boolean> hasVirtualTour =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_virtual_tour").withFriendlyName("3D & video tour only");

    public static SearchQueryParam<Boolean> hasDeal =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("has_deal").withFriendlyName("Deals only");

    public static SearchQueryParam<Boolean> isSeniorLiving =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("is_senior_living").withFriendlyName("Senior living");

    public static SearchQueryParam<Boolean> isIncomeRestricted =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("is_income_restricted").withFriendlyName("Income restricted");

    public static SearchQueryParam<Boolean> isMilitaryHousing =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("is_military").withFriendlyName("Military");

    public static SearchQueryParam<Boolean> isStudentHousing =
            new BooleanSearchFormQueryParam(QueryParamType.RENTAL)
                    .withName("is_student").withFriendlyName("Student");

    /**
     * Rental move-in date kept as the raw query string; no date parsing happens here.
     */
    public static SearchQueryParam<String> moveInDate =
            new SearchQueryParam<String>(String.class, QueryParamType.RENTAL)
                    .withName("move_in_date").withFriendlyName("Move-in date")
                    .withParamParser(stringParser);

    /**
     * Search polygon kept as the raw poly string and passed through unparsed.
     */
    public static SearchQueryParam<String> gisPolygon =
            new SearchQueryParam<String>(String.class, QueryParamType.BROKERAGE)
                    .withName("poly").withParamParser(stringParser);

    /**
     * Latitude and longitude (below) use doubleParser, so a malformed coordinate is logged and
     * read as null, not zero.
     */
    public static SearchQueryParam<Double> latitude =
            new SearchQueryParam<Double>(Double.class, QueryParamType.BROKERAGE)
                    .withName("lat").withParamParser(doubleParser);

    public static SearchQueryParam<Double> longitude =
            new SearchQueryParam<Double>(Double.class, QueryParamType.BROKERAGE)
                    .withName("long").withParamParser(doubleParser);

    /**
     * Declares the PUBLIC access level as its default, but integerParser returns null when al is
     * absent. The default appears only through getDefaultValue.
     */
    public static SearchQueryParam<Integer> accessLevel =
            new SearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withName("al").withParamParser(integerParser)
                    .withDefaultValue(AccessLevel.PUBLIC.getId());

    /**
     * Raw cluster-bounds string, read without validation.
     */
    public static SearchQueryParam<String> clusterBounds =
            new SearchQueryParam<String>(String.class, QueryParamType.BROKERAGE)
                    .withName("cluster_bounds").withParamParser(stringParser);

    /**
     * Raw market string, read without validation.
     */
    public static SearchQueryParam<String> market =
            new SearchQueryParam<String>(String.class, QueryParamType.BROKERAGE)
                    .withName("market").withParamParser(stringParser);

    /**
     * The query key is the camelCase zoomLevel, unlike most names here. A malformed value is
     * logged and read as null.
     */
    public static SearchQueryParam<Long> zoomLevel =
            new SearchQueryParam<Long>(Long.class, QueryParamType.BROKERAGE)
                    .withName("zoomLevel").withParamParser(longParser);

    /**
     * The default of 20 applies only through getDefaultValue; longParser gives null when the param
     * is missing.
     */
    public static SearchQueryParam<Long> downPaymentPercentage =
            new SearchQueryParam<Long>(Long.class, QueryParamType.BROKERAGE)
                    .withName("mortgage_down_payment_percent")
                    .withDefaultValue(20L).withParamParser(longParser);

    /**
     * Down payment amount with no default, so a missing value is null.
     */
    public static SearchQueryParam<Long> downPaymentAmount =
            new SearchQueryParam<Long>(Long.class, QueryParamType.BROKERAGE)
                    .withName("mortgage_down_payment_amount")
                    .withParamParser(longParser);

    /**
     * Not final and copied into numHomes' default once at initialization, so changing it later
     * does not change that default.
     */
    public static int defaultMaxNumHomesInQuery = 300;
    /**
     * Result count shared by both search kinds. integerParser returns null when num_homes is
     * absent, so the default of 300 comes only from getDefaultValue.
     */
    public static SearchQueryParam<Integer> numHomes =
            new SearchQueryParam<Integer>(Integer.class, QueryParamType.BOTH)
                    .withName("num_homes").withParamParser(integerParser)
                    .withDefaultValue(defaultMaxNumHomesInQuery);

    /**
     * The default of 6 applies only through getDefaultValue; a missing v parses as null.
     */
    public static SearchQueryParam<Integer> version =
            new SearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withName("v").withParamParser(integerParser).withDefaultValue(6);

    /**
     * Paging offset with a default of 0 available through getDefaultValue; a missing start parses
     * as null.
     */
    public static SearchQueryParam<Integer> startIndex =
            new SearchQueryParam<Integer>(Integer.class, QueryParamType.BROKERAGE)
                    .withName("start").withParamParser(integerParser).withDefaultValue(0);

    /**
     * Shared by both search kinds and read as a raw string from user_poly.
     */
    public static SearchQueryParam<String> drawYourOwnSearchPolygon =
            new SearchQueryParam<String>(String.class, SearchQueryParam.QueryParamType.BOTH)
                    .withName("user_poly").withFriendlyName("Draw Your Own Search")
                    .withParamParser(stringParser);
    /**
     * Has no parser, so getParamValueFromQuery returns the null default without reading ord.
     * addAsQSParam still writes a set value through toString.
     */
    public static SearchQueryParam<String> sortOrder = new SearchQueryParam<String>(String.class,
            SearchQueryParam.QueryParamType.BOTH)
            .withName("ord").withDefaultValue(null);


    /**
     * Fallback that getDefaultValue returns when no callable is set or the callable throws.
     * Several parsers pass it through copyParamValue before returning it.
     */
    protected T defaultValue;
    /**
     * When set, it takes priority and is called on every getDefaultValue.
     */
    protected Callable<T> defaultValueCallable;
    /**
     * Primary query-string key. It is also the registry key and what toString returns.
     */
    protected String name;
    /**
     * Second key for params split across two query entries, such as max_price. When it is null, a
     * range is written and read as one combined min-max value.
     */
    protected String extraName;
    public String friendlyName;
    /**
     * Empty unless withApiName sets one.
     */
    protected String apiName = "";
    /**
     * Set only on some range params, such as lotSqFtRange, storiesRange and yearBuiltRange,
     * together with apiName.
     */
    protected String secondaryApiName = "";
    protected ParamParser<T> parser;
    /**
     * Title-case form of friendlyName, built on first use. It is transient, so it is rebuilt after
     * deserialization, and withFriendlyName does not reset it.
     */
    private transient String friendlyNameCaps;
    /**
     * When null, isEnabled reports true.
     */
    protected Predicate<SearchParameters> enabledPredicate;
    /**
     * Kotlin function taking Unit that supplies getState's answer; it is called on each request.
     */
    protected Function1<Unit, SearchQueryParamState> paramState;
    /**
     * Type given at construction, either a Class or a TypeToken type, and returned by
     * getSerializationType. It is transient.
     */
    protected transient Type serializationType;
    /**
     * Boxed flag, false unless withShouldExcludeFromFilterCount sets it;
     * shouldBeExcludedFromFilterCount unboxes it.
     */
    protected Boolean shouldExcludeFromFilterCount = false;

    /**
     * Adds the instance to allInstances and to the brokerage list, the rental list, or both,
     * before anything else is set. Each instance is therefore listed even if no with* call
     * follows.
     */
    protected SearchQueryParam(Type serializationType,
                               SearchQueryParam.QueryParamType type) {
        allInstances.add(this);

        if (type == SearchQueryParam.QueryParamType.BROKERAGE) {
            allBrokerageParams.add(this);
        } else if (type == SearchQueryParam.QueryParamType.RENTAL) {
            allRentalParams.add(this);
        } else {
            // these params apply to both brokerage and rental, so add them to both lists.
            allBrokerageParams.add(this);
            allRentalParams.add(this);
        }

        this.serializationType = serializationType;
    }

    public Type getSerializationType() {
        return this.serializationType;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Uses the callable first. If the callable throws, the exception is swallowed and the plain
     * defaultValue, usually null for callable-based params, is returned instead. The result is not
     * copied, so callers that need an independent value pass it through copyParamValue.
     */
    public T getDefaultValue() {
        try {
            if (defaultValueCallable != null) {
                return defaultValueCallable.call();
            }
        } catch (Exception ex) {
        }
        return defaultValue;
    }

    /**
     * Returns the query name, so string concatenation shows values such as "num_beds".
     */
    public String toString() {
        return name;
    }

    /**
     * Computes and stores the title-case form once; later calls return the stored string.
     */
    public String getFriendlyNameCaps() {
        if (friendlyNameCaps == null) {
            friendlyNameCaps = StringUtil.titleCaps(friendlyName);
        }
        return friendlyNameCaps;
    }

    /**
     * Returns the result of the enabled predicate for the given search parameters, or true if no
     * predicate is set.
     */
    public boolean isEnabled(SearchParameters searchParams) {
        if (enabledPredicate != null) {
            return enabledPredicate.test(searchParams);
        }
        return true;
    }

    /**
     * Ignores searchParams and returns the flag set by withShouldExcludeFromFilterCount.
     */
    public boolean shouldBeExcludedFromFilterCount(SearchParameters searchParams) {
        return shouldExcludeFromFilterCount;
    }

    /**
     * Calls the state function on every call, so the answer follows whatever
     * SearchQueryParamUseCase reports at that moment. Params without a state function report NONE.
     */
    public SearchQueryParamState getState() {
        if(paramState != null) {
            return paramState.invoke(Unit.INSTANCE);
        } else {
            return SearchQueryParamState.NONE;
        }
    }

    /**
     * Adds the instance to nameToInstanceMap as well as storing the name. Calling it twice with
     * different names leaves both names mapped to this instance.
     */
    protected SearchQueryParam<T> withName(String name) {
        SearchQueryParam.nameToInstanceMap.put(name, this);
        this.name = name;
        return this;
    }

    protected SearchQueryParam<T> withExtraName(String name) {
        this.extraName = name;
        return this;
    }

    protected SearchQueryParam<T> withDefaultValueCallable(
            Callable<T> defaultValueCallable) {
        this.defaultValueCallable = defaultValueCallable;
        return this;
    }

    /**
     * Sets the plain default. For params with a callable, the callable still takes priority in
     * getDefaultValue.
     */
    protected SearchQueryParam<T> withDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    protected SearchQueryParam<T> withFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    protected SearchQueryParam<T> withShouldExcludeFromFilterCount(
            Boolean shouldExcludeFromFilterCount) {
        this.shouldExcludeFromFilterCount = shouldExcludeFromFilterCount;
        return this;
    }

    protected SearchQueryParam<T> withApiName(String name) {
        this.apiName = name;
        return this;
    }

    protected SearchQueryParam<T> withSecondaryApiName(String name) {
        this.secondaryApiName = name;
        return this;
    }

    /**
     * Base builder. DiscreteSearchFormQueryParam overrides it only to narrow the return type, so
     * chaining can go on to unit and value builders.
     */
    protected SearchQueryParam<T> withParamParser(
            ParamParser<T> parser) {
        this.parser = parser;
        return this;
    }

    protected SearchQueryParam<T> withParamEnabledPredicate(
            Predicate<SearchParameters> enabledPredicate) {
        this.enabledPredicate = enabledPredicate;
        return this;
    }

    /**
     * Despite the name, this stores a Kotlin function that returns a state, not a boolean test.
     */
    protected SearchQueryParam<T> withParamStatePredicate(
            Function1<Unit, SearchQueryParamState> paramState) {
        this.paramState = paramState;
        return this;
    }

    /**
     * Base for params shown in the search form. Subclasses define getValueDescription and
     * isUnrestricted, and this class combines them into full descriptions read from
     * SearchParameters.
     */
    public static abstract class SearchFormQueryParam<U> extends
            SearchQueryParam<U> {
        protected SearchFormQueryParam(Type serializationType,
                                       QueryParamType type) {
            super(serializationType, type);
        }

        public abstract String getValueDescription(U value);

        public abstract boolean isUnrestricted(U value);

        /**
         * Builds the bed text from min and max. (0, 0) gives the studio string, (1, 1) gives "1 "
         * plus the singular bed string, and (3, 3) gives "3 " plus the plural string. (5, 5) gives
         * "5+ " plus the plural string, because 5 is treated as the top choice. (2, 4) gives "2-4
         * " plus the plural string, and (0, 1) gives "Studio-1 " plus the singular string. A null
         * range or a null minimum gives the any string.
         */
        public String getBedsDescription(LongRange beds){
            String anyDescription = GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_title_any);
            String studioDescription = GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_title_studio);
            String bedDescription = GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_title_bed);
            String bedsDescription = GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_title_beds);
            long FIVE_PLUS_SENTINEL_VALUE = 5;
            if (beds != null && beds.getMin() != null) {
                Long min = beds.getMin();
                Long max = beds.getMax();
                StringBuilder sb = new StringBuilder();
                // Objects.equals also handles a null maximum. min is non-null at this point, so
                // the == comparisons below unbox without error.
                if (Objects.equals(min, max)) {
                    if (min == 0L) {
                        sb.append(studioDescription);
                    } else if (min == 1L) {
                        sb.append("1 ").append(bedDescription);
                    } else {
                        sb.append(min);
                        if (min.equals(FIVE_PLUS_SENTINEL_VALUE)) {
                            sb.append("+");
                        }

                        sb.append(" ").append(bedsDescription);
                    }
                } else {
                    if (min == 0L) {
                        // The open-ended studio case uses a literal "Studio", not the localized
                        // studio string used above, so (0, null) reads "Studio+ " followed by the
                        // plural bed string.
                        sb.append("Studio");
                    } else {
                        sb.append(min);
                    }

                    if (max == null) {
                        sb.append("+ ").append(bedsDescription);
                    } else {
                        sb.append("-").append(max);
                        if (max == 1L) {
                            sb.append(" ").append(bedDescription);
                        } else {
                            sb.append(" ").append(bedsDescription);
                        }
                    }
                }
                return sb.toString();
            }
            else return anyDescription;
        }

        /**
         * Puts the title-cased friendly name, a colon and a space in front of the value text.
         */
        public String getFullDescription(U value) {
            return getFriendlyNameCaps() + ": " + getValueDescription(value);
        }

        public boolean isUnrestrictedInSearchParams(SearchParameters searchParams) {
            // Reads this param's own value from searchParams and applies the subclass's
            // isUnrestricted to it.
            return isUnrestricted(searchParams.get(this));
        }

        public String getFullDescriptionFromSearchParams(SearchParameters searchParams) {
            // Beds is recognized by reference equality with the NUM_BEDS constant and by its value
            // being a LongRange. It then uses getBedsDescription instead of the friendly-name
            // prefix.
            if ((SearchQueryParam.NUM_BEDS == this.name) && (searchParams.get(this) instanceof LongRange)) {
                LongRange beds = (LongRange) searchParams.get(this);
                return getBedsDescription(beds);
            }
            return getFullDescription(searchParams.get(this));
        }

        public String getValueDescriptionFromSearchParams(SearchParameters searchParams) {
            return getValueDescription(searchParams.get(this));
        }
    }

    /**
     * Discrete search ranges that have a min or max value defined.
     */
    public static class LongRangeSearchQueryParam extends
            DiscreteSearchFormQueryParam<Long, LongRange> {
        /**
         * Null, or a range with neither bound set, imposes no restriction.
         */
        public boolean isUnrestricted(LongRange input) {
            return (input == null || input.getMax() == null &&
                    input.getMin() == null);
        }

        /**
         * Sets defaults that builders may later replace: min may equal max, the default is an
         * empty (null, null) range, and bounds format through NumberParamFormatter.
         */
        protected LongRangeSearchQueryParam(
                QueryParamType queryParamType) {
            super(LongRange.class, queryParamType);
            allowMinEqualsMax = true;
            defaultValue = new LongRange(null, null);
            formatter = new NumberParamFormatter();
            // The parser reads the valid values from this instance when parse runs, so values set
            // by withValidValues after construction are used. It parses with longRangeParser, then
            // snaps any bound that is not a valid choice: a minimum down to the nearest lower
            // choice and a maximum up to the nearest higher one.
            parser = new ParamParser<LongRange>() {
                @Override
                public LongRange parse(Uri inputUri, SearchQueryParam<LongRange> queryParam) {
                    LongRange result = longRangeParser.parse(inputUri, queryParam);
                    List<Long> validValues = LongRangeSearchQueryParam.this.getValidValues();

                    if (result != null && validValues != null) {
                        Long min = result.getMin();
                        // Scans from index 1, past the null at index 0, for the first choice above
                        // min and takes the one before it. For example, min_price=60000 gives
                        // 50000, and 10000 gives the index-0 null, meaning no minimum. A min above
                        // every choice leaves i at the list size and becomes null.
                        if (!validValues.contains(min)) {
                            // Auto-correct if a value is sent in that isn't valid.
                            int i;
                            for (i = 1; i < validValues.size(); ++i) {
                                if (validValues.get(i) > min) {
                                    min = validValues.get(i - 1);
                                    break;
                                }
                            }
                            if (i >= validValues.size()) {
                                min = null;
                            }
                            result.setMin(min);
                        }

                        Long max = result.getMax();
                        // Scans down from the last choice for the first value below max and takes
                        // the one after it, so max_price=60000 gives 75000. A max above the last
                        // choice, or at or below every non-null choice, stays discarded and
                        // becomes null.
                        if (!validValues.contains(max)) {
                            // Auto-correct if a value is sent in that isn't valid.
                            boolean wasDiscarded = true;
                            if (max <= validValues.get(validValues.size() - 1)) {
                                for (int i = validValues.size() - 1; i > 0; --i) {
                                    if (validValues.get(i) < max) {
                                        max = validValues.get(i + 1);
                                        wasDiscarded = false;
                                        break;
                                    }
                                }
                            }
                            if (wasDiscarded) {
                                max = null;
                            }
                            result.setMax(max);
                        }
                    }
                    return result;
                }
            };
        }

        /**
         * Uses the singular unit only for an exact (1, 1) range, with two spaces before it.
         * Otherwise it uses the plural unit when one is set, or the bare value text when there is
         * none.
         */
        public String getFullDescription(LongRange input) {
            if (unit != null && input.getMin() != null && input.getMin() == 1L &&
                    input.getMin().equals(input.getMax())) {
                return getValueDescription(input) + "  " + unit;
            } else if (pluralUnit != null) {
                return getValueDescription(input) + " " + pluralUnit;
            } else {
                return getValueDescription(input);
            }
        }

        /**
         * For priceRange, (null, 500000) gives "< $500K", (250000, null) gives "$250K+", (250000,
         * 500000) gives "$250K-$500K", and equal bounds give "exactly" followed by the single
         * formatted value.
         */
        public String getValueDescription(LongRange input) {
            if (input == null || (input.getMin() == null && input.getMax() == null)) {
                return "Any";
            } else if (input.getMin() == null) {
                return "< " + getFormattedValue(input.getMax());
            } else if (input.getMax() == null) {
                return getFormattedValue(input.getMin()) + "+";
            } else if (input.getMin().equals(input.getMax())) {
                return "exactly " + getFormattedValue(input.getMin());
            } else {
                return getFormattedValue(input.getMin()) + "-" + getFormattedValue(input.getMax());
            }
        }
    }

    /**
     * Multi-select param over a pseudo-enum. The value is a LongSet of ids, and peManager turns
     * ids into display names and supplies the full option list, which the description and
     * checkbox-state methods walk in the same order.
     */
    public static class PeListSearchFormQueryParam<U extends PseudoEnum> extends SearchFormQueryParam<LongSet> {
        protected PseudoEnumManager<U> peManager;

        protected PeListSearchFormQueryParam(Type serializationType,
                                             QueryParamType queryParamType) {
            super(serializationType, queryParamType);
            // An absent param gives a copy of the default, so callers can change the set without
            // touching the default. An empty value gives null. Unparsable entries are logged and
            // skipped, so "1,x" gives {1}.
            parser = new ParamParser<LongSet>() {
                @Override
                public LongSet parse(Uri inputUri, SearchQueryParam<LongSet> queryParam) {
                    String argVal = inputUri.getQueryParameter(queryParam.name);
                    if (argVal == null) {
                        return queryParam.copyParamValue(queryParam.getDefaultValue());
                    }
                    if (TextUtils.isEmpty(argVal)) {
                        return null;
                    }
                    String[] vals = argVal.split(",");
                    LongSet set = new LongSet();
                    for (String val : vals) {
                        try {
                            set.add(Long.parseLong(val));
                        } catch (NumberFormatException e) {
                            Logger.exception(LOG_TAG, "Error parsing long - param: " + queryParam.name +
                                    ", value: " + val, e);
                        }
                    }
                    return set;
                }
            };
        }

        protected PeListSearchFormQueryParam<U> withPeManager(PseudoEnumManager<U> peManager) {
            this.peManager = peManager;
            return this;
        }

        /**
         * Unrestricted sets read "Any". Otherwise known ids become display names joined by ", " in
         * the set's iteration order, and unknown ids are skipped, so a set of only unknown ids
         * gives an empty string.
         */
        @Override
        public String getValueDescription(LongSet input) {
            StringBuilder valueDescription = new StringBuilder();
            if (isUnrestricted(input)) {
                return "Any";
            } else {
                for (Long id : input) {
                    U pe = peManager.findById(id);
                    if (pe != null) {
                        if (valueDescription.length() != 0) {
                            valueDescription.append(", ");
                        }
                        valueDescription.append(pe.getDisplayName());
                    }
                }
            }
            return valueDescription.toString();
        }

        /**
         * Writes a header line, then one line for each known id, indented with two tabs. trim
         * removes the final newline.
         */
        public String getFullIndentedDescriptionFromSearchParams(SearchParameters searchParams) {
            LongSet input = searchParams.get(this);
            StringBuilder fullDescription = new StringBuilder();
            fullDescription.append(getFriendlyNameCaps() + ":\n" );
            for (Long id : input) {
                if (peManager.findById(id) != null) {
                    fullDescription.append("\t\t");
                    fullDescription.append(peManager.findById(id).getDisplayName());
                    fullDescription.append("\n");
                }
            }
            return fullDescription.toString().trim();
        }

        public PseudoEnumManager<U> getManager() {
            return peManager;
        }

        /**
         * Returns an array of all PseudoEnum descriptions.
         */
        public String[] getAllDescriptions() {
            // Order follows getManager().getAll(), the same order getAllIncludedStates uses, so
            // index i in both arrays refers to the same option.
            List<U> validValues = getManager().getAll();
            String[] descriptions = new String[validValues.size()];
            int i = 0;
            for (U currPseudoEnum : validValues) {
                descriptions[i] = currPseudoEnum.getDisplayName();
                i++;
            }
            return descriptions;
        }

        /**
         * Determine which Pseudo Enum descriptions are "on" for the option to check it off in the menu.
         */
        public boolean[] getAllIncludedStates(SearchParameters searchParams) {
            // Marks option i true when its id is in the current set. For example, with options A,
            // B and C and a set holding only B's id, the result is {false, true, false}.
            List<U> validValues = getManager().getAll();
            LongSet currentVals = searchParams.get(this);
            boolean[] includedStates = new boolean[validValues.size()];
            int i = 0;
            for (U currPseudoEnum : validValues) {
                if (currentVals.contains(currPseudoEnum.getId())) {
                    includedStates[i] = true;
                } else {
                    includedStates[i] = false;
                }
                i++;
            }
            return includedStates;
        }

        /**
         * A null set, or a set containing all of the options is the same as being unrestricted.
         */
        @Override
        public boolean isUnrestricted(LongSet input) {
            // Compares only sizes, so a set with as many ids as there are options counts as
            // unrestricted. Without a manager, a non-null set is always restricted.
            if (input == null) {
                return true;
            } else if (peManager == null) {
                return false;
            }
            List<U> allPseudoEnums = peManager.getAll();
            return allPseudoEnums != null && input.size() == allPseudoEnums.size();
        }
    }

    /**
     * Free-text param. Descriptions wrap the text in quotation marks, and no value counts as
     * unrestricted.
     */
    public static class FreeTextSearchFormQueryParam extends
            SearchFormQueryParam<String> {
        protected FreeTextSearchFormQueryParam(
                QueryParamType queryParamType) {
            super(String.class, queryParamType);
        }

        @Override
        public String getValueDescription(String input) {
            if (input == null) {
                return null;
            } else {
                return StringUtil.wrapInQuotationMarks(input);
            }
        }

        @Override
        public boolean isUnrestricted(String input) {
            return false;
        }
    }

    /**
     * Flag param defaulting to false. Only true is written back to the query by addAsQSParam, and
     * absence reads back as false.
     */
    public static class BooleanSearchFormQueryParam extends SearchFormQueryParam<Boolean> {
        protected BooleanSearchFormQueryParam(
                QueryParamType queryParamType) {
            super(Boolean.class, queryParamType);
            this.withDefaultValue(false);
            parser = new ParamParser<Boolean>() {
                @Override
                public Boolean parse(Uri inputUri, SearchQueryParam<Boolean> queryParam) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case. Absence,
                    // "1" or "yes" give false, so this parser never returns null.
                    String stringVal = inputUri.getQueryParameter(queryParam.name);
                    return Boolean.parseBoolean(stringVal);
                }
            };
        }

        @Override
        public boolean isUnrestricted(Boolean input) {
            // Null and false both impose no restriction; only true narrows the search.
            return (input == null || !input);
        }

        @Override
        public String getValueDescription(Boolean input) {
            // Includes the friendly name, so fireplace gives "Fireplace: Yes". Null is treated as
            // No.
            return getFriendlyName() + ": " +  (Boolean.TRUE.equals(input) ? "Yes" : "No");
        }
    }

    /**
     * Discrete param whose stored value has the same type as its choices, so a choice can be
     * stored directly by its index.
     */
    public static class SimpleDiscreteSearchQueryParam<N> extends
            DiscreteSearchFormQueryParam<N, N> {
        /**
         * Value treated as unrestricted besides null. daysOnMarketRange and
         * lastPriceReductionDateRange set (null, null) here.
         */
        protected N unrestrictedValue = null;

        protected SimpleDiscreteSearchQueryParam(Type serializationType,
                                                 QueryParamType queryParamType) {
            super(serializationType, queryParamType);
        }

        public String getValueDescription(N input) {
            return getFormattedValue(input);
        }

        /**
         * Unrestricted means null or equal to unrestrictedValue, which is null unless
         * withUnrestrictedValue set one.
         */
        public boolean isUnrestricted(N input) {
            return input == null || Util.equals(input, unrestrictedValue);
        }

        /**
         * Returns an array of all descriptions, including the lack of selection aka "Any".
         */
        public String[] getAllDescriptions() {
            // Index i matches index i of validValues, so a picker showing this array can pass the
            // selected index to setToValidValue. When the list contains a null choice, it gets a
            // description too, through the formatter.
            List<N> validValues = getValidValues();
            String[] descriptions = new String[validValues.size()];
            int i = 0;
            for (N currVal : validValues) {
                descriptions[i] = getValueDescription(currVal);
                i++;
            }
            return descriptions;
        }

        /**
         * Stores the choice at that index without copying it, so the stored value is the same
         * instance as the entry in validValues.
         */
        public void setToValidValue(SearchParameters searchParams, int validValueIndex) {
            searchParams.set(this, validValues.get(validValueIndex));
        }


        protected SimpleDiscreteSearchQueryParam<N> withUnrestrictedValue(
                N unrestrictedValue) {
            this.unrestrictedValue = unrestrictedValue;
            return this;
        }

        /**
         * For numeric values, picks the singular or plural unit by whether the value equals 1, so
         * baths 1.0 gives "1+ bath" and 2.5 gives "2.5+ baths". Non-numbers, and numbers without
         * the matching unit, fall back to the friendly-name prefix form.
         */
        public String getFullDescription(N input) {
            if (input != null && Number.class.isAssignableFrom(input.getClass())) {
                if (unit != null && ((Number) input).floatValue() == 1) {
                    return getValueDescription(input) + " " + unit;
                } else if (pluralUnit != null) {
                    return getValueDescription(input) + " " + pluralUnit;
                }
            }
            return super.getFullDescription(input);
        }
    }

    /**
     * Adds a fixed list of choices of type N, units and a formatter. R is the stored value type,
     * which differs from N for ranges whose bounds are picked from a list of numbers.
     */
    public static abstract class DiscreteSearchFormQueryParam<N, R> extends
            SearchFormQueryParam<R> {
        protected String unit;
        protected String pluralUnit;
        protected List<N> validValues;
        protected ParamFormatter<? super N> formatter;
        /**
         * Exposed through allowMinEqualsMax(); nothing in this class enforces it.
         */
        protected boolean allowMinEqualsMax;

        protected DiscreteSearchFormQueryParam(Type serializationType,
                                               QueryParamType queryParamType) {
            super(serializationType, queryParamType);
        }

        protected DiscreteSearchFormQueryParam<N, R> withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        protected DiscreteSearchFormQueryParam<N, R> withPluralUnit(String pluralUnit) {
            this.pluralUnit = pluralUnit;
            return this;
        }

        /**
         * Wraps the arguments in an unmodifiable list without copying the array. Null entries are
         * allowed, and several params put null first to stand for no bound or no choice.
         */
        protected DiscreteSearchFormQueryParam<N, R> withValidValues(N... validValues) {
            this.validValues = Collections.unmodifiableList(Arrays.asList(validValues));
            return this;
        }

        protected DiscreteSearchFormQueryParam<N, R> withParamFormatter(
                ParamFormatter<? super N> formatter) {
            this.formatter = formatter;
            return this;
        }

        protected DiscreteSearchFormQueryParam<N, R> withParamParser(
                ParamParser<R> parser) {
            this.parser = parser;
            return this;
        }

        /**
         * Public, unlike the other builders, and returns the discrete type so that value and
         * formatter builders can follow it.
         */
        public DiscreteSearchFormQueryParam<N, R> withAllowMinEqualsMax(boolean allowMinEqualsMax) {
            this.allowMinEqualsMax = allowMinEqualsMax;
            return this;
        }

        public boolean allowMinEqualsMax() {
            return allowMinEqualsMax;
        }

        public String getFormattedValueByIndex(int i) {
            return getFormattedValue(getValidValues().get(i));
        }

        public List<N> getValidValues() {
            return validValues;
        }

        public void setValidValues(List<N> values) {
            this.validValues = values;
        }

        /**
         * With no formatter, null reads "Any" and other values use toString. Otherwise the
         * formatter handles every value, null included.
         */
        public String getFormattedValue(N value) {
            if (formatter == null) {
                return value == null ? "Any" : value.toString();
            } else {
                return formatter.format(value);
            }
        }
    }

    /**
     * Returns a copy of this param's value in the given search parameters.
     */
    public T copyParamValueFromSearchParams(SearchParameters searchParameters) {
        return copyParamValue(searchParameters.get(this));
    }

    /**
     * Boxed primitives, strings and enums are returned as they are. Any other value is cast to
     * ActuallyCloneable and cloned, so a value type outside that set must implement it or a
     * ClassCastException follows. For example, a LongRange default takes the clone path, so a
     * later setMin on the result leaves the default unchanged.
     */
    @SuppressWarnings("unchecked")
    public T copyParamValue(T otherVal) {
        if (otherVal == null) {
            return null;
        }
        Class<?> valueClass = otherVal.getClass();
        // Immutable values are shared; everything else is cloned.
        if (!(otherVal instanceof Byte) && !(otherVal instanceof Short) && !(otherVal instanceof Integer)
                && !(otherVal instanceof Long) && !(otherVal instanceof Float) && !(otherVal instanceof Double)
                && !(otherVal instanceof Character) && !(otherVal instanceof Boolean)
                && !(otherVal instanceof String) && !valueClass.isEnum()) {
            return (T) ((ActuallyCloneable) otherVal).clone();
        }
        return otherVal;
    }

    /**
     * Add the param-related values for this field to the map.
     */
    public Map<String,String> addAsQSParam(Object This, Map<String,String> map) {
        // Uses this param's own names; the value is passed in rather than read from a
        // SearchParameters.
        return addAsQSParam(this.name, this.extraName, This, map);
    }

    /**
     * Writes value into map according to its runtime type and returns the same map. A null value
     * writes nothing.
     */
    public static Map<String, String> addAsQSParam(String name, String extraName,
            Object value, Map<String, String> map) {
        if (value != null) {
            if (Range.class.isAssignableFrom(value.getClass())) {
                Range range = (Range)value;
                // A range with both bounds null writes nothing, so an unrestricted range leaves no
                // trace in the query.
                if (range.getMin() != null || range.getMax() != null) {
                    // Special support needed for Range types.  Just send the min/max with a "-"
                    // in between.  One or both can be empty strings.  If both are empty strings,
                    // then there is no filter and this param must be excluded.
                    String minStr = StringUtil.nullToEmptyString(range.getMin()).toString();
                    String maxStr = StringUtil.nullToEmptyString(range.getMax()).toString();
                    // With one name, the bounds are joined with a dash, so (3, null) gives "3-".
                    // With two names, each bound gets its own entry and a missing bound is written
                    // as an empty string, so priceRange (null, 500000) gives min_price="" and
                    // max_price="500000".
                    if (extraName == null || extraName.equals("")) {
                        map.put(name, minStr + "-" + maxStr);
                    } else {
                        // special case: the param min+max is represented by two distinct querystring entries.
                        map.put(name, minStr);
                        map.put(extraName, maxStr);
                    }
                }
            } else if(RegionId.class.isAssignableFrom(value.getClass())) {
                // Region ids write the id under name and the region type under extraName.
                RegionId rid = (RegionId)value;
                map.put(name, "" + rid.getId());
                map.put(extraName, Integer.toString(rid.getType()));
            } else if (IntegerIdentifiable.class.isAssignableFrom(value.getClass())) {
                IntegerIdentifiable entity = (IntegerIdentifiable)value;
                map.put(name, entity.getId().toString());
            } else if (Boolean.class.isAssignableFrom(value.getClass())) {
                Boolean boolVal = (Boolean)value;
                // False is left out rather than written, matching the boolean parser, which reads
                // absence as false.
                if (boolVal) {
                    map.put(name, "true");
                }
            } else {
                // Everything else is written through toString. To survive a round trip, that
                // string must be in the form the matching parser reads back.
                map.put(name, value.toString());
            }
        }
        return map;
    }

    /**
     * With no parser, returns the raw defaultValue field, skipping any default callable and the
     * copy the parsers make. Otherwise it hands the Uri to the parser, which may return null.
     */
    public T getParamValueFromQuery(Uri queryParams) {
        return parser == null
                ? defaultValue
                : parser.parse(queryParams, this);
    }

    public static List<SearchQueryParam<?>> getAll() {
        // Read-only view over the registry list, which is complete once class initialization
        // finishes.
        return Collections.unmodifiableList(allInstances);
    }

    @SuppressWarnings("unchecked")
    public static List<SearchQueryParam<? extends Serializable>> getBaseBrokerageParams() {
        // The unchecked double cast reuses the same list object, so element types are not checked
        // at runtime.
        return Collections.unmodifiableList((List<SearchQueryParam<? extends Serializable>>) (List<?>) allBrokerageParams);
    }

    public static List<SearchQueryParam<?>> getBaseRentalParams() {
        return Collections.unmodifiableList(allRentalParams);
    }

    @SuppressWarnings("unchecked")
    public static List<SearchQueryParam<? extends Serializable>>
    getAdditionalBrokerageSearchParams() {
        // A fixed list, separate from the registry lists. sourceAndForeclosureStatuses appears
        // twice, so iterating the list visits that param twice.
        return Collections.unmodifiableList(Arrays.asList(SearchQueryParam.numHomes,
                SearchQueryParam.openHouseCriterion, SearchQueryParam.virtualTour,
                SearchQueryParam.excludeFiftyFivePlus, SearchQueryParam.supportedVirtualTourSources,
                SearchQueryParam.selfTour, SearchQueryParam.uiPropertyTypes,
                SearchQueryParam.priceRange, SearchQueryParam.monthlyPaymentRange,
                SearchQueryParam.beds, SearchQueryParam.baths, SearchQueryParam.hoaDues,
                SearchQueryParam.yearBuiltRange, SearchQueryParam.listingApproxSizeRange,
                SearchQueryParam.lotSqFtRange, SearchQueryParam.daysOnMarketRange,
                SearchQueryParam.statuses, SearchQueryParam.poolTypes,
                SearchQueryParam.excludeShortSales, SearchQueryParam.excludeLandLeases,
                SearchQueryParam.version, SearchQueryParam.soldWithinDays,
                SearchQueryParam.sourceAndForeclosureStatuses, SearchQueryParam.gisPolygon,
                SearchQueryParam.clusterBounds, SearchQueryParam.accessLevel,
                SearchQueryParam.startIndex, SearchQueryParam.drawYourOwnSearchPolygon,
                SearchQueryParam.sortOrder, SearchQueryParam.fullTextConstraint,
                SearchQueryParam.isViewOnly, SearchQueryParam.basementType,
                SearchQueryParam.mustHaveElevator, SearchQueryParam.isAccessible,
                SearchQueryParam.isGreen, SearchQueryParam.isFixerOnly,
                SearchQueryParam.waterfrontOnly, SearchQueryParam.lastPriceReductionDateRange,
                SearchQueryParam.storiesRange, SearchQueryParam.numParkingSpots,
                SearchQueryParam.isGarageRequired, SearchQueryParam.schoolRating,
                SearchQueryParam.includeUnratedSchools, SearchQueryParam.schoolTypes,
                SearchQueryParam.minMarkers, SearchQueryParam.maxMarkers,
                SearchQueryParam.latQThreshold, SearchQueryParam.longQThreshold,
                SearchQueryParam.petsAllowed, SearchQueryParam.primaryBedroomOnMain,
                SearchQueryParam.guestHouse, SearchQueryParam.airConditioning,
                SearchQueryParam.washerDryerHookup, SearchQueryParam.fireplace,
                SearchQueryParam.rvParking, SearchQueryParam.propertyTaxes,
                SearchQueryParam.acceptedFinancingTypes, SearchQueryParam.walkScore,
                SearchQueryParam.transitScore, SearchQueryParam.bikeScore,
                SearchQueryParam.pricePerSqftRange,
                SearchQueryParam.sourceAndForeclosureStatuses,
                SearchQueryParam.homeFacingDirectionType,
                SearchQueryParam.includeOutdoorParking));
    }

    @SuppressWarnings("unchecked")
    public static List<SearchQueryParam<? extends Serializable>> getAdditionalRentalSearchParams() {
        // Rental counterpart, mixing rental-only params with params shared by both search kinds,
        // such as beds, baths, and the school and score params.
        return Collections.unmodifiableList(Arrays.asList(SearchQueryParam.rentalPropertyTypes,
                SearchQueryParam.rentalPriceRange, SearchQueryParam.beds,
                SearchQueryParam.baths, SearchQueryParam.dogsAllowed, SearchQueryParam.catsAllowed,
                SearchQueryParam.hasAirConditioning, SearchQueryParam.inUnitWasherDryer,
                SearchQueryParam.hasDeal, SearchQueryParam.hasVirtualTour,
                SearchQueryParam.rentalSquareFootage, SearchQueryParam.schoolTypes,
                SearchQueryParam.schoolRating, SearchQueryParam.includeUnratedSchools,
                SearchQueryParam.isSeniorLiving, SearchQueryParam.isIncomeRestricted,
                SearchQueryParam.walkScore, SearchQueryParam.transitScore,
                SearchQueryParam.bikeScore, SearchQueryParam.moveInDate)
        );
    }

    @SuppressWarnings("unchecked")
    public static List<SearchQueryParam<? extends Serializable>> getGeographicParams() {
        // Holds only the result-count and version params.
        return Collections.unmodifiableList(Arrays.asList(
                SearchQueryParam.numHomes,
                SearchQueryParam.version
        ));
    }

    public static SearchQueryParam<?> findByName(String name) {
        // Looks up primary names only, so extra names such as max_price return null, as do unknown
        // names.
        return SearchQueryParam.nameToInstanceMap.get(name);
    }

    private static String getQuantityString(int resourceId, int quantity) {
        // Picks the plural form of a resource string for the given count from the application's
        // resources; the daysOnMarketRange formatter uses it.
        return GenericEntryPointsKt.getDependency().getApplication().getResources().getQuantityString(resourceId, quantity);
    }
}
