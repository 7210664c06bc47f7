/*
 * Loads a template's JSON text from a local folder and reports it through a local broadcast rather
 * than a return value. The constructor fixes the context and the folder. fetchjsonfromsdcard picks
 * the first regular .json file listed directly in that folder and reads it. It then always sends
 * exactly one REMOTE_DATA_INTENT broadcast: status 1 with the text, or status 0 with an error
 * message.
 */
package com.alvatra.instapipcollage.fotorus.instamag;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class expert_GetRemoteData {

	private Context mContext;
	private String mFolder;

	public expert_GetRemoteData(Context context, String folder) {
		mContext = context;
		mFolder = folder;
	}

	// reads the template's JSON, the .json file at the top of the folder, and broadcasts it
	public void fetchjsonfromsdcard() {
		Intent intent = new Intent("com.alvatra.instapipcollage.fotorus.instamag.REMOTE_DATA_INTENT");
		File json = null;
		// listFiles gives null when the folder is missing or is not a directory, and that ends in
		// the "No template found" case. Its order is not fixed, so with several .json files the
		// choice among them is arbitrary.
		File[] files = new File(mFolder).listFiles();
		if (files != null) {
			for (File file : files) {
				// Only files at the top level count: a JSON inside a subfolder, such as
				// masks/cover.json, is never found.
				if (file.isFile() && file.getName().endsWith(".json")) {
					json = file;
					break;
				}
			}
		}
		if (json == null) {
			intent.putExtra("status", 0);
			intent.putExtra("response", "No template found");
		} else {
			try {
				StringBuilder text = new StringBuilder();
				BufferedReader reader = new BufferedReader(new FileReader(json));
				String line;
				while ((line = reader.readLine()) != null) {
					// readLine drops line endings, so each line gets '\n' back, and the text
					// always ends with a newline.
					text.append(line).append('\n');
				}
				reader.close();
				intent.putExtra("status", 1);
				intent.putExtra("response", text.toString());
			} catch (IOException e) {
				intent.putExtra("status", 0);
				intent.putExtra("response", "Could not read the template");
			}
		}
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
	}
}
