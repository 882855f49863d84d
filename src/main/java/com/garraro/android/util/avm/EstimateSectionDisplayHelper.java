/*
 * Fills an estimate section's views from automated valuation data: the formatted estimate, a
 * colored line comparing it with the list or last-sold price, the info button's click listener,
 * and the source view's visibility. Each method looks up its view by id in the layout given to the
 * constructor, so the methods can run in any order and be repeated. Prices go through one static
 * US-dollar formatter with no cents, and differences are shortened to whole thousands with a K
 * suffix.
 */
package com.garraro.android.util.avm;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.model.homes.avm.AvmInfo;
import com.garraro.android.util.ldp.TextStyleKt;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class for managing the UI display of an EstimateSection using an AVM.
 *
 */
public class EstimateSectionDisplayHelper {

    /**
     * Shared by all instances; the static block fixes US dollar formatting with no fraction
     * digits, so 512,345.6 prints as $512,346.
     */
    private static final NumberFormat currencyFormatter;

    static {
        currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
        currencyFormatter.setMaximumFractionDigits(0);
    }

    private final View layout;

    public EstimateSectionDisplayHelper(View layout) {
        this.layout = layout;
    }

    public void setupAvmValue(Double predictedValue) {
        TextView valueView = layout.findViewById(R.id.estimate_section_value);

        // Null clears the text; zero passes on and is shown as $- by getFormattedEstimateValue.
        if (predictedValue == null) {
            valueView.setText("");
            return;
        }
        valueView.setText(getFormattedEstimateValue(predictedValue));
    }


    public void setupAvmDiff(AvmInfo avmInfo) {
        final Double predictedValue = avmInfo.getPredictedValue();
        Long listingPrice;
        // Active-ish homes compare against the list price, all others against the last sold price.
        if (avmInfo.getIsActivish()) {
            listingPrice = avmInfo.getListingPrice();
        } else {
            listingPrice = avmInfo.getLastSoldPrice();
        }

        final boolean isActivish = avmInfo.getIsActivish();
        final Date lastSoldDate = avmInfo.getLastSoldDate();

        TextView avmSalePriceDiffTextView = layout.findViewById(R.id.estimate_section_diff);
        // Layouts without the diff view are left untouched.
        if (avmSalePriceDiffTextView == null) {
            return;
        }

        if (predictedValue == null || (listingPrice == null)) {
            avmSalePriceDiffTextView.setText("No recent sales for this home.");
            return;
        }
        // The estimate is truncated to whole dollars before subtracting: 505,400.9 against 480,000
        // gives 25,400.
        Long estimateDiff = predictedValue.longValue() - listingPrice;

        StringBuilder builder = new StringBuilder();
        final boolean isUnder = (estimateDiff < 0);
        // Only non-negative differences get an explicit plus sign; negative ones use the
        // formatter's own negative form, and a zero difference reads +$-.
        if (!isUnder) {
            builder.append("+");
        }

        builder.append(formatPriceDisplay(estimateDiff));
        // colorStart marks the end of the amount, so in +$25K over list price of $480K only +$25K
        // gets the red or green span.
        int colorStart = builder.length();

        // Set/Append the second string information.
        if (isActivish) {
            builder.append(" ");
            // Is Active
            builder.append(getListingPriceString(listingPrice, isUnder));
        } else {
            builder.append(" ");
            // Last Sold
            builder.append(getSoldDateString(lastSoldDate));
        }

        TextStyleKt.styleBodySmall(avmSalePriceDiffTextView);

        // Create a SpannableString starting with the price diff text.
        int red = layout.getContext().getColor(R.color.redesign_sunset_700);
        int green = layout.getContext().getColor(R.color.redesign_green_700);
        // Text before colorStart is red when the estimate is under the reference price and green
        // otherwise; the rest takes the primary color.
        SpannableString diffText = new SpannableString(builder.toString());
        // Color first section of text and color it red or green
        diffText.setSpan(new ForegroundColorSpan(isUnder ? red : green), 0, colorStart,
                         Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Color second section of text with the primary color
        diffText.setSpan(new ForegroundColorSpan(ContextCompat
                                                         .getColor(layout.getContext(), R.color.redesign_primary)), colorStart,
                         builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        avmSalePriceDiffTextView.setText(diffText);
    }

    public void setupEstimateInfoButton(View.OnClickListener onClickListener) {
        ImageView estimateInfoView = layout.findViewById(R.id.estimate_section_info_button);
        estimateInfoView.setOnClickListener(onClickListener);
    }

    public void hideEstimateSourceView() {
        View estimateSourceView = layout.findViewById(R.id.estimate_section_source_view);
        estimateSourceView.setVisibility(View.GONE);
    }

    private String getSoldDateString(Date soldDate) {
        // A null date yields an empty string, so the line ends in the space appended before it.
        if (soldDate == null) {
            return "";
        }
        // A new formatter is built per call; the pattern prints month and day without leading
        // zeros and a four-digit year.
        final java.text.DateFormat format = new SimpleDateFormat("M/d/yyyy", new Locale("en"));
        return "since last sold on " + format.format(soldDate);
    }

    private String getListingPriceString(Long listingPrice, boolean isUnder) {
        if (listingPrice == null) {
            return "";
        }
        // A zero difference counts as not under and reads over list price.
        if (isUnder) {
            return "under list price of " + formatPriceDisplay(listingPrice);
        } else {
            return "over list price of " + formatPriceDisplay(listingPrice);
        }

    }

    public String getFormattedEstimateValue(Double estimateValue) {
        // Null and zero both display as $-.
        if ((estimateValue == null) || (estimateValue == 0)) {
            return "$-";
        }
        return currencyFormatter.format(estimateValue);
    }


    private String formatPriceDisplay(Long priceValue) {
        if ((priceValue == null) || (priceValue == 0)) {
            return "$-";
        }
        boolean showKiloTag = false;
        // Amounts of a thousand or more lose their last three digits by integer division: 1,999
        // shows as $1K and 25,400 as $25K, while 999 stays $999.
        if (Math.abs(priceValue) >= 1000) {
            showKiloTag = true;
            priceValue = (priceValue / 1000);
        }
        String outputString = currencyFormatter.format(priceValue);
        if (showKiloTag) {
            outputString = outputString + "K";
        }
        return outputString;
    }
}
