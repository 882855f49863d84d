/*
 * Wraps a list of polygons, each a list of LatLng points, which is read only through getBounds.
 */
package com.garraro.android.model.map;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class PropertyParcelBoundsResult {
	private List<List<LatLng>> bounds;

	public List<List<LatLng>> getBounds(){
		return this.bounds;
	}
}
