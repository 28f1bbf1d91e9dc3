/*
 * Stand-in for the Aliyun short-video SDK's native media parser (not served here). It reads what
 * an MP4/MOV file's boxes say of its video track (codec, duration, size, rotation, frame rate, key
 * frame distance) without decoding anything; init answers ERROR_NOT_AVAILABLE for a file without
 * a readable video track, and then no value is known (getValue gives null).
 */
package com.duanqu.transcode;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class NativeParser {
    public static final int ERROR_NOT_AVAILABLE = -1;
    public static final int VIDEO_CODEC = 1;
    public static final int VIDEO_DURATION = 3;
    public static final int VIDEO_BITRATE = 5;
    public static final int VIDEO_WIDTH = 6;
    public static final int VIDEO_HEIGHT = 7;
    public static final int VIDEO_GOP = 11;
    public static final int VIDEO_FPS = 13;
    public static final int VIDEO_ROTATION = 14;

    private final Map<Integer, String> values = new HashMap<>();
    // The track being read; kept when its handler says it is video.
    private final Map<Integer, String> track = new HashMap<>();
    private long timescale;
    private long duration;
    private long samples;
    private long[] syncSamples;

    public int init(String path) {
        values.clear();
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            readBoxes(file, 0, file.length());
            if (!values.containsKey(VIDEO_DURATION)) {
                values.clear();
                return ERROR_NOT_AVAILABLE;
            }
            long ms = Long.parseLong(values.get(VIDEO_DURATION));
            values.put(VIDEO_BITRATE, String.valueOf(ms > 0 ? file.length() * 8000 / ms : 0));
            return 0;
        } catch (IOException | RuntimeException e) {
            values.clear();
            return ERROR_NOT_AVAILABLE;
        }
    }

    private void readBoxes(RandomAccessFile file, long from, long to) throws IOException {
        for (long at = from; at + 8 <= to; ) {
            file.seek(at);
            long size = file.readInt() & 0xFFFFFFFFL;
            String type = fourCc(file);
            long body = at + 8;
            if (size == 1) {
                size = file.readLong();
                body += 8;
            } else if (size == 0) {
                size = to - at;
            }
            if (size < 8) {
                return;
            }
            readBox(file, type, body, at + size);
            at += size;
        }
    }

    private void readBox(RandomAccessFile file, String type, long body, long end) throws IOException {
        file.seek(body);
        switch (type) {
            case "trak":
                track.clear();
                syncSamples = null;
                readBoxes(file, body, end);
                if ("vide".equals(track.remove(0)) && !values.containsKey(VIDEO_DURATION) && duration > 0) {
                    values.putAll(track);
                    values.put(VIDEO_DURATION, String.valueOf(duration * 1000 / timescale));
                    values.put(VIDEO_FPS, String.valueOf(samples * (float) timescale / duration));
                    long gop = syncSamples == null ? 1 : syncSamples.length > 1 ? syncSamples[1] - syncSamples[0] : samples;
                    values.put(VIDEO_GOP, String.valueOf(gop));
                }
                break;
            case "moov":
            case "mdia":
            case "minf":
            case "stbl":
                readBoxes(file, body, end);
                break;
            case "tkhd": {
                int version = file.readInt() >>> 24;
                file.skipBytes(version == 1 ? 32 : 20);
                file.skipBytes(16);
                int[] matrix = new int[9];
                for (int i = 0; i < 9; i++) {
                    matrix[i] = file.readInt();
                }
                int degrees = (int) Math.round(Math.toDegrees(Math.atan2(matrix[1], matrix[0])));
                track.put(VIDEO_ROTATION, String.valueOf((degrees + 360) % 360));
                track.put(VIDEO_WIDTH, String.valueOf(file.readInt() >>> 16));
                track.put(VIDEO_HEIGHT, String.valueOf(file.readInt() >>> 16));
                break;
            }
            case "mdhd": {
                int version = file.readInt() >>> 24;
                file.skipBytes(version == 1 ? 16 : 8);
                timescale = file.readInt() & 0xFFFFFFFFL;
                duration = version == 1 ? file.readLong() : file.readInt() & 0xFFFFFFFFL;
                break;
            }
            case "hdlr":
                file.skipBytes(8);
                track.put(0, fourCc(file));
                break;
            case "stsd":
                file.skipBytes(12);
                track.put(VIDEO_CODEC, fourCc(file));
                break;
            case "stsz":
                file.skipBytes(8);
                samples = file.readInt() & 0xFFFFFFFFL;
                break;
            case "stss":
                file.skipBytes(4);
                syncSamples = new long[Math.min(file.readInt(), 2)];
                for (int i = 0; i < syncSamples.length; i++) {
                    syncSamples[i] = file.readInt() & 0xFFFFFFFFL;
                }
                break;
            default:
                break;
        }
    }

    private static String fourCc(RandomAccessFile file) throws IOException {
        byte[] name = new byte[4];
        file.readFully(name);
        return new String(name, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The value of one stream property (by the SDK's numbering), or null when unknown. */
    public String getValue(int key) {
        return values.get(key);
    }

    public void release() {
    }

    public void dispose() {
    }
}
