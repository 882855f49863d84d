/*
 * Provides a list row with two text lines and a checkbox, found by platform ids once the layout is
 * inflated. A watcher on the second line hides it when its text is empty and vertically centers
 * the first line; when text is present it shows the second line and removes the centering.
 */
package com.garraro.android.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CheckedTwoLineListItem extends RelativeLayout
{
	
	private TextView text1;
	private TextView text2;
	private CheckBox checkbox;
	
	public CheckedTwoLineListItem(Context context)
	{
		super(context);
	}
	
	public CheckedTwoLineListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CheckedTwoLineListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The inflated layout must contain views with these platform ids; until onFinishInflate
		// runs, all three getters return null.
		text1 = (TextView) findViewById(android.R.id.text1);
		text2 = (TextView) findViewById(android.R.id.text2);
		checkbox = (CheckBox) findViewById(android.R.id.checkbox);
		// The watcher only reacts to later changes, so any text already present in the layout does
		// not adjust visibility.
		text2.addTextChangedListener(smallTextWatcher);
	}

	public TextView getText1() {
		return text1;
	}

	public TextView getText2() {
		return text2;
	}

	public CheckBox getCheckbox() {
		return checkbox;
	}
	
	/**
	 * Field initializers run during construction, so the watcher exists before onFinishInflate
	 * attaches it.
	 */
	private TextWatcher smallTextWatcher = new TextWatcher()
	{
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (text2.getText() == null || text2.getText().length() == 0) {
				text2.setVisibility(RelativeLayout.GONE);
				LayoutParams layoutParams = (LayoutParams) text1.getLayoutParams();
				// -1 equals RelativeLayout.TRUE and turns the centering rule on; the 0 passed in
				// the other branch turns it off.
				layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
				// Setting the params again makes the view pick up the changed rule.
				text1.setLayoutParams(layoutParams);
			}
			else {
				text2.setVisibility(RelativeLayout.VISIBLE);
				LayoutParams supplyingParams = (LayoutParams) text1.getLayoutParams();
				supplyingParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
				text1.setLayoutParams(supplyingParams);
			}
		}

	};
}
