/*
 * Nests one page of photo atlases two levels deep: the outer bean holds a DataMapBean, which holds
 * the PageListBean list. Each PageListBean has a read-only atlas id and a total whose setter lets
 * it be replaced after loading.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 美图（图集）列表的一页：dataMap.pageList
 */
public class SoulPrettyPhotoBean extends BaseBean {

    /**
     * If this is null, getDataMap().getPageList() throws a NullPointerException.
     */
    private DataMapBean dataMap;

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public static class DataMapBean extends BaseBean {
        private List<PageListBean> pageList;

        public List<PageListBean> getPageList() {
            return pageList;
        }

        /** 一个图集；total 是浏览数，由大数据接口补上 */
        public static class PageListBean extends BaseBean {
            private int atlasId;
            private int total;

            public int getAtlasId() {
                return atlasId;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
