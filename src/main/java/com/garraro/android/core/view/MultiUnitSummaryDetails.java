/*
 * Draws the text strip of a map card that summarizes several units at one spot. Callers push
 * counts, a minimum price, an address or a community name through the setters, and onDraw paints a
 * dark gradient, then stacks up to three lines upward from the bottom edge. The header text comes
 * from getHomeCardSummary and the line above the address from getHomeCardSubheading; both choose
 * plural resources by which counts are nonzero. The paints are static and built once by the first
 * view to run init, so every instance shares them. The height is fixed by a dimension resource,
 * while the width follows the parent's measure spec.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garraro.android.core.R;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;

public class MultiUnitSummaryDetails extends View {

    private String mAddress;
    private String mMinPrice;
    private int mNumActivishListings;
    private int mNumSolds;
    private int mNumEstimates;
    /**
     * Shared by all instances and created lazily in init, so text sizes come from the resources of
     * whichever view first ran init.
     */
    private static TextPaint headerPaint;
    private static TextPaint subHeaderPaint;
    private static TextPaint subSubHeaderPaint;
    private static Paint shadowPaint;
    /**
     * Scratch rectangle reused by each getTextBounds call in onDraw to learn the height of the
     * line just measured.
     */
    private final Rect bounds = new Rect();
    /**
     * Fixed measured height in pixels, read from a dimension resource in every constructor before
     * init runs.
     */
    private final int HEIGHT_PX;
    /**
     * Full-view rectangle the gradient fills; set in onSizeChanged, or in onDraw if no size change
     * has arrived yet.
     */
    private Rect backgroundRect;
    private boolean mIsNewConstruction = false;
    private boolean isRental = false;
    private int mNumPlans;
    private int mNumSpecs;
    private String mCommunityName;

    public MultiUnitSummaryDetails(Context context) {
        super(context);
        HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_multi_unit_home_card_details_height);
        init();
    }

    public MultiUnitSummaryDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_multi_unit_home_card_details_height);
        init();
    }

    public MultiUnitSummaryDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_multi_unit_home_card_details_height);
        init();
    }

    private void init() {
        setClickable(false);
        setLongClickable(false);

        // The gradient runs vertically from fully transparent black at the top to black at alpha
        // 184 at 66 dp; CLAMP keeps that darkest color below 66 dp, so a taller view stays evenly
        // dark near the bottom where the text sits.
        if (shadowPaint == null) {
            shadowPaint = new Paint(0);
            shadowPaint.setShader(new LinearGradient(0,
                0,
                0,
                Util.convertDpToPixel(66, getContext()),
                Color.argb(0, 0, 0, 0),
                Color.argb(184, 0, 0, 0),
                Shader.TileMode.CLAMP
            ));
        }

        if (headerPaint == null) {
            headerPaint = new TextPaint();
            headerPaint.setColor(Color.WHITE);
            headerPaint.setAntiAlias(true);
            headerPaint.setTypeface(Typeface.DEFAULT_BOLD);
            headerPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.multi_unit_summary_home_card_header_text));
            // The blur radius is 10 dp in pixels but capped at 25, so on a dense screen where 10
            // dp exceeds 25 px the blur stays at 25.
            headerPaint.setShadowLayer(Math.min(25, Util.convertDpToPixel(10, getContext())), 0, 0, Color.argb(100, 0, 0, 0));
        }

        if (subSubHeaderPaint == null) {
            subSubHeaderPaint = new TextPaint();
            subSubHeaderPaint.setColor(Color.WHITE);
            subSubHeaderPaint.setAntiAlias(true);
            subSubHeaderPaint.setTypeface(Typeface.DEFAULT);
            subSubHeaderPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.home_card_mls_text));
        }

        if (subHeaderPaint == null) {
            subHeaderPaint = new TextPaint();
            subHeaderPaint.setColor(Color.WHITE);
            subHeaderPaint.setAntiAlias(true);
            subHeaderPaint.setTypeface(Typeface.DEFAULT);
            subHeaderPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.multi_unit_summary_home_card_subheader_text));
        }
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setMinPrice(String minPrice) {
        mMinPrice = minPrice;
    }

    public void setNumActivishListings(int n) {
        mNumActivishListings = n;
    }

    public void setNumSolds(int n) {
        mNumSolds = n;
    }

    public void setNumEstimates(int n) {
        mNumEstimates = n;
    }

    public void setForNewConstruction(boolean isForNewConstruction) {
        mIsNewConstruction = isForNewConstruction;
    }

    public void setIsRental(boolean isRental) {
        this.isRental = isRental;
    }

    /**
     * Clears the address, so an address set earlier is lost; call setAddress after this and after
     * setNumNewConstructionSpecs if one should show.
     */
    public void setNumNewConstructionPlans(int plans) {
        mNumPlans = plans;
        mAddress = null;
    }

    public void setNumNewConstructionSpecs(int specs) {
        mNumSpecs = specs;
        mAddress = null;
    }

    public void setCommunityName(String communityName) {
        mCommunityName = communityName;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // default width is the minimum width
        int desiredWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        // Width honours the parent spec around padding plus the suggested minimum; the height spec
        // is ignored and HEIGHT_PX is always used.
        int width = resolveSizeAndState(desiredWidth, widthMeasureSpec, 1);
        setMeasuredDimension(width, HEIGHT_PX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        backgroundRect = new Rect(0, 0, w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The width argument is used only in the new-construction branch, to ellipsize the community
     * name with headerPaint; the other branches return unclipped text, which onDraw later wraps.
     */
    public String getHomeCardSummary(float width) {
        if (mIsNewConstruction) {
            // A new-construction card without a community name gets no header line.
            if (mCommunityName == null) {
                return null;
            }
            return TextUtils.ellipsize(
                mCommunityName,
                headerPaint,
                width,
                TextUtils.TruncateAt.END
            ).toString();
        } else if (isRental) {
            // The rental header always counts mNumSolds and appends the rental summary with
            // mMinPrice, without the onlyAvm check used below.
            return getResources().getQuantityString(R.plurals.multi_unit_home_card_header, mNumSolds, mNumSolds) +
                getResources().getString(R.string.multi_unit_rental_home_card_summary, mMinPrice);
        }

        // onlyAvm is true when there is no usable price (null, empty, or the no-price display
        // string); then only the count line is returned.
        boolean onlyAvm = StringUtil.isNullOrEmpty(mMinPrice) ||
            mMinPrice.equals(getResources().getString(R.string.home_card_no_price_display));
        // Priority is a nonzero mNumActivishListings first, then solds, then estimates. E.g. 0
        // listings, 3 solds and a price give the plural header for 3 followed by the sold summary
        // with that price.
        if (mNumActivishListings == 0) {
            if (mNumSolds == 0) {
                if (mNumEstimates != 0) {
                    if (onlyAvm) {
                        return getResources().getQuantityString(R.plurals.multi_unit_home_card_header, mNumEstimates, mNumEstimates);
                    }
                    return getResources().getQuantityString(R.plurals.multi_unit_home_card_header, mNumEstimates, mNumEstimates) +
                        getResources().getString(R.string.multi_unit_home_card_avm_only_header, mMinPrice);
                }
                // nothing found
                return null;
            }
            String solds = getResources().getQuantityString(R.plurals.multi_unit_home_card_header, mNumSolds, mNumSolds);
            if (onlyAvm) {
                return solds;
            }
            return solds + getResources().getString(R.string.multi_unit_home_card_sold_summary, mMinPrice);
        }

        if (onlyAvm) {
            return getResources().getQuantityString(R.plurals.multi_unit_home_card_header, mNumActivishListings, mNumActivishListings);
        }
        return getResources().getQuantityString(R.plurals.multi_unit_home_card_header, mNumActivishListings, mNumActivishListings) +
            getResources().getString(R.string.multi_unit_home_card_for_sale_summary, mMinPrice);
    }

    /**
     * Returns null for rentals and for other cards with nothing to add, which onDraw skips; new
     * construction always returns a string, possibly empty.
     */
    public String getHomeCardSubheading() {
        if (isRental) {
            return null;
        }

        if (mIsNewConstruction) {
            // Plans come first: 2 plans and 1 spec join the two plural strings with a comma and a
            // space.
            if (mNumSpecs > 0 && mNumPlans > 0) {
                return String.format(
                    "%s, %s",
                    getResources().getQuantityString(R.plurals.multi_unit_plan_heading, mNumPlans, mNumPlans),
                    getResources().getQuantityString(R.plurals.multi_unit_spec_heading, mNumSpecs, mNumSpecs)
                );
            }
            if (mNumSpecs > 0) {
                return getResources().getQuantityString(R.plurals.multi_unit_spec_heading, mNumSpecs, mNumSpecs);
            }
            if (mNumPlans > 0) {
                return getResources().getQuantityString(R.plurals.multi_unit_plan_heading, mNumPlans, mNumPlans);
            }
            // Empty rather than null, so onDraw still treats the line as present and raises the
            // header by at least vSpacing.
            return "";
        }

        // With no listings, some solds and no estimates, control falls through to the final null.
        if (mNumActivishListings == 0) {
            if (mNumSolds == 0) {
                return null;
            }
            // only sold homes, do we have estimates?
            if (mNumEstimates != 0) {
                return getResources().getQuantityString(R.plurals.multi_unit_home_card_avm_subheader, mNumEstimates, mNumEstimates);
            }
        } else {
            // With listings present, solds and estimates each add a part, joined by a comma when
            // both are nonzero.
            if (mNumSolds != 0) {
                String solds =  getResources().getQuantityString(R.plurals.multi_unit_home_card_recently_sold_subheader, mNumSolds, mNumSolds);
                if (mNumEstimates != 0) {
                    String ests =  getResources().getQuantityString(R.plurals.multi_unit_home_card_avm_subheader, mNumEstimates, mNumEstimates);
                    return solds + ", " + ests;
                }
                return solds;
            }
            if (mNumEstimates != 0) {
                return getResources().getQuantityString(R.plurals.multi_unit_home_card_avm_subheader, mNumEstimates, mNumEstimates);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onSizeChanged normally sets this; the fallback uses the measured size if drawing comes
        // first.
        if (backgroundRect == null) {
            backgroundRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        // Shadow background view
        canvas.drawRect(backgroundRect, shadowPaint);

        // Add text
        int hMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_side_margin);
        int vMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_bottom_margin);
        int vSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_vertical_text_space);
        // Only the left margin is removed: text starts at hMargin and may run to the right edge.
        int maxWidth = backgroundRect.width() - hMargin;
        // yOffset is the baseline of the lowest line and moves upward after each line. E.g. height
        // 120 and vMargin 10 give 110; an address 20 px tall with vSpacing 4 moves it to 86 for
        // the subheading.
        int yOffset = backgroundRect.height() - vMargin;

        // Both strings are built before drawing, so their null checks decide which lines appear.
        String headerText = getHomeCardSummary(maxWidth);
        String subHeaderText = getHomeCardSubheading();

        if (!StringUtil.isNullOrEmpty(mAddress)) {
            // Alignment is set on every draw because the paint is static and shared by all
            // instances.
            subSubHeaderPaint.setTextAlign(Paint.Align.LEFT);
            String truncatedAddr = TextUtils.ellipsize(mAddress, subSubHeaderPaint, maxWidth, TextUtils.TruncateAt.END).toString();
            canvas.drawText(truncatedAddr, hMargin, yOffset, subSubHeaderPaint);
            // Height is measured on the ellipsized text actually drawn, not on the full address.
            subSubHeaderPaint.getTextBounds(truncatedAddr, 0, truncatedAddr.length(), bounds);
            yOffset -= bounds.height() + vSpacing;
        }
        if (subHeaderText != null) {
            subHeaderPaint.setTextAlign(Paint.Align.LEFT);
            // Measured and then drawn at the current baseline; its height lifts yOffset for the
            // header.
            subHeaderPaint.getTextBounds(subHeaderText, 0, subHeaderText.length(), bounds);
            canvas.drawText(subHeaderText, hMargin, yOffset, subHeaderPaint);
            yOffset -= bounds.height() + vSpacing;
        }

        if (headerText != null) {
            headerPaint.setTextAlign(Paint.Align.LEFT);
            headerPaint.getTextBounds(headerText, 0, headerText.length(), bounds);
            // The wrap width uses getWidth rather than backgroundRect and is clamped at zero, so
            // the builder never receives a negative width before layout.
            int headerWidth = getWidth() - hMargin;
            if (headerWidth < 0) {
                headerWidth = 0;
            }
            // A StaticLayout lets the header wrap onto several lines instead of being ellipsized
            // to one like the address.
            StaticLayout headerLayout = StaticLayout.Builder.obtain(headerText, 0, headerText.length(), headerPaint, headerWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0.0f, 1.0f)
                .setIncludePad(false)
                .build();
            canvas.save();
            // Translating up by the layout height puts the header's bottom at yOffset, so extra
            // wrapped lines grow upward rather than into the subheading.
            canvas.translate(hMargin, yOffset - headerLayout.getHeight()); // Adjusting the position of the text
            headerLayout.draw(canvas);
            canvas.restore();
        }
    }
}
