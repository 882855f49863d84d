/*
 * Draws a fixed-height home card details strip straight onto a Canvas: a dark gradient behind a
 * price row, an address or building-name row, a city/zip row, an optional beds/baths/sq ft block
 * on the right, and an MLS id above the price. setData copies everything from HomeCardData into
 * strings, bitmaps and measured text widths, then requests layout. onDraw works out every row
 * baseline and column edge from the current size and those widths, then calls the small draw
 * helpers in order. The paints are static and shared by every instance, so alignment and
 * strike-through are set again on each draw before use.
 */
package com.garraro.android.view;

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
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garraro.android.R;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ImageUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.view.homecard.HomeDetailsHelper;

import java.text.NumberFormat;

import javax.inject.Inject;

public class HomeCardDetailsView extends Hilt_HomeCardDetailsView {

    /**
     * Assigned through HomeCardDetailsView_MembersInjector.injectBouncer.
     */
    @Inject protected Bouncer bouncer;

    /**
     * Null until setData is called; onDraw draws nothing while it is null.
     */
    private HomeCardData data;
    private Bitmap homeIcon;
    private Bitmap lockIcon;
    private Bitmap homeIconBadge;
    private String priceText;
    private String priceSuffixText;
    private String buildingNameText;
    private String addressText;
    private String bedsText;
    private String bathsText;
    private String sqFtText;
    private String cityStateZipText;
    private String mlsIdText;
    private String bedsLabel;
    private String bathsLabel;
    private String sqFtLabel;
    /**
     * Full-view rectangle for the gradient; replaced on each size change and created lazily in
     * onDraw from the measured size if still null.
     */
    private Rect backgroundRect;
    private boolean hideAmenities;
    private boolean hideHomeIcon;

    private int topTextHeight;
    private int middleTextHeight;
    private int bottomTextHeight;
    private int mlsIdTextHeight;
    private int horizontalMargin;
    private int bottomMargin;
    private int verticalTextMargin;
    /**
     * Each column's content width is the wider of its value text and its label, so both fit
     * centred in the column.
     */
    private int bedsContentWidth;
    private int bathsContentWidth;
    private int sqFtContentWidth;
    private int bedsBathsDividerX;
    private int bathsSqFtDividerX;
    private int dividerPadding;
    private int priceContentLeftX;
    private int priceLeftX;
    private int priceSuffixHorizontalMargin;
    private int amenitiesLeftX;
    private int amenitiesRightX;
    private int sqFtLeftX;
    private int bathsLeftX;
    private int bathsRightX;
    private int bedsRightX;
    private int topRowTopY;
    private int topRowBottomY;
    private int middleRowBottomY;
    private int bottomRowBottomY;
    private int bottomRightContentLeftX;
    private int rentalPropertyTypeIconLeftX;
    private int rentalPropertyTypeTextWidth;
    private int homeIconMargin;
    private int homeIconPadding;
    private int amenityTextSize;
    private int mlsIdTopY;
    private String rentalPropertyTypeText;
    private String mlsAttributionText;
    private int mlsAttributionTextWidth;
    private LinearGradient shadowShader;

    private int bedsTextWidth;
    private int bedsLabelWidth;
    private int bathsTextWidth;
    private int bathsLabelWidth;
    private int sqFtTextWidth;
    private int sqFtLabelWidth;

    /**
     * Height in pixels that onMeasure always reports, whatever the height spec asks for.
     */
    private final int HEIGHT_PX;

    private NumberFormat numberFormatter;

    /**
     * Created once by the first instance's init and then reused by every instance, so per-card
     * settings such as the shader, text alignment and strike-through must be applied just before
     * each use.
     */
    private static Paint shadowPaint;
    private static TextPaint pricePaint;
    private static TextPaint priceSuffixPaint;
    private static TextPaint amenityPaint;
    private static TextPaint detailPaint;
    private static TextPaint mlsIdPaint;
    private static Paint homeIconPaint;
    private static Paint rentalPropertyTypeIconPaint;
    private static TextPaint cityZipPaint;
    private static TextPaint bottomRightPaint;

    public HomeCardDetailsView(Context context) {
        super(context);
        HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height);

