/*
 * Wraps a code, a message and a list of article entries, each with an int articleId, a cover,
 * content, an int pvCnt, a title, a tag, a categoryTag and a description.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class PrettyArticleListBean extends BaseBean{

    public String code;
    public String message;
    public List<DataMapBean> dataMap;

    public static class DataMapBean {

        public int articleId;
        public String cover;
        public String content;
        public int pvCnt;
        public String title;
        public String tag;
        public String categoryTag;
        public String description;
    }
}
