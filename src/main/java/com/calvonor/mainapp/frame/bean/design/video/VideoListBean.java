package com.calvonor.mainapp.frame.bean.design.video;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * One page of a design video list: its videos and whether another page follows.
 */
public class VideoListBean extends BaseBean {
    private List<VideoBean> records;
    private boolean hasNextPage;

    public List<VideoBean> getRecords() {
        return records;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
