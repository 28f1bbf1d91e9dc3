/*
 * Builds the city switching list from BeanWrapper items, where each item's viewType picks the row:
 * a LocationView for the located city, or a vertical list of open-service city names. Both row
 * kinds read the open city list from the wrapper's data. The located row matches its shown city
 * against that list when tapped. Picking a city either way saves it through UserDataManager and,
 * when the context is an Activity, sets RESULT_OK and closes it.
 */
package com.calvonor.mainapp.business.publicbusiness.location.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.OpenServiceCityBean;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.mainapp.business.publicbusiness.location.LocationActivity;
import com.calvonor.mainapp.business.publicbusiness.location.view.LocationView;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.List;

/**
 * Rows of the city switching screen: viewType 1 is the located city, viewType 2 the list of open
 * cities. Both rows carry the city list as data; choosing a city saves it and closes the screen.
 */
public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LOCATION = 1;
    private static final int TYPE_CITIES = 2;

    private final Context context;
    private final List<BeanWrapper> items;

    public CityAdapter(Context context, List<BeanWrapper> items) {
        this.context = context;
        this.items = items;
    }

    public List<BeanWrapper> getItems() {
        return items;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each wrapper's own viewType picks the row kind; a value other than 1 or 2 gets the list
        // layout in onCreateViewHolder but nothing is bound to it.
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_LOCATION) {
            LocationView locationView = new LocationView(context);
            // Gives LocationActivity a reference to the new row so it can update that row; this
            // happens only when a holder is created, not when one is rebound.
            if (context instanceof LocationActivity) {
                ((LocationActivity) context).setLocationView(locationView);
            }
            view = locationView;
        } else {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            view = list;
        }
        // RecyclerView.LayoutParams make the row fill the list's width and wrap its content in
        // height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeanWrapper wrapper = items.get(position);
        // Data that is null or not a List gives null cities; the located row then never finds a
        // match, and the list row draws no names.
        final List<OpenServiceCityBean> cities = wrapper.data instanceof List ? (List<OpenServiceCityBean>) wrapper.data : null;
        if (wrapper.viewType == TYPE_LOCATION) {
            final LocationView locationView = (LocationView) holder.itemView;
            locationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The city is read when the row is tapped, not when it is bound, so a city
                    // shown after binding is used; while none is known the tap is ignored.
                    String located = locationView.getCity();
                    if (TextUtils.isEmpty(located)) {
                        return;
                    }
                    OpenServiceCityBean city = findCity(cities, located);
                    if (city == null) {
                        // No open city matches: a toast shows the located name followed by a
                        // not-yet-in-service notice, and the screen stays open.
                        ToastUtils.show(context, located + "暂未开通服务");
                    } else {
                        choose(city);
                    }
                }
            });
        } else if (wrapper.viewType == TYPE_CITIES) {
            LinearLayout list = (LinearLayout) holder.itemView;
            // Rows are cleared first because a recycled holder may still hold the rows from an
            // earlier bind.
            list.removeAllViews();
            if (cities == null) {
                return;
            }
            // 16 dp in pixels; at density 2.0 this is 32 px, so each row gets 32 px of horizontal
            // padding and 16 px of vertical padding.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            for (final OpenServiceCityBean city : cities) {
                TextView row = new TextView(context);
                row.setText(city.cityName);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(city);
                    }
                });
                list.addView(row);
            }
        }
    }

    /**
     * Matches the located name against the open cities, ignoring a trailing "市".
     */
    private static OpenServiceCityBean findCity(List<OpenServiceCityBean> cities, String name) {
        if (cities == null) {
            return null;
        }
        // Both sides are trimmed and lose one trailing 市, so a located "上海市" matches an open "上海".
        // The first match in list order wins, and entries with a null name are skipped.
        String wanted = stripSuffix(name);
        for (OpenServiceCityBean city : cities) {
            if (city.cityName != null && stripSuffix(city.cityName).equals(wanted)) {
                return city;
            }
        }
        return null;
    }

    private static String stripSuffix(String name) {
        String trimmed = name.trim();
        return trimmed.endsWith("市") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }

    private void choose(OpenServiceCityBean city) {
        // The city is saved before the screen closes; a context that is not an Activity only saves
        // it.
        UserDataManager.setCityFromUser(city);
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_OK);
            ((Activity) context).finish();
        }
    }
}
