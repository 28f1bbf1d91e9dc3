/*
 * Wraps the header_search_with_back layout as a reusable header search bar whose state and click
 * handling go through its data binding. At normal runtime the binding gets a default
 * SearchViewModel. The binding adapters can then replace that model and install a click handler.
 * In the layout editor the layout is inflated without binding, so the setters do nothing and
 * getViewModel returns a fresh default.
 */
package com.calvonor.content.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.mmall.jz.handler.framework.viewmodel.SearchViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.HeaderSearchWithBackBinding;

public class HeaderSearchView extends FrameLayout {

    /**
     * Null only in edit mode; every accessor checks hasBinding before using it.
     */
    public HeaderSearchWithBackBinding binding;

    public HeaderSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (isInEditMode()) {
            // Plain inflation keeps the layout editor preview working, since binding setup is
            // skipped there.
            LayoutInflater.from(context).inflate(R.layout.header_search_with_back, this, true);
            return;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_search_with_back, this, true);
        // Provides a model so the layout can bind before a caller supplies its own.
        binding.setViewModel(SearchViewModel.createDefaultSearch());
    }

    @BindingAdapter("android:searchViewModel")
    public static void bindViewModel(HeaderSearchView view, SearchViewModel viewModel) {
        view.setViewModel(viewModel);
    }

    private boolean hasBinding() {
        return binding != null;
    }


    public SearchViewModel getViewModel() {
        if (hasBinding()) {
            return binding.getViewModel();
        }
        // No binding exists (edit mode), so just hand back a default model
        return SearchViewModel.createDefaultSearch();
    }

    @BindingAdapter("android:searchOnClick")
    public static void bindOnClickListener(HeaderSearchView view, OnClickListener listener) {
        view.setOnClickListener(listener);
    }


    @Override
    public void setOnClickListener(OnClickListener l) {
        if (hasBinding()) {
            binding.setClickHandler(l);
        }
    }

    public void setViewModel(final SearchViewModel viewModel) {
        if (hasBinding()) {
            binding.setViewModel(viewModel);
        }
    }


}
