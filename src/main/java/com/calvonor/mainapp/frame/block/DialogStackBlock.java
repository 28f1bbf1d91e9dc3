/*
 * Queues dialogs per named group so that each group asks one listener at a time to show, lowest
 * priority value first. register adds a listener to the group's TreeMap and posts a message when
 * it is the group's first entry. unregister removes an entry and posts again if any remain. The
 * static handler then calls show() on the listener with the smallest key. State lives in static
 * fields shared with the singleton returned by getInstance.
 */
package com.calvonor.mainapp.frame.block;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.block.BaseBlock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

public class DialogStackBlock extends BaseBlock {

    public static final int PRIORITY_1 = 1;
    public static final int PRIORITY_2 = 2;
    public static final int PRIORITY_3 = 3;
    public static final int PRIORITY_4 = 4;
    public static final int PRIORITY_5 = 5;

    public static ChangeQuickRedirect changeQuickRedirect;
    public static String TAG = "DialogStackBlock";
    public static DialogStackBlock instance;
    /**
     * Maps each group name to its listeners keyed by priority. The TreeMap keeps keys ascending,
     * so its first key is the next dialog to show.
     */
    public static HashMap<String, TreeMap<Integer, DialogDisplayListener>> dialogGroups;

    public DialogStackBlock(Context context) {
        super(context);
        // Each construction replaces the static map, so any groups registered earlier are dropped.
        // getInstance builds only once, which avoids this.
        dialogGroups = new HashMap<String, TreeMap<Integer, DialogDisplayListener>>();
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance. The context
     * passed on later calls is ignored.
     */
    public static synchronized DialogStackBlock getInstance(Context context) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 13849, new Class[]{Context.class}, DialogStackBlock.class);
        if (patchProxyResult.isSupported) {
            return (DialogStackBlock) patchProxyResult.result;
        }
        if (instance == null) {
            instance = new DialogStackBlock(context);
        }
        return instance;
    }

    public static HashMap getDialogGroups() {
        return dialogGroups;
    }
    /**
     * 注册，同一分组内按优先级值从小到大依次显示。
     *
     * @param priority 优先级，值越小越先显示
     * @param group    同一个分组的列表
     * @param listener 当轮到这个分组显示的时候回调接口执行
     */
    public boolean register(int priority, String group, DialogDisplayListener listener) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{priority, group, listener}, this, changeQuickRedirect, false, 13850, new Class[]{Integer.TYPE, String.class, DialogDisplayListener.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        } else if (group == null || listener == null) {
            return false;
        }
        TreeMap<Integer, DialogDisplayListener> dialogs = null;
        LogUtil.makeLog(TAG, "=====" + "register" + ", group:" + group + "   priority ---->" + priority);
        dialogs = dialogGroups.get(group);
        if (dialogs == null) {
            dialogs = new TreeMap<Integer, DialogDisplayListener>();
            dialogGroups.put(group, dialogs);
        }
        // Example: register(2,"home") on an empty group posts a message and shows priority 2. A
        // later register(1,"home") only stores its listener, which shows once unregister(2,"home")
        // posts the next message. Registering an existing priority again replaces its listener
        // without posting.
        boolean isShow = dialogs.containsKey(priority);
        dialogs.put(priority, listener);
        if (!isShow && dialogs.size() == 1) {
            Message msg = new Message();
            msg.obj = group;
            handler.sendMessage(msg);
        }
        return true;
    }

    /**
     * 反注册，移除后显示分组中的下一个弹窗。
     *
     * @param priority 优先级，值越小越先显示
     * @param group    同一个分组的列表
     * @return boolean 是否成功
     */
    public boolean unregister(int priority, String group) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{priority, group}, this, changeQuickRedirect, false, 13851, new Class[]{Integer.TYPE, String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        } else if (group == null) {
            return false;
        } else {
            LogUtil.makeLog(TAG, "=====" + "unregister" + ", group:" + group + "   priority ---->" + priority);
            if (dialogGroups == null) {
                return false;
            }
            TreeMap<Integer, DialogDisplayListener> dialogs = dialogGroups.get(group); //得到分组的所有优先级
            if (dialogs == null) {
                return false;
            }

            if (dialogs.containsKey(priority)) { //优先级对应的Listener
                dialogs.remove(priority);
                // Removing the last entry sends no message, so the empty TreeMap stays in
                // dialogGroups. A later register into that group sees size 1 and posts as usual.
                if (handler != null && !dialogs.isEmpty()) {
                    Message msg = new Message();
                    msg.obj = group; //分组的名称
                    handler.sendMessage(msg); //显示分组中的下一个弹窗
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 清理数据
     */
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dialogGroups != null) {
            // Removes every group without calling any listener. A message still pending for a
            // removed group then finds no entry and shows nothing.
            dialogGroups.clear();
        }
    }

    /**
     * 显示分组中排在最前的弹窗，分组为空时移除该分组
     */
    public static Handler handler = new Handler(new Handler.Callback() {
        // The handler belongs to the looper of the thread that first loads this class. Returning
        // false lets Handler.handleMessage run after this callback.
        public boolean handleMessage(Message msg) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 13853, new Class[]{Message.class}, Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return ((Boolean) patchProxyResult.result).booleanValue();
            }
            if (msg != null && msg.obj != null) {
                //1.传入分组名称
                String group = (String) msg.obj;
                if (getDialogGroups() == null) {
                    return false;
                }
                //2.通过分组名称获取到分组Group的所有弹窗
                TreeMap<Integer, DialogDisplayListener> dialogs = (TreeMap<Integer, DialogDisplayListener>) getDialogGroups().get(group);
                if (dialogs == null || dialogs.size() == 0) {
                    // An empty or unknown group is removed from the map, and nothing is shown.
                    getDialogGroups().remove(group);
                    return false;
                }
                // The loop body runs at most once. It shows the listener under the smallest key
                // and breaks, leaving that entry in place until unregister removes it.
                Iterator<Integer> iterator = dialogs.keySet().iterator();
                //3.取出第一个从小到大排列的key，dialogs的KEY为Integer类型
                while (iterator.hasNext()) {
                    DialogDisplayListener listener = dialogs.get(iterator.next());//得到对应的监听器
                    if (listener != null) {
                        listener.show();
                    }
                    break;
                }
            }
            return false;
        }
    });

    public interface DialogDisplayListener {
        void show();
    }
}
