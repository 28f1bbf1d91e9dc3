/*
 * Shared helpers for media loaders: a no-op release hook subclasses can override, plus static
 * lookups that take a folder name from a path and find a Folder by name in a list. Each static
 * method first offers the call to PatchProxy and runs its own body only when that call is not
 * reported as supported.
 */
package com.calvonor.multimediacore.util.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

/**
 * 媒体资源加载抽象类
 */
public abstract class BaseMediaLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 媒体资源释放
     */
    public void release() {
    }

    /**
     * 得到父文件夹的名字（路径中倒数第二段）
     */
    public static String getParentFolderName(String parentPath) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parentPath}, null, changeQuickRedirect, true, 18294, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String[] split = parentPath.split("/");
        // Takes the second-to-last "/" segment: "/sdcard/DCIM/Camera/a.jpg" splits into ["",
        // "sdcard", "DCIM", "Camera", "a.jpg"] and gives "Camera"; a path with no slash, such as
        // "a.jpg", throws ArrayIndexOutOfBoundsException.
        return split[split.length - 2];
    }

    /**
     * 获取folder的index值，找不到时返回-1
     */
    public static int indexOfFolder(ArrayList<Folder> list, String folderName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, folderName}, null, changeQuickRedirect, true, 18295, new Class[]{ArrayList.class, String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Linear scan that returns the first match, so duplicate names resolve to the lowest
        // index; a folder with a null name throws NullPointerException.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equals(folderName)) {
                return i;
            }
        }
        return -1;
    }
}
