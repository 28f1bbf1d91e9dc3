package com.calvonor.mainapp.business.jiazhuang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.AnswerListActivity;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.QuestionListActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.block.UserManager;

/**
 * Opens the ask screens: checks the login a question needs, and starts a screen with its extras.
 */
public class AskDetailNavigator {

    /**
     * True when a user is logged in. Otherwise the login screen is opened and false is returned, so
     * the caller can go on once the login is done.
     */
    public static boolean checkLogin(Context context) {
        if (UserManager.isLogin()) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Starts target with the given extras (none when extras is null).
     */
    public static void open(Context context, Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a question by its asking type: 1 the question with its answers (QuestionListActivity,
     * int id), 2 the answer list (AnswerListActivity, string id). An id that is not a number opens
     * nothing for type 1.
     */
    public static void open(Context context, int askingType, String askId) {
        Bundle extras = new Bundle();
        if (askingType == 1) {
            try {
                extras.putInt("id", Integer.parseInt(askId));
            } catch (NumberFormatException e) {
                return;
            }
            open(context, QuestionListActivity.class, extras);
        } else if (askingType == 2) {
            extras.putString("id", askId);
            open(context, AnswerListActivity.class, extras);
        }
    }
}
