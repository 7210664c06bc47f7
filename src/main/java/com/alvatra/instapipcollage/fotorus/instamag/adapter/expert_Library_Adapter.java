/*
 * Feeds a grid of template entries, one magsArray item per cell, and draws only each item's icon
 * through Glide. The list is kept by reference, not copied, and rows reuse the same layout and
 * ViewHolder scheme as the file path grid.
 */
package com.alvatra.instapipcollage.fotorus.instamag.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alvatra.instapipcollage.fotorus.instamag.R;
import com.alvatra.instapipcollage.fotorus.instamag.dataclass.magsArray;

import java.util.List;

public class expert_Library_Adapter extends BaseAdapter {
	List<magsArray> list_magazine;
     private LayoutInflater l_Inflater;
     Context C;
	
	public expert_Library_Adapter(Context context, List<magsArray> grid_magazine) {
         C = context;
         l_Inflater = LayoutInflater.from(context);
         list_magazine=grid_magazine;
     }

     public int getCount() {
         return list_magazine.size();
     }

     /**
      * Returns the magsArray itself, so callers cast it back; the id is just the position.
      */
     public Object getItem(int position) {
         return list_magazine.get(position);
     }

     public long getItemId(int position) {
         return position;
     }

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
         
         // The bundled placeholder shows until the icon arrives, so a recycled cell doesn't keep
         // the previous row's picture while it loads.
         Glide.with(C).load(list_magazine.get(position).getIcon()).placeholder(R.drawable.icon_128).into(holder.lib);
         return convertView;
     }

     static class ViewHolder {
         ImageView lib;
     }
 
}
