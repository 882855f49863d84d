/*
 * Shows one radio button per existing tour, labelled with that tour's start time, and maps a
 * checked button's id back to the tour's index in the list.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.garraro.android.domain.model.tours.ExistingTour;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddToExistingTourRadioGroup extends RadioGroup {

    /**
     * Formats with the device's default locale and time zone, and this one instance is shared by
     * all groups.
     */
    private static final SimpleDateFormat longSdf =
            new SimpleDateFormat("EEEE, MMMM d 'at' h:mm a");

    public AddToExistingTourRadioGroup(Context context) {
        super(context);
    }

    public AddToExistingTourRadioGroup(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    public void setExistingToursList(List<ExistingTour> existingToursList) {
        // Old buttons are removed first, so a repeated call replaces the list instead of adding to
        // it.
        removeAllViews();
        for (int i = 0; i < existingToursList.size(); i++) {
            AddToExistingTourRadioButton btn = new AddToExistingTourRadioButton(getContext());
            btn.setText(longSdf.format(new Date(existingToursList.get(i).getTourStartTime().toEpochMilli())));
            // The tag keeps the list position, which getTourIndexForButtonId reads back.
            btn.setTag(i);

            addView(btn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (i == 0) {
                // The first tour starts checked; the button's id is the one RadioGroup generates
                // when a child without an id is added.
                check(btn.getId());
            }
        }
    }

    public Integer getTourIndexForButtonId(int buttonId) {
        View view = findViewById(buttonId);
        // Returns null for an id not found in this group or for a view whose tag is not an
        // Integer.
        if (view != null && view.getTag() instanceof Integer) {
            return ((Integer) view.getTag());
        } else {
            return null;
        }
    }

}
