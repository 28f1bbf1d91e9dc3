/*
 * A sliding panel that shows a horizontal list of color filters and reports the user's pick. After
 * the first layout with a nonzero height, the layout listener records that height as
 * slideDistance, sets laidOut and hides the main view; until then show and hide do nothing. show
 * selects a row, makes the main view visible and animates the list group's translationY from
 * slideDistance to 0, while hide animates it back and hides the main view when that animation
 * ends. Row taps flow from FilterAdapter.onClick to onItemClick and then to the
 * OnFilterItemClickListener. Each method first calls PatchProxy.proxy and returns early when it
 * reports the call as supported.
 */
package com.calvonor.multimediacore.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.aliyun.demo.editor.effects.control.EffectInfo;
import com.calvonor.aliyun.demo.editor.effects.control.OnItemClickListener;
import com.calvonor.aliyun.demo.editor.effects.control.SpaceItemDecoration;
import com.calvonor.aliyun.demo.editor.effects.control.UIEditorPage;
import com.calvonor.aliyun.demo.editor.util.Common;
import com.calvonor.aliyun.demo.recorder.image.AbstractImageLoaderTarget;
import com.calvonor.aliyun.demo.recorder.image.ImageLoaderImpl;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.multimediacore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnItemClickListener so the adapter can report taps here; initView registers this view
 * as the adapter's listener.
 */
public class FilterAddView extends RelativeLayout implements OnItemClickListener {
    /**
     * Static handle passed to each PatchProxy.proxy call in this class; every inner class declares
     * its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 滤镜的列表控件
     */
    public RecyclerView filterList;
    public FilterAdapter adapter;
    /**
     * 选中的位置
     */
    public int position;
    /**
     * 数据列表的整体view
     */
    public ViewGroup group;
    /**
     * 主view，当隐藏动画结束时，主view隐藏
     */
    public View mainGroupView;
    /**
     * 滤镜的标题
     */
    public TextView titleText;
    /**
     * Measured height of this view, set once by the layout listener; it is the translationY the
     * group slides from in show and to in hide. With a height of 600 px, show animates 600 to 0
     * and hide animates 0 to 600.
     */
    public float slideDistance;

    /**
     * 是否展开，用于动画类，如果当前是展开状态，没有必要再执行展开的动画；如果当前是隐藏状态，没有必要再执行隐藏的动画。
     */
    public boolean expanded = false;

    /**
     * Receives filter picks forwarded by onItemClick; when null, picks are dropped but the adapter
     * still moves its highlight.
     */
    public OnFilterItemClickListener filterItemClickListener;
    public int pendingIndex;


    public FilterAddView(Context context) {
        super(context);
        initView();
    }


