/*
 * Holds one page of a paged photo list: the total count, page size, current page, total pages and
 * that page's items. Each item has an id, album id, picture URL, size and title, and every field
 * is public with a plain getter and setter as well.
 */
package com.calvonor.mainapp.frame.bean.photo;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class SceneBeautyListBean extends BaseBean {

	/**
	 * totalCount : 27
	 * onePageCount : 12
	 * currentPage : 1
	 * totalPage : 3
	 */

	public int totalCount;
	/**
	 * The counts are kept as separate values. Nothing here works out totalPage from totalCount and
	 * onePageCount, so for the sample's 27 items at 12 per page, the value 3 (27 divided by 12,
	 * rounded up) has to arrive already set.
	 */
	public int onePageCount;
	public int currentPage;
	public int totalPage;
	public List<SceneBeautyBean> data;

	public int getCurrentPage() {
		return currentPage;
	}

	public List<SceneBeautyBean> getData() {
		return data;
	}

	public int getOnePageCount() {
		return onePageCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setData(List<SceneBeautyBean> data) {
		this.data = data;
	}

	public void setOnePageCount(int onePageCount) {
		this.onePageCount = onePageCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public static class SceneBeautyBean extends BaseBean {
		/**
		 * id : 900
		 * albumId : 200
		 * picHeight : 0
		 * picWidth : 0
		 * photoTitle :  幸福家庭生活
		 */

		public String id;
		public String albumId;
		public String picUrl;
		/**
		 * picHeight and picWidth are floats and can be 0, as in the sample, so a width-to-height
		 * ratio built from them must guard against division by zero.
		 */
		public float picHeight;
		public float picWidth;
		public String photoTitle;

		public String getAlbumId() {
			return albumId;
		}

		public String getId() {
			return id;
		}

		public String getPhotoTitle() {
			return photoTitle;
		}

		public float getPicHeight() {
			return picHeight;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public float getPicWidth() {
			return picWidth;
		}

		public void setAlbumId(String albumId) {
			this.albumId = albumId;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setPhotoTitle(String photoTitle) {
			this.photoTitle = photoTitle;
		}

		public void setPicHeight(float picHeight) {
			this.picHeight = picHeight;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public void setPicWidth(float picWidth) {
			this.picWidth = picWidth;
		}
	}
}
