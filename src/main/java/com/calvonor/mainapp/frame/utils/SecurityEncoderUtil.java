/*
 * Hashes strings with a named MessageDigest algorithm and returns the digest as lowercase hex. An
 * instance keeps the algorithm name and an optional charset, and each digest call gets a new
 * MessageDigest. A null input returns null.
 */
package com.calvonor.mainapp.frame.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityEncoderUtil {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    public final String algorithm;

    public String charset;

    public SecurityEncoderUtil(final String algorithm) {
        this.algorithm = algorithm;
    }

    public static SecurityEncoderUtil forAlgorithm(String algorithm) {
        return new SecurityEncoderUtil(algorithm);
    }

    public String digest(String s) {
        if (s == null)
            return null;

        try {
            MessageDigest digester = MessageDigest.getInstance(algorithm);
            // Without a charset, getBytes uses the platform default encoding. An unknown charset
            // name becomes a RuntimeException, and an unknown algorithm a SecurityException.
            if (charset != null) {
                digester.update(s.getBytes(charset));
            } else {
                digester.update(s.getBytes());
            }
            return toHex(digester.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new SecurityException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public final void setCharset(final String charset) {
        this.charset = charset;
    }

    private String toHex(final byte[] bytes) {
        final StringBuilder ret = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0x0f drops sign extension, so byte -1 (0xff) becomes "f" then "f".
            ret.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0f]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }

        return ret.toString();
    }

    public String hashString(String string){
        return digest(string);
    }

}
