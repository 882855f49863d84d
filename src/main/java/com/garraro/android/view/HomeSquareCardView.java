/*
 * Shows one home as a square card. The single constructor inflates home_square_card into this view
 * and caches its children. setData then fills them from a HomeSquareCardData: a Glide-loaded photo
 * with a placeholder, an icon whose background comes from the card data and the injected Bouncer,
 * the price and address text, and at most one sash. setMustSee and setHomeAvailability change only
 * the border and the overlay, so they keep their state across later setData calls. The Bouncer
 * must be injected before setData runs.
 */
package com.garraro.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.R;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.model.homes.HomeSquareCardData;
import com.garraro.android.util.Bouncer;

import java.util.List;

import javax.inject.Inject;

public class HomeSquareCardView extends Hilt_HomeSquareCardView {

    /**
     * Last data passed to setData; it stays null until the first call.
     */
    private HomeSquareCardData homeSquareCardData;

    private ImageView homePhoto;
    private ImageView homeIcon;
    private TextView homeAddress;
    private TextView homeCityStateZip;
    private TextView homePrice;
    private SashView primarySash;
    private LinearLayout homePhotoGradient;
    private View disabledColor;

    private Rect backgroundRect;
    private RelativeLayout homeSquareCardLayout;
    //icon badge
    private Bitmap homeIconBadge;

    private static Paint shadowPaint;
    @Inject protected Bouncer bouncer;

    public HomeSquareCardView(Context context) {
        super(context);

        initializeViews();
    }

    /**
     * Passing resource 0 removes the orange border background entirely rather than setting another
     * one.
     */
    public void setMustSee(boolean mustSeeBasicEnabled){
        if(mustSeeBasicEnabled) {
            homeSquareCardLayout.setBackgroundResource(R.drawable.must_see_border_orange);
        }else{
            homeSquareCardLayout.setBackgroundResource(0);
        }
    }

    public HomeSquareCardData getHomeSquareCardData() {
        return homeSquareCardData;
    }

    public void setData(HomeSquareCardData cardData) {

        this.homeSquareCardData = cardData;

        // The url stays null when the photo URL is null or empty, so Glide is given no model
        // instead of a parse of an empty string.
        Uri url = null;
        if (cardData.getPhotoUrl() != null && !cardData.getPhotoUrl().isEmpty()) {
            url = Uri.parse(cardData.getPhotoUrl());
        }

        // Width and height come straight from the card data in pixels. The photo and its gradient
        // share one params object, so both always get the same size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                cardData.getWidth(), cardData.getHeight());
        homePhotoGradient.setLayoutParams(params);
        homePhoto.setLayoutParams(params);

        // into(homePhoto) replaces any request still pending on this ImageView. When a card is
        // reused for new data, an older photo cannot land over the new one.
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ghost_nophoto))
                .into(homePhoto);

        //icon
        homeIcon.setImageResource(cardData.getHomeIconResourceId());
        homeIcon.setVisibility(View.VISIBLE);
        // The background depends on the injected bouncer, so a call before injection passes null
        // into the card data.
        int homeIconBackgroundColorId = cardData.getHomeIconBackgroundColorId(bouncer);
        homeIcon.setBackgroundResource(homeIconBackgroundColorId);

        //price
        homePrice.setText(cardData.getPrice());

        //address
        homeAddress.setText(cardData.getAddress());
        homeAddress.setVisibility(View.VISIBLE);
        homeCityStateZip.setText(cardData.getCityStateZip());
        homeCityStateZip.setVisibility(View.VISIBLE);

        //primary sash
        List<SashData> homeSashes = cardData.getSashDatas();
        // Only the first sash is shown. With a null or empty list, the old sash data is cleared as
        // well as hidden, so a reused card shows no stale sash.
        if (homeSashes == null || homeSashes.size() <= 0) {
            primarySash.clearSashData();
            primarySash.setVisibility(View.GONE);
        } else {
            SashData primarySashData = homeSashes.get(0);
            primarySash.setSashData(primarySashData);
            primarySash.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from the constructor before any setter can be called. Each id must exist in the layout,
     * or the field stays null and the first setter that uses it throws.
     */
    private void initializeViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_square_card, this);

        homePhoto = (ImageView)findViewById(R.id.home_square_photo);
        homePrice = (TextView)findViewById(R.id.home_price);
        homeAddress = (TextView)findViewById(R.id.home_address);
        homeCityStateZip = (TextView)findViewById(R.id.home_city_state_zip);
        primarySash = (SashView)findViewById(R.id.home_square_card_primary_sash);

        homeIcon = (ImageView )findViewById(R.id.home_icon_image);
        homeSquareCardLayout = (RelativeLayout )findViewById(R.id.home_square_card_layout);

        disabledColor = findViewById(R.id.disabled_color);

        homePhotoGradient = (LinearLayout) findViewById(R.id.home_square_photo_gradient);
    }

    /**
     * An active home hides disabledColor; an inactive home shows it.
     */
    public void setHomeAvailability(boolean isActive) {
        // setData never touches disabledColor, so availability must be set on its own call each
        // time a card is rebound.
        if(isActive) {
            disabledColor.setVisibility(View.GONE);
        } else {
            disabledColor.setVisibility(View.VISIBLE);
        }
    }
}
