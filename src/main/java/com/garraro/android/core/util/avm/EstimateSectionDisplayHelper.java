/*
 * Fills the estimate section of an inflated layout: the estimated value, a colored line comparing
 * it with the list or last sold price, an info button listener and the source view's visibility.
 * Each public setup method looks up its own child view by id, so they can be called in any order.
 * All of them share one static US-dollar formatter that drops cents. Comparison prices are
 * shortened to thousands with a K suffix, while the main estimate is shown in full.
 */
package com.garraro.android.core.util.avm;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.avm.AvmInfo;
import com.garraro.android.core.util.ldp.TextStyleKt;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EstimateSectionDisplayHelper {
    private final View layout;

    /**
     * Shared by all instances; the static block below sets zero fraction digits, so 512400.7
     * formats as "$512,401".
     */
    private static final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);

    static {
        currencyFormatter.setMaximumFractionDigits(0);
    }

    public EstimateSectionDisplayHelper(
            View layout
    ) {
        this.layout = layout;
    }

    public void setupAvmValue(Double predictedPrice) {
        TextView avmValue = layout.findViewById(R.id.estimate_section_value);
        // A null price blanks the text, whereas a zero price reaches getFormattedEstimateValue and
        // shows "$-".
        if (predictedPrice == null) {
            avmValue.setText("");
        } else {
            avmValue.setText(getFormattedEstimateValue(predictedPrice));
        }
    }

    public void setupAvmDiff(AvmInfo avmInfo) {
        Double estimatedValue = avmInfo.getPredictedValue();
        // Active-like homes compare against the asking price, others against the last sale, which
        // also switches the suffix to a sold-date phrase.
        Long listingPrice = avmInfo.getIsActivish() ? avmInfo.getListingPrice() : avmInfo.getLastSoldPrice();
        boolean isActivish = avmInfo.getIsActivish();
        Date lastSoldDate = avmInfo.getLastSoldDate();

        TextView valueDiff = layout.findViewById(R.id.estimate_section_diff);
        // Only this method tolerates a layout without its view; the other setup methods assume
        // theirs exist.
        if (valueDiff == null) {
            return;
        }

        // If we don't have an estimated value or listing price
        // alert the user that there are no recent sales for the home
        if (estimatedValue == null || listingPrice == null) {
            valueDiff.setText("No recent sales for this home.");
        } else {
            // longValue truncates cents before subtracting. Example: estimate 512400.7 and list
            // 500000 give diff 12400, shown as "+$12K over list price of $500K" with "+$12K" in
            // green. A zero diff counts as not under and shows "+$-".
            Long diff = (long) (estimatedValue.longValue() - listingPrice);
            boolean isUnderListingPrice = (diff < 0);
            StringBuilder diffAndPriceString = new StringBuilder();

            if (!isUnderListingPrice) {
                diffAndPriceString.append("+");
            }

            diffAndPriceString.append(formatPriceDisplay(diff));

            // Marks where the diff text ends, so only that part gets the red or green span and the
            // rest uses the primary color.
            int endIndexForDiffColor = diffAndPriceString.length();

            //append either the list price string or the sold date date string
            if (isActivish) {
                diffAndPriceString.append(" ");
                diffAndPriceString.append(getListingPriceString(listingPrice, isUnderListingPrice));
            } else {
                diffAndPriceString.append(" ");
                diffAndPriceString.append(getSoldDateString(lastSoldDate));
            }

            TextStyleKt.styleBodySmall(valueDiff);

            int red = layout.getContext().getColor(R.color.redesign_sunset_700);
            int green = layout.getContext().getColor(R.color.redesign_green_700);
            SpannableString avmDiffSpannableString = new SpannableString(diffAndPriceString.toString());
            avmDiffSpannableString.setSpan(new ForegroundColorSpan(isUnderListingPrice ? red : green), 0, endIndexForDiffColor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            avmDiffSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(layout.getContext(), R.color.redesign_primary)), endIndexForDiffColor, diffAndPriceString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            valueDiff.setText(avmDiffSpannableString);
        }
    }

    public void setupEstimateInfoButton(View.OnClickListener onClickListener) {
        ImageView estimateInfoButton = layout.findViewById(R.id.estimate_section_info_button);
        estimateInfoButton.setOnClickListener(onClickListener);
    }

    public void hideEstimateSourceView() {
        View v = layout.findViewById(R.id.estimate_section_source_view);
        v.setVisibility(View.GONE);
    }

    private String getSoldDateString(Date lastSoldDate) {
        // With no sold date the line ends with the diff followed by a trailing space.
        if (lastSoldDate == null) return "";

        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d/yyyy", new Locale("en"));
        StringBuilder str = new StringBuilder().append("since last sold on ");
        str.append(dateFormat.format(lastSoldDate));
        return str.toString();
    }

    private String getListingPriceString(Long listingPrice, boolean isUnderListingPrice) {
        if (listingPrice == null) return "";

        StringBuilder str;
        if (isUnderListingPrice) {
            str = new StringBuilder().append("under");
        } else {
            str = new StringBuilder().append("over");
        }
        str.append(" list price of ").append(formatPriceDisplay(listingPrice));
        return str.toString();
    }

    public String getFormattedEstimateValue(Double avmValue) {
        return (avmValue == null || avmValue == 0) ? "$-" : currencyFormatter.format(avmValue);
    }

    private String formatPriceDisplay(Long priceInput) {
        if (priceInput == null || priceInput == 0) return "$-";

        Long floorPrice = priceInput;
        boolean shouldAddK = false;

        // Integer division truncates toward zero, so 1999 becomes "$1K" and 950 stays "$950";
        // negative values are shortened by their absolute size in the same way.
        if (Math.abs(priceInput) >= 1000) {
            floorPrice = priceInput / 1000;
            shouldAddK = true;
        }

        String formattedPrice = currencyFormatter.format(floorPrice);
        if (shouldAddK) {
            formattedPrice += "K";
        }

        return formattedPrice;
    }
}
