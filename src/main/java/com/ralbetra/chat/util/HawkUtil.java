/*
 * Keeps chat state in the Hawk key-value store under keys built from user names, message ids and
 * fixed prefixes. Quick-bar states for a user build up in one CustomMessageBean: it is loaded, one
 * field is updated, and it is saved back. Other methods read a pinned-user list, mark a voice
 * message unread, return profile beans with empty defaults, and store designer info. One method
 * decides whether a message needs a day header by remembering a send time per sender-receiver
 * pair. Hawk must be initialised before any of these calls.
 */
package com.ralbetra.chat.util;

import android.text.TextUtils;

import com.ralbetra.chat.bean.CustomMessageBean;
import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.ralbetra.chat.bean.UserInfoBean;
import com.taldelor.api.TaldelorMessage;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * 类描述：数据库操作类
 */
public class HawkUtil {

    /**
     * Key prefixes; designer_info is joined directly to an imid to form the key.
     */
    public interface Contants {
        String IsSendMessageInCommonDay = "is_in_common_day";

        String designer_info = "d_i";

    }


    /**
     * Loads the stored bean before changing it, so fields set by earlier calls for this user are
     * kept; an unknown quickbarState saves the bean unchanged.
     */
    public static void saveQuickbarState(String userName, String quickbarState, String state) {
        String qtSettingdba = userName;
        CustomMessageBean mQuickBarStateBean = Hawk.get(qtSettingdba, null);
        if (mQuickBarStateBean == null) {
            mQuickBarStateBean = new CustomMessageBean();
        }
        mQuickBarStateBean = getQuickBar(quickbarState, state, mQuickBarStateBean);
        Hawk.put(qtSettingdba, mQuickBarStateBean);
    }

    /**
     * Name matching is exact and case-sensitive; a name with no matching branch leaves every field
     * as it was.
     */
    private static CustomMessageBean getQuickBar(String quickbarState, String state, CustomMessageBean mQuickBarStateBean) {
        if ("switchguider".equals(quickbarState)) {
            mQuickBarStateBean.setBar_switchguider(state);
        } else if ("guidebook".equals(quickbarState)) {
            mQuickBarStateBean.setBar_guidebook(state);
        } else if ("quotation".equals(quickbarState)) {
            mQuickBarStateBean.setBar_quotation(state);

        } else if ("coupon".equals(quickbarState)) {
            mQuickBarStateBean.setBar_coupon(state);
        } else if ("photo".equals(quickbarState)) {
            mQuickBarStateBean.setBar_photo(state);

        } else if ("recommend_goods".equals(quickbarState)) {
            mQuickBarStateBean.setBar_recommend_goods(state);
        } else if ("quick_reply".equals(quickbarState)) {
            mQuickBarStateBean.setBar_quick_reply(state);

        } else if ("quick_bar".equals(quickbarState)) {
            mQuickBarStateBean.setBar_quick_bar(state);
        }
        return mQuickBarStateBean;
    }

    public static boolean isTopSession(String topUserNameDba, String userName) {
        // The key comes from the caller; no stored list gives false, and the cast expects the
        // stored value to be an ArrayList.
        ArrayList<String> topArray = (ArrayList<String>) Hawk.get(topUserNameDba);
        return (topArray != null && topArray.contains(userName));
    }


    /**
     * The key is the message id in decimal, so id 42 is stored under "42".
     */
    public static void setUnReadVoice(long msgID) {
        Hawk.put(String.valueOf(msgID), "unRead");
    }

    /**
     * Returns a new empty bean when nothing is stored under this user name.
     */
    public static UserInfoBean.DataMapBean getLoginUserInfo(String user) {
        return Hawk.get(user, new UserInfoBean.DataMapBean());
    }


    /**
     * 判断在普通模式下是否显示时间 也就是判断两次发送消息时候是否同一天，若是以前存在，但是已经不再显示时间，则存下当天最后一次发送消息
     * 然后以就是存下最后一次发送消息的时间，然后判断与当前时间，如果不是当天的，则显示时间
     * 这样可以保证前一次时间在后一次显示了的话，不会取消显示时间
     *
     * @param msg
     * @return true 为同一天，不需要显示时间，否则需要添加时间
     */
    public static boolean isSendMessageInCommonDay(TaldelorMessage msg) {

        // A null message counts as a different day, so the caller shows the time.
        if (msg == null) {
            return false;
        }
        String receiver = msg.getReceiver().getName();
        String sender = msg.getSender().getName();
        boolean flag;
        // Sender comes before receiver, so each direction of a conversation has its own entry; for
        // example, users u1 and u2 give "is_in_common_dayu1u2".
        String lastTimedba = Contants.IsSendMessageInCommonDay + sender + receiver;
        // With no stored value the default "0" is compared against the current day, so the first
        // message normally counts as a new day.
        long dayPass = Long.parseLong(Hawk.get(lastTimedba, "0"));
        long currentTimeInMillis = System.currentTimeMillis();
        if (TimeUtil.isSameDayOfMillis(currentTimeInMillis, dayPass)) {
            flag = true;
        } else {
            // The time is written only when the day has changed, so the stored value is the first
            // send time of the current day.
            Hawk.put(lastTimedba, String.valueOf(currentTimeInMillis));
            flag = false;
        }

        return flag;
    }


    public static DecoImInfoBean getDecoInfoBeanByimid(String imid) {

        // Returns a new empty bean when nothing is stored for this imid.
        return Hawk.get(Contants.designer_info + imid, new DecoImInfoBean());
    }

    public static void putDecoInfoBeanByimid(String imid, DecoImInfoBean mDecoImInfoBean) {
        // Null beans and beans without their own imid are not saved; the key uses the imid
        // argument, not the bean's field.
        if (mDecoImInfoBean != null && !TextUtils.isEmpty(mDecoImInfoBean.getImid())) {
            Hawk.put(Contants.designer_info + imid, mDecoImInfoBean);
        }

    }


}
