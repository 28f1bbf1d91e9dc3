/*
 * Gathers the values of one sign-up submission: contact details, city and district codes, where
 * the request came from, terminal and sign-up type, an optional company, designer ids and a
 * free-text demand. Every setter except setCompanyId assigns directly. setCompanyId first asks
 * Robust's PatchProxy whether a patch held in changeQuickRedirect handles the call, and returns
 * without assigning when it does.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class RegistrationBean{
	/**
	 * Static hook that setCompanyId passes to PatchProxy. Being shared by all instances, a patch
	 * placed here affects every RegistrationBean.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
    //userName	姓名	String
    public String userName;
    //	userMobile	手机号	String
    public String userMobile;
    //	address	所在区域	String
    public String address;
    public String cityCode;
    public String districtCode;
    public  String pageFrom;
    public int applicationTerminal;
    public  String sourceFrom;
    public int singupType;
	/**
	 * Boxed Integer, so it stays null until set, unlike the int fields, which default to 0.
	 * getCompanyId can therefore return null.
	 */
	public Integer companyId;
	public List<Integer> designerIds;

	public void setCompanyId(int companyId) {
		// When the proxy result reports the call as supported, the patched code has handled it and
		// this method stops. Otherwise the int is boxed and stored in companyId below.
		if (PatchProxy.proxy(new Object[]{new Integer(companyId)}, this, changeQuickRedirect, false, 8021,
				new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		this.companyId = companyId;
	}

	/**
	 * Stores the caller's list reference without copying; designerIds stays null until this is
	 * called.
	 */
	public void setDesignerIds(List<Integer> designerIds) {
		this.designerIds = designerIds;
	}

	public int getSingupType() {
        return singupType;
    }

    public void setSingupType(int singupType) {
        this.singupType = singupType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

    public int getApplicationTerminal() {
        return applicationTerminal;
    }

    public void setApplicationTerminal(int applicationTerminal) {
        this.applicationTerminal = applicationTerminal;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

	public Integer getCompanyId() {
		return companyId;
	}

	public List<Integer> getDesignerIds() {
		return designerIds;
	}

	public String userDemand;

	public String getUserDemand() {
		return userDemand;
	}

	public void setUserDemand(String userDemand) {
		this.userDemand = userDemand;
	}
}
