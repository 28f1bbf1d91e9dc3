/*
 * Describes one personal-center entry built in code. The constructor fixes its id, icon resource
 * and name, and the link stays null until setLinkUrl is called.
 */
package com.calvonor.mainapp.frame.bean.mine;

/**
 * 个人中心的一个入口：id、图标、名称，以及可选的跳转链接
 */
public class MineIconBean {

    private int id;
    private int iconRes;
    private String name;
    /**
     * The only mutable field; null means no link has been set.
     */
    private String linkUrl;

    public MineIconBean(int id, int iconRes, String name) {
        this.id = id;
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
