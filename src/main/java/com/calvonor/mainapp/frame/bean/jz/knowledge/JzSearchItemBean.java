/*
 * Holds a knowledge-search response in three nested levels: the response, groups typed by result
 * kind, and the items in each group.
 */
package com.calvonor.mainapp.frame.bean.jz.knowledge;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class JzSearchItemBean extends BaseBean {


    /**
     *  {
     *     "message": "OK",
     *     "code": "200",
     *     "dataMap": [
     *         {
     *             "dataMap": [
     *                 {
     *                     "totalCount": 39,
     *                     "type": "素材",
     *                     "data": [
     *                         {
     *                             "subTitle": "新中式直接胃口好",
     *                             "pv": 0,
     *                             "encyId": 1636041387852849200,
     *                             "editTime": "2021-03-31",
     *                             "id": 10654718508913182,
     *                             "cover": "",
     *                             "tags": [],
     *                             "viewCount": 0,
     *                             "type": 3,
     *                             "title": "卫生间地面为什么会渗水"
     *                         }
     *                     ]
     *                 }
     *             ]
     *         }
     *     ]
     *  }
     */
    public int code;

    /**
     * The sample shows code as a string, but this class reads it as an int.
     */
    public String message;

    /**
     * Each element is a group; an empty list means no groups came back.
     */
    public List<DataMapBean> dataMap;

    /**
     * One result group: its kind in type, totalCount as the server's total, and data as the items
     * returned, which can be fewer than totalCount.
     */
    public static class DataMapBean  extends BaseBean{


        public List<DataBean> data;

        public int totalCount;

        public String type;

        /**
         * One search hit, with title, subtitle, cover, tags, type, counts and edit time.
         */
        public static class DataBean {


            public String subTitle;
            public int pv;
            /**
             * Held as long because sample ids such as 1636041387852849200 exceed the int range of
             * about 2.1 billion.
             */
            public long encyId;
            public String editTime;
            /**
             * Also held as long for ids above the int range.
             */
            public long id;
            public String cover;
            public int viewCount;
            public int type;
            public String title;
            /**
             * May be empty, as in the sample.
             */
            public List<String> tags;

        }
    }
}
