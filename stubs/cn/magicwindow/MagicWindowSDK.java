/*
 * Stand-in for the MagicWindow mLink SDK (not served here): start-up; there is no cloud to
 * connect to, so only the configuration is kept.
 */
package cn.magicwindow;

public class MagicWindowSDK {
    private static MWConfiguration configuration;

    private MagicWindowSDK() {
    }

    public static void initSDK(MWConfiguration config) {
        configuration = config;
    }
}
