/*
 * Draws a fixed-height summary strip for a group of home units: a darkening vertical gradient with
 * up to three lines of white text stacked upward from the bottom edge. Callers set the counts,
 * prices, names and flags through the setters; onDraw then rebuilds the header text with
 * getHomeCardSummary and the subheading with getHomeCardSubheading on every pass. The setters only
 * store values and never invalidate, so new values show on the next draw. The four Paint objects
 * are static and are shared by every instance of the view.
 */
package com.garraro.android.view;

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

import com.garraro.android.R;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;

public class MultiUnitSummaryDetails extends View {
    /**
     * Scratch rectangle for every getTextBounds call in onDraw; each measurement overwrites the
     * last, so its height must be read before the next call.
     */
    private final Rect bounds = new Rect();

    private String mAddress;
    private String mMinPrice;
    private String mCommunityName;

    /**
     * Together with mNumSolds and mNumActivishListings, this count chooses which header and
     * subheading wording is used; a zero means the category is absent.
     */
    private int mNumEstimates;
    private int mNumSolds;
    private int mNumActivishListings;

    private int mNumPlans;
    private int mNumSpecs;

    private boolean mIsNewConstruction = false;

    private boolean isRental = false;

    /**
     * Covers the whole view from (0,0) to (width,height); it is set by onSizeChanged, or lazily by
     * onDraw if no size change has happened yet.
     */
    private Rect backgroundRect;

    /**
     * Static, so only the first instance to run init creates these paints, and their text sizes
     * come from that first context's resources. The setTextAlign calls in onDraw change the one
     * shared object for all instances.
     */
    private static Paint shadowPaint;
    private static TextPaint headerPaint;
    private static TextPaint subHeaderPaint;
    private static TextPaint subSubHeaderPaint;

    /**
     * Fixed height read from a dimension resource in every constructor; onMeasure always reports
     * it, whatever the parent's height spec.
     */
    private final int HEIGHT_PX;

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

    public MultiUnitSummaryDetails(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        HEIGHT_PX = context.getResources().getDimensionPixelSize(R.dimen.map_multi_unit_home_card_details_height);
        init();
    }

    /**
     * Each paint is built only while its static field is still null, so later instances reuse the
     * existing ones unchanged.
     */
    private void init() {
        setClickable(false);
        setLongClickable(false);

        if (shadowPaint == null) {
            shadowPaint = new Paint(0);
            // Vertical gradient from fully transparent at y=0 to black with alpha 184 at 66dp.
            // CLAMP keeps everything below 66dp at the darkest value, so on a taller strip the
            // lower part is a solid dark band behind the text.
            shadowPaint.setShader(new LinearGradient(
                    0, 0, 0, Util.convertDpToPixel(66, getContext()),
                    Color.argb(0, 0, 0, 0),
                    Color.argb(184, 0, 0, 0),
                    Shader.TileMode.CLAMP));
        }
        if (headerPaint == null) {
            headerPaint = new TextPaint();
            headerPaint.setColor(Color.WHITE);
            headerPaint.setAntiAlias(true);
            headerPaint.setTypeface(Typeface.DEFAULT_BOLD);
            headerPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.multi_unit_summary_home_card_header_text));
            // The text-shadow blur radius is 10dp converted to pixels but capped at 25px, so on a
            // dense screen where 10dp is 30px the radius stays 25.
            headerPaint.setShadowLayer(Math.min(25f, Util.convertDpToPixel(10, getContext())),
                    0, 0, Color.argb(100, 0, 0, 0));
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

    public void setNumActivishListings(int numActivishListings) {
        mNumActivishListings = numActivishListings;
    }

    public void setNumSolds(int numSolds) {
        mNumSolds = numSolds;
    }

    public void setNumEstimates(int numEstimates) {
        mNumEstimates = numEstimates;
    }

    public void setForNewConstruction(boolean isNewConstruction) {
        mIsNewConstruction = isNewConstruction;
    }

    public void setIsRental(boolean isRental) {
        this.isRental = isRental;
    }

    /**
     * Setting a plan count clears the address, so onDraw leaves out the address line. Calling
     * setAddress afterwards puts it back, so the order of the setter calls matters.
     */
    public void setNumNewConstructionPlans(int numPlans) {
        mNumPlans = numPlans;
        mAddress = null;
    }

    /**
     * Clears the address in the same way as setNumNewConstructionPlans.
     */
    public void setNumNewConstructionSpecs(int numSpecs) {
        mNumSpecs = numSpecs;
        mAddress = null;
    }

    public void setCommunityName(String communityName) {
        mCommunityName = communityName;
    }

