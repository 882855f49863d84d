/*
 * Defines the query-string parameters that a search reads from a Uri and writes back into a query
 * map. Each one is a static instance built by a chain of with-calls. As each instance is built,
 * its constructor adds it to static lists for all, brokerage and rental params, and withName adds
 * it to a name lookup map. These collections therefore fill as the static fields initialize in
 * source order. Reading a value goes through a per-param ParamParser, and the shared parsers are
 * declared first. Display text comes from ParamFormatters and from nested subclasses for discrete
 * choices, booleans, id sets, free text and long ranges whose bounds snap to valid values.
 */
package com.garraro.android.model.searchparams;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.FinancingType;
import com.garraro.android.model.LongRange;
import com.garraro.android.model.LongSet;
import com.garraro.android.model.MortgageTerms;
import com.garraro.android.model.OpenHouseSearchCriterion;
import com.garraro.android.model.PoolType;
import com.garraro.android.model.PseudoEnum;
import com.garraro.android.model.PseudoEnumManager;
import com.garraro.android.model.Range;
import com.garraro.android.model.RegionId;
import com.garraro.android.model.SearchFormListingTypes;
import com.garraro.android.model.SearchFormListingTypesLongSet;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.VirtualTourSource;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.BasementType;
import com.garraro.android.model.homes.UIPropertyType;
import com.garraro.android.util.ActuallyCloneable;
import com.garraro.android.util.NumberParamFormatter;
import com.garraro.android.util.ParamFormatter;
import com.garraro.android.util.ParamParser;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.view.PropertyTypeFilter;
import com.garraro.android.view.RentalPropertyTypeFilter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import static com.garraro.android.model.searchparams.SearchQueryParam.QueryParamType.BOTH;
import static com.garraro.android.model.searchparams.SearchQueryParam.QueryParamType.BROKERAGE;
import static com.garraro.android.model.searchparams.SearchQueryParam.QueryParamType.RENTAL;
import static java.util.Arrays.asList;
import static java.util.Collections.unmodifiableList;

/**
 * Represents a query param for a discrete value, which can be serialized into a GSON friendly object
 * or formatted into a string for query purposes.
 *
 * @param <T> the value type of the search query param
 */
public class SearchQueryParam<T> {

    /**
     * Day counts used only by the sold-within formatter to turn a day count into whole months or
     * years. A month counts as 30 days, so 90 days reads as 3 months and 45 days as 1 month.
     */
    private static final long DAYS_IN_MONTH = 30L;
    private static final long DAYS_IN_YEAR = 365L;
    private static final String LOG_TAG = "SearchQueryParam";

    /**
     * Registries filled by the constructor as each static param below is built. They must stay
     * declared above every param field, because static fields initialize top to bottom and a
     * registry declared later would still be null when the first constructor ran. The 33 is only
     * an initial capacity, and the lists grow past it.
     */
    private static final ArrayList<SearchQueryParam<?>> allInstances = new ArrayList<SearchQueryParam<?>>(33);
    private static final ArrayList<SearchQueryParam<?>> allRentalParams = new ArrayList<>(33);
    private static final ArrayList<SearchQueryParam<?>> allBrokerageParams = new ArrayList<>(33);
    /**
     * Maps a query key to its param and is filled only by withName. If a later param were given
     * the same key, it would replace the earlier one here, while both stayed in the lists.
     */
    private static final HashMap<String, SearchQueryParam<?>> nameToInstanceMap = new HashMap<String, SearchQueryParam<?>>(33);

    /**
     * Missing and empty values both give null. A value that is not an integer, such as "abc", is
     * logged and also gives null. This parser never falls back to the param's default, so defaults
     * such as numHomes' 300 do not come from parsing.
     */
    private static final ParamParser<Integer> integerParser = new ParamParser<Integer>() {
        @Override
        public Integer parse(Uri queryUri, SearchQueryParam<Integer> queryParam) {
            String paramVal = queryUri.getQueryParameter(queryParam.name);
            if (TextUtils.isEmpty(paramVal)) {
                return null;
            }
            // Stays null when valueOf throws, so a malformed value ends up reported the same way
            // as an absent one.
            Integer result = null;
            try {
                result = Integer.valueOf(queryUri.getQueryParameter(queryParam.name));
            } catch (NumberFormatException e) {
                Logger.exception(
                        LOG_TAG,
                        "Error parsing integer - param: " + queryParam.name + ", value: " + paramVal,
                        e
                );
            }
            return result;
        }
    };

    /**
     * Handles input like integerParser, but a missing, empty or unparseable value quietly yields
     * getDefaultValue() with no logging. For example, min_markers=abc gives 30 and a missing
     * max_markers gives 250.
     */
    private static final ParamParser<Integer> integerDefaultFallbackParser = new ParamParser<Integer>() {
        @Override
        public Integer parse(Uri queryUri, SearchQueryParam<Integer> queryParam) {
            String paramVal = queryUri.getQueryParameter(queryParam.name);
            if (TextUtils.isEmpty(paramVal)) {
                return queryParam.getDefaultValue();
            }
            Integer result;
            try {
                result = Integer.parseInt(paramVal);
            } catch (Exception e) {
                result = queryParam.getDefaultValue();
            }
            return result;
        }
    };

    /**
     * Double version of the fallback parser. A missing or malformed lat_q_threshold gives its
     * default of 0.2 instead of null.
     */
    private static final ParamParser<Double> doubleDefaultFallbackParser = new ParamParser<Double>() {
        @Override
        public Double parse(Uri queryUri, SearchQueryParam<Double> queryParam) {
            String paramVal = queryUri.getQueryParameter(queryParam.name);
            if (TextUtils.isEmpty(paramVal)) {
                return queryParam.getDefaultValue();
            }
            Double result;
            try {
                result = Double.parseDouble(paramVal);
            } catch (Exception e) {
                result = queryParam.getDefaultValue();
            }
            return result;
        }
    };


    /**
     * Double version of integerParser. Missing or empty gives null, and an unparseable value is
     * logged and also gives null, never the default.
     */
    private static final ParamParser<Double> doubleParser = new ParamParser<Double>() {
        @Override
        public Double parse(Uri queryUri, SearchQueryParam<Double> queryParam) {
            String paramVal = queryUri.getQueryParameter(queryParam.name);
            if (TextUtils.isEmpty(paramVal)) {
                return null;
            }
            Double result = null;
            try {
                result = Double.valueOf(queryUri.getQueryParameter(queryParam.name));
            } catch (NumberFormatException e) {
                Logger.exception(
                        LOG_TAG,
                        "Error parsing double - param: " + queryParam.name + ", value: " + paramVal,
                        e
                );
            }
            return result;
        }
    };

    /**
     * Long version of integerParser. It returns null for missing, empty or malformed input, so
     * defaults such as 20 for downPaymentPercentage are not applied while parsing.
     */
    private static final ParamParser<Long> longParser = new ParamParser<Long>() {
        @Override
        public Long parse(Uri queryUri, SearchQueryParam<Long> queryParam) {
            String paramVal = queryUri.getQueryParameter(queryParam.name);
            if (TextUtils.isEmpty(paramVal)) {
                return null;
            }
            Long result = null;
            try {
                result = Long.valueOf(queryUri.getQueryParameter(queryParam.name));
            } catch (NumberFormatException e) {
                Logger.exception(
                        LOG_TAG,
                        "Error parsing long - param: " + queryParam.name + ", value: " + paramVal,
                        e
                );
            }
            return result;
        }
    };

    /**
     * Reads a comma-separated list of longs into a LongSet. Pieces that fail to parse are logged
     * and skipped, so "1,x,3" yields {1, 3}. A null param yields a new empty set, and a null Uri
     * yields the param's default.
     */
    private static final ParamParser<LongSet> longSetParser = new ParamParser<LongSet>() {

        @Override
        public LongSet parse(Uri queryUri, SearchQueryParam<LongSet> queryParam) {
            if (queryParam == null) {
                //this shouldn't happen
                return new LongSet();
            }
            if (queryUri == null) {
                return queryParam.getDefaultValue();
            }
            LongSet result = new LongSet();

            String param = queryUri.getQueryParameter(queryParam.name);

            // A Uri that simply lacks the key skips the loop and falls through to the null result
            // below, not to the default. So a default such as the supported tour sources only
            // applies when the Uri itself is null.
            if (param != null) {
                String[] values = param.split(",");
                for (int i = 0; i < values.length; i++) {
                    try {
                        Long val = Long.parseLong(values[i]);
                        result.add(val);
                    } catch (NumberFormatException e) {
                        Logger.exception(LOG_TAG,
                                "Error parsing long - param: " + queryParam.name + ", value: " + values[i],
                                e
                        );
                    }
                }

            }

            // An empty set becomes null. This covers a missing key, an empty value and input like
            // "x" where every piece failed.
            return result.size() == 0 ? null : result;
        }

    };

    /**
     * Works in two modes. With no extraName, the single param holds the whole range text, which is
     * handed to the LongRange(String) constructor. With an extraName, the min comes from name and
     * the max from extraName, and either may be empty. Any exception is logged and leaves result
     * as it was.
     */
    private static final ParamParser<LongRange> longRangeParser = new ParamParser<LongRange>() {
        @Override
        public LongRange parse(Uri queryUri, SearchQueryParam<LongRange> queryParam) {
            LongRange result = null;
            try {
                String minVal = "";
                String maxVal = "";
                if (queryParam.extraName == null) {
                    String fullRange = queryUri.getQueryParameter(queryParam.name);
                    if (TextUtils.isEmpty(fullRange)) {
                        // In single-key mode a missing or empty value returns the default through
                        // copyParamValue. For a range, that calls clone() instead of handing out
                        // the instance stored on the param.
                        return queryParam.copyParamValue(queryParam.getDefaultValue());
                    }
                    result = new LongRange(fullRange);
                } else {
                    minVal = queryUri.getQueryParameter(queryParam.name);
                    maxVal = queryUri.getQueryParameter(queryParam.extraName);
                    Long min = !TextUtils.isEmpty(minVal) ? Long.valueOf(minVal) : null;
                    Long max = !TextUtils.isEmpty(maxVal) ? Long.valueOf(maxVal) : null;
                    // When both keys are empty, the result is null rather than the default. For
                    // example, num_beds=2 with max_num_beds missing gives LongRange(2, null), and
                    // both missing gives null.
                    result = (min == null && max == null) ? null : new LongRange(min, max);
                }
            } catch (Exception e) {
                // If Long.valueOf throws on either end, result was never assigned, so the whole
                // range comes back null even when the other end was valid.
                Logger.exception("LongRangeSearchQryParam", "There was an error parsing the search query param - " + queryParam.friendlyName, e);
            }
            return result;
        }
    };

    /**
     * Returns the raw decoded value, or null when the key is absent. No default and no validation
     * are applied.
     */
    private static final ParamParser<String> stringParser = new ParamParser<String>() {
        @Override
        public String parse(Uri queryUri, SearchQueryParam<String> queryParam) {
            return queryUri.getQueryParameter(queryParam.name);
        }
    };

    /**
     * The query key. It is also what toString returns and what findByName looks up.
     */
    protected String name;
    /**
     * When set, a second query key that carries a range's max, or a region's type in addAsQSParam.
     * When null, ranges are read and written as one "min-max" value under name.
     */
    protected String extraName;
    protected T defaultValue;
    /**
     * Takes priority over defaultValue in getDefaultValue, so a default can be computed at call
     * time, as uiPropertyTypes does.
     */
    protected Callable<T> defaultValueCallable;
    protected String friendlyName;
    /**
     * Title-cased friendly name, built lazily and cached. It is transient, so it is rebuilt after
     * deserialization.
     */
    private transient String friendlyNameCaps;
    /**
     * Consulted by isEnabled; null means the param is always enabled.
     */
    protected Predicate<SearchParameters> enabledPredicate;
    /**
     * Returns the param's display state; null makes getState report NONE.
     */
    protected Function1<Unit, SearchQueryParamState> paramState;
    /**
     * Boxed flag read by shouldBeExcludedFromFilterCount; it defaults to false and is set only
     * through withShouldExcludeFromFilterCount.
     */
    protected Boolean shouldExcludeFromFilterCount = false;
    /**
     * Used by getParamValueFromQuery. Several subclasses assign it in their constructors, and
     * withParamParser can replace it afterwards.
     */
    protected ParamParser<T> parser;
    /**
     * The primary API name of the filter this param belongs to
     */
    protected String apiName = "";
    /**
     * Second API filter name for filters that have two. Like apiName, it is empty rather than null
     * when never set.
     */
    protected String secondaryApiName = "";
    /**
     * Type used when serializing this param's values. Generic holders such as LongSet pass a
     * TypeToken type so their element type survives. The field is transient, so it is not itself
     * serialized.
     */
    protected transient Type serializationType;

    /**
     * Every instance registers itself in allInstances and then by type. BROKERAGE joins only the
     * brokerage list, RENTAL only the rental list, and BOTH, taking the else branch, joins both.
     */
    protected SearchQueryParam(Type serializationType, QueryParamType type) {
        allInstances.add(this);
        if (type == BROKERAGE) {
            allBrokerageParams.add(this);
        } else if (type == RENTAL) {
            allRentalParams.add(this);
        } else {
            allBrokerageParams.add(this);
            allRentalParams.add(this);
        }
        this.serializationType = serializationType;
    }

