/*
 * Builds a full-width pop-up window whose list draws the rows held in a shared items list. An
 * address row shows its address and, when tapped, closes the window and loads header info for that
 * construction. Any other row shows the construction id this popup was built with and does nothing
 * on tap. Callers fill the list through getItems() and then call show, which refreshes the list
 * and displays the window at the bottom over the fragment's view. The layout passed in must
 * contain a RecyclerView with id loadMoreRecyclerView.
 */
package com.calvonor.mainapp.business.jiazhuang.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.steward.StarStewardHeadInfoBean;
import com.calvonor.mainapp.frame.loader.steward.StewardHeadInfoLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The steward page's pop-up: its addresses (one row each; a tap loads that construction's header
 * info) or its setting row, over the fragment's view.
 */
public class StewardPopup {
    private final Fragment fragment;
    private final StewardHeadInfoLoader headInfoLoader;
    private final String constructionId;
    /**
     * Owned here and handed out by getItems. The adapter reads it on every bind, so changes appear
     * only after show() notifies.
     */
    private final List<BeanWrapper> items = new ArrayList<>();
    private final PopupWindow window;
    /**
     * Anonymous adapter built in the constructor. It reaches items and select directly because it
     * is an inner class.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public StewardPopup(Fragment fragment, int layoutId, StewardHeadInfoLoader headInfoLoader, String constructionId) {
        this.fragment = fragment;
        this.headInfoLoader = headInfoLoader;
        this.constructionId = constructionId;
        // Inflated with a null parent, so the layout's root layout parameters are not applied; the
        // window size comes from the PopupWindow constructor instead.
        View content = LayoutInflater.from(fragment.getContext()).inflate(layoutId, null);
        RecyclerView list = content.findViewById(R.id.loadMoreRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row uses the platform's one-line text layout, whose root is a TextView;
                // onBindViewHolder relies on this when it casts itemView.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object data = items.get(position).data;
                TextView text = (TextView) holder.itemView;
                if (data instanceof StarStewardHeadInfoBean.DataMapBean.AddrVoBean) {
                    final StarStewardHeadInfoBean.DataMapBean.AddrVoBean address = (StarStewardHeadInfoBean.DataMapBean.AddrVoBean) data;
                    text.setText(address.getAddress());
                    // The construction id is converted with String.valueOf so select can compare
                    // it with the id this popup was built for.
                    text.setOnClickListener(v -> select(String.valueOf(address.getConstructionId())));
                } else {
                    text.setText(StewardPopup.this.constructionId);
                    // Cleared because a recycled holder may still carry an address row's click
                    // listener.
                    text.setOnClickListener(null);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        // The last argument makes the window focusable, so it takes touch and key focus while it
        // is shown.
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public List<BeanWrapper> getItems() {
        return items;
    }

    /** Shows the rows of the given type (JiaStarStewardFragment.VIEW_TYPE_*) that getItems() holds. */
    public void show(int type) {
        adapter.notifyDataSetChanged();
        // When the fragment has no view, for example after its view is destroyed, the list is
        // refreshed but nothing is shown.
        if (fragment.getView() != null) {
            window.showAtLocation(fragment.getView(), android.view.Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The window closes on every tap. A reload happens only when the tapped id differs from the
     * current construction, so picking the current address just closes the window.
     */
    private void select(String id) {
        window.dismiss();
        if (!id.equals(constructionId)) {
            headInfoLoader.load(id);
        }
    }
}
