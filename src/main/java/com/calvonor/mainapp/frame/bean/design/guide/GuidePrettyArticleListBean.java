/*
 * Wraps one page of article results: a list of RecordsBean entries and a flag for whether more
 * pages exist. Each entry exposes only its id, title and cover address, through getters.
 */
package com.calvonor.mainapp.frame.bean.design.guide;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 美文列表的一页：records 和是否还有下一页
 */
public class GuidePrettyArticleListBean extends BaseBean {

    /**
     * Defaults to false if the field is absent.
     */
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** 一篇美文 */
    public static class RecordsBean extends BaseBean {
        private String id;
        private String title;
        private String coverUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
