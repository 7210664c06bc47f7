/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass.sdcardjson;

public class frame {
}
