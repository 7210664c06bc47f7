/*
 * Activity with no overrides; tapping a template starts it with image, dataName and pos extras.
 */
package com.alvatra.instapipcollage.fotorus.instamag;

import android.app.Activity;

public class expert_PickGalleryImgsActivity extends Activity {
}
