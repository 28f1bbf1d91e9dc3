/*
 * Groups three lists for one home response: banner adverts, designer entries and afflatus entries.
 * Each list starts empty rather than null. The getters return the stored list itself, so adding to
 * it changes this object. A setter replaces the reference outright, so passing null makes the
 * matching getter return null.
 */
package com.calvonor.mainapp.frame.bean.jz.home;

import com.calvonor.mainapp.frame.bean.home.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

public class JzHomeBean {
    private List<HomeBannerBean> advert = new ArrayList<>();
    private List<JzHomeCollectBean> designer = new ArrayList<>();
    private List<JzHomeAfflatusBean> afflatus = new ArrayList<>();

    public List<HomeBannerBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<HomeBannerBean> advert) {
        this.advert = advert;
    }

    public List<JzHomeCollectBean> getDesigner() {
        return designer;
    }

    public void setDesigner(List<JzHomeCollectBean> designer) {
        this.designer = designer;
    }

    public List<JzHomeAfflatusBean> getAfflatus() {
        return afflatus;
    }

    public void setAfflatus(List<JzHomeAfflatusBean> afflatus) {
        this.afflatus = afflatus;
    }
}
