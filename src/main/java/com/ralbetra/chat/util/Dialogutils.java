/*
 * Builds two AlertDialog helpers. The first is a yes/no prompt saying the user is offline and
 * asking whether to reconnect; its positive button forwards to the caller's listener. The second
 * is a quick-reply list whose rows come from QuickReplyAdapter, under a title inflated from a
 * layout. Each helper wraps the platform click listener and passes the dialog and index on to its
 * own listener interface.
 */
package com.ralbetra.chat.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.ralbetra.chat.R;
import com.ralbetra.chat.adapter.QuickReplyAdapter;

import java.util.List;

public class Dialogutils {

    public static void showDialog(Context context, final MyDialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle("您已掉线，是否要重新连接？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, which);
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            // The negative button does nothing itself; AlertDialog dismisses on a button click, so
            // choosing no just closes the prompt.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * list is passed unchanged to the adapter, and which in the callback is the position of the
     * tapped row.
     */
    public static void showDialog(Context context, List list, final DialogutilsInterface.OnClickListener listener) {
        QuickReplyAdapter adapter = new QuickReplyAdapter(context, list);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the builder places it as the custom title.
        View view = inflater.inflate(R.layout.item_quick_reply_title, null);
        new AlertDialog.Builder(context)
                .setCustomTitle(view)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClick(dialog, which);
                    }
                }).show();
    }

    public interface MyDialogInterface {
        interface OnClickListener {
            void onClick(DialogInterface dialogInterface, int i);
        }
    }

    public interface DialogutilsInterface {
        interface OnClickListener {
            void onClick(DialogInterface dialogInterface, int i);
        }
    }
}
