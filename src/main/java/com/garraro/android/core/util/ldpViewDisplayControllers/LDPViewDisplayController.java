/*
 * Contract for a detail-section controller: bind a view, take data, show loading, refresh, hide,
 * and apply arguments through Setter callbacks.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.view.View;

public interface LDPViewDisplayController<T> {

	public void bindView(View v);

	public void refresh();

	public void setData(T data);

	public void showLoadingState();

	<K> void setArgumentSafe(K v, boolean doRefresh, Setter<K> setterClass);

	void hide();

	interface Setter<K> {
		void set(K v);
	}
}
