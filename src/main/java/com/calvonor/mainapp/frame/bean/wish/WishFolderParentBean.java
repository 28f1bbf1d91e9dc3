/*
 * Wraps the list of wish folders returned as one object; the list may be null.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 心愿单文件夹列表
 */
public class WishFolderParentBean extends BaseBean {

    private List<WishFolderBean> list;

    public List<WishFolderBean> getList() {
        return list;
    }
}
