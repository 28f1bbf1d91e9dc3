/*
 * Wraps a code, a message and one paged DataMapBean whose records list holds RecordsBean entries,
 * each carrying an askId, answer fields, user and designer details, and like and comment counts.
 * The paging fields sit side by side as plain values, and nothing here computes one from another
 * or keeps them consistent.
 */
package com.calvonor.mainapp.frame.bean.jz.knowledge;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class KnowledgeBean extends BaseBean{

    public String code;
    public String message;
    public DataMapBean dataMap;

    public static class DataMapBean extends BaseBean {

        public int count;
        public boolean hasPrePage;
        public int startIndex;
        public boolean hasNextPage;
        public int totalPages;
        public int pageNo;
        public int pageSize;
        public int currentPage;
        /**
         * nearlyPageNum holds boxed Integers, so an element can be null, and unboxing a null
         * element into an int throws NullPointerException.
         */
        public List<Integer> nearlyPageNum;
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * getAnswerContent is the only accessor in RecordsBean and returns the public
             * answerContent field as stored, which is null if it was never set; the other fields
             * are read directly.
             */
            public static ChangeQuickRedirect changeQuickRedirect; public String getAnswerContent() {
                return answerContent;
            }

            public int likeCnt;
            public String name;
            public String createDate;
            public int commentCnt;
            public String answerDate;
            public int answerCount;
            public int askId;
            public int isUserLiked;
            public String answerContent;
            public String userName;
            public String designerImageUrl;
            public String answerId;
            public String userImg;
            public int designerId;
            public String englistName;
        }
    }
}
