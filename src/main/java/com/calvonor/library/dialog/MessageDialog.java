/*
 * Builds an AlertDialog through a thin Builder. Each setter forwards to AlertDialog.Builder and
 * returns this for chaining. Button listeners take a View.OnClickListener, adapted to
 * DialogInterface.OnClickListener by wrap. show builds and shows the dialog in one step.
 */
package com.calvonor.library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message with a confirm and a cancel button. A button's View.OnClickListener (may be null)
 * runs, then the dialog closes.
 */
public class MessageDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            builder.setPositiveButton(text, wrap(listener));
            return this;
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            builder.setNegativeButton(text, wrap(listener));
            return this;
        }

        /**
         * which is the clicked button's id, so getButton hands the listener the actual Button
         * view. With a null listener nothing runs, but the dialog still closes.
         */
        private static DialogInterface.OnClickListener wrap(final View.OnClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        // The cast holds because the dialog was built by AlertDialog.Builder.
                        AlertDialog alert = (AlertDialog) dialog;
                        listener.onClick(alert.getButton(which));
                    }
                }
            };
        }

        public AlertDialog show() {
            // Returns the shown dialog, so the caller can dismiss it later.
            return builder.show();
        }
    }
}
