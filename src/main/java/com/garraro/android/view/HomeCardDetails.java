/*
 * Draws a fixed-height overlay strip for a home card entirely in onDraw: a darkening gradient, a
 * bottom row with city and zip on the left and either open-house or MLS text on the right, and a
 * row above it with the price (optionally beside a colored home icon and badge), the address, and
 * right-aligned beds, baths and square-feet columns separated by vertical lines. The constructors
 * fix the pixel height and build the static paints the first time any instance is created. setData
 * stores the HomeCardData and decodes the icon bitmaps; it must run before the first draw, because
 * onDraw reads data and homeIcon without null checks. onSizeChanged caches the rectangle that
 * onDraw lays out from, and the shared scratch Rect carries text heights from one drawing step to
 * the next, so the order of measurements matters.
 */
package com.garraro.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.view.View;

import com.garraro.android.R;
import com.garraro.android.model.HomeCardData;
import com.garraro.android.core.util.Util;

import java.text.NumberFormat;

/**
 * View for drawing the summary Home Card's details.
 */
public class HomeCardDetails extends View {
    
    /**
     * Computed per instance from HEIGHT_DP, since the pixel size depends on the context's display
     * density; onMeasure reports it whatever height the parent offers.
     */
    private final int HEIGHT_PX;
    private static final int HEIGHT_DP = 70;
    
    /**
     * Scratch rectangle that every getTextBounds call in onDraw writes into; later positions use
     * whatever measurement it last received.
     */
    private Rect bounds = new Rect();
    
    /**
     * Whole view area, used by onDraw for the gradient fill and as the source of width and height
     * for all positions.
     */
    private Rect backgroundRect;
    /**
     * The paints are static, so every instance shares them and they take their sizes from the
     * resources of the context that created them first.
     */
    private static Paint shadowPaint;
    
    private static TextPaint openHousePaint;
    private static TextPaint mlsPaint;
    private static TextPaint cityZipPaint;
    private static TextPaint detailPaint;
    private static TextPaint amenityPaint;
    
    /**
     * homeIconBadge stays null when the data has no badge, which is how onDraw knows to skip it.
     */
    private HomeCardData data;
    private Bitmap homeIcon;
    private Bitmap homeIconBadge;
    
    public HomeCardDetails(Context context) {
        super(context);
        // The cast truncates any fractional pixel of the converted height.
        HEIGHT_PX = (int) Util.convertDpToPixel(HEIGHT_DP, context);
        init();
    }

