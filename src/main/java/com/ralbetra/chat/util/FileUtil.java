/*
 * Reads and writes whole files as byte arrays, printing errors instead of throwing them. toFile
 * writes the buffer through a buffered stream and returns the given path. It returns null if
 * opening the file, writing or closing the buffered stream fails. getBytes copies a file into
 * memory in 1000-byte chunks and returns null for an empty path or any read failure.
 */
package com.ralbetra.chat.util;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * 将数据写入文件
     *
     * @param buf      待写入文件的数据
     * @param filePath 文件路径
     * @return 写入成功返回文件路径，失败返回 null
     */
    public static String toFile(byte[] buf, String filePath) {
        // Holds the return value; each failure path below resets it to null.
        String file = filePath;
        FileOutputStream fileOut = null;
        BufferedOutputStream outStream = null;
        try {
            File fileDir = new File(file);
            fileOut = new FileOutputStream(fileDir);
            outStream = new BufferedOutputStream(fileOut);
            outStream.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            // Closing the buffered stream flushes it; a failure while flushing is printed,
            // and null is returned.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }
            }
            // Closes the raw stream as well, which matters when the buffered wrapper was never
            // created; a failure here is only printed and leaves the result unchanged.
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static byte[] getBytes(String path) {
        byte[] bytes = null;
        // A null or empty path skips reading, so null is returned.
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                FileInputStream input = new FileInputStream(file);
                ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
                try {
                    byte[] b = new byte[1000];
                    int n;
                    // The last read may fill fewer than 1000 bytes, so only the n bytes actually
                    // read are copied.
                    while ((n = input.read(b)) != -1) {
                        bos.write(b, 0, n);
                    }
                } finally {
                    // Runs even if a read throws, so the input stream is closed before the
                    // exception reaches the outer catch.
                    input.close();
                }
                bos.close();
                bytes = bos.toByteArray();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

}
