/*
 * Holds one record with an integer status and construction id, address parts from province down to
 * district, a link, an outer order number and a list of attached resource entries. Each field is
 * public and also has a plain getter and setter, so callers reading either way see the same value.
 * The nested resource type keeps per-item image and material text and, unlike the outer class,
 * does not extend BaseBean.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class DecoStageBean extends BaseBean {

	/**
	 * status and constructId are primitive ints, so a record that never sets them reads as 0
	 * rather than null, and a check for a missing value cannot tell that apart from a real 0.
	 */
	public int status;
	public int constructId;
	public String address;
	public String link;
	public String outerOrderNo;
	public String city;
	public String province;
	public String district;
	/**
	 * The setter stores the caller's list reference and the getter hands the same reference back,
	 * so changes made through either side show up in this record.
	 */
	public List<ResourceVosBean> resourceVos;

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public int getConstructId() {
		return constructId;
	}

	public String getDistrict() {
		return district;
	}

	public String getLink() {
		return link;
	}

	public String getOuterOrderNo() {
		return outerOrderNo;
	}

	public String getProvince() {
		return province;
	}

	public List<ResourceVosBean> getResourceVos() {
		return resourceVos;
	}

	public int getStatus() {
		return status;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setConstructId(int constructId) {
		this.constructId = constructId;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setOuterOrderNo(String outerOrderNo) {
		this.outerOrderNo = outerOrderNo;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setResourceVos(List<ResourceVosBean> resourceVos) {
		this.resourceVos = resourceVos;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * One entry of resourceVos, where every field is text. imgSize and materType have numeric
	 * sample values, so numeric use needs parsing that copes with an empty or non-numeric string.
	 */
	public static class ResourceVosBean {
		/**
		 * imgDesc :
		 * imgId : cb5e6971-3d71-4a26-b15c-59138e3a0c90
		 * imgSize : 0
		 * imgType : image/jpeg
		 * imgUrl : /nas-file/read/0-TL/JdImageControl/180x0g//2018080243355.jpg
		 * linkUrl :
		 * materName : 500x500.jpg
		 * materType : 2
		 */

		public String imgDesc;
		public String imgId;
		public String imgSize;
		public String imgType;
		/**
		 * As the sample shows, this may be a path on some host rather than a full URL.
		 */
		public String imgUrl;
		public String linkUrl;
		public String materName;
		public String materType;

		public String getImgDesc() {
			return imgDesc;
		}

		public String getImgId() {
			return imgId;
		}

		public String getImgSize() {
			return imgSize;
		}

		public String getImgType() {
			return imgType;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public String getLinkUrl() {
			return linkUrl;
		}

		public String getMaterName() {
			return materName;
		}

		public String getMaterType() {
			return materType;
		}

		public void setImgDesc(String imgDesc) {
			this.imgDesc = imgDesc;
		}

		public void setImgId(String imgId) {
			this.imgId = imgId;
		}

		public void setImgSize(String imgSize) {
			this.imgSize = imgSize;
		}

		public void setImgType(String imgType) {
			this.imgType = imgType;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public void setLinkUrl(String linkUrl) {
			this.linkUrl = linkUrl;
		}

		public void setMaterName(String materName) {
			this.materName = materName;
		}

		public void setMaterType(String materType) {
			this.materType = materType;
		}
	}
}
