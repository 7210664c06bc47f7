/*
 * One photo slot of a template, parsed by Gson as an element of the masks list. It holds the
 * frames that place the slot, a mask image, an optional background color, blur settings, and an
 * overlay image with its own frame. Field names must match the JSON keys, because Gson reads the
 * fields and not these accessors.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass.sdcardjson;

public class masks {
	
	 private backgroundFrame backgroundFrame;

	    private innerFrame innerFrame;

	    private String maskImageUrl;

	    private backgroundColor backgroundColor;

	    /**
	     * Gson's key here is "isPIP", the field name as written. The accessors are setPIP and
	     * isPIP, so renaming the field changes the JSON key that is read, while renaming the
	     * methods does not.
	     */
	    private boolean isPIP;

	    /**
	     * A missing key leaves gaussianBlur at 0 and the string and object fields null, so callers
	     * must accept both.
	     */
	    private int gaussianBlur;

	    private String gaussianFilterName;

	    private String foregroundImageUrl;

	    private frame foregroundFrame;

	    public void setBackgroundFrame(backgroundFrame backgroundFrame){
	        this.backgroundFrame = backgroundFrame;
	    }
	    public backgroundFrame getBackgroundFrame(){
	        return this.backgroundFrame;
	    }
	    public void setInnerFrame(innerFrame innerFrame){
	        this.innerFrame = innerFrame;
	    }
	    public innerFrame getInnerFrame(){
	        return this.innerFrame;
	    }
	    public void setMaskImageUrl(String maskImageUrl){
	        this.maskImageUrl = maskImageUrl;
	    }
	    public String getMaskImageUrl(){
	        return this.maskImageUrl;
	    }
	    public void setBackgroundColor(backgroundColor backgroundColor){
	        this.backgroundColor = backgroundColor;
	    }
	    public backgroundColor getBackgroundColor(){
	        return this.backgroundColor;
	    }
	    public void setPIP(boolean isPIP){
	        this.isPIP = isPIP;
	    }
	    public boolean isPIP(){
	        return this.isPIP;
	    }
	    public void setGaussianBlur(int gaussianBlur){
	        this.gaussianBlur = gaussianBlur;
	    }
	    public int getGaussianBlur(){
	        return this.gaussianBlur;
	    }
	    public void setGaussianFilterName(String gaussianFilterName){
	        this.gaussianFilterName = gaussianFilterName;
	    }
	    public String getGaussianFilterName(){
	        return this.gaussianFilterName;
	    }
	    public void setForegroundImageUrl(String foregroundImageUrl){
	        this.foregroundImageUrl = foregroundImageUrl;
	    }
	    public String getForegroundImageUrl(){
	        return this.foregroundImageUrl;
	    }
	    public void setForegroundFrame(frame foregroundFrame){
	        this.foregroundFrame = foregroundFrame;
	    }
	    public frame getForegroundFrame(){
	        return this.foregroundFrame;
	    }
}
