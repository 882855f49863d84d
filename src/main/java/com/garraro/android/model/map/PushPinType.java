/*
 * Describes a map pin icon and renders it into a scaled bitmap with a badge, decoration icons and
 * centered text. The size and offset setters change the same instance and return it for chaining.
 * The badge and decoration setters first clone the instance, unless it is already a clone, so a
 * shared base pin never gains decorations. createModifiedScaledBitmap builds the decorated pin
 * once and caches it under the key from getDecoratedResourceName. Later calls that produce the
 * same key only redraw the cached image. Text is drawn on every call after the cache step, so it
 * never enters the cached image.
 */
package com.garraro.android.model.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.garraro.android.R;
import com.garraro.android.core.activity.map.MapIconCache;
import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.dagger.GenericEarlyEntryPointsKt;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.StringUtil;

/**
 * 
 * Helper object for keeping track of modifications that need to be made to the "push pin" icons
 * when adding text icons or show "home badges"
 */
public class PushPinType implements Cloneable {
	/**
	 * Text size in density-independent units; dark text uses one less, which is 12.
	 */
	public static final float TEXT_SIZE_DP = 13;
	/**
	 * Each badge kind selects its own drawables and its own suffix in getDecoratedResourceName.
	 */
	public enum PushpinBadgeTypes {FAVORITE, XOUT, STAR};
	/**
	 * Both paints are built lazily on the first text draw and then reused for later draws.
	 */
	private Paint mTextPaint;
	private Paint mDarkTextPaint;
	
	/**
	 * Drawable id of the undecorated pin; its resource entry name also begins the cache key.
	 */
	private int mBaseResourceId;
	/**
	 * Offsets and sizes are in unscaled units and are multiplied by the display's scaledDensity at
	 * draw time.
	 */
	private int mTextXOffSet;
	private int mTextYOffSet;
	private int mBadgeDecorationXOffSet;
	private int mBadgeDecorationYOffSet;
	private int mPinWidth;
	private int mPinHeight;
	
	/**
	 * Widths push each later decoration further left. The badge width gets 2 extra units of
	 * spacing, and the last decoration's width is never used.
	 */
	private int mPersonalizationDecorationWidth;
	private int mHotHomeWidth;
	private int mOpenHouseWidth;
	/**
	 * Virtual tour width defaults to 17 units; the other decoration widths default to 0 unless
	 * set.
	 */
	private int mVirtualTourWidth = 17;
	private int mDecorationYOffSet;
	/**
	 * When true, a single combined overlay drawable replaces the row of separate decoration icons.
	 */
	private boolean mUseOverlappingDecorations;
	/**
	 * Caps how many icons go in the row, with the badge counted. A value of 0 also suppresses the
	 * badge.
	 */
	private int mMaxDecorations = 3;
	private boolean mUseDarkText;
	
	//these values refer to the decorations getting added to the current pin type
	private boolean mDisplayOHDecoration;
	private boolean mDisplayHotHomeDecoration;
	private boolean mDisplayVirtualTourDecoration;
	private PushpinBadgeTypes mDisplayPushpinBadgeType;
	/**
	 * True on an instance that is already a private copy, so decoration setters edit it in place
	 * instead of cloning it again.
	 */
	private boolean mEditingDecorations;
	
	public PushPinType() {
	}
	
	/**
	 * The setters from here through useDarkText change this very instance, unlike the decoration
	 * setters below. Calling them on a shared pin type therefore affects everyone holding it.
	 */
	public PushPinType withTextXOffSet(int offsetX) {
		mTextXOffSet = offsetX;
		return this;
	}
	
	public PushPinType withTextYOffSet(int offsetY) {
		mTextYOffSet = offsetY;
		return this;
	}
	
	public PushPinType withBadgeDecorationXOffSet(int offsetX) {
		mBadgeDecorationXOffSet = offsetX;
		return this;
	}
	
	public PushPinType withBadgeDecorationYOffSet(int offsetY) {
		mBadgeDecorationYOffSet = offsetY;
		return this;
	}
	
	public PushPinType withHotHomeDecorationWidth(int hhWidth) {
		mHotHomeWidth = hhWidth;
		return this;
	}
	
