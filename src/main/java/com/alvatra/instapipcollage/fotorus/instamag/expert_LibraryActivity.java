/*
 * Shows the template library as swipeable pages. onCreate parses assets/library.json with Gson
 * into a Library, stores it in expert_DataHolder and reads its Data back from there. It then sizes
 * a ViewPager from that Data, and each page is an expert_Library_Fragment given its page index. A
 * missing or unreadable asset is rethrown unchecked, so the activity fails to start.
 */
package com.alvatra.instapipcollage.fotorus.instamag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alvatra.instapipcollage.fotorus.instamag.dataclass.Data;
import com.alvatra.instapipcollage.fotorus.instamag.dataclass.Library;
import com.alvatra.instapipcollage.fotorus.instamag.fragment.expert_Library_Fragment;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class expert_LibraryActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Parsing runs again on every onCreate, including recreation after rotation, and
			// replaces the held Library each time.
			Reader reader = new InputStreamReader(getAssets().open("library.json"), "UTF-8");
			expert_DataHolder.setLibrary(new Gson().fromJson(reader, Library.class));
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// Data is final so that the anonymous adapter below can capture it.
		final Data data = expert_DataHolder.getLibrary().getData();

		setContentView(R.layout.expert_activity_library);
		ViewPager pager = (ViewPager) findViewById(R.id.expert_pager);
		// one page per category, the magazine ones first
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				// The page count is the sum of both list sizes. With the tests' library this is 2:
				// page 0 serves magazineData and page 1 serves mangaData.
				return data.getMagazineData().size() + data.getMangaData().size();
			}

			@Override
			public Fragment getItem(int position) {
				// FragmentPagerAdapter calls this only when its fragment manager holds no fragment
				// for the position yet, so a page's fragment can outlive a single call.
				return new expert_Library_Fragment(position);
			}
		});
	}
}
