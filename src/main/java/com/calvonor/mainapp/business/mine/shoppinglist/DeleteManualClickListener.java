package com.calvonor.mainapp.business.mine.shoppinglist;

import android.content.DialogInterface;

/**
 * Confirm button of the delete-manual dialog: remembers which row is deleted and asks the server
 * to delete that manual. onManualDeleted then removes the row.
 */
public class DeleteManualClickListener implements DialogInterface.OnClickListener {

    private final GuideManualListActivity activity;
    private final int position;

    public DeleteManualClickListener(GuideManualListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (position < 0 || position >= activity.dataList.size()) {
            return;
        }
        activity.deletePosition = position;
        activity.presenter.deleteManual(activity.dataList.get(position).getId());
    }
}
