/*
 * Shows beds, baths, square footage and price like SummaryAndListingPrice, using its own layout,
 * plus an optional sold-on line. Each setter looks up its view by id and skips a view that is
 * absent.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.core.R;

import java.text.NumberFormat;

public class SummaryAndListingPriceLdp extends RelativeLayout {

  public SummaryAndListingPriceLdp(Context context, AttributeSet attr) {
    super(context, attr);
    // Gets the inflater from the system service, with the same effect as LayoutInflater.from.
    LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    li.inflate(R.layout.summary_and_listing_price_ldp, this, true);
  }

  public void setBeds(Integer beds) {
    TextView bedsSummaryView = (TextView) findViewById(R.id.listing_details_beds);
    if (bedsSummaryView != null) {
      bedsSummaryView.setText((beds != null ? beds + "" : "--"));
    }
  }

  public void setBaths(Double baths) {
    TextView bathsSummaryView = (TextView) findViewById(R.id.listing_details_baths);
    if (bathsSummaryView != null) {
      bathsSummaryView.setText((baths != null ? baths + "" : "--"));
    }
  }

  public void setSqFt(Long sqFt) {
    TextView sqftSummaryView = (TextView) findViewById(R.id.listing_details_sqft);
    if (sqftSummaryView != null) {
      sqftSummaryView.setText((sqFt != null ? NumberFormat.getInstance().format(sqFt) + "" : "--"));
    }
  }

  public void setPrice(String price) {
    TextView listingPriceView = (TextView) findViewById(R.id.listing_details_price);
    if (listingPriceView != null) {
      listingPriceView.setText(price);
    }
  }

  /**
   * A null or blank date hides the sold-on line and sets the price to 24sp. Otherwise the
   * formatted line is shown and the price drops to 16sp. The price size changes only when the
   * sold-on view exists.
   */
  public void setSaleDate(String saleDate) {
    TextView soldOnView = (TextView) findViewById(R.id.listing_details_sold_on);
    if (soldOnView != null) {
      int priceSizeSp;
      if (saleDate == null || saleDate.trim().length() == 0) {
        soldOnView.setVisibility(View.GONE);
        priceSizeSp = 24;
      } else {
        soldOnView.setText(getContext().getString(R.string.listing_details_sold_on, saleDate));
        soldOnView.setVisibility(View.VISIBLE);
        priceSizeSp = 16;
      }
      TextView priceView = (TextView) findViewById(R.id.listing_details_price);
      if (priceView != null) {
        // Sp units scale with the user's font size setting.
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, priceSizeSp);
      }
    }
  }
}