	public PushPinType withOpenHouseDecorationWidth(int ohWidth) {
		mOpenHouseWidth = ohWidth;
		return this;
	}
	
	public PushPinType withVirtualTourDecorationWidth(int vtWidth) {
		mVirtualTourWidth = vtWidth;
		return this;
	}
	
	public PushPinType withMaxDecorations(int maxDecorations) {
		mMaxDecorations = maxDecorations;
		return this;
	}
	
	public PushPinType withDecorationYOffSet(int verticalOffSet) {
		mDecorationYOffSet = verticalOffSet;
		return this;
	}
	
	public PushPinType withBadgeDecorationWidth(int bdgWidth) {
		mPersonalizationDecorationWidth = bdgWidth;
		return this;
	}
	
	public PushPinType withPinWidth(int pinWidth) {
		mPinWidth = pinWidth;
		return this;
	}

	public PushPinType withPinHeight(int pinHeight) {
		mPinHeight = pinHeight;
		return this;
	}
	
	public PushPinType withBaseResourceId(int id) {
		mBaseResourceId = id;
		return this;
	}
	
	/**
	 * Switches the text from white bold at 13 units to dark gray regular at 12 units.
	 */
	public PushPinType useDarkText() {
		mUseDarkText = true;
		return this;
	}
	
