/*
 * Root of the parsed library.json: Gson fills data, and getData returns it.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass;

public class Library {

	private Data data;

	public Data getData() {
		return data;
	}
}
