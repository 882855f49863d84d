/*
 * Static string helpers for null and empty checks, casing, joining and serializing, price and
 * percent formatting, span edits on Android text, numeric input scrubbing, disclaimer tokens and
 * character tests. The methods are independent apart from a few internal calls. titleCaps relies
 * on capitalizeFirstLetter and the nonCappedWords set, serializeSorted builds on join, and several
 * methods use isNullOrEmpty. The only shared state is the static currency formatter, set up once
 * when the class loads.
 */
package com.garraro.android.core.util;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.logging.Logger;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Shared formatter fixed to US dollars with no fraction digits, so
     * getFormattedPriceText(1234.56) gives "$1,235".
     */
    private static final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
    static {
        currencyFormatter.setMaximumFractionDigits(0);
    }

    /**
     * Splits on single spaces and capitalizes only the first letter of each word, leaving the rest
     * of the word unchanged. The first and last words are always capitalized, and the others are
     * capitalized unless they exactly match an entry in nonCappedWords. "the lord of the rings"
     * becomes "The Lord of the Rings". Repeated spaces between words give empty entries that stay
     * empty, so inner spacing survives, but String.split drops trailing spaces.
     */
    public static String titleCaps(String str) {
        if (str == null) {
            return null;
        }

        String[] arr = str.split(" ");

        for (int i = 0; i < arr.length; i++) {
            String word = arr[i];

            if (i == 0 || i == arr.length - 1 || !nonCappedWords.contains(word)) {
                arr[i] = capitalizeFirstLetter(word);
            }
        }

        return TextUtils.join(" ", arr);
    }

    /**
     * Checked by exact, case-sensitive matches, so only these lowercase forms are left
     * uncapitalized.
     */
    private static final HashSet<String> nonCappedWords = new HashSet<>(
            Arrays.asList("and", "but", "or", "nor", "to", "over", "an", "a", "the", "on", "in",
                    "of", "with", "as", "by", "from"));

    public static String capitalizeFirstLetter(String str) {
        if (isNullOrEmpty(str)) {
            return "";
        } else {
            return ("" + str.charAt(0)).toUpperCase() + str.substring(1);
        }
    }

    /**
     * The overload is chosen at compile time: an argument typed as String picks the String version
     * below, while anything else gets this one and comes back as an Object.
     */
    public static Object nullToEmptyString(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj;
    }

    public static String nullToEmptyString(String myString) {
        if (myString == null) {
            return "";
        }
        return myString;
    }

    /**
     * Converts a camelCase string to lower_underscore form.
     */
    public static String convertCamelCaseToLowerUnderscore(String str) {
        // Each uppercase character becomes an underscore plus its lowercase form, so
        // "searchQueryText" gives "search_query_text". A leading capital yields a leading
        // underscore: "Foo" gives "_foo". A null str throws NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char character = str.charAt(i);
            if (Character.isUpperCase(character)) {
                builder.append("_" + Character.toLowerCase(character));
            } else {
                builder.append(character);
            }
        }
        return builder.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    /**
     * Groups digits in threes with the default locale's grouping separator; for example, 1234567
     * gives "1,234,567" in a US locale.
     */
    public static String addCommasToLargeInts(int number) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
        return decimalFormat.format(number);
    }

    /**
     * Takes a map and returns the key-value pairs, sorted by key and separated by commas.
     * Key and value pairs are separated by equal sign.
     * Example with hashmap of "B":"hello", "A":"goodbye" returns "A=goodbye,B=hello"
     */
    public static String serializeSorted(Map<String, String> map) {
        // Null or empty input gives null, not an empty string, and a null value is written as
        // "key=null".
        if (map == null || map.isEmpty()) {
            return null;
        } else {
            List<String> list = new ArrayList<String>();

            List<String> keys = new ArrayList<String>(map.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                String value = map.get(key);
                list.add(key + "=" + value);
            }

            return StringUtil.join(",", list);
        }
    }

    /**
     * Empty input yields an empty string, and every element must be non-null because toString is
     * called on each one.
     */
    public static String join(String separator, Iterable objs) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;

        for (Object obj : objs) {
            if (first) {
                first = false;
            } else {
                sb.append(separator);
            }
            sb.append(obj.toString());
        }

        return sb.toString();
    }

    /**
     * Null or empty input gives null. Ids are joined by commas with no trailing one, so ids 3, 7
     * and 9 give "3,7,9"; the builder size is only an initial capacity.
     */
    public static String serializeIds(List<? extends IntegerIdentifiable> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        } else {
            StringBuilder stringBuilder = new StringBuilder(ids.size() * 2);

            for (int i = 0; i < ids.size() - 1; i++) {
                stringBuilder.append(ids.get(i).getId()).append(',');
            }

            stringBuilder.append(ids.get(ids.size() - 1).getId());

            return stringBuilder.toString();
        }
    }

    /**
     * Zero gives an empty string. Otherwise the price is first rounded to a step that grows with
     * its size, then shortened. 1,234,567 rounds to 1,230,000 and prints "1.23M", and 450,499
     * rounds to 450,000 and prints "450K". 999,600 rounds up to 1,000,000 and so prints "1.00M"
     * rather than a K value, while 400 rounds to 0 and prints "0".
     */
    public static String getRoundedPriceText(double price) {
        if (price == 0) {
            return "";
        } else {
            int roundedNumber;

            if (price < 1000000) {
                roundedNumber = (int) Math.round((double) price / 1000) * 1000;
            } else if (price < 10000000) {
                roundedNumber = (int) Math.round((double) price / 10000) * 10000;
            } else if (price < 100000000) {
                roundedNumber = (int) Math.round((double) price / 100000) * 100000;
            } else {
                roundedNumber = (int) Math.round((double) price / 1000000) * 1000000;
            }

            if (roundedNumber < 1000) {
                return String.valueOf(roundedNumber);
            } else if (roundedNumber < 1000000) {
                return roundedNumber / 1000 + "K";
            } else if (roundedNumber < 10000000) {
                // Between 1M and 10M two decimals are shown, so 2,500,000 gives "2.50M". From 10M
                // to 100M one decimal is shown, so 12,300,000 gives "12.3M". Above that, whole
                // millions are shown.
                return new DecimalFormat("#.00").format((float) roundedNumber / 1000000) + "M";
            } else if (roundedNumber < 100000000) {
                return new DecimalFormat("##.0").format((float) roundedNumber / 1000000) + "M";
            } else {
                return roundedNumber / 1000000 + "M";
            }
        }
    }

    /**
     * formatter must take two string arguments, the sign and then the number. The change is a
     * fraction: 0.0534 gives "5.3" with sign "+", -0.02 gives "2.0" with "-", and zero gets no
     * sign. Null gives an empty string without using formatter.
     */
    public static String getFormattedPercentChange(String formatter, Double priceChange) {
        if (priceChange == null) {
            return "";
        }
        String percentChangeText = new DecimalFormat("##0.0").format(Math.abs(priceChange * 100));
        String sign = priceChange > 0 ? "+" : "";
        sign = priceChange < 0 ? "-" : sign;
        return String.format(formatter, sign, percentChangeText);
    }

    public static String getFormattedPriceText(double price) {
       return currencyFormatter.format(price);
    }

    /**
     * Null text is ignored. Each URLSpan is swapped for a URLSpanNoUnderline with the same URL
     * over the same start and end, set with flags 0 instead of the removed span's flags.
     */
    public static void removeUnderlines(Spannable p_Text) {
        if (p_Text != null) {
            URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

            for (URLSpan span : spans) {
                int start = p_Text.getSpanStart(span);
                int end = p_Text.getSpanEnd(span);
                p_Text.removeSpan(span);
                span = new URLSpanNoUnderline(span.getURL());
                p_Text.setSpan(span, start, end, 0);
            }
        }
    }
    
    /**
     * sub is the full text and str is the part to highlight. Only the first case-sensitive
     * occurrence gets the medium sans-serif typeface, and when str is absent the text is returned
     * unstyled.
     */
    public static SpannableString setBoldSubstring(String sub, String str) {
        SpannableString spanString = new SpannableString(sub);
        final int start = sub.indexOf(str);

        if (start != -1) {
            final int end = start + str.length();
            spanString.setSpan(new TypefaceSpan("sans-serif-medium"), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * Same matching as setBoldSubstring, with a fixed text color added over the same range.
     */
    public static SpannableString setBoldSubstringForPartner(String sub, String str) {
        SpannableString spanString = new SpannableString(sub);
        final int start = sub.indexOf(str);

        if (start != -1) {
            final int end = start + str.length();
            spanString.setSpan(new TypefaceSpan("sans-serif-medium"), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(0xFF067741), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * Trims before quoting, so "  Main St " becomes Main St wrapped in double quotes.
     */
    public static String wrapInQuotationMarks(String original) {
        return "\"" + original.trim() + "\"";
    }

    public static String getScrubbedDoubleString(String original) {
        // keep only digits and the decimal point, which also drops negative signs
        String scrubbed = original.replaceAll("[^0-9.]", "");
        if (scrubbed.equals(".")) {
            scrubbed = "";
        }
        // Parsing then checks the result: "-$1,250.50" scrubs to "1250.50" and is returned.
        // "1.2.3", or text with no digits, fails to parse, is logged and gives an empty string.
        try {
            // attempt to parse the given string
            Double.parseDouble(scrubbed);
            return scrubbed;
        } catch (NumberFormatException e) {
            Logger.exception(e);
            return "";
        }
    }

    /**
     * Drops everything but ASCII digits, including the decimal point, so "$1,250.50" gives
     * "125050".
     */
    public static String getScrubbedNumberString(String original) {
        // scrubbing unnecessary characters
        return original.replaceAll("[^0-9]", "");
    }

    /**
     * The id is appended as it is, so a null id gives "/xx/home/null".
     */
    public static String getPropertyUrlFromId(Long listingId) {
        return "/xx/home/" + listingId;
    }

    public static String removeHtmlTags(String input) {
        // Removes anything from "<" to the next ">". Entities such as "&amp;" stay, and a "<" with
        // no closing ">" is kept.
        return input.replaceAll("<[^>]+>", "");
    }

    // Replaces the current year and date tokens, then parses the text as HTML
    public static CharSequence formatDisclaimerText(String textStr) {
        // Uses the device's current local date and time.
        LocalDateTime date = LocalDateTime.now();
        String currentYear = String.valueOf(date.getYear());
        String currentDate = DateTimeFormat.asDayAndYear(date);
        // Each token is replaced everywhere it appears. "${CURRENT_YEAR}" cannot match inside
        // "${CURRENT_YEAR_TOKEN}", so the order of these replacements does not matter.
        textStr = textStr.replace("${CURRENT_YEAR}", currentYear);
        textStr = textStr.replace("${CURRENT_YEAR_TOKEN}", currentYear);
        textStr = textStr.replace("${CURRENT_DATE}", currentDate);
        textStr = textStr.replace("${CURRENT_DATE_TOKEN}", currentDate);

        return Html.fromHtml(textStr,
                Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Maps 0 to "A" through 25 to "Z"; anything outside that range gives null.
     */
    public static String convertIntToAlphabet(int index) {
        if(index < 0 || index >= 26){
            return null;
        }

        return String.valueOf((char) (index + 'A'));
    }

    /**
     * Return true if is numeric only
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        // Every character must be a digit by Character.isDigit, which also accepts non-ASCII
        // digits. An empty string has no character to fail, so it returns true.
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasLetter(String stringToCheck) {
        // Only ASCII letters count, so a string holding just "é" gives false.
        Pattern p = Pattern.compile(".*[a-zA-Z].*");
        return p.matcher(stringToCheck).find();
    }

    public static boolean hasNumber(String stringToCheck) {
        // Only the ASCII digits 0 to 9 count.
        Pattern p = Pattern.compile(".*[0-9].*");
        return p.matcher(stringToCheck).find();
    }

    public static boolean hasSymbol(String stringToCheck) {
        // True when any character is not an ASCII letter, digit or space, so "a-b" and "a.b" give
        // true while "ab 12" gives false.
        Pattern p = Pattern.compile("^.*[^a-zA-Z0-9 ].*$");
        return p.matcher(stringToCheck).find();
    }

}
