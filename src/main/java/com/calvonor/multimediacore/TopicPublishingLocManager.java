/*
 * Stores publish drafts of DynamicMultimediaOutputParamBean as Gson JSON encrypted with AES/CBC
 * and Base64-encoded text, either as one current draft in private SharedPreferences or as one file
 * per draft in the user's draft directory from SDCardConstants. Loading reverses that chain and
 * accepts a bean only when its status is 1 and its openUserId equals the caller's. listBeans reads
 * every file in that directory and orders the drafts newest first by file modification time. The
 * preference methods need this class's application set, the file methods need SDCardConstants'
 * own.
 */
package com.calvonor.multimediacore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 通用空间 发布草稿箱
 */
public class TopicPublishingLocManager {


    /**
     * Read only by the SharedPreferences methods; the file-based methods go through
     * SDCardConstants.application, which needs its own setter call.
     */
    public static Application application;

    public static void setApplication(Application application) {
        TopicPublishingLocManager.application = application;
    }

    public static final String prefsName = "video_temporary_data_002";

    /**
     * A single key, so saveCurrentBean replaces any earlier current draft.
     */
    public static final String prefsKeyName = "video_temporary_data_002_key";

    /**
     * 保存草稿箱
     */
    public static boolean saveCurrentBean(DynamicMultimediaOutputParamBean bean) {
        String json = encryptBean(bean);
        // encryptBean returns null on failure, and isEmpty catches that as well as an empty
        // result.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        SharedPreferences.Editor edit = application
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit();
        edit.putString(prefsKeyName, json);
        // commit writes synchronously and reports whether the write succeeded.
        return edit.commit();
    }

    public static boolean clearBeans() {
        SharedPreferences.Editor edit = application
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit();
        // Removes every entry in this preferences file, not only prefsKeyName.
        edit.clear();
        return edit.commit();
    }

