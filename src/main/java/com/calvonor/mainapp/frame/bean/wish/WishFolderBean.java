/*
 * Describes one folder in the wish folder list: its id, title, owner and related object id, plus a
 * PageBean holding one page of WishContentBean items with their overall total, and a checked flag
 * for selection. Accessors read and overwrite fields directly.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;

import java.util.List;

/**
 * Description: 文件夹列表项bean类
 */
public class WishFolderBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 文件夹ID
     */
    public Integer id;
    /**
     * 文件夹标题
     */
    public String title;
    /**
     * 想要用户ID
     */
    public String openId;
    /**
     * 间接想要关联ID
     */
    public String objId;
    /**
     * 分页数据
     */
    public PageBean pageBean;
    /**
     * Selection state for this folder; starts false and changes only through setChecked or the
     * field.
     */
    public boolean checked;


    /**
     * Returns a boxed Integer that is null when no id was set, so unboxing it to int without a
     * check throws.
     */
    public Integer getId() {
        return id;
    }

    public String getObjId() {
        return objId;
    }

    public String getOpenId() {
        return openId;
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * total is stored separately from list, so it is not recomputed from list.size() when the list
     * is replaced or changed.
     */
    public static class PageBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 想要内容列表
         */
        public List<WishContentBean> list;
        /**
         * 想要内容总数量
         */
        public int total;

        public List<WishContentBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<WishContentBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
