/*
 * Robolectric tests for expert_LibraryActivity's pager and its template taps. A local HttpServer
 * on port 8000 serves template zips. Each tap should download and unpack one, then start
 * expert_PickGalleryImgsActivity with its extras, or show a toast when anything fails. AsyncTasks
 * run inline and the main looper is idled by hand, so each helper returns only after a tap's work
 * has finished.
 */
package com.alvatra.instapipcollage.fotorus.instamag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class expert_LibraryActivityTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Created only by serve; stopServer stops it so the next test can bind port 8000 again.
	 */
	private HttpServer server;
	private ActivityController<expert_LibraryActivity> controller;
	private expert_LibraryActivity activity;
	private ViewPager pager;

	@Before
	public void setUp() {
		// runs each DownloadTask at once, so that idling the main looper finishes it
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable task) {
				task.run();
			}
		});
		controller = Robolectric.buildActivity(expert_LibraryActivity.class).setup();
		activity = controller.get();
		pager = (ViewPager) activity.findViewById(R.id.expert_pager);
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	// serves a folder, stubs/content as a rule, as the template server on localhost:8000
	private void serve(final String root) throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				// The request path is appended to root, so /magazine/cover/template.zip under the
				// temporary folder maps to the zip that failedTemplateShowsToast writes there.
				File file = new File(root + exchange.getRequestURI().getPath());
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
				// A missing file gets 404 with length -1, which tells HttpServer to send no body.
				exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
	}

	private GridView showPage(int page) {
		pager.setCurrentItem(page);
		// Idling runs the posted work, so the page's fragment is attached and its grid exists
		// before the lookup below.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) pager.getChildAt(page).findViewById(R.id.expert_scroll);
		// Without an explicit measure and layout the GridView has no item children, and getChildAt
		// would return null.
		grid.measure(600, 600);
		grid.layout(0, 0, 600, 600);
		return grid;
	}

	private Intent tap(GridView grid, int position) {
		// Idling lets the inline download's result reach the main thread. getNextStartedActivity
		// returns null when the tap started no activity, which is how a failure shows.
		grid.performItemClick(grid.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void showsOnePagePerCategory() {
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, showPage(0).getChildCount());
	}

	@Test
	public void tappingTemplateOpensPicker() throws Exception {
		serve("stubs/content");
		Intent picker = tap(showPage(0), 1);
		assertEquals(expert_PickGalleryImgsActivity.class.getName(), picker.getComponent().getClassName());
		assertEquals(2, picker.getIntExtra("image", -1));
		assertEquals("magazineData", picker.getStringExtra("dataName"));
		assertEquals(0, picker.getIntExtra("pos", -1));

		// pos is the page index, not the tapped item: item 1 on page 0 gave pos 0, and item 0 on
		// page 1 gives pos 1.
		picker = tap(showPage(1), 0);
		assertEquals(3, picker.getIntExtra("image", -1));
		assertEquals("mangaData", picker.getStringExtra("dataName"));
		assertEquals(1, picker.getIntExtra("pos", -1));
	}

	@Test
	public void failedTemplateShowsToast() throws Exception {
		// No server is running yet, so the download fails and the tap only shows the first toast.
		assertNull(tap(showPage(0), 0));
		assertEquals(1, ShadowToast.shownToastCount());

		// a zip whose only JSON lies in a folder
		File zip = new File(folder.getRoot(), "magazine/cover/template.zip");
		zip.getParentFile().mkdirs();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("masks/"));
		out.putNextEntry(new ZipEntry("masks/cover.json"));
		out.write("{\"imageCount\": 1}".getBytes("UTF-8"));
		out.close();
		// a zip cut short after its JSON
		File cut = new File(folder.getRoot(), "magazine/spread/template.zip");
		cut.getParentFile().mkdirs();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out = new ZipOutputStream(bytes);
		out.putNextEntry(new ZipEntry("spread.json"));
		out.write("{\"imageCount\": 2}".getBytes("UTF-8"));
		out.putNextEntry(new ZipEntry("spread.png"));
		out.write(new byte[4096]);
		out.close();
		// Only the first half of the archive bytes is written, so the stream ends before the
		// archive is complete.
		Files.write(cut.toPath(), Arrays.copyOf(bytes.toByteArray(), bytes.size() / 2));
		// Serving the temporary folder makes both new zips reachable under the same paths the stub
		// templates use.
		serve(folder.getRoot().getPath());
		assertNull(tap(showPage(0), 0));
		assertEquals(2, ShadowToast.shownToastCount());
		// The nested JSON is unpacked under the app-named folder on external storage. The tap
		// still fails, because the template JSON is looked up only at that folder's top level.
		assertTrue(new File(Environment.getExternalStorageDirectory(),
				activity.getString(R.string.expert_app_name) + "/masks/cover.json").isFile());
		// The truncated zip fails while unpacking, which gives the third toast.
		assertNull(tap(showPage(0), 1));
		assertEquals(3, ShadowToast.shownToastCount());
	}

	@Test
	public void recreatedWhileDownloadingKeepsItsPages() throws Exception {
		serve("stubs/content");
		GridView grid = showPage(1);
		// the download ends after the screen is rotated
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		// The activity is recreated before the main looper is idled, so the download's result
		// arrives after the first activity is gone.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		// The controller now holds a new activity, so activity and pager are fetched again; the
		// old pager is no longer shown.
		activity = controller.get();
		pager = (ViewPager) activity.findViewById(R.id.expert_pager);
		Intent picker = tap(showPage(1), 1);
		assertEquals(4, picker.getIntExtra("image", -1));
		assertEquals("mangaData", picker.getStringExtra("dataName"));
		assertEquals(1, picker.getIntExtra("pos", -1));
	}
}