    /**
     * The width falls back to padding plus the suggested minimum and is then resolved against the
     * parent's spec. The height ignores heightMeasureSpec and is always HEIGHT_PX.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = resolveSizeAndState(getPaddingLeft() + getPaddingRight() +
                        getSuggestedMinimumWidth(),
                widthMeasureSpec, 1);
        int heightSize = HEIGHT_PX;

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // A new rect is cached on each size change, so the background always matches the current
        // bounds.
        backgroundRect = new Rect(0, 0, w, h);
        super.onSizeChanged(w, h, oldW, oldH);
    }

    /**
     * Builds the main line. For new construction it is the community name, cut with an ellipsis at
     * maxWidth, or null if no name is set. For rentals it is the sold-count plural followed by the
     * rental summary with mMinPrice. Otherwise one count is chosen in priority order: active
     * listings, then solds, then estimates. A price suffix is appended only when a real price
     * exists. If all three counts are zero, the result is null and onDraw skips the header.
     */
    protected String getHomeCardSummary(float maxWidth) {
        String homeCardHeaderText = null;
        CharSequence ellipsized;

        if (mIsNewConstruction) {
            if(mCommunityName != null) {
                ellipsized = TextUtils.ellipsize(mCommunityName, subHeaderPaint, maxWidth, TextUtils.TruncateAt.END);
                homeCardHeaderText = ellipsized.toString();
            }
        } else if (isRental) {
            homeCardHeaderText = getResources().getQuantityString(
                    R.plurals.multi_unit_home_card_header, mNumSolds, mNumSolds);
            // The rental branch appends the price even when mMinPrice is null or empty, because it
            // does not use the noPrice check.
            homeCardHeaderText += getResources().getString(R.string.multi_unit_rental_home_card_summary, mMinPrice);
        } else {
            // A price counts as missing when it is null, empty, or equal to the no-price display
            // string; the null check comes first, so equals is never called on null.
            boolean noPrice = StringUtil.isNullOrEmpty(mMinPrice) ||
                    mMinPrice.equals(getResources().getString(R.string.home_card_no_price_display));
            if (mNumActivishListings == 0) {
                if (mNumSolds == 0) {
                    if (mNumEstimates != 0) {
                        if (noPrice) {
                            homeCardHeaderText = getResources().getQuantityString(
                                    R.plurals.multi_unit_home_card_header, mNumEstimates, mNumEstimates);
                        } else {
                            homeCardHeaderText = getResources().getQuantityString(
                                    R.plurals.multi_unit_home_card_header, mNumEstimates, mNumEstimates);
                            homeCardHeaderText += getResources().getString(R.string.multi_unit_home_card_avm_only_header, mMinPrice);
                        }
                    }
                } else {
                    // Example: 0 active listings, 3 solds and mMinPrice "$400K" gives the plural
                    // for 3 followed by the sold summary formatted with "$400K". If mMinPrice is
                    // empty, only the plural remains.
                    homeCardHeaderText = getResources().getQuantityString(
                            R.plurals.multi_unit_home_card_header, mNumSolds, mNumSolds);
                    if (!noPrice) {
                        homeCardHeaderText += getResources().getString(R.string.multi_unit_home_card_sold_summary, mMinPrice);
                    }
                }
            } else {
                if (noPrice) {
                    homeCardHeaderText = getResources().getQuantityString(
                            R.plurals.multi_unit_home_card_header, mNumActivishListings, mNumActivishListings);
                } else {
                    homeCardHeaderText = getResources().getQuantityString(
                            R.plurals.multi_unit_home_card_header, mNumActivishListings, mNumActivishListings);
                    homeCardHeaderText += getResources().getString(R.string.multi_unit_home_card_for_sale_summary, mMinPrice);
                }
            }
        }
        return homeCardHeaderText;
    }

