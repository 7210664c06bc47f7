/*
 * Shows one library category as a grid of template icons. On a tap it downloads that template's
 * zip, unpacks it onto external storage, reads its JSON through expert_GetRemoteData and opens the
 * gallery picker. Control runs from the click to DownloadTask, whose onPostExecute registers
 * mRemoteDataReceiver before the read starts. The receiver parses the result into SdcardJson,
 * stores it in expert_DataHolder and forwards the shared fields dataName and pos.
 */
package com.alvatra.instapipcollage.fotorus.instamag.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.alvatra.instapipcollage.fotorus.instamag.R;
import com.alvatra.instapipcollage.fotorus.instamag.adapter.expert_Library_Adapter;
import com.alvatra.instapipcollage.fotorus.instamag.dataclass.magazineData;
import com.alvatra.instapipcollage.fotorus.instamag.dataclass.magsArray;
import com.alvatra.instapipcollage.fotorus.instamag.dataclass.mangaData;
import com.alvatra.instapipcollage.fotorus.instamag.dataclass.sdcardjson.SdcardJson;
import com.alvatra.instapipcollage.fotorus.instamag.expert_DataHolder;
import com.alvatra.instapipcollage.fotorus.instamag.expert_GetRemoteData;
import com.alvatra.instapipcollage.fotorus.instamag.expert_PickGalleryImgsActivity;
import com.alvatra.instapipcollage.fotorus.instamag.ziputil.expert_DecompressZip;
import com.alvatra.instapipcollage.fotorus.instamag.ziputil.expert_DownloadFile;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.List;

public class expert_Library_Fragment extends Fragment {
	
	private GridView grid;
	private Context mcontext;
	private List<magazineData> magazineData;
	private List<mangaData> mangaData;
	List<magsArray> list_mags;
	private String dataName;
	private int pos;
	protected ProgressDialog mProgressDialog;
	
	
	public expert_Library_Fragment() {
	}
	
