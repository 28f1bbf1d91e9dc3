/*
 * A horizontal RecyclerView that lists compilation items from a ListViewModel, inflating
 * custom_compilation_view for each row. Tapping a row's title opens CompilationListActivity for
 * that item's folder id, passed as a string.
 */
package com.calvonor.content.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.app.business.compilations.CompilationListActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.CustomCompilationViewBinding;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

public class CustomCompilationListView extends RecyclerView {
    private ListViewModel<ItemCompilationViewModel> listViewModel;

    public CustomCompilationListView(@NonNull Context context) {
        super(context);
        initRecyclerView();
    }

    public CustomCompilationListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView();
    }

    public CustomCompilationListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Removes the overscroll glow at both ends of the horizontal list.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Returns early when given a model equal to the one already shown, so repeated calls keep the
     * current adapter; data must not be null. A different model replaces the adapter entirely.
     */
    public void setCompilationData(final ListViewModel<ItemCompilationViewModel> data) {
        if (data.equals(listViewModel)) {
            return;
        }
        listViewModel = data;
        // Switches off the model's end-info flag before the adapter binds it.
        data.setHasEndInfo(false);
        BaseRecycleViewAdapter baseRecycleViewAdapter = new BaseRecycleViewAdapter(data) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.custom_compilation_view;
            }

            // Routes the base RecyclerView bind call to the typed overload below, so every bound
            // row gets its click listener.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                onBindViewHolder((BaseRecycleViewAdapter.ViewHolder) holder, position);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // super binds the item's data first; the title listener then captures the model at
                // this position, so the folder id matches the row as it was bound.
                super.onBindViewHolder(holder, position);
                final ItemCompilationViewModel model = (ItemCompilationViewModel) getListViewModel().get(position);
                ((CustomCompilationViewBinding) holder.getItemBinding()).titleView.setOnClickListener(view -> CompilationListActivity.Companion.start(model.getFolderId().toString()));
            }
        };
        setAdapter(baseRecycleViewAdapter);
    }
}