    /**
     * Returns null for rentals, which makes onDraw skip the line. New construction joins the plan
     * and spec plurals with ", " when both counts are positive, uses whichever one is positive, or
     * returns "" when both are zero.
     */
    protected String getHomeCardSubheading() {
        String challenge = null;

        if(isRental) {
            return challenge;
        } else if(mIsNewConstruction) {
            if (mNumSpecs > 0 && mNumPlans > 0) {
                String plansString = getResources().getQuantityString(
                        R.plurals.multi_unit_plan_heading, mNumPlans, mNumPlans);
                String specsString = getResources().getQuantityString(
                        R.plurals.multi_unit_spec_heading, mNumSpecs, mNumSpecs);
                challenge = String.format("%s, %s", plansString, specsString);
            }
            else if (mNumSpecs > 0) {
                challenge = getResources().getQuantityString(
                        R.plurals.multi_unit_spec_heading, mNumSpecs, mNumSpecs);
            }
            else if (mNumPlans > 0) {
                challenge = getResources().getQuantityString(
                        R.plurals.multi_unit_plan_heading, mNumPlans, mNumPlans);
            }
            else {
                // An empty string is not null, so onDraw still handles the subheader line. It
                // measures zero height but still moves the baseline up by verticalSpace.
                challenge = "";
            }
        } else {
            // Only estimates, or no counts at all, gives null. Any solds or active listings lead
            // to a recently-sold and/or estimate breakdown. The recently-sold part appears only
            // when both active listings and solds are present.
            if (mNumActivishListings == 0) {
                if (mNumSolds == 0) {
                    if (mNumEstimates != 0) {
                        return challenge;
                    }
                } else {
                    if (mNumEstimates != 0) {
                        challenge = getResources().getQuantityString(
                                R.plurals.multi_unit_home_card_avm_subheader, mNumEstimates, mNumEstimates);
                    }
                }
            } else {
                if (mNumSolds == 0) {
                    if (mNumEstimates != 0) {
                        challenge = getResources().getQuantityString(
                                R.plurals.multi_unit_home_card_avm_subheader, mNumEstimates, mNumEstimates);
                    }
                } else {
                    // Example: 4 active listings, 2 solds and 5 estimates gives the recently-sold
                    // plural for 2, then ", ", then the estimate plural for 5.
                    challenge = getResources().getQuantityString(
                            R.plurals.multi_unit_home_card_recently_sold_subheader, mNumSolds, mNumSolds);
                    if (mNumEstimates != 0) {
                        challenge += ", ";
                        challenge += getResources().getQuantityString(
                                R.plurals.multi_unit_home_card_avm_subheader, mNumEstimates, mNumEstimates);
                    }
                }
            }
        }
        return challenge;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Covers the case where onDraw runs before any onSizeChanged call, using the measured size
        // instead.
        if (backgroundRect == null) {
            backgroundRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        canvas.drawRect(backgroundRect, shadowPaint);

        int sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_side_margin);
        int bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_bottom_margin);
        int verticalSpace = getContext().getResources().getDimensionPixelSize(R.dimen.home_card_vertical_text_space);

        // Only one side margin is subtracted from the width, and both the summary ellipsis and the
        // address ellipsis use this width.
        float textWidth = backgroundRect.width() - sideMargin;
        // Text is laid out from the bottom up. Example: a height of 200 with a bottomMargin of 16
        // puts the first baseline at 184. An address 12px tall with a verticalSpace of 4 moves the
        // next baseline to 168.
        int baseline = backgroundRect.height() - bottomMargin;

        String headerText = getHomeCardSummary(textWidth);
        String subHeaderText = getHomeCardSubheading();

        // The address is the lowest line. It is drawn only when it is non-empty, and it is
        // ellipsized so it stays on a single line.
        if (!StringUtil.isNullOrEmpty(mAddress)) {
            subSubHeaderPaint.setTextAlign(Paint.Align.LEFT);
            CharSequence ellipsizedString = TextUtils.ellipsize(mAddress, subSubHeaderPaint, textWidth, TextUtils.TruncateAt.END);
            String addressString = ellipsizedString.toString();
            canvas.drawText(addressString, sideMargin, baseline, subSubHeaderPaint);
            subSubHeaderPaint.getTextBounds(addressString, 0, addressString.length(), bounds);
            baseline -= bounds.height();
            baseline -= verticalSpace;
        }

        // The subheader is drawn at the current baseline, and the baseline then moves up by the
        // subheader's measured height plus the spacing.
        if (subHeaderText != null) {
            subHeaderPaint.setTextAlign(Paint.Align.LEFT);
            subHeaderPaint.getTextBounds(subHeaderText, 0, subHeaderText.length(), bounds);
            canvas.drawText(subHeaderText, sideMargin, baseline, subHeaderPaint);
            baseline -= bounds.height();
            baseline -= verticalSpace;
        }

        if (headerText != null) {
            headerPaint.setTextAlign(Paint.Align.LEFT);
            headerPaint.getTextBounds(headerText, 0, headerText.length(), bounds);

            // The header uses a StaticLayout instead of drawText, so a long summary wraps onto
            // several lines within getWidth() minus sideMargin rather than being cut off.
            StaticLayout staticLayout = StaticLayout.Builder.obtain(headerText, 0, headerText.length(),
                    headerPaint, getWidth() - sideMargin
            ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0, 1)
                    .setIncludePad(false)
                    .build();

            canvas.save();
            // The layout's top-left is placed at its own height above the baseline, so the last
            // wrapped line ends at the baseline and extra lines grow upward. The save/restore pair
            // undoes the translation.
            canvas.translate(sideMargin, baseline - staticLayout.getHeight());
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }
}
