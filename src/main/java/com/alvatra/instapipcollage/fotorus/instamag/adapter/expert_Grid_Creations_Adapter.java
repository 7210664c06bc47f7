/*
 * Shows a grid of images from a list of file path strings, one row per path, with Glide loading
 * each picture. The grid calls getCount and getView. getView inflates a row only when no recycled
 * view is offered, and keeps the row's ImageView in a ViewHolder tag so it can be reused.
 */
package com.alvatra.instapipcollage.fotorus.instamag.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alvatra.instapipcollage.fotorus.instamag.R;

import java.util.ArrayList;

public class expert_Grid_Creations_Adapter extends BaseAdapter {
	ArrayList<String> file_paths;
     private LayoutInflater l_Inflater;
     Context C;
	
	public expert_Grid_Creations_Adapter(Context context, ArrayList<String> filepaths) {
         C = context;
         l_Inflater = LayoutInflater.from(context);
         file_paths=filepaths;
     }

public int getCount() {
         return file_paths.size();
     }

     public Object getItem(int position) {
         return file_paths.get(position);
     }

     public long getItemId(int position) {
         return position;
     }

     /**
      * A recycled convertView already carries its ViewHolder, so inflation and findViewById run
      * only once for each view the grid creates.
      */
     public View getView(int position, View convertView, ViewGroup parent) {
         ViewHolder holder;

         if (convertView == null) {
             convertView = l_Inflater.inflate(R.layout.expert_library_row, null);
             holder = new ViewHolder();
             holder.lib = (ImageView) convertView.findViewById(R.id.expert_img_lib);
             convertView.setTag(holder);
         } else {
             holder = (ViewHolder) convertView.getTag();
             
         }
         Log.e("File paths == ", "~~~~~"+file_paths.get(position));
         // Glide loads in the background and binds the request to the ImageView, so a recycled
         // view drops the request for the position it showed before.
         Glide.with(C).load(file_paths.get(position)).into(holder.lib);
         return convertView;
     }


     static class ViewHolder {
         ImageView lib;
     }
 
}
