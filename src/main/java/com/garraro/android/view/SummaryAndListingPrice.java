/*
 * Shows beds, baths, square footage and price in an inflated layout. Each setter looks up its
 * TextView by id on every call and does nothing when that view is absent, so setters may run in
 * any order.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.core.R;

import java.text.NumberFormat;

public class SummaryAndListingPrice extends RelativeLayout {

  public SummaryAndListingPrice(Context context, AttributeSet attr) {
    super(context, attr);
    LayoutInflater li = LayoutInflater.from(context);
    li.inflate(R.layout.summary_and_listing_price, this, true);
  }

  public void setBeds(Integer beds) {
    TextView bedsSummaryView = (TextView) findViewById(R.id.listing_details_beds);
    if (bedsSummaryView != null) {
      // An Integer is concatenated as is, e.g. 3 gives "3".
      bedsSummaryView.setText((beds != null ? beds + "" : "--"));
    }
  }

  public void setBaths(Double baths) {
    TextView bathsSummaryView = (TextView) findViewById(R.id.listing_details_baths);
    if (bathsSummaryView != null) {
      // Uses Double's string form, e.g. 2.5 gives "2.5" and 2 gives "2.0".
      bathsSummaryView.setText((baths != null ? baths + "" : "--"));
    }
  }

  public void setSqFt(Long sqFt) {
    TextView sqftSummaryView = (TextView) findViewById(R.id.listing_details_sqft);
    if (sqftSummaryView != null) {
      // Uses the default locale's grouping, e.g. 1850 gives "1,850" in a US locale.
      sqftSummaryView.setText((sqFt != null ? NumberFormat.getInstance().format(sqFt) + "" : "--"));
    }
  }

  public void setPrice(String price) {
    TextView listingPriceView = (TextView) findViewById(R.id.listing_details_price);
    if (listingPriceView != null) {
      // The price is shown as given, with no formatting or "--" fallback.
      listingPriceView.setText(price);
    }
  }

  /**
   * Sets the price, the three values and their three labels to dark text. ResultListItem calls
   * this when resetting its card colors.
   */
  public void removeOnFocusEffect() {
    TextView tv = null;
    tv = (TextView) findViewById(R.id.listing_details_price);
    if (tv != null) {
      tv.setTextColor(getResources().getColor(R.color.dark_text));
    }
    tv = (TextView) findViewById(R.id.listing_details_beds);
    if (tv != null) {
      tv.setTextColor(getResources().getColor(R.color.dark_text));
    }
    tv = (TextView) findViewById(R.id.listing_details_beds_label);
    if (tv != null) {
      tv.setTextColor(getResources().getColor(R.color.dark_text));
    }
    tv = (TextView) findViewById(R.id.listing_details_baths);
    if (tv != null) {
      tv.setTextColor(getResources().getColor(R.color.dark_text));
    }
    tv = (TextView) findViewById(R.id.listing_details_baths_label);
    if (tv != null) {
      tv.setTextColor(getResources().getColor(R.color.dark_text));
    }
    tv = (TextView) findViewById(R.id.listing_details_sqft);
    if (tv != null) {
      tv.setTextColor(getResources().getColor(R.color.dark_text));
    }
    tv = (TextView) findViewById(R.id.listing_details_sqft_label);
    if (tv != null) {
      tv.setTextColor(getResources().getColor(R.color.dark_text));
    }
  }
}