	/**
	 * The position goes into the arguments Bundle, and onCreateView reads it back from there.
	 */
	public expert_Library_Fragment(int pos) {
		Bundle args = new Bundle();
		args.putInt("pos", pos);
		setArguments(args);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {


		pos = getArguments().getInt("pos");
		magazineData = expert_DataHolder.getLibrary().getData().getMagazineData();
		mangaData = expert_DataHolder.getLibrary().getData().getMangaData();
		View view = inflater.inflate(R.layout.expert_fragment_library, container, false);
		
		//---------------------------------------code for ADs-----------------------------	
		   AdView mAdView = (AdView) view.findViewById(R.id.expert_adView);
		   AdRequest adRequest = new AdRequest.Builder().build();
		   mAdView.loadAd(adRequest);
		//--------------------------------------------------------------------------------
		
		mcontext = getActivity().getApplicationContext();
		grid = (GridView) view.findViewById(R.id.expert_scroll);
		// Positions below the magazine count select a magazine category, and the rest map into
		// manga. For example, with 3 magazine categories, pos 4 selects mangaData.get(1).
		if (pos < magazineData.size()) {
			list_mags = magazineData.get(pos).getMagsArray();
		} else {
			list_mags = mangaData.get(pos - magazineData.size()).getMagsArray();
		}
		
		
		expert_Library_Adapter adapter=new expert_Library_Adapter(getActivity(), list_mags);
		grid.setAdapter(adapter);
		
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {


				// execute runs onPreExecute on this thread and returns at once, so dataName is set
				// below before onPostExecute or the receiver reads it.
				new DownloadTask().execute(list_mags.get(position).getZipUrl());
				
				
				if (pos < magazineData.size()) {
					dataName = "magazineData";
				} else {
					dataName = "mangaData";
				}
			}
		});
		
		
		return view;
	}
	
	/**
	 * Listens on the REMOTE_DATA_INTENT action registered in onPostExecute. It unregisters first,
	 * so each registration handles a single reply and the next tap registers it again.
	 */
	private BroadcastReceiver mRemoteDataReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			LocalBroadcastManager.getInstance(mcontext).unregisterReceiver(
					mRemoteDataReceiver);
			String response = intent.getStringExtra("response");
			// A missing status reads as 0 and takes the error branch, which toasts the response
			// text.
			int status = intent.getIntExtra("status", 0);
			Gson jsonRequset = new Gson();
			dismissProgress();
			try {
				if (status == 1) {
					SdcardJson result = jsonRequset.fromJson(response,
							SdcardJson.class);
					// The parsed template reaches the next activity through expert_DataHolder;
					// only the image count, dataName and pos travel in the intent.
					expert_DataHolder.setLibjson(result);
					
					Intent intnt=new Intent(mcontext,
							expert_PickGalleryImgsActivity.class);
					intnt.putExtra("image", result.getImageCount());
					intnt.putExtra("dataName", dataName);
					intnt.putExtra("pos", pos);
					startActivity(intnt);
					
				} else {
					Toast.makeText(mcontext, response, Toast.LENGTH_LONG).show();
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				Toast.makeText(mcontext, "Could not read the template", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	protected void showProgress() {
		mProgressDialog = new ProgressDialog(getActivity());
		mProgressDialog.setTitle("downloadinggggg");
		mProgressDialog.setMessage("Pleasee Waittt..");
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}

	protected void dismissProgress() {
		// Dismisses only a dialog that is still showing and attached to a window, and catches
		// IllegalArgumentException from a detached view. The field is always cleared, so a repeat
		// call does nothing.
		if (mProgressDialog != null && mProgressDialog.isShowing()
				&& mProgressDialog.getWindow() != null) {
			try {
				mProgressDialog.dismiss();
			} catch (IllegalArgumentException ignore) {
				ignore.printStackTrace();
			}
		}
		mProgressDialog = null;
	}
	
	/**
	 * Runs on the background thread. It empties the app-named folder so the new template's files
	 * don't mix with old ones, then downloads temp.zip there and unpacks it.
	 */
	private void downloadAllAssets(String url) {

		String targetDirectory = Environment.getExternalStorageDirectory()
				+ File.separator + mcontext.getResources().getString(R.string.expert_app_name);
		File targetDirectoryFile = new File(targetDirectory);
		if (!targetDirectoryFile.exists()) {
			targetDirectoryFile.mkdirs();
		}
		String[] children = targetDirectoryFile.list();
		// delete existing assets.
		for (int i = 0; i < children.length; i++) {
			new File(targetDirectory, children[i]).delete();
		}

		File zipFile = new File(targetDirectory, "temp.zip");
		try {
			expert_DownloadFile.download(url, zipFile, targetDirectoryFile);
			unzipFile(zipFile, targetDirectoryFile);
		} finally {
			zipFile.delete();
		}
	}

	protected void unzipFile(File zipFile, File targetDirectory) {
		expert_DecompressZip decomp = new expert_DecompressZip(zipFile.getPath(),
				targetDirectory.getPath() + File.separator);
		decomp.unzip();
	}
	
	private class DownloadTask extends AsyncTask<String, Void, Void> {
   	 
         /**
          * Set on the background thread and read in onPostExecute on the main thread, which
          * AsyncTask runs afterwards.
          */
         private Exception error;
 
         @Override
         protected void onPreExecute() {
                  showProgress();
         }
 
         @Override
         protected Void doInBackground(String... params) {
                  String url = params[0];
                  try {
                	  downloadAllAssets(url);
                  } catch (Exception e) {
                        error = e;
                  }
 
                  return null;
         }
 
         @Override
         protected void onPostExecute(Void result) {
                  super.onPostExecute(result);
                  if (error != null) {
                        dismissProgress();
                        Toast.makeText(mcontext, "Could not download the template", Toast.LENGTH_LONG).show();
                        return;
                  }
                  
                  String targetDirectory = Environment
              			.getExternalStorageDirectory()
              			+ File.separator
              			+ mcontext.getResources().getString(R.string.expert_app_name);

              		// The receiver is registered before the read starts so the reply has a
              		// listener. The folder path is rebuilt the same way as in downloadAllAssets.
              		LocalBroadcastManager.getInstance(mcontext).registerReceiver(
              				mRemoteDataReceiver,
              				new IntentFilter(
              						"com.alvatra.instapipcollage.fotorus.instamag.REMOTE_DATA_INTENT"));
              		expert_GetRemoteData featchData = new expert_GetRemoteData(mcontext, targetDirectory);
              		featchData.fetchjsonfromsdcard();
         }
 
}
}
