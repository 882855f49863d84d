/*
 * Defines typed search filter parameters that convert between Android Uri query strings and the
 * values held in SearchParameters, and produce display text for them. Each parameter is a static
 * instance built by chained with... calls. The constructor adds it to a registry list, and
 * withName indexes it by query-string name, so both registries are declared before every static
 * parameter field. Reading goes through getParamValueFromQuery, which hands the Uri to the
 * instance's ParamParser; many parsers fall back to getDefaultValue and copyParamValue, and
 * addAsQSParam writes values back as string pairs. Subclasses add form behaviour: value
 * descriptions, an unrestricted test, lists of valid values with formatters, and snapping of
 * parsed long-range ends onto the valid list.
 */
package com.garraro.android.model;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.RedfinApplication;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.BasementType;
import com.garraro.android.model.homes.UIPropertyType;
import com.garraro.android.util.ActuallyCloneable;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NumberParamFormatter;
import com.garraro.android.util.ParamFormatter;
import com.garraro.android.util.ParamParser;
import com.garraro.android.util.Predicate;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.view.PropertyTypeFilter;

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
import java.util.concurrent.Callable;

/**
 * Represents an attribute of a search query / used for validating and formatting search inputs
 */
public class SearchQueryParam<T> {
    /**
     * Returns the Type given at construction, which is either a plain class or, for set values, a
     * Type obtained from a Gson TypeToken.
     */
    public Type getSerializationType() {
        return serializationType;
    }

    /**
     * Transient, so Java serialization and Gson's default handling skip it; only the constructor
     * sets it.
     */
    protected transient Type serializationType;
    private static final String LOG_TAG = "SearchQueryParam";
    protected String name;
    
    /**
        Second query-string name, used for the max of ranges with separate min/max params and for the type of region ids
     */
    protected String extraName;
    /**
     * Static default. getDefaultValue uses defaultValueCallable first when one is set, but
     * getParamValueFromQuery returns this field directly, without the callable, when no parser is
     * set.
     */
    protected T defaultValue;
    protected Callable<T> defaultValueCallable;
    protected String friendlyName;
    /**
     * Filled lazily by getFriendlyNameCaps and never reset, so withFriendlyName has to run before
     * the first call for the cached title-case text to match.
     */
    private transient String friendlyNameCaps;
    /**
     * Null means the parameter is always enabled; see isEnabled.
     */
    protected Predicate<SearchParameters> enabledPredicate;
    /**
     * Turns a Uri into a value of T. When it is null, getParamValueFromQuery falls back to
     * defaultValue.
     */
    protected ParamParser<T> parser;
    
    /**
     * Filled as the static parameter fields below are built. These two must stay declared above
     * those fields, because static initializers run in text order and an earlier parameter would
     * find them still null. The capacities are only sizing hints.
     */
    private static final ArrayList<SearchQueryParam<?>> allInstances = new ArrayList<>(33);
    private static final HashMap<String, SearchQueryParam<?>> nameToInstanceMap = new HashMap<>(33);

    /**
     * Registers the instance before any builder call runs, so every constructed parameter, named
     * or not, appears in getAll().
     */
    protected SearchQueryParam(Type serializationType) {
        allInstances.add(this);
        this.serializationType = serializationType;
    }

    /**
     * A missing or empty value gives null. Text that is not an int, such as 'abc' or a number
     * beyond int range, is logged and also gives null, so callers never see the exception. Unlike
     * integerDefaultFallbackParser, this parser never consults the default.
     */
    private static final ParamParser<Integer> integerParser = new ParamParser<Integer>() {
        @Override
        public Integer parse(Uri uri, SearchQueryParam<Integer> param) {
            Integer num = null;
            String s = uri.getQueryParameter(param.name);
            if (TextUtils.isEmpty(s)) {
                return null;
            }
            try {
                num = Integer.valueOf(uri.getQueryParameter(param.name));
            } catch (NumberFormatException e) {
                Logger.exception(LOG_TAG, "Error parsing integer - param: " + param.name + ", value: " + s, e);
            }
            return num;
        }
    };

