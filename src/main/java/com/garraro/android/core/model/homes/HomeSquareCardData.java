package com.garraro.android.core.model.homes;

import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.view.homecard.SashColorPaletteKt;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;

import java.util.List;

/**
 * Data for one small square home card (HomeSquareCardView). SearchResultDisplayHelperUtil fills the
 * listing fields; the caller sets the card's width and height before handing it to the view.
 */
public class HomeSquareCardData {
    private String price;
    private String photoUrl;
    private String address;
    private String cityStateZip;
    private List<SashData> sashDatas;
    private int homeIconResourceId;
    private boolean redfinListingAgent;
    private Long cartId;
    private int width;
    private int height;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityStateZip() {
        return cityStateZip;
    }

    public void setCityStateZip(String cityStateZip) {
        this.cityStateZip = cityStateZip;
    }

    public List<SashData> getSashDatas() {
        return sashDatas;
    }

    public void setSashDatas(List<SashData> sashDatas) {
        this.sashDatas = sashDatas;
    }

    public int getHomeIconResourceId() {
        return homeIconResourceId;
    }

    public void setHomeIconResourceId(int homeIconResourceId) {
        this.homeIconResourceId = homeIconResourceId;
    }

    public boolean isRedfinListingAgent() {
        return redfinListingAgent;
    }

    public void setRedfinListingAgent(boolean redfinListingAgent) {
        this.redfinListingAgent = redfinListingAgent;
    }

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Colour of the home icon's background, as HomeCardData picks it: from the first sash's type, the
     * listing-agent flag and that sash's key flag (SashType.NONE without sashes), in the blueprint
     * palette when the blueprint home cards are on, as SashView does.
     */
    public int getHomeIconBackgroundColorId(Bouncer bouncer) {
        boolean isBlueprint = bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS);
        if (sashDatas != null && sashDatas.size() > 0) {
            SashData primarySash = sashDatas.get(0);
            return SashColorPaletteKt.getBackgroundColor(primarySash.getSashType(), redfinListingAgent, primarySash.isKey(), false, isBlueprint);
        }
        return SashColorPaletteKt.getBackgroundColor(SashType.NONE, redfinListingAgent, false, false, isBlueprint);
    }
}
