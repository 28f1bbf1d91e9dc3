package com.calvonor.mainapp.frame.constants;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.mainapp.BuildConfig;

/**
 * Chooses the backend environment from the build type, before BaseUrlConstants picks its hosts.
 */
public class ConstantsConfig {

    public static void initConfig() {
        for (GlobalConstants.ServerType type : GlobalConstants.ServerType.values()) {
            if (type.name().equalsIgnoreCase(BuildConfig.BUILD_TYPE)) {
                GlobalConstants.gServer = type;
            }
        }
    }
}
