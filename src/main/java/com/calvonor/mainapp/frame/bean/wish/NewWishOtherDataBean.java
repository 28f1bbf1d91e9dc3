/*
 * Groups wish data into four sections (content, designer, goods and pic), each a Bean with its own
 * list of WishContentBean items, a count and two object fields. The outer class extends BaseBean,
 * while the nested Bean does not; all accessors simply read or overwrite fields.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;

import java.util.List;

public class NewWishOtherDataBean extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Any of the four sections stays null until set, so a caller must check it before reading its
     * list.
     */
    public Bean content;
    public Bean designer;
    public Bean goods;
    public Bean pic;

    public Bean getContent() {
        return content;
    }

    public Bean getDesigner() {
        return designer;
    }

    public Bean getGoods() {
        return goods;
    }

    public Bean getPic() {
        return pic;
    }

    public void setContent(Bean content) {
        this.content = content;
    }

    public void setDesigner(Bean designer) {
        this.designer = designer;
    }

    public void setGoods(Bean goods) {
        this.goods = goods;
    }

    public void setPic(Bean pic) {
        this.pic = pic;
    }

    public static class Bean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<WishContentBean> list;
        /**
         * num and objType are boxed Integer, so they stay null when absent rather than 0; unboxing
         * a null into an int throws NullPointerException.
         */
        public Integer num;
        public String objKey;
        public Integer objType;

        public List<WishContentBean> getList() {
            return list;
        }

        public void setList(List<WishContentBean> list) {
            this.list = list;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getObjKey() {
            return objKey;
        }

        public void setObjKey(String objKey) {
            this.objKey = objKey;
        }

        public Integer getObjType() {
            return objType;
        }

        public void setObjType(Integer objType) {
            this.objType = objType;
        }
    }
}
