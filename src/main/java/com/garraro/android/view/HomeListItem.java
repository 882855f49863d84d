package com.garraro.android.view;

import com.garraro.android.model.ResultListItemData;
import com.garraro.android.core.net.InMemoryBitmapCache;

import java.lang.ref.Reference;

/**
 * Interface for views that represent an item in a home list.
 *
 */
public interface HomeListItem {
	
	/**
	 * Implementations receive the bitmap cache through a Reference rather than holding it
	 * directly.
	 */
	public void setData(ResultListItemData data, Reference<InMemoryBitmapCache> cacheRef);
	
	public void hideHomeSwipeFocus();
	
	public void resetHomeSwipeBackground();
	
	public void adjustWidth(int width);
}