        init();
    }

    public HomeCardDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height);
        init();
    }

    public HomeCardDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_home_card_details_height);
        init();
    }

    /**
     * Paints must exist before the text heights and label widths at the end are measured, and
     * amenityTextSize must be read before configureTopLineTextPaint runs for the price and amenity
     * paints.
     */
    private void init() {
        setClickable(false);
        setLongClickable(false);

        amenityTextSize = getResources().getDimensionPixelSize(R.dimen.home_card_value_text);

        // Only the first instance gets here; at that point data has not been set yet, and onDraw
        // replaces this shader with the card's own shadowShader anyway.
        if (shadowPaint == null) {
            shadowPaint = new Paint(0);
            int shadowHeight = data != null && data.isAvmProperty() ? 71 : 66;
            shadowPaint.setShader(new LinearGradient(
                    0,
                    0,
                    0,
                    Util.convertDpToPixel(shadowHeight, getContext()),
                    Color.argb(0, 0, 0, 0),
                    Color.argb(184, 0, 0, 0),
                    Shader.TileMode.CLAMP));
        }
        if (mlsIdPaint == null) {
            mlsIdPaint = new TextPaint();
            mlsIdPaint.setColor(Color.WHITE);
            mlsIdPaint.setAntiAlias(true);
            mlsIdPaint.setTypeface(Typeface.DEFAULT);
            mlsIdPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            mlsIdPaint.setTextAlign(Paint.Align.RIGHT);
        }
        if (homeIconPaint == null) {
            homeIconPaint = new Paint();
        }
        if (rentalPropertyTypeIconPaint == null) {
            rentalPropertyTypeIconPaint = new Paint();
            rentalPropertyTypeIconPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        }
        if (bottomRightPaint == null) {
            bottomRightPaint = new TextPaint();
            bottomRightPaint.setColor(Color.WHITE);
            bottomRightPaint.setAntiAlias(true);
            bottomRightPaint.setTypeface(Typeface.DEFAULT);
            bottomRightPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            bottomRightPaint.setTextAlign(Paint.Align.RIGHT);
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
            detailPaint.setTypeface(Typeface.DEFAULT);
            detailPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.home_card_detail_text));
        }
        if (pricePaint == null) {
            pricePaint = new TextPaint();
            configureTopLineTextPaint(pricePaint);
            pricePaint.setTextAlign(Paint.Align.LEFT);
        }
        if (priceSuffixPaint == null) {
            priceSuffixPaint = new TextPaint();
            priceSuffixPaint.setColor(Color.WHITE);
            priceSuffixPaint.setAntiAlias(true);
            priceSuffixPaint.setTypeface(Typeface.DEFAULT);
            priceSuffixPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.typography_caption));
        }
        if (amenityPaint == null) {
            amenityPaint = new TextPaint();
            configureTopLineTextPaint(amenityPaint);
        }
        sqFtLabel = getResources().getString(R.string.home_card_square_feet);
        bathsLabel = getResources().getString(R.string.home_card_baths);
        bedsLabel = getResources().getString(R.string.home_card_beds);
        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.home_card_side_margin);
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.home_card_bottom_margin);
        verticalTextMargin = getResources().getDimensionPixelSize(R.dimen.home_card_vertical_text_space);
        homeIconPadding = getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_padding);
        homeIconMargin = getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_margin);
        priceSuffixHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.home_card_price_label_margin);
        dividerPadding = getResources().getDimensionPixelSize(R.dimen.home_card_divider_padding);
        // Row heights come from the paints' "Wy" bounds and label widths from detailPaint, so
        // these depend only on resources and can be computed once here.
        mlsIdTextHeight = getMaxTextHeight(mlsIdPaint);
        bedsLabelWidth = getTextWidth(bedsLabel, detailPaint);
        bathsLabelWidth = getTextWidth(bathsLabel, detailPaint);
        sqFtLabelWidth = getTextWidth(sqFtLabel, detailPaint);
        topTextHeight = getMaxTextHeight(pricePaint);
        middleTextHeight = getMaxTextHeight(amenityPaint);
        bottomTextHeight = getMaxTextHeight(cityZipPaint);

        numberFormatter = NumberFormat.getInstance();
    }

    /**
     * Must be called with non-null data before the card can draw, since the price, amenity and
     * attribution fields below are read from it unconditionally; it recomputes all texts and
     * widths and requests a new layout.
     */
    public void setData(HomeCardData data) {
        this.data = data;

        // shadowPaint is static, so this card keeps its own gradient and onDraw applies it before
        // drawing. It is 71 dp tall for AVM properties, otherwise 66 dp.
        int shadowHeight = data != null && data.isAvmProperty() ? 71 : 66;
        shadowShader = new LinearGradient(
                0,
                0,
                0,
                Util.convertDpToPixel(shadowHeight, getContext()),
                Color.argb(0, 0, 0, 0),
                Color.argb(184, 0, 0, 0),
                Shader.TileMode.CLAMP);

        requestLayout();

        // Decoded again on every call; its width stands in for the sq ft value width when that
        // value is not accessible.
        lockIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_lock_homecard_small);

        // The badge is only updated here, so a hidden icon or null data leaves any earlier badge
        // in place.
        if (data != null && !hideHomeIcon) {
            homeIcon = ImageUtil.getBitmap(getContext(), data.getHomeIconResourceId());

            // Scales the icon to the fixed icon height while keeping its aspect ratio, e.g. a
            // 48x32 bitmap with a 24 px height gives ar 1.5 and a 36x24 icon.
            float ar = (float) homeIcon.getWidth() / homeIcon.getHeight();
            int height = getResources().getDimensionPixelSize(R.dimen.home_card_icon_height);
            int width = (int) (height * ar);

            homeIcon = Bitmap.createScaledBitmap(homeIcon, width, height, true);
            // A positive badge id decodes a new badge; otherwise any earlier badge bitmap is
            // recycled and cleared so it is not drawn.
            if (data.getHomeIconBadgeResourceId() > 0) {
                homeIconBadge = BitmapFactory.decodeResource(getResources(), data.getHomeIconBadgeResourceId());
            } else if (homeIconBadge != null) {
                homeIconBadge.recycle();
                homeIconBadge = null;
            }
        }

        priceText = data.getPrice();
        priceSuffixText = null;

        // Rentals never get a suffix; otherwise the old price wins, then the hidden-sale-price
        // label, then the estimate label for AVM properties.
        if (!data.isRental()) {
            if (data.getOldPrice() != null) {
                priceSuffixText = data.getOldPrice();
            } else if (data.hideLastSalePrice()) {
                priceSuffixText = getResources().getString(R.string.hide_sale_price_label);
            } else if (data.isAvmProperty()) {
                priceSuffixText = getResources().getString(R.string.redfin_estimate);
            }
        }

        buildingNameText = data.getBuildingName();

        addressText = data.getAddress();
        bedsText = HomeDetailsHelper.INSTANCE.dropBedsFromText(data.getBeds(), getResources());
        bedsTextWidth = getTextWidth(bedsText, amenityPaint);
        bedsContentWidth = Math.max(bedsTextWidth, bedsLabelWidth);
        bathsText = HomeDetailsHelper.INSTANCE.dropBathsFromText(data.getBaths(), getResources());
        bathsTextWidth = getTextWidth(bathsText, amenityPaint);
        bathsContentWidth = Math.max(bathsTextWidth, bathsLabelWidth);
        sqFtText = getSqFtText();
        sqFtTextWidth = getTextWidth(sqFtText, amenityPaint);
        // A locked sq ft value is drawn as the lock icon, so the icon width is used in place of
        // the text width.
        sqFtContentWidth = Math.max(data.getSqFt().isAccessible() ? sqFtTextWidth : lockIcon.getWidth(), sqFtLabelWidth);
        cityStateZipText = data.getCityZip();
        rentalPropertyTypeText = HomeDetailsHelper.INSTANCE.getRentalsPropertyTagLabel(data.getHomeIconResourceId(), getResources());
        rentalPropertyTypeTextWidth = getTextWidth(rentalPropertyTypeText, bottomRightPaint);
        mlsAttributionText = data.getAttributionInfo();
        mlsAttributionTextWidth = getTextWidth(mlsAttributionText, bottomRightPaint);

        // Empty when there is no MLS id, which onDraw treats as nothing to draw.
        mlsIdText = data.getMlsId() != null
                ? getResources().getString(R.string.home_card_mls_id, data.getMlsId())
                : "";
    }

    /**
     * Rentals keep only digits and hyphens of the range, e.g. "1,200-1,500 sq ft" becomes
     * "1200-1500"; otherwise the value is formatted with locale grouping, or "-" when null, and a
     * result of "0" also becomes "-".
     */
    private String getSqFtText() {
        String sqFtTextRaw = data.isRental()
                ? data.getSqFtRange().replaceAll("[^\\d-]", "")
                : data.getSqFt().getValue() != null
                ? numberFormatter.format(data.getSqFt().getValue())
                : "-";

        return getSqFtSafeForZero(sqFtTextRaw);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without data there is nothing to lay out or draw.
        if (data == null) {
            return;
        }

        if (backgroundRect == null) {
            backgroundRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        // The rental icon and type label show only when the icon is not hidden; MLS attribution
        // shows only when that rental block is absent and amenities are visible.
        boolean isRentalProperty = data.isRental() && !hideHomeIcon;
        boolean showMlsAttribution = !isRentalProperty && !hideAmenities;

        // Rows are stacked upward from the bottom margin, e.g. height 100, bottomMargin 8,
        // bottom/middle/top text heights 12/16/20 and verticalTextMargin 4 give baselines 92, 76
        // and 56, a top row top of 36 and an MLS id baseline of 24.
        bottomRowBottomY = backgroundRect.height() - bottomMargin;
        middleRowBottomY = bottomRowBottomY - bottomTextHeight - verticalTextMargin;
        topRowBottomY = middleRowBottomY - middleTextHeight - verticalTextMargin;
        topRowTopY = topRowBottomY - topTextHeight;
        mlsIdTopY = topRowTopY - mlsIdTextHeight;

        priceContentLeftX = horizontalMargin;
        // With the brokerage icon shown, the price starts after the padded icon and its margin;
        // rentals and hidden icons start at the side margin.
        if (hideHomeIcon || data.isRental()) {
            priceLeftX = horizontalMargin;
        } else {
            priceLeftX = priceContentLeftX +
                    homeIconPadding +
                    homeIcon.getWidth() +
                    homeIconPadding +
                    homeIconMargin;
        }

        // amenitiesLeftX is the right limit for price and address ellipsizing; it stays at the
        // right margin when amenities are hidden, giving those rows the full width.
        amenitiesRightX = backgroundRect.width() - horizontalMargin;
        amenitiesLeftX = amenitiesRightX;

        // Columns are laid out right to left, e.g. width 400, margin 16, sq ft/baths/beds widths
        // 40/30/20 and dividerPadding 8 give sqFtLeftX 344, dividers at 336 and 290, bathsRightX
        // 328, bedsRightX 282 and amenitiesLeftX 254.
        if (!hideAmenities) {
            sqFtLeftX = amenitiesRightX - sqFtContentWidth;
            bathsSqFtDividerX = sqFtLeftX - dividerPadding;
            bathsRightX = bathsSqFtDividerX - dividerPadding;
            bathsLeftX = bathsRightX - bathsContentWidth;
            bedsBathsDividerX = bathsLeftX - dividerPadding;
            bedsRightX = bedsBathsDividerX - dividerPadding;
            amenitiesLeftX = bedsRightX - bedsContentWidth - dividerPadding;
        }

        // bottomRightContentLeftX marks where the right-hand bottom content begins, and
        // drawCityStateZip ellipsizes up to it.
        if (isRentalProperty) {
            rentalPropertyTypeIconLeftX = amenitiesRightX - rentalPropertyTypeTextWidth - homeIcon.getWidth() - homeIconPadding;
            bottomRightContentLeftX = rentalPropertyTypeIconLeftX - dividerPadding;
        } else if (showMlsAttribution) {
            bottomRightContentLeftX = amenitiesRightX - mlsAttributionTextWidth - dividerPadding;
        } else {
            bottomRightContentLeftX = amenitiesRightX;
        }

        // Applied on every draw because the paint is shared and another card may have set its own
        // gradient last.
        shadowPaint.setShader(shadowShader);
        canvas.drawRect(backgroundRect, shadowPaint);

        if(!mlsIdText.isEmpty()) {
            drawMlsIdContent(canvas);
        }

        drawPriceContent(canvas);

        // The address row is drawn left-aligned first, then the shared paint is switched to
        // centred for the amenity labels; changing this order would misplace one of them.
        detailPaint.setTextAlign(Paint.Align.LEFT);
        if (data.isRental() && !data.getBuildingName().isEmpty()) {
            drawBuildingName(canvas);
        } else {
            drawAddress(canvas);
        }

        // Dividers run from the top of the price row down to the label baseline, between the
        // beds/baths and baths/sq ft columns.
        if (!hideAmenities) {
            detailPaint.setTextAlign(Paint.Align.CENTER);
            drawBedsContent(canvas);
            canvas.drawLine(bedsBathsDividerX, topRowTopY, bedsBathsDividerX, middleRowBottomY, detailPaint);
            drawBathsContent(canvas);
            canvas.drawLine(bathsSqFtDividerX, topRowTopY, bathsSqFtDividerX, middleRowBottomY, detailPaint);
            drawSqFtContent(canvas);
        }

        drawCityStateZip(canvas);
        if (isRentalProperty) {
            drawRentalPropertyType(canvas);
        } else if (showMlsAttribution) {
            drawMlsAttribution(canvas);
        }
    }

    /**
     * Right-aligned at the amenity right edge, with its baseline at the top of the price row so it
     * sits just above it.
     */
    private void drawMlsIdContent(Canvas canvas) {
        canvas.drawText(mlsIdText, amenitiesRightX, mlsIdTopY, mlsIdPaint);
    }

    /**
     * The price is ellipsized into the space up to amenitiesLeftX; the suffix is placed after the
     * full price width plus a margin and ellipsized into whatever space remains.
     */
    private void drawPriceContent(Canvas canvas) {
        if (!data.isRental() && !hideHomeIcon) {
            drawBrokeragePropertyTypeIcon(canvas);
        }
        String ellipsizedPrice = TextUtils.ellipsize(priceText, pricePaint, amenitiesLeftX - priceLeftX, TextUtils.TruncateAt.END).toString();
        canvas.drawText(ellipsizedPrice, priceLeftX, topRowBottomY, pricePaint);
        if (priceSuffixText != null && !ellipsizedPrice.endsWith("...")) {
            int priceWidth = getTextWidth(priceText, pricePaint);
            int labelLeft = priceLeftX + priceWidth + priceSuffixHorizontalMargin;
            String label = TextUtils.ellipsize(priceSuffixText, priceSuffixPaint, amenitiesLeftX - labelLeft, TextUtils.TruncateAt.END).toString();
            // Strike-through marks an old price; it is reset each draw because the paint is
            // shared.
            priceSuffixPaint.setStrikeThruText(data.getOldPrice() != null);
            canvas.drawText(label, labelLeft, topRowBottomY, priceSuffixPaint);
        }
    }

    private final RectF homeIconBackgroundRect = new RectF();
    /**
     * The coloured background spans from the side margin to one padding past the icon, and
     * vertically from one padding above the icon to one padding below the price baseline; the icon
     * sits on the baseline.
     */
    private void drawBrokeragePropertyTypeIcon(Canvas canvas) {
        int homeIconLeftX = priceContentLeftX + homeIconPadding;
        homeIconPaint.setColor(getResources().getColor(data.getHomeIconBackgroundColorId()));
        int homeIconRightX = homeIconLeftX + homeIcon.getWidth() + homeIconPadding;
        int homeIconTopY = topRowBottomY - homeIcon.getHeight();
        int homeIconBottomY = topRowBottomY + homeIconPadding;
        int homeIconBackgroundTopY = homeIconTopY - homeIconPadding;

        // draw background
        homeIconBackgroundRect.set(
                (float) horizontalMargin,
                (float) homeIconBottomY,
                (float) homeIconRightX,
                (float) homeIconBackgroundTopY);
        canvas.drawRect(homeIconBackgroundRect, homeIconPaint);

        // draw icon
        canvas.drawBitmap(homeIcon, homeIconLeftX, homeIconTopY, homeIconPaint);

        // draw badge
        if (homeIconBadge != null) {
            // The badge is centred horizontally on the background's right edge, with its top at
            // the background top.
            canvas.drawBitmap(homeIconBadge, homeIconRightX - homeIconBadge.getWidth() / 2, homeIconBackgroundTopY, homeIconPaint);
        }
    }

    /**
     * Rentals with a non-empty building name show it in the address row instead of the address.
     */
    private void drawBuildingName(Canvas canvas) {
        String ellipsizedBuildingName = TextUtils.ellipsize(buildingNameText, detailPaint, amenitiesLeftX - horizontalMargin, TextUtils.TruncateAt.END).toString();
        canvas.drawText(ellipsizedBuildingName, horizontalMargin, middleRowBottomY, detailPaint);
    }

    private void drawAddress(Canvas canvas) {
        String ellipsizedAddress = TextUtils.ellipsize(addressText, detailPaint, amenitiesLeftX - horizontalMargin, TextUtils.TruncateAt.END).toString();
        canvas.drawText(ellipsizedAddress, horizontalMargin, middleRowBottomY, detailPaint);
    }

    /**
     * Both paints are centre-aligned here, so the x value is the column centre: bedsRightX minus
     * half the content width, rounded, e.g. 282 - 10 = 272.
     */
    private void drawBedsContent(Canvas canvas) {
        int bedsLeft = bedsRightX - (int) (bedsContentWidth / 2d + 0.5);
        canvas.drawText(bedsText, bedsLeft, topRowBottomY, amenityPaint);
        canvas.drawText(bedsLabel, bedsLeft, middleRowBottomY, detailPaint);
    }

    private void drawBathsContent(Canvas canvas) {
        int bathsLeft = bathsRightX - (int) (bathsContentWidth / 2d + 0.5);
        canvas.drawText(bathsText, bathsLeft, topRowBottomY, amenityPaint);
        canvas.drawText(bathsLabel, bathsLeft, middleRowBottomY, detailPaint);
    }

    /**
     * Centred in the sq ft column at amenitiesRightX minus half its width, e.g. 384 - 20 = 364.
     */
    private void drawSqFtContent(Canvas canvas) {
        int sqFtTextLeft = amenitiesRightX - (int) (sqFtContentWidth / 2d + 0.5);
        if (data.getSqFt().isAccessible()) {
            canvas.drawText(sqFtText, sqFtTextLeft, topRowBottomY, amenityPaint);
        } else {
            // The lock icon is centred on the same x and its bottom rests on the price baseline.
            canvas.drawBitmap(lockIcon, (int) (sqFtTextLeft - lockIcon.getWidth() / 2d), topRowBottomY - lockIcon.getHeight(), amenityPaint);
        }
        canvas.drawText(sqFtLabel, sqFtTextLeft, middleRowBottomY, detailPaint);
    }

    /**
     * An empty city/zip is shown as "-"; otherwise it is ellipsized up to the start of the
     * bottom-right content.
     */
    private void drawCityStateZip(Canvas canvas) {
        String cityState = data.getCityZip();
        if (!TextUtils.isEmpty(cityState)) {
            cityState = TextUtils.ellipsize(cityStateZipText, cityZipPaint, bottomRightContentLeftX - horizontalMargin, TextUtils.TruncateAt.END).toString();
        } else {
            cityState = "-";
        }
        canvas.drawText(cityState, horizontalMargin, bottomRowBottomY, cityZipPaint);
    }

    /**
     * The type label is right-aligned at the right edge and the icon, tinted white by the SRC_IN
     * filter, sits to its left.
     */
    private void drawRentalPropertyType(Canvas canvas) {
        if (StringUtil.isNotNullOrEmpty(rentalPropertyTypeText)) {
            canvas.drawText(rentalPropertyTypeText, amenitiesRightX, bottomRowBottomY, bottomRightPaint);
            canvas.drawBitmap(homeIcon, rentalPropertyTypeIconLeftX, bottomRowBottomY - homeIcon.getHeight() + homeIconPadding, rentalPropertyTypeIconPaint);
        }
    }

    private void drawMlsAttribution(Canvas canvas) {
        canvas.drawText(mlsAttributionText, amenitiesRightX, bottomRowBottomY, bottomRightPaint);
    }

    public void setHideAmenities(boolean hideAmenities) {
        this.hideAmenities = hideAmenities;
    }

    public void setHideHomeIcon(boolean hideHomeIcon) {this.hideHomeIcon = hideHomeIcon; }

    /**
     * Width follows the spec from padding plus suggested minimum; height is always HEIGHT_PX.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1), HEIGHT_PX);
    }

    /**
     * Keeps the gradient rectangle matched to the new size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        backgroundRect = new Rect(0, 0, w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Treats a zero value as unknown, shown as "-".
     */
    private String getSqFtSafeForZero(String origString) {
        return origString.equals("0") ? "-" : origString;
    }

    /**
     * Shared setup for the bold, centred price and amenity paints, with a soft dark shadow whose
     * radius is 10 dp capped at 25 px.
     */
    private void configureTopLineTextPaint(TextPaint paint) {
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(amenityTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setShadowLayer(
                Math.min(25, Util.convertDpToPixel(10, getContext())),
                0,
                0,
                Color.argb(100, 0, 0, 0));
    }

    /**
     * Scratch rectangle reused by every measurement to avoid allocating during draw.
     */
    private final Rect bounds = new Rect();
    /**
     * Returns the ink-bounds width of the text, not its advance width; text must not be null
     * because its length is read.
     */
    private int getTextWidth(String text, TextPaint paint) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * Bounds of "Wy" cover both cap height and descender, giving one height that fits any line in
     * this paint.
     */
    private int getMaxTextHeight(TextPaint paint) {
        paint.getTextBounds("Wy", 0, 2, bounds);
        return bounds.height();
    }
}
