/*
 * Shows a point-goods screen as one scrolling list whose sections all read from a single
 * PointBeanWrapper, filled by four presenters that call back into this fragment. Hot and special
 * data and the going list load at start and on re-request; the not-started list loads when the
 * adapter's type 2 is picked or the remind screen reports a change. Each incoming item has its
 * start and end times shifted by elapsedRealtime, and not-started items are matched against
 * SubscribeStore to mark the ones already reminded. A FlashRemindEvent from EventBus records an
 * item position and title, then adds or deletes a system calendar event with a five-minute alarm,
 * asking for calendar write permission first.
 */
package com.calvonor.mainapp.business.shopstore.PointGoods;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralbetra.publicdata.app.config.AppKeys;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.shopstore.flashbuy.FlashBuyRemindActivity;
import com.calvonor.mainapp.business.shopstore.flashbuy.FlashRemindEvent;
import com.calvonor.mainapp.frame.bean.brandstreet.PointBeanWrapper;
import com.calvonor.mainapp.frame.bean.market.BestGoodsHotBean;
import com.calvonor.mainapp.frame.bean.market.BestGoodsSpecialBean;
import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;
import com.calvonor.mainapp.frame.bean.market.ListResourceBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.market.FlashBuyListView;
import com.calvonor.mainapp.frame.presenter.market.GoingPresenter;
import com.calvonor.mainapp.frame.presenter.market.HotGoodsPresenter;
import com.calvonor.mainapp.frame.presenter.market.HotGoodsView;
import com.calvonor.mainapp.frame.presenter.market.NoStartPresenter;
import com.calvonor.mainapp.frame.presenter.market.SpecialGoodsPresenter;
import com.calvonor.mainapp.frame.presenter.market.SpecialGoodsView;
import com.calvonor.mainapp.frame.presenter.market.SubscribeStore;
import com.calvonor.mainapp.frame.utils.CommonDialog;
import com.calvonor.mainapp.frame.utils.AddCalendarUtil;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.mainapp.frame.view.LoadMoreFooterView;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointGoodsFragment extends BaseFragment implements HotGoodsView,
        SpecialGoodsView, FlashBuyListView<ListResourceBean>, ScrollableHelper.ScrollableChild,
        LoadMoreView<ListResourceBean> {
    /**
     * Type key under which every flash-buy subscription is read from and written to
     * SubscribeStore, so lookups here and in other screens must use the same value.
     */
    public static final String subscribeType = "flashbuySubscribe";
    /**
     * Request code for the WRITE_CALENDAR runtime request; onRequestPermissionsResult only acts on
     * this code.
     */
    private static final int permissionRequestCode = 1; // 权限
    /**
     * Request code used when opening the app's system settings page, so onActivityResult can
     * recheck the calendar permission on return.
     */
    private static final int settingsRequestCode = 2;   // 设置
    /**
     * Raw calendar provider URIs; event inserts, queries and deletes use eventsUri, and the alarm
     * row for a new event goes to remindersUri.
     */
    private static String eventsUri = "content://com.android.calendar/events";
    private static String remindersUri = "content://com.android.calendar/reminders";
    private LoadMoreWithHorRecycleView loadMoreRecyclerView;
    private PointGoodsAdapter adapter;
    private HotGoodsPresenter hotGoodsPresenter;
    private SpecialGoodsPresenter specialGoodsPresenter;
    private GoingPresenter goingPresenter;
    private NoStartPresenter noStartPresenter;
    /**
     * The single data holder behind every adapter section; all presenter callbacks clear or append
     * its lists and then notify the adapter.
     */
    private PointBeanWrapper pointWrapper = new PointBeanWrapper();//点点抢
    private SubscribeStore subscribeStore;
    /**
     * Index into pointWrapper.listNoStart, set by onSubscribeEvent and read again after a
     * permission prompt, so it must still point at the same item when the permission result
     * arrives.
     */
    private int selectedPosition;    // 选中的Item的Position
    /**
     * Title from the last FlashRemindEvent; used as the calendar event title, as the saved
     * subscription title and as the match key when deleting.
     */
    private String eventTitle = "";
    /**
     * City used by every presenter request; it is fixed once in initValue and not refreshed
     * afterwards.
     */
    private String cityCode;

    /**
     * Holds only pointWrapper, added in initWidget, so the adapter sees one wrapper that carries
     * all sections.
     */
    private List<PointBeanWrapper> wrapperList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_best_goods_content;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Prefers the user's chosen city and falls back to the located city when no city info is
        // stored.
        if (UserManager.getCityInfo() != null){
            cityCode = UserManager.getCityInfo().cityCode;
        }else{
            cityCode = LocationUtils.getLocationInfo().cityCode;
        }
        hotGoodsPresenter = new HotGoodsPresenter(mContext, this);
        specialGoodsPresenter = new SpecialGoodsPresenter(mContext, this);
        goingPresenter = new GoingPresenter(context,this);
        noStartPresenter = new NoStartPresenter(context,this);
        subscribeStore = new SubscribeStore();
        // Registration here is paired with the unregister in onDestroy; without it
        // onSubscribeEvent would never receive reminder taps.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading dialog is closed by whichever success or failure callback arrives; each one
        // calls dismissDialog.
        showDialog();
        loadData(cityCode);
    }

    /**
     * Requests hot, special and going data for the city; the not-started list is not requested
     * here and is loaded only on demand through noStartPresenter.
     */
    private void loadData(String city) {

        if (hotGoodsPresenter != null) {
            hotGoodsPresenter.requestData(city);
        }
        if (specialGoodsPresenter != null) {
            specialGoodsPresenter.requestData(city);
        }
        if (goingPresenter != null){
            goingPresenter.requestData(city);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        loadMoreRecyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        loadMoreRecyclerView.setHasLoadMore(false);
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        loadMoreRecyclerView.setLoadMoreView(new LoadMoreFooterView(mContext));
        // The wrapper must be in the list before the adapter is built, since the adapter is given
        // this list.
        wrapperList.add(pointWrapper);
        adapter = new PointGoodsAdapter(mContext, wrapperList);
        loadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnTypeSelectListener(new PointGoodsAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int toWhere) {
                // 1 refreshes the going list and 2 the not-started list; any other value only
                // shows the dialog, which then stays until some other callback dismisses it.
                if (toWhere == 1){
                    goingPresenter.requestData(cityCode);
                }else if (toWhere == 2){
                    noStartPresenter.requestData(cityCode);
                }
                showDialog();
            }
        });
        adapter.setOnRemindClickListener(new PointGoodsAdapter.OnRemindClickListener() {
            @Override
            public void onRemindClick() {
                Intent intent = new Intent(mContext, FlashBuyRemindActivity.class);
                // The result for 1001 is handled in onActivityResult, which reloads the
                // not-started list when the remind screen returns remind_key equal to isChange.
                startActivityForResult(intent,1001);
                TrackUtils.trackEvent(getClass().getName(), "2135");
            }
        });
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging goes to whichever list the adapter currently shows, so load-more from the
                // going tab never appends to the not-started list or the other way round.
                if (adapter.getSelectedType() == 1){
                    goingPresenter.loadMoreData(cityCode);
                }else if (adapter.getSelectedType() == 2){
                    noStartPresenter.loadMoreData(cityCode);
                }

            }
        });
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // Reloads only while the fragment is visible to the user; a hidden fragment ignores the
        // re-request.
        if (getUserVisibleHint()) {
            loadData(cityCode);
            if (adapter != null) {
                adapter.setReload(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //热门品牌


    @Override
    public void onHotGoodsSuccess(BestGoodsHotBean bean) {

        dismissDialog();
        // Both lists are cleared before refilling, so a response with a null dataMap or missing
        // keys leaves those sections empty instead of showing stale items.
        pointWrapper.dataGroupList.clear();
        pointWrapper.dataHotList.clear();
        if (bean.dataMap!=null){
            List<ListResourceBean> hotBrandList = bean.dataMap.get("31");
            if (hotBrandList != null && hotBrandList.size() != 0) {
                for (ListResourceBean bean1 : hotBrandList) {
                    // Adds the current elapsedRealtime to each time, turning it into a point on
                    // the device's since-boot clock; for example an endTime of 60000 read at
                    // elapsedRealtime 1000000 becomes 1060000, so later subtracting a fresh
                    // elapsedRealtime gives what remains of the original value.
                    bean1.setEndTime(bean1.getEndTime() + SystemClock.elapsedRealtime());
                    bean1.setStartTime(bean1.getStartTime() + SystemClock.elapsedRealtime());
                }
                pointWrapper.dataHotList.addAll(hotBrandList);
            }
            // The list under key "28" gets the same time shift and goes to dataGroupList, while
            // key "31" feeds dataHotList.
            List<ListResourceBean> groupBuyList = bean.dataMap.get("28");
            if (groupBuyList != null && groupBuyList.size() != 0) {
                for (ListResourceBean bean1 : groupBuyList) {
                    bean1.setEndTime(bean1.getEndTime() + SystemClock.elapsedRealtime());
                    bean1.setStartTime(bean1.getStartTime() + SystemClock.elapsedRealtime());
                }
                pointWrapper.dataGroupList.addAll(groupBuyList);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHotGoodsFailed(String msg) {
        dismissDialog();
    }


    @Override
    public void onSpecialGoodsSuccess(List<BestGoodsSpecialBean> specialList) {

        dismissDialog();
        // The adv list is cleared first, so a null or empty response empties that section.
        pointWrapper.advList.clear();
        if (specialList != null && specialList.size() != 0) {
            pointWrapper.advList.addAll(specialList);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onSpecialGoodsFailed(String msg) {
        dismissDialog();
    }

    @Override
    public void onNoStartListRefresh(List<ListResourceBean> list) {

        // A refresh replaces the whole not-started list; onNoStartListLoadMore appends instead.
        pointWrapper.listNoStart.clear();
        if (list != null && list.size() != 0) {
            List<FlashBuySubscribeBean> subscribeList = subscribeStore.getSubscribeList(subscribeType);
            for (ListResourceBean bean : list) {
                // Keeps the unshifted start time as calendarTime before the shift below; it is the
                // value used to match saved subscriptions and later becomes the calendar event's
                // start time in epoch milliseconds.
                bean.setCalendarTime(bean.getStartTime());
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());
                if (subscribeList != null && subscribeList.size() != 0) {
                    for (int i = 0; i < subscribeList.size(); i++) {
                        // An item counts as subscribed only when both the SKU and the stored start
                        // time match, so the same SKU with a different start time shows as not
                        // reminded; on several matches the last one's event id wins.
                        if (subscribeList.get(i).getKey().equals(bean.getSkuId()) && subscribeList.get(i).getStartTime() == bean.getCalendarTime()) {
                            bean.setShowCalendar(true);
                            bean.setEventId(subscribeList.get(i).getEventId());
                        }
                    }
                }
            }
            pointWrapper.listNoStart.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoStartListLoadMore(List<ListResourceBean> list) {
        // Same marking as a refresh, but items are appended and the adapter is notified only when
        // the page has items.
        if (list != null && list.size() != 0) {
            List<FlashBuySubscribeBean> subscribeList = subscribeStore.getSubscribeList(subscribeType);
            for (ListResourceBean bean : list) {
                bean.setCalendarTime(bean.getStartTime());
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());
                if (subscribeList != null && subscribeList.size() != 0) {
                    for (int i = 0; i < subscribeList.size(); i++) {
                        if (subscribeList.get(i).getKey().equals(bean.getSkuId()) && subscribeList.get(i).getStartTime() == bean.getCalendarTime()) {
                            bean.setShowCalendar(true);
                            bean.setEventId(subscribeList.get(i).getEventId());
                        }
                    }
                }
            }
            pointWrapper.listNoStart.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoStartRequestFinished() {
        dismissDialog();
    }

    @Override
    public void setNoStartHasMore(boolean isLoadMore) {
        // The load-more flag lives on the one shared recycler view, so whichever presenter
        // reported last decides whether paging continues.
        loadMoreRecyclerView.setHasLoadMore(isLoadMore);
    }

    @Override
    public void onNoStartLoadMoreComplete() {
        loadMoreRecyclerView.loadMoreComplete();
    }

    @Override
    public void onNoStartLoadMoreFailed() {
        // Failure still ends the load-more state so the footer stops spinning and the next scroll
        // can retry.
        loadMoreRecyclerView.loadMoreComplete();
    }

    @Override
    public void onGoingListRefresh(List<ListResourceBean> list) {

        // Cleared before refilling so a refresh with no items leaves the going section empty.
        pointWrapper.listGoing.clear();
        if (list != null && list.size() != 0) {
            for (ListResourceBean bean : list) {
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());
            }
            pointWrapper.listGoing.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoingListLoadMore(List<ListResourceBean> list) {

        // Appends a further page with the same elapsedRealtime shift; an empty page changes
        // nothing and skips the notify.
        if (list != null && list.size() != 0) {
            for (ListResourceBean bean : list) {
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());
            }
            pointWrapper.listGoing.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGoingRequestFinished() {
        dismissDialog();
    }

    @Override
    public void setGoingHasMore(boolean isLoadMore) {
        loadMoreRecyclerView.setHasLoadMore(isLoadMore);
    }

    @Override
    public void onGoingLoadMoreComplete() {
        loadMoreRecyclerView.loadMoreComplete();
    }

    @Override
    public void onGoingLoadMoreFailed() {
        loadMoreRecyclerView.loadMoreComplete();
    }

    //订阅，开启日历提醒
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeEvent(FlashRemindEvent event) {
        // Position and title are stored in fields because the permission flow may finish later in
        // onRequestPermissionsResult, which reads them again.
        selectedPosition = event.getPosition();
        eventTitle = event.getTitle();
        toggleCalendarReminder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings page, the permission is requested again if it is still
        // missing; when it was granted nothing more runs here.
        if (requestCode == settingsRequestCode) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, permissionRequestCode);
            }
        }
        // Reloads the not-started list only when the remind screen sent remind_key equal to
        // isChange, so subscription marks follow changes made there.
        if (data != null && requestCode == 1001 && !TextUtils.isEmpty(data.getStringExtra("remind_key"))
                && data.getStringExtra("remind_key").equals("isChange") ) {
            showDialog();
            noStartPresenter.requestData(cityCode);
        }
    }

    /**
     * Toggles the reminder of the item at selectedPosition: an unmarked item gets a calendar event
     * added, a marked one has its stored event deleted; without permission the same choice is made
     * later in onRequestPermissionsResult.
     */
    private void toggleCalendarReminder() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, permissionRequestCode);
        } else {
            if (!pointWrapper.listNoStart.get(selectedPosition).isShowCalendar()) {
                // The description is AppKeys.CALENDAR_DESC_PREFIX followed by the SKU id, and the
                // start is the unshifted calendarTime rather than the elapsedRealtime-based start
                // time.
                insertCalendarEvent(context, eventTitle, AppKeys.CALENDAR_DESC_PREFIX + pointWrapper.listNoStart.get(selectedPosition).getSkuId()
                        , pointWrapper.listNoStart.get(selectedPosition).getCalendarTime());
            } else {
                deleteCalendarEvent(context, eventTitle, pointWrapper.listNoStart.get(selectedPosition).getEventId());
            }
        }
    }

    // 保存提醒，并提示
    private void saveReminderEvent(long eventId) {
        // Runs only after both the event and its alarm row were inserted; it stores the
        // subscription, then marks the item so the adapter shows it as reminded.
        saveSubscription(pointWrapper.listNoStart.get(selectedPosition), eventId);
        pointWrapper.listNoStart.get(selectedPosition).setShowCalendar(true);
        pointWrapper.listNoStart.get(selectedPosition).setEventId(eventId);
        adapter.notifyDataSetChanged();
        ToastUtils.show(context, "将在开抢前5分钟提醒，可在“我的提醒”中查看");
    }

    // 取消提醒，并提示
    private void cancelReminder() {
        // Clears the local subscription and mark; called after the calendar delete loop finished
        // without a failed delete.
        removeSubscription(pointWrapper.listNoStart.get(selectedPosition));
        pointWrapper.listNoStart.get(selectedPosition).setShowCalendar(false);
        adapter.notifyDataSetChanged();
        ToastUtils.show(context, "取消成功，您可能会抢不到哦！");
    }

    // 移除订阅
    private void removeSubscription(ListResourceBean bean) {
        // Lazily recreates the store so the method still works if the field was never set.
        if (subscribeStore == null) {
            subscribeStore = new SubscribeStore();
        }
        List<FlashBuySubscribeBean> subscribeList = subscribeStore.getSubscribeList(subscribeType);
        if (subscribeList != null && subscribeList.size() != 0) {
            for (FlashBuySubscribeBean bean1 : subscribeList) {
                // Removes by SKU only when both SKU and start time match the item, so a
                // subscription for the same SKU at another start time is left alone.
                if (bean1.getKey().equals(bean.getSkuId()) && bean1.getStartTime() == bean.getCalendarTime()) {
                    subscribeStore.removeSubscribe(bean.getSkuId());
                }
            }
        }
    }

    // 保存订阅
    private void saveSubscription(ListResourceBean bean, long eventId) {
        if (subscribeStore == null) {
            subscribeStore = new SubscribeStore();
        }
        // Reuses an existing subscription for this SKU, so saving again overwrites its title,
        // start time and event id instead of adding a second entry.
        FlashBuySubscribeBean subscribeBean = subscribeStore.getSubscribe(subscribeType, bean.getSkuId());
        if (subscribeBean == null) {
            subscribeBean = new FlashBuySubscribeBean();
            subscribeBean.setKey(bean.getSkuId());
            subscribeBean.setType(subscribeType);
        }
        subscribeBean.setTitleName(eventTitle);
        subscribeBean.setStartTime(bean.getCalendarTime());
        subscribeBean.setEventId(eventId);
        // Copies the item's display fields into a FlashBuyListBean snapshot stored with the
        // subscription, independent of the live list.
        FlashBuyListBean listBean = new FlashBuyListBean();
        listBean.setPicUrl(bean.getPicUrl());
        listBean.setSkuPromotionPrice(bean.getSkuPromotionPrice());
        listBean.setSalePrice(bean.getSalePrice());
        listBean.setPromotionType(bean.getPromotionType());
        listBean.setBookingAmount(bean.getBookingAmount());
        listBean.setNumberConditions(bean.getNumberConditions());
        listBean.setRedstarSpecial(bean.getRedstarSpecial());

        listBean.setBadge(bean.getBadge());// 添加获取角标
        subscribeBean.setListBean(listBean);
        subscribeStore.saveSubscribe(subscribeBean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is done.
        if (grantResults.length == 0)
            return;
        switch (requestCode) {
            case permissionRequestCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, repeats the same add-or-delete choice as toggleCalendarReminder,
                    // using the stored position and title.
                    if (!pointWrapper.listNoStart.get(selectedPosition).isShowCalendar()) {
                        insertCalendarEvent(context, eventTitle, AppKeys.CALENDAR_DESC_PREFIX + pointWrapper.listNoStart.get(selectedPosition).getSkuId()
                                , pointWrapper.listNoStart.get(selectedPosition).getCalendarTime());
                    } else {
                        deleteCalendarEvent(context, eventTitle, pointWrapper.listNoStart.get(selectedPosition).getEventId());
                    }
                } else {
                    // shouldShowRequestPermissionRationale returns false once the user has blocked
                    // further prompts, so only then is the dialog pointing to system settings
                    // shown.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_CALENDAR)) {
                        showCalendarPermissionDialog();
                    }
                }
                break;
        }
    }

    private void showCalendarPermissionDialog() {

        // The message depends on whether the user was adding or cancelling a reminder; both
        // positive buttons open the app details settings with settingsRequestCode.
        if (!pointWrapper.listNoStart.get(selectedPosition).isShowCalendar()) {
            new CommonDialog(getActivity())
                    .setMessage("系统提醒功能未开启，无法成功设置提醒，赶快去开启吧~")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("设置", new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            try {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                // Any exception from starting the settings screen is caught and
                                // ignored, so the dialog simply closes.
                                startActivityForResult(intent, settingsRequestCode);
                            } catch (Exception e) {
                            }
                        }
                    }).show();
        } else {
            new CommonDialog(getActivity())
                    .setMessage("取消失败，请先开启系统日历权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            try {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                startActivityForResult(intent, settingsRequestCode);
                            } catch (Exception e) {
                            }
                        }
                    }).show();
        }
    }

    public void insertCalendarEvent(Context context, String title, String description, long date) {
        // A negative id means no calendar account was found or created, and no event is written.
        int calendarId = AddCalendarUtil.getOrCreateCalendarId(context);
        if (calendarId < 0) { // 获取日历账户id失败
            ToastUtils.show(context, "获取日历失败，请检查是否开启日历权限");
        } else {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // Setting the time on a Calendar and reading it back gives the same millisecond value;
            // the end is start plus 1000 * 60 * 5 = 300000 ms, a five-minute event.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(date);
            long start = mCalendar.getTime().getTime();
            long end = start + 1000 * 60 * 5;
            mCalendar.setTimeInMillis(end);
            end = mCalendar.getTime().getTime();
            event.put(CalendarContract.Events.DTSTART, start);  //起始时间
            event.put(CalendarContract.Events.DTEND, end); //结束时间
            event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
            // The event time zone is fixed to Asia/Shanghai whatever the device's own zone is.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //时区

            Uri newEvent = context.getContentResolver().insert(Uri.parse(eventsUri), event);  // 添加事件
            if (newEvent == null) { // 添加日历事件失败
                ToastUtils.show(context, "未知名错误,添加日历失败");
            } else {
                // The new event's id is read from the last segment of the returned URI;
                // ContentUris.parseId below reads the same segment for the reminder row.
                long id = Long.parseLong(newEvent.getLastPathSegment());
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
                //提前5分钟提醒
                values.put(CalendarContract.Reminders.MINUTES, 5);
                // An alert five minutes before DTSTART, matching the toast in saveReminderEvent.
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

                Uri uri = context.getContentResolver().insert(Uri.parse(remindersUri), values);
                if (uri == null) { // 添加闹钟提醒失败
                    ToastUtils.show(context, "未知名错误,添加提醒失败");
                } else {
                    // The subscription is saved only when the reminder row was written too; if
                    // that insert fails the event row stays in the calendar but the item is not
                    // marked.
                    saveReminderEvent(id);
                }
            }
        }
    }

    /**
     * Without WRITE_CALENDAR permission this does nothing at all, leaving both the event and the
     * local subscription in place.
     */
    public void deleteCalendarEvent(Context context, String title, long eventId) {

        //查询权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED) {
            // Reads every event row and filters in code, since no selection is passed to the
            // query.
            Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
            if (eventCursor != null && eventCursor.getCount() > 0) {
                //遍历所有事件，找到title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    // This local eventTitle shadows the field of the same name; matching uses the
                    // title parameter instead.
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID)); //取得id
                        // A row is deleted only when both title and id match the saved event id;
                        // any delete count other than 1 shows an error and returns before
                        // cancelReminder.
                        if (id == eventId) {
                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                            int rows = context.getContentResolver().delete(deleteUri, null, null);
                            if (rows != 1) {
                                Toast.makeText(context, "删除失败！", Toast.LENGTH_SHORT).show();
                                eventCursor.close();
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when no delete failed, including when no row matched, so the local
            // subscription and mark are cleared even if the calendar held no matching event.
            cancelReminder();
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    //========================= 滚动相关开始 ===============================================

    @Override
    public View getScrollableView() {
        // Gives the scrollable container the recycler view, so it can tell whether the list is at
        // its top when passing scrolls between header and list.
        return loadMoreRecyclerView;
    }
    //========================= 滚动相关结束 ===============================================
}