    /**
     * 布局完成后记录高度作为滑动距离，并隐藏主view
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onGlobalLayout() {
            // The posted runnable reads the height after this layout pass; the listener is removed
            // only once a nonzero height is seen, so a pass that measures 0 leaves it registered
            // for the next layout.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18395, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            FilterAddView.this.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18396, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The height of the whole view, not of group, becomes the slide distance.
                    int measuredHeight = FilterAddView.this.getMeasuredHeight();
                    if (measuredHeight != 0) {
                        // laidOut gates show and hide; both are no-ops before this point, so a
                        // show call made before the first nonzero layout is ignored, not queued.
                        laidOut = true;
                        slideDistance = measuredHeight;
                        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                        // The panel starts collapsed once its size is known, consistent with
                        // expanded being false.
                        mainGroupView.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    public FilterAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public boolean laidOut = false;

    /**
     * 初始化布局、滤镜列表和标题，并监听布局完成以获取滑动距离。
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18389, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        position = 0;
        // inflate attaches filter_add_view as children of this RelativeLayout, so the findViewById
        // calls below search that inflated tree.
        RelativeLayout.inflate(this.getContext(), R.layout.filter_add_view, this);
        mainGroupView = findViewById(R.id.main_group_view);
        mainGroupView.setVisibility(View.GONE);
        final View progressGroup = findViewById(R.id.proggroup);
        // Common.copyAll runs on a new thread with the progress view; nothing in this method waits
        // for it to finish.
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18397, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Common.copyAll(getContext(), progressGroup);
            }
        }).start();

        group = (ViewGroup) findViewById(R.id.group);
        filterList = (RecyclerView) findViewById(R.id.effect_list_filter);
        //创建LinearLayoutManager 横向
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);
        adapter = new FilterAdapter(getContext());
        adapter.setOnItemClickListener(this);
        // setDataList prepends a null row, so the adapter ends up with one more row than this
        // list.
        List<String> filterData = Common.getColorFilterList(getContext());
        adapter.setDataList(filterData);

        filterList.setAdapter(adapter);
        filterList.addItemDecoration(new SpaceItemDecoration(getContext().getResources()
                .getDimensionPixelSize(R.dimen.list_item_space)));

        titleText = (TextView) findViewById(R.id.effect_title_tv);
        titleText.setText(R.string.alivc_editor_effect_filter);
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.alivc_svideo_icon_tab_filter);
        // setCompoundDrawables uses the drawable's current bounds, so they are set here to its
        // minimum size; with empty bounds the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleText.setCompoundDrawables(drawable, null, null, null);
        // A tap on the main view that no child consumes collapses the panel through hide.
        mainGroupView.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18398, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                hide();
            }
        });
        // Registered after all views are found, so the listener can measure this view and hide
        // mainGroupView.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 取消动画
     */
    private void cancelAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Listeners are removed before cancel because cancel also delivers an end callback; for a
        // hide animator that callback would hide the main view and reset expanded.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 显示View，执行动画期间无法响应显示事件。
     * @param position 选中的滤镜位置
     */
    public void show(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 18391, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both guards turn the call into a no-op: before the first nonzero layout, and while any
        // show or hide animation is running, so a show during the 210 ms hide is dropped rather
        // than reversing it.
        if (laidOut) {
            if (animator != null && animator.isRunning()) {
                return;
            }
            if (!expanded) {
                // The selection is stored before notifyDataSetChanged so rebinding highlights the
                // requested row; an index past the end falls back to row 0 in bindFilter.
                adapter.setSelectIndex(position);
                adapter.notifyDataSetChanged();
                loadColorFilters();

                mainGroupView.setVisibility(View.VISIBLE);
                cancelAnimation();
                // expanded becomes true at the start of the slide-in, so a hide right after show
                // is blocked only by the running-animator check.
                expanded = true;
                // The group starts one full view height down and returns to 0 over 420 ms, twice
                // the hide duration.
                animator = ValueAnimator.ofFloat(slideDistance, 0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 18399, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Each frame moves only group; mainGroupView stays in place and visible
                        // during the slide.
                        float transY = (float) animation.getAnimatedValue();
                        group.setTranslationY(transY);
                    }
                });
                animator.setDuration(420);
                animator.start();
            }
        }
    }

    public boolean dataLoaded = false;

    /**
     * 加载滤镜列表，列表非空时只加载一次。
     */
    private void loadColorFilters() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<String> datas = Common.getColorFilterList(getContext());
        // The non-short-circuit & evaluates both sides with the same result here. The list is
        // applied only the first time it comes back non-empty; with an empty list dataLoaded stays
        // false and the next show reads it again.
        if (!dataLoaded & datas.size() != 0) {
            dataLoaded = true;
            adapter.setDataList(datas);
        }
    }

    /**
     * 隐藏View
     */
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (laidOut) {
            if (animator != null && animator.isRunning()) {
                return;
            }
            // expanded is still true while a hide is running; it drops to false only in
            // onAnimationEnd.
            if (expanded) { //展开状态下才需要隐藏
                cancelAnimation();
                animator = ValueAnimator.ofFloat(0, slideDistance);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 18400, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        float transY = (float) animation.getAnimatedValue();
                        group.setTranslationY(transY);
                    }
                });
                animator.setDuration(210);
                animator.addListener(new Animator.AnimatorListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 18401, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Runs when the 210 ms slide ends; this is the only place expanded returns
                        // to false, so a new show is accepted only after the hide finishes.
                        mainGroupView.setVisibility(View.GONE);
                        expanded = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
                // The dismiss listener fires as soon as the slide-out starts, not when it ends,
                // and receives null because no DialogInterface exists here.
                if (dismissListener != null) {
                    dismissListener.onDismiss(null);
                }
            }
        }
    }

    /**
     * Only hide calls it, passing null.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Current show or hide animator; null before the first animation and after cancelAnimation,
     * and read by the isRunning guards in show and hide.
     */
    public ValueAnimator animator;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
    }

    public interface OnFilterItemClickListener {
        void onFilterItemClick(EffectInfo eftInfo, int index);
    }

    public void setOnFilterItemClickListener(OnFilterItemClickListener onFilterItemClickListener) {
        filterItemClickListener = onFilterItemClickListener;
    }

    /**
     * 将滤镜点击回调给外部的监听
     */
    @Override
    public boolean onItemClick(EffectInfo eftInfo, int index) {
        // Always reports the click as handled by returning true, whether or not a filter listener
        // is set.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{eftInfo, new Integer(index)}, this, changeQuickRedirect, false, 18394, new Class[]{EffectInfo.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (filterItemClickListener != null) {
            filterItemClickListener.onFilterItemClick(eftInfo, index);
        }
        return true;
    }

    public class FilterAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Rows shown by the list; setDataList keeps a null at index 0 for the no-filter row, so
         * row i from 1 up holds filter path i - 1 of the source list.
         */
        public List<String> dataList = new ArrayList<>();
        /**
         * Highlighted row, where 0 is the no-filter row; bindFilter resets it to 0 when it is not
         * below dataList.size().
         */
        public int selectedIndex = 0; //默认
        public OnItemClickListener itemClickListener;
        public Context context;

        public FilterAdapter(Context context) {
            this.context = context;
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public RoundImageView imageView;
            public TextView nameText;
            public FrameLayout imageContainer;

            public FilterViewHolder(View view) {
                super(view);
                imageView = (RoundImageView) view.findViewById(R.id.resource_image_view);
                nameText = (TextView) view.findViewById(R.id.resource_name);
                imageContainer = (FrameLayout) view.findViewById(R.id.resource_image);
            }
        }


        /**
         * Replaces the rows in place without notifying the RecyclerView. Input [a, b] gives [null,
         * a, b].
         */
        public void setDataList(List<String> dataList) {
            if (PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 18406, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.dataList.clear();
            this.dataList.add(null);
            this.dataList.addAll(dataList);
        }

        //设置监听点击事件的监听器
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public void setSelectIndex(int index) {
            this.selectedIndex = index;
        }

        public void bindFilter(FilterViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 18403, new Class[]{FilterViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            String path;
            // name starts as the no-filter label and is replaced only when the row has a path.
            String name = context.getString(R.string.alivc_editor_dialog_none_effect);
            path = dataList.get(position);

            // An empty string is treated like the leading null row, showing the no-effect image
            // and label.
            if (path == null || "".equals(path)) {
                holder.imageView.setImageResource(R.drawable.alivc_svideo_effect_none);
            } else {
                // The filter name comes from EffectFilter; its icon is loaded from
                // filter.getPath() plus "/icon.png", and the callback sets the drawable on the
                // holder captured here.
                final EffectFilter filter = new EffectFilter(path);
                name = filter.getName();

                if (null != holder) {
                    ImageLoaderImpl loader = new ImageLoaderImpl();
                    loader.loadImage(context, filter.getPath() + "/icon.png")
                            .into(holder.imageView, new AbstractImageLoaderTarget<Drawable>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onResourceReady(Drawable drawable) {
                                    if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 18409, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    holder.imageView.setImageDrawable(drawable);
                                }
                            });
                }
            }

            // An index at or past the list size is reset; with 5 rows, index 5 becomes 0.
            if (selectedIndex >= dataList.size()) {
                selectedIndex = 0;
            }
            if (selectedIndex == position) {
                holder.imageContainer.setSelected(true);
            } else {
                holder.imageContainer.setSelected(false);
            }

            holder.nameText.setText(name);
            // The holder is stored as the tag so onClick can recover the row's adapter position
            // from the clicked view.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18404, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return dataList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 18407, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            bindFilter((FilterViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 18408, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
            return createFilterViewHolder(parent, viewType);
        }

        public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 18402, new Class[]{ViewGroup.class, Integer.TYPE}, FilterViewHolder.class);
            if (result.isSupported) {
                return (FilterViewHolder) result.result;
            }
            // Inflated without a parent, so the root's layout attributes are not resolved against
            // the RecyclerView.
            View root = LayoutInflater.from(context).inflate(R.layout.item_filter_add_view, null);
            FilterViewHolder holder = new FilterViewHolder(root);
            holder.imageContainer = (FrameLayout) root.findViewById(R.id.resource_image);
            return holder;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18405, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (itemClickListener != null) {
                final FilterViewHolder holder = (FilterViewHolder) v.getTag();
                int position = holder.getAdapterPosition();
                // A tap on the already-selected row does nothing; a tap on another row stores the
                // new selection, rebinds all rows and forwards an EffectInfo. Tapping row 0 sends
                // a null path with id 0, meaning no filter.
                if (selectedIndex != position) {
                    selectedIndex = position;
                    final EffectInfo effectInfo = new EffectInfo();
                    effectInfo.type = UIEditorPage.FILTER_EFFECT;
                    String path = dataList.get(position);
                    effectInfo.setPath(path);
                    effectInfo.id = position;
                    // The selection is stored and the rows are scheduled for rebinding before the
                    // listener runs.
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(effectInfo, position);
                }
            }
        }

    }
}
