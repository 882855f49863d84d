package com.garraro.android.core.util;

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
 * Base adapter to make implementing a sectioned listView easy.
 */
public abstract class BaseSectionedListAdapter extends BaseAdapter implements ListAdapter,SectionedListAdapter{

  private int totalCount;
  /**
   * Assigned only by updateInternalData, so notifyDataSetChanged must run before the list asks for
   * any position; until then every lookup on this set throws NullPointerException.
   */
  private TreeSet<Integer> sectionHeaderIndices;
  protected Context context;

  public BaseSectionedListAdapter(Context context){
    this.context = context;
  }

  //Views in the listView are laid out like so:
  //A single position takes up either a sectionHeader, or a row
  //The number of positions that a section takes up include the number of items in that section, plus
  //one for the section header
  //Likewise, the position of a given row is its row (within its section), plus the number of rows
  //in the preceding sections, bumped up by one for each section header up to and including its own

  @Override
  public final boolean areAllItemsEnabled(){
    return false;
  }

  @Override
  public final boolean isEnabled(int position){
    // Headers are never clickable and are checked first, because a header position maps to row -1.
    if (sectionHeaderIndices.contains(position)){
      return false;
    }
    SectionAndRow row = getSectionAndRowForPosition(position);
    return isEnabled(row.section,row.row);
  }

  @Override
  public final Object getItem(int position){
    SectionAndRow row = getSectionAndRowForPosition(position);
    return getItem(row.section,row.row);
  }

  @Override
  public final long getItemId(int position){
    // Ids are plain positions, so they shift whenever sections or rows change.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent){
    SectionAndRow sr = getSectionAndRowForPosition(position);
    //if this is a section header
    if (sectionHeaderIndices.contains(position)){
      return getSectionTitleView(sr,position,convertView,parent);
    }
    return getRowView(sr.section,sr.row,convertView,parent);
  }

  @Override
  public final int getViewTypeCount(){
    // The two extra types are for headers: untitled headers use getListItemViewTypeCount() and
    // titled ones use that plus one, so row types must stay between 0 and
    // getListItemViewTypeCount()-1.
    return getListItemViewTypeCount()+2;
  }

  @Override
  public final int getItemViewType(int position){
    if (sectionHeaderIndices.contains(position)){
      //headers with a title and headers without one use two separate view types, so that
      //untitled headers can be drawn as a row with height of zero
      return (getSectionTitle(getSectionAndRowForPosition(position).section)!=null)
        ?getListItemViewTypeCount()+1
        :getListItemViewTypeCount();
    }
    SectionAndRow sr = getSectionAndRowForPosition(position);
    return getListItemViewType(sr.section,sr.row);
  }

  @Override
  public int getCount(){
    return totalCount;
  }

  protected View getSectionTitleView(SectionAndRow sr, int position, View convertView, View parent){
    //if we return null for a section title, we should instead draw a view with a height of zero
    //so that we don't need to worry about whether or not listAdapters expect getView to not return
    //null
    if (getSectionTitle(sr.section)==null){
      if (convertView == null){
        convertView = new View(context);
      }
      convertView.setMinimumHeight(0);
      // Height 0 collapses the untitled header, and the params carry its view type.
      convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,0,getItemViewType(position)));
      return convertView;
    }
    TextView tv;
    if (convertView==null){
      tv = (TextView) LayoutInflater.from(context).inflate(android.R.layout.preference_category,null);
    }
    else{
      tv = (TextView) convertView;
    }
    tv.setText(getSectionTitle(sr.section));
    return tv;
  }

  @Override
  public void notifyDataSetChanged(){
    // The index is rebuilt before observers are notified, so the list reads the new counts.
    updateInternalData();
    super.notifyDataSetChanged();
  }

  /**
   * Forward lookup to get section and row from a given position from the adapter
   */
  public final SectionAndRow getSectionAndRowForPosition(int position){
    //take all header indices up to and including position; the last one is this position's section header
    SortedSet<Integer> head = sectionHeaderIndices.subSet(-1,position+1);
    // Example: sections of 2 and 3 rows put headers at 0 and 3. Position 5 gives head {0,3},
    // section 1, row 5-3-1=1. A header position such as 3 gives row -1.
    int section = head.size()-1;
    int row = position-head.last()-1;
    return new SectionAndRow(section,row);
  }

  private void updateInternalData(){
    //we need an internal indexing structure that maps every position to either a section or a row
    int count = 0;
    sectionHeaderIndices = new TreeSet<Integer>();
    for (int section = 0; section < getNumSections(); ++section){
      sectionHeaderIndices.add(count);
      // The +1 is the header, so an empty section still takes one position. With no sections the
      // count is 0 and the set is empty.
      count+=getNumRowsInSection(section)+1;
    }
    totalCount = count;
  }

  public boolean isEnabled(int section, int row){
    return true;
  }
}
