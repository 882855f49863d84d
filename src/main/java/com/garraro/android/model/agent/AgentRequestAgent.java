/*
 * Serializable, read-only holder of an agent's full name and two photo URL strings, one named for
 * a 320x230 size.
 */
package com.garraro.android.model.agent;

import java.io.Serializable;

public class AgentRequestAgent implements Serializable{
	private String fullName;
	private String photoUrl;
	private String photoUrl320x230;
	
	public String getFullName() {
		return fullName;
	}
	public String getPhotoUrl() {
		return photoUrl;
	}
	public String getPhotoUrl320x230() {
		return photoUrl320x230;
	}
}
