/*
 * Copies an HTTP response body into a local file through an 8 KB buffer. Any I/O failure, whether
 * connecting, reading or writing, is rethrown as a RuntimeException naming the URL.
 */
package com.alvatra.instapipcollage.fotorus.instamag.ziputil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class expert_DownloadFile {

	// fetches the url over HTTP into zipFile
	public static void download(String url, File zipFile, File targetDirectory) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// HttpURLConnection throws here for error statuses such as 404, so a missing file on
			// the server ends in the exception rather than an empty zip.
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(zipFile);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			out.close();
			in.close();
			connection.disconnect();
		} catch (IOException e) {
			throw new RuntimeException("Download of " + url + " failed", e);
		}
	}
}
