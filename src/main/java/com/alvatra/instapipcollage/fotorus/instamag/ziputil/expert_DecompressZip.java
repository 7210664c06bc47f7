/*
 * Extracts every entry of a zip file beneath a destination prefix. The constructor records both
 * paths. unzip streams the entries one at a time, creating directory entries and copying file
 * entries through an 8 KB buffer.
 */
package com.alvatra.instapipcollage.fotorus.instamag.ziputil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class expert_DecompressZip {

	private String mZipFile;
	private String mLocation;

	// location ends in a separator
	public expert_DecompressZip(String zipFile, String location) {
		mZipFile = zipFile;
		mLocation = location;
	}

	public void unzip() {
		try {
			ZipInputStream zin = new ZipInputStream(new FileInputStream(mZipFile));
			ZipEntry entry;
			byte[] buffer = new byte[8192];
			while ((entry = zin.getNextEntry()) != null) {
				// The entry name is appended unchanged: a location of "a/b" plus "x.json" gives
				// "a/bx.json", not a file inside b.
				File file = new File(mLocation + entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					// Parent folders are created even when the zip lists no directory entry for
					// them.
					file.getParentFile().mkdirs();
					FileOutputStream fout = new FileOutputStream(file);
					int count;
					while ((count = zin.read(buffer)) != -1) {
						fout.write(buffer, 0, count);
					}
					fout.close();
				}
				zin.closeEntry();
			}
			zin.close();
		} catch (IOException e) {
			// Any I/O failure becomes an unchecked exception naming the zip, and files extracted
			// before it stay on disk.
			throw new RuntimeException("Unzip of " + mZipFile + " failed", e);
		}
	}
}
