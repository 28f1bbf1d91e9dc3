package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class TrackCountBean extends BaseBean {

    /**
     * Three separate counts; each reads 0 when not set.
     */
    public int foorPrint;
    public int collection;
    public int coupon;
    /**
     * The collection count split by source type; null when the answer carries no split.
     */
    public CollectionCounts collections;

    /**
     * Collected malls (shop), goods (comm) and contents (context).
     */
    public static class CollectionCounts extends BaseBean {
        public int shop;
        public int comm;
        public int context;
    }
}