    public Type getSerializationType() {
        return serializationType;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public T getDefaultValue() {
        // The callable runs again on every call, so its result is never cached. If it throws, the
        // exception is swallowed and the stored defaultValue, possibly null, is returned instead.
        try {
            if (defaultValueCallable != null) {
                return defaultValueCallable.call();
            }
        } catch (Exception ignored) {
            // Fall back to the defaultValue field.
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        // Returns the query key, so a param shows up in logs or string concatenation as, for
        // example, "num_beds".
        return name;
    }

    public String getFriendlyNameCaps() {
        // Computed once from friendlyName. A friendlyName set after the first call would not be
        // reflected here.
        if (friendlyNameCaps == null) {
            friendlyNameCaps = StringUtil.titleCaps(friendlyName);
        }
        return friendlyNameCaps;
    }

    enum QueryParamType {
        /**
         * Decides which of the brokerage and rental registries the constructor adds an instance
         * to.
         */
        BROKERAGE, RENTAL, BOTH
    }

    protected SearchQueryParam<T> withName(String name) {
        // Registration happens as a side effect. Since only withName touches the map, a param
        // never given a name cannot be found through findByName.
        nameToInstanceMap.put(name, this);
        this.name = name;
        return this;
    }

    /**
     * Giving a range an extraName splits its value into two query keys, so parsing and
     * addAsQSParam both switch to the two-key form.
     */
    protected SearchQueryParam<T> withExtraName(String name) {
        this.extraName = name;
        return this;
    }

    protected SearchQueryParam<T> withDefaultValueCallable(Callable<T> defaultValueCallable) {
        // Stored alongside defaultValue, which it overrides whenever getDefaultValue is called;
        // getParamValueFromQuery still reads the field directly when no parser is set.
        this.defaultValueCallable = defaultValueCallable;
        return this;
    }

    protected SearchQueryParam<T> withDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    protected SearchQueryParam<T> withFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    protected SearchQueryParam<T> withShouldExcludeFromFilterCount(Boolean shouldExcludeFromFilterCount) {
        // Fixed per param at build time. The school params below set it so that they are not
        // counted as filters.
        this.shouldExcludeFromFilterCount = shouldExcludeFromFilterCount;
        return this;
    }

    protected SearchQueryParam<T> withApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    protected SearchQueryParam<T> withSecondaryApiName(String secondaryApiName) {
        this.secondaryApiName = secondaryApiName;
        return this;
    }

    protected SearchQueryParam<T> withParamParser(ParamParser<T> parser) {
        // Replaces any parser a subclass constructor installed, such as the boolean or snapping
        // range parser.
        this.parser = parser;
        return this;
    }

    protected SearchQueryParam<T> withParamEnabledPredicate(Predicate<SearchParameters> enabledPredicate) {
        // The predicate receives the whole SearchParameters at call time, so a param can depend on
        // other params' values or on app state.
        this.enabledPredicate = enabledPredicate;
        return this;
    }

    protected SearchQueryParam<T> withParamStatePredicate(Function1<Unit, SearchQueryParamState> paramState) {
        // Receives Unit and returns the state. getState always passes Unit.INSTANCE, so the state
        // comes from whatever the function reads, not from the argument.
        this.paramState = paramState;
        return this;
    }

    public boolean isEnabled(SearchParameters params) {
        if (enabledPredicate != null) {
            // With no predicate the param counts as enabled. Some predicates below also change the
            // params they are given.
            return enabledPredicate.test(params);
        }
        return true;
    }

    public boolean shouldBeExcludedFromFilterCount(SearchParameters params) {
        // The params argument is ignored. The result is the flag fixed when the param was built,
        // unboxed from its Boolean field.
        return shouldExcludeFromFilterCount;
    }

    public SearchQueryParamState getState() {
        if (paramState != null) {
            // State predicates below ask the search query param use case for a specific filter's
            // state each time they run, so nothing is cached here.
            return paramState.invoke(Unit.INSTANCE);
        }

        return SearchQueryParamState.NONE;
    }

    /**
     * This method will add this to a querystring map given an object representing a SearchQueryParam
     *
     * @param t          the object
     * @param qsMapToAdd the map
     */
    public Map<String, String> addAsQSParam(Object t, Map<String, String> qsMapToAdd) {
        // Delegates to the static addAsQSParam using this param's keys. Here t is the value to
        // write, not a param, and a null value leaves the map unchanged.
        return SearchQueryParam.addAsQSParam(
                this.name,
                this.extraName,
                t,
                qsMapToAdd
        );
    }

    protected T getParamValueFromQuery(Uri queryUri) {
        // Without a parser, the stored defaultValue field is returned directly and the Uri is
        // never read. This path skips defaultValueCallable, so sortOrder, for example, always
        // yields null.
        if (parser == null){
            return defaultValue;
        }
        return parser.parse(queryUri, this);
    }

    public T copyParamValueFromSearchParams(SearchParameters sp) {
        // Reads this param's current value and returns it through copyParamValue, so mutable
        // values such as ranges and sets come back as clones.
        return copyParamValue(sp.get(this));
    }

    public T copyParamValue(T value) {
        // A null value stays null, which is why a default of null, as on openHouseCriterion,
        // passes through unchanged.
        if (value == null) {
            return null;
        }

        Class<?> valueType = value.getClass();

        // Boxed primitives, strings and enums are returned as the same instance. Any other value
        // must implement ActuallyCloneable, or the cast below throws ClassCastException at run
        // time.
        if (value instanceof Byte ||
                value instanceof Short ||
                value instanceof Integer ||
                value instanceof Long ||
                value instanceof Float ||
                value instanceof Double ||
                value instanceof Character ||
                value instanceof Boolean ||
                value instanceof String ||
                valueType.isEnum()) {
            return value;
        }
        // The cast back to T is unchecked and relies on clone() returning the same type as the
        // value it was called on.
        return (T) ((ActuallyCloneable) value).clone();

    }

    ///////////BEGIN PARAMETERS//////////
    public static SearchQueryParam<Integer> minMarkers = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withName("min_markers")
            .withParamParser(integerDefaultFallbackParser)
            .withDefaultValue(30);

    /**
     * The marker bounds and the two quadrant thresholds use the fallback parsers, so a malformed
     * value in the Uri becomes the listed default instead of null.
     */
    public static SearchQueryParam<Integer> maxMarkers = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withName("max_markers")
            .withParamParser(integerDefaultFallbackParser)
            .withDefaultValue(250);

    /**
     * Default 0.2 applies when the key is missing or not a number, through
     * doubleDefaultFallbackParser.
     */
    public static SearchQueryParam<Double> latQThreshold = new SimpleDiscreteSearchQueryParam<Double>(Double.class, BROKERAGE)
            .withName("lat_q_threshold")
            .withParamParser(doubleDefaultFallbackParser)
            .withDefaultValue(0.2);

    public static SearchQueryParam<Double> longQThreshold = new SimpleDiscreteSearchQueryParam<Double>(Double.class, BROKERAGE)
            .withName("long_q_threshold")
            .withParamParser(doubleDefaultFallbackParser)
            .withDefaultValue(0.2);

    /**
     * Baths discrete search form query param.
     */
    public static SearchQueryParam<Double>
            baths = new SimpleDiscreteSearchQueryParam<Double>(Double.class, BOTH)
            .withParamFormatter(new ParamFormatter<Double>() {
                // Uses the device locale's NumberFormat with a minimum of zero fraction digits, so
                // whole counts drop their decimals: 2.0 shows "2+" and 1.5 shows "1.5+". Null
                // shows the no-minimum string resource.
                @Override
                public String format(Double numBaths) {
                    if (numBaths == null) {
                        return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_min);
                    }
                    NumberFormat formatter = NumberFormat.getInstance();
                    formatter.setMinimumFractionDigits(0);
                    return formatter.format(numBaths) + "+";
                }
            })
            .withValidValues(null, 1d, 1.5d, 2d, 2.5d, 3d, 4d, 5d, 6d)
            .withParamParser(new ParamParser<Double>() {
                // Keeps only values that appear in the valid list: "1.5" stays, while "1.25" or
                // "abc" becomes null. A parse failure also leaves null, and because null is itself
                // a valid value, contains(null) keeps it as null.
                @Override
                public Double parse(Uri queryUri, SearchQueryParam<Double> queryParam) {
                    String bathString = queryUri.getQueryParameter(queryParam.name);
                    if (TextUtils.isEmpty(bathString)) {
                        return null;
                    }

                    Double bathsInUrl = null;
                    try {
                        bathsInUrl = Double.valueOf(bathString);
                    } catch (NumberFormatException e) {
                        bathsInUrl = null;
                    }

                    // Casting here means this parser must only be attached to a
                    // SimpleDiscreteSearchQueryParam; on any other class the cast throws.
                    SimpleDiscreteSearchQueryParam<Double> myParam = (SimpleDiscreteSearchQueryParam<Double>) queryParam;
                    return myParam.getValidValues().contains(bathsInUrl) ? bathsInUrl : null;
                }
            })
            .withUnit("bath").withPluralUnit("baths")
            .withName("num_baths")
            .withFriendlyName("baths");

    /**
     * An anonymous subclass overrides only the search-params description. A set due level goes
     * through the hoa_filter_value_description string with its plain toString, while null falls
     * back to the formatter's no-maximum text.
     */
    public static SearchQueryParam<Integer> hoaDues = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE) {
        @Override
        public String getValueDescriptionFromSearchParams(SearchParameters searchParams) {
            Integer dues = searchParams.get(this);
            return dues != null ? GenericEntryPointsKt.getDependency().getApplication().getString(R.string.hoa_filter_value_description, dues.toString()) : super.getValueDescriptionFromSearchParams(searchParams);
        }
    }.withParamFormatter(new ParamFormatter<Integer>() {
        // Null shows the no-maximum string, and 0 has its own string. Any other value, such as
        // 250, is formatted by the device locale and inserted into the hoa_filter_param_format
        // string.
        @Override
        public String format(Integer dues) {
            if (dues == null) {
                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_max);
            }
            if (dues == 0) {
                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.hoa_filter_no_hoa);
            }
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(0);
            return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.hoa_filter_param_format, formatter.format(dues));
        }
    })
            .withValidValues(null, 0, 25, 50, 75, 100, 150, 200, 250, 300, 400, 500, 600, 700, 800, 900, 1000, 1250, 1500, 1750, 2000)
            .withParamParser(integerParser)
            .withUnit("dollar").withPluralUnit("dollars").withName("hoa")
            .withFriendlyName("HOA Dues").withApiName(SearchQueryParamUseCase.Filter.HOA.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.HOA));


    /**
     * The contants.Beds search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            beds = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class, BOTH)
            .withValidValues(
                    new LongRange(null, null),
                    new LongRange(1L, null),
                    new LongRange(2L, null),
                    new LongRange(3L, null),
                    new LongRange(4L, null),
                    new LongRange(5L, null),
                    new LongRange(6L, null)
            ).withParamFormatter(new ParamFormatter<LongRange>() {
                // The valid ranges set only a min, so LongRange(3, null) shows "3+". Because min
                // is checked first, a URL with num_beds=2 and max_num_beds=4 also shows "2+", and
                // a max-only range shows "< 4". Both ends null, or a null range, shows the
                // no-minimum string.
                @Override
                public String format(LongRange obj) {
                    if (obj == null || (obj.getMin() == null && obj.getMax() == null)) {
                        return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_min);
                    }
                    if (obj.getMin() != null) {
                        return String.valueOf(obj.getMin()) + "+";
                    } else if (obj.getMax() != null) {
                        return "< " + String.valueOf(obj.getMax());
                    } else {
                        throw new IllegalArgumentException("Invalid beds range");
                    }
                }
            }).withParamParser(longRangeParser)
            .withUnit("bed").withPluralUnit("beds")
            .withDefaultValue(new LongRange(null, null))
            .withName("num_beds")
            .withExtraName("max_num_beds")
            .withFriendlyName("beds");

    /**
     * The contants.Sqft search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            listingApproxSizeRange = new SearchQueryParam.LongRangeSearchQueryParam(BROKERAGE)
            .withAllowMinEqualsMax(false)
            .withValidValues(null, 500L, 750L, 1000L, 1250L, 1500L,
                    1750L, 2000L, 2250L, 2500L,
                    2750L, 3000L, 3500L, 4000L,
                    5000L, 7500L)
            .withUnit("sq. ft.")
            .withPluralUnit("sq. ft.")
            .withName("min_listing_approx_size")
            .withExtraName("max_listing_approx_size")
            .withFriendlyName("square footage")
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.SQUARE_FEET));

    /**
     * Its snapping parser moves URL bounds onto this list. A min of 5000 becomes 4500, the nearest
     * entry below, and a max of 5000 becomes 6500, the nearest above. Values past the ends become
     * null.
     */
    public static SearchQueryParam<LongRange> lotSqFtRange = new LongRangeSearchQueryParam(BROKERAGE)
            .withAllowMinEqualsMax(false)
            .withValidValues(
                    null,
                    2000L,
                    4500L,
                    6500L,
                    8000L,
                    10890L,
                    21780L,
                    43560L,
                    87120L,
                    130680L,
                    174240L,
                    217800L,
                    435600L,
                    1742400L,
                    4356000L)
            .withParamFormatter(new NumberParamFormatter() {
                @Override
                public String format(Number num) {
                    if (num == null) {
                        return super.format(num);
                    }
                    // Values above 10,000 are shown in acres by dividing by 43,560 square feet per
                    // acre: 10890 becomes 0.25 and 87120 becomes 2 before the base formatter and "
                    // acres" are applied. Entries of 10,000 and below, such as 8000, stay in
                    // square feet.
                    if (num.longValue() > 10000) {
                        return super.format(num.doubleValue() / 43560) + " acres";
                    } else {
                        return super.format(num) + " sq. ft.";
                    }
                }
            })
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.LOT_SIZE))
            .withName("min_parcel_size")
            .withExtraName("max_parcel_size")
            .withFriendlyName("lot size")
            .withApiName(SearchQueryParamUseCase.Filter.LOT_SIZE.getPrimaryApiName())
            .withSecondaryApiName(SearchQueryParamUseCase.Filter.LOT_SIZE.getSecondaryApiName());

    /*disable space.indentation in following declaration*/
    public static final Long[] PRICE_RANGE_VALUES = new Long[]{
            null,
            50000L,
            75000L,
            100000L,
            125000L,
            150000L,
            175000L,
            200000L,
            225000L,
            250000L,
            275000L,
            300000L,
            325000L,
            350000L,
            375000L,
            400000L,
            425000L,
            450000L,
            475000L,
            500000L,
            550000L,
            600000L,
            650000L,
            700000L,
            750000L,
            800000L,
            850000L,
            900000L,
            950000L,
            1000000L,
            1250000L,
            1500000L,
            1750000L,
            2000000L,
            2250000L,
            2500000L,
            2750000L,
            3000000L,
            3250000L,
            3500000L,
            3750000L,
            4000000L,
            4250000L,
            4500000L,
            4750000L,
            5000000L,
            6000000L,
            7000000L,
            8000000L,
            9000000L,
            10000000L
    };

    /**
     * The leading null is the unbounded end. The snapping parser skips index 0, so null is never
     * compared numerically.
     */
    public static final Long[] MONTHLY_PAYMENT_RANGE_VALUES = new Long[]{
            null, 500L, 1000L, 1500L, 2000L, 2500L, 3000L, 3500L, 4000L, 4500L,
            5000L, 5500L, 6000L, 6500L, 7000L, 7500L, 8000L, 8500L, 9000L, 9500L,
            10000L, 11000L, 12000L, 13000L, 14000L, 15000L, 16000L, 17000L,
            18000L, 19000L, 20000L, 30000L, 40000L, 50000L,
            60000L, 70000L, 80000L, 90000L, 100000L
    };

    /**
     * Snapping example with PRICE_RANGE_VALUES: a URL min of 130000 falls between 125000 and
     * 150000 and becomes 125000. A max of 130000 becomes 150000, and a max above 10000000 becomes
     * null, meaning no upper bound.
     */
    public static SearchQueryParam<LongRange>
            priceRange = new LongRangeSearchQueryParam(BROKERAGE)
            .withAllowMinEqualsMax(false)
            .withValidValues(PRICE_RANGE_VALUES)
            .withParamFormatter(
                    new ParamFormatter<Long>() {
                        @Override
                        public String format(Long num) {
                            if (num == null) {
                                return "Any";
                            }
                            // From a million up, the price is divided by 1,000,000 and trailing
                            // zeros are stripped: 1250000 gives "$1.25M" and 2000000 gives "$2M".
                            // The table's entries from a million up are multiples of 250,000,
                            // whose quotients are exact in binary, so new BigDecimal(double)
                            // prints no long tail.
                            if (num >= 1000000) {
                                final BigDecimal bignum = new BigDecimal(num / 1000000.0);
                                return "$" + bignum.stripTrailingZeros().toPlainString() + "M";
                            } else {
                                // Below a million, the price is shown in thousands as US currency
                                // with no decimals: 125000 becomes 125.0, printed as "$125K".
                                NumberFormat formatter = NumberFormat.getCurrencyInstance(java.util.Locale.US);
                                formatter.setMaximumFractionDigits(0);
                                return formatter.format(num / 1000.0) + "K";
                            }
                        }
                    })
                    .withName("min_price")
            .withExtraName("max_price")
            .withFriendlyName("price");

    public static SearchQueryParam<LongRange> monthlyPaymentRange = new LongRangeSearchQueryParam(BROKERAGE)
            .withAllowMinEqualsMax(false)
            .withValidValues(MONTHLY_PAYMENT_RANGE_VALUES)
            .withParamFormatter(
                    num -> {
                        // TODO - this formatting is used by multiple search param fields - maybe reuse this instead of duplicating
                        if (num == null) {
                            return "Any";
                        }
                        // US dollars with no decimals, so 1500 shows "$1,500" and 10000 shows
                        // "$10,000" regardless of device locale.
                        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
                        formatter.setMaximumFractionDigits(0);
                        return formatter.format(num);
                    })
            .withName("min_monthly_payment")
            .withExtraName("max_monthly_payment")
            .withFriendlyName("monthly_payment");


    /* disable space.indent method call*/
    public static final Long[] RENTAL_PRICE_RANGE_VALUES = new Long[]{null, 400L, 450L, 500L, 550L, 600L, 650L, 700L, 750L, 800L, 850L,
            900L, 950L, 1000L, 1050L, 1100L, 1150L, 1200L, 1250L, 1300L, 1350L, 1400L, 1450L, 1500L, 1550L, 1600L, 1650L,
            1700L, 1750L, 1800L, 1850L, 1900L, 1950L, 2000L, 2100L, 2200L, 2300L, 2400L, 2500L, 2600L, 2700L, 2800L, 2900L, 3000L,
            3100L, 3200L, 3300L, 3400L, 3500L, 3600L, 3700L, 3800L, 3900L, 4000L, 4500L, 5000L};
    /* disable space.indent method call*/
    public static Long[] RENTAL_SQUARE_FOOTAGE_VALUES = new Long[]{null, 100L, 200L, 300L, 400L, 500L, 600L,
            700L, 800L, 900L, 1000L, 1100L, 1200L, 1300L, 1400L, 1500L, 1600L, 1700L, 1800L, 1900L, 2000L, 2500L, 3000L, 3500L, 4500L};

    /**
     * The contants.Price search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            rentalPriceRange = new LongRangeSearchQueryParam(RENTAL)
            .withAllowMinEqualsMax(false)
            .withValidValues(RENTAL_PRICE_RANGE_VALUES)
            .withParamFormatter(
                    num -> {
                        if (num == null) {
                            return "Any";
                        }
                        // Same US currency rule as the monthly payment: 1250 shows "$1,250", and a
                        // null end shows "Any".
                        NumberFormat formatter = NumberFormat.getCurrencyInstance(java.util.Locale.US);
                        formatter.setMaximumFractionDigits(0);
                        return formatter.format(num);
                    })
            .withName("rental_min_price")
            .withExtraName("rental_max_price")
            .withFriendlyName("rental_price");

    /**
     * The Square footage search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            rentalSquareFootage = new LongRangeSearchQueryParam(RENTAL)
            .withAllowMinEqualsMax(false)
            .withValidValues(RENTAL_SQUARE_FOOTAGE_VALUES)
            .withUnit("sq. ft.").withPluralUnit("sq. ft.")
            .withName("min_sqft")
            .withExtraName("max_sqft")
            .withFriendlyName("square footage");

    /**
     * The Interest rate query param.
     */
    public static SearchQueryParam<Double>
            interestRate = new SearchQueryParam<Double>(Double.class, BROKERAGE)
            .withName("interest_rate")
            .withParamParser(doubleParser);

    /**
     * The home insurance rate query param.
     */
    public static SearchQueryParam<Double>
            homeInsurance = new SearchQueryParam<Double>(Double.class, BROKERAGE)
            .withName("insurance_rate")
            .withParamParser(doubleParser);

    /**
     * The contants.UIPropertyType query param.
     */
    public static SearchQueryParam<LongSet>
            uiPropertyTypes = new PeListSearchFormQueryParam<UIPropertyType>(new TypeToken<LongSet>() {
    }.getType(), BROKERAGE)
            .withPeManager(UIPropertyType.getManager())
            .withDefaultValueCallable(PropertyTypeFilter.Values::getDefaultLongSet)
            .withName("uipt")
            .withFriendlyName("property type");

    /**
     * The contants.UIPropertyType query param.
     */
    public static SearchQueryParam<LongSet>
            rentalPropertyTypes = new PeListSearchFormQueryParam<UIPropertyType>(new TypeToken<LongSet>() {
    }.getType(), RENTAL)
            .withDefaultValueCallable(RentalPropertyTypeFilter.Values::getDefaultLongSet)
            .withName("rental_uipt")
            .withFriendlyName("property type");

    /**
     * The contants.Stories search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            storiesRange = new LongRangeSearchQueryParam(BROKERAGE)
            .withAllowMinEqualsMax(true)
            .withValidValues(null, 1L, 2L, 3L, 4L, 5L, 10L, 15L, 20L)
            .withDefaultValue(new LongRange(1L, null))
            .withName("min_stories")
            .withExtraName("max_stories")
            .withFriendlyName("stories")
            .withApiName(SearchQueryParamUseCase.Filter.STORIES.getPrimaryApiName())
            .withSecondaryApiName(SearchQueryParamUseCase.Filter.STORIES.getSecondaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.STORIES));

    /**
     * The contants.Pkg search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            numParkingSpots = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class, BROKERAGE)
            .withValidValues(
                    new LongRange(null, null),
                    new LongRange(1L, null),
                    new LongRange(2L, null),
                    new LongRange(3L, null),
                    new LongRange(4L, null),
                    new LongRange(5L, null)
            ).withParamFormatter(new ParamFormatter<LongRange>() {
                // Only min-only ranges are valid here, so 2 shows "2+". A range with only a max
                // throws IllegalArgumentException rather than being shown.
                @Override
                public String format(LongRange obj) {
                    if (obj == null || (obj.getMin() == null && obj.getMax() == null)) {
                        return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_min);
                    }
                    if (obj.getMin() != null) {
                        return String.valueOf(obj.getMin()) + "+";
                    } else {
                        throw new IllegalArgumentException("Invalid parking range");
                    }
                }
            }).withParamParser(longRangeParser)
            .withDefaultValue(new LongRange(null, null))
            .withName("pkg").withFriendlyName("parking");

    /**
     * The garage search result filter query param.
     */
    public static SearchQueryParam<Boolean>
            isGarageRequired = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("gar")
            .withFriendlyName("garage");

    /**
     * Default of 180 days shows as "Last 6 months". longParser returns null for a missing or
     * malformed key rather than this default.
     */
    public static SearchQueryParam<Long> soldWithinDays = new SimpleDiscreteSearchQueryParam(Long.class, BROKERAGE)
            .withValidValues(
                    7L,
                    30L,
                    90L,
                    180L,
                    365L,
                    365L * 2, //I know 2 years is about 730 days. no need to get fancy.
                    365L * 3, //ditto
                    365L * 5)
            .withParamFormatter(
                    new ParamFormatter<Long>() {
                        @Override
                        public String format(Long days) {
                            // Null and anything of five years or more are clamped to 1825 days, so
                            // both show "Last 5 years".
                            if (days == null || days >= 365L * 5) {
                                days = 365 * 5L;
                            }
                            long around = 0;
                            String measure = "";
                            // Integer division picks the largest unit that fits and drops the
                            // remainder: 730 gives "Last 2 years", 90 gives "Last 3 months", 45
                            // gives "Last 1 month" and 7 gives "Last 7 days".
                            if (days >= DAYS_IN_YEAR) {
                                around = days / DAYS_IN_YEAR;
                                measure = "year";
                            } else if (days >= DAYS_IN_MONTH) {
                                around = days / DAYS_IN_MONTH;
                                measure = "month";
                            } else {
                                around = days;
                                measure = "day";
                            }

                            // The unit becomes plural only for counts above one, so 30 days reads
                            // "Last 1 month" and 365 reads "Last 1 year".
                            if (around > 1) {
                                measure += "s";
                            }

                            return String.format(Locale.getDefault(), "Last %d %s", around, measure);

                        }
                    }
            )
            .withName("sold_within_days")
            .withFriendlyName("sold within")
            .withDefaultValue(180L)
            .withParamParser(longParser);

    /**
     * Status ids are combined with bitwise OR, so each constant is a mask of one or more
     * SearchStatus ids. The formatter and parser compare whole masks, so only these exact
     * combinations are recognized.
     */
    public static int SEARCH_STATUS_ACTIVE_COMING_SOON = (SearchStatus.ACTIVE.getId() | SearchStatus.PRE_ON_MARKET.getId());
    public static int SEARCH_STATUS_ACTIVE = SearchStatus.ACTIVE.getId();
    public static int SEARCH_STATUS_COMING_SOON = SearchStatus.PRE_ON_MARKET.getId();
    public static int SEARCH_STATUS_ACTIVE_PENDING_UC =
            (SearchStatus.ACTIVE.getId() | SearchStatus.PENDING.getId() | SearchStatus.CONTINGENT.getId());
    public static int SEARCH_STATUS_PENDING_UC = (SearchStatus.PENDING.getId() | SearchStatus.CONTINGENT.getId());
    /**
     * Valid masks for the statuses param. Of the two arrays below, one keeps only masks without
     * PRE_ON_MARKET. The other drops just the combined active-plus-coming-soon mask.
     */
    public static Integer[] searchStatusesWithComingSoon = new Integer[]{
            SEARCH_STATUS_ACTIVE_COMING_SOON,
            SEARCH_STATUS_ACTIVE,
            SEARCH_STATUS_COMING_SOON,
            SEARCH_STATUS_ACTIVE_PENDING_UC,
            SEARCH_STATUS_PENDING_UC
    };

    public static Integer[] searchStatusesWithoutComingSoon = new Integer[]{
            SEARCH_STATUS_ACTIVE,
            SEARCH_STATUS_ACTIVE_PENDING_UC,
            SEARCH_STATUS_PENDING_UC
    };

    public static Integer[] searchStatusesWithoutComingSoonCommingling = new Integer[]{
            SEARCH_STATUS_ACTIVE,
            SEARCH_STATUS_COMING_SOON,
            SEARCH_STATUS_ACTIVE_PENDING_UC,
            SEARCH_STATUS_PENDING_UC
    };

    /**
     * The contants.Statuses search result filter query param.
     */
    public static SearchQueryParam<Integer>
            statuses = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withValidValues(searchStatusesWithComingSoon)
            .withParamFormatter(
                    new ParamFormatter<Integer>() {
                        @Override
                        public String format(Integer stats) {

                            // The Integer is unboxed for each comparison against the int masks,
                            // and the checks run in declaration order until one matches.
                            if (stats == SEARCH_STATUS_ACTIVE_COMING_SOON) {
                                return "Active + coming soon";
                            }
                            if (stats == SEARCH_STATUS_ACTIVE) {
                                return "Active listings";
                            }
                            if (stats == SEARCH_STATUS_COMING_SOON) {
                                return "Coming soon";
                            }
                            if (stats == SEARCH_STATUS_ACTIVE_PENDING_UC) {
                                return "Active + under contract/pending";
                            }
                            if (stats == SEARCH_STATUS_PENDING_UC) {
                                return "Only under contract/pending";
                            }

                            // A mask outside the five known combinations is logged as a warning
                            // and shown as "Unknown" instead of throwing.
                            Logger.w(LOG_TAG, "Status formatter received an unknown status: " + stats);
                            return "Unknown";

                        }
                    }
            )
            .withParamParser(new ParamParser<Integer>() {
                @Override
                public Integer parse(Uri queryUri, SearchQueryParam<Integer> queryParam) {
                    Integer status = null;

                    // Every failure falls back to a copy of the default, active plus coming soon:
                    // a null Uri or name, an empty value, non-numeric text, which is logged, or a
                    // number outside the valid masks. So this parser yields null only if the
                    // default itself is null.
                    if (queryUri != null && queryParam.name != null) {
                        String qParamString = queryUri.getQueryParameter(queryParam.name);
                        if (StringUtil.isNullOrEmpty(qParamString)) {
                            return queryParam.copyParamValue(queryParam.getDefaultValue());
                        }

                        try {
                            status = Integer.valueOf(qParamString);
                        } catch (NumberFormatException e) {
                            //if we can't parse the status param for any reason, just use the default
                            Logger.exception(LOG_TAG, "Exception trying to parse status parameter", e);
                            return queryParam.copyParamValue(queryParam.getDefaultValue());
                        }

                        //check if the parsed value is one of the potential statuses
                        SimpleDiscreteSearchQueryParam<Integer> myParam = (SimpleDiscreteSearchQueryParam<Integer>) (queryParam);
                        // For example, status=3 keeps 3 only if it equals one of the listed masks;
                        // any other number becomes the default.
                        status = myParam.getValidValues().contains(status) ? status : queryParam.copyParamValue(queryParam.getDefaultValue());
                    } else {
                        status = queryParam.copyParamValue(queryParam.getDefaultValue());
                    }
                    return status;
                }


            })
            .withDefaultValue(SEARCH_STATUS_ACTIVE_COMING_SOON)
            .withName("status")
            .withFriendlyName("status");


    //loan types
    private static final Integer[] loanTypeIds = new Integer[]{
            MortgageTerms.THIRTY_YEAR_FIXED.getId(),
            MortgageTerms.FIFTEEN_YEAR_FIXED.getId(),
            MortgageTerms.FIVE_ONE_ARM.getId(),
    };

    public static SearchQueryParam<Integer>
            loanTypes = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withValidValues(loanTypeIds)
            .withParamFormatter(new ParamFormatter<Integer>() {
                @Override
                public String format(Integer loanTypeId) {
                    // Looks up the MortgageTerms entry for the id and shows its name. The id must
                    // match an entry that getEnum can resolve.
                    return MortgageTerms.getEnum(loanTypeId).getName();
                }
            })
            .withParamParser((queryUri, queryParam) -> {
                Integer loanType = null;
                // Mirrors the statuses parser. A missing Uri or value, non-numeric text or an id
                // outside the three listed terms falls back to a copy of the default, the 30-year
                // fixed id.
                if (queryUri != null  && queryParam.name != null) {
                    String qParamString = queryUri.getQueryParameter(queryParam.name);
                    if (StringUtil.isNullOrEmpty(qParamString)) {
                        return queryParam.copyParamValue(queryParam.getDefaultValue());
                    }

                    try {
                        loanType = Integer.valueOf(qParamString);
                    } catch (NumberFormatException e) {
                        //if we can't parse the loan type param for any reason, just use the default
                        Logger.exception(LOG_TAG, "Exception trying to parse status parameter", e);
                        return queryParam.copyParamValue(queryParam.getDefaultValue());
                    }

                    //check if the parsed value is one of the potential loan types
                    SimpleDiscreteSearchQueryParam<Integer> myParam = (SimpleDiscreteSearchQueryParam<Integer>) (queryParam);
                    loanType = myParam.getValidValues().contains(loanType) ? loanType : queryParam.copyParamValue(queryParam.getDefaultValue());
                } else {
                    loanType = queryParam.copyParamValue(queryParam.getDefaultValue());
                }
                return loanType;

            })
            .withDefaultValue(MortgageTerms.THIRTY_YEAR_FIXED.getId())
            .withName("mortgage_term")
            .withFriendlyName("mortgage term (loan type)");


    /**
     * The contants.Year built search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            yearBuiltRange = new LongRangeSearchQueryParam(BROKERAGE)
            .withAllowMinEqualsMax(false)
            .withParamFormatter(null)
            .withValidValues(buildYearBuiltParamValues())
            .withName("min_year_built")
            .withExtraName("max_year_built")
            .withFriendlyName("year built")
            .withApiName(SearchQueryParamUseCase.Filter.YEAR_BUILT.getPrimaryApiName())
            .withSecondaryApiName(SearchQueryParamUseCase.Filter.YEAR_BUILT.getSecondaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.YEAR_BUILT));

    /**
     * The state predicate asks the use case for the FIXER_UPPER filter state each time getState is
     * called, so it reflects current app state rather than a stored value.
     */
    public static SearchQueryParam<Boolean>
            isFixerOnly = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("fixer")
            .withFriendlyName("fixer upper")
            .withApiName(SearchQueryParamUseCase.Filter.FIXER_UPPER.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.FIXER_UPPER));

    /**
     * The NewConstruction Only search result filter query param.
     */
    public static SearchQueryParam<Boolean>
            isNewConstructionOnly = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("new_construction")
            .withFriendlyName("new construction");

    public static SearchQueryParam<Boolean>
            isViewOnly = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("view")
            .withFriendlyName("has view")
            .withApiName(SearchQueryParamUseCase.Filter.MUST_HAVE_VIEW.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.MUST_HAVE_VIEW));

    /**
     * Valid values are PoolType indexes. integerParser itself does not check a parsed value
     * against this list, so the formatter's index lookup needs the stored value to lie within
     * PoolType.values().
     */
    public static SearchQueryParam<Integer>
            poolTypes = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withValidValues(PoolType.Values.indexes())
            .withParamFormatter(new ParamFormatter<Integer>() {
                @Override
                public String format(Integer index) {
                    // Null shows the string for PoolType.DEFAULT. Any other value is used as an
                    // array index into PoolType.values() to find its string resource.
                    if (index == null) {
                        return GenericEntryPointsKt.getDependency().getApplication().getString(PoolType.DEFAULT.getStringRes());
                    }
                    return GenericEntryPointsKt.getDependency().getApplication().getString(PoolType.values()[index].getStringRes());
                }
            })
            .withParamParser(integerParser)
            .withName("pool_types")
            .withFriendlyName("Pool types")
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.POOL))
            .withApiName(SearchQueryParamUseCase.Filter.POOL.getPrimaryApiName());

    public static SearchQueryParam<LongSet>
            basementType = new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>(){}.getType(), BROKERAGE)
            .withParamFormatter(
                    new ParamFormatter<LongSet>() {
                        @Override
                        public String format(LongSet indexes) {
                            Resources resources = GenericEntryPointsKt.getDependency().getApplication().getResources();

                            // Ids are widened to long to match the LongSet. Having both basement
                            // kinds shows the general has-basement string, having one shows its
                            // own string, and having neither shows an empty string.
                            if (indexes.contains(BasementType.HAS_FINISHED_BASEMENT.getId().longValue()) &&
                                    indexes.contains(BasementType.HAS_UNFINISHED_BASEMENT.getId().longValue())) {
                                return resources.getString(R.string.has_basement);
                            } else if (indexes.contains(BasementType.HAS_FINISHED_BASEMENT.getId().longValue())) {
                                return resources.getString(R.string.has_finished_basement);
                            } else if (indexes.contains(BasementType.HAS_UNFINISHED_BASEMENT.getId().longValue())) {
                                return resources.getString(R.string.has_unfinished_basement);
                            }
                            return "";
                        }
                    }
            )
            .withParamParser(longSetParser)
            .withName("basement_types")
            .withFriendlyName("Basement types")
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.BASEMENT))
            .withApiName(SearchQueryParamUseCase.Filter.BASEMENT.getPrimaryApiName());

    // Only enabled while the home facing filter feature is on; otherwise any selected directions are cleared
    public static SearchQueryParam<LongSet>
            homeFacingDirectionType = new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>(){}.getType(), BROKERAGE)
            .withParamParser(longSetParser)
            .withName("home_directions")
            .withFriendlyName("Home Facing Direction")
            .withApiName(SearchQueryParamUseCase.Filter.HOME_FACING_DIRECTION.getPrimaryApiName())
            .withParamStatePredicate(
                    cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.HOME_FACING_DIRECTION)
            ).withParamEnabledPredicate(params ->  {
                // The clearing happens in place on the set held by params, so calling isEnabled
                // while the feature is off empties any chosen directions. The feature flag is read
                // twice, once to clear and once for the result.
                if (GenericEntryPointsKt.getDependency().getBouncer().isOff(Feature.HOME_FACING_FILTER)) {
                    LongSet directions = params.get(SearchQueryParam.homeFacingDirectionType);
                    if (directions != null) {
                        directions.clear();
                    }
                }
                return GenericEntryPointsKt.getDependency().getBouncer().isOn(Feature.HOME_FACING_FILTER);
            });

    /**
     * Like the other brokerage booleans with an apiName, this pairs the query key with its API
     * filter name and reads its display state from the use case on every getState call.
     */
    public static SearchQueryParam<Boolean>
            mustHaveElevator = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("elevator")
            .withFriendlyName("Must Have Elevator")
            .withApiName(SearchQueryParamUseCase.Filter.ELEVATOR.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.ELEVATOR));

    public static SearchQueryParam<Boolean>
            isAccessible = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("accessible")
            .withFriendlyName("is accessible")
            .withApiName(SearchQueryParamUseCase.Filter.ACCESSIBLE_HOME.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.ACCESSIBLE_HOME));

    public static SearchQueryParam<Boolean>
            isGreen = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("green")
            .withFriendlyName("is green")
            .withApiName(SearchQueryParamUseCase.Filter.GREEN.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.GREEN));

    public static SearchQueryParam<Boolean>
            waterfrontOnly = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("wf")
            .withFriendlyName("waterfront")
            .withApiName(SearchQueryParamUseCase.Filter.WATERFRONT.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.WATERFRONT));

    /**
     * The NewListings Only search result filter query param.
     */
    public static SearchQueryParam<Boolean>
            isNewListingsOnly = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("new_listings")
            .withFriendlyName("new listings");


    /**
     * The time on market search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            daysOnMarketRange = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class, BROKERAGE)
            .withUnrestrictedValue(new LongRange(null, null))
            .withValidValues(
                    new LongRange(null, null),
                    new LongRange(1L, null),     //0-1
                    new LongRange(3L, null),     //0-3
                    new LongRange(7L, null),     //0-1 week
                    new LongRange(14L, null),    //0-2 weeks
                    new LongRange(30L, null),    //0-1 month
                    new LongRange(null, 7L),     //1 week+
                    new LongRange(null, 14L),    //2 weeks+
                    new LongRange(null, 30L),    //1 month+
                    new LongRange(null, 45L),    //45 days+
                    new LongRange(null, 60L),    //2 months+
                    new LongRange(null, 90L),    //3 months+
                    new LongRange(null, 180L)    //6 months+
            ).withParamFormatter(
                    formatRange -> {
                        // Exactly one end is expected. LongRange(1, null) gives "Less than 1 day"
                        // and (14, null) gives "Less than 14 days", while (null, 45) gives "More
                        // than 45 days". Because unrestrictedValue is (null, null), isUnrestricted
                        // treats that range, not null, as the open choice.
                        if (formatRange == null) {
                            return "Any";
                        }

                        Long min = formatRange.getMin();
                        Long max = formatRange.getMax();
                        //both null means any
                        if (min == null && max == null) {
                            return "Any";
                        }

                        //if both have something it's a no op
                        if (min != null && max != null) {
                            // A range with both ends set is logged and shown as "Any" instead of
                            // throwing, unlike the price-reduced formatter below.
                            Logger.exception(LOG_TAG, "Trying to set both min and max days: min= " + min + " max= " + max);
                            return "Any";
                        }
                        //we have a max: more than
                        if (max != null) {
                            return "More than " + max + " days";
                        } else {
                            //less than it is
                            return "Less than " + min + " day" + (min > 1 ? "s" : "");
                        }

                    })
            .withParamParser((queryUri, queryParam) -> new LongRange(queryUri.getQueryParameter(queryParam.name)))
            .withDefaultValue(new LongRange(null, null))
            .withName("time_on_market_range")
            .withFriendlyName("time on Redfin");

    /**
     * The contants.ListingAddedRange search result filter query param.
     */
    public static SearchQueryParam<LongRange>
            listingAddedRange = new LongRangeSearchQueryParam(BROKERAGE)
            .withName("min_listing_added")
            .withExtraName("max_listing_added")
            .withFriendlyName("added");

    /**
     * The contants.OpenOuseCrit search result filter query param.
     */
    public static SearchQueryParam<OpenHouseSearchCriterion>
            openHouseCriterion = new SimpleDiscreteSearchQueryParam<OpenHouseSearchCriterion>(OpenHouseSearchCriterion.class, BROKERAGE)
            .withValidValues(
                    null,
                    OpenHouseSearchCriterion.ANY_TIME,
                    OpenHouseSearchCriterion.THIS_WEEKEND
            ).withParamFormatter(new ParamFormatter<OpenHouseSearchCriterion>() {
                @Override
                public String format(OpenHouseSearchCriterion value) {
                    // Null means the filter is off and shows "No"; other values show the
                    // criterion's own name.
                    if (value == null) {
                        return "No";
                    }
                    return value.getName();
                }
            })
            .withParamParser(new ParamParser<OpenHouseSearchCriterion>() {

                @Override
                public OpenHouseSearchCriterion parse(Uri queryUri, SearchQueryParam<OpenHouseSearchCriterion> queryParam) {

                    // An empty or missing value returns the default, which is null here.
                    // Non-numeric text, or a number that getEnum rejects with
                    // IllegalArgumentException, is logged and also gives null.
                    String intValString = queryUri.getQueryParameter(queryParam.name);
                    if (TextUtils.isEmpty(intValString)) {
                        return queryParam.getDefaultValue();
                    }
                    Integer intVal;
                    try {
                        intVal = Integer.valueOf(intValString);
                    } catch (NumberFormatException e) {
                        Logger.exception(LOG_TAG, "Was unable to parse open house search criterion value - " + intValString, e);
                        return null;
                    }
                    if (intVal != null) {
                        try {
                            return OpenHouseSearchCriterion.getEnum(intVal);
                        } catch (IllegalArgumentException e) {
                            Logger.exception(LOG_TAG, "Was unable to parse open house search criterion value - " + intVal, e);
                            return null;
                        }
                    }
                    return null;
                }
            })
            .withDefaultValue(null)
            .withName("open_house")
            .withFriendlyName("only open houses");

    /**
     * The Has Virtual Tour query param.
     */
    public static SearchQueryParam<Boolean>
            virtualTour = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("virtual_tour")
            .withFriendlyName("Virtual Tour");

    /**
     * The default lists three tour source ids cast to long. longSetParser returns this only for a
     * null Uri; a Uri without the key yields null.
     */
    public static SearchQueryParam<LongSet>
            supportedVirtualTourSources = new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {
    }.getType(), BROKERAGE)
            .withParamParser(longSetParser)
            .withDefaultValue(new LongSet(
                    (long) VirtualTourSource.MATTERPORT_SCAN.getId(),
                    (long) VirtualTourSource.YOUTUBE_VIDEO.getId(),
                    (long) VirtualTourSource.VIMEO_VIDEO.getId()))
            .withName("supported_virtualtour_sources")
            .withFriendlyName("Supported Virtual Tour Sources");

    /**
     * The enabled predicate always returns false, so isEnabled reports this param disabled
     * whatever the params hold.
     */
    public static SearchQueryParam<Boolean>
            selfTour = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("self_tour")
            .withFriendlyName("Self Tour")
            .withParamEnabledPredicate(params -> false);

    /**
     * The default includes five listing types. Its parser is the only one here that treats a
     * missing key and an empty value differently.
     */
    public static SearchQueryParam<SearchFormListingTypesLongSet>
            sourceAndForeclosureStatuses =
            new SimpleDiscreteSearchQueryParam<SearchFormListingTypesLongSet>(
                    new TypeToken<SearchFormListingTypesLongSet>() {
                    }.getType(), BROKERAGE)
                    .withDefaultValue(new SearchFormListingTypesLongSet(
                            SearchFormListingTypes.AGENT_LISTED_HOMES,
                            SearchFormListingTypes.MLS_LISTED_FORECLOSURES,
                            SearchFormListingTypes.NEW_CONSTRUCTION,
                            SearchFormListingTypes.FSBO,
                            SearchFormListingTypes.FORECLOSURES
                    ))
                    .withName("sf")
                    .withFriendlyName("listing type")
                    .withParamParser(new ParamParser<SearchFormListingTypesLongSet>() {

                        @Override
                        public SearchFormListingTypesLongSet parse(Uri queryUri, SearchQueryParam<SearchFormListingTypesLongSet> queryParam) {
                            String paramVal = queryUri.getQueryParameter(queryParam.name);
                            // A missing key returns a copy of the five default types, while an
                            // explicit empty value such as "sf=" returns null. So clearing every
                            // type survives a round trip through the Uri.
                            if (paramVal == null) {
                                return queryParam.copyParamValue(queryParam.getDefaultValue());
                            } else if (TextUtils.isEmpty(paramVal)) {
                                return null;
                            }
                            String[] values = paramVal.split(",");
                            SearchFormListingTypesLongSet types = new SearchFormListingTypesLongSet();
                            // Each numeric piece is mapped through
                            // getFromSourceAndForclosureStatus. Non-numeric pieces are dropped
                            // without logging, so "1,x" keeps only the type for 1.
                            for (String value : values) {
                                try {
                                    types.add(
                                            SearchFormListingTypes.getFromSourceAndForclosureStatus(Long.parseLong(value))
                                    );
                                } catch (NumberFormatException e) {
                                    //ignore
                                }
                            }
                            return types;
                        }
                    });

    /**
     * Also listed in lastPriceReductionDateRange's valid values below, so other code can refer to
     * the one-day choice through this field.
     */
    public static LongRange PRICE_REDUCED_IN_LAST_DAY = new LongRange(1L, null);

    /**
     * The default is null. The valid list includes both null and LongRange(null, null) as open
     * choices, and unrestrictedValue is the second.
     */
    public static SearchQueryParam<LongRange>
            lastPriceReductionDateRange = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class, BROKERAGE)
            .withUnrestrictedValue(new LongRange(null, null))
            .withValidValues(
                    null,
                    PRICE_REDUCED_IN_LAST_DAY,
                    new LongRange(3L, null),     //0-3 days
                    new LongRange(7L, null),     //0-1 week
                    new LongRange(14L, null),    //0-2 weeks
                    new LongRange(30L, null),    //0-1 month
                    new LongRange(null, 30L),     //1 month+
                    new LongRange(null, 60L),     //2 months+
                    new LongRange(null, 120L),    //4 months+
                    new LongRange(null, null)     //any
            ).withParamFormatter(
                    new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange formatRange) {
                            // Null or a fully open range shows "Any time". (null, 60) shows "More
                            // than 60 days", (1, null) shows "Less than 1 day" and (3, null) shows
                            // "Less than 3 days".
                            if (formatRange == null || (formatRange.getMin() == null && formatRange.getMax() == null)) {
                                return "Any time";
                            }

                            Long min = formatRange.getMin();
                            Long max = formatRange.getMax();

                            //we have a max: more than
                            if (min == null) {
                                return "More than " + max + " days";
                            } else if (max != null) {
                                // A range with both ends set throws instead of falling back, so
                                // any value stored here must have at most one end.
                                throw new IllegalArgumentException("We don't support setting both the min and max for price reduced range!");
                            } else {
                                //less than it is
                                return "Less than " + min + " day" + (min > 1 ? "s" : "");
                            }

                        }
                    })
            .withParamParser(longRangeParser)
            .withDefaultValue(null)
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.PRICE_REDUCED))
            .withName("rd")
            .withFriendlyName("price reduced")
            .withApiName(SearchQueryParamUseCase.Filter.PRICE_REDUCED.getPrimaryApiName());

    public static SearchQueryParam<Boolean>
            excludeFiftyFivePlus = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("excl_ar")
            .withFriendlyName("Exclude 55+ Communities")
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.FIFTY_FIVE_PLUS))
            .withApiName(SearchQueryParamUseCase.Filter.FIFTY_FIVE_PLUS.getPrimaryApiName());

    public static SearchQueryParam<Boolean>
            excludeShortSales = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("excl_ss")
            .withFriendlyName("Exclude Short Sales")
            .withApiName(SearchQueryParamUseCase.Filter.EXCLUDE_SHORT_SALES.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.EXCLUDE_SHORT_SALES));

    public static SearchQueryParam<Boolean>
            excludeLandLeases = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("excl_ll")
            .withFriendlyName("Exclude Land Leases")
            .withApiName(SearchQueryParamUseCase.Filter.EXCLUDE_LAND_LEASE.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.EXCLUDE_LAND_LEASE));

    /**
     * Free text is passed through stringParser unchanged. Its form class never reports it
     * unrestricted, even when empty.
     */
    public static SearchQueryParam<String>
            fullTextConstraint = new FreeTextSearchFormQueryParam(BROKERAGE)
            .withName("ft")
            .withFriendlyName("remarks")
            .withParamParser(stringParser);

    /**
     * Ignores its params argument. The result depends on the last searched country code in app
     * state at call time, as judged by RegionVisibilityHelper.
     */
    public static Predicate<SearchParameters> schoolsFiltersEnabledPredicate = params ->
        RegionVisibilityHelper.canDoSchoolSearches(GenericEntryPointsKt.getDependency().getAppState().getLastSearchedCountryCode());

    public static SearchQueryParam<LongRange>
            schoolRating = new SimpleDiscreteSearchQueryParam<LongRange>(new TypeToken<LongRange>() {}.getType(), BOTH)
            .withValidValues(
                    null,
                    new LongRange(1L, null),
                    new LongRange(2L, null),
                    new LongRange(3L, null),
                    new LongRange(4L, null),
                    new LongRange(5L, null),
                    new LongRange(6L, null),
                    new LongRange(7L, null),
                    new LongRange(8L, null),
                    new LongRange(9L, null),
                    new LongRange(10L, null)
            ).withParamParser(longRangeParser)
            .withParamFormatter(
                    new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange formatRange) {
                            // Null or a missing min shows "Any". The top rating, 10, shows as "10"
                            // with no plus, since nothing can exceed it, and any other rating such
                            // as 7 shows "7+".
                            if (formatRange == null || formatRange.getMin() == null) {
                                return "Any";
                            }
                            String result = Long.toString(formatRange.getMin());
                            if (formatRange.getMin() == 10L) {
                                return result;
                            } else {
                                return result + "+";
                            }
                        }
                    })
            .withDefaultValue(null)
            .withParamEnabledPredicate(schoolsFiltersEnabledPredicate)
            .withName("school_rating")
            .withFriendlyName("School rating");

    /**
     * True only when a school rating with a min is stored. The two params below use it so they
     * stay disabled until a rating is chosen.
     */
    public static Predicate<SearchParameters> minSchoolRatingSelectedPredicate = params -> {
        LongRange schoolRating = params.get(SearchQueryParam.schoolRating);
        return schoolRating != null && schoolRating.getMin() != null;
    };

    /**
     * Enabled only when school searches are allowed for the last searched country and a minimum
     * rating is set. Its default is null rather than the usual false, and it is excluded from the
     * filter count.
     */
    public static SearchQueryParam<Boolean> includeUnratedSchools = new BooleanSearchFormQueryParam(BOTH)
            .withDefaultValue(null)
            .withParamEnabledPredicate(params -> schoolsFiltersEnabledPredicate.test(params) && minSchoolRatingSelectedPredicate.test(params))
            .withShouldExcludeFromFilterCount(true)
            .withName("unrated_schools")
            .withFriendlyName("Include unrated schools");

    /**
     * Shares includeUnratedSchools' enabling rule and filter-count exclusion. It uses
     * longSetParser, so a missing key gives null.
     */
    public static SearchQueryParam<LongSet> schoolTypes = new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {}.getType(), BOTH)
            .withParamParser(longSetParser)
            .withParamEnabledPredicate(params -> schoolsFiltersEnabledPredicate.test(params) && minSchoolRatingSelectedPredicate.test(params))
            .withShouldExcludeFromFilterCount(true)
            .withName("school_types")
            .withFriendlyName("School types");

    public static SearchQueryParam<Boolean>
            petsAllowed = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("pets_allowed")
            .withFriendlyName("Pets Allowed")
            .withApiName(SearchQueryParamUseCase.Filter.PETS_ALLOWED.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.PETS_ALLOWED));

    public static SearchQueryParam<Boolean>
            primaryBedroomOnMain = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("primary_bed_on_main")
            .withFriendlyName("Primary Bedroom on Main")
            .withApiName(SearchQueryParamUseCase.Filter.PRIMARY_BEDROOM_ON_MAIN.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.PRIMARY_BEDROOM_ON_MAIN));

    public static SearchQueryParam<Boolean>
            guestHouse = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("guest_house")
            .withFriendlyName("Guest House")
            .withApiName(SearchQueryParamUseCase.Filter.GUEST_HOUSE.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.GUEST_HOUSE));

    public static SearchQueryParam<Boolean>
            airConditioning = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("ac")
            .withFriendlyName("Air Conditioning")
            .withApiName(SearchQueryParamUseCase.Filter.AC.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.AC));

    public static SearchQueryParam<Boolean>
            washerDryerHookup = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("wd")
            .withFriendlyName("Washer/Dryer Hookup")
            .withApiName(SearchQueryParamUseCase.Filter.HOOKUP.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.HOOKUP));

    public static SearchQueryParam<Boolean>
            fireplace = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("fireplace")
            .withFriendlyName("Fireplace")
            .withApiName(SearchQueryParamUseCase.Filter.FIREPLACE.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.FIREPLACE));


    public static SearchQueryParam<Boolean>
            rvParking = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("rv_parking")
            .withFriendlyName("RV Parking")
            .withApiName(SearchQueryParamUseCase.Filter.RV_PARKING.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.RV_PARKING));

    /**
     * Caps annual tax. integerParser gives null for a missing or malformed value, and null reads
     * as no maximum.
     */
    public static SearchQueryParam<Integer>
            propertyTaxes = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withParamFormatter(new ParamFormatter<Integer>() {
        @Override
        public String format(Integer maxTax) {
            // Null shows the no-maximum string. Otherwise the locale-formatted amount, such as
            // 2500, is inserted into the property_tax_filter_param_format string.
            if (maxTax == null) {
                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.search_param_no_max);
            }
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(0);
            return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.property_tax_filter_param_format, formatter.format(maxTax));
        }
    }).withValidValues(
            null,
            250,
            500,
            750,
            1000,
            1250,
            1500,
            1750,
            2000,
            2500,
            3000,
            3500,
            4000,
            4500,
            5000,
            5500,
            6000,
            6500,
            7000,
            8000,
            10000,
            12000,
            14000,
            16000,
            20000,
            24000
    ).withParamParser(integerParser)
            .withUnit("dollar").withPluralUnit("dollars")
            .withName("max_property_tax")
            .withFriendlyName("Property Taxes")
            .withApiName(SearchQueryParamUseCase.Filter.PROPERTY_TAX.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.PROPERTY_TAX));

    /**
     * Same index scheme as poolTypes: valid values are FinancingType indexes, and a non-null value
     * must lie within FinancingType.values() for the formatter's lookup.
     */
    public static SearchQueryParam<Integer>
            acceptedFinancingTypes = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withValidValues(FinancingType.Values.indexes())
            .withParamFormatter(new ParamFormatter<Integer>() {
                @Override
                public String format(Integer index) {
                    if (index == null) {
                        return GenericEntryPointsKt.getDependency().getApplication().getString(FinancingType.DEFAULT.getStringRes());
                    }
                    return GenericEntryPointsKt.getDependency().getApplication().getString(FinancingType.values()[index].getStringRes());
                }
            })
            .withParamParser(integerParser)
            .withName("financing_type")
            .withFriendlyName("Accepted Financing")
            .withApiName(SearchQueryParamUseCase.Filter.ACCEPTED_FINANCING.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.ACCEPTED_FINANCING));

    /**
     * Walk, transit and bike scores share this shape: thresholds in steps of 10, read by
     * longRangeParser without an extraName, so a single key holds the range text. All three
     * formatters show the walk_score_select string when nothing is chosen.
     */
    public static SearchQueryParam<LongRange>
            walkScore = new SimpleDiscreteSearchQueryParam<LongRange>(new TypeToken<LongRange>() {}.getType(), BOTH)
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
                    new LongRange(90L, null)
            ).withParamParser(longRangeParser)
            .withParamFormatter(
                    new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange formatRange) {
                            // A null range or missing min shows the select prompt, and any min
                            // such as 70 shows "70+", with no special case for the top value.
                            if (formatRange == null || formatRange.getMin() == null) {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.walk_score_select);
                            }
                            String result = String.valueOf(formatRange.getMin()) + "+";
                            return result;
                        }
                    })
            .withDefaultValue(null)
            .withName("walk_score")
            .withFriendlyName("Walk Score")
            .withApiName(SearchQueryParamUseCase.Filter.WALK_SCORE.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.WALK_SCORE));

    /**
     * Same thresholds, parser and formatter as walkScore; only the key, names and filter state
     * differ.
     */
    public static SearchQueryParam<LongRange>
            transitScore = new SimpleDiscreteSearchQueryParam<LongRange>(new TypeToken<LongRange>() {}.getType(), BOTH)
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
                    new LongRange(90L, null)
            ).withParamParser(longRangeParser)
            .withParamFormatter(
                    new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange formatRange) {
                            if (formatRange == null || formatRange.getMin() == null) {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.walk_score_select);
                            }
                            String result = String.valueOf(formatRange.getMin()) + "+";
                            return result;
                        }
                    })
            .withDefaultValue(null)
            .withName("transit_score")
            .withFriendlyName("Transit Score")
            .withApiName(SearchQueryParamUseCase.Filter.TRANSIT_SCORE.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.TRANSIT_SCORE));

    /**
     * Same as walkScore and transitScore apart from its key, names and the BIKE_SCORE filter
     * state.
     */
    public static SearchQueryParam<LongRange>
            bikeScore = new SimpleDiscreteSearchQueryParam<LongRange>(new TypeToken<LongRange>() {}.getType(), BOTH)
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
                    new LongRange(90L, null)
            ).withParamParser(longRangeParser)
            .withParamFormatter(
                    new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange formatRange) {
                            if (formatRange == null || formatRange.getMin() == null) {
                                return GenericEntryPointsKt.getDependency().getApplication().getString(R.string.walk_score_select);
                            }
                            String result = String.valueOf(formatRange.getMin()) + "+";
                            return result;
                        }
                    })
            .withDefaultValue(null)
            .withName("bike_score")
            .withFriendlyName("Bike Score")
            .withApiName(SearchQueryParamUseCase.Filter.BIKE_SCORE.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.BIKE_SCORE));

    /**
     * Snapping example: a URL min of 350 falls between 300 and 400 and becomes 300, and a max of
     * 350 becomes 400. Its API names come from the SQUARE_FEET filter.
     */
    public static SearchQueryParam<LongRange>
            pricePerSqftRange = new LongRangeSearchQueryParam(BROKERAGE)
            .withAllowMinEqualsMax(false)
            .withValidValues(
                    null,
                    50L,
                    100L,
                    150L,
                    200L,
                    250L,
                    300L,
                    400L,
                    500L,
                    600L,
                    800L,
                    1000L,
                    1400L,
                    1800L,
                    2200L,
                    2600L,
                    3000L
            )
            .withParamFormatter(new NumberParamFormatter() {
                @Override
                public String format(Number num) {
                    // Null defers to the base NumberParamFormatter unchanged; other values get a
                    // "$" before the base formatting.
                    if (num == null) {
                        return super.format(num);
                    }
                    return "$" + super.format(num);
                }
            })
            .withName("min_price_per_sqft")
            .withExtraName("max_price_per_sqft")
            .withFriendlyName("Price per square ft")
            .withApiName(SearchQueryParamUseCase.Filter.SQUARE_FEET.getPrimaryApiName())
            .withSecondaryApiName(SearchQueryParamUseCase.Filter.SQUARE_FEET.getSecondaryApiName());

    public static SearchQueryParam<Boolean>
        includeOutdoorParking = new BooleanSearchFormQueryParam(BROKERAGE)
            .withName("include_outdoor_parking")
            .withFriendlyName("Include Outdoor Parking")
            .withApiName(SearchQueryParamUseCase.Filter.OUTDOOR_PARKING.getPrimaryApiName())
            .withParamStatePredicate(cxt -> GenericEntryPointsKt.getDependency().getSearchQueryParamUseCase().getState(SearchQueryParamUseCase.Filter.OUTDOOR_PARKING));

    /**
     * Rental-only booleans like this have no apiName or state predicate. So apiName stays empty,
     * getState returns NONE and isEnabled is always true.
     */
    public static SearchQueryParam<Boolean>
            dogsAllowed = new BooleanSearchFormQueryParam(RENTAL)
            .withName("dogs_allowed")
            .withFriendlyName("Dogs Allowed");

    public static SearchQueryParam<Boolean>
            catsAllowed = new BooleanSearchFormQueryParam(RENTAL)
            .withName("cats_allowed")
            .withFriendlyName("Cats Allowed");

    public static SearchQueryParam<Boolean>
            hasAirConditioning = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_ac")
            .withFriendlyName("Has Air Conditioning");

    public static SearchQueryParam<Boolean>
            inUnitWasherDryer = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_in_unit_laundry")
            .withFriendlyName("In-Unit Washer & Dryer");

    public static SearchQueryParam<Boolean>
            hasLaundryFacility = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_laundry_facility")
            .withFriendlyName("Has Laundry Facility");

    public static SearchQueryParam<Boolean>
            hasWasherDryerHookups = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_laundry_hookups")
            .withFriendlyName("Has washer and dryer hookups");

    public static SearchQueryParam<Boolean>
            hasDishwasher = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_dishwasher")
            .withFriendlyName("Has Dishwasher");

    public static SearchQueryParam<Boolean>
            hasParking = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_parking")
            .withFriendlyName("Has Parking");

    public static SearchQueryParam<Boolean>
            utilitiesIncluded = new BooleanSearchFormQueryParam(RENTAL)
            .withName("utilities_included")
            .withFriendlyName("Utilities Included");

    public static SearchQueryParam<Boolean>
            isFurnished = new BooleanSearchFormQueryParam(RENTAL)
            .withName("is_furnished")
            .withFriendlyName("Is Furnished");

    public static SearchQueryParam<Boolean>
        hasPool = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_pool")
            .withFriendlyName("Has Pool");

    public static SearchQueryParam<Boolean>
        hasShortTermLease = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_short_term_lease")
            .withFriendlyName("Has Short Term Lease");

    public static SearchQueryParam<Boolean>
        hasVirtualTour = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_virtual_tour")
            .withFriendlyName("3D & video tour only");

    public static SearchQueryParam<Boolean>
            hasDeal = new BooleanSearchFormQueryParam(RENTAL)
            .withName("has_deal")
            .withFriendlyName("Deals only");

    public static SearchQueryParam<Boolean>
            isSeniorLiving = new BooleanSearchFormQueryParam(RENTAL)
            .withName("is_senior_living")
            .withFriendlyName("Senior living");

    public static SearchQueryParam<Boolean>
        isIncomeRestricted = new BooleanSearchFormQueryParam(RENTAL)
            .withName("is_income_restricted")
            .withFriendlyName("Income restricted");

    /**
     * Rental-only string read raw by stringParser, with no check of its format.
     */
    public static SearchQueryParam<String>
        moveInDate = new SearchQueryParam<String>(String.class, RENTAL)
            .withName("move_in_date")
            .withFriendlyName("Move-in date")
            .withParamParser(stringParser);

    /**
     * The map, paging and mortgage params below are plain SearchQueryParams rather than form
     * params, so they have no description or unrestricted checks. Most lack a friendly name.
     */
    public static SearchQueryParam<String> gisPolygon = new SearchQueryParam<String>(String.class, BROKERAGE)
            .withName("poly")
            .withParamParser(stringParser);
    public static SearchQueryParam<Double> latitude = new SearchQueryParam<Double>(Double.class, BROKERAGE)
            .withName("lat")
            .withParamParser(doubleParser);
    public static SearchQueryParam<Double> longitude = new SearchQueryParam<Double>(Double.class, BROKERAGE)
            .withName("long")
            .withParamParser(doubleParser);
    /**
     * The default is the public access level id. integerParser does not apply it, so a missing or
     * malformed key parses to null.
     */
    public static SearchQueryParam<Integer> accessLevel = new SearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withName("al")
            .withParamParser(integerParser)
            .withDefaultValue(AccessLevel.PUBLIC.getId());
    public static SearchQueryParam<String> clusterBounds = new SearchQueryParam<String>(String.class, BROKERAGE)
            .withName("cluster_bounds")
            .withParamParser(stringParser);
    public static SearchQueryParam<String> market = new SearchQueryParam<String>(String.class, BROKERAGE)
            .withName("market")
            .withParamParser(stringParser);
    public static SearchQueryParam<Long> zoomLevel = new SearchQueryParam<Long>(Long.class, BROKERAGE)
            .withName("zoomLevel")
            .withParamParser(longParser);
    /**
     * The default of 20 percent is stored but not applied by longParser, which returns null for a
     * missing key.
     */
    public static SearchQueryParam<Long> downPaymentPercentage = new SearchQueryParam<Long>(Long.class, BROKERAGE)
            .withName("mortgage_down_payment_percent")
            .withDefaultValue(20L)
            .withParamParser(longParser);
    public static SearchQueryParam<Long> downPaymentAmount = new SearchQueryParam<Long>(Long.class, BROKERAGE)
            .withName("mortgage_down_payment_amount")
            .withParamParser(longParser);
    /**
     * Read once, when numHomes below is built. The default is boxed at that point, so later
     * changes to this field do not change numHomes' default.
     */
    public static int defaultMaxNumHomesInQuery = 300;
    public static SearchQueryParam<Integer>
            numHomes = new SearchQueryParam<Integer>(Integer.class, BOTH)
            .withName("num_homes")
            .withParamParser(integerParser)
            .withDefaultValue(defaultMaxNumHomesInQuery);
    /**
     * Default 6. integerParser returns null rather than 6 when the key is absent.
     */
    public static SearchQueryParam<Integer> version = new SearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withName("v")
            .withParamParser(integerParser)
            .withDefaultValue(6);
    public static SearchQueryParam<Integer> startIndex = new SearchQueryParam<Integer>(Integer.class, BROKERAGE)
            .withName("start")
            .withParamParser(integerParser)
            .withDefaultValue(0);
    /**
     * Registered for both brokerage and rental, unlike the other map params here, and read as raw
     * text.
     */
    public static SearchQueryParam<String> drawYourOwnSearchPolygon = new SearchQueryParam<String>(String.class, BOTH)
            .withName("user_poly")
            .withFriendlyName("Draw Your Own Search")
            .withParamParser(stringParser);
    /**
     * No parser is set, so getParamValueFromQuery always returns the null default and ignores any
     * "ord" value in the Uri.
     */
    public static SearchQueryParam<String> sortOrder
            = new SearchQueryParam<String>(String.class, BROKERAGE).withName("ord").withDefaultValue(null);

    public static List<SearchQueryParam<?>> getAll() {
        // Read-only views over the live registries. Calling any static method first runs the
        // class's static initializers, so every param field above is already registered when these
        // return.
        return Collections.unmodifiableList(allInstances);
    }

    public static List<SearchQueryParam<?>> getBaseBrokerageParams() {
        return Collections.unmodifiableList(allBrokerageParams);
    }

    public static List<SearchQueryParam<?>> getBaseRentalParams() {
        return Collections.unmodifiableList(allRentalParams);
    }

    public static List<SearchQueryParam<? extends Serializable>> getAdditionalBrokerageSearchParams() {
        // A hand-kept list, separate from the constructor registries: a new brokerage param
        // appears here only if added by name. Arrays.asList has a fixed size, and the unmodifiable
        // wrapper also blocks element writes.
        return unmodifiableList(
                asList(
                        numHomes,
                        openHouseCriterion,
                        virtualTour,
                        excludeFiftyFivePlus,
                        supportedVirtualTourSources,
                        selfTour,
                        uiPropertyTypes,
                        priceRange,
                        monthlyPaymentRange,
                        beds,
                        baths,
                        hoaDues,
                        yearBuiltRange,
                        listingApproxSizeRange,
                        lotSqFtRange,
                        daysOnMarketRange,
                        statuses,
                        poolTypes,
                        excludeShortSales,
                        excludeLandLeases,
                        version,
                        soldWithinDays,
                        sourceAndForeclosureStatuses,
                        gisPolygon,
                        clusterBounds,
                        accessLevel,
                        startIndex,
                        drawYourOwnSearchPolygon,
                        sortOrder,
                        fullTextConstraint,
                        isViewOnly,
                        basementType,
                        mustHaveElevator,
                        isAccessible,
                        isGreen,
                        isFixerOnly,
                        waterfrontOnly,
                        lastPriceReductionDateRange,
                        storiesRange,
                        numParkingSpots,
                        isGarageRequired,
                        schoolRating,
                        includeUnratedSchools,
                        schoolTypes,
                        minMarkers,
                        maxMarkers,
                        latQThreshold,
                        longQThreshold,
                        petsAllowed,
                        primaryBedroomOnMain,
                        guestHouse,
                        airConditioning,
                        washerDryerHookup,
                        fireplace,
                        rvParking,
                        propertyTaxes,
                        acceptedFinancingTypes,
                        walkScore,
                        transitScore,
                        bikeScore,
                        pricePerSqftRange,
                        sourceAndForeclosureStatuses,
                        homeFacingDirectionType,
                        includeOutdoorParking
                )
        );
    }

    public static List<SearchQueryParam<? extends Serializable>> getAdditionalRentalSearchParams() {
        // Hand-kept rental list. It mixes rental-only params with the shared ones registered as
        // BOTH, such as beds, baths and the school and score params.
        return unmodifiableList(
                asList(
                        rentalPropertyTypes,
                        rentalPriceRange,
                        beds,
                        baths,
                        dogsAllowed,
                        catsAllowed,
                        hasAirConditioning,
                        inUnitWasherDryer,
                        hasDeal,
                        hasVirtualTour,
                        rentalSquareFootage,
                        schoolTypes,
                        schoolRating,
                        includeUnratedSchools,
                        isSeniorLiving,
                        isIncomeRestricted,
                        walkScore,
                        transitScore,
                        bikeScore,
                        moveInDate
                )
        );
    }

    public static List<SearchQueryParam<? extends Serializable>> getGeographicParams() {
        // Only the result count and version, as a fixed read-only list.
        return unmodifiableList(
                asList(
                        numHomes,
                        version
                )
        );
    }

    /**
     * finds the searchapram that has the given name.
     *
     * @param name
     * @return
     */
    public static SearchQueryParam<?> findByName(String name) {
        // Returns null for an unknown name, or for any param that was never given a name through
        // withName.
        return nameToInstanceMap.get(name);
    }


    /**
     * This class represents Search FORM query parameters. This is really important if the search form
     * and the search services ever diverge, as all the param code will probably need to get moved elsewhere.
     * For the moment, this should really only be used inherited by the classes constructing the params of the
     * search form, as none of these search query params have custom serializers.
     *
     * @param <U> the UI type of the parameter. A wrapper class will probably need to be created if this is ever a primitive
     */
    public static abstract class SearchFormQueryParam<U> extends SearchQueryParam<U> {
        protected SearchFormQueryParam(Type serializationType, QueryParamType type) {
            // Passes straight to the base constructor, so form params register in the same lists
            // as plain ones.
            super(serializationType, type);

        }

        public String getFullDescription(U value) {
            // Joins the title-cased friendly name and the value description with ": ". Subclasses
            // that add units override this to drop the name.
            return getFriendlyNameCaps() + ": " + getValueDescription(value);
        }

        /**
         * Given a search param and it's value, return whether it is at its most unrestricted state.
         *
         * @param value
         * @return
         */
        public abstract boolean isUnrestricted(U value);

        /**
         * Given a search param, return an human-friendly version of the value.
         *
         * @param uiValue
         * @return
         */
        public abstract String getValueDescription(U uiValue);

        public boolean isUnrestrictedInSearchParams(SearchParameters sp) {
            // These three read the current value from the SearchParameters and defer to the
            // per-value methods. So subclasses normally override only the value forms; hoaDues is
            // an exception.
            return isUnrestricted(sp.get(this));
        }

        public String getFullDescriptionFromSearchParams(SearchParameters sp) {
            return getFullDescription(sp.get(this));
        }

        public String getValueDescriptionFromSearchParams(SearchParameters sp) {
            return getValueDescription(sp.get(this));
        }

    }

    /**
     * Discrete user interface query param.
     *
     * @param <N> the numeric type of the parameter.
     * @see DiscreteSearchFormQueryParam
     */
    public static class SimpleDiscreteSearchQueryParam<N> extends DiscreteSearchFormQueryParam<N, N> {
        /**
         * Null by default, so a null value counts as unrestricted unless withUnrestrictedValue
         * sets another value, as the day-range params do with (null, null).
         */
        protected N unrestrictedValue = null;

        protected SimpleDiscreteSearchQueryParam(Type serializationType, QueryParamType type) {
            super(serializationType, type);
        }

        @Override
        public boolean isUnrestricted(N uiValue) {
            // Equality is decided by Util.equals against the single unrestricted value; a null
            // value goes straight into that comparison.
            return Util.equals(uiValue, unrestrictedValue);
        }

        @Override
        public String getValueDescription(N uiValue) {
            //return the formatted value
            return getFormattedValue(uiValue);
        }

        /**
         * Returns all the formatted values in the order of the legal values
         *
         * @return
         */
        public String[] getAllDescriptions() {
            // The result follows the valid-value order, so entry i pairs with setToValidValue(sp,
            // i). validValues must be set first, since the loop reads its size.
            List<N> rawVals = this.getValidValues();
            String[] formattedVals = new String[rawVals.size()];
            int i = 0;
            for (N raw : rawVals) {
                formattedVals[i++] = getValueDescription(raw);
            }
            return formattedVals;
        }

        /**
         * Finds the valid value at the index position and sets it for this param in the given search parameters.
         *
         * @param monolith
         * @param index
         */
        public void setToValidValue(SearchParameters monolith, int index) {
            // The index must lie within the valid list, or get throws IndexOutOfBoundsException.
            // Index 0 is the null or open choice on most of these params.
            N definedVal = this.getValidValues().get(index);
            monolith.set(this, definedVal);
        }

        protected SimpleDiscreteSearchQueryParam<N> withUnrestrictedValue(N unrestrictedValue) {
            this.unrestrictedValue = unrestrictedValue;
            return this;
        }

        @Override
        public String getFullDescription(N value) {
            // Units apply only to numeric values, and getClass requires a non-null value. A value
            // of 1 takes the singular unit, so baths 1.0 gives "1+ bath", while 2.5 gives "2.5+
            // baths". Non-numbers, such as ranges, fall back to "Name: value".
            if (Number.class.isAssignableFrom(value.getClass())) {
                Number numVal = (Number) value;
                if (unit != null && numVal.floatValue() == 1) {
                    return getValueDescription(value) + " " + unit;
                } else if (pluralUnit != null) {
                    return getValueDescription(value) + " " + pluralUnit;
                }
            }
            return super.getFullDescription(value);
        }
    }


    public static class FreeTextSearchFormQueryParam extends SearchFormQueryParam<String> {
        protected FreeTextSearchFormQueryParam(QueryParamType type) {
            // Free text is always a String, so the serialization type is fixed here.
            super(String.class, type);
        }

        @Override
        public boolean isUnrestricted(String uiValue) {
            // Free text never counts as unrestricted, whether null, empty or set.
            return false;
        }

        @Override
        public String getValueDescription(String uiValue) {
            // Null stays null, and any other text is wrapped in quotation marks for display.
            return uiValue == null ? null : StringUtil.wrapInQuotationMarks(uiValue);
        }
    }

    /**
     * An abstract super class for a class that represents a discrete set of values that could
     * potentially be prettied up for UI purposes.
     *
     * @param <N> the type to display
     * @param <R> the type of the value that this search form param represents.
     */
    public static abstract class DiscreteSearchFormQueryParam<N, R> extends SearchFormQueryParam<R> {
        /**
         * Only stored and exposed through allowMinEqualsMax(); nothing in this class enforces it.
         * LongRangeSearchQueryParam sets it to true before the with-calls can change it.
         */
        protected boolean allowMinEqualsMax; //should the range have the same max and min
        protected List<N> validValues;
        /**
         * Declared as "? super N" so one NumberParamFormatter, which takes any Number, can format
         * Long values.
         */
        protected ParamFormatter<? super N> formatter;
        protected String unit;
        protected String pluralUnit;

        protected DiscreteSearchFormQueryParam(Type serializationType, QueryParamType type) {
            super(serializationType, type);
        }

        protected DiscreteSearchFormQueryParam<N, R> withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        protected DiscreteSearchFormQueryParam<N, R> withPluralUnit(String pluralUnit) {
            this.pluralUnit = pluralUnit;
            return this;
        }

        protected DiscreteSearchFormQueryParam<N, R> withValidValues(N... values) {
            // Arrays.asList wraps the given array without copying, so lists built from a shared
            // array such as PRICE_RANGE_VALUES stay backed by it. The unmodifiable wrapper blocks
            // writes only through the list.
            this.validValues = unmodifiableList(asList(values));
            return this;
        }

        protected DiscreteSearchFormQueryParam<N, R> withParamFormatter(ParamFormatter<? super N> formatter) {
            this.formatter = formatter;
            return this;
        }

        @Override
        protected DiscreteSearchFormQueryParam<N, R> withParamParser(ParamParser<R> parser) {
            return (DiscreteSearchFormQueryParam<N, R>) super.withParamParser(parser);
        }

        public DiscreteSearchFormQueryParam<N, R> withAllowMinEqualsMax(boolean allowMinEqualsMax) {
            this.allowMinEqualsMax = allowMinEqualsMax;
            return this;
        }

        public boolean allowMinEqualsMax() {
            return this.allowMinEqualsMax;
        }

        /**
         * Get the list of valid values as N's. If the param is a range search param type, either the maxes or the mins will be put in. Not a very good idea.
         * If you're going to call this, maybe the search param is not represented by the correct instance.
         *
         * @return
         */
        public List<N> getValidValues() {
            return validValues;
        }

        public void setValidValues(List<N> newVals) {
            // Replaces the list as given, without the read-only wrapper withValidValues adds. The
            // range parser reads the list at parse time, so a replacement affects the next parse.
            this.validValues = newVals;
        }

        public String getFormattedValue(N value) {
            // With no formatter, null reads "Any" and other values their toString. yearBuiltRange
            // sets its formatter to null, so a year like 1995 shows as "1995".
            if (formatter == null) {
                if (value == null) {
                    return "Any";
                }
                return value.toString();
            }
            return formatter.format(value);
        }

        /**
         * Return the human-friendly version of a ui value by looking up the index of the valid values instead of taking in the raw type.
         *
         * @param index
         * @return
         */
        public String getFormattedValueByIndex(int index) {
            // Looks up the valid value at the index and formats it, so the index must lie within
            // the valid list.
            return getFormattedValue(getValidValues().get(index));
        }
    }

    /**
     * This class represents query params that are always supposed to be displayed boolean values on the ui.
     */
    public static class BooleanSearchFormQueryParam extends SearchFormQueryParam<Boolean> {
        protected BooleanSearchFormQueryParam(QueryParamType type) {
            super(Boolean.class, type);
            // Booleans default to false rather than null, so missing values look like an unchecked
            // box unless a param overrides the default, as includeUnratedSchools does.
            this.withDefaultValue(false);
            this.parser = new ParamParser<Boolean>() {
                @Override
                public Boolean parse(Uri queryUri, SearchQueryParam<Boolean> queryParam) {
                    // Boolean.parseBoolean returns true only for "true" in any case. A missing
                    // key, "1" or "yes" all give false, so this parser never returns null or the
                    // default.
                    String val = queryUri.getQueryParameter(queryParam.name);
                    return Boolean.parseBoolean(val);
                }
            };
        }

        @Override
        public boolean isUnrestricted(Boolean uiValue) {
            // Both null and false count as unrestricted; only true restricts the search.
            return uiValue == null ? true : !uiValue;
        }

        @Override
        public String getValueDescription(Boolean uiValue) {
            // The friendly name is embedded here as well, giving text such as "garage: Yes".
            return getFriendlyName() + ": " + (uiValue ? "Yes" : "No");
        }
    }


    /**
     * Represents a filter that specifies a constant type that implements PseudoEnum
     *
     * @param <U> the PseudoEnum to create a filter for
     */
    public static class PeListSearchFormQueryParam<U extends PseudoEnum> extends SearchFormQueryParam<LongSet> {
        /**
         * Set through withPeManager; the description, indented description, included-state and
         * all-descriptions methods all read it.
         */
        protected PseudoEnumManager<U> peManager;

        protected PeListSearchFormQueryParam(Type serializationType, QueryParamType type) {
            super(serializationType, type);
            this.parser = new ParamParser<LongSet>() {
                @Override
                public LongSet parse(Uri queryUri, SearchQueryParam<LongSet> queryParam) {
                    // A missing key returns a copy of the default, which for property types comes
                    // from a callable. An empty value returns null. Malformed pieces are logged
                    // and skipped, but unlike longSetParser an all-bad list returns an empty set
                    // rather than null.
                    String paramVal = queryUri.getQueryParameter(queryParam.name);
                    if (paramVal == null) {
                        return queryParam.copyParamValue(queryParam.getDefaultValue());
                    } else if (TextUtils.isEmpty(paramVal)) {
                        return null;
                    }
                    String[] values = paramVal.split(",");
                    LongSet allVals = new LongSet();
                    for (int i = 0; i < values.length; i++) {
                        try {
                            Long val = Long.parseLong(values[i]);
                            allVals.add(val);
                        } catch (NumberFormatException e) {
                            Logger.exception(LOG_TAG,
                                    "Error parsing long - param: " + queryParam.name + ", value: " + values[i],
                                    e
                            );
                        }
                    }
                    return allVals;
                }
            };
        }

        protected PeListSearchFormQueryParam<U> withPeManager(PseudoEnumManager<U> manager) {
            this.peManager = manager;
            return this;
        }


        @Override
        public String getValueDescription(LongSet uiValue) {

            StringBuilder csvPes = new StringBuilder();
            // Checked first, so a full selection reads "Any". Otherwise display names are joined
            // with ", " in the set's iteration order, and ids the manager cannot find are skipped.
            if (isUnrestricted(uiValue)) {
                return "Any";
            }
            for (Long id : uiValue) {
                U each = peManager.findById(id);
                if (each != null) {
                    if (csvPes.length() != 0) {
                        csvPes.append(", ");
                    }
                    csvPes.append(each.getDisplayName());
                }
            }
            return csvPes.toString();
        }

        public String getFullIndentedDescriptionFromSearchParams(SearchParameters sp) {
            // Builds a heading line from the title-cased friendly name, then one line per known
            // id, indented with two tabs. trim removes the final newline.
            LongSet poolEnums = sp.get(this);
            StringBuilder result = new StringBuilder();
            result.append(getFriendlyNameCaps() + ":\n");
            for (Long id : poolEnums) {
                U each = peManager.findById(id);
                if (each != null) {
                    result.append("\t\t");
                    result.append(peManager.findById(id).getDisplayName());
                    result.append("\n");
                }
            }
            return result.toString().trim();
        }

        public PseudoEnumManager<U> getManager() {
            return peManager;
        }

        @Override
        public boolean isUnrestricted(LongSet uiValue) {
            // Compares counts only: any set holding as many ids as the manager has entries counts
            // as unrestricted.
            return uiValue.size() == peManager.getAll().size();
        }

        /**
         * traverses the values of the represented search param and returns a list of booleans ordered by peManager.getAll() that describe
         * whether or not the param includes that pe.
         *
         * @param sp
         * @return
         */
        public boolean[] getAllIncludedStates(SearchParameters sp) {
            // Returns booleans aligned with the manager's getAll() order. Each id is widened to
            // long to match the LongSet, so entry i tells whether the i-th entry is selected.
            List<U> pes = getManager().getAll();
            LongSet vals = sp.get(this);
            boolean[] results = new boolean[pes.size()];
            int i = 0;
            for (U p : pes) {
                results[i++] = vals.contains((long) p.getId()); //just the pe's
            }
            return results;
        }

        /**
         * Returns all the display names of the backing pe manager list in the order in which it appears.
         *
         * @return
         */
        public String[] getAllDescriptions() {
            List<U> pes = getManager().getAll();
            // Names come from the manager, in the same order as getAllIncludedStates, so the two
            // arrays line up index by index.
            String[] results = new String[pes.size()];
            int i = 0;
            for (U p : pes) {
                results[i++] = p.getDisplayName();
            }
            return results;
        }
    }

    /**
     * A search form query param for a range of long values.
     */
    public static class LongRangeSearchQueryParam extends DiscreteSearchFormQueryParam<Long, LongRange> {
        protected LongRangeSearchQueryParam(QueryParamType type) {
            // Sets range defaults: min may equal max, the default is the open range (null, null)
            // and NumberParamFormatter does the formatting. The with-calls in each declaration run
            // after this and can replace any of them.
            super(LongRange.class, type);
            this.allowMinEqualsMax = true;
            this.defaultValue = new LongRange(null, null);
            this.formatter = new NumberParamFormatter();
            this.parser = new ParamParser<LongRange>() {
                @Override
                public LongRange parse(Uri queryUri, SearchQueryParam<LongRange> queryParam) {


                    // Parses with the shared longRangeParser first, then snaps each end to the
                    // valid list. The list is read here at parse time, which matters because
                    // withValidValues runs after this constructor has built the parser.
                    LongRange result = longRangeParser.parse(queryUri, queryParam);
                    //Do filtering business logic here rather than in ui.
                    //if the value requested is not valid, we will just choose the closest valid value
                    List<Long> validVals = getValidValues();
                    if (result != null && validVals != null) {
                        Long reqMin = result.getMin();
                        // A min already in the list, including null, is kept. Otherwise it moves
                        // down to the nearest listed value: with PRICE_RANGE_VALUES, 130000
                        // becomes 125000, 10000 becomes the leading null, and anything above the
                        // last entry becomes null.
                        if (!validVals.contains(reqMin)) {
                            //find closest valid value less than req
                            boolean found = false;
                            // Starting at index 1 skips the leading null; every list given to
                            // these params starts with null there.
                            for (int i = 1; i < validVals.size(); i++) {
                                if (validVals.get(i) > reqMin) {
                                    found = true;
                                    result.setMin(validVals.get(i - 1));
                                    break;
                                }
                            }
                            if (!found) {
                                result.setMin(null);
                            }
                        }
                        Long reqMax = result.getMax();
                        // A max not in the list moves up to the nearest listed value: with
                        // PRICE_RANGE_VALUES, 130000 becomes 150000. A max above the last entry
                        // skips the search and becomes null, meaning no upper bound.
                        if (!validVals.contains(reqMax)) {
                            //find closest valid value greater than req
                            boolean found = false;
                            if (reqMax <= validVals.get(validVals.size() - 1)) {
                                // The loop scans down from the top and stops above index 0, so the
                                // leading null is never compared. The first entry below the
                                // requested max is followed by the snapped value at i + 1.
                                for (int i = validVals.size() - 1; i > 0; i--) {
                                    if (validVals.get(i) < reqMax) {
                                        found = true;
                                        result.setMax(validVals.get(i + 1));
                                        break;
                                    }
                                }
                            }
                            //if nothing is found. set to null, don't filter on max
                            if (!found) {
                                result.setMax(null);
                            }
                        }
                    }

                    return result;
                }
            };
        }

        @Override
        public boolean isUnrestricted(LongRange uiValue) {
            // Null and a range with both ends null are both unrestricted; any single set end
            // restricts.
            return uiValue == null || (uiValue.getMax() == null && uiValue.getMin() == null);
        }

        @Override
        public String getFullDescription(LongRange uiValue) {
            // The singular unit is used only when min and max are both exactly 1, with two spaces
            // before it. Otherwise the plural unit is appended if one is set, and with neither
            // only the value description remains.
            if (unit != null && uiValue.getMin() != null
                    && uiValue.getMin() == 1 && uiValue.getMin().equals(uiValue.getMax())) {

                return getValueDescription(uiValue) + "  " + unit;
            } else if (pluralUnit != null) {
                return getValueDescription(uiValue) + " " + pluralUnit;
            }
            return getValueDescription(uiValue);
        }

        @Override
        public String getValueDescription(LongRange value) {
            // Null or fully open reads "Any". Min only reads "x+" and max only reads "< y". Equal
            // ends read "exactly x", and a full range reads "x-y", for example "$125K-$150K" for a
            // price range of 125000 to 150000.
            if (value == null || (value.getMin() == null && value.getMax() == null)) {
                return "Any";
            }
            if (value.getMin() == null) {
                return "< " + getFormattedValue(value.getMax());
            } else if (value.getMax() == null) {
                return getFormattedValue(value.getMin()) + "+";
            } else if (value.getMin().equals(value.getMax())) {
                return "exactly " + getFormattedValue(value.getMin());
            } else {
                return getFormattedValue(value.getMin()) + "-" + getFormattedValue(value.getMax());
            }
        }
    }

    public static Map<String, String> addAsQSParam(String name, String extraName, Object d, Map<String, String> qsMapToAdd) {
        // A null value is skipped, so the key is simply absent from the map and parsers later see
        // it as missing.
        if (d == null) {
            return qsMapToAdd;
        }
        Class<?> pclass = d.getClass();
        if (Range.class.isAssignableFrom(pclass)) {
            Range r = (Range) d;
            String min = StringUtil.nullToEmptyString(r.getMin()).toString();
            String max = StringUtil.nullToEmptyString(r.getMax()).toString();
            // Without an extraName, a range is written as one "min-max" value under name. With
            // one, num_beds=2 and max_num_beds=5 are written as separate keys. Each end goes
            // through StringUtil.nullToEmptyString.
            if (extraName == null || extraName.equals("") || "".equals(extraName)) {
                qsMapToAdd.put(name, min + "-" + max);
            } else {
                qsMapToAdd.put(name, min);
                qsMapToAdd.put(extraName, max);
            }
        } else if (RegionId.class.isAssignableFrom(pclass)) {
            // A region writes its id under name and its type under extraName, so both keys are
            // required for this kind of value.
            RegionId r = (RegionId) d;
            qsMapToAdd.put(name, "" + r.getId());
            qsMapToAdd.put(extraName, Integer.toString(r.getType()));
        } else if (IntegerIdentifiable.class.isAssignableFrom(pclass)) {
            // for pe's
            qsMapToAdd.put(name, ((IntegerIdentifiable) d).getId().toString());
        } else if (Boolean.class.isAssignableFrom(pclass)) {
            // Only true is written. A false value leaves the key out, which the boolean parser
            // reads back as false.
            if ((boolean) d) {
                qsMapToAdd.put(name, "true");
            }
        } else {
            // Any other value, such as a number, string or LongSet, is written by its toString.
            // The matching parser must accept that text form.
            qsMapToAdd.put(name, d.toString());
        }

        return qsMapToAdd;
    }

    /**
     * Builds the year built arrays.
     *
     * @return the long [ ]
     */
    private static Long[] buildYearBuiltParamValues() {
        // The year is read once, when yearBuiltRange is built during class initialization, so the
        // list does not grow if the year changes while the process runs.
        long currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<Long> values = new ArrayList<Long>();
        // The list is a leading null, then 1900 to 1980 every 10 years (nine entries), then 1990,
        // 1995 and 2000, then every year from 2005 through the current year. 1985 is not listed,
        // so a URL min of 1985 snaps to 1980 and a max of 1985 snaps to 1990.
        values.add(null);
        for (long val = 1900L; val <= 1980L; val += 10L) {
            values.add(val);
        }
        for (long val = 1990L; val <= 2000L; val += 5L) {
            values.add(val);
        }
        for (long val = 2005L; val <= currentYear; val += 1L) {
            values.add(val);
        }
        Long[] result = new Long[values.size()];
        // toArray fills the presized array and returns it, keeping Long element types with the
        // leading null in place.
        result = values.toArray(result);
        return result;
    }
}
