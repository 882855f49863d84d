/*
 * Shows one region as a rounded pill with a name label and a remove button, or instead a count of
 * hidden regions. Each constructor runs initView, which inflates the layout into this view and
 * styles it. setRegion then supplies the region whose name is shown and which a remove tap posts
 * on the event bus inside a RemoveRegionEvent.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.RegionTagBinding;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.events.RemoveRegionEvent;
import com.garraro.android.core.util.EventBusUtil;

@Deprecated
public class RegionTagView extends LinearLayout {

    /**
     * Assigned in initView during construction, so it is set before any public method runs.
     */
    private RegionTagBinding binding;
    /**
     * Null until setRegion is called; the remove listener reads it at tap time.
     */
    private Region region;

    public RegionTagView(Context context) {
        super(context);
        initView(context);
    }

    public RegionTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegionTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RegionTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the inflated children directly to this layout.
        binding = RegionTagBinding.inflate(LayoutInflater.from(getContext()), this);

        // The lambda reads the region field when tapped, not now, so it posts whatever setRegion
        // stored last, or null if setRegion was never called.
        binding.removeRegionButton.setOnClickListener(v -> EventBusUtil.postEvent(new RemoveRegionEvent(region)));

        setOrientation(HORIZONTAL);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(ContextCompat.getColor(context, R.color.color_surface_inset));
        // Converts 6 dp to pixels for the current screen, e.g. 12 px at a density of 2.
        backgroundDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()));
        setBackground(backgroundDrawable);

        binding.removeRegionButton.setImageResource(com.garraro.android.uikit.R.drawable.bp_x_sm);
        binding.regionName.setTypeface(ResourcesCompat.getFont(context, com.garraro.android.uikit.R.font.inter));
        binding.regionName.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary));
        int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.region_tag_horizontal_padding);
        int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.region_tag_vertical_padding);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public void setRegion(Region region) {
        this.region = region;
        // region must be non-null, since its name is read here.
        binding.regionName.setText(region.getName());
    }

    public void showRegionSummary(int remainingCount) {
        // For example, 3 gives "3 More". Hiding the remove button means a summary tag cannot post
        // a remove event, and nothing in this class shows it again or resets the text color.
        binding.regionName.setText(remainingCount + " More");
        binding.regionName.setTextColor(getResources().getColor(R.color.redfin_blue));
        binding.removeRegionButton.setVisibility(GONE);
    }

    public void setRegionNameLimitForSummary() {
        binding.regionName.setMaxEms(5);
    }
}
