/*
 * Holds what a photo browser shows: an id, a type, display flags, a designer card, a start index,
 * share text and the photo list. All of these are public fields with no accessors.
 */
package com.calvonor.mainapp.frame.bean.photo;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class PhotoBrowserBean extends BaseBean {


	public String ID;



	public String typeId;


	public String showDownloadBar;
	public String objectType;
	public DesignerBean designer;
	public int currentIndex;
	public ShareBean share;
	public String title;
	public List<PhotosBean> photos;


	public static class DesignerBean {
		public String id;
		public String name;
		public String level;
		public String avatar;
		public String budget;
	}

	public static class PhotosBean {
		public String id;
		public String title;
		public String des;
		public String url;

		/* 1 means the photo is liked */
		public int hasLiked = 0;

		/**
		 * Returns true only when hasLiked is exactly 1; the default 0 and any other number count
		 * as not liked.
		 */
		public boolean hasLiked() {
			return hasLiked == 1;
		}
	}

	public static class ShareBean {
		public String title;
		public String text;
		public String link;
		public String image;
	}
}
