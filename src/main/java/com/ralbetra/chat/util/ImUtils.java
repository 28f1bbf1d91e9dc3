/*
 * Helpers for the chat screens that map IM account ids to roles and labels and that fill in
 * message rows. An id's leading prefix, such as "2_" or "10_", drives getRole, getOpenId and the
 * type-name lookups, and getUserType turns a role code back into the bare prefix number. User
 * details (name, nickname, avatar, shop) and quick-bar switches are read from Hawk storage keyed
 * by the IM user name, with defaults when nothing is stored. The row helpers pick a message's
 * direction against the logged-in IM user, set the shown name and avatar, and decide when a time
 * stamp appears above a message.
 */
package com.ralbetra.chat.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralbetra.chat.R;
import com.ralbetra.chat.adapter.BaseChatMessageAdapter;
import com.ralbetra.chat.adapter.viewholder.BaseChatPageViewHolder;
import com.ralbetra.chat.bean.CustomMessageBean;
import com.ralbetra.chat.bean.QuickBarItemBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTargetType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.bean.UserInfoBean;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorUser;
import com.meg7.widget.CircleImageView;
import com.orhanobut.hawk.Hawk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * ImUtils
 * <p/>
 * - ImUser工具扩展
 */
public class ImUtils {

    /**
     * Parallel arrays: index i in iconRes, types and names describes one tool entry, so all three
     * must keep the same length (8 here) and the same order. The types use the same codes that
     * initQuickBar assigns, for example 3 goes with the switch-guide icon.
     */
    public interface RoleGuide {
        int[] iconRes = {R.drawable.new_qiehuandaogou, R.drawable.new_xuanchuanshouce, R.drawable.new_baojiadan, R.drawable.new_youhuiquan,
                R.drawable.new_zhaopian, R.drawable.new_tuijianshangpin, R.drawable.new_kuaijiehuifu, R.drawable.new_kuaijielanshezhi};
        int[] types = {3, 7, 4, 2, 1, 11, 9, 10};
        String[] names = {"切换导购", "宣传手册", "报价单", "优惠券", "图片", "推荐商品", "快捷回复", "快捷栏设置"};
    }

    /**
     * Designers, and the customer and broker roles below, each offer just the photo entry, type 1,
     * in the same parallel-array layout.
     */
    public interface RoleDesigner {
        int[] iconRes = {R.drawable.ic_photo};
        int[] types = {1};
        String[] names = {"照片"};
    }

    public interface RoleCustomer {
        int[] iconRes = {R.drawable.ic_photo};
        int[] types = {1};
        String[] names = {"照片"};
    }

    public interface RoleBroker {
        int[] iconRes = {R.drawable.ic_photo};
        int[] types = {1};
        String[] names = {"照片"};
    }

    /**
     * The "10_" prefix, or else the first character of the name, picks the label. A null name, or a
     * first character with no case, gives a two-space placeholder.
     */
    public static String getUserTypeName(TaldelorUser user) {
        String userTypeName = "  ";
        if (user.getName() != null) {
            // A "10_" id has to be tested before taking one character, because its first character
            // "1" would otherwise give the visitor label; e.g. "10_ab" gives "10" and 代聊客服, while
            // "2_ab" gives "2" and 导购员.
            switch (user.getName().startsWith("10_") ? "10" : user.getName().substring(0, 1)) {
                case "1":
                    userTypeName = "游客";
                    break;
                case "2":
                    userTypeName = "导购员";
                    break;
                case "3":
                    userTypeName = "设计师";
                    break;
                case "4":
                    userTypeName = "经纪人";
                    break;
                case "9":
                    userTypeName = "设计工作室";
                    break;
                case "10":
                    userTypeName = "代聊客服";
                    break;
                default:
                    userTypeName = "  ";
                    break;
            }
        }
        return userTypeName;
    }

