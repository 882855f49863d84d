package com.garraro.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A BaseAdapter extension to help with supporting sections in a ListView.
 * Sections must be specified in order and act like a regular index-backed
 * list adapter even though subclasses specify the index relative to the
 * section. The methods of this class function to help keep track of sections,
 * positions in the list supplied by the implementer's index, and when section headers
 * need to be displayed. If a section title is not provided by the implementer
 * it is assumed that the section should not display a title (null).
 * 
 * NOTE: This class does not support fast scroll!
 * 
 */
public abstract class BaseSectionedListAdapter extends BaseAdapter implements ListAdapter, SectionedListAdapter {

	/**
	 * Flat positions of the section headers, in ascending order. This stays null and the count
	 * stays 0 until notifyDataSetChanged() is first called.
	 */
	private TreeSet<Integer> sectionHeaderIndices;

	private int totalCount;

	protected Context context;

	public BaseSectionedListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * A final implementation of the child interface getView() that checks to
	 * see if the item is a section header, if not, it invokes
	 * getRowView() with section and row information. Otherwise, it invokes
	 * getSectionTitleView() with the section and relative row.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		SectionedListAdapter.SectionAndRow sar = getSectionAndRowForPosition(position);
		if (sectionHeaderIndices.contains(position)) {
			return getSectionTitleView(sar, position, convertView, parent);
		} else {
			return getRowView(sar.section, sar.row, convertView, parent);
		}
	}

	/**
	 * Untitled headers get a plain zero-height View and their own view type. Recycling therefore
	 * never hands that View to the TextView cast below.
	 */
	protected View getSectionTitleView(SectionAndRow sar, int position, View convertView, View parent) {
		// In order for ListView to hide the section header for a section that provides no header
		// we use a view with a height of 0 pixels.
		if (getSectionTitle(sar.section) == null) {
			if (convertView == null) {
				convertView = new View(context);
			}
			convertView.setMinimumHeight(0);
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0,
					getItemViewType(position)));
			return convertView;
		}
		TextView view;
		if (convertView == null) {
			view = (TextView) (LayoutInflater.from(context).inflate(android.R.layout.preference_category, null));
		} else {
			view = (TextView) convertView;
		}

		view.setText(getSectionTitle(sar.section));

		return view;
	}

	/**
	 * Maps a list position to the section it belongs to and the row within
	 * that section. A section header gets a row of -1.
	 * 
	 * @param position
	 *            The position as passed by getView()
	 * @return An object with public section and row properties
	 */
	@Override
	public final SectionedListAdapter.SectionAndRow getSectionAndRowForPosition(int position) {

		// The headers at or before position give the section (their number minus one) and the row
		// (distance from the last one minus one). Example: sections of 2 and 3 rows put headers at
		// 0 and 3; position 5 gives section 1, row 1. At least one section is required, since
		// last() fails on an empty set.
		SortedSet<Integer> headers = sectionHeaderIndices.subSet(-1, position + 1);

		int section = headers.size() - 1;
		int row = position - headers.last() - 1;
		return new SectionAndRow(section, row);
	}

	private void updateInternalData() {
		sectionHeaderIndices = new TreeSet<Integer>();
		int count = 0;
		// Every section takes a header slot, even one without a title, so the count is the rows
		// plus the number of sections.
		for (int i = 0; i < getNumSections(); i++) {
			sectionHeaderIndices.add(count);
			count += getNumRowsInSection(i) + 1;
		}
		totalCount = count;
	}

	/*
	 * When notifyDataSetChanged() is called, we need to update the section indices.
	 * @see android.widget.BaseAdapter#notifyDataSetChanged()
	 */
	@Override
	public void notifyDataSetChanged() {
		// The indices are rebuilt before observers are told, so they read the new count and
		// positions.
		updateInternalData();
		super.notifyDataSetChanged();
	}

	/**
	 * Returns false if the position is a section header OR if the specific section/row is
	 * disabled. Otherwise returns true.
	 */
	@Override
	public final boolean isEnabled(int position) {
		if (sectionHeaderIndices.contains(position)) {
			return false;
		}
		SectionAndRow sar = getSectionAndRowForPosition(position);
		return isEnabled(sar.section, sar.row);
	}
	
	/**
	 * Returns true if the specific section/row is enabled. Otherwise returns false.
	 */
	public boolean isEnabled(int sectionIndex, int rowIndex) {
		return true;
	}

	@Override
	public final boolean areAllItemsEnabled() {
		// Because we use separators, we always return false.
		return false;
	}

	/**
	 * Returns the count of the number of regular views + the number of
	 * section headers.
	 */
	@Override
	public int getCount() {
		return totalCount;
	}

	/**
	 * Returns the object from the section and row.
	 */
	@Override
	public final Object getItem(int position) {
		SectionedListAdapter.SectionAndRow sar = getSectionAndRowForPosition(position);
		return getItem(sar.section, sar.row);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Returns the view types count: the implementation's view types plus one
	 * for section headers without a title and one for section headers with a title.
	 */
	@Override
	public final int getViewTypeCount() {
		// The two extra types are the untitled and the titled section header.
		return getListItemViewTypeCount() + 2;
	}

	/*
	 * Section headers without a title use the view type getListItemViewTypeCount(),
	 * section headers with a title use getListItemViewTypeCount() + 1, and
	 * regular rows use the view type given by the implementation.
	 * 
	 * @see android.widget.BaseAdapter#getItemViewType(int)
	 */
	@Override
	public final int getItemViewType(int position) {
		if (sectionHeaderIndices.contains(position)) {
			if (getSectionTitle(getSectionAndRowForPosition(position).section) == null) {
				return getListItemViewTypeCount();
			} else {
				return getListItemViewTypeCount() + 1;
			}
		}
		SectionAndRow sar = getSectionAndRowForPosition(position);
		return getListItemViewType(sar.section, sar.row);
	}
}
