package com.calvonor.mainapp.frame.view.IndexBar.helper;

import android.text.TextUtils;

import com.calvonor.search.frame.location.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Gives index beans their index tag (the first letter of their pinyin, "#" for anything else),
 * sorts them by it and lists the tags in use.
 */
public class IndexBarDataHelper {

    public static final String OTHER_TAG = "#";

    /**
     * Makes sure each bean has an index text: its pinyin, or its name when it has none.
     */
    public IndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin() && TextUtils.isEmpty(bean.getBaseIndexPinyin()) && bean.getTarget() != null) {
                bean.setBaseIndexPinyin(bean.getTarget());
            }
        }
        return this;
    }

    /**
     * Sets each bean's index tag from the first letter of its index text.
     */
    public IndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            bean.setBaseIndexTag(tagOf(bean.getBaseIndexPinyin()));
        }
        return this;
    }

    private static String tagOf(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return OTHER_TAG;
        }
        String first = pinyin.substring(0, 1).toUpperCase(Locale.US);
        char ch = first.charAt(0);
        return ch >= 'A' && ch <= 'Z' ? first : OTHER_TAG;
    }

    /**
     * Tags the beans and sorts them by tag ("#" last), then by index text.
     */
    public IndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return this;
        }
        convert(datas);
        fillIndexTag(datas);
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean l, BaseIndexPinyinBean r) {
                String lt = l.getBaseIndexTag();
                String rt = r.getBaseIndexTag();
                if (!lt.equals(rt)) {
                    if (OTHER_TAG.equals(lt)) {
                        return 1;
                    }
                    if (OTHER_TAG.equals(rt)) {
                        return -1;
                    }
                    return lt.compareTo(rt);
                }
                String lp = l.getBaseIndexPinyin() == null ? "" : l.getBaseIndexPinyin();
                String rp = r.getBaseIndexPinyin() == null ? "" : r.getBaseIndexPinyin();
                return lp.compareToIgnoreCase(rp);
            }
        });
        return this;
    }

    /**
     * Same as sortSourceDatas.
     */
    public IndexBarDataHelper sortSourceData(List<? extends BaseIndexPinyinBean> datas) {
        return sortSourceDatas(datas);
    }

    /**
     * The tags in use, in the order of the beans (no repeats).
     */
    public List<String> getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas) {
        List<String> indexDatas = new ArrayList<>();
        if (datas != null) {
            for (BaseIndexPinyinBean bean : datas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !indexDatas.contains(tag)) {
                    indexDatas.add(tag);
                }
            }
        }
        return indexDatas;
    }
}
