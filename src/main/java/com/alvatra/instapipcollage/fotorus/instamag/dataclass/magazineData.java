/*
 * One magazine category: an English name, an icon, a count and the list of magsArray templates
 * shown in the library grid. Nothing here keeps magsCount equal to the list's size.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass;

import java.util.List;

public class magazineData {
	private String listNameEN;
	private String listIcon;
	private int magsCount;
	private List<magsArray> magsArray;
	
	public String getListNameEN() {
		return listNameEN;
	}
	public void setListNameEN(String listNameEN) {
		this.listNameEN = listNameEN;
	}
	public String getListIcon() {
		return listIcon;
	}
	public void setListIcon(String listIcon) {
		this.listIcon = listIcon;
	}
	public int getMagsCount() {
		return magsCount;
	}
	public void setMagsCount(int magsCount) {
		this.magsCount = magsCount;
	}
	public List<magsArray> getMagsArray() {
		return magsArray;
	}
	public void setMagsArray(List<magsArray> magsArray) {
		this.magsArray = magsArray;
	}
	
	
}
