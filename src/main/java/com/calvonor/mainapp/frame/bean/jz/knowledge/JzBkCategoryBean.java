/*
 * Holds a knowledge-category response: a code, a message and a map of category names to lists of
 * tag strings.
 */
package com.calvonor.mainapp.frame.bean.jz.knowledge;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class JzBkCategoryBean extends BaseBean {


    /**
     *  {
     *     "message": "OK",
     *     "code": "200",
     *     "dataMap": {
     *         "施工": [
     *             "避免变色",
     *             "瓷砖美缝"
     *         ],
     *         "设计": [
     *             "欧式风格"
     *         ],
     *         "风水": [
     *             "化煞方法",
     *             "风水顺序"
     *         ],
     *         "选材": [
     *             "瓷砖美缝"
     *         ]
     *     }
     *  }
     */
    public String code;
    public DataMapBean dataMap;
    public String message;

    /**
     * Field names are Chinese identifiers that match the JSON keys, so each list maps by name.
     * Only these four keys have fields; any other category in dataMap has nowhere to go.
     */
    public static class DataMapBean {
        public List<String> 设计;
        public List<String> 选材;
        public List<String> 施工;
        public List<String> 风水;

    }
}
