/*
 * The application class. It sets up the repository's call adapter and the app modules at start-up,
 * then handles the framework's login and logout hooks. onCreate stores the instance before
 * anything else, so the static accessors already work during setup. The login hooks hand off to
 * LoginBlock, and clearHeader removes the stored token.
 */
package com.calvonor.content;

import android.content.Context;

import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.content.app.business.block.LoginBlock;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.CallAdapter;
import com.mmall.jz.repository.framework.interaction.CallAdapterCreator;
import com.mmall.jz.repository.framework.local.BaseLocalKey;
import com.mmall.jz.xf.XFApplication;

import java.util.Map;

/**
 * The app's Application: sets up the modules, and answers the login calls of the framework.
 */
public class BaseApplication extends XFApplication {

    private static BaseApplication instance;

    /**
     * Keyboard height last measured on the login screen (0 until then).
     */
    public static int launchCount;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Valid only after onCreate has stored the instance.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Stored before super.onCreate, so getInstance and getAppContext already return this
        // during the framework's own setup and every later step.
        instance = this;
        super.onCreate();
        // Registered first, so it is in place before any of the module setups below run.
        Repository.setCallAdapterCreator(new CallAdapterCreator() {
            @Override
            public CallAdapter createAdapter() {
                return new CustomCallAdapter();
            }
        });
        MainAppApplication.initApp(this);
        // also registers the login and home-tab services
        CommunicationServiceManager.initCommunication();
        MultimediaContract.getInstance().init(this);
    }

    @Override
    public void clearHeader() {
        Repository.putMap(BaseLocalKey.X_TOKEN, null);
    }

    @Override
    public void onLogin() {
        LoginBlock.startLoginActivity();
    }

    /**
     * Only a map that contains the auth-token header updates the token; a null map or one without
     * that key is ignored.
     */
    @Override
    public void onLogin(Map<String, String> headers) {
        if (headers != null && headers.containsKey(BaseLocalKey.X_AUTH_TOKEN)) {
            LoginBlock.setAuthToken(headers.get(BaseLocalKey.X_AUTH_TOKEN));
        }
    }

    @Override
    public void onLogout() {
        LoginBlock.logout();
    }
}
