/*
 * Draws the details strip of a map home card straight onto the canvas: price, address or building
 * name, beds, baths and square feet, attribution, MLS id and key facts, over a dark gradient.
 * setData caches the card's strings, measured widths and scaled icons, then requests layout;
 * onMeasure fixes the height; dispatchDraw works out every row baseline and column position from
 * the current size and then paints. Feature flags, and whether the card is a rental, choose
 * between a blueprint layout and a classic one, and can add a call-to-action button as a child
 * view. The paints are static, so every instance shares them, and the first instance to run init
 * configures them.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.ImageUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.ViewedRentals;
import com.garraro.android.core.view.homecard.HomeDetailsHelper;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HomeCardDetailsView extends Hilt_HomeCardDetailsView {
    /**
     * Reused for the coloured box behind the classic brokerage icon, so drawing does not allocate
     * a RectF on each frame.
     */
    final private RectF homeIconBackgroundRect = new RectF();
    // General default fields
    private Rect backgroundRect;
    private HomeCardData data;
    /**
     * Scratch rectangle that getTextWidth and getMaxTextHeight fill; each call overwrites it, so
     * read the result before measuring again.
     */
    private final Rect bounds = new Rect();
    // Track positioning
    private int horizontalMargin;
    private int rentalsPropertyIconMargin;
    private int bottomMargin;
    private int verticalTextMargin;
    private int dividerPadding;
    private int homeIconPadding;
    private int homeIconPaddingBP;
    private int homeIconMargin;
    private int priceSuffixHorizontalMargin;
    private int bottomRightContentLeftX;
    private int rentalPropertyTypeIconLeftX;
    // Previously measured content sizes for positioning and ellipsizing purposes
    private int bedsLabelWidth;
    private int bedsTextWidth;
    private int bedsContentWidth;
    private int bathsLabelWidth;
    private int bathsTextWidth;
    private int bathsContentWidth;
    private int sqFtLabelWidth;
    private int sqFtTextWidth;
    private int sqFtContentWidth;
    /**
     * The constructors query this right after super() returns, so it must already be injected by
     * then; measuring, layout and drawing also read flags from it.
     */
    @Inject protected Bouncer bouncer;
    private boolean hideAmenities;
    private boolean hideHomeIcon;
    // Fields caching specific text content of fixed size (avoid recalculation during drawing)
    private String priceText;
    private String buildingNameText;
    private String rentalPropertyTypeText;
    private int rentalsPropertyTypeTextWidth;
    private String mlsAttributionText;
    private String addressText;
    private String cityStateZipText;
    private String bedsText;
    private String bedsLabel;
    private String bathsText;
    private String bathsLabel;
    private String sqFtText;
    private String sqFtLabel;
    private int mlsAttributionTextWidth;
    // Text sized according to content determined only by static resources and data
    private int bottomTextHeight;
    private int middleTextHeight;
    private int topTextHeight;
    private String priceSuffixText;
    private String mlsIdText;
    private int mlsIdTextHeight;
    private int thirdTextHeight;
    // Divider positions determined by the view size
    private int bathsSqFtDividerX;
    private int bedsBathsDividerX;

    // Bounding coordinates for drawing
    private int amenitiesLeftX;
    private int amenitiesRightX;
    private int priceLeftX;
    private int priceContentLeftX;
    private int bottomRowBottomY;
    private int keyFactsRowBottomY;
    private int firstRowBottomY;
    private int thirdRowBottomY;
    private int secondRowBottomY;
    private int topRowTopY;
    private int topRowBottomY;
    private int middleRowBottomY;
    private int mlsIdTopY;
    private int bedsRightX;
    private int bathsRightX;
    private int sqFtTextCenterX;
    private int sqFtLabelCenterX;
    private int sqFtLeftX;

    // Text sizes managed by resources
    private int amenityTextSize;

    // Paints managed by resources; allow caching across instances for efficiency
    private static TextPaint pricePaint;
    private static TextPaint priceSuffixPaint;
    private static TextPaint amenityPaint;
    private static TextPaint bottomRightPaint;
    private static TextPaint bottomLeftPaint;
    private static TextPaint mlsAttributionPaintBP;
    private static TextPaint cityZipPaint;
    private static TextPaint detailPaint;
    private static TextPaint mlsIdPaint;
    private static Paint shadowPaint;
    private static Paint homeIconPaint;
    private static Paint rentalPropertyTypeIconPaint;
    private static Paint totalPriceIconPaint;
    private static TextPaint keyFactsPaint;

    // Images
    private Bitmap lockIcon;
    private Bitmap homeIcon;
    private Bitmap homeIconBadge;

    private Bitmap totalPriceIcon;
    /**
     * Starts empty so the isEmpty checks in dispatchDraw are valid before the first setData.
     */
    private List<String> keyFacts = Collections.emptyList();
    private float gapPx;
    private int iconSizePx;

    private NumberFormat numberFormatter;
    /**
     * Fixed content height chosen once in the constructor; onMeasure always reports it, plus room
     * for the button when the rental CTA flag is on.
     */
    private final int HEIGHT_PX;
    private Button mapHomeCardCta;
    private HomeCardView.RentalHomeCardContactListener rentalContactListener;

    /**
     * data is still null while any constructor runs, so only the blueprint homecards flag can pick
     * the taller blueprint height here. The same holds for every isBlueprintDesignEnabled call
     * made from init.
     */
    public HomeCardDetailsView(Context context) {
        super(context);
        if (isBlueprintDesignEnabled()) {
            HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height_bp);
        } else {
            HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height);
        }
        init();
    }

    public HomeCardDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isBlueprintDesignEnabled()) {
            HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height_bp);
        } else {
            HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height);
        }
        init();
    }

    public HomeCardDetailsView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        if (isBlueprintDesignEnabled()) {
            HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height_bp);
        } else {
            HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height);
        }
        init();
    }

    public void setRentalContactListener(HomeCardView.RentalHomeCardContactListener listener) {
        this.rentalContactListener = listener;
    }

    /**
     * Blueprint layout is on when the blueprint homecards flag is on, or when the card is a rental
     * and the rental CTA flag is on. The answer can change once setData sets data, so code run
     * from init and code run later may disagree.
     */
    private boolean isBlueprintDesignEnabled() {
        return bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS) ||
                (data != null && data.isRental()
                        && bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025));
    }

    /**
     * Loads dimensions and labels, and creates any shared paint that is still null. It runs once
     * per instance from the constructor, before any data exists.
     */
    private void init() {

        this.setClickable(false);
        this.setLongClickable(false);

        // This must be set before the configureTopLineTextPaint calls below, which copy it into
        // pricePaint and amenityPaint.
        if (isBlueprintDesignEnabled()) {
            // Multiple classes of text and paint
            amenityTextSize = getResources().getDimensionPixelSize(R.dimen.home_card_value_text_bp);
        } else {
            amenityTextSize = getResources().getDimensionPixelSize(R.dimen.home_card_value_text);
        }

        // Because data is always null during init, this first gradient always spans 66dp. setData
        // replaces the paint, and dispatchDraw sets a new shader on every draw.
        if (shadowPaint == null) {
            shadowPaint = new Paint(0);
            int shadowHeightDp = 66;
            if (data != null) {
                shadowHeightDp = data.isAvmProperty() ? 71 : 66;
            }
            shadowPaint.setShader(new LinearGradient(
                    0f,
                    0f,
                    0f,
                    Util.convertDpToPixel(shadowHeightDp, getContext()),
                    Color.argb(0, 0, 0, 0),
                    Color.argb(184, 0, 0, 0),
                    Shader.TileMode.CLAMP));
        }

        if (mlsIdPaint == null) {
            mlsIdPaint = new TextPaint();
            mlsIdPaint.setColor(Color.WHITE);
            mlsIdPaint.setAntiAlias(true);
            // Right alignment makes the x passed in drawMlsIdContent the right edge of the text.
            if (isBlueprintDesignEnabled()) {
                mlsIdPaint.setTypeface(ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter));
            } else {
                mlsIdPaint.setTypeface(Typeface.DEFAULT);
            }
            mlsIdPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            mlsIdPaint.setTextAlign(Paint.Align.RIGHT);
        }

        if (homeIconPaint == null) {
            homeIconPaint = new Paint();
        }

        if (rentalPropertyTypeIconPaint == null) {
            rentalPropertyTypeIconPaint = new Paint();
            // SRC_IN with white keeps the bitmap's alpha but paints every visible pixel white, so
            // any coloured icon drawn with this paint comes out as a white silhouette.
            rentalPropertyTypeIconPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        }
        if (totalPriceIconPaint == null) {
            totalPriceIconPaint = new Paint();
            totalPriceIconPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        }

        if (bottomRightPaint == null) {
            bottomRightPaint = new TextPaint();
            bottomRightPaint.setColor(Color.WHITE);
            bottomRightPaint.setAntiAlias(true);
            bottomRightPaint.setTypeface(Typeface.DEFAULT);
            bottomRightPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            bottomRightPaint.setTextAlign(Paint.Align.RIGHT);
        }

        if (bottomLeftPaint == null) {
            bottomLeftPaint = new TextPaint();
            bottomLeftPaint.setColor(Color.WHITE);
            bottomLeftPaint.setAntiAlias(true);
            bottomLeftPaint.setTypeface(Typeface.DEFAULT);
            bottomLeftPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            bottomLeftPaint.setTextAlign(Paint.Align.LEFT);
        }

        if (mlsAttributionPaintBP == null) {
            mlsAttributionPaintBP = new TextPaint();
            mlsAttributionPaintBP.setColor(Color.GRAY);
            mlsAttributionPaintBP.setAntiAlias(true);
            Typeface typeface = ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter);
            mlsAttributionPaintBP.setTypeface(typeface);
            mlsAttributionPaintBP.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            mlsAttributionPaintBP.setTextAlign(Paint.Align.LEFT);
        }

        if (cityZipPaint == null) {
            cityZipPaint = new TextPaint();
            cityZipPaint.setColor(Color.WHITE);
            cityZipPaint.setAntiAlias(true);
            cityZipPaint.setTypeface(Typeface.DEFAULT);
            cityZipPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
        }

        if (detailPaint == null) {
            detailPaint = new TextPaint();
            detailPaint.setColor(Color.WHITE);
            detailPaint.setAntiAlias(true);
            if (isBlueprintDesignEnabled()) {
                detailPaint.setTypeface(ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter));
            } else {
                detailPaint.setTypeface(Typeface.DEFAULT);
            }
            detailPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_detail_text));
        }

        // Shares bold styling, size and shadow with amenityPaint, but switches to left alignment;
        // amenityPaint keeps CENTER, so amenity x values are column centres.
        if (pricePaint == null) {
            pricePaint = new TextPaint();
            configureTopLineTextPaint(pricePaint);
            pricePaint.setTextAlign(Paint.Align.LEFT);
        }

        if (priceSuffixPaint == null) {
            priceSuffixPaint = new TextPaint();
            priceSuffixPaint.setColor(Color.WHITE);
            priceSuffixPaint.setAntiAlias(true);
            if (isBlueprintDesignEnabled()) {
                priceSuffixPaint.setTypeface(ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter));
            } else {
                priceSuffixPaint.setTypeface(Typeface.DEFAULT);
            }
            priceSuffixPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.typography_caption));
        }

        if (amenityPaint == null) {
            amenityPaint = new TextPaint();
            configureTopLineTextPaint(amenityPaint);
        }

        // Static resource-based initialization
        if (isBlueprintDesignEnabled()) {
            sqFtLabel = getResources().getString(R.string.home_card_square_feet_bp);
            // Quantity 0 picks a default plural form; parseBedsContent and parseBathsContent
            // replace the beds and baths labels with the form for each card's count.
            bathsLabel = getResources().getQuantityString(R.plurals.home_card_bath_bp, 0 /* sensible default */);
            bedsLabel = getResources().getQuantityString(R.plurals.home_card_bed_bp, 0 /* sensible default */);
        } else {
            sqFtLabel = getResources().getString(R.string.home_card_square_feet);
            bathsLabel = getResources().getQuantityString(R.plurals.home_card_bath, 0 /* sensible default */);
            bedsLabel = getResources().getQuantityString(R.plurals.home_card_bed, 0 /* sensible default */);
        }

        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.home_card_side_margin);
        rentalsPropertyIconMargin = getResources().getDimensionPixelSize(R.dimen.home_card_rentals_property_icon_margin);
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.home_card_bottom_margin);
        verticalTextMargin = getResources().getDimensionPixelSize(R.dimen.home_card_vertical_text_space);
        homeIconPadding = getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_padding);
        homeIconPaddingBP = getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_padding_bp);
        homeIconMargin = getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_margin);
        priceSuffixHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.home_card_price_label_margin);
        dividerPadding = getResources().getDimensionPixelSize(R.dimen.home_card_divider_padding);

        // Heights depend only on the paints, so they are measured once here rather than per card
        // or per frame.
        mlsIdTextHeight = getMaxTextHeight(mlsIdPaint);

        // These widths are taken from the default quantity-0 labels, before setData swaps in the
        // per-count labels.
        bedsLabelWidth = getTextWidth(bedsLabel, detailPaint);
        bathsLabelWidth = getTextWidth(bathsLabel, detailPaint);
        sqFtLabelWidth = getTextWidth(sqFtLabel, detailPaint);

        topTextHeight = getMaxTextHeight(pricePaint);
        middleTextHeight = getMaxTextHeight(amenityPaint);
        bottomTextHeight = getMaxTextHeight(cityZipPaint);
        thirdTextHeight = getMaxTextHeight(pricePaint);

        numberFormatter = NumberFormat.getInstance();

        // Key facts
        if (keyFactsPaint == null) {
            keyFactsPaint = new TextPaint();
            keyFactsPaint.setColor(Color.WHITE);
            keyFactsPaint.setAntiAlias(true);
            Typeface typeface = ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter);
            keyFactsPaint.setTypeface(typeface);
            keyFactsPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            keyFactsPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /**
     * Caches everything dispatchDraw needs for this card, refreshes the icons and resets the CTA
     * button. Set the hide flags before calling this, because the home icon is only loaded when
     * hideHomeIcon is false at this point.
     */
    public void setData(HomeCardData data) {
        this.data = data;
        if (mapHomeCardCta != null) {
            mapHomeCardCta.setVisibility(View.GONE);
            mapHomeCardCta.setOnClickListener(null);
        }
        // Decides, together with the rental CTA flag, whether the call-to-action button is shown
        // further down.
        boolean isVisited = ViewedRentals.INSTANCE.hasVisited(data.getPropertyId());

        // A new static paint is made on every call, so this affects all cards. The gradient spans
        // 71dp for AVM properties and 66dp otherwise, though dispatchDraw replaces the shader
        // before drawing.
        shadowPaint = new Paint(0);
        int shadowHeightDp = 66;
        if (data != null) {
            shadowHeightDp = data.isAvmProperty() ? 71 : 66;
        }
        shadowPaint.setShader(new LinearGradient(
                0f,
                0f,
                0f,
                Util.convertDpToPixel(shadowHeightDp, getContext()),
                Color.argb(0, 0, 0, 0),
                Color.argb(184, 0, 0, 0),
                Shader.TileMode.CLAMP));

        requestLayout();

        lockIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_lock_homecard_small);

        if (data == null) {
            // Do nothing
        } else if (!hideHomeIcon) {
            homeIcon = ImageUtil.getBitmap(getContext(), data.getHomeIconResourceId());
            // The icon is rescaled to a fixed height, keeping its aspect ratio: for example a
            // 48×32 source has ratio 1.5, so a 24px target height gives a width of (int)(24 × 1.5)
            // = 36.
            float ratio = (float) homeIcon.getWidth() / (float) homeIcon.getHeight();
            if (isBlueprintDesignEnabled()) {
                final int height = getResources().getDimensionPixelSize(R.dimen.home_card_icon_height_bp);
                final int width = (int) (height * ratio);
                homeIcon = Bitmap.createScaledBitmap(
                        homeIcon, width, height, true);
            } else {
                final int height = getResources().getDimensionPixelSize(R.dimen.home_card_icon_height);
                final int width = (int) (height * ratio);
                homeIcon = Bitmap.createScaledBitmap(
                        homeIcon, width, height, true);
            }

            // A positive resource id loads a badge. Otherwise any badge left from a previous card
            // is recycled and cleared, so it is not drawn for this one.
            if (data.getHomeIconBadgeResourceId() > 0) {
                homeIconBadge = BitmapFactory.decodeResource(getResources(), data.getHomeIconBadgeResourceId());
            } else if (homeIconBadge != null) {
                homeIconBadge.recycle();
                homeIconBadge = null;
            }
        }

        keyFacts = data.getKeyFacts();
        priceText = data.getPrice();
        priceSuffixText = null;
        // The suffix is picked in order: rentals get none; then an old price (drawn struck
        // through); then the hidden-sale-price label; then the estimate label for AVM properties;
        // otherwise it stays null and is not drawn.
        if (data.isRental()) {
            // intentionally blank
        } else if (data.getOldPrice() != null) {
            priceSuffixText = data.getOldPrice();
        } else if (data.hideLastSalePrice()) {
            priceSuffixText = getResources().getString(R.string.hide_sale_price_label);
        } else if (data.isAvmProperty()) {
            priceSuffixText = getResources().getString(R.string.redfin_estimate);
        }

        buildingNameText = data.getBuildingName();
        addressText = data.getAddress();
        parseBedsContent(data);
        parseBathsContent(data);
        sqFtText = getSqFtText();
        sqFtTextWidth = getTextWidth(sqFtText, amenityPaint);
        // Locked square footage reserves the lock icon's width instead of the text's. dispatchDraw
        // recomputes this width from the text and label before laying out the columns.
        sqFtContentWidth = Math.max(data.getSqFt().isAccessible() ? sqFtTextWidth : lockIcon.getWidth(), sqFtLabelWidth);

        cityStateZipText = data.getCityZip();
        // Either flag selects the blueprint wording of the rental property-type tag; in both cases
        // its width is measured with bottomRightPaint.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS) || bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025)) {

            rentalPropertyTypeText = HomeDetailsHelper.INSTANCE.getRentalsPropertyTagLabelBP(data.getHomeIconResourceId(), getResources());
            rentalsPropertyTypeTextWidth = getTextWidth(rentalPropertyTypeText, bottomRightPaint);
        } else {
            rentalPropertyTypeText = HomeDetailsHelper.INSTANCE.getRentalsPropertyTagLabel(data.getHomeIconResourceId(), getResources());
            rentalsPropertyTypeTextWidth = getTextWidth(rentalPropertyTypeText, bottomRightPaint);
        }

        mlsAttributionText = data.getAttributionInfo();
        mlsAttributionTextWidth = getTextWidth(mlsAttributionText, bottomRightPaint);
        // An empty string when there is no MLS id, which makes dispatchDraw skip drawMlsIdContent.
        mlsIdText = data.getMlsId() != null ? getResources().getString(R.string.home_card_mls_id, data.getMlsId()) : "";

        // The container and button are built and added once, on the first call. Later calls reuse
        // mapHomeCardCta.
        if (mapHomeCardCta == null) {
            // Built once, the first time setData runs; later calls reuse the same button.
            setupRequestATourCTA();
        }
        // The button is shown only for a rental, with the CTA flag on, whose property is recorded
        // as visited. Its click handler captures this card's data and forwards it to the listener,
        // if one is set.
        boolean ctaEnabled = data.isRental() && bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025);
        if (ctaEnabled && isVisited) {
            mapHomeCardCta.setVisibility(View.VISIBLE);
            mapHomeCardCta.setOnClickListener(v -> {
                if (rentalContactListener != null) {
                    rentalContactListener.onRequestATour(data);
                }
            });
        } else {
            mapHomeCardCta.setVisibility(View.GONE);
            mapHomeCardCta.setOnClickListener(null);
        }

        // Layout is requested again because onMeasure's height depends on flags, and invalidate
        // triggers dispatchDraw with the new data.
        requestLayout();
        invalidate();
    }


    /**
     * Hiding the button and dropping its listener releases the click lambda that captured the card
     * data.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mapHomeCardCta != null) {
            mapHomeCardCta.setVisibility(View.GONE);
            mapHomeCardCta.setOnClickListener(null);
        }
    }

    /**
     * Strips the baths wording from the data text, measures it, and picks a plural label for the
     * count.
     */
    private void parseBathsContent(HomeCardData data) {
        bathsText = HomeDetailsHelper.INSTANCE.dropBathsFromText(data.getBaths(), getResources());
        bathsTextWidth = getTextWidth(bathsText, amenityPaint);
        bathsContentWidth = Math.max(bathsTextWidth, bathsLabelWidth);
        if (isBlueprintDesignEnabled()) {
            try {
                // A whole number such as "2" selects the plural form for 2. Text like "1.5" or "—"
                // throws NumberFormatException and falls back to the quantity-0 form.
                int bathsInt = Integer.parseInt(bathsText.trim());
                bathsLabel = getResources().getQuantityString(R.plurals.home_card_bath_bp, bathsInt);
            } catch (NumberFormatException e) {
                bathsLabel = getResources().getQuantityString(R.plurals.home_card_bath_bp, 0 /* sensible default */);
            }
        } else {
            try {
                int bathsInt = Integer.parseInt(bathsText.trim());
                bathsLabel = getResources().getQuantityString(R.plurals.home_card_bath, bathsInt);
            } catch (NumberFormatException e) {
                bathsLabel = getResources().getQuantityString(R.plurals.home_card_bath, 0 /* sensible default */);
            }
        }
    }

    /**
     * Same steps as parseBathsContent, applied to the beds text and bed plurals.
     */
    private void parseBedsContent(HomeCardData data) {
        bedsText = HomeDetailsHelper.INSTANCE.dropBedsFromText(data.getBeds(), getResources());
        bedsTextWidth = getTextWidth(bedsText, amenityPaint);
        bedsContentWidth = Math.max(bedsTextWidth, bedsLabelWidth);

        if (isBlueprintDesignEnabled()) {
            try {
                int bedsInt = Integer.parseInt(bedsText.trim());
                bedsLabel = getResources().getQuantityString(R.plurals.home_card_bed_bp, bedsInt);
            } catch (NumberFormatException e) {
                bedsLabel = getResources().getQuantityString(R.plurals.home_card_bed_bp, 0 /* sensible default */);
            }
        } else {
            try {
                int bedsInt = Integer.parseInt(bedsText.trim());
                bedsLabel = getResources().getQuantityString(R.plurals.home_card_bed, bedsInt);
            } catch (NumberFormatException e) {
                bedsLabel = getResources().getQuantityString(R.plurals.home_card_bed, 0 /* sensible default */);
            }
        }
    }

    /**
     * Wraps a full-width button in a FrameLayout pinned to the bottom, with 26dp of bottom margin
     * and 12dp of side padding, and adds it as this view's child.
     */
    private void setupRequestATourCTA() {
        FrameLayout frameContainer = new FrameLayout(getContext());
        int margin = (int) (Util.convertDpToPixel(12, getContext()));
        int bottomMargin = (int) (Util.convertDpToPixel(26, getContext()));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.setMargins(0, 0, 0, bottomMargin);
        frameContainer.setLayoutParams(params);
        frameContainer.setPadding(margin, 0, margin, 0);

        mapHomeCardCta = new Button(getContext());
        mapHomeCardCta.setText(R.string.home_card_send_a_message);
        mapHomeCardCta.setTextColor(Color.BLACK);
        mapHomeCardCta.setTypeface(mapHomeCardCta.getTypeface(), Typeface.BOLD);
        // TextView.setTextSize with one argument is in scaled pixels (sp), while setCornerRadius
        // below takes raw pixels.
        mapHomeCardCta.setTextSize(14);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12);
        mapHomeCardCta.setBackground(background);

        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mapHomeCardCta.setLayoutParams(buttonParams);
        mapHomeCardCta.setPadding(0, (int) (Util.convertDpToPixel(12, getContext())), 0, (int) (Util.convertDpToPixel(12, getContext())));
        frameContainer.addView(mapHomeCardCta);
        // As a child view it is drawn by super.dispatchDraw, after the canvas drawing, so it sits
        // on top of the shadow and text.
        addView(frameContainer);
    }

    /**
     * Rentals keep only digits and hyphens from the square-foot range, for example "800 - 1,200 sq
     * ft" becomes "800-1200". Other homes format the value with the default-locale NumberFormat,
     * for example 1500 becomes "1,500" in a US locale. A missing value becomes "-".
     */
    private String getSqFtText() {
        String result;
        if (data.isRental()) {
            result = data.getSqFtRange().replaceAll("[^\\d-]", "");
        } else if (data.getSqFt().getValue() != null) {
            result = numberFormatter.format(data.getSqFt().getValue());
        } else {
            result = "-";
        }
        return getSqFtSafeForZero(result);
    }

    /**
     * Recomputes the whole layout on each draw, then paints the shadow, the text and the icons,
     * and finally the child button. Nothing is drawn until setData has supplied data.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        // Do arithmetic once per invalidation
        if (backgroundRect == null) {
            // Normally set by onSizeChanged; this covers a draw that happens before any size
            // change was reported.
            backgroundRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        boolean rentalHasIconLine = data.isRental() && !hideHomeIcon;
        boolean showMlsAttribution = !rentalHasIconLine && !hideAmenities;
        boolean isCtaEnabled = bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025) && data.isRental();

        boolean isCtaVisible = mapHomeCardCta != null && mapHomeCardCta.getVisibility() == View.VISIBLE;
        // The button's measured height plus 16dp is reserved only when the button is both visible
        // and enabled by flag and rental status; otherwise the rows sit right on the bottom
        // margin.
        int ctaHeightWithMargin = isCtaVisible && isCtaEnabled ? mapHomeCardCta.getMeasuredHeight() + (int) Util.convertDpToPixel(16, getContext()) : 0;
        // Example: 300px tall, no button, 12px bottom margin gives a bottom baseline of 288; every
        // other row is stacked upward from here.
        bottomRowBottomY = backgroundRect.height() - ctaHeightWithMargin - bottomMargin;
        // Blueprint rows from the bottom up: key facts (on the bottom row), first row (attribution
        // or property type), second (address), third (details), then the price baseline at
        // topRowTopY. Each step subtracts one text height plus verticalTextMargin.
        if (isBlueprintDesignEnabled()) {
            if (!keyFacts.isEmpty()) {
                keyFactsRowBottomY = bottomRowBottomY;
            }
            firstRowBottomY = bottomRowBottomY - bottomTextHeight - verticalTextMargin;

            secondRowBottomY = firstRowBottomY - middleTextHeight - verticalTextMargin;
            thirdRowBottomY = secondRowBottomY - thirdTextHeight - verticalTextMargin;
            topRowTopY = thirdRowBottomY - topTextHeight - verticalTextMargin;
        } else {

            // Classic rows: key facts, when present, take the bottom line and push the city row up
            // one line; above that come the address row and the price and amenities row, whose top
            // is topRowTopY.
            if (!keyFacts.isEmpty()) {
                keyFactsRowBottomY = bottomRowBottomY;
                bottomRowBottomY = bottomRowBottomY - bottomTextHeight - verticalTextMargin;
            }
            middleRowBottomY = bottomRowBottomY - bottomTextHeight - verticalTextMargin;
            topRowBottomY = middleRowBottomY - middleTextHeight - verticalTextMargin;
            topRowTopY = topRowBottomY - topTextHeight;

        }

        // The MLS id baseline sits one text height above the top row.
        mlsIdTopY = topRowTopY - mlsIdTextHeight;

        // If we have a home icon, the price content starts at its right
        priceContentLeftX = horizontalMargin;
        // Classic non-rental cards reserve room for the icon box: for example 16 margin + 4
        // padding + 36 icon + 4 padding + 8 icon margin gives a price x of 68. homeIcon must have
        // been loaded, that is, hideHomeIcon was false during setData.
        if (!hideHomeIcon && !data.isRental()) {
            priceLeftX = priceContentLeftX + homeIconPadding + homeIcon.getWidth() + homeIconPadding + homeIconMargin;
        } else {
            priceLeftX = horizontalMargin;
        }

        // Content starts at the right (includes margin) and extends left
        amenitiesRightX = backgroundRect.width() - horizontalMargin;
        amenitiesLeftX = backgroundRect.width() - horizontalMargin;

        // Lay out the sqft, baths and beds columns leftwards from the right edge
        if (!hideAmenities) {
            int columnPadding = dividerPadding;
            // Recomputed from text and label widths on each draw, replacing the values stored in
            // setData.
            bedsContentWidth = Math.max(bedsTextWidth, bedsLabelWidth);
            bathsContentWidth = Math.max(bathsTextWidth, bathsLabelWidth);
            sqFtContentWidth = Math.max(sqFtTextWidth, sqFtLabelWidth);
            int bedsColumnWidth = bedsContentWidth + columnPadding;
            int bathsColumnWidth = bathsContentWidth + columnPadding * 2;
            int sqFtColumnWidth = sqFtContentWidth + columnPadding;

            sqFtLeftX = amenitiesRightX - sqFtColumnWidth;
            sqFtTextCenterX = sqFtLeftX + sqFtColumnWidth / 2;
            sqFtLabelCenterX = sqFtLeftX + sqFtColumnWidth / 2;
            bathsSqFtDividerX = sqFtLeftX;

            bathsRightX = sqFtLeftX - bathsColumnWidth + bathsColumnWidth / 2;
            bedsBathsDividerX = sqFtLeftX - bathsColumnWidth;

            bedsRightX = bedsBathsDividerX - bedsColumnWidth + bedsColumnWidth / 2;
            amenitiesLeftX = bedsBathsDividerX - bedsColumnWidth;
        }

        // Reserves the bottom-right area that the classic city line must not overlap: for a rental
        // icon line, that is the tag text plus icon plus padding, with the icon placed at its left
        // edge; for attribution, that is the attribution text plus padding; otherwise there is no
        // reservation.
        if (rentalHasIconLine) {
            bottomRightContentLeftX = amenitiesRightX - rentalsPropertyTypeTextWidth - homeIcon.getWidth() - homeIconPadding;
            rentalPropertyTypeIconLeftX = bottomRightContentLeftX;
            bottomRightContentLeftX -= dividerPadding;
        } else if (showMlsAttribution) {
            bottomRightContentLeftX = amenitiesRightX - mlsAttributionTextWidth - dividerPadding;
        } else {
            bottomRightContentLeftX = amenitiesRightX;
        }

        // Draw a shadow for labels
        int shadowTop;
        int shadowBottom = backgroundRect.height();
        if (isCtaVisible && isCtaEnabled) {
            shadowTop = 0;
        } else {
            int minShadowHeight = (int) (Util.convertDpToPixel(66, getContext()));
            int contentBottom = thirdRowBottomY + verticalTextMargin;
            int shadowHeight = Math.max(minShadowHeight, backgroundRect.height() - contentBottom);
            shadowTop = backgroundRect.height() - shadowHeight;
        }
        shadowPaint.setShader(new LinearGradient(
                0f,
                shadowTop,
                0f,
                shadowBottom,
                Color.argb(0, 0, 0, 0),
                Color.argb(184, 0, 0, 0),
                Shader.TileMode.CLAMP));
        canvas.drawRect(0f, shadowTop, backgroundRect.width(), shadowBottom, shadowPaint);

        // mlsId
        if (!mlsIdText.isEmpty()) {
            drawMlsIdContent(canvas);
        }

        if (isBlueprintDesignEnabled()) {
            // price and brokerage icon
            drawPriceContentBP(canvas);

            // building name
            if (data.isRental() && !data.getBuildingName().isEmpty()) {
                drawBuildingNameBP(canvas);
            } else {
                drawAddressBP(canvas);
            }
            //beds + baths + sqft
            drawDetails(canvas);

            if (data.isRental()) {
                drawRentalPropertyTypeBP(canvas);
            } else {
                drawMlsAttributionBP(canvas);
            }

            if (!keyFacts.isEmpty()) {
                drawKeyFactsBP(canvas);
            }

        } else {
            // price and brokerage icon
            drawPriceContent(canvas);

            // Building name for rentals that have one, otherwise the address
            if (data.isRental() && !data.getBuildingName().isEmpty()) {
                drawBuildingName(canvas);
            } else {
                drawAddress(canvas);
            }

            // beds + baths + sqft
            if (!hideAmenities) {
                drawBedsContent(canvas);
                // The dividers run from the top of the price row down to the label baseline, and
                // are drawn with the detail paint's colour.
                canvas.drawLine(bedsBathsDividerX, topRowTopY, bedsBathsDividerX, middleRowBottomY, detailPaint);
                drawBathsContent(canvas);
                canvas.drawLine(bathsSqFtDividerX, topRowTopY, bathsSqFtDividerX, middleRowBottomY, detailPaint);
                drawSqFtContent(canvas);
            }

            drawCityStateZip(canvas);

            // The bottom-right slot holds the rental property-type tag when the icon line is on;
            // otherwise it holds the MLS attribution, unless amenities are hidden.
            if (data.isRental() && !hideHomeIcon) {
                drawRentalPropertyType(canvas);
            } else if (!hideAmenities) {
                drawMlsAttribution(canvas);
            }

            if (!keyFacts.isEmpty()) {
                drawKeyFactsBP(canvas);
            }
        }

        // Draws child views last, so the CTA button covers anything painted under it.
        super.dispatchDraw(canvas);

    }

    /**
     * Right-aligned at the amenities' right edge, on the baseline just above the top row.
     */
    private void drawMlsIdContent(Canvas canvas) {
        canvas.drawText(mlsIdText, amenitiesRightX, mlsIdTopY, mlsIdPaint);
    }

    /**
     * Classic top row: optional icon box, then the price ellipsized to the gap before the
     * amenities, then the suffix when the price fits.
     */
    private void drawPriceContent(Canvas canvas) {
        if (!data.isRental() && !hideHomeIcon) {
            drawBrokeragePropertyTypeIcon(canvas);
        }
        String ellipsizedPrice = TextUtils.ellipsize(priceText, pricePaint, amenitiesLeftX - priceLeftX, TextUtils.TruncateAt.END).toString();
        canvas.drawText(ellipsizedPrice, priceLeftX, topRowBottomY, pricePaint);
        // The suffix is drawn only when the price text is not truncated. It is placed after
        // the full, unellipsized price width.
        if (priceSuffixText != null && ellipsizedPrice.equals(priceText)) {
            int priceWidth = getTextWidth(priceText, pricePaint);
            int priceSuffixLeft = priceLeftX + priceWidth + priceSuffixHorizontalMargin;
            String ellipsizedSuffix = TextUtils.ellipsize(priceSuffixText, priceSuffixPaint, amenitiesLeftX - priceSuffixLeft, TextUtils.TruncateAt.END).toString();
            // Set on every draw because the paint is shared: only an old-price suffix is struck
            // through.
            priceSuffixPaint.setStrikeThruText(data.getOldPrice() != null);
            canvas.drawText(ellipsizedSuffix, priceSuffixLeft, topRowBottomY, priceSuffixPaint);
        }
    }

    /**
     * Blueprint top row, drawn on the topRowTopY baseline. Non-rentals shift left by
     * homeIconMargin; rentals may add a total-price or fees note after the price.
     */
    private void drawPriceContentBP(Canvas canvas) {
        if (!data.isRental() && !hideHomeIcon) {
            drawBrokeragePropertyTypeIconBP(canvas);
        }
        String ellipsizedPrice = TextUtils.ellipsize(priceText, pricePaint, amenitiesLeftX - priceLeftX, TextUtils.TruncateAt.END).toString();
        int priceWidth = getTextWidth(ellipsizedPrice, pricePaint);
        if (!data.isRental()) {
            // Non-rentals pull the text back by homeIconMargin from the priceLeftX computed in
            // dispatchDraw.
            canvas.drawText(ellipsizedPrice, priceLeftX - homeIconMargin, topRowTopY, pricePaint);
            if (priceSuffixText != null && !ellipsizedPrice.endsWith("...")) {
                int suffixLeft = priceLeftX - homeIconMargin + priceWidth + priceSuffixHorizontalMargin;
                String ellipSuffix = TextUtils.ellipsize(priceSuffixText, priceSuffixPaint, amenitiesLeftX - suffixLeft, TextUtils.TruncateAt.END).toString();
                priceSuffixPaint.setStrikeThruText(data.getOldPrice() != null);
                canvas.drawText(ellipSuffix, suffixLeft, topRowTopY, priceSuffixPaint);
            }
        } else {
            canvas.drawText(ellipsizedPrice, priceLeftX, topRowTopY, pricePaint);
            // draw Price state
            if (bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)) {
                if (data.isInTotalPriceState()) {

                    // This x is derived from the price width alone, measured from the canvas
                    // origin rather than from priceLeftX.
                    float xTotalPriceText = priceWidth + 60;
                    if (data.isTotalPrice()) {
                        drawIsTotalPrice(canvas, xTotalPriceText, topRowTopY);
                    } else {
                        String feesText = "Fees may apply";
                        String ellipsized = TextUtils.ellipsize(feesText, pricePaint, amenitiesLeftX - xTotalPriceText, TextUtils.TruncateAt.END).toString();
                        canvas.drawText(ellipsized, xTotalPriceText, topRowTopY, pricePaint);
                    }
                }
            }

            if (priceSuffixText != null && !ellipsizedPrice.endsWith("...")) {
                int suffixLeft = priceLeftX + priceWidth + priceSuffixHorizontalMargin;
                String ellipSuffix = TextUtils.ellipsize(priceSuffixText, priceSuffixPaint, amenitiesLeftX - suffixLeft, TextUtils.TruncateAt.END).toString();
                priceSuffixPaint.setStrikeThruText(data.getOldPrice() != null);
                canvas.drawText(ellipSuffix, suffixLeft, topRowTopY, priceSuffixPaint);
            }
        }
    }

    /**
     * Fills a box in the card's icon colour from the left margin to the icon's right plus padding,
     * draws the icon with its bottom on the price baseline, and centres any badge horizontally on
     * the box's right edge.
     */
    private void drawBrokeragePropertyTypeIcon(Canvas canvas) {
        // Draw a rectangle from the left edge of content to the right edge of the image
        int left = priceContentLeftX;
        left += homeIconPadding;
        homeIconPaint.setColor(getResources().getColor(data.getHomeIconBackgroundColorId()));
        int right = left + homeIcon.getWidth();
        right += homeIconPadding;
        int top = topRowBottomY - homeIcon.getHeight();
        homeIconBackgroundRect.set(
                (float) horizontalMargin,
                (float) topRowBottomY + homeIconPadding,
                (float) right,
                (float) top - homeIconPadding);

        canvas.drawRect(homeIconBackgroundRect, homeIconPaint);

        // Draw the image left of the price, with margin
        canvas.drawBitmap(
                homeIcon,
                (float) left,
                (float) top,
                homeIconPaint);

        if (homeIconBadge != null) {
            // Draw the badge centered on the right edge of the background, at its top
            canvas.drawBitmap(
                    homeIconBadge,
                    right - (homeIconBadge.getWidth() / 2),
                    (float) top - homeIconPadding,
                    homeIconPaint);
        }

    }

    /**
     * The blueprint icon has no box: its bottom sits at the price baseline plus homeIconPaddingBP,
     * and it is drawn tinted white.
     */
    private void drawBrokeragePropertyTypeIconBP(Canvas canvas) {
        int left = priceContentLeftX;
        int top = topRowTopY;
        top -= homeIcon.getHeight();
        top += homeIconPaddingBP;

        homeIconPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(
                homeIcon,
                (float) left,
                (float) top,
                homeIconPaint);

        // Cleared because homeIconPaint is static and the classic path draws the icon in its own
        // colours with this paint.
        homeIconPaint.setColorFilter(null);
    }

    private void drawBuildingName(Canvas canvas) {
        // Limited to the space between the left margin and the first amenity column.
        String ellipsizedBuildingName = TextUtils.ellipsize(buildingNameText, detailPaint, amenitiesLeftX - horizontalMargin, TextUtils.TruncateAt.END).toString();
        canvas.drawText(ellipsizedBuildingName, horizontalMargin, middleRowBottomY, detailPaint);
    }

    private void drawBuildingNameBP(Canvas canvas) {
        String ellipsizedBuildingName = TextUtils.ellipsize(buildingNameText, detailPaint, amenitiesLeftX - horizontalMargin, TextUtils.TruncateAt.END).toString();
        // Only the building name is ellipsized; the city text is appended after it without a width
        // limit.
        canvas.drawText(ellipsizedBuildingName + ", " + cityStateZipText, horizontalMargin, secondRowBottomY, detailPaint);
    }

    private void drawAddress(Canvas canvas) {
        String ellipsizedAddress = TextUtils.ellipsize(addressText, detailPaint, amenitiesLeftX - horizontalMargin, TextUtils.TruncateAt.END).toString();
        canvas.drawText(ellipsizedAddress, horizontalMargin, middleRowBottomY, detailPaint);
    }

    private void drawAddressBP(Canvas canvas) {
        // The address and the city line are joined with a space and drawn without ellipsizing.
        canvas.drawText(addressText + " " + cityStateZipText, horizontalMargin, secondRowBottomY, detailPaint);
    }

    private void drawDetails(Canvas canvas) {
        // One line: each count is followed directly by its label, the three groups are separated
        // by three spaces, and the sq ft value and label by one space.
        canvas.drawText(bedsText + bedsLabel + "   " + bathsText + bathsLabel + "   " + sqFtText + " " + sqFtLabel, horizontalMargin, thirdRowBottomY, detailPaint);
    }

    private void drawBedsContent(Canvas canvas) {
        // amenityPaint is centre-aligned, so bedsRightX acts as the column centre for the number.
        canvas.drawText(bedsText, bedsRightX, topRowBottomY, amenityPaint);
        canvas.drawText(bedsLabel, bedsRightX - 45, middleRowBottomY, detailPaint);
    }

    private void drawBathsContent(Canvas canvas) {
        canvas.drawText(bathsText, bathsRightX, topRowBottomY, amenityPaint);
        canvas.drawText(bathsLabel, bathsRightX - 45, middleRowBottomY, detailPaint);
    }

    private void drawSqFtContent(Canvas canvas) {
        // A locked value draws the lock icon centred in the column, with its bottom on the number
        // baseline.
        if (data.getSqFt().isAccessible()) {
            canvas.drawText(sqFtText, sqFtTextCenterX, topRowBottomY, amenityPaint);
        } else {
            canvas.drawBitmap(lockIcon, sqFtTextCenterX - (lockIcon.getWidth() / 2), topRowBottomY - lockIcon.getHeight(), amenityPaint);
        }
        canvas.drawText(sqFtLabel, sqFtLabelCenterX - 45, middleRowBottomY, detailPaint);
    }

    private void drawCityStateZip(Canvas canvas) {
        // An empty city line draws "-"; otherwise it is ellipsized so it ends before
        // bottomRightContentLeftX.
        String ellipsizedCityStateZip = !TextUtils.isEmpty(data.getCityZip()) ? TextUtils.ellipsize(cityStateZipText, cityZipPaint, bottomRightContentLeftX - horizontalMargin, TextUtils.TruncateAt.END).toString() : "-";
        canvas.drawText(ellipsizedCityStateZip, horizontalMargin, bottomRowBottomY, cityZipPaint);
    }

    private void drawRentalPropertyType(Canvas canvas) {
        // Nothing is drawn for an empty or null tag, including the icon.
        if (StringUtil.isNotNullOrEmpty(rentalPropertyTypeText)) {
            // The text is right-aligned to the right edge; the icon goes at the left position
            // reserved in dispatchDraw, lowered by homeIconPadding and tinted white.
            canvas.drawText(rentalPropertyTypeText, amenitiesRightX, bottomRowBottomY, bottomRightPaint);
            canvas.drawBitmap(
                    homeIcon,
                    (float) rentalPropertyTypeIconLeftX,
                    (float) bottomRowBottomY - homeIcon.getHeight() + homeIconPadding,
                    rentalPropertyTypeIconPaint
            );
        }
    }

    private void drawRentalPropertyTypeBP(Canvas canvas) {
        if (StringUtil.isNotNullOrEmpty(rentalPropertyTypeText)) {
            // Blueprint puts the tag on the left: the icon at the side margin, and the
            // left-aligned text starting at rentalsPropertyIconMargin.
            canvas.drawText(rentalPropertyTypeText, rentalsPropertyIconMargin, firstRowBottomY, bottomLeftPaint);
            canvas.drawBitmap(
                    homeIcon,
                    horizontalMargin,
                    firstRowBottomY - homeIcon.getHeight() + homeIconPadding,
                    rentalPropertyTypeIconPaint
            );
        }
    }

    private void drawMlsAttribution(Canvas canvas) {
        // bottomRightPaint is right-aligned, so the attribution ends at the right margin.
        canvas.drawText(mlsAttributionText, amenitiesRightX, bottomRowBottomY, bottomRightPaint);
    }

    private void drawMlsAttributionBP(Canvas canvas) {
        // Blueprint draws the attribution left-aligned in grey on the first row.
        canvas.drawText(mlsAttributionText,
                horizontalMargin,
                firstRowBottomY,
                mlsAttributionPaintBP);
    }

    /**
     * Joins the facts with a spaced bullet, for example ["Pool", "Garage"] becomes "Pool •
     * Garage", and ellipsizes the result to the full width minus both margins.
     */
    private void drawKeyFactsBP(Canvas canvas) {

        final String separator = " \u2022 "; // bullet with spaces
        final String joined = String.join(separator, keyFacts);

        String ellipsized = TextUtils.ellipsize(
                joined,
                keyFactsPaint,
                backgroundRect.width() - (horizontalMargin * 2),
                TextUtils.TruncateAt.END).toString();

        canvas.drawText(ellipsized,
                horizontalMargin,
                keyFactsRowBottomY,
                keyFactsPaint
        );
    }

    /**
     * Only stored; it takes effect at the next draw, and nothing here invalidates the view.
     */
    public void setHideAmenities(boolean hideAmenities) {
        this.hideAmenities = hideAmenities;
    }

    /**
     * Read both by setData, which decides whether to load the icon, and by drawing, so set it
     * before setData.
     */
    public void setHideHomeIcon(boolean hideHomeIcon) {
        this.hideHomeIcon = hideHomeIcon;
    }


    /**
     * The width is resolved from the spec and the padding-based minimum. The height is always
     * HEIGHT_PX; with the rental CTA flag on, 72dp is added and children are measured, whatever
     * the card's data.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025)) {
            int resolvedWidth = resolveSizeAndState(
                    getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                    widthMeasureSpec,
                    1
            );
            int ctaHeight = (int) Util.convertDpToPixel(72, getContext());
            int totalHeight = HEIGHT_PX + ctaHeight;
            setMeasuredDimension(resolvedWidth, totalHeight);

            // Measuring the children gives the button the measured height that dispatchDraw
            // subtracts when laying out the rows.
            measureChildren(widthMeasureSpec, heightMeasureSpec);

        } else {
            setMeasuredDimension(resolveSizeAndState(
                    getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                    widthMeasureSpec, 1), HEIGHT_PX);
        }
    }

    /**
     * Rebuilds the drawing bounds whenever the size changes, so dispatchDraw always lays out
     * against the current width and height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        backgroundRect = new Rect(0, 0, w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Only the exact string "0" becomes "-"; ranges such as "0-500" pass through unchanged.
     */
    private String getSqFtSafeForZero(String sqFt) {
        if (sqFt.equals("0")) {
            return "-";
        }
        return sqFt;
    }

    /**
     * Shared setup for the price and amenity paints: white, bold, the amenity text size and centre
     * alignment, with a soft shadow whose radius is 10dp capped at 25px (density 2 gives 20,
     * density 3 would give 30 and is capped at 25).
     */
    private void configureTopLineTextPaint(TextPaint p) {
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        if (isBlueprintDesignEnabled()) {
            p.setTypeface(ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter_bold));
        } else {
            p.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Text sizes are managed by resources
        p.setTextSize(amenityTextSize);
        p.setTextAlign(Paint.Align.CENTER);
        // Shadow radius is 10dp, capped at 25px
        p.setShadowLayer(Math.min(25f, Util.convertDpToPixel(10f, getContext())), 0f, 0f, Color.argb(100, 0, 0, 0));
    }

    /**
     * Returns the width of the text's ink bounds from Paint.getTextBounds, which can be narrower
     * than the advance width used to place text.
     */
    private int getTextWidth(String text, TextPaint paint) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * "Wy" contains both a tall capital and a descender, so its bounds give a line height that
     * fits most glyphs of that paint.
     */
    private int getMaxTextHeight(TextPaint paint) {
        paint.getTextBounds("Wy", 0, 2, bounds);
        return bounds.height();
    }

    /**
     * Rounds dp to pixels: at density 2.625, dp(16) is 42 and dp(2) is round(5.25) = 5.
     */
    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }


    /**
     * Renders the confirm drawable once into a 16dp-square bitmap and caches it. If the drawable
     * cannot be loaded, the field stays null and the caller skips the icon and label.
     */
    private void ensureTotalPriceIcon() {
        if (totalPriceIcon != null) return;

        Drawable dr = AppCompatResources.getDrawable(getContext(), com.garraro.android.uikit.R.drawable.bp_confirm_filled);
        if (dr == null) return;


        int w = dp(16);
        int h = dp(16);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        dr.setBounds(0, 0, w, h);

        dr.draw(c);
        totalPriceIcon = bmp;

    }

    /**
     * Shifts the text start right by a further gap, places the icon just left of it, and then
     * draws the "Total price" label on the price baseline.
     */
    private void drawIsTotalPrice(Canvas canvas,
                                  float xTotalPriceText,
                                  float baselineY) {
        final float iconGapPx = 60;
        final float dx = dp(2);
        xTotalPriceText += iconGapPx;

        ensureTotalPriceIcon();
        if (totalPriceIcon == null) return;

        // The icon ends dp(2) before the text. If it would start left of 0, both the icon and the
        // text move right by the overflow, so the icon starts at 0.
        float left = xTotalPriceText - dx - totalPriceIcon.getWidth();
        if (left < 0) {
            float overflow = -left;
            xTotalPriceText += overflow;
            left = 0;
        }


        Paint.FontMetrics fm = pricePaint.getFontMetrics();
        // The icon's bottom is aligned with the font's descent line below the baseline: for
        // example, baseline 100 with descent 5 puts the bottom at 105, and a 32px icon then starts
        // at 73.
        float iconBottomOnBaseline = baselineY + fm.descent;


        float top = iconBottomOnBaseline - totalPriceIcon.getHeight();


        canvas.drawBitmap(totalPriceIcon, left, top, totalPriceIconPaint);

        // "Total price" text
        canvas.drawText("Total price", xTotalPriceText, baselineY, pricePaint);
    }

}
