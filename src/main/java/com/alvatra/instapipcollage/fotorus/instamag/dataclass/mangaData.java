/*
 * One manga category with the same four fields as magazineData. The library fragment reaches these
 * after all magazine categories, at index pos minus the magazine count.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass;

import java.util.List;

public class mangaData {

	private String listNameEN;

    private String listIcon;

    private int magsCount;

    private List<magsArray> magsArray;

    public void setListNameEN(String listNameEN){
        this.listNameEN = listNameEN;
    }
    public String getListNameEN(){
        return this.listNameEN;
    }
    public void setListIcon(String listIcon){
        this.listIcon = listIcon;
    }
    public String getListIcon(){
        return this.listIcon;
    }
    public void setMagsCount(int magsCount){
        this.magsCount = magsCount;
    }
    public int getMagsCount(){
        return this.magsCount;
    }
    /**
     * The list is stored by reference, so the fragment's grid adapter works on this same list.
     */
    public void setMagsArray(List<magsArray> magsArray){
        this.magsArray = magsArray;
    }
    public List<magsArray> getMagsArray(){
        return this.magsArray;
    }
}
