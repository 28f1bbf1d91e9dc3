package com.calvonor.content.repository.bean.home;

import com.calvonor.content.repository.bean.BaseBean;
import java.util.List;

/**
 * What the home "following" page shows besides the feed: the recommended experts (daren).
 */
public class HomeAttentionResource extends BaseBean {
    public List<DarenListBean> darenList;

    public List<DarenListBean> getDarenList() {
        return darenList;
    }

    /** A recommended expert: the same fields as a feed item's user. */
    public static class DarenListBean extends HomeAttentionBean.UserBean {
    }
}
