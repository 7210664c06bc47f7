/*
 * Keeps parsed template data in static fields shared across the process. expert_LibraryActivity
 * stores the Library through setLibrary on every onCreate and then reads it back with getLibrary.
 * Values outlive any single activity instance until they are replaced.
 */
package com.alvatra.instapipcollage.fotorus.instamag;

import com.alvatra.instapipcollage.fotorus.instamag.dataclass.Library;
import com.alvatra.instapipcollage.fotorus.instamag.dataclass.sdcardjson.SdcardJson;

public class expert_DataHolder {

	private static Library library;
	private static SdcardJson libjson;

	public static Library getLibrary() {
		return library;
	}
	public static void setLibrary(Library library) {
		expert_DataHolder.library = library;
	}
	public static void setLibjson(SdcardJson libjson) {
		expert_DataHolder.libjson = libjson;
	}
}
