package com.calvonor.mainapp.business.mine.vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

/**
 * Single-choice picker over a list of names (cities or repertories), shown as soon as it is made,
 * starting on the current selection. Picking a name closes it and reports the list and the index.
 */
public class CityPickerDialog {

    public CityPickerDialog(Activity activity, final List<String> names, int selectedIndex, final CityPickListener listener) {
        if (activity == null || activity.isFinishing() || names == null || names.isEmpty()) {
            return;
        }
        int checked = selectedIndex >= 0 && selectedIndex < names.size() ? selectedIndex : 0;
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names.toArray(new String[0]), checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onCityPicked(names, which);
                            listener.onSelected(names, which);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Screens implement the one of the two methods their wording uses; both are told of a pick.
     */
    public interface CityPickListener {
        default void onCityPicked(List<String> names, int index) {
        }

        default void onSelected(List<String> items, int selected) {
        }
    }
}
