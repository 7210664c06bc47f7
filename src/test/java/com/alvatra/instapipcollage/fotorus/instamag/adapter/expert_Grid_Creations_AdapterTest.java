/*
 * Robolectric test checking that the creations grid adapter gives one child view per image path,
 * each holding an expert_img_lib ImageView. Two stub icons are copied into a temporary folder so
 * the adapter gets real file paths. The grid is attached to a plain activity that has been set up,
 * then measured and laid out by hand.
 */
package com.alvatra.instapipcollage.fotorus.instamag.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;

import com.alvatra.instapipcollage.fotorus.instamag.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class expert_Grid_Creations_AdapterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void gridShowsEachCreation() throws Exception {
		ArrayList<String> paths = new ArrayList<String>();
		for (String name : new String[] { "cover", "spread" }) {
			// The files become cover.png and spread.png in the temporary folder, which JUnit
			// deletes after the test.
			File file = new File(folder.getRoot(), name + ".png");
			Files.copy(new File("stubs/content/magazine/" + name + "/icon.png").toPath(), file.toPath());
			paths.add(file.getPath());
		}
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GridView grid = new GridView(activity);
		grid.setAdapter(new expert_Grid_Creations_Adapter(activity, paths));
		activity.setContentView(grid);
		// GridView adds child views only when laid out, so this explicit measure and layout at 500
		// pixels is what makes getChildCount count the items.
		grid.measure(500, 500);
		grid.layout(0, 0, 500, 500);

		assertEquals(2, grid.getChildCount());
		for (int i = 0; i < 2; i++) {
			assertTrue(grid.getChildAt(i).findViewById(R.id.expert_img_lib) instanceof ImageView);
		}
	}
}
