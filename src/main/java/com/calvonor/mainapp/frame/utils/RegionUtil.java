/*
 * Loads region records (name, code, parent code) once from a CSV file in assets into RegionDB, and
 * serves static lookups by parent code, code, name or id through the shared regionDb.
 * loadRegionsFromAssets checks a preference flag, then on a new thread reads every line into the
 * static regionList and persists the list. The flag is set only when addOrUpdateList returns true,
 * so a failed save means the file is loaded again next time. regionList and current are static
 * fields written by the loader thread. Two loads started before either finishes both pass the flag
 * check and both reassign regionList.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;

import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.mainapp.frame.bean.mine.RegionBean;
import com.calvonor.mainapp.frame.database.presenter.RegionDB;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件名： RegionUtil
 * 功能 区域工具类
 */

public class RegionUtil {

    public static RegionDB regionDb = new RegionDB();

    public static final String PREF_REGION_KEY = "spRegion";

    public static String REGION_FILE = "region_longguo.csv";

    /**
     * Returns the records whose parent code is 0.
     */
    public static List<RegionBean> getAllRegions() {
        return regionDb.findByParentCode(0);
    }

    /**
     * The level is passed straight in as a parent code, so this runs the same query as
     * getRegionsByParentCode.
     */
    public static List<RegionBean> getRegionsByLevel(int level) {
        return regionDb.findByParentCode(level);
    }

    public static List<RegionBean> getRegionsByParentCode(int parentCode) {
        return regionDb.findByParentCode(parentCode);
    }

    /**
     * 根据区域编码列表查询区域
     * @param regionCodes
     * @return
     */
    public static List<RegionBean> getRegionsByCodes(List<String> regionCodes) {
        return regionDb.findByAdressCodes(regionCodes);
    }

    /**
     * 根据区域列表查询区域
     * @param regions
     * @return
     */
    public static List<RegionBean> getRegionsByNames(List<String> regions) {
        // A null list gives an empty result, and names with no match are dropped, so result
        // indices need not line up with the input.
        List<RegionBean> result = new ArrayList<>();
        if (regions == null) {
            return result;
        }
        for (String name : regions) {
            RegionBean bean = regionDb.findProvinceByAdress(name);
            if (bean != null) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 是否加载过区域信息
     *
     * @param context
     * @return
     */
    public static boolean isRegionLoaded(Context context) {
        return PreferencesUtils.getBoolean(context, PREF_REGION_KEY, false);
    }

    /**
     * 标记区域信息已加载
     *
     * @param context
     */
    public static void markRegionsLoaded(Context context) {
        PreferencesUtils.putBoolean(context, PREF_REGION_KEY, true);
    }

    /**
     * 根据区域码获取区域对象
     *
     * @param regionCode
     * @return
     */
    public static RegionBean getRegionByCode(String regionCode) {
        return regionDb.findByAdressCode(regionCode);
    }

    public static RegionBean getRegionByName(String name) {
        return regionDb.findProvinceByAdress(name);
    }

    /**
     * 根据区域编码获取区域对象
     *
     * @param regionId
     * @return
     */
    public static RegionBean getRegionById(int regionId) {
        // The int id is turned into its decimal string before the query.
        return regionDb.queryObj(String.valueOf(regionId));
    }

    /**
     * 从assets下加载区域
     *
     * @param context
     */
    public static void loadRegionsFromAssets(final Context context) {
        if (isRegionLoaded(context)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A fresh list on each load keeps a retried load from appending to an earlier
                // partial one.
                regionList = new ArrayList<>();
                InputStream is;
                BufferedReader reader = null;
                try {
                    is = context.getAssets().open(REGION_FILE);
                    reader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        onLineRead(line);
                    }

                    // Saving happens only after the whole file is read; an IOException part way
                    // through skips the save and the flag, so the next call retries.
                    saveRegions(context);
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e1) {
                            // do nothing
                        }
                    }
                }
            }
        }).start();
    }

    public static void saveRegions(Context context) {
        persistRegions(context);
    }

    public static ArrayList<RegionBean> regionList;

    public static void persistRegions(Context context) {
        if (regionDb.addOrUpdateList(regionList)) {
            markRegionsLoaded(context);
        }
    }

    public static void onLineRead(String line) {
        parseLine(line);
    }

    public static RegionBean current;

    /**
     * Fields 4, 5 and 6 (zero based) become name, code and parent code. A line with fewer than
     * seven fields, or with a non-integer code, throws an unchecked exception that the IOException
     * catch does not handle, which ends the loader thread.
     */
    public static void parseLine(String line) {
        current = new RegionBean();

        String[] region = line.split(",");

        current.setAdress(region[4]);
        current.setAdress_code(Integer.valueOf(region[5]));
        current.setParent_code(Integer.valueOf(region[6]));

        regionList.add(current);
    }
}