	/**
	 * Returns a new bitmap sized as the pin size times scaledDensity; for example, a pin width of
	 * 40 at scaledDensity 2 gives 80 pixels. On a cache miss, this draws the base pin and
	 * decorations, caches the result and returns a copy. On a cache hit, it scales the cached
	 * image into place. In both cases, any text is drawn onto the returned bitmap last.
	 */
	public Bitmap createModifiedScaledBitmap(Context context, MapIconCache cache, String text, Bouncer bouncer) {
		float metaDensity;
		Bitmap returnedBitmap;
		
        Resources res = context.getResources();
        Canvas c;
        DisplayMetrics dm;
        Bitmap baseBitmap;
	    Rect dest;
	    Rect src;
	    Bitmap modifiedPinBmp;
	    
	    // The lookup key covers the badge and decoration flags but not the text, so pins that
	    // differ only in text share one cached image.
	    Bitmap bitmapById = cache.getCustomIconById(getDecoratedResourceName(context));
	    
	    dm = context.getResources().getDisplayMetrics();
	    metaDensity = dm.scaledDensity;
	    int bitmapWidth = (int)(mPinWidth * metaDensity);
	    int bitmapHeight = (int)(mPinHeight * metaDensity);
	    
	    returnedBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
	    c = new Canvas(returnedBitmap);
	    
	    // Cache miss: the decorated image is built here. Timing is started on this path only and
	    // ended after the copy.
	    if(bitmapById == null) {
	    	StatsDTiming statsDTiming = GenericEarlyEntryPointsKt.getEarlyDependency().getStatsDTiming();
	    	String id = statsDTiming.timeitStart("com.garraro.android.model.map.PushPinType.createModifiedScaledBitmap", 0.1f);
	        baseBitmap = cache.getBitmapById(res, mBaseResourceId);
	        
	        dest = new Rect(0,0,returnedBitmap.getWidth(), returnedBitmap.getHeight());
	        src = new Rect(0,0,baseBitmap.getWidth(), baseBitmap.getHeight());
	        Paint paint = null;
	        // An x-out pin draws its base image with a paint at alpha 100, so the whole pin looks
	        // faded.
	        if(mDisplayPushpinBadgeType == PushpinBadgeTypes.XOUT){
	        	paint = getXOutPaint();
	        }
	        c.drawBitmap(baseBitmap, src, dest, paint);
	        
	        // Separate-icon mode: the badge sits at the badge offset. Each further icon is drawn
	        // at that x minus the widths already used, so the row grows leftward.
	        if(mUseOverlappingDecorations == false){
		        int leftXOffset = (int)(mBadgeDecorationXOffSet * metaDensity);
		        int topYOffset = (int)(mBadgeDecorationYOffSet * metaDensity);
		        if(mDisplayPushpinBadgeType != null && mMaxDecorations > 0){
		        	if(mDisplayPushpinBadgeType == PushpinBadgeTypes.FAVORITE){
		        		baseBitmap = cache.getBitmapById(res, R.drawable.pin_price_badge_fav);
		        	}else if(mDisplayPushpinBadgeType == PushpinBadgeTypes.XOUT){
		        		baseBitmap = cache.getBitmapById(res, R.drawable.pin_price_badge_xout);
		        		// The x-out badge is drawn here with the faded paint. The check below
		        		// skips it so it is not drawn a second time.
		        		c.drawBitmap(baseBitmap, leftXOffset, topYOffset, getXOutPaint());
		        	}else if(mDisplayPushpinBadgeType == PushpinBadgeTypes.STAR) {
		        		baseBitmap = cache.getBitmapById(res, R.drawable.pin_price_badge_insight);
		        	}
		        	if(mDisplayPushpinBadgeType != PushpinBadgeTypes.XOUT){
		        		c.drawBitmap(baseBitmap, leftXOffset, topYOffset, null);
		        	}
		        }
		        // The badge counts as the first icon and reserves its width plus 2 units. For
		        // example, a width of 15 at density 2 gives (15+2)*2 = 34, so the next icon is
		        // drawn 34 pixels left of the badge offset.
		        int numDecorationsAdded = 0;
		        int totalDecorationWidth = 0;
		        if(mDisplayPushpinBadgeType != null && mMaxDecorations > 0){
		        	numDecorationsAdded = 1;
		        	totalDecorationWidth = (int)((mPersonalizationDecorationWidth+2)*metaDensity);
		        }
		        // Checks run in a fixed order: open house, then virtual tour, then hot home. Each
		        // icon is drawn only while the count is below mMaxDecorations; for example, with a
		        // maximum of 2 and a badge, only open house fits.
		        if(mDisplayOHDecoration){
		        	if(numDecorationsAdded < mMaxDecorations){
			        	topYOffset = (int)(mDecorationYOffSet * metaDensity);
			        	baseBitmap = cache.getBitmapById(res, R.drawable.pin_price_badge_open);
			        	c.drawBitmap(baseBitmap, leftXOffset - totalDecorationWidth, topYOffset, null);
			        	totalDecorationWidth = (int)(totalDecorationWidth + mOpenHouseWidth * metaDensity);
			        	numDecorationsAdded++;
		        	}
		        }
		        if(mDisplayVirtualTourDecoration){
		        	// Virtual tour also needs the feature flag. With the flag off, the icon is
		        	// skipped and takes no slot, so hot home can still fit. The "_vt" suffix stays
		        	// in the cache key either way.
		        	if(numDecorationsAdded < mMaxDecorations && bouncer.isOn(Feature.ANDROID_VIRTUAL_TOUR_MAP_PINS)){
			        	topYOffset = (int)(mDecorationYOffSet * metaDensity);
			        	baseBitmap = cache.getBitmapById(res, R.drawable.pin_price_badge_virtual_tour);
			        	c.drawBitmap(baseBitmap, leftXOffset - totalDecorationWidth, topYOffset, null);
			        	totalDecorationWidth = (int)(totalDecorationWidth + mVirtualTourWidth * metaDensity);
			        	numDecorationsAdded++;
		        	}
		        }
		        // Hot home is drawn last, so nothing after it needs its width, and the total is
		        // not updated.
		        if(mDisplayHotHomeDecoration){
		        	if(numDecorationsAdded < mMaxDecorations){
			        	topYOffset = (int)(mDecorationYOffSet * metaDensity);
			        	baseBitmap = cache.getBitmapById(res, R.drawable.pin_price_badge_hot);
			        	c.drawBitmap(baseBitmap, leftXOffset - totalDecorationWidth, topYOffset, null);
		        	}
		        }
	        }else{
	        	//for this case, we're adding an overlaid full color pin for the badge
	        	Bitmap decoration = null;
	        	// Combined-overlay mode: one drawable is chosen per badge. Open house takes
	        	// precedence over hot home, and virtual tour has no overlay in this mode.
	        	if(mDisplayPushpinBadgeType != null){
	        		switch (mDisplayPushpinBadgeType){
	        		case FAVORITE:
	        			if(mDisplayOHDecoration){
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_fav_open);
	        			}else if(mDisplayHotHomeDecoration){
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_fav_hot);
	        			}else{
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_fav);
	        			}
	        			break;
	        		case XOUT:
	        			if(mDisplayOHDecoration){
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_xout_open);
	        			}else if(mDisplayHotHomeDecoration){
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_xout_hot);
	        			}else{
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_xout);
	        			}
	        			break;
	        		case STAR:
	        			if(mDisplayOHDecoration){
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_insight_open);
	        			}else if(mDisplayHotHomeDecoration){
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_insight_hot);
	        			}else{
	        				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_insight);
	        			}
	        			break;
	        		}
	        	}else{
	    			// Without a badge, only open house or hot home produce an overlay. With
	    			// neither, nothing is drawn over the base pin.
	    			if(mDisplayOHDecoration){
	    				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_open);
	    			}else if(mDisplayHotHomeDecoration){
	    				decoration = cache.getBitmapById(res, R.drawable.pin_property_badge_hot);
	    			}

	        	}
	        	if(decoration != null){
	        		int leftXOffset = (int)(mBadgeDecorationXOffSet * metaDensity);
			        // The overlay sits 2 units lower than the badge position used in separate-icon
			        // mode.
			        int topYOffset = (int)((mBadgeDecorationYOffSet + 2) * metaDensity);
	        		c.drawBitmap(decoration, leftXOffset, topYOffset, null);
	        	}
	        }
	        
	        // The image is cached before any text is drawn, and the code below copies it so that
	        // text drawn later lands only on the copy.
	        cache.addCustomIcon(getDecoratedResourceName(context), returnedBitmap);
	        
	        //return a copy so the cached bitmap itself is not handed out
	        modifiedPinBmp = returnedBitmap;
	        returnedBitmap = Bitmap.createBitmap(modifiedPinBmp.getWidth(),
	        		modifiedPinBmp.getHeight(), Bitmap.Config.ARGB_8888);
	        c = new Canvas(returnedBitmap);
		    src = new Rect(0,0,modifiedPinBmp.getWidth(), modifiedPinBmp.getHeight());
		    dest = new Rect(0,0,modifiedPinBmp.getWidth(), modifiedPinBmp.getHeight());
		    c.drawBitmap(modifiedPinBmp, src, dest, null);
		    // Timing ends after the copy, so the measurement covers drawing, caching and copying.
		    statsDTiming.timeitEnd(id);
	    }else{
            // Cache hit: the stored image is drawn into the pin-sized bitmap, scaled to fit, and
            // no decoration work is repeated.
            dest = new Rect(0, 0, returnedBitmap.getWidth(), returnedBitmap.getHeight());
            src = new Rect(0,0, bitmapById.getWidth(), bitmapById.getHeight());
            
            c.drawBitmap(bitmapById, src, dest, null);
	    }
	    
	    // Null or empty text leaves the pin without a label.
	    if(!StringUtil.isNullOrEmpty(text)){
		    // Text size uses density, whereas the offsets use scaledDensity. For example, density
		    // 2 gives 2*13+0.5 = 26.5 pixels, or 2*12+0.5 = 24.5 pixels for dark text.
		    final float scale = dm.density;
	        final float textSize = scale * (mUseDarkText ? TEXT_SIZE_DP - 1 : TEXT_SIZE_DP) + 0.5f;
	        // Each paint is built once per instance with the size from the first call, and later
	        // calls keep that size. Both paints are built even though only one is used.
	        if(mTextPaint == null) {
		        mTextPaint = new Paint();
		        mTextPaint.setColor(Color.WHITE);
		        mTextPaint.setTextAlign(Align.CENTER);
		        mTextPaint.setAntiAlias(true);
		        mTextPaint.setTextSize(textSize);
		        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
	        }
	        if(mDarkTextPaint == null) {
	        	mDarkTextPaint = new Paint();
	        	mDarkTextPaint.setColor(Color.DKGRAY);
	        	mDarkTextPaint.setTextAlign(Align.CENTER);
	        	mDarkTextPaint.setAntiAlias(true);
	        	mDarkTextPaint.setTextSize(textSize);
	        	mDarkTextPaint.setTypeface(Typeface.DEFAULT);
	        }
	        
	        // CENTER alignment centers the text on textX, and textY is the text's baseline.
	        int textX = (int)(mTextXOffSet * metaDensity);
	        int textY = (int)(mTextYOffSet * metaDensity);
	        c.drawText(text, textX, textY, mUseDarkText ? mDarkTextPaint : mTextPaint);
	    }
	    return returnedBitmap;
	}

	/**
	 * Flags this instance as a private copy; it is called on each fresh clone.
	 */
	protected void startEditingDecorations(){
		mEditingDecorations = true;
	}
	
	/*
	 * this makes defensive copies of the PushPinType before modifying its decoration data,
	 * so "un-decorated" pin types are not changed by code that applies decorations.
	 */
	private PushPinType getPushPinForEditingDecorations(){
		// If this instance is already a copy, it is edited in place. Otherwise one shallow clone
		// is made and flagged, so a chain such as
		// base.withOpenHouseDecoration().withHotHomeDecoration() makes a single copy and leaves
		// base untouched.
		PushPinType toReturn = this;
		if(mEditingDecorations == false){
			try {
				toReturn = clone();
				toReturn.startEditingDecorations();
			}catch(Exception e) {
			}
		}
		return toReturn;
	}

	/**
	 * Callers must use the returned instance, because the receiver may be left unchanged.
	 */
	public PushPinType withPersonalizationType(PushpinBadgeTypes type){
		PushPinType toReturn = getPushPinForEditingDecorations();
		toReturn.mDisplayPushpinBadgeType = type;
		return toReturn;
	}
	
	public PushPinType withOpenHouseDecoration(){
		PushPinType toReturn = getPushPinForEditingDecorations();
		toReturn.mDisplayOHDecoration = true;
		return toReturn;
	}

	public PushPinType withHotHomeDecoration(){
		PushPinType toReturn = getPushPinForEditingDecorations();
		toReturn.mDisplayHotHomeDecoration = true;
		return toReturn;
	}

	public PushPinType withVirtualTourDecoration(){
		PushPinType toReturn = getPushPinForEditingDecorations();
		toReturn.mDisplayVirtualTourDecoration = true;
		return toReturn;
	}

	/**
	 * Unlike the other decoration setters, this changes this instance itself without copying, and
	 * the flag is not part of the cache key.
	 */
	public PushPinType withOverlappingDecorations(){
		mUseOverlappingDecorations = true;
		return this;
	}
	
	/**
	 * Builds the cache key from the base drawable's entry name plus suffixes in a fixed order:
	 * badge, then hot home, virtual tour and open house. For example, a favorite open-house pin on
	 * a base named base gives base_fav_oh. The overlap mode, maximum and text are not included in
	 * the key.
	 */
	public String getDecoratedResourceName(Context context){
        Resources res = context.getResources();
        StringBuilder toReturn = new StringBuilder(res.getResourceEntryName(mBaseResourceId));

        if(mDisplayPushpinBadgeType != null){
        	if(mDisplayPushpinBadgeType == PushpinBadgeTypes.FAVORITE){
        		toReturn.append("_fav");
        	}else if(mDisplayPushpinBadgeType == PushpinBadgeTypes.XOUT){
        		toReturn.append("_xout");
        	}else if(mDisplayPushpinBadgeType == PushpinBadgeTypes.STAR){
        		toReturn.append("_star");
        	}
        }
        
		if(mDisplayHotHomeDecoration){
			toReturn.append("_hh");
		}
		if(mDisplayVirtualTourDecoration){
			toReturn.append("_vt");
		}
		if(mDisplayOHDecoration){
			toReturn.append("_oh");
		}
        return toReturn.toString();
	}

	/**
	 * Shallow copy through Object.clone, so the paints and all flags carry over as they are.
	 * Because the class is Cloneable, the null branch is not reached.
	 */
	@Override
	protected PushPinType clone(){
		try {
			return (PushPinType) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
	
	/**
	 * Returns a new paint on each call with alpha 100 of 255, about 39% opacity, which fades x-out
	 * pins and badges.
	 */
	private Paint getXOutPaint() {
		Paint xOutPaint = new Paint();
		xOutPaint.setAlpha(100);
		return xOutPaint;
	}
}