    /**
     * Uses the same input rules as integerParser, but every failure silently returns
     * getDefaultValue(). For minMarkers, a missing min_markers or the text 'abc' both read as 30.
     */
    private static final ParamParser<Integer> integerDefaultFallbackParser = new ParamParser<Integer>() {
        @Override
        public Integer parse(Uri uri, SearchQueryParam<Integer> param) {
            String s = uri.getQueryParameter(param.name);
            if (TextUtils.isEmpty(s)) {
                return param.getDefaultValue();
            }
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                return param.getDefaultValue();
            }
        }
    };

    /**
     * Double counterpart of integerDefaultFallbackParser: latQThreshold with lat_q_threshold
     * absent or set to 'x' reads as 0.2. Double.parseDouble also accepts forms such as '1e-1'.
     */
    private static final ParamParser<Double> doubleDefaultFallbackParser = new ParamParser<Double>() {
        @Override
        public Double parse(Uri uri, SearchQueryParam<Double> param) {
            String s = uri.getQueryParameter(param.name);
            if (TextUtils.isEmpty(s)) {
                return param.getDefaultValue();
            }
            try {
                return Double.parseDouble(s);
            } catch (Exception e) {
                return param.getDefaultValue();
            }
        }
    };

    /**
     * Returns null for a missing, empty or unparseable value, and logs only the unparseable case.
     */
    private static final ParamParser<Double> doubleParser = new ParamParser<Double>() {
        @Override
        public Double parse(Uri uri, SearchQueryParam<Double> param) {
            Double num = null;
            String dbl = uri.getQueryParameter(param.name);
            if (TextUtils.isEmpty(dbl)) {
                return null;
            }
            try {
                num = Double.valueOf(dbl);
            } catch (NumberFormatException e) {
                Logger.exception(LOG_TAG, "Error parsing double - param: " + param.name + ", value: " + dbl, e);
            }
            return num;
        }
    };

    /**
     * Long counterpart of integerParser. Missing, empty or invalid text gives null, and values
     * beyond the long range also fail to parse and are logged.
     */
    private static final ParamParser<Long> longParser = new ParamParser<Long>() {
        @Override
        public Long parse(Uri uri, SearchQueryParam<Long> param) {
            Long num = null;
            String s = uri.getQueryParameter(param.name);
            if (TextUtils.isEmpty(s)) {
                return null;
            }
            try {
                num = Long.valueOf(uri.getQueryParameter(param.name));
            } catch (NumberFormatException e) {
                Logger.exception(LOG_TAG, "Error parsing long - param: " + param.name + ", value: " + s, e);
            }
            return num;
        }
    };

    /**
     * Splits the value on commas and keeps each entry that parses as a long; bad entries are
     * logged and skipped, so '1,x,3' gives {1, 3}. The result is null whenever nothing parsed.
     * That includes a missing key and an empty value, because ''.split(",") yields one empty entry
     * that fails to parse. The default is returned only when the Uri itself is null, and a null
     * param yields an empty set.
     */
    private static final ParamParser<LongSet> longSetParser = new ParamParser<LongSet>() {
        @Override
        public LongSet parse(Uri uri, SearchQueryParam<LongSet> param) {
            if (param == null) {
                return new LongSet();
            }
            if (uri == null) {
                return param.getDefaultValue();
            }
            LongSet pt = new LongSet();
            String r = uri.getQueryParameter(param.name);

            if (r != null) {
                String[] rings = r.split(",");

                for (String longString : rings) {
                    try {
                        pt.add(Long.parseLong(longString));
                    } catch (NumberFormatException e) {
                        Logger.exception(LOG_TAG, "Error parsing long - param: " + param.name + ", value: " + longString, e);
                    }
                }
            }
            if (pt.size() == 0) {
                return null;
            } else {
                return pt;
            }
        }
    };

    /**
     * Adds display support for parameters shown in the search form. Subclasses supply the value
     * text and decide when a value places no restriction. The ...FromSearchParams variants first
     * look up this parameter's current value in a SearchParameters and then delegate.
     */
    public static abstract class SearchFormQueryParam<U> extends SearchQueryParam<U> {
        protected SearchFormQueryParam(Type serializationType) {
            super(serializationType);
        }

        /**
         * Joins the title-cased friendly name, ': ' and the subclass's value text.
         */
        public String getFullDescription(U value) {
            return getFriendlyNameCaps() + ": " + getValueDescription(value);
        }

        public abstract String getValueDescription(U value);

        public abstract boolean isUnrestricted(U value);

        public boolean isUnrestrictedInSearchParams(SearchParameters searchParams) {
            return isUnrestricted(searchParams.get(this));
        }

        public String getFullDescriptionFromSearchParams(SearchParameters searchParams) {
            return getFullDescription(searchParams.get(this));
        }

        public String getValueDescriptionFromSearchParams(SearchParameters searchParams) {
            return getValueDescription(searchParams.get(this));
        }
    }

    /**
     * Multi-select parameter whose value is a set of ids of PseudoEnum entries held by a
     * PseudoEnumManager. withPeManager must attach the manager before any description, state or
     * unrestricted method is used, since they all read peManager.
     */
    public static class PeListSearchFormQueryParam<U extends PseudoEnum> extends SearchFormQueryParam<LongSet> {
        protected PeListSearchFormQueryParam(Type type) {
            super(type);
            // Treats a missing key and an empty value differently. A missing key yields a copy of
            // the default, so callers can change it without touching the stored default; an empty
            // value yields null. Otherwise ids are split on commas and bad entries are logged and
            // skipped, so 'x' alone gives an empty set rather than null.
            this.parser = new ParamParser<LongSet>() {
                @Override
                public LongSet parse(Uri uri, SearchQueryParam<LongSet> param) {
                    String s = uri.getQueryParameter(param.name);

                    if (s == null) {
                        return param.copyParamValue(param.getDefaultValue());
                    } else if (TextUtils.isEmpty(s)) {
                        return null;
                    } else {
                        // comma-separated ids
                        String[] sets = s.split(",");
                        LongSet parsedSets = new LongSet();
                        for (String index : sets) {
                            try {
                                parsedSets.add(Long.parseLong(index));
                            } catch (NumberFormatException e) {
                                Logger.exception(LOG_TAG, "Error parsing long - param: " + param.name + ", value: " + index, e);
                            }
                        }
                        return parsedSets;
                    }
                }
            };
        }

        /**
         * Source of display names, and of the full entry list that isUnrestricted counts against.
         */
        protected PseudoEnumManager<U> peManager;

        /**
         * A set with as many ids as the manager has entries is shown as 'Any'. Otherwise display
         * names are joined with ', ' in the set's iteration order, and ids the manager cannot find
         * are skipped: {1, 99} with no entry 99 shows only the name of entry 1.
         */
        public String getValueDescription(LongSet peIds) {
            StringBuilder builder = new StringBuilder();

            if (isUnrestricted(peIds)) {
                return "Any";
            }

            for (Long peId : peIds) {
                U pe = peManager.findById(peId);
                if (pe != null) {
                    if (builder.length() != 0) {
                        builder.append(", ");
                    }
                    builder.append(pe.getDisplayName());
                }
            }

            return builder.toString();
        }

        /**
         * Writes the title-cased name and a colon, then one tab-indented line per id the manager
         * knows. trim() removes the final newline.
         */
        public String getFullIndentedDescriptionFromSearchParams(SearchParameters searchParams) {
            LongSet values = (LongSet) searchParams.get(this);

            StringBuilder sb = new StringBuilder();
            sb.append(this.getFriendlyNameCaps() + ":\n");
            for (Long value : values) {
                if (peManager.findById(value) != null) {
                    sb.append("\t\t");
                    sb.append(peManager.findById(value).getDisplayName());
                    sb.append("\n");
                }
            }
            return sb.toString().trim();
        }


        /**
         * Returns the PeList type, not the base type, so a chain has to call it before the base
         * builder methods, as uiPropertyTypes does.
         */
        protected SearchQueryParam.PeListSearchFormQueryParam<U> withPeManager(PseudoEnumManager<U> peManager) {
            this.peManager = peManager;
            return this;
        }

        public PseudoEnumManager<U> getManager() {
            return peManager;
        }

        /**
         * Display names in the manager's getAll order; index i here matches index i of
         * getAllIncludedStates.
         */
        public String[] getAllDescriptions() {
            List<U> enums = this.getManager().getAll();
            String[] result = new String[enums.size()];
            int ii = 0;

            for (U pe : enums) {
                result[ii++] = pe.getDisplayName();
            }

            return result;
        }

        /**
         * For each manager entry, in getAll order, whether its id is in the current value. The
         * result pairs index by index with getAllDescriptions.
         */
        public boolean[] getAllIncludedStates(SearchParameters sp) {
            List<U> enums = this.getManager().getAll();
            LongSet values = sp.get(this);

            boolean[] result = new boolean[enums.size()];
            int ii = 0;

            for (U pe : enums) {
                result[ii++] = values.contains(pe.getId());
            }

            return result;
        }

        /**
         * Compares sizes only: a set holding as many ids as the manager has entries counts as
         * unrestricted.
         */
        @Override
        public boolean isUnrestricted(LongSet peIds) {
            return peIds.size() == this.peManager.getAll().size();
        }
    }

    /**
     * Free-text filter. Any text, including null, counts as restricting; non-null text is shown
     * wrapped in quotation marks.
     */
    public static class FreeTextSearchFormQueryParam extends SearchFormQueryParam<String> {
        protected FreeTextSearchFormQueryParam() {
            super(String.class);
        }

        public String getValueDescription(String freeText) {
            if (freeText == null) {
                return null;
            }
            return StringUtil.wrapInQuotationMarks(freeText);
        }

        public boolean isUnrestricted(String freeText) {
            return false;
        }
    }

    /**
     * Flag parameter with a default of false. Its parser uses Boolean.parseBoolean, which returns
     * true only for 'true' in any letter case, so a missing key or any other text reads as false.
     * Absent and false both count as unrestricted, which matches addAsQSParam writing only true
     * flags.
     */
    public static class BooleanSearchFormQueryParam extends SearchFormQueryParam<Boolean> {
        protected BooleanSearchFormQueryParam() {
            super(Boolean.class);
            this.withDefaultValue(false);
            this.parser = new ParamParser<Boolean>() {
                @Override
                public Boolean parse(Uri uri, SearchQueryParam<Boolean> param) {
                    return Boolean.parseBoolean(uri.getQueryParameter(param.name));
                }
            };
        }

        public boolean isUnrestricted(Boolean flag) {
            return (flag == null || !flag);
        }

        /**
         * The value text already begins with the plain friendly name, giving for example 'garage:
         * Yes'.
         */
        public String getValueDescription(Boolean flag) {
            return this.getFriendlyName() + ": " + (flag ? "Yes" : "No");
        }
    }

    /**
     * Parameter picked from a fixed list of values of type N and stored as type R. For simple
     * params N and R are the same type; for long ranges N is one end of the range. The list,
     * units, formatter and min-equals-max flag are set by builder methods that return this type,
     * so chains can keep going after them.
     */
    public static abstract class DiscreteSearchFormQueryParam<N, R> extends SearchFormQueryParam<R> {
        protected DiscreteSearchFormQueryParam(Type t) {
            super(t);
        }

        /**
         * The index refers to getValidValues; an index outside the list throws
         * IndexOutOfBoundsException.
         */
        public String getFormattedValueByIndex(int index) {
            return getFormattedValue(this.getValidValues().get(index));
        }

        /**
         * Without a formatter, null shows as 'Any' and other values use toString. yearBuiltRange
         * clears its formatter, so 1950 shows as '1950'.
         */
        public String getFormattedValue(N value) {
            if (formatter == null) {
                return value == null ? "Any" : value.toString();
            } else {
                return formatter.format(value);
            }
        }

        public List<N> getValidValues() {
            return validValues;
        }

        /**
         * Stores the given list as is, unlike withValidValues, which wraps its array in an
         * unmodifiable view.
         */
        public void setValidValues(List<N> validValues) {
            this.validValues = validValues;
        }

        protected List<N> validValues;
        protected String unit;
        protected String pluralUnit;
        protected ParamFormatter<? super N> formatter;
        /**
         * LongRangeSearchQueryParam turns this on by default; several range fields below turn it
         * off and storiesRange keeps it on.
         */
        protected boolean allowMinEqualsMax;

        public boolean allowMinEqualsMax() {
            return allowMinEqualsMax;
        }

        public SearchQueryParam.DiscreteSearchFormQueryParam<N, R> withAllowMinEqualsMax(boolean allowMinEqualsMax) {
            this.allowMinEqualsMax = allowMinEqualsMax;
            return this;
        }

        protected SearchQueryParam.DiscreteSearchFormQueryParam<N, R> withParamFormatter(ParamFormatter<? super N> formatter) {
            this.formatter = formatter;
            return this;
        }

        /**
         * Arrays.asList views the passed array directly, so the list reflects later writes to a
         * shared array such as PRICE_RANGE_VALUES. The unmodifiable wrapper only blocks writes
         * made through the list. Null entries are kept; formatters here usually display them as
         * 'Any' or a no-limit string.
         */
        protected SearchQueryParam.DiscreteSearchFormQueryParam<N, R> withValidValues(N... validValues) {
            this.validValues = Collections.unmodifiableList(Arrays.asList(validValues));
            return this;
        }

        protected SearchQueryParam.DiscreteSearchFormQueryParam<N, R> withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        protected SearchQueryParam.DiscreteSearchFormQueryParam<N, R> withPluralUnit(String pluralUnit) {
            this.pluralUnit = pluralUnit;
            return this;
        }

        /**
         * Overrides the base builder only to narrow the return type, so a chain can keep calling
         * discrete builders after setting a parser, as baths and hoaDues do.
         */
        @Override
        protected SearchQueryParam.DiscreteSearchFormQueryParam<N, R> withParamParser(ParamParser<R> parser) {
            this.parser = parser;
            return this;
        }
    }

    /**
     * Discrete parameter whose stored value is itself one of the valid values. isUnrestricted
     * compares it with unrestrictedValue, which stays null unless withUnrestrictedValue sets it.
     */
    public static class SimpleDiscreteSearchQueryParam<N> extends DiscreteSearchFormQueryParam<N, N> {
        protected SimpleDiscreteSearchQueryParam(Type type) {
            super(type);
        }

        protected N unrestrictedValue = null;

        @Override
        public boolean isUnrestricted(N value) {
            return Util.equals(value, this.unrestrictedValue);
        }

        /**
         * Gives one description per valid value in list order, each produced by the formatter. For
         * baths the leading null entry gives the no-minimum text and 2.0 gives '2+'.
         */
        public String[] getAllDescriptions() {
            List<N> validValues = this.getValidValues();
            String[] result = new String[validValues.size()];
            int ii = 0;

            for (N value : validValues) {
                result[ii++] = getValueDescription(value);
            }

            return result;
        }

        /**
         * Pairs with getAllDescriptions: the index of the chosen description selects the matching
         * valid value.
         */
        public void setToValidValue(SearchParameters sp, int index) {
            sp.set(this, validValues.get(index));
        }

        protected SearchQueryParam.SimpleDiscreteSearchQueryParam<N> withUnrestrictedValue(N unrestrictedValue) {
            this.unrestrictedValue = unrestrictedValue;
            return this;
        }

        @Override
        public String getValueDescription(N value) {
            return getFormattedValue(value);
        }

        /**
         * Numeric values get a unit suffix instead of the name prefix: unit when the value equals
         * 1 and unit is set, otherwise pluralUnit when it is set. For baths, 1.0 gives '1+ bath'
         * and 1.25 gives '1.25+ baths'. Non-numeric values such as bed ranges, and numbers without
         * units, use the 'Name: value' form from the base class.
         */
        @Override
        public String getFullDescription(N value) {
            if (Number.class.isAssignableFrom(value.getClass())) {
                Number casValue = (Number) value;
                if (unit != null && casValue.floatValue() == 1) {
                    return getValueDescription(value) + " " + unit;
                } else if (pluralUnit != null) {
                    return getValueDescription(value) + " " + pluralUnit;
                }
            }
            return super.getFullDescription(value);
        }
    }

    /**
     * Reads ranges in two query forms. With no extraName, a single value goes to the LongRange
     * string constructor, and a missing or empty value yields a copy of the default. With an
     * extraName, min and max come from separate keys: min_price=100000 alone gives a range from
     * 100000 with no max, and both keys missing gives null rather than the default. Any exception,
     * such as a non-numeric end, is logged and yields null.
     */
    private static final ParamParser<LongRange> longRangeParser = new ParamParser<LongRange>() {
        @Override
        public LongRange parse(Uri uri, SearchQueryParam<LongRange> param) {
            try {
                LongRange range = null;

                if (param.extraName == null) {
                    String paramValue = uri.getQueryParameter(param.name);

                    if (TextUtils.isEmpty(paramValue)) {
                        return param.copyParamValue(param.getDefaultValue());
                    }

                    range = new LongRange(paramValue);
                } else {
                    Long min = null;
                    Long max = null;

                    String minString = uri.getQueryParameter(param.name);
                    String maxString = uri.getQueryParameter(param.extraName);

                    if (!TextUtils.isEmpty(minString)) {
                        min = Long.valueOf(minString);
                    }

                    if (!TextUtils.isEmpty(maxString)) {
                        max = Long.valueOf(maxString);
                    }

                    if (min != null || max != null) {
                        range = new LongRange(min, max);
                    }
                }

                return range;
            } catch (Exception e) {
                Logger.exception("LongRangeSearchQryParam", "There was an error parsing the search query param - " + param.friendlyName, e);
                return null;
            }
        }
    };

    /**
     * Returns the decoded query value, or null when the key is absent.
     */
    private static final ParamParser<String> stringParser = new ParamParser<String>() {
        @Override
        public String parse(Uri uri, SearchQueryParam<String> param) {
            return uri.getQueryParameter(param.name);
        }
    };

    /**
     * Long range whose parsed ends are snapped onto the valid list. The constructor sets an open
     * default range, allows min equal to max and formats ends with NumberParamFormatter; each
     * field's builder calls may replace any of these.
     */
    public static class LongRangeSearchQueryParam extends DiscreteSearchFormQueryParam<Long, LongRange> {
        protected LongRangeSearchQueryParam() {
            super(LongRange.class);
            this.allowMinEqualsMax = true;
            this.defaultValue = new LongRange((Long) null, null);
            this.formatter = new NumberParamFormatter();
            // Delegates to longRangeParser and snaps only when both a value and a valid list
            // exist, so listingAddedRange, which has no list, keeps raw values. Every valid list
            // used with this class begins with null, so contains(null) is true and a missing end
            // always counts as valid.
            this.parser = new ParamParser<LongRange>() {
                @Override
                public LongRange parse(Uri uri, SearchQueryParam<LongRange> param) {
                    LongRange value = longRangeParser.parse(uri, param);
                    List<Long> validValues = getValidValues();
                    if (value == null || validValues == null) {
                        return value;
                    }
                    boolean minValueValid = false;
                    // snap the min to the nearest valid value at or below it
                    Long min = value.getMin();
                    if (validValues.contains(min)) {
                        minValueValid = true;
                    } else {
                        // Starts at index 1 because index 0 holds null. Trace for priceRange with
                        // min 110000: the first larger entry is 125000 at index 4, so min becomes
                        // 100000 from index 3. A min above every entry finds no larger value and
                        // the next step clears it to null.
                        for (int ii = 1; ii < validValues.size() && minValueValid != true; ii++) {
                            if (validValues.get(ii) > min) {
                                minValueValid = true;
                                // set min to the valid value that is just under
                                value.setMin(validValues.get(ii - 1));
                            }
                        }
                    }
                    if (!minValueValid) {
                        value.setMin(null);
                    }
                    // snap the max to the nearest valid value at or above it
                    Long max = value.getMax();

                    // Trace for storiesRange with max 12: scanning down from 20, the first entry
                    // below 12 is 10 at index 6, so max becomes 15 from index 7. A max above the
                    // last entry, or below every non-null entry (such as 30000 for priceRange),
                    // leaves maxValueValid false and the max is cleared.
                    if (!validValues.contains(max)) {
                        boolean maxValueValid = false;

                        if (max <= validValues.get(validValues.size() - 1)) {
                            // Stops before index 0 so the null entry is never unboxed for
                            // comparison.
                            for (int index = validValues.size() - 1; index > 0; index--) {
                                if (validValues.get(index) < max) {
                                    value.setMax(validValues.get(index + 1));
                                    maxValueValid = true;
                                    break;
                                }
                            }
                        }

                        if (!maxValueValid) {
                            value.setMax(null);
                        }
                    }
                    return value;
                }
            };
        }

        public String getValueDescription(LongRange range) {
            if (range == null || (range.getMin() == null && range.getMax() == null)) {
                return "Any";
            } else if (range.getMin() == null) return "< " + getFormattedValue(range.getMax());
            else if (range.getMax() == null)
                return getFormattedValue(range.getMin()) + "+";
            else if (range.getMin().equals(range.getMax()))
                return "exactly " + getFormattedValue(range.getMin());
            else
                return getFormattedValue(range.getMin()) + "-" + getFormattedValue(range.getMax());
        }

        /**
         * The singular unit is used only for the exact range (1, 1), and it follows two spaces.
         * Any other range uses pluralUnit when it is set, so listingApproxSizeRange (500, null)
         * ends in ' sq. ft.'. Parameters without units, such as storiesRange, get the bare value
         * text.
         */
        public String getFullDescription(LongRange range) {
            if (this.unit != null && range.getMin() != null && range.getMin() == 1 && range.getMin().equals(range.getMax())) {
                return getValueDescription(range) + "  " + unit;
            } else if (pluralUnit != null) {
                return getValueDescription(range) + " " + pluralUnit;
            } else {
                return getValueDescription(range);
            }
        }

        /**
         * Only null, or a range with both ends open, is unrestricted; a range with a single open
         * end still restricts.
         */
        public boolean isUnrestricted(LongRange longRange) {
            return (longRange == null || (longRange.getMax() == null && longRange.getMin() == null));
        }
    }

    /**
     * Evaluates the predicate against the current parameters on every call. A predicate can have
     * side effects, as the one on uiPropertyTypes does.
     */
    public boolean isEnabled(SearchParameters sp) {
        if (enabledPredicate != null) {
            return enabledPredicate.test(sp);
        }

        return true;
    }

    /**
     * Also indexes the instance for findByName. A later parameter with the same name replaces the
     * earlier one in the map, while both stay in allInstances.
     */
    protected SearchQueryParam<T> withName(String name) {
        this.name = name;
        nameToInstanceMap.put(name, this);
        return this;
    }

    protected SearchQueryParam<T> withExtraName(String extraName) {
        this.extraName = extraName;
        return this;
    }

    /**
     * Sets only the static default; a callable set through withDefaultValueCallable still takes
     * precedence in getDefaultValue.
     */
    protected SearchQueryParam<T> withDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    protected SearchQueryParam<T> withDefaultValueCallable(Callable<T> defaultValueCallable) {
        this.defaultValueCallable = defaultValueCallable;
        return this;
    }

    protected SearchQueryParam<T> withFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    protected SearchQueryParam<T> withParamParser(ParamParser<T> parser) {
        this.parser = parser;
        return this;
    }

    protected SearchQueryParam<T> withParamEnabledPredicate(Predicate<SearchParameters> queryParamEnabledPredicate) {
        this.enabledPredicate = queryParamEnabledPredicate;
        return this;
    }

    /**
     * Writes the given value under this parameter's name and extraName using the static overload
     * below.
     */
    public Map<String, String> addAsQSParam(Object object, Map<String, String> queryStringParams) {
        return addAsQSParam(this.name, this.extraName, object, queryStringParams);
    }

    /**
     * Without a parser, this returns the defaultValue field unchanged and ignores both the Uri and
     * any callable; this is why sortOrder always reads as null.
     */
    @SuppressWarnings("unchecked")
    protected T getParamValueFromQuery(Uri uri) {
        if (parser == null) {
            return defaultValue;
        } else {
            return parser.parse(uri, this);
        }
    }

    /**
     * Gives the caller a value it can change independently, produced by copyParamValue from the
     * stored one.
     */
    public T copyParamValueFromSearchParams(SearchParameters sp) {
        return copyParamValue(sp.get(this));
    }

    /**
     * Boxed primitives, strings and enums are returned as is, and null stays null. Any other value
     * is cast to ActuallyCloneable and its clone() is returned, so a value type that does not
     * implement that interface throws ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    public T copyParamValue(T value) {
        if (value == null) {
            return null;
        }

        Class<?> cls = value.getClass();
        boolean isImmutable = (Byte.class.isInstance(value) || Short.class.isInstance(value)
                || Integer.class.isInstance(value) || Long.class.isInstance(value)
                || Float.class.isInstance(value) || Double.class.isInstance(value)
                || Character.class.isInstance(value) || Boolean.class.isInstance(value)
                || String.class.isInstance(value) || cls.isEnum());

        if (isImmutable) {
            return value;
        } else {
            ActuallyCloneable localValue = (ActuallyCloneable) value;
            return (T) localValue.clone();
        }
    }

    /**
     * A null object adds nothing. The branches are tried in order, so a type that is both a Range
     * and IntegerIdentifiable is written as a range. For priceRange, (100000, 500000) becomes
     * min_price=100000 and max_price=500000; a range on a parameter without an extraName is joined
     * with '-', as in '1-5'. A RegionId writes its id under name and its type under extraName. The
     * same map is returned for chaining.
     */
    public static Map<String, String> addAsQSParam(String name, String extraName, Object object, Map<String, String> queryStringParams) {
        if (object == null) {
            return queryStringParams;
        }
        Class<?> cls = object.getClass();

        if (Range.class.isAssignableFrom(cls)) {
            Range range = (Range) object;
            String min = StringUtil.nullToEmptyString(range.getMin()).toString();
            String max = StringUtil.nullToEmptyString(range.getMax()).toString();

            if (extraName == null || extraName.equals("")) {
                queryStringParams.put(name, min + "-" + max);    
            } else {
                queryStringParams.put(name, min);
                queryStringParams.put(extraName, max);
            }
        } else if (RegionId.class.isAssignableFrom(cls)) {
            RegionId region = (RegionId) object;
            queryStringParams.put(name, region.getId() + "");
            queryStringParams.put(extraName, Integer.toString(region.getType()));
        } else if (IntegerIdentifiable.class.isAssignableFrom(cls)) {
            queryStringParams.put(name, ((IntegerIdentifiable) object).getId().toString());
        } else if (Boolean.class.isAssignableFrom(cls)) {
            boolean val = (boolean) object;
            if (val) {
                // for boolean, if it's false we just don't add it as a QS param
                queryStringParams.put(name, "true");
            }
        } else {
            queryStringParams.put(name, object.toString());
        }

        return queryStringParams;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Calls the callable on every request, so it can return a fresh value each time; if it throws,
     * the static default is used instead. The result is not copied, so parsers that need an
     * independent value pass it through copyParamValue.
     */
    public T getDefaultValue() {
        T value;
        try {
            if (defaultValueCallable != null) {
                value = defaultValueCallable.call();
            } else {
                value = defaultValue;
            }
        } catch (Exception e) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * Returns the query-string name, which is null for a parameter that was never named.
     */
    public String toString() {
        return this.name;
    }

    /**
     * Title-cases the friendly name once and caches it. Because the cache field is transient, it
     * is rebuilt on first use after deserialization.
     */
    public String getFriendlyNameCaps() {
        if (this.friendlyNameCaps == null) {
            this.friendlyNameCaps = StringUtil.titleCaps(this.friendlyName);
        }

        return this.friendlyNameCaps;
    }

    /**
     * Read-only view of the live registry, in construction order, which follows the order of the
     * static fields in this class.
     */
    public static List<SearchQueryParam<?>> getAll() {
        return Collections.unmodifiableList(SearchQueryParam.allInstances);
    }

    /**
     * Builds a new fixed-order list from a raw array on every call, which compiles with an
     * unchecked conversion. Callers iterate in this order, and registered parameters left out
     * here, such as latitude or zoomLevel, do not appear.
     */
    public static List<SearchQueryParam<? extends Serializable>> getSearchParams() {
        List<SearchQueryParam<? extends Serializable>> params =
                Arrays.asList(new SearchQueryParam[] {
                        numHomes,
                        openHouseCriterion,
                        virtualTour,
                        excludeFiftyFivePlus,
                        supportedVirtualTourSources,
                        selfTour,
                        uiPropertyTypes,
                        priceRange,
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
                        isGarageRequired,
                        fullTextConstraint,
                        isViewOnly,
                        mustHavePool,
                        basementType,
                        mustHaveElevator,
                        isAccessible,
                        isGreen,
                        isFixerOnly,
                        waterfrontOnly,
                        lastPriceReductionDateRange,
                        storiesRange,
                        numParkingSpots,
                        schoolRating,
                        includeUnratedSchools,
                        schoolTypes,
                        minMarkers,
                        maxMarkers,
                        latQThreshold,
                        longQThreshold});

        return Collections.unmodifiableList(params);
    }
    
    /**
     * Contains only numHomes and version, in that order.
     */
    public static List<SearchQueryParam<? extends Serializable>> getGeographicParams() {
        return Collections.unmodifiableList(Arrays.asList(numHomes, version));
    }

    /**
     * Returns null for an unknown name; when several parameters share a name, the last one
     * registered is returned.
     */
    public static SearchQueryParam<?> findByName(String name) {
        return nameToInstanceMap.get(name);
    }

    /**
     * The map marker limits use the fallback parser, so a missing or unparseable value reads as
     * the default (30 here, 250 for maxMarkers) rather than null. No valid values are set.
     */
    public static SearchQueryParam<Integer> minMarkers = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class)
            .withName("min_markers")
            .withParamParser(SearchQueryParam.integerDefaultFallbackParser)
            .withDefaultValue(30);

    public static SearchQueryParam<Integer> maxMarkers = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class)
            .withName("max_markers")
            .withParamParser(SearchQueryParam.integerDefaultFallbackParser)
            .withDefaultValue(250);

    public static SearchQueryParam<Double> latQThreshold = new SimpleDiscreteSearchQueryParam<Double>(Double.class)
            .withName("lat_q_threshold")
            .withParamParser(SearchQueryParam.doubleDefaultFallbackParser)
            .withDefaultValue(0.2);

    public static SearchQueryParam<Double> longQThreshold = new SimpleDiscreteSearchQueryParam<Double>(Double.class)
            .withName("long_q_threshold")
            .withParamParser(SearchQueryParam.doubleDefaultFallbackParser)
            .withDefaultValue(0.2);

    /**
     * Minimum bath count. The formatter shows null as the no-minimum string and other values in
     * the default locale's number style with no forced fraction digits and a trailing '+', so 1.25
     * shows as '1.25+' and 2.0 as '2+'.
     */
    public static SearchQueryParam<Double> baths = new SimpleDiscreteSearchQueryParam<Double>(Double.class)
            .withParamFormatter(new ParamFormatter<Double>() {
                @Override
                public String format(Double value) {
                    if (value == null) {
                        return RedfinApplication.getApplication().getString(R.string.search_param_no_min);
                    }

                    NumberFormat numberFormat = NumberFormat.getInstance();
                    numberFormat.setMinimumFractionDigits(0);
                    return numberFormat.format(value) + "+";
                }
            })
            .withValidValues(null, 1d, 1.25d, 2d, 3d, 4d, 5d, 6d)
            .withParamParser(new ParamParser<Double>() {
                @Override
                public Double parse(Uri uri,
                                    SearchQueryParam<Double> param) {
                    // Only exact members of the valid list pass: '1.25' reads as 1.25, while '1.5'
                    // or 'abc' read as null. An unparseable value also ends as null, because the
                    // list contains null.
                    String string = uri.getQueryParameter(param.name);
                    if (TextUtils.isEmpty(string)) {
                        return null;
                    }

                    Double bathValue = null;
                    try {
                        bathValue = Double.valueOf(string);
                    } catch (NumberFormatException e) {
                    }
                    SimpleDiscreteSearchQueryParam<Double> doubleParam = (SimpleDiscreteSearchQueryParam<Double>)param;
                    return doubleParam.getValidValues().contains(bathValue) ? bathValue : null;
                }
            })
            .withUnit("bath")
            .withPluralUnit("baths")
            .withName("num_baths")
            .withFriendlyName("baths");

    /**
     * HOA dues cap. An anonymous subclass overrides the summary text so it embeds the raw number
     * into a string resource instead of using the formatter.
     */
    public static SearchQueryParam<Integer> hoaDues = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class) {
        public String getValueDescriptionFromSearchParams(SearchParameters sp) {
            Integer priceValue = sp.get(this);
            if (priceValue != null) {
                return RedfinApplication.getApplication().getString(R.string.hoa_filter_value_description, priceValue.toString());
            }
            return super.getValueDescriptionFromSearchParams(sp);
        }
    }.withParamFormatter(new ParamFormatter<Integer>() {
        // Null shows the no-maximum string and 0 the no-HOA string. Other values are formatted by
        // the default NumberFormat and placed into a format resource.
        @Override
        public String format(Integer value) {

            if (value == null) {
                return RedfinApplication.getApplication().getString(R.string.search_param_no_max);
            } else if (value == 0) {
                return RedfinApplication.getApplication().getString(R.string.hoa_filter_no_hoa);
            }

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(0);
            String formattedValue = numberFormat.format(value);
            return RedfinApplication.getApplication().getString(R.string.hoa_filter_param_format, formattedValue);
        }
    })
            .withValidValues(null, 0, 25, 50, 75, 100, 150, 200, 250, 300, 400, 500, 600)
            .withParamParser(new ParamParser<Integer>() {

                @Override
                public Integer parse(Uri uri,
                                     SearchQueryParam<Integer> param) {
                    // Accepts only listed values: '75' passes, while '80' or 'abc' give null, and
                    // non-numeric text is also logged.
                    String string = uri.getQueryParameter(param.name);
                    if (TextUtils.isEmpty(string)) {
                        return null;
                    }

                    Integer hoaDues = null;
                    try {
                        hoaDues = Integer.valueOf(string);
                    } catch (NumberFormatException e) {
                        Logger.exception("SearchQueryParam", "Exception while parsing HOA Dues search filter", e);
                    }
                    SimpleDiscreteSearchQueryParam<Integer> integerParam = (SimpleDiscreteSearchQueryParam<Integer>)param;
                    return integerParam.getValidValues().contains(hoaDues) ? hoaDues : null;
                }
            }).withUnit("dollar")
            .withPluralUnit("dollars")
            .withName("hoa")
            .withFriendlyName("HOA Dues");

    /**
     * Minimum bed count stored as a LongRange. Because withExtraName gives it two keys,
     * longRangeParser reads num_beds and max_num_beds separately, so num_beds=3 alone gives (3,
     * open). The formatter shows a min as 'n+' and a range with only a max as '< n'.
     */
    public static SearchQueryParam<LongRange> beds = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class)
            .withValidValues(
                    new LongRange((Long) null, null),
                    new LongRange(1l, null),
                    new LongRange(2l, null),
                    new LongRange(3l, null),
                    new LongRange(4l, null),
                    new LongRange(5l, null),
                    new LongRange(6l, null))
            .withParamFormatter(new ParamFormatter<LongRange>() {
                @Override
                public String format(LongRange value) {
                    if (value == null || (value.getMin() == null && value.getMax() == null)) {
                        return RedfinApplication.getApplication().getString(R.string.search_param_no_min);
                    }
                    if (value.getMin() != null) {
                        return String.valueOf(value.getMin()) + "+";
                    }
                    if (value.getMax() == null) {
                        throw new IllegalArgumentException("Invalid beds range");
                    }
                    return "< " + String.valueOf(value.getMax());
                }
            })
            .withParamParser(longRangeParser)
            .withUnit("bed")
            .withPluralUnit("beds")
            .withDefaultValue(new LongRange((Long) null, null))
            .withName("num_beds")
            .withExtraName("max_num_beds")
            .withFriendlyName("beds");

    /**
     * Square footage range; parsed ends are snapped onto the listed sizes, and min and max come
     * from separate keys.
     */
    public static SearchQueryParam<LongRange> listingApproxSizeRange = new LongRangeSearchQueryParam()
            .withAllowMinEqualsMax(false)
            .withValidValues(
                    null, 500l, 750l, 1000l, 1250l, 1500l, 1750l, 2000l, 2250l, 2500l, 2750l, 3000l,
                    3500l, 4000l, 5000l, 7500l)
            .withUnit("sq. ft.")
            .withPluralUnit("sq. ft.")
            .withName("min_listing_approx_size")
            .withExtraName("max_listing_approx_size")
            .withFriendlyName("square footage");

    /**
     * Entries above 10000 are shown in acres at 43560 square feet per acre: 21780 becomes 0.5 and
     * 43560 becomes 1, each passed to the base formatter with ' acres' appended. Smaller entries,
     * such as 8000, stay in square feet.
     */
    public static SearchQueryParam<LongRange> lotSqFtRange = new LongRangeSearchQueryParam()
            .withAllowMinEqualsMax(false)
            .withValidValues(
                    null, 2000l, 4500l, 6500l, 8000l, 10890l, 21780l, 43560l,
                    87120l, 130680l, 174240l, 217800l, 435600l, 1742400l, 4356000l)
            .withParamFormatter(new NumberParamFormatter() {
                @Override public String format(Number value) {
                    if (value == null) {
                        return super.format(value);
                    }
                    long casValue = value.longValue();
                    if (casValue > 10000) {
                        double acres = value.doubleValue() / 43560d; 
                        return super.format(acres) + " acres";    
                    } else {
                        return super.format(value) + " sq. ft.";
                    }
                }})
            .withName("min_parcel_size")
            .withExtraName("max_parcel_size")
            .withFriendlyName("lot size");

    /**
     * Public, mutable array that priceRange's valid list views directly. It is declared before
     * priceRange because static fields initialize in text order, and withValidValues would
     * otherwise receive null.
     */
    public static final Long[] PRICE_RANGE_VALUES = new Long[]{
            null,
            50000l,
            75000l,
            100000l,
            125000l,
            150000l,
            175000l,
            200000l,
            225000l,
            250000l,
            275000l,
            300000l,
            325000l,
            350000l,
            375000l,
            400000l,
            425000l,
            450000l,
            475000l,
            500000l,
            550000l,
            600000l,
            650000l,
            700000l,
            750000l,
            800000l,
            850000l,
            900000l,
            950000l,
            1000000l,
            1250000l,
            1500000l,
            1750000l,
            2000000l,
            2250000l,
            2500000l,
            2750000l,
            3000000l,
            3250000l,
            3500000l,
            3750000l,
            4000000l,
            4250000l,
            4500000l,
            4750000l,
            5000000l,
            6000000l,
            7000000l,
            8000000l,
            9000000l,
            10000000l
    };

    /**
     * Values of one million or more are shown in millions with trailing zeros stripped, so 1250000
     * gives '$1.25M' and 2000000 gives '$2M'. Smaller values are shown as whole US-dollar
     * thousands, so 450000 gives '$450K'.
     */
    public static SearchQueryParam<LongRange> priceRange = new LongRangeSearchQueryParam()
            .withAllowMinEqualsMax(false)
            .withValidValues(PRICE_RANGE_VALUES)
            .withParamFormatter(new ParamFormatter<Long>() {
                @Override
                public String format(Long value) {
                    if (value == null) {
                        return "Any";
                    }
                    if (value >= 1000000) {
                        return "$" + new BigDecimal(value / 1000000.0).stripTrailingZeros().toPlainString() + "M";
                    } else {
                        NumberFormat priceFormat = NumberFormat.getCurrencyInstance(Locale.US);
                        priceFormat.setMaximumFractionDigits(0);
                        return priceFormat.format(value / 1000.0) + "K";
                    }
                }
            })            
            .withName("min_price")
            .withExtraName("max_price")
            .withFriendlyName("price");

    /**
     * Property type multi-select. Its default comes from a callable, so each getDefaultValue call
     * asks PropertyTypeFilter.Values for a new set. withPeManager comes first in the chain because
     * the base builders return the base type.
     */
    public static SearchQueryParam<LongSet> uiPropertyTypes = new PeListSearchFormQueryParam<UIPropertyType>(new TypeToken<LongSet>() {
    }.getType())
            .withPeManager(UIPropertyType.getManager())
            .withDefaultValueCallable(() -> PropertyTypeFilter.Values.getDefaultLongSet())
            .withName("uipt")
            .withFriendlyName("property type")
            .withParamEnabledPredicate(
                    params ->
                    {
                        // When the new-filters feature is off, this removes the manufactured and
                        // co-op ids from the set stored in the parameters and still reports
                        // enabled, so checking isEnabled changes the current value.
                        if (RedfinApplication.getBouncer().isOff(Feature.BATCH_1_NEW_FILTERS)) {
                            LongSet uiPropertyFilter = params.get(SearchQueryParam.uiPropertyTypes);
                            uiPropertyFilter.remove(UIPropertyType.MANUFACTURED_ID);
                            uiPropertyFilter.remove(UIPropertyType.COOP_ID);
                        }
                        return true;
                    }
            );

    /**
     * Unlike most ranges here, it allows min equal to max and defaults to a minimum of 1. A min of
     * 7 snaps down to 5.
     */
    public static SearchQueryParam<LongRange> storiesRange = new LongRangeSearchQueryParam()
            .withAllowMinEqualsMax(true)
            .withValidValues(null, 1l, 2l, 3l, 4l, 5l, 10l, 15l, 20l)
            .withDefaultValue(new LongRange(1l, null))
            .withName("min_stories")
            .withExtraName("max_stories")
            .withFriendlyName("stories");

    /**
     * Minimum parking spots. With no extraName, longRangeParser reads the single pkg value, and a
     * missing value gives a copy of the open default. The formatter accepts only open ranges or
     * ranges with a min.
     */
    public static SearchQueryParam<LongRange> numParkingSpots = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class)
            .withValidValues(
                    new LongRange((Long) null, null),
                    new LongRange(1l, null),
                    new LongRange(2l, null),
                    new LongRange(3l, null),
                    new LongRange(4l, null),
                    new LongRange(5l, null))
            .withParamFormatter(new ParamFormatter<LongRange>() {
                @Override
                public String format(LongRange value) {
                    if (value == null || (value.getMin() == null && value.getMax() == null)) {
                        return RedfinApplication.getApplication().getString(R.string.search_param_no_min);
                    }
                    if (value.getMin() == null) {
                        throw new IllegalArgumentException("Invalid parking range");
                    }
                    return String.valueOf(value.getMin()) + "+";
                }
            })
            .withParamParser(longRangeParser)
            .withDefaultValue(new LongRange((Long) null, null))
            .withName("pkg")
            .withFriendlyName("parking");

    public static SearchQueryParam<Boolean> isGarageRequired = new BooleanSearchFormQueryParam()
            .withName("gar")
            .withFriendlyName("garage");

    /**
     * The 180-day default is not applied by longParser, which returns null for a missing key; it
     * is reached only through getDefaultValue.
     */
    public static SearchQueryParam<Long> soldWithinDays = new SimpleDiscreteSearchQueryParam<Long>(Long.class)
            .withValidValues(7l, 30l, 90l, 180l, 365l, 365 * 2l, 365 * 3l, 365 * 5l)
            .withParamFormatter(new ParamFormatter<Long>() {
                // Null, and any value of five years or more, is clamped to 1825 days. Years are
                // checked before months, and integer division drops remainders: 730 gives 'Last 2
                // years', 180 gives 'Last 6 months', 30 gives 'Last 1 month' and 7 gives 'Last 7
                // days'.
                @Override
                public String format(Long value) {
                    if (value == null || value >= 365 * 5) {
                        value = 365 * 5l;
                    }
                    String timeUnit = "day";
                    long quantity = value;

                    if (value >= DAYS_IN_YEAR) {
                        timeUnit = "year";
                        quantity = value / DAYS_IN_YEAR;
                    } else if (value >= DAYS_IN_MONTH) {
                        timeUnit = "month";
                        quantity = value / DAYS_IN_MONTH;
                    }
                    if (quantity > 1) {
                        timeUnit += "s";
                    }
                    return String.format("Last %d %s", quantity, timeUnit);
                }
            })
            .withName("sold_within_days")
            .withFriendlyName("sold within")
            .withDefaultValue(180l)
            .withParamParser(longParser);
    /**
     * Compile-time constants, so the formatter above can use them even though they are declared
     * after it.
     */
    private static final long DAYS_IN_MONTH = 30;
    private static final long DAYS_IN_YEAR = 365;

    /**
     * Combined status filters formed by OR-ing status ids. They are non-final static ints
     * evaluated during class initialization, so they must come before the arrays below, which copy
     * their values.
     */
    public static int SEARCH_STATUS_ACTIVE_COMING_SOON = SearchStatus.ACTIVE.getId() | SearchStatus.PRE_ON_MARKET.getId();
    public static int SEARCH_STATUS_ACTIVE = SearchStatus.ACTIVE.getId();
    public static int SEARCH_STATUS_COMING_SOON = SearchStatus.PRE_ON_MARKET.getId();
    public static int SEARCH_STATUS_ACTIVE_PENDING_UC = SearchStatus.ACTIVE.getId() | SearchStatus.PENDING.getId()
            | SearchStatus.CONTINGENT.getId();
    public static int SEARCH_STATUS_PENDING_UC = SearchStatus.PENDING.getId() | SearchStatus.CONTINGENT.getId();
    
    /**
     * Valid values of statuses, in display order.
     */
    public static Integer[] searchStatusesWithComingSoon = new Integer[] {
            SEARCH_STATUS_ACTIVE_COMING_SOON,
            SEARCH_STATUS_ACTIVE,
            SEARCH_STATUS_COMING_SOON,
            SEARCH_STATUS_ACTIVE_PENDING_UC,
            SEARCH_STATUS_PENDING_UC
    };

    /**
     * Subset in which no option includes the coming-soon status.
     */
    public static Integer[] searchStatusesWithoutComingSoon = new Integer[] {
            SEARCH_STATUS_ACTIVE,
            SEARCH_STATUS_ACTIVE_PENDING_UC,
            SEARCH_STATUS_PENDING_UC
    };

    /**
     * Same as the full list minus the combined active-plus-coming-soon option; coming soon remains
     * as a choice on its own.
     */
    public static Integer[] searchStatusesWithoutComingSoonCommingling = new Integer[] {
            SEARCH_STATUS_ACTIVE,
            SEARCH_STATUS_COMING_SOON,
            SEARCH_STATUS_ACTIVE_PENDING_UC,
            SEARCH_STATUS_PENDING_UC
    };

    /**
     * Compares by unboxed int value. A value that matches none of the five combinations is logged
     * and shown as 'Unknown'.
     */
    public static SearchQueryParam<Integer> statuses = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class)
            .withValidValues(searchStatusesWithComingSoon)
            .withParamFormatter(new ParamFormatter<Integer>() {
                @Override
                public String format(Integer value) {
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
                    }
                    Logger.w(LOG_TAG, "Status formatter received an unknown status: " + value);
                    // bad state
                    return "Unknown";
                }
            })
            .withParamParser(new ParamParser<Integer>() {
                @Override
                public Integer parse(Uri uri,
                                     SearchQueryParam<Integer> param) {
                    // Every failure path returns a copy of the default,
                    // SEARCH_STATUS_ACTIVE_COMING_SOON: no Uri, no name, empty text, non-numeric
                    // text, or a number outside searchStatusesWithComingSoon.
                    if (null == uri || param.name == null) {
                        return param.copyParamValue(param.getDefaultValue());
                    }

                    String string = uri.getQueryParameter(param.name);
                    if (StringUtil.isNullOrEmpty(string)) {
                        return param.copyParamValue(param.getDefaultValue());
                    }

                    Integer statusValue = null;
                    try {
                        statusValue = Integer.valueOf(string);
                    } catch (NumberFormatException e) {
                        Logger.exception(LOG_TAG, "Exception trying to parse status parameter", e);
                        return param.copyParamValue(param.getDefaultValue());
                    }
                    SimpleDiscreteSearchQueryParam<Integer> integerParam = (SimpleDiscreteSearchQueryParam<Integer>)param;
                    return integerParam.getValidValues().contains(statusValue) ? statusValue
                            : param.copyParamValue(param.getDefaultValue());
                }
            })
            .withDefaultValue(SEARCH_STATUS_ACTIVE_COMING_SOON)
            .withName("status")
            .withFriendlyName("status");

    /**
     * Clears the NumberParamFormatter set by the LongRangeSearchQueryParam constructor, so years
     * show through toString. The valid list is computed once, when the class initializes.
     */
    public static SearchQueryParam<LongRange> yearBuiltRange = new LongRangeSearchQueryParam()
            .withAllowMinEqualsMax(false)
            .withParamFormatter(null)
            .withValidValues(getYearBuiltRangeValues())
            .withName("min_year_built")
            .withExtraName("max_year_built")
            .withFriendlyName("year built");

    public static SearchQueryParam<Boolean> isFixerOnly = new BooleanSearchFormQueryParam()
            .withName("fixer")
            .withFriendlyName("fixer upper");

    public static SearchQueryParam<Boolean> isNewConstructionOnly = new BooleanSearchFormQueryParam()
            .withName("new_construction")
            .withFriendlyName("new construction");

    public static SearchQueryParam<Boolean> isViewOnly = new BooleanSearchFormQueryParam()
            .withName("view")
            .withFriendlyName("has view");

    /**
     * Enabled only while the new-filters feature is off; poolTypes below checks the same feature
     * with isOn.
     */
    public static SearchQueryParam<Boolean> mustHavePool = new BooleanSearchFormQueryParam()
            .withName("pool")
            .withFriendlyName("has pool")
            .withParamEnabledPredicate(
                    params -> RedfinApplication.getBouncer().isOff(Feature.BATCH_1_NEW_FILTERS)
            );

    /**
     * Values are pool type indexes. The formatter uses an index directly as a position in
     * PoolType.values() and maps null to PoolType.DEFAULT.
     */
    public static SearchQueryParam<Integer> poolTypes = new SimpleDiscreteSearchQueryParam<Integer>(Integer.class)
            .withValidValues(PoolType.Values.indexes())
            .withParamFormatter(poolTypeIndex -> {
                if (poolTypeIndex == null) {
                    return RedfinApplication.getApplication().getString(PoolType.DEFAULT.getStringRes());
                } else {
                    return RedfinApplication.getApplication().getString(PoolType.values()[poolTypeIndex].getStringRes());
                }
            })
            .withParamParser(integerParser)
            .withName("pool_types")
            .withFriendlyName("Pool types")
            .withParamEnabledPredicate(
                    params -> RedfinApplication.getBouncer().isOn(Feature.BATCH_1_NEW_FILTERS)
            );

    /**
     * Set of basement type ids read with longSetParser. The formatter checks the finished and
     * unfinished ids: both give the general has-basement text, one alone gives its specific text,
     * and neither gives an empty string.
     */
    public static SearchQueryParam<LongSet> basementType = new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {
    }.getType())
            .withParamFormatter(new ParamFormatter<LongSet>() {
                @Override
                public String format(LongSet value) {
                    Resources resources = RedfinApplication.getApplication().getResources();
                    if (value.contains(BasementType.HAS_FINISHED_BASEMENT.getId().longValue()) &&
                            value.contains(BasementType.HAS_UNFINISHED_BASEMENT.getId().longValue())) {
                        return resources.getString(R.string.has_basement);
                    } else if (value.contains(BasementType.HAS_FINISHED_BASEMENT.getId().longValue())
                    ) {
                        return resources.getString(R.string.has_finished_basement);
                    } else if (value.contains(BasementType.HAS_UNFINISHED_BASEMENT.getId().longValue())) {
                        return resources.getString(R.string.has_unfinished_basement);
                    } else {
                        return "";
                    }
                }
            })
            .withParamParser(longSetParser)
            .withName("basement_types")
            .withFriendlyName("Basement types");

    public static SearchQueryParam<Boolean> mustHaveElevator =
            new BooleanSearchFormQueryParam()
                    .withName("elevator")
                    .withFriendlyName("Must Have Elevator")
                    .withParamEnabledPredicate(
                            params -> RedfinApplication.getBouncer().isOn(Feature.BATCH_1_NEW_FILTERS)
                    );

    public static SearchQueryParam<Boolean> isAccessible = new BooleanSearchFormQueryParam()
            .withName("accessible")
            .withFriendlyName("is accessible");

    public static SearchQueryParam<Boolean> isGreen = new BooleanSearchFormQueryParam()
            .withName("green")
            .withFriendlyName("is green");

    public static SearchQueryParam<Boolean> waterfrontOnly = new BooleanSearchFormQueryParam()
            .withName("wf")
            .withFriendlyName("waterfront");

    public static SearchQueryParam<Boolean> isNewListingsOnly = new BooleanSearchFormQueryParam()
            .withName("new_listings")
            .withFriendlyName("new listings");

    /**
     * The parser passes the raw time_on_market_range value, even when it is missing, straight to
     * the LongRange string constructor. The formatter shows a max-only range as 'More than n days'
     * and a min-only range as 'Less than n day(s)': (null, 30) shows 'More than 30 days' and (1,
     * null) shows 'Less than 1 day'. A range with both ends throws IllegalArgumentException.
     */
    public static SearchQueryParam<LongRange> daysOnMarketRange = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class)
            .withUnrestrictedValue(new LongRange((Long) null, null))
            .withValidValues(
                    new LongRange((Long) null, null),
                    new LongRange(1l, null),
                    new LongRange(3l, null),
                    new LongRange(7l, null),
                    new LongRange(14l, null),
                    new LongRange(30l, null),
                    new LongRange(null, 7l),
                    new LongRange(null, 14l),
                    new LongRange(null, 30l),
                    new LongRange(null, 45l),
                    new LongRange(null, 60l),
                    new LongRange(null, 90l),
                    new LongRange(null, 180l))
            .withParamFormatter(new ParamFormatter<LongRange>() {
                @Override
                public String format(LongRange value) {
                    if (value == null || (value.getMin() == null && value.getMax() == null)) {
                        return "Any";
                    }
                    if (value.getMin() == null) {
                        return "More than " + String.valueOf(value.getMax()) + " days";
                    }
                    if (value.getMax() != null) {
                        throw new IllegalArgumentException("We don't support setting both the min and max for days on market!");
                    }
                    return "Less than " + value.getMin() + " day" + (value.getMin() > 1 ? "s" : "");
                }
            })
            .withParamParser(new ParamParser<LongRange>() {
                @Override
                public LongRange parse(Uri uri, SearchQueryParam<LongRange> param) {
                    String value = uri.getQueryParameter(param.name);
                    return new LongRange(value);
                }
            })
            .withDefaultValue(new LongRange((Long) null, null))
            .withName("time_on_market_range")
            .withFriendlyName("time on Redfin");

    /**
     * Has no valid values, so the LongRangeSearchQueryParam parser returns parsed ranges without
     * snapping.
     */
    public static SearchQueryParam<LongRange> listingAddedRange = new LongRangeSearchQueryParam()
            .withName("min_listing_added")
            .withExtraName("max_listing_added")
            .withFriendlyName("added");

    /**
     * The valid values start with null, which the formatter shows as 'No'.
     */
    public static SearchQueryParam<OpenHouseSearchCriterion> openHouseCriterion =
            new SimpleDiscreteSearchQueryParam<OpenHouseSearchCriterion>(OpenHouseSearchCriterion.class)
                    .withValidValues(null, OpenHouseSearchCriterion.ANY_TIME, OpenHouseSearchCriterion.THIS_WEEKEND)
                    .withParamFormatter(new ParamFormatter<OpenHouseSearchCriterion>() {
                        public String format(OpenHouseSearchCriterion value) {
                            if (value == null) {
                                return "No";
                            }
                            return value.getName();
                        }
                    })
                    .withParamParser(new ParamParser<OpenHouseSearchCriterion>() {
                        @Override
                        public OpenHouseSearchCriterion parse(Uri uri, SearchQueryParam<OpenHouseSearchCriterion> param) {
                            // Empty text returns the default, which is null here. A non-numeric
                            // value, or a number that getEnum rejects with
                            // IllegalArgumentException, is logged and also yields null.
                            String s = uri.getQueryParameter(param.name);
                            if (TextUtils.isEmpty(s)) {
                                return param.getDefaultValue();
                            }

                            OpenHouseSearchCriterion criterion = null;
                            Integer tempValue = null;
                            try {
                                tempValue = Integer.valueOf(uri.getQueryParameter(param.name));
                            } catch (NumberFormatException e) {
                                Logger.exception(LOG_TAG, "Was unable to parse open house search criterion value - " + s, e);
                            }
                            if (tempValue != null) {
                                try {
                                    criterion = OpenHouseSearchCriterion.getEnum(tempValue);
                                } catch (IllegalArgumentException e) {
                                    Logger.exception(LOG_TAG, "Was unable to parse open house search criterion value - " + tempValue, e);
                                }
                            }
                            return criterion;
                        }
                    })
                    .withDefaultValue(null)
                    .withName("open_house")
                    .withFriendlyName("only open houses");

    public static SearchQueryParam<Boolean> virtualTour = new BooleanSearchFormQueryParam()
            .withName("virtual_tour")
            .withFriendlyName("Virtual Tour");

    /**
     * The default is a set of three source ids, but longSetParser returns null rather than this
     * default when the key is missing.
     */
    public static SearchQueryParam<LongSet> supportedVirtualTourSources = new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {
    }.getType())
            .withParamParser(longSetParser)
            .withDefaultValue(new LongSet(
                    (long) VirtualTourSource.MATTERPORT_SCAN.getId(),
                    (long) VirtualTourSource.YOUTUBE_VIDEO.getId(),
                    (long) VirtualTourSource.VIMEO_VIDEO.getId()))
            .withName("supported_virtualtour_sources")
            .withFriendlyName("Supported Virtual Tour Sources");

    /**
     * Enablement is taken from the application component's direct-access use case, checked again
     * on every isEnabled call.
     */
    public static SearchQueryParam<Boolean> selfTour = new BooleanSearchFormQueryParam()
            .withName("self_tour")
            .withFriendlyName("Self Tour")
            .withParamEnabledPredicate(params -> RedfinApplication.getComponent().getDirectAccessUseCase().isDirectAccessSearchFilterEnabled());

    public static SearchQueryParam<SearchFormListingTypesLongSet> sourceAndForeclosureStatuses =
            new SimpleDiscreteSearchQueryParam<SearchFormListingTypesLongSet>(
                    new TypeToken<SearchFormListingTypesLongSet>() {}.getType())
                    .withDefaultValue(new SearchFormListingTypesLongSet(
                            SearchFormListingTypes.AGENT_LISTED_HOMES,
                            SearchFormListingTypes.MLS_LISTED_FORECLOSURES,
                            SearchFormListingTypes.NEW_CONSTRUCTION,
                            SearchFormListingTypes.FSBO))
                    .withName("sf")
                    .withFriendlyName("listing type")
                    .withParamParser(
                            new ParamParser<SearchFormListingTypesLongSet>() {
                                @Override
                                public SearchFormListingTypesLongSet parse(Uri uri, SearchQueryParam<SearchFormListingTypesLongSet> param) {
                                    // A missing key gives a copy of the default set and an empty
                                    // value gives null. Otherwise each numeric entry is mapped
                                    // through
                                    // SearchFormListingTypes.getFromSourceAndForclosureStatus, and
                                    // non-numeric entries are skipped without logging, so 'x'
                                    // alone yields an empty set.
                                    String response = uri.getQueryParameter(param.name);

                                    if (response == null) {
                                        return param.copyParamValue(param.getDefaultValue());
                                    } else {
                                        if (TextUtils.isEmpty(response)) {
                                            return null;
                                        }
                                        String[] sfArray = response.split(",");
                                        SearchFormListingTypesLongSet sfLongSet = new SearchFormListingTypesLongSet();
                                        for (String s : sfArray) {
                                            try {
                                                sfLongSet.add(SearchFormListingTypes.getFromSourceAndForclosureStatus(Long.parseLong(s)));
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                        return sfLongSet;
                                    }
                                }
                            }
                    );

    /**
     * Shared instance placed in the valid list of lastPriceReductionDateRange.
     */
    public static LongRange PRICE_REDUCED_IN_LAST_DAY = new LongRange(1l, null);

    /**
     * The valid values include both null and the open range. The formatter shows either as 'Any
     * time', but only the open range equals unrestrictedValue. longRangeParser reads the single rd
     * key, so a missing value yields the null default. Ranges with one end use the same wording as
     * daysOnMarketRange.
     */
    public static SearchQueryParam<LongRange> lastPriceReductionDateRange = new SimpleDiscreteSearchQueryParam<LongRange>(LongRange.class)
            .withUnrestrictedValue(new LongRange((Long) null, null))
            .withValidValues(
                    null,
                    PRICE_REDUCED_IN_LAST_DAY,
                    new LongRange(3l, null),
                    new LongRange(7l, null),
                    new LongRange(14l, null),
                    new LongRange(30l, null),
                    new LongRange(null, 30l),
                    new LongRange(null, 60l),
                    new LongRange(null, 120l),
                    new LongRange((Long) null, null))
            .withParamFormatter(
                    new ParamFormatter<LongRange>() {
                        @Override
                        public String format(LongRange longRange) {
                            if (longRange == null || (longRange.getMin() == null && longRange.getMax() == null)) {
                                return "Any time";
                            }

                            if (longRange.getMin() == null) {
                                return "More than " + String.valueOf(longRange.getMax()) + " days";
                            }

                            if (longRange.getMax() != null) {
                                throw new IllegalArgumentException(
                                        "We don't support setting both the min and max for price reduced range!");
                            }

                            return "Less than " + longRange.getMin() + " day" + (longRange.getMin() > 1 ? "s" : "");
                        }
                    })
            .withParamParser(longRangeParser)
            .withDefaultValue(null)
            .withName("rd")
            .withFriendlyName("price reduced");

    public static SearchQueryParam<Boolean> excludeFiftyFivePlus = new BooleanSearchFormQueryParam()
            .withName("excl_ar")
            .withFriendlyName("Exclude 55+ Communities")
            .withParamEnabledPredicate(
                    params -> RedfinApplication.getBouncer().isOn(Feature.BATCH_1_NEW_FILTERS)
            );

    public static SearchQueryParam<Boolean> excludeShortSales = new BooleanSearchFormQueryParam()
            .withName("excl_ss")
            .withFriendlyName("Exclude Short Sales");

    public static SearchQueryParam<Boolean> excludeLandLeases = new BooleanSearchFormQueryParam()
            .withName("excl_ll")
            .withFriendlyName("Exclude Land Leases")
            .withParamEnabledPredicate(
                    params -> RedfinApplication.getComponent().getBouncer().isOn(Feature.BATCH_1_NEW_FILTERS)
            );

    /**
     * Raw text from the ft key, or null when the key is absent.
     */
    public static SearchQueryParam<String> fullTextConstraint = new FreeTextSearchFormQueryParam()
            .withName("ft")
            .withFriendlyName("remarks")
            .withParamParser(stringParser);

    /**
     * Ignores the parameters it receives. School filters are enabled only when both school rating
     * features are on and the last searched country allows school searches.
     */
    public static Predicate<SearchParameters> schoolsFiltersEnabledPredicate = queryParams -> {
        Bouncer bouncer = RedfinApplication.getComponent().getBouncer();
        AppState appState = RedfinApplication.getComponent().getAppState();

        return bouncer.isOn(Feature.SCHOOL_RATINGS_FILTER_MAP)
                && bouncer.isOn(Feature.ANDROID_SCHOOL_RATINGS_FILTER)
                && RegionVisibilityHelper.canDoSchoolSearches(appState.getLastSearchedCountryCode());
    };

    /**
     * Minimum school rating from 1 to 10, read by longRangeParser as one school_rating value. The
     * formatter shows the top rating as '10', lower ones as 'n+', and null or a range without a
     * min as 'Any'.
     */
    public static SearchQueryParam<LongRange> schoolRating = new SimpleDiscreteSearchQueryParam<LongRange>(new TypeToken<LongRange>() {
    }.getType())
            .withValidValues(null, new LongRange(1l, null), new LongRange(2l, null), new LongRange(3l, null), new LongRange(4l, null), new LongRange(5l, null),
                    new LongRange(6l, null), new LongRange(7l, null), new LongRange(8l, null), new LongRange(9l, null), new LongRange(10l, null))
            .withParamParser(longRangeParser)
            .withParamFormatter(new ParamFormatter<LongRange>() {
                @Override
                public String format(LongRange value) {
                    if (value == null || value.getMin() == null) {
                        return "Any";
                    }
                    String formatted = Long.toString(value.getMin());
                    if (value.getMin() != 10) {
                        formatted += "+";
                    }
                    return formatted;
                }
            })
            .withDefaultValue(null)
            .withParamEnabledPredicate(schoolsFiltersEnabledPredicate)
            .withName("school_rating")
            .withFriendlyName("School rating");

    /**
     * True once a minimum rating is chosen; it gates the two dependent school filters below.
     */
    public static Predicate<SearchParameters> minSchoolRatingSelectedPredicate = queryParams -> {
        LongRange range = queryParams.get(schoolRating);
        return range != null && range.getMin() != null;
    };

    /**
     * Replaces the false default set by BooleanSearchFormQueryParam with null. Enabled only when
     * school filters are on and a minimum rating is selected.
     */
    public static SearchQueryParam<Boolean> includeUnratedSchools = new BooleanSearchFormQueryParam()
            .withDefaultValue(null)
            .withParamEnabledPredicate(queryParams -> schoolsFiltersEnabledPredicate.test(queryParams) && minSchoolRatingSelectedPredicate.test(queryParams))
            .withName("unrated_schools")
            .withFriendlyName("Include unrated schools");

    public static SearchQueryParam<LongSet> schoolTypes = new SimpleDiscreteSearchQueryParam<LongSet>(new TypeToken<LongSet>() {
    }.getType())
            .withParamParser(longSetParser)
            .withParamEnabledPredicate(queryParams -> schoolsFiltersEnabledPredicate.test(queryParams) && minSchoolRatingSelectedPredicate.test(queryParams))
            .withName("school_types")
            .withFriendlyName("School types");

    /**
     * Produces null, then the decades 1900 through 1990, then 1995 and 2000, then every year from
     * 2005 to the current calendar year. The threshold arithmetic gives 1990 as the last decade
     * and 1995 as the first five-year step, and the three loops produce no year between 2001 and
     * 2004.
     */
    private static Long[] getYearBuiltRangeValues() {
        final int CANDIDATE_YEAR_INTERVAL = 10;
        final int MAX_YEAR_YOUNG_INT_INTERVAL = 5;
        final int YOUNG_ERA_THRESHOLD = 2000;
        // Read only once, because yearBuiltRange calls this method while initializing a static
        // field.
        long currentYear = Calendar.getInstance().get(Calendar.YEAR);

        List<Long> years = new ArrayList<Long>();
        years.add(null);        // null is "Any"        
        
        long year;
        for (year = 1900; year <= YOUNG_ERA_THRESHOLD - CANDIDATE_YEAR_INTERVAL; year = year + CANDIDATE_YEAR_INTERVAL) {
            years.add(year);
        }
        for (year = YOUNG_ERA_THRESHOLD - CANDIDATE_YEAR_INTERVAL + MAX_YEAR_YOUNG_INT_INTERVAL;
                year <= YOUNG_ERA_THRESHOLD; year = year + MAX_YEAR_YOUNG_INT_INTERVAL) {
            years.add(year);
        }
        for (year = YOUNG_ERA_THRESHOLD + MAX_YEAR_YOUNG_INT_INTERVAL; year <= currentYear; year++) {
            years.add(year);
        }
        return years.toArray(new Long[years.size()]);
    }

    /**
     * Base-class parameters from here on have no form display; each has a name, a parser and
     * sometimes a default.
     */
    public static SearchQueryParam<String> gisPolygon = new SearchQueryParam<>(String.class)
            .withName("poly")
            .withParamParser(stringParser);    

    public static SearchQueryParam<Double> latitude = new SearchQueryParam<>(Double.class)
            .withName("lat")
            .withParamParser(doubleParser);

    public static SearchQueryParam<Double> longitude = new SearchQueryParam<>(Double.class)
            .withName("long")
            .withParamParser(doubleParser);

    /**
     * integerParser returns null for a missing al key, so the public access-level default is
     * reached only through getDefaultValue.
     */
    public static SearchQueryParam<Integer> accessLevel = new SearchQueryParam<>(Integer.class)
            .withName("al")
            .withParamParser(integerParser)
            .withDefaultValue(AccessLevel.PUBLIC.getId());

    public static SearchQueryParam<String> clusterBounds = new SearchQueryParam<>(String.class)
            .withName("cluster_bounds")
            .withParamParser(stringParser);   
    
    public static SearchQueryParam<String> market = new SearchQueryParam<>(String.class)
            .withName("market")
            .withParamParser(stringParser);

    public static SearchQueryParam<Long> zoomLevel = new SearchQueryParam<>(Long.class)
            .withName("zoomLevel")
            .withParamParser(longParser);
    
    /**
     * Copied into the default of numHomes once, at class initialization; changing this field later
     * does not change that default.
     */
    public static int defaultMaxNumHomesInQuery = 300;
    
    public static SearchQueryParam<Integer> numHomes = new SearchQueryParam<>(Integer.class)
            .withName("num_homes")
            .withParamParser(integerParser)
            .withDefaultValue(defaultMaxNumHomesInQuery);

    public static SearchQueryParam<Integer> version = new SearchQueryParam<>(Integer.class)
            .withName("v")
            .withParamParser(integerParser)
            .withDefaultValue(6);

    public static SearchQueryParam<Integer> startIndex = new SearchQueryParam<>(Integer.class)
            .withName("start")
            .withParamParser(integerParser)
            .withDefaultValue(0);

    public static SearchQueryParam<String> drawYourOwnSearchPolygon = new SearchQueryParam<>(String.class)
            .withName("user_poly")
            .withFriendlyName("Draw Your Own Search")
            .withParamParser(stringParser);

    /**
     * No parser is set, so getParamValueFromQuery ignores the Uri and returns the null default.
     */
    public static SearchQueryParam<String> sortOrder = new SearchQueryParam<String>(String.class)
            .withName("ord")
            .withDefaultValue(null);

}
