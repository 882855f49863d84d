/*
 * Shows an open house's date and time range with a calendar icon and call-to-action texts,
 * switching between a not-yet-added look and an added look. setData formats the start and end in
 * the given zone into the two text fields and then redraws. setAdded and showOpenHouseAdded flip
 * the added flag and redraw. Redrawing goes through updateView, which picks select or deselect;
 * each of these swaps the icon, the sub text and the sub text's click listener, so the same view
 * reports different listener calls depending on its state. Clicks reach the listener only if one
 * is set at click time.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.time.DateTimeFormat;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

public class AddToOpenHouseView extends RelativeLayout {
    private TextView openHouseDateTimeText;
    private TextView openHouseTimeText;
    private TextView openHouseSubCTA;
    private TextView addToCalendarCTA;
    private ImageView calendarIcon;

    /**
     * Defaults to false and only affects the screen once updateView runs, which no constructor
     * does, so the CTAs have no click listeners until setData or setAdded is called.
     */
    private boolean added;
    private String openHouseDate;
    private String openHouseTime;

    private Date startTime;
    private Date endTime;

    private OnOpenHousePressedListener onOpenHousePressedListener;

    public interface OnOpenHousePressedListener {
        /**
         * @param addToOpenHouseView View that was clicked
         */
        void onAddToOHSPressed(AddToOpenHouseView addToOpenHouseView);

        /**
         * @param addToOpenHouseView View that was clicked
         */
        void onViewSchedulePressed(AddToOpenHouseView addToOpenHouseView);

        /**
         * @param addToOpenHouseView View that was clicked
         */
        void onSaveToCalendarPressed(AddToOpenHouseView addToOpenHouseView);
    }

    public AddToOpenHouseView(Context context) {
        super(context);

        // Only this code-created constructor sets its own full-size layout params, with top and
        // bottom margins from dimension resources; the XML constructors leave layout params to the
        // layout file.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.ohs_ldp_margin_top), 0, context.getResources().getDimensionPixelSize(R.dimen.ohs_ldp_margin_bottom));

        this.setLayoutParams(params);

        setDrawingCacheEnabled(false);
        createRootView();
    }

    public AddToOpenHouseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setDrawingCacheEnabled(false);
        createRootView();
    }

    public AddToOpenHouseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setDrawingCacheEnabled(false);
        createRootView();
    }

    private void createRootView() {
        LayoutInflater.from(getContext()).inflate(R.layout.open_house_ldp, this, true);
        openHouseDateTimeText = findViewById(R.id.open_house_date_time_text);
        openHouseTimeText = findViewById(R.id.open_house_time_text);
        calendarIcon = findViewById(R.id.open_house_calendar_icon);
        openHouseSubCTA = findViewById(R.id.open_house_sub_cta);
        addToCalendarCTA = findViewById(R.id.open_house_add_to_calendar_cta);
    }

    /**
     * Redraws at once, so it can be called before or after setData; the child views exist from
     * construction.
     */
    public void setAdded(boolean added) {
        this.added = added;
        updateView();
    }

    private void setupView() {
        openHouseDateTimeText.setText(openHouseDate);
        // A null or empty time removes the time line with GONE, so it takes no space.
        if (StringUtil.isNullOrEmpty(openHouseTime)) {
            openHouseTimeText.setVisibility(GONE);
        } else {
            openHouseTimeText.setText(openHouseTime);
            openHouseTimeText.setVisibility(VISIBLE);
        }

        updateView();
    }

    private void updateView() {
        if (added) {
            select();
        } else {
            deselect();
        }
    }

    private void select() {
        calendarIcon.setImageResource(R.drawable.confirm);
        openHouseSubCTA.setText(R.string.view_open_house_schedule);

        addToCalendarCTA.setVisibility(VISIBLE);
        // The listener field is read at click time, so a listener set after this still receives
        // the call.
        addToCalendarCTA.setOnClickListener(v -> {
            if (onOpenHousePressedListener != null) {
                onOpenHousePressedListener.onSaveToCalendarPressed(this);
            }
        });

        openHouseSubCTA.setOnClickListener(v -> {
            if (onOpenHousePressedListener != null) {
                onOpenHousePressedListener.onViewSchedulePressed(this);
            }
        });
    }

    /**
     * The save-to-calendar click listener set by select stays attached, but its view is GONE here.
     */
    private void deselect() {
        calendarIcon.setImageResource(com.garraro.android.uikit.R.drawable.ic_appointments);
        openHouseSubCTA.setText(R.string.save_to_open_house_schedule);

        openHouseSubCTA.setOnClickListener(v -> {
            if (onOpenHousePressedListener != null) {
                onOpenHousePressedListener.onAddToOHSPressed(this);
            }
        });

        addToCalendarCTA.setVisibility(GONE);
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void showOpenHouseAdded() {
        setAdded(true);
    }

    /**
     * start and end must be non-null because their millis are read directly; both are shown in
     * timeZone, not the device zone.
     */
    public void setData(long id, Date start, Date end, ZoneId timeZone) {
        startTime = start;
        endTime = end;

        ZonedDateTime startDate = Instant.ofEpochMilli(start.getTime()).atZone(timeZone);
        ZonedDateTime endDate = Instant.ofEpochMilli(end.getTime()).atZone(timeZone);

        String openHouseDate = DateTimeFormat.asShortDay(startDate);
        String openHouseStartTime = DateTimeFormat.asTime(startDate);
        String openHouseEndTime = DateTimeFormat.asTime(endDate);

        // drop the start time's am/pm suffix when both ends share it
        if (startDate.getHour() < 12 && endDate.getHour() < 12) {
            openHouseStartTime = openHouseStartTime.replace(" am", "");
        } else if (startDate.getHour() >= 12 && endDate.getHour() >= 12) {
            // An hour of exactly 12 counts as afternoon, so a range from the morning into the
            // noon hour keeps both suffixes.
            openHouseStartTime = openHouseStartTime.replace(" pm", "");
        }

        // Uppercases the remaining am/pm markers and joins both ends with " - "; for example, if
        // asTime gave "10:00 am" and "11:30 am", the first branch strips the start's suffix and
        // the text becomes "10:00 - 11:30 AM".
        String openHouseTime = openHouseStartTime.replace("am", "AM").replace("pm", "PM") + " - " + openHouseEndTime.replace("am", "AM").replace("pm", "PM");

        this.openHouseDate = openHouseDate;
        this.openHouseTime = openHouseTime;
        setupView();
    }

    public void setOnOpenHousePressedListener(OnOpenHousePressedListener onOpenHousePressedListener) {
        this.onOpenHousePressedListener = onOpenHousePressedListener;
    }

    public boolean isAdded() {
        return added;
    }
}
