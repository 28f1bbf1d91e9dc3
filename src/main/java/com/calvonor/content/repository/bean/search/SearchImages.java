/*
 * Holds one page of search images; hasNextPage has a getter, while records is reached only through
 * the public field.
 */
package com.calvonor.content.repository.bean.search;

import com.calvonor.content.repository.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of images found by a search.
 */
public class SearchImages extends BaseBean {
    public boolean hasNextPage;
    public List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class RecordsBean implements Serializable {
    }
}
