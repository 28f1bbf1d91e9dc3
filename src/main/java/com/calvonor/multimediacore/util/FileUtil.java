/*
 * Reads and writes text files, deletes file trees and creates directories, and announces each
 * change on disk to the media scanner with a broadcast sent through the Application that init
 * stores. init must therefore run before writeFile, deleteFile, createDirectory or scanMediaFile;
 * otherwise the broadcast call hits a null field. Failures are printed rather than thrown.
 */
package com.calvonor.multimediacore.util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {
    public static String ROOT_DIR_NAME = "InvenTory";

    public static Application application;

    public static void init(Application application) {
        FileUtil.application = application;
    }

    /**
     * Builds a path inside the ROOT_DIR_NAME folder under the external storage root; for example,
     * a fileName of a.txt ends in /InvenTory/a.txt.
     */
    public static String getExternalFilePath(String fileName) {
        return Environment.getExternalStorageDirectory() + "/" + ROOT_DIR_NAME + "/"
                + fileName;
    }

    public static String readFile(String fileName) {
        String res = null;

        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuffer stringBuffer = new StringBuffer();

            inputStream = new FileInputStream(new File(fileName));
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            String temp = null;
            // Lines are joined with no separator, so the file's line breaks are not kept in the
            // result.
            while ((temp = bufferedReader.readLine()) != null) {
                stringBuffer.append(temp);
            }
            res = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }


    public static void writeFile(String fileName, String content) {
        try {
            File file = new File(fileName);
            // Whatever file or directory already sits at the path is removed first, which also
            // sends scan broadcasts.
            deleteFile(file);
            FileWriter fw = new FileWriter(file);
            try {
                fw.write(content);
            } finally {
                fw.close();
            }

            scanMediaFile(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(File file) {
        /**
         * 如果它是文件
         */
        if (file.isFile()) {
            file.delete();
            scanMediaFile(file.getPath());
            return;
        }
        /**
         * 如果它是一个目录
         */
        if (file.isDirectory()) {
            /**
             * 声明目录下所有的文件 files[];
             */
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
                scanMediaFile(file.getPath());
                return;
            }
            // Depth-first: children are removed before their directory, because File.delete only
            // removes empty directories.
            for (int i = 0; i < files.length; i++) { /**
             * 遍历目录下所有的文件
             */
                deleteFile(files[i]); /**
                 * 把每个文件用这个方法进行迭代
                 */
            }
            file.delete();/**
             * 删除文件夹
             */
            scanMediaFile(file.getPath());
        }
    }

    /**
     * Sends one ACTION_MEDIA_SCANNER_SCAN_FILE broadcast per call, so deleting a tree sends one
     * for every file and directory in it.
     */
    public static void scanMediaFile(String path) {
        Uri scanFileUri = Uri.parse("file:///" + path);
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scanFileUri);
        application.sendBroadcast(scanFileIntent);
    }

    public static void createDirectory(File file) {
        if (isFileAbsent(file)) {
            file.mkdirs();
            scanMediaFile(file.getPath());
        }
    }


    /**
     * True only when nothing exists at the path, since a directory also passes exists().
     */
    public static boolean isFileAbsent(File file) {
        return !file.exists() && !file.isDirectory();
    }

}
