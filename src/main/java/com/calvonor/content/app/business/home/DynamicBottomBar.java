package com.calvonor.content.app.business.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.block.MessageBlock;
import com.calvonor.content.handler.vm.home.BottomBarViewModel;
import com.calvonor.content.rubost.HxRobust;
import com.calvonor.content.utils.DynamicBottomBarUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ContainerBottomBarBinding;

import java.util.ArrayList;

/**
 * Five-column bottom bar. Position 2 is the middle record button and is never marked checked. The
 * other positions map to MainActivity tabs 0, 1, 2 and 3.
 */
public class DynamicBottomBar extends FrameLayout implements View.OnClickListener, OnItemClickListener {
    public static final String TAG = DynamicBottomBar.class.getSimpleName();

    public ObservableField<String> viewModel = new ObservableField<>();
    public Context context;
    public int checkedIndex;
    public BaseRecycleViewAdapter adapter;
    public ListViewModel<BottomBarViewModel> bottomBarList;
    public OntoRecorderCallback recorderCallback;

    public DynamicBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public DynamicBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // The models load before inflation, so the unread observer below has a list even in the
        // layout preview.
        bottomBarList = DynamicBottomBarUtil.getBottomBarModels();
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.container_bottom_bar, this);
        } else {
            ContainerBottomBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.container_bottom_bar, this, true);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false));

            bottomBarList.setHasEndInfo(false);
            adapter = new BaseRecycleViewAdapter<BottomBarViewModel>(bottomBarList) {
                @Override
                public int getItemLayoutId(int viewType) {
                    return R.layout.bottom_bar;
                }
            };
            adapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(adapter);
            binding.setImageUrl(viewModel);
        }

        // 监听消息未读
        if (context instanceof LifecycleOwner) {
            // The unread flag goes only on the item at index 3, and only when the list has more
            // than four items. It is observed only if the context is a LifecycleOwner.
            MessageBlock.getInstance().observeHasUnread((LifecycleOwner) context, hasUnread -> {
                if (bottomBarList.size() > 4) {
                    bottomBarList.get(3).isMsg.set(hasUnread);
                }
            });
        }
        MessageBlock.getInstance().loadMessageCnt();
    }

    public void setOntoRecorderCallback(OntoRecorderCallback ontoRecorderCallback) {
        this.recorderCallback = ontoRecorderCallback;
    }

    /**
     * Copies the current value only. Later changes to the passed field do not reach this bar.
     */
    public void setViewModel(ObservableField<String> viewModel) {
        this.viewModel.set(viewModel.get());
    }

    /**
     * @param index 选中的TAB索引，大于1时跳过中间录制按钮
     * @describe 选中TAB
     */
    public void selectTab(int index) {
        if (null == bottomBarList) {
            return;
        }
        // Turns a MainActivity tab index into a bar position by skipping the record button: 0→0,
        // 1→1, 2→3, 3→4.
        if (index > 1){
            setCurrentTab(index+1);
        }else {
            setCurrentTab(index);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * @param index 选中的TAB索引
     * @describe 更新UI
     */
    private void setCurrentTab(int index) {
        checkedIndex = index;
        /*
         * 中间录制按钮恒不选中
         */
        for (int i = 0; i < bottomBarList.size(); i++) {
            // Index 2 is skipped, so the record button's checked state never changes here.
            if (i != 2) {
                boolean isSelected = (i == checkedIndex);
                bottomBarList.get(i).isChecked.set(isSelected);
            }
        }
    }


    /**
     * @describe 重新加载TAB数据并保留选中状态
     */
    public void refreshBottomBar() {
        ArrayList<BottomBarViewModel> tmpList = DynamicBottomBarUtil.getBottomBarModels();
        // The reloaded list must not be longer than bottomBarList, because each index is read from
        // both lists.
        for (int i = 0; i < tmpList.size(); i++) {
            BottomBarViewModel old = tmpList.get(i);
            BottomBarViewModel obsv = bottomBarList.get(i);
            old.isChecked.set(obsv.isChecked.get());
        }
        DynamicBottomBar.BottomBarMapper mapper = new DynamicBottomBar.BottomBarMapper();
        // Mapping goes through BottomBarMapper, which copies only the two urls and the checked
        // state.
        mapper.mapperList(bottomBarList, tmpList, 0, false);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {

        HxRobust.INSTANCE.init(getContext());

        if (null == bottomBarList) {
            return;
        }
        MessageBlock.getInstance().loadMessageCnt();
        BottomBarViewModel tab = bottomBarList.get(position);
        // Tapping tab 0 again refreshes its fragment and returns without the tracking event.
        // Tapping position 2 again sets the transition and then records as usual.
        if (position == checkedIndex) {
            if (position == 0) {
                ((MainActivity) getContext()).refreshFragment(0);
                return;
            } else if (position == 2) {
                ((Activity) getContext()).overridePendingTransition(com.calvonor.library.R.anim.bottom_in, com.calvonor.library.R.anim.bottom_out);
            }
        }

        // The inverse of selectTab: positions 3 and 4 open MainActivity tabs 2 and 3.
        switch (position) {
            case 0:
                ((MainActivity) getContext()).selectTab(0);
                BuryingPointUtils.create(MainActivity.class, 8952).submit();
                break;
            case 1:
                ((MainActivity) getContext()).selectTab(1);
                BuryingPointUtils.create(MainActivity.class, 8951).submit();
                break;
            case 2:
                // The record event is tracked only when a callback is set.
                if (null != recorderCallback) {
                    recorderCallback.onRecord();
                    BuryingPointUtils.create(MainActivity.class, 8950).submit();
                }
                break;
            case 3:
                ((MainActivity) getContext()).selectTab(2);
                BuryingPointUtils.create(MainActivity.class, 8949).submit();
                break;
            case 4:
                ((MainActivity) getContext()).selectTab(3);
                BuryingPointUtils.create(MainActivity.class, 8948).submit();
                break;
        }
    }

    public interface OntoRecorderCallback {
        void onRecord();
    }

    /**
     * Copies only the checked and unchecked urls and the checked flag. copyState returns null if
     * either side is null.
     */
    public class BottomBarMapper extends ModelMapper {
        private BottomBarMapper() {
        }

        public BottomBarViewModel mapNew(BottomBarViewModel model, int depth) {
            return copyState(new BottomBarViewModel(), model);
        }

        @Override
        public IViewModel mapper(IViewModel model, Object source) {
            return copyState((BottomBarViewModel) model, (BottomBarViewModel) source);
        }

        @Override
        public IViewModel mapper(Object source, int depth) {
            return mapNew((BottomBarViewModel) source, depth);
        }

        public BottomBarViewModel copyState(BottomBarViewModel target, BottomBarViewModel source) {
            if (target == null || source == null) {
                return null;
            }
            target.setCheckedUrl(source.getCheckedUrl());
            target.setUnCheckedUrl(source.getUnCheckedUrl());
            target.isChecked.set(source.isChecked.get());
            return target;
        }
    }

}
