/*
 * A small card for one home. The constructor inflates home_square_card and caches its child views.
 * setData then fills the photo, icon, price, address and first sash from a HomeSquareCardData.
 * setMustSee and setHomeAvailability toggle the border and a disabled overlay independently, so
 * they can be called before or after setData. setData reads the injected bouncer, so injection
 * must have run before data is bound.
 */
package com.garraro.android.core.view;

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
import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.HomeSquareCardData;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.domain.model.home.SashData;

import java.util.List;

import javax.inject.Inject;

/**
 * Displays a mini card view of a home
 */
public class HomeSquareCardView extends Hilt_HomeSquareCardView {

    private LinearLayout homePhotoGradient;
    private ImageView homePhoto;
    private ImageView homeIcon;
    private View disabledColor;
    private TextView homePrice;
    private TextView homeAddress;
    private TextView homeCityStateZip;
    private SashView primarySash;
    private HomeSquareCardData homeSquareCardData;
    private Bitmap homeIconBadge;
    private RelativeLayout homeSquareCardLayout;
    private Rect backgroundRect;
    private static Paint shadowPaint;
	/**
	 * Passed to the card data so it can choose the icon background colour.
	 */
	@Inject
	protected Bouncer bouncer;

	public HomeSquareCardView(Context context) {
        super(context);
        // Runs after super returns, so the child views exist before any setter touches them.
        initializeViews();
    }

    public void setMustSee(boolean mustSee) {
        if (mustSee) {
            homeSquareCardLayout.setBackgroundResource(R.drawable.must_see_border_orange);
        } else {
            // Resource id 0 removes the border background.
            homeSquareCardLayout.setBackgroundResource(0);
        }
    }

    public HomeSquareCardData getHomeSquareCardData() {
        return homeSquareCardData;
    }

    public void setData(HomeSquareCardData homeSquareCardData) {

        this.homeSquareCardData = homeSquareCardData;

        // A null or empty URL becomes a null Uri. With no error or fallback drawable set, Glide
        // then keeps showing the ghost placeholder.
        Uri photoUri = homeSquareCardData.getPhotoUrl() != null && homeSquareCardData.getPhotoUrl().isEmpty() == false ? Uri.parse(homeSquareCardData.getPhotoUrl()) : null;
        // One LayoutParams, sized in pixels from the data, is shared by the photo and its gradient
        // so the overlay matches the photo exactly.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(homeSquareCardData.getWidth(), homeSquareCardData.getHeight());
        homePhotoGradient.setLayoutParams(params);
        homePhoto.setLayoutParams(params);

        // Loading into the same ImageView cancels its previous request, so rebinding a reused card
        // cannot show an older photo.
        Glide
            .with(this)
            .load(photoUri)
            .apply(new RequestOptions().placeholder(R.drawable.ghost_nophoto))
            .into(homePhoto);

        homeIcon.setImageResource(homeSquareCardData.getHomeIconResourceId());

        homeIcon.setVisibility(View.VISIBLE);
        // The colour resource depends on both the card data and the bouncer, so it is resolved on
        // each bind.
        int homeIconBackgroundColorId = homeSquareCardData.getHomeIconBackgroundColorId(bouncer);
        homeIcon.setBackgroundResource(homeIconBackgroundColorId);


        homePrice.setText(homeSquareCardData.getPrice());
        homeAddress.setText(homeSquareCardData.getAddress());
        homeAddress.setVisibility(View.VISIBLE);
        homeCityStateZip.setText(homeSquareCardData.getCityStateZip());
        homeCityStateZip.setVisibility(View.VISIBLE);
        List<SashData> sashDatas = homeSquareCardData.getSashDatas();


        // Only the first sash is shown. A null or empty list clears and hides the sash, so a
        // reused card shows no stale sash.
        if (sashDatas != null && sashDatas.size() > 0) {
            SashData sashData = sashDatas.get(0);
            primarySash.setSashData(sashData);
            primarySash.setVisibility(View.VISIBLE);
        }
        else {
            primarySash.clearSashData();
            primarySash.setVisibility(View.GONE);
        }
    }

    private void initializeViews() {
        // Inflates with this view as parent and attaches the result, so the lookups below search
        // the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.home_square_card, this);

        homePhoto = (ImageView) findViewById(R.id.home_square_photo);
        homePrice = (TextView) findViewById(R.id.home_price);
        homeAddress = (TextView) findViewById(R.id.home_address);
        homeCityStateZip = (TextView) findViewById(R.id.home_city_state_zip);
        primarySash = (SashView) findViewById(R.id.home_square_card_primary_sash);
        homeIcon = (ImageView) findViewById(R.id.home_icon_image);
        homeSquareCardLayout = (RelativeLayout) findViewById(R.id.home_square_card_layout);
        disabledColor = findViewById(R.id.disabled_color);
        homePhotoGradient = (LinearLayout) findViewById(R.id.home_square_photo_gradient);
    }

    /**
     * Shows the overlay when the home is unavailable and hides it otherwise.
     */
    public void setHomeAvailability(boolean isAvailable)  {
    	if (isAvailable) {
    		disabledColor.setVisibility(GONE);
    	} else {
    		disabledColor.setVisibility(VISIBLE);
    	}
    }
}