    /**
     * Same prefix rule as getUserTypeName, applied to a RedStarUser name.
     */
    public static String getUserTypeName2(RedStarUser user) {
        String userTypeName = "  ";
        if (user.getName() != null) {
            switch (user.getName().startsWith("10_") ? "10" : user.getName().substring(0, 1)) {
                case "1":
                    userTypeName = "游客";
                    break;
                case "2":
                    userTypeName = "导购员";
                    break;
                case "3":
                    userTypeName = "设计师";
                    break;
                case "4":
                    userTypeName = "经纪人";
                    break;
                case "9":
                    userTypeName = "设计工作室";
                    break;
                case "10":
                    userTypeName = "代聊客服";
                    break;
                default:
                    userTypeName = "  ";
                    break;
            }
        }
        return userTypeName;
    }

    /**
     * Same prefix rule again, but keyed on the bean's IM id instead of a user name.
     */
    public static String getUserTypeName3(UserInfoBean.DataMapBean bean) {
        String userTypeName = "  ";
        if (bean.getImId() != null) {
            switch (bean.getImId().startsWith("10_") ? "10" : bean.getImId().substring(0, 1)) {
                case "1":
                    userTypeName = "游客";
                    break;
                case "2":
                    userTypeName = "导购员";
                    break;
                case "3":
                    userTypeName = "设计师";
                    break;
                case "4":
                    userTypeName = "经纪人";
                    break;
                case "9":
                    userTypeName = "设计工作室";
                    break;
                case "10":
                    userTypeName = "代聊客服";
                    break;
                default:
                    userTypeName = "  ";
                    break;
            }
        }
        return userTypeName;
    }

