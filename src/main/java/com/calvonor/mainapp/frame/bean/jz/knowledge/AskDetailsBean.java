/*
 * Holds a code and a message string plus one nested DataMapBean describing a single ask, with its
 * int id, title, content, tags string, int answer count, int isSponsor value and answer content.
 */
package com.calvonor.mainapp.frame.bean.jz.knowledge;

import com.calvonor.library.frame.base.bean.BaseBean;

public class AskDetailsBean extends BaseBean{

    public String code;
    public String message;
    public DataMapBean dataMap;

    public static class DataMapBean extends BaseBean {

        public int askId;
        public String askTitle;
        public String askContent;
        public String tags;
        public int answerCount;
        public int isSponsor;
        public String answerContent;
    }
}
