/*
 * Describes one template layout read from a JSON file. It holds the canvas size, a background
 * color and images, the photo slots in masks, decorations, the number of photos to pick, and an
 * icon url. The library fragment fills it with Gson, which maps JSON keys onto these field names,
 * so renaming a field breaks parsing.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass.sdcardjson;

import java.util.List;

public class SdcardJson {
	
	  private backgroundColor backgroundColor;

	    private String backgroundImageUrl;

	    private String foregroundImageUrl;

	    /**
	     * A key missing from the JSON leaves width, height and imageCount at 0, since Gson sets
	     * only the fields it finds.
	     */
	    private int width;

	    private int height;

	    private List<masks> masks;

	    private List<decorates> decorates;

	    private int imageCount;
	    
	    private String iconurl;
	  
	

	    public void setBackgroundColor(backgroundColor backgroundColor){
	        this.backgroundColor = backgroundColor;
	    }
	    public backgroundColor getBackgroundColor(){
	        return this.backgroundColor;
	    }
	    public void setBackgroundImageUrl(String backgroundImageUrl){
	        this.backgroundImageUrl = backgroundImageUrl;
	    }
	    public String getBackgroundImageUrl(){
	        return this.backgroundImageUrl;
	    }
	    public void setForegroundImageUrl(String foregroundImageUrl){
	        this.foregroundImageUrl = foregroundImageUrl;
	    }
	    public String getForegroundImageUrl(){
	        return this.foregroundImageUrl;
	    }
	    public void setWidth(int width){
	        this.width = width;
	    }
	    public int getWidth(){
	        return this.width;
	    }
	    public void setHeight(int height){
	        this.height = height;
	    }
	    public int getHeight(){
	        return this.height;
	    }
	    public void setMasks(List<masks> masks){
	        this.masks = masks;
	    }
	    public List<masks> getMasks(){
	        return this.masks;
	    }
	    public void setDecorates(List<decorates> decorates){
	        this.decorates = decorates;
	    }
	    public List<decorates> getDecorates(){
	        return this.decorates;
	    }
	    /**
	     * Passed unchanged to the gallery picker as the "image" intent extra.
	     */
	    public void setImageCount(int imageCount){
	        this.imageCount = imageCount;
	    }
	    public int getImageCount(){
	        return this.imageCount;
	    }
	    public String getIconurl() {
			return iconurl;
		}
		public void setIconurl(String iconurl) {
			this.iconurl = iconurl;
		}
	
	
}