    public static DynamicMultimediaOutputParamBean loadBean(String openUserId) {
        try {
            SharedPreferences preferences = application.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String json = preferences.getString(prefsKeyName, "");
            // A missing entry, failed decryption or a bean for another user all end in null; a
            // null openUserId throws inside decryptBean and is caught below.
            DynamicMultimediaOutputParamBean param = decryptBean(openUserId, json);
            if (param != null) {
                return param;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static DynamicMultimediaOutputParamBean loadBeanById(String openUserId, String createTime) {
        // getDraftCacheDir also creates the directory if needed; createTime must match the string
        // saveBean used for the file name.
        String dir = SDCardConstants.getDraftCacheDir(openUserId);
        String filePath = SDCardConstants.getDraftPath(dir, createTime);
        File file = new File(filePath);
        return readBeanFile(openUserId, file);
    }

    /**
     * 保存草稿箱
     */
    public static boolean saveBean(DynamicMultimediaOutputParamBean bean) {
        String openUserId = bean.getOpenUserId();
        if (!TextUtils.isEmpty(openUserId)) {
            // Clears the signature on the caller's own bean before encrypting, so it is not stored
            // in the draft file.
            bean.setSignature(null);
            String json = encryptBean(bean);
            if (json != null) {
                String dir = SDCardConstants.getDraftCacheDir(openUserId);
                // Saving again with the same createTime overwrites the earlier file, since
                // writeStringToFile deletes it first.
                String filePath = SDCardConstants.getDraftPath(dir, bean.getCreateTime() + "");
                return SDCardConstants.writeStringToFile(filePath, json);
            }
        }
        return false;
    }

    /**
     * 列表
     */
    public static ArrayList<DynamicMultimediaOutputParamBean> listBeans(String openUserId) {
        if (!TextUtils.isEmpty(openUserId)) {
            String dir = SDCardConstants.getDraftCacheDir(openUserId);
            File fileDir = new File(dir);
            if (fileDir.isDirectory()) {
                File[] files = fileDir.listFiles();
                ArrayList<DynamicMultimediaOutputParamBean> beans = new ArrayList<>();
                DynamicMultimediaOutputParamBean bean;
                for (int i = 0; i < files.length; i++) {
                    // Files that fail to read or decrypt, or belong to another user, are skipped.
                    bean = readBeanFile(openUserId, files[i]);
                    if (bean != null) {
                        beans.add(bean);
                    }
                }
                //降序排列
                Collections.sort(beans, new Comparator<DynamicMultimediaOutputParamBean>() {
                    @Override
                    public int compare(DynamicMultimediaOutputParamBean o1, DynamicMultimediaOutputParamBean o2) {
                        // Returns 1 when o1 is older, so larger lastModified comes first: times
                        // 100 and 200 end up as 200, 100; equal times keep their order because
                        // Collections.sort is stable.
                        if (o1.getLastModified() < o2.getLastModified()) {
                            return 1;
                        } else if (o1.getLastModified() == o2.getLastModified()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });

                return beans;

            }
        }
        // Returns null rather than an empty list when the id is empty or the directory is missing,
        // so callers must check for it.
        return null;
    }

    /**
     * Used as raw bytes for the AES key, whose byte length must be 16, 24 or 32; otherwise init
     * throws and both encrypt and decrypt return null.
     */
    public static String secretKey = "YOUR_AES_KEY_16B";

    public static final String cipherAlgorithm = "AES";

    public static String encryptBean(DynamicMultimediaOutputParamBean bean) {
        String output = null;
        try {
            output = new Gson().toJson(bean);
            // encryptAes returns null on its own failure, so output is null then too.
            output = encryptAes(secretKey, output);
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
        return output;
    }

    public static String encryptAes(String secretKey, String content) {
        try {
            Cipher cipher = Cipher.getInstance(cipherAlgorithm + "/CBC/PKCS5Padding"); // "算法/模式/补码方式"
            // getBytes uses the default charset, UTF-8 on Android, matching the UTF-8 decoding in
            // decryptAes.
            SecretKeySpec k = new SecretKeySpec(secretKey.getBytes(),
                    cipherAlgorithm);
            // The IV is one cipher block long, 16 bytes for AES; decryptAes builds the same IV,
            // which CBC needs to recover the first block.
            IvParameterSpec iv = new IvParameterSpec(
                    new byte[cipher.getBlockSize()]);
            cipher.init(Cipher.ENCRYPT_MODE, k, iv);// 初始化
            byte results[] = cipher.doFinal(content.getBytes());// 加密
            // Base64.DEFAULT inserts line breaks, which Base64.decode with DEFAULT accepts on the
            // way back.
            return Base64.encodeToString(results, Base64.DEFAULT);
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
        return null;
    }

    public static DynamicMultimediaOutputParamBean decryptBean(String openUserId, String content) {
        String json = decryptAes(secretKey, content);
        // decryptAes returns null on failure, and Gson gives null for null input, so the check
        // below returns null.
        DynamicMultimediaOutputParamBean param = new Gson().fromJson(json, DynamicMultimediaOutputParamBean.class);
        // openUserId must be non-null or equals throws; loadBean and readBeanFile catch that.
        if (param != null && param.getStatus() == 1 && openUserId.equals(param.getOpenUserId())) {
            return param;
        }
        return null;
    }

    public static String decryptAes(String secretKey, String content) {
        try {
            // A null content throws here and is caught, giving null.
            byte[] contentBytes = Base64.decode(content.getBytes(), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(cipherAlgorithm + "/CBC/PKCS5Padding"); // "算法/模式/补码方式"
            SecretKeySpec k = new SecretKeySpec(secretKey.getBytes(),
                    cipherAlgorithm);
            IvParameterSpec iv = new IvParameterSpec(
                    new byte[cipher.getBlockSize()]);
            cipher.init(Cipher.DECRYPT_MODE, k, iv);// 初始化
            byte results[] = cipher.doFinal(contentBytes);// 解密
            return new String(results, "UTF-8");
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
        return null;
    }

    /**
     * 删除文件
     */
    public static void deleteBean(DynamicMultimediaOutputParamBean bean) {
        bean.deleteMine();
        String dir = SDCardConstants.getDraftCacheDir(bean.getOpenUserId());
        String filePath = SDCardConstants.getDraftPath(dir, bean.getCreateTime() + "");
        File file = new File(filePath);
        // The draft file is a regular file, so it is deleted on the calling thread, at the same
        // path saveBean wrote it to.
        SDCardConstants.deleteFileTree(file, true);//同步删除
    }

    public static DynamicMultimediaOutputParamBean readBeanFile(String openUserId, File file) {

        try {
            String text = SDCardConstants.readFileText(file.getAbsolutePath());
            if (!TextUtils.isEmpty(text)) {
                DynamicMultimediaOutputParamBean bean = decryptBean(openUserId, text);
                if (bean != null) {
                    // The file's modification time replaces whatever lastModified the stored bean
                    // held, and listBeans sorts on this value.
                    bean.setLastModified(file.lastModified());
                    return bean;
                }
            }
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
        return null;
    }

}
