package com.calvonor.mainapp.frame.bean.box;

/**
 * 工具模块菜单式布局的数据类
 */
public class ToolMenuData {

    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String des;
    /**
     * 菜单图标id
     */
    public int resId;
    /**
     * 点击后的跳转类名
     */
    public String gotoClassName;

}
