/*
 * Forwards an activity result to the Umeng share SDK so it can deliver the outcome of a flow it
 * launched; callers invoke it from their own onActivityResult.
 */
package com.calvonor.mainapp.frame.utils.umeng;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.socialize.UMShareAPI;

public class  UMCallBack{
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void onActivityResult2(Context context,int requestCode, int resultCode, Intent data){
        if (PatchProxy.proxy(new Object[]{context, new Integer(requestCode), new Integer(resultCode), data}, null, changeQuickRedirect, true, 15298, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the application context reaches the SDK, so callers may pass any context.
        UMShareAPI.get(context.getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }
}
