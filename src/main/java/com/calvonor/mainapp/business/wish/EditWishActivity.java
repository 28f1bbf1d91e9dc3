/*
 * Lets the user edit one wish tag: it shows the tag's title and item count in a list header, loads
 * the tag's wishes into a two-column grid through WishDetailLoader, and supports select-all, batch
 * removal and renaming. The WishTagBean read from the intent in initData is shared state that
 * later steps depend on: its id drives loading, paging, deletion and saving, and its uwoList
 * supplies the displayed count. Widgets must exist before initData and initListener run, because
 * both use the adapter, the list and the header views. A successful delete or rename posts a
 * WishChangedEvent on the default EventBus.
 */
package com.calvonor.mainapp.business.wish;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.library.utils.InputUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.wish.adapter.WishAdapter;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.bean.wish.WishTagBean;
import com.calvonor.mainapp.frame.presenter.wish.ChooseWishTask;
import com.calvonor.mainapp.frame.presenter.wish.WishDeleteTask;
import com.calvonor.mainapp.frame.presenter.wish.WishDetailLoader;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishActionCallback;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishListCallback;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditWishActivity extends BaseWishActivity {
    //返回按钮
    private RelativeLayout backLayout;
    private TextView titleText;

    //删除按钮
    private TextView deleteText;
    //等于保存按钮
    private TextView saveText;

    //全选按钮
    private LinearLayout selectAllLayout;
    private ImageView selectAllIcon;
    /**
     * Select-all state, flipped only by the select-all row in this class, so checking single items
     * does not change it.
     */
    private boolean allChecked;
    private WishDetailLoader wishEditLoader;
    /**
     * The tag being edited, deserialized from the intent extra "id"; when it is absent no load
     * starts and the header title and count stay unset.
     */
    private WishTagBean wishTag;
    private EditText titleEdit;
    private TextView countText;
    private LoadMoreRecyclerView wishList;
    private WishAdapter adapter;

    /**
     * Checked items captured when delete is tapped; kept in a field because the dialog's confirm
     * callback and the delete task's success callback run later and both need this same list.
     */
    private List<WishListBean> selectedWishes;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_wish_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_wish;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        wishList = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        selectAllLayout = (LinearLayout) findViewById(R.id.ll_all);
        selectAllIcon = (ImageView) findViewById(R.id.iv_all);
        // Starts with no data; the loader callbacks below fill adapter.getData() in place and then
        // notify.
        adapter = new WishAdapter(context, null);
        adapter.setType(1);
        // Two columns with vertical scrolling, staggered so items of different heights pack
        // without gaps.
        wishList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        wishList.setAdapter(adapter);
        // The header is inflated without a parent and registered with the list, so the title field
        // and the count scroll together with the grid.
        View headerView = inflater.inflate(R.layout.holder_wish_edit_header, null);
        titleEdit = (EditText) headerView.findViewById(R.id.et_title);
        countText = (TextView) headerView.findViewById(R.id.tv_count);
        wishList.addHeaderView(headerView);
        deleteText = (TextView) findViewById(R.id.tv_delete);

        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        saveText = (TextView) findViewById(R.id.tv_save);
        InputUtils.setupEditText((Activity) context, titleEdit);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extra key is "id" but it holds the whole WishTagBean, not just an id.
        wishTag = (WishTagBean) getIntent().getSerializableExtra("id");
        // The loading indicator stays until onLoadFinished hides it.
        showLoading();

        wishEditLoader = new WishDetailLoader(context, new WishListCallback() {
            @Override
            public void onWishContentChanged(boolean hasNext) {

            }

            @Override
            public void showData(List<WishListBean> datas) {
                // A fresh load replaces the whole list; clearing first prevents duplicates when
                // load runs again.
                adapter.getData().clear();
                if (datas != null) {
                    adapter.getData().addAll(datas);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void appendData(List<WishListBean> datas) {
                // The next page is appended to the same list, so checked flags already set on
                // earlier items are kept.
                if (datas != null) {
                    adapter.getData().addAll(datas);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadFinished() {
                hideLoading();
            }

            @Override
            public void setHasMore(boolean enable) {
                // Turns the list's load-more footer on or off according to what the loader
                // reports.
                wishList.setHasLoadMore(enable);
            }

            @Override
            public void onLoadMoreFinished() {
                wishList.loadMoreComplete();
            }

            @Override
            public void onLoadError() {

            }
        });

        if (wishTag != null) {
            titleEdit.setText(wishTag.title);
            // The count comes from the size of the tag's uwoList, independent of how many items
            // the grid has loaded so far.
            countText.setText(wishTag.uwoList.size() + "个内容");
            wishEditLoader.load(wishTag.id);
        }
    }

    @Override
    protected void putRequestParams(HashMap<String, Object> requestParams, HashMap<String, Object> params) {
        super.putRequestParams(requestParams, params);
        // Adds the tag id and, when non-empty, its title to the statistics parameters; nothing is
        // added when params is null or the tag has not been read yet.
        if (params != null) {
            if (wishTag != null) {
                params.put(StatConstants.StatKeys.ID, wishTag.id);
                if (!TextUtils.isEmpty(wishTag.title)) {
                    params.put(StatConstants.StatKeys.TITLE, wishTag.title);
                }
            }
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and applies it to every currently loaded item; items appended by
                // a later page keep whatever checked value they arrive with.
                allChecked = !allChecked;
                if (allChecked) {
                    selectAllIcon.setImageResource(R.mipmap.icon_cart_checked);
                } else {
                    selectAllIcon.setImageResource(R.mipmap.cart_icon_uncheck);
                }
                List<WishListBean> wishes = adapter.getData();
                for (int i = 0; i < wishes.size(); i++) {
                    WishListBean bean = wishes.get(i);
                    bean.checked = allChecked;
                }
                adapter.notifyDataSetChanged();
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WishListBean> wishes = adapter.getData();
                // Rebuilt on every tap so an earlier selection never carries into this one.
                selectedWishes = new ArrayList<>();
                for (int i = 0; i < wishes.size(); i++) {
                    if (wishes.get(i).checked) {
                        selectedWishes.add(wishes.get(i));
                    }
                }
                // With nothing checked, a toast asks the user to choose items and no dialog opens.
                if (selectedWishes.size() == 0) {
                    ToastUtils.show(context, "请选择要移除的图片");
                } else {
                    // 弹出对话框
                    AlertDialogBuilder b = new AlertDialogBuilder((Activity) context);
                    b.setMessage("确定要从心愿单移除?");
                    b.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            if (selectedWishes != null && selectedWishes.size() > 0) {
                                // Tracks only the first selected item's id, passed twice, under a
                                // fixed event code.
                                TrackUtils.trackEvent(context.getClass().getName(), "2319", selectedWishes.get(0).id + "", selectedWishes.get(0).id + "");
                            }

                            showLoading();
                            WishDeleteTask task = new WishDeleteTask(context, new WishActionCallback() {
                                @Override
                                public void onSuccess() {
                                    hideLoading();
                                    ToastUtils.show(context, "删除成功");
                                    // removeAll matches by equals, so the selected beans are
                                    // dropped from both the grid data and the tag's uwoList,
                                    // keeping the header count in step, e.g. 10 entries minus 3
                                    // deleted gives "7个内容".
                                    adapter.getData().removeAll(selectedWishes);
                                    adapter.notifyDataSetChanged();

                                    WishChangedEvent event = new WishChangedEvent();
                                    // Type 0 marks a general change; the WishContentFragment
                                    // handler in this document reacts only to type 3, so it
                                    // ignores this event.
                                    event.type = 0;
                                    EventBus.getDefault().post(event);
                                    if (wishTag != null && wishTag.uwoList != null) {
                                        wishTag.uwoList.removeAll(selectedWishes);
                                        countText.setText(wishTag.uwoList.size() + "个内容");
                                    }
                                }

                                @Override
                                public void onFailure(String message, String desc) {
                                    hideLoading();
                                    ToastUtils.show(context, "删除失败");
                                }
                            });
                            // Sends the tag id with the full selection; local lists change only in
                            // onSuccess, so a failure leaves the grid as it was.
                            task.delete(wishTag.id, selectedWishes);
                        }
                    });
                    b.setNegativeButton("取消", null);
                    b.show();
                }
            }
        });

        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save rules in order: an empty grid just closes, an empty title shows a prompt
                // and stays, an unchanged title closes without a request, and only a changed title
                // is sent.
                if (adapter.getData().size() == 0) {
                    finish();
                } else if (TextUtils.isEmpty(titleEdit.getText().toString())) {
                    ToastUtils.show(context, "请输入标题");
                } else {
                    if (!wishTag.title.equals(titleEdit.getText().toString())) {
                        ChooseWishTask task = new ChooseWishTask(context, new WishActionCallback() {
                            @Override
                            public void onSuccess() {
                                hideLoading();
                                ToastUtils.show(context, "保存成功");
                                WishChangedEvent event = new WishChangedEvent();
                                event.type = 0;
                                EventBus.getDefault().post(event);
                                finish();
                            }

                            @Override
                            public void onFailure(String message, String desc) {
                                hideLoading();
                                ToastUtils.show(context, "保存失败");
                            }
                        });
                        // Sends the new title for this tag with a null third argument; the screen
                        // closes only after onSuccess.
                        task.save(wishTag.id, titleEdit.getText().toString(), null);
                    } else {
                        finish();
                    }
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        wishList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pages are fetched with the same tag id used for the first load.
                wishEditLoader.loadMore(wishTag.id);
            }
        });

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 16sp while the field is empty and 22sp once text is present, so the empty field
                // and the typed title get different sizes.
                if (titleEdit.getText().length() == 0) {
                    titleEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    titleEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }
        });
    }
}
