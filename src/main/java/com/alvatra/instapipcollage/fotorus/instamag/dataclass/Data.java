/*
 * Holds the magazine and manga category lists, which the library fragment treats as one sequence:
 * magazines first, then manga.
 */
package com.alvatra.instapipcollage.fotorus.instamag.dataclass;

import java.util.List;

public class Data {

	  private List<magazineData> magazineData;
	  private List<mangaData> mangaData;
	  
	public List<magazineData> getMagazineData() {
		return magazineData;
	}
	public void setMagazineData(List<magazineData> magazineData) {
		this.magazineData = magazineData;
	}
	public List<mangaData> getMangaData() {
		return mangaData;
	}
	public void setMangaData(List<mangaData> mangaData) {
		this.mangaData = mangaData;
	}
	  
}
