package com.calvonor.search.frame.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvonor.library.network.ApplicationHelper;
import com.ralbetra.publicdata.search.bean.SearchHistroyBean;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The words searched so far, kept per kind of search (e.g. "designer", "furnishing",
 * "marketSearch") in the app's preferences, newest first.
 */
public class HistoryManager {

    private static final String PREFERENCES = "search_history";
    /**
     * At most this many words are kept per kind; older ones are dropped.
     */
    private static final int MAX_SIZE = 20;

    private final SharedPreferences preferences;

    public HistoryManager() {
        preferences = ApplicationHelper.getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean contains(String type, String key) {
        return list(type).contains(key);
    }

    /**
     * Puts the bean's word first in the history of its kind.
     */
    public void save(SearchHistroyBean bean) {
        if (bean == null || bean.getKey() == null) {
            return;
        }
        List<String> keys = list(bean.getType());
        keys.remove(bean.getKey());
        keys.add(0, bean.getKey());
        while (keys.size() > MAX_SIZE) {
            keys.remove(keys.size() - 1);
        }
        store(bean.getType(), keys);
    }

    /**
     * The words of a kind, newest first.
     */
    public List<String> list(String type) {
        List<String> keys = new ArrayList<>();
        String json = preferences.getString(String.valueOf(type), null);
        if (json == null) {
            return keys;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                keys.add(array.getString(i));
            }
        } catch (JSONException e) {
            keys.clear();
        }
        return keys;
    }

    public void clear(String type) {
        preferences.edit().remove(String.valueOf(type)).apply();
    }

    private void store(String type, List<String> keys) {
        preferences.edit().putString(String.valueOf(type), new JSONArray(keys).toString()).apply();
    }
}
