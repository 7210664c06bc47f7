/*
 * A read-only pair of icon and zipUrl strings; nothing in this class sets them.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass;

public class magsArray {

	private String icon;
	private String zipUrl;

	public String getIcon() {
		return icon;
	}
	public String getZipUrl() {
		return zipUrl;
	}
}
