package com.calvonor.aliyun.demo.recorder.http;

/**
 * Addresses of the recorder/editor resources, set from the app configuration.
 */
public class EffectService {

    private static volatile String playPathUrl;
    private static volatile String frontPasterListUrl;
    private static volatile String recommendMusicUrl;

    private EffectService() {
    }

    public static void setMinePlayPathUrlPath(String url) {
        playPathUrl = url;
    }

    public static void setMineFrontPasterListUrlPath(String url) {
        frontPasterListUrl = url;
    }

    public static void setMineRecommendMusicUrlPath(String url) {
        recommendMusicUrl = url;
    }

    /**
     * The list of recommended music, or null when not configured.
     */
    public static String getMineRecommendMusicUrlPath() {
        return recommendMusicUrl;
    }
}
