package com.calvonor.content.repository.bean.home;

import com.calvonor.content.repository.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * What the home "following" page shows besides the feed: the recommended experts (daren).
 */
public class HomeAttentionResource extends BaseBean {
    public List<DarenListBean> darenList;

    public List<DarenListBean> getDarenList() {
        return darenList;
    }

    public static class DarenListBean implements Serializable {
        public String openId;
        public String nickName;
        public String avatar;
        public int isConcerned;
        public int relRoleId;
        public int relRoleType;
        public List<UserBadgeDTOListBean> userBadgeDTOList;

        public String getOpenId() {
            return openId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsConcerned() {
            return isConcerned;
        }

        public int getRelRoleId() {
            return relRoleId;
        }

        public int getRelRoleType() {
            return relRoleType;
        }

        public List<UserBadgeDTOListBean> getUserBadgeDTOList() {
            return userBadgeDTOList;
        }

        public static class UserBadgeDTOListBean implements Serializable {
            public String icon;

            public String getIcon() {
                return icon;
            }
        }
    }
}
