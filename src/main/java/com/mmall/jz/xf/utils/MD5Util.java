/*
 * Computes MD5 digests as lowercase hexadecimal, two characters per byte, from either a string's
 * UTF-8 bytes or a file's contents. The string variant formats bytes inline with
 * Integer.toHexString and zero padding. The file variant streams the file through the digest and
 * delegates to toHex, which uses appendHexByte and the HEX_DIGITS table. Both return an empty
 * string if the MD5 algorithm cannot be obtained.
 */
package com.mmall.jz.xf.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5的算法在RFC1321 中定义 在RFC 1321中，给出了Test suite用来检验你的implementation是否正确： MD5
 * (“") = d41d8cd98f00b204e9800998ecf8427e MD5 (“a") = 0cc175b9c0f1b6a831c399e269772661
 * MD5 (“abc") = 900150983cd24fb0d6963f7d28e17f72 MD5 (“message digest") =
 * f96b697d7cb7938d525a2f31aaf161d0 MD5 (“abcdefghijklmnopqrstuvwxyz") =
 * c3fcd3d76192e4007dfb496cca67e13b
 */
public class MD5Util {

    public static String md5(String strSrc) throws Exception {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        // UTF-8 fixes the byte sequence regardless of the platform's default charset; a null
        // strSrc throws here.
        byte[] bt = md.digest(strSrc.getBytes("UTF-8"));

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bt.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString gives
            // "ff" rather than a sign-extended "ffffffff"; values below 0x10 get a leading zero,
            // so 0x0a becomes "0a".
            int val = bt[i] & 0xFF;
            if (val < 0x10) {
                stringBuffer.append("0");
            }
            stringBuffer.append(Integer.toHexString(val));
        }
        return stringBuffer.toString();
    }

    public static String md5(File file) throws IOException {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        InputStream inputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[1024];
            int len = -1;
            // Reads in 1024-byte chunks and stops when read returns -1 at end of stream.
            while ((len = inputStream.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
        } finally {
            // Closing in finally releases the file handle even when a read throws.
            inputStream.close();
        }

        return toHex(md.digest());
    }

    public static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
            'e', 'f'};

    public static String toHex(byte[] buffer) {
        return toHex(buffer, 0, buffer.length);
    }

    public static String toHex(byte[] buffer, int offset, int length) {
        // The capacity of two characters per byte equals the exact output length; offset plus
        // length must stay within the array, or indexing throws.
        StringBuffer stringBuffer = new StringBuffer(length * 2);
        int toPosition = offset + length;
        int i = offset;
        while (i < toPosition) {
            appendHexByte(buffer[i], stringBuffer);
            i++;
        }
        return stringBuffer.toString();
    }

    public static void appendHexByte(byte b, StringBuffer stringBuffer) {
        // Example: byte 0xA5 (-91) masks to 0xA0 and shifts to 10, giving 'a', and its low nibble
        // 5 gives '5', so the result is "a5". Masking before the shift discards the sign-extended
        // bits of negative bytes.
        int higher = (b & 0xf0) >> 4;
        char char1 = HEX_DIGITS[higher];// high
        char char2 = HEX_DIGITS[b & 0x0f];// low

        stringBuffer.append(char1);
        stringBuffer.append(char2);
    }

}