    /**
     * Prefers name, then userName; null or empty values fall through to the next choice, and a
     * null bean returns defaultName unchanged.
     */
    public static String getUserName(UserInfoBean.DataMapBean bean, String defaultName) {
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getName())) {
                if (!TextUtils.isEmpty(bean.getUserName())) {
                    defaultName = bean.getUserName();
                }
            } else {
                defaultName = bean.getName();
            }
        }
        return defaultName;
    }

    /**
     * 获取userbean 的 店铺名称
     *
     * @param bean
     * @return
     */
    public static String getShopName(UserInfoBean.DataMapBean bean) {
        // Null when the bean is null, otherwise whatever shop name the bean holds, which may
        // itself be null.
        String shopName = null;
        if (bean != null) {
            shopName = bean.getShopName();
        }
        return shopName;
    }


    public static void putExtre(Context context, TaldelorMessage message) {
        try {
            InputStream inputStream = context.getAssets().open("json.txt");

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String str = "";
            for (int i = 0; i < 1000; i++) {
                str = str + i;
            }
            message.setText(str);
            bf.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static UserInfoBean.DataMapBean getImUserInfo(Context context, String username) {

        // Profiles are stored in Hawk under the IM user name; when nothing is stored under that
        // key, a new empty bean comes back instead of null.
        return Hawk.get(username, new UserInfoBean.DataMapBean());
    }

    /**
     * Builds the quick-bar items from the CustomMessageBean stored under the given Hawk key, and
     * returns null rather than an empty list when nothing is stored, so callers must check. One
     * item is added per switch whose value is exactly "show", in a fixed order and with the same
     * type codes and icons as RoleGuide; no item of type 10 is built here.
     */
    public static ArrayList<QuickBarItemBean> initQuickBar(Context context, String quickbar) {
        ArrayList<QuickBarItemBean> list = null;
        CustomMessageBean bean = Hawk.get(quickbar, null);
        if (bean != null) {
            list = new ArrayList<>();
            // Calling equals on the literal keeps a null switch from throwing; any value other
            // than "show" leaves the item out.
            if ("show".equals(bean.getBar_switchguider())) {
                QuickBarItemBean quickBarItemBean = new QuickBarItemBean();
                quickBarItemBean.setType(3);
                quickBarItemBean.setItemResId(R.drawable.new_qiehuandaogou);
                list.add(quickBarItemBean);
            }
            if ("show".equals(bean.getBar_guidebook())) {
                QuickBarItemBean quickBarItemBean = new QuickBarItemBean();
                quickBarItemBean.setType(7);
                quickBarItemBean.setItemResId(R.drawable.new_xuanchuanshouce);
                list.add(quickBarItemBean);
            }
            if ("show".equals(bean.getBar_quotation())) {
                QuickBarItemBean quickBarItemBean = new QuickBarItemBean();
                quickBarItemBean.setType(4);
                quickBarItemBean.setItemResId(R.drawable.new_baojiadan);
                list.add(quickBarItemBean);
            }
            if ("show".equals(bean.getBar_coupon())) {
                QuickBarItemBean quickBarItemBean = new QuickBarItemBean();
                quickBarItemBean.setType(2);
                quickBarItemBean.setItemResId(R.drawable.new_youhuiquan);
                list.add(quickBarItemBean);
            }
            if ("show".equals(bean.getBar_photo())) {
                QuickBarItemBean quickBarItemBean = new QuickBarItemBean();
                quickBarItemBean.setType(1);
                quickBarItemBean.setItemResId(R.drawable.new_zhaopian);
                list.add(quickBarItemBean);
            }
            if ("show".equals(bean.getBar_recommend_goods())) {
                QuickBarItemBean quickBarItemBean = new QuickBarItemBean();
                quickBarItemBean.setType(11);
                quickBarItemBean.setItemResId(R.drawable.new_tuijianshangpin);
                list.add(quickBarItemBean);
            }
            if ("show".equals(bean.getBar_quick_reply())) {
                QuickBarItemBean quickBarItemBean = new QuickBarItemBean();
                quickBarItemBean.setType(9);
                quickBarItemBean.setItemResId(R.drawable.new_kuaijiehuifu);
                list.add(quickBarItemBean);
            }
        }
        return list;
    }

    public static String getRole(String username) {
        String role = null;
        if (!TextUtils.isEmpty(username)) {
            // "10_" cannot match the "1_" test because its second character is '0', so its later
            // place in the chain still works; e.g. "3_abc" gives "HX000003", while an empty id or
            // one with no known prefix gives null.
            if (username.startsWith("1_")) {
                role = "HX000001";
            } else if (username.startsWith("2_")) {
                role = "HX000002";
            } else if (username.startsWith("3_")) {
                role = "HX000003";
            } else if (username.startsWith("4_")) {
                role = "HX000004";
            } else if (username.startsWith("9_")) {
                role = "HX000009";
            } else if (username.startsWith("10_")) {
                // This code has one more digit than the others, and getUserType matches this exact
                // string.
                role = "HX0000010";
            }
        }
        return role;
    }

    /**
     * Inverse of getRole: getUserType(getRole("9_x")) gives "9"; a null, empty or unknown code
     * gives "0".
     */
    public static String getUserType(String role) {
        String type = "0";
        if (!TextUtils.isEmpty(role)) {

            switch (role) {
                case "HX000001":
                    type = "1";
                    break;
                case "HX000002":
                    type = "2";
                    break;
                case "HX000003":
                    type = "3";
                    break;
                case "HX000004":
                    type = "4";
                    break;
                case "HX000009":
                    type = "9";
                    break;
                case "HX0000010":
                    type = "10";
                    break;
            }


        }
        return type;
    }

    /**
     * Strips the role prefix: "2_abc" gives "abc" and "10_77" gives "77"; an empty id, or one with
     * none of the known prefixes, gives null.
     */
    public static String getOpenId(String imid) {
        String openId = null;
        if (!TextUtils.isEmpty(imid)) {
            String startsWith = null;
            if (imid.startsWith("1_")) {
                startsWith = "1_";
            } else if (imid.startsWith("2_")) {
                startsWith = "2_";
            } else if (imid.startsWith("3_")) {
                startsWith = "3_";
            } else if (imid.startsWith("4_")) {
                startsWith = "4_";
            } else if (imid.startsWith("9_")) {
                startsWith = "9_";
            } else if (imid.startsWith("10_")) {
                startsWith = "10_";
            }
            if (!TextUtils.isEmpty(startsWith)) {
                // indexOf is 0 here because startsWith already matched, so the substring starts
                // right after the prefix.
                int i = imid.indexOf(startsWith);
                openId = imid.substring(i + startsWith.length());
            }

        }
        return openId;
    }

    /**
     * 根据name判断信息方向
     * @param message
     * @return
     */
    public static int getDirect(RedStarMessage message, Context context) {
        // Returns 0 only when the sender is a plain user whose name equals the logged-in IM id. A
        // missing sender, no logged-in user, or any other sender type all give 1.
        int direction = 0;
        if (message.getSender() != null && IMLoginBlock.getmLoginIm(context) != null) {
            if (!(message.getSender().getType() == RedStarChatTargetType.RedStarTargetTypeUser
                    && TextUtils.equals(message.getSender().getName(), IMLoginBlock.getmLoginIm(context).getImId()))) {
                direction = 1;
            }
        } else {
            direction = 1;
        }
        return direction;
    }

    /**
     * 设置聊天姓名
     *
     * @param user          设置接受消息的名称
     * @param holder        view
     * @param redStarMessage 发送消息的对象
     */
    public static void setImUserName(RedStarUser user, TextView holder, RedStarMessage redStarMessage) {
        // Starts from the role label when the given user is the sender, and from the visitor
        // placeholder otherwise. A stored profile for the sender then overrides it, nickname first
        // and then user name. getName() must be non-null on the given user, since equals is called
        // on it.
        String name = user.getName().equals(redStarMessage.getSender().getName()) ?
                getUserTypeName2(user) : " 游客 ";
        UserInfoBean.DataMapBean bean = Hawk.get(redStarMessage.getSender().getName(), null);
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getNickName())) {
                if (!TextUtils.isEmpty(bean.getUserName())) {
                    name = bean.getUserName();
                }
            } else {
                name = bean.getNickName();
            }
        }
        holder.setText(name);
    }

    public static void setIcon(BaseChatPageViewHolder holder, Context context, RedStarUser user, RedStarUser user1) {
        // The avatar comes from the profile stored under user1's name; with no stored profile, the
        // default avatar is set directly and no image load is started.
        UserInfoBean.DataMapBean bean = Hawk.get(user1.getName(), null);
        if (bean != null) {
            ImageLoaderHelper.getInstance().displayImage(context, bean.getAvatar(), holder.head_iv);
        } else {
            holder.head_iv.setImageResource(R.drawable.morentouxiang);
        }
    }

    public static void setIcon(Context context, CircleImageView holder, String username) {
        UserInfoBean.DataMapBean bean = Hawk.get(username, null);
        if (bean != null) {
            ImageLoaderHelper.getInstance().displayImage(context, bean.getAvatar(), holder);
        } else {
            holder.setImageResource(R.drawable.morentouxiang);
        }
    }

    /**
     * Shows the time for the first row, and for any row that comes at least five minutes after the
     * row above; otherwise hides the view. Nothing is changed when the list is null or position is
     * past its end, so the view keeps whatever visibility it had.
     */
    public static void showTime(int position, TextView time, RedStarMessage message, List<RedStarMessage> taldelorMessageList) {
        if (taldelorMessageList != null && taldelorMessageList.size() > position) {

            if (position == 0) {
                time.setText(getTime(message.getDate()));
                time.setVisibility(View.VISIBLE);
            } else {
                // Gap in seconds between this row and the one above: 1000 - 700 = 300 is shown, a
                // gap of 299 is hidden, and a negative gap is hidden too.
                long date = taldelorMessageList.get(position).getDate()
                        - taldelorMessageList.get(position - 1).getDate();
                if (timeDifference(date)) {
                    time.setText(getTime(taldelorMessageList.get(position).getDate()));
                    time.setVisibility(View.VISIBLE);
                } else {
                    time.setVisibility(View.GONE);
                }
            }

        }
    }

    private static String getTime(long date) {
        // date is in seconds; same rule and formats as the chat page.
        return BaseChatMessageAdapter.getTime(date);
    }

    /**
     * Integer division truncates: 299 s gives 4 minutes (false), and 300 s gives 5 (true).
     */
    private static boolean timeDifference(long second) {
        int min = (int) (second / 60);
        if (min >= 5) return true;
        else return false;
    }

}