    public HomeCardDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        HEIGHT_PX = (int) Util.convertDpToPixel(HEIGHT_DP, context);
        init();
    }
    
    public HomeCardDetails(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        HEIGHT_PX = (int) Util.convertDpToPixel(HEIGHT_DP, context);
        init();
    }
    
    /**
     * Each paint is built only when still null, so later instances reuse the first ones unchanged.
     */
    private void init() {
        // With clicks disabled, this view does not consume taps itself.
        setClickable(false);
        setLongClickable(false);
        if(shadowPaint == null) {
            // The shadow effect for the very bottom of the details (darkness in background)
            shadowPaint = new Paint(0);
            // Goes from fully transparent at the top to alpha 184 black at 66dp; CLAMP keeps the
            // darkest color below that, so the last 4dp of the 70dp view are solid.
            shadowPaint.setShader(new LinearGradient(0, 0, 0, Util.convertDpToPixel(66, getContext()),
                    Color.argb(0, 0, 0, 0), Color.argb(184, 0, 0, 0), Shader.TileMode.CLAMP));
        }
        if(openHousePaint == null) {
            // The text color for the open house date info
            openHousePaint = new TextPaint();
            openHousePaint.setColor(getContext().getResources().getColor(R.color.open_house_green));
            openHousePaint.setAntiAlias(true);
            openHousePaint.setTypeface(Typeface.DEFAULT_BOLD);
            openHousePaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            // With right alignment, the x passed to drawText is the text's right edge, which
            // onDraw sets to width minus sideMargin.
            openHousePaint.setTextAlign(Align.RIGHT);
        }
        if(mlsPaint == null) {
            // The text color for the MLS info
            mlsPaint = new TextPaint();
            mlsPaint.setColor(Color.WHITE);
            mlsPaint.setAntiAlias(true);
            mlsPaint.setTypeface(Typeface.DEFAULT);
            mlsPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
            mlsPaint.setTextAlign(Align.RIGHT);
        }
        if(cityZipPaint == null) {
            // The text color for the city and zip
            cityZipPaint = new TextPaint();
            cityZipPaint.setColor(Color.WHITE);
            cityZipPaint.setAntiAlias(true);
            cityZipPaint.setTypeface(Typeface.DEFAULT);
            cityZipPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
        }
        if(detailPaint == null) {
            // The text color for the main details
            detailPaint = new TextPaint();
            detailPaint.setColor(Color.WHITE);
            detailPaint.setAntiAlias(true);
            detailPaint.setTypeface(Typeface.DEFAULT);
            detailPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.home_card_detail_text));
        }
        if(amenityPaint == null) {
            // The text color for the price and amenities
            amenityPaint = new TextPaint();
            amenityPaint.setColor(Color.WHITE);
            amenityPaint.setAntiAlias(true);
            amenityPaint.setTypeface(Typeface.DEFAULT_BOLD);
            amenityPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.home_card_value_text));
            // The shadow radius is 10dp converted to pixels but never more than 25 pixels.
            amenityPaint.setShadowLayer(Math.min(25.0f, Util.convertDpToPixel(10, getContext())), 0, 0, Color.argb(100, 0, 0, 0));
        }
    }
    
    /**
     * Invalidating before the bitmaps are decoded is harmless, because the redraw is only
     * scheduled and the new bitmaps are in place when it runs.
     */
    public void setData(HomeCardData data) {
        this.data = data;
        invalidate();
        requestLayout();
        
        homeIcon = BitmapFactory.decodeResource(getResources(), data.getHomeIconResourceId());
        // A positive badge id decodes a new badge; otherwise any old badge is recycled and cleared
        // so onDraw skips it.
        if(data.getHomeIconBadgeResourceId() > 0) {
            homeIconBadge = BitmapFactory.decodeResource(getResources(), data.getHomeIconBadgeResourceId());
        }
        else if(homeIconBadge != null) {
            homeIconBadge.recycle();
            homeIconBadge = null;
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The minimum width is the horizontal padding plus the suggested minimum width, resolved
        // against the parent's width spec; the height ignores its spec.
        int minw = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int w;
        
        // resolveSizeAndState exists only from API 11; older versions fall back to resolveSize.
        if (Build.VERSION.SDK_INT >= 11) {
            w = resolveSizeAndState(minw, widthMeasureSpec, 1);
        } else {
            w = resolveSize(minw, widthMeasureSpec);
        }
        setMeasuredDimension(w, HEIGHT_PX);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        backgroundRect = new Rect(0, 0, w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Fallback for a draw that happens before onSizeChanged has set the rectangle.
        if(backgroundRect == null) {
            backgroundRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        
        canvas.drawRect(backgroundRect, shadowPaint);
        
        int sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_side_margin);
        int bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_bottom_margin);
        int verticalTextMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_vertical_text_space);
        
        // Drawing the home icon requires these measurements: adjust padding/margin here to move its position
        int radius = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_rounded_rect_radius);
        int homeIconPadding = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_padding);
        int homeIconMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_home_icon_margin);
        int badgeOffsetX = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_badge_offset_x);
        int badgeOffsetY = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_badge_offset_y);
        
        // Width of the open house text and baseline of the bottom line
        int openHouseWidth = 0, y = backgroundRect.height() - bottomMargin;
        
        // The open-house text's width is kept so the city and zip get less room.
        if(!TextUtils.isEmpty(data.getOpenHouseDisplay())) {
            // We want this line on the bottom-right, in place of the MLS info
            String openHouseMLS = "OPEN " + data.getOpenHouseDisplay();
            canvas.drawText(openHouseMLS, backgroundRect.width() - sideMargin, y, openHousePaint);
            
            openHousePaint.getTextBounds(openHouseMLS, 0, openHouseMLS.length(), bounds);
            openHouseWidth = bounds.width();
        }
        
        // City and Zip text on bottom-left
        // We want to ellipsize this column
        String cityZip = "-";
        if(!TextUtils.isEmpty(data.getCityZip())) {
            // Available width is the view width minus three side margins (left, right and the gap)
            // minus the open-house width; for example 720 - 48 - 200 = 472 px.
            cityZip = TextUtils.ellipsize(data.getCityZip(), cityZipPaint, backgroundRect.width() - (3*sideMargin) - openHouseWidth, TruncateAt.END).toString();
        }
        canvas.drawText(cityZip, sideMargin, y, cityZipPaint);
        
        cityZipPaint.getTextBounds(cityZip, 0, cityZip.length(), bounds);
        int cityZipW = bounds.width();
        
        // MLS text appears only when there is no open-house text, ellipsized to the width left
        // after three margins and the city/zip width.
        if(openHouseWidth == 0) { // No open house info, so show the MLS info instead
            // MLS text on bottom-right
            String mlsInfoTotal = TextUtils.ellipsize(data.getMlsInfo(), mlsPaint, backgroundRect.width() - (3*sideMargin) - cityZipW, TruncateAt.END).toString();
            canvas.drawText(mlsInfoTotal, backgroundRect.width() - sideMargin, y, mlsPaint);
            // An empty result is not measured, so bounds keeps the city/zip height.
            if( mlsInfoTotal.length()>0 ) {
                mlsPaint.getTextBounds(mlsInfoTotal, 0, mlsInfoTotal.length(), bounds);
            }
        }

        // Amenity text on middle-right
        int x = backgroundRect.width() - sideMargin;
        // Moves up to the label row: the bottom row's measured height plus the vertical text
        // margin.
        y = y - bounds.height() - verticalTextMargin;
        // These shared paints are reset here because the previous draw left them left-aligned.
        amenityPaint.setTextAlign(Align.CENTER);
        detailPaint.setTextAlign(Align.CENTER);
        
        // Need to first determine larger width of the two text values
        String squareFt = data.getSqFt() != null ? NumberFormat.getInstance().format(data.getSqFt()) : "-";
        String squareFtLabel = getContext().getResources().getString(R.string.home_card_square_feet);
        detailPaint.getTextBounds(squareFtLabel, 0, squareFtLabel.length(), bounds);
        int maxAmenityLabelWidth = bounds.width();
        
        // The value row's baseline sits above the label baseline by the label's height plus the
        // margin.
        int squareFtY = y - bounds.height() - verticalTextMargin;
        amenityPaint.getTextBounds(squareFt, 0, squareFt.length(), bounds);
        int maxValueWidth = bounds.width();
        int maxWidth = Math.max(maxAmenityLabelWidth, maxValueWidth);
        
        // x is the column's right edge, and the column's center sits half its wider text, rounded,
        // to the left; for example x=704 and maxWidth=61 give 704-31=673.
        int currX = x - (int)((maxWidth/2.0)+0.5);
        
        canvas.drawText(squareFt, currX, squareFtY, amenityPaint);
        canvas.drawText(squareFtLabel, currX, y, detailPaint);
        
        // Visual separator line to the left of the square feet column
        // Measure the line height using a "dummy" letter "A"
        amenityPaint.getTextBounds("A", 0, 1, bounds);
        // The divider runs from the cap height of "A" above the value baseline to one pixel below
        // the label baseline.
        int lineYStart = squareFtY - bounds.height();
        int lineYEnd = y+1;
        int dividerPadding = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_divider_padding);
        // The divider sits dividerPadding left of the column; x then moves a further padding plus
        // one pixel so the next column clears the line, e.g. 704-61-8=635, then 626.
        x -= maxWidth + dividerPadding;
        canvas.drawLine(x, lineYStart, x, lineYEnd, detailPaint);
        x += -1 - dividerPadding;

        // Move to the next detail: baths
        String baths = data.getBaths() != null ? NumberFormat.getInstance().format(data.getBaths()) : "-";
        String bathsLabel = getContext().getResources().getString(R.string.home_card_num_baths);
        amenityPaint.getTextBounds(baths, 0, baths.length(), bounds);
        maxValueWidth = bounds.width();
        detailPaint.getTextBounds(bathsLabel, 0, bathsLabel.length(), bounds);
        maxAmenityLabelWidth = bounds.width();
        maxWidth = Math.max(maxAmenityLabelWidth, maxValueWidth);
        currX = x - (int)((maxWidth/2.0)+0.5);
        
        canvas.drawText(baths, currX, squareFtY, amenityPaint);
        canvas.drawText(bathsLabel, currX, y, detailPaint);
        
        // Visual separator line to the left of the baths column
        x -= maxWidth + dividerPadding;
        canvas.drawLine(x, lineYStart, x, lineYEnd, detailPaint);
        x += -1 - dividerPadding;
        
        // Move to the next detail: beds
        String beds = data.getBeds() != null ? NumberFormat.getInstance().format(data.getBeds()) : "-";
        String bedsLabel = getContext().getResources().getString(R.string.home_card_num_beds);
        amenityPaint.getTextBounds(beds, 0, beds.length(), bounds);
        maxValueWidth = bounds.width();
        detailPaint.getTextBounds(bedsLabel, 0, bedsLabel.length(), bounds);
        maxAmenityLabelWidth = bounds.width();
        maxWidth = Math.max(maxAmenityLabelWidth, maxValueWidth);
        currX = x - (int)((maxWidth/2.0)+0.5);
        
        canvas.drawText(beds, currX, squareFtY, amenityPaint);
        canvas.drawText(bedsLabel, currX, y, detailPaint);
        
        // No divider is drawn after beds; x - dividerPadding - sideMargin becomes the width allowed
        // for the address, which starts at sideMargin.
        x -= maxWidth + dividerPadding;
        
        // Last detail, Address
        String ellipsizedAddress = TextUtils.ellipsize(data.getAddress(), detailPaint,
                x - dividerPadding - sideMargin, TruncateAt.END).toString();
        // The address is drawn left-aligned from sideMargin on the label row, in the space left of
        // the beds column.
        detailPaint.setTextAlign(Align.LEFT);
        canvas.drawText(ellipsizedAddress, sideMargin, y, detailPaint);
        detailPaint.getTextBounds(ellipsizedAddress, 0, ellipsizedAddress.length(), bounds);
        
        // Last thing to draw, the home icon and price
        // Plot home icon and badge
        Paint homeIconPaint;
        // With horizontal sashes, the icon sits at the left with its bottom on the value baseline,
        // and the price starts after the icon, its padding and homeIconMargin; otherwise the price
        // starts at sideMargin.
        if( data.useHorizontalSashes() ) {
            int iconX = sideMargin+homeIconPadding;
            int iconY = squareFtY - homeIcon.getHeight();
            homeIconPaint = new Paint();
            homeIconPaint.setColor(getContext().getResources().getColor(data.getHomeIconBackgroundColorId()));

            // The rounded background extends homeIconPadding beyond the bitmap on every side.
            RectF homeIconBackground = new RectF(iconX-homeIconPadding, iconY-homeIconPadding, iconX+homeIcon.getWidth()+homeIconPadding, iconY+homeIcon.getHeight()+homeIconPadding);
            canvas.drawRoundRect(homeIconBackground, radius, radius, homeIconPaint);
            canvas.drawBitmap(homeIcon, iconX, iconY, homeIconPaint);
            if( homeIconBadge!=null ) {
                // The badge is placed past the icon's right edge, shifted by the configured
                // offsets.
                canvas.drawBitmap(homeIconBadge, iconX+homeIcon.getWidth() + badgeOffsetX, iconY + badgeOffsetY, homeIconPaint);
            }
            x = iconX + homeIcon.getWidth() + homeIconMargin + homeIconPadding;
        } else {
            x = sideMargin;
        }
        amenityPaint.setTextAlign(Align.LEFT);
        // The price shares the value row's baseline with the amenity numbers.
        canvas.drawText(data.getPrice(), x, squareFtY, amenityPaint);
    }

}
