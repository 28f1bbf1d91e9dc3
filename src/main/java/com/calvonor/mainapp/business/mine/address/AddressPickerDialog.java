package com.calvonor.mainapp.business.mine.address;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.calvonor.mainapp.frame.bean.mine.RegionBean;
import com.calvonor.mainapp.frame.utils.RegionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a region level by level from the app's region table: province, city and (unless only
 * province and city are asked for) district, each level a list starting on the current choice.
 * When the last level is picked, or a region has no regions below it, the listener gets the
 * picked names and their region codes, top level first. The dialog shows as soon as it is made;
 * show() starts it again.
 */
public class AddressPickerDialog {

    public interface CitySelectedListener {
        void onCitySelected(List<String> names, int... regionCodes);
    }

    private final Activity activity;
    private final CitySelectedListener listener;
    private final int levelCount;
    private final int windowAnimations;
    /**
     * Region codes of the current choice per level (null where nothing is chosen yet).
     */
    private final String[] selectedCodes;

    /**
     * Province and city; windowAnimations is a window animation style, 0 for the default.
     */
    public AddressPickerDialog(Activity activity, CitySelectedListener listener, int windowAnimations) {
        this(activity, true, null, null, null, listener, windowAnimations);
    }

    /**
     * Starts on the given codes; provinceAndCityOnly leaves out the district level.
     */
    public AddressPickerDialog(Activity activity, boolean provinceAndCityOnly, String provinceCode, String cityCode,
                               String districtCode, CitySelectedListener listener, int windowAnimations) {
        this.activity = activity;
        this.listener = listener;
        this.levelCount = provinceAndCityOnly ? 2 : 3;
        this.windowAnimations = windowAnimations;
        this.selectedCodes = new String[]{provinceCode, cityCode, districtCode};
        show();
    }

    public void show() {
        showLevel(0, 0, new ArrayList<String>(), new ArrayList<Integer>());
    }

    private void showLevel(final int level, int parentCode, final List<String> names, final List<Integer> codes) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final List<RegionBean> regions = RegionUtil.getRegionsByParentCode(parentCode);
        if (regions == null || regions.isEmpty()) {
            if (level > 0) {
                deliver(names, codes);
            }
            return;
        }
        String[] items = new String[regions.size()];
        int checked = -1;
        for (int i = 0; i < regions.size(); i++) {
            items[i] = regions.get(i).getAdress();
            if (String.valueOf(regions.get(i).getAdress_code()).equals(selectedCodes[level])) {
                checked = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        RegionBean region = regions.get(which);
                        selectedCodes[level] = String.valueOf(region.getAdress_code());
                        List<String> pickedNames = new ArrayList<>(names);
                        List<Integer> pickedCodes = new ArrayList<>(codes);
                        pickedNames.add(region.getAdress());
                        pickedCodes.add(region.getAdress_code());
                        if (level + 1 < levelCount) {
                            showLevel(level + 1, region.getAdress_code(), pickedNames, pickedCodes);
                        } else {
                            deliver(pickedNames, pickedCodes);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (windowAnimations != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(windowAnimations);
        }
        dialog.show();
    }

    private void deliver(List<String> names, List<Integer> codes) {
        if (listener == null) {
            return;
        }
        int[] regionCodes = new int[codes.size()];
        for (int i = 0; i < regionCodes.length; i++) {
            regionCodes[i] = codes.get(i);
        }
        listener.onCitySelected(names, regionCodes);
    }
}
