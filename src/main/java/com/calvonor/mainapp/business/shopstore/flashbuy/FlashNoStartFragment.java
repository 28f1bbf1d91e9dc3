/*
 * Shows flash-sale items that have not started yet, lets the user switch a system-calendar
 * reminder on or off per item, and keeps a local record of each reminder. Items come from
 * FlashNoStartPresenter, keyed by a city code chosen once in initValue, and arrive back through
 * the ListDataView callbacks. Each incoming item keeps its raw start in calendarTime, has its
 * start and end shifted by SystemClock.elapsedRealtime(), and is matched against stored
 * subscriptions to restore its reminder flag. A FlashRemindEvent from the EventBus stores
 * selectedIndex and titleName, and these are read later by the WRITE_CALENDAR permission and
 * settings callbacks. Those callbacks then add or delete the calendar event and its reminder.
 */
package com.calvonor.mainapp.business.shopstore.flashbuy;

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
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.flashbuy.FlashNoStartPresenter;
import com.calvonor.mainapp.frame.presenter.flashbuy.SubscribeStore;
import com.calvonor.mainapp.frame.utils.AddCalendarUtil;
import com.calvonor.mainapp.frame.utils.CommonDialog;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.view.LoadMoreFooterView;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.ListDataView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.ralbetra.publicdata.app.config.AppKeys;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlashNoStartFragment extends BaseFragment implements ScrollableChild, ListDataView<FlashBuyListBean> {

    /**
     * Type key under which subscriptions are saved in and read from SubscribeStore, so this screen
     * only sees its own entries.
     */
    public static final String SUBSCRIBE_TYPE = "flashbuySubscribe";
    /**
     * Matched in onRequestPermissionsResult to continue a pending reminder toggle after the
     * permission dialog.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Matched in onActivityResult when the user returns from the app's system settings screen.
     */
    private static final int SETTINGS_REQUEST_CODE = 2;
    /**
     * Calendar provider events table, used to insert the event, list events when deleting, and
     * build the delete URI.
     */
    private static String calendarEventsUri = "content://com.android.calendar/events";
    private static String calendarRemindersUri = "content://com.android.calendar/reminders";
    private RelativeLayout contentLayout;
    private FlashNoStartAdapter adapter;
    private FlashNoStartPresenter presenter;
    private LoadMoreRecyclerView recyclerView;
    private StatusView errorView; // 加载失败
    private StatusView noContentView;
    /**
     * Set in initWidget by casting context, and refresh, refreshSilently and onRefreshComplete do
     * nothing while it is null.
     */
    FlashBuyActivity activity;
    /**
     * Set to 1 before the first load and to 2 only after a refresh that returned items, and
     * refresh() reloads only in state 2. An empty or failed load leaves it unchanged.
     */
    private int loadState;
    private String cityCode;
    private SubscribeStore subscribeStore;
    /**
     * Position in the adapter's items of the item whose reminder is being toggled. It is written
     * by onRemindEvent and read again in the permission callbacks and in markReminderSet and
     * clearReminderState.
     */
    private int selectedIndex;
    /**
     * Used as the calendar event title, as the title matched when deleting an event, and as the
     * saved subscription title.
     */
    private String titleName = "";//标题名称

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_flashbuy_content;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // A logged-in user's city wins, and otherwise the city from LocationUtils is used. Both
        // paths are read once here, so later loads keep this code.
        if (UserManager.getUser() != null) {//用户登录
            cityCode = UserManager.getUser().cityCode;
        } else {
            cityCode = LocationUtils.getLocation().cityCode;
        }
        // Registration lets onRemindEvent receive events, and onDestroy unregisters it, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this);
        subscribeStore = new SubscribeStore();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        presenter = new FlashNoStartPresenter(context, this);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // The adapter starts with no items, and both success callbacks fill it through getItems().
        adapter = new FlashNoStartAdapter(context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until the presenter turns it on through setHasLoadMore.
        recyclerView.setHasLoadMore(false);
        initStatusViews();
        recyclerView.setLoadMoreView(new LoadMoreFooterView(mContext));
        recyclerView.setNoLoadMoreHideView(false);
        // Marks the first load as pending, so refresh() ignores pull-to-refresh until a non-empty
        // list has arrived.
        loadState = 1;
        presenter.loadData(cityCode);
        // The cast requires this fragment to be hosted in FlashBuyActivity, and any other host
        // throws ClassCastException here.
        activity = (FlashBuyActivity) context;
        // The loading dialog is dismissed in onRefreshComplete.
        showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refresh() {
        if (activity != null) {
            // Only reloads after a successful non-empty load, and also shows the loading dialog.
            if (loadState == 2) {
                presenter.loadData(cityCode);
                showDialog();
            }
        }
    }

    public void refreshSilently() {
        if (activity != null) {
            // Reloads whatever loadState is, and shows no dialog.
            presenter.loadData(cityCode);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore(cityCode);
            }
        });
    }

    /**
     * 初始化状态View
     */
    private void initStatusViews() {
        errorView = new StatusView(context, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        // Retry hides the error notice, shows the loading dialog and repeats the first-page load
        // with the same city code.
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                hideNoDataNoti();
                showDialog();
                presenter.loadData(cityCode);
            }
        });

        noContentView = new StatusView(context, false);
        noContentView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    public void onRefreshSuccess(List<FlashBuyListBean> flashBuyListBeanList) {
        hideNoDataNoti();
        // A null or empty result empties the list and shows the no-content notice, and loadState
        // is not changed.
        if (flashBuyListBeanList == null || flashBuyListBeanList.size() == 0) {
            // 列表无数据情况下，清空adapter
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            showNoDataNoti(contentLayout, noContentView);
        } else {
            // A refresh replaces the previous items instead of appending to them.
            adapter.getItems().clear();
            // Subscriptions are read once per refresh and reused for every item in the loop below.
            List<FlashBuySubscribeBean> subscriptions = subscribeStore.getSubscriptions(SUBSCRIBE_TYPE);
            for (FlashBuyListBean bean : flashBuyListBeanList) {
                // calendarTime must be captured before startTime is shifted, since it keeps the
                // raw server value used for subscription matching and as the calendar event start.
                // For example, a start of 1000 with elapsedRealtime 50000 leaves calendarTime at
                // 1000 and startTime at 51000.
                bean.setCalendarTime(bean.getStartTime());
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());

                if (subscriptions != null && subscriptions.size() != 0) {
                    for (int i = 0; i < subscriptions.size(); i++) {
                        // A subscription matches only on the same goods id and exactly the same
                        // calendarTime, so an entry saved for another start time of the same goods
                        // is not restored. A match sets the flag and restores the calendar event
                        // id needed to cancel later.
                        if (subscriptions.get(i).getKey().equals(bean.getGoodsId())
                                && subscriptions.get(i).getStartTime() == bean.getCalendarTime()) {
                            bean.setShowCalendar(true);
                            bean.setEventId(subscriptions.get(i).getEventId());
                        }
                    }
                }
            }
            adapter.getItems().addAll(flashBuyListBeanList);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
            // Enables refresh() from now on.
            loadState = 2;
        }
    }

    @Override
    public void onLoadMoreSuccess(List<FlashBuyListBean> flashBuyListBeanList) {
        // An empty page is ignored, so the existing items and the view stay as they were.
        if (flashBuyListBeanList == null || flashBuyListBeanList.size() == 0) {
            return;
        } else {
            // Items on later pages get the same time shift and subscription matching as a refresh,
            // but they are appended instead of replacing the list.
            List<FlashBuySubscribeBean> subscriptions = subscribeStore.getSubscriptions(SUBSCRIBE_TYPE);

            for (FlashBuyListBean bean : flashBuyListBeanList) {
                bean.setCalendarTime(bean.getStartTime());
                bean.setEndTime(bean.getEndTime() + SystemClock.elapsedRealtime());
                bean.setStartTime(bean.getStartTime() + SystemClock.elapsedRealtime());

                if (subscriptions != null && subscriptions.size() != 0) {
                    for (int i = 0; i < subscriptions.size(); i++) {
                        if (subscriptions.get(i).getKey().equals(bean.getGoodsId())
                                && subscriptions.get(i).getStartTime() == bean.getCalendarTime()) {
                            bean.setShowCalendar(true);
                            bean.setEventId(subscriptions.get(i).getEventId());
                        }
                    }
                }
            }
            adapter.getItems().addAll(flashBuyListBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshComplete() {
        dismissDialog();
        if (activity != null) {
            // Ends the host activity's pull-to-refresh animation as well as dismissing this
            // fragment's dialog.
            activity.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void setHasLoadMore(boolean hasLoadMore) {
        recyclerView.setHasLoadMore(hasLoadMore);
    }

    @Override
    public void finishLoadMore() {
        recyclerView.finishLoadMore();
    }

    @Override
    public void showError() {
        // The error view carries the retry button set up in initStatusViews.
        showNoDataNoti(contentLayout, errorView);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemindEvent(FlashRemindEvent event) {
        // Index and title are stored before the permission flow because the result can arrive
        // later in a separate callback that has only these fields to go on.
        selectedIndex = event.getIndex();
        titleName = event.getTitle();
        handleCalendarPermission();
    }

    /**
     * 检查日历权限，未设置提醒时添加、已设置提醒时删除系统日历事件
     */
    private void handleCalendarPermission() {
        // Without the permission, the request is made and the toggle continues in
        // onRequestPermissionsResult with the same selectedIndex and titleName.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSION_REQUEST_CODE);
        } else {
            // When the permission is granted, an item with no reminder gets one; an existing reminder
            // is removed.
            if (((FlashBuyListBean) adapter.getItems().get(selectedIndex)).showCalendar) {//取消提醒
                // Deletion needs both the title and the stored eventId to match a calendar row.
                removeCalendarEvent(context, titleName, ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).eventId);
            } else {//设置提醒
                // The description is AppKeys.CALENDAR_DESC_PREFIX followed by the goods id, and
                // the event starts at the item's unshifted calendarTime.
                addCalendarEvent(context, titleName, AppKeys.CALENDAR_DESC_PREFIX + ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).getGoodsId(), ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).getCalendarTime());
            }
        }
    }

    private void markReminderSet(long eventId) {
        // Called only after both the event and its reminder were inserted. The subscription is
        // saved first, so the next refresh can restore the flag and event id.
        saveSubscription((FlashBuyListBean) adapter.getItems().get(selectedIndex), eventId);
        ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).setShowCalendar(true);
        ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).setEventId(eventId);
        adapter.notifyDataSetChanged();
        ToastUtils.showToast(context, "将在开抢前5分钟提醒，可在“我的提醒”中查看");
    }

    private void clearReminderState() {
        // The bean keeps its old eventId, but this class reads eventId only while showCalendar is
        // true.
        removeSubscription((FlashBuyListBean) adapter.getItems().get(selectedIndex));
        ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).setShowCalendar(false);
        adapter.notifyDataSetChanged();
        ToastUtils.showToast(context, "取消成功，您可能会抢不到哦！");
    }

    /**
     * 从本地数据库删除预定
     */
    private void removeSubscription(FlashBuyListBean listBean) {
        // The store is created lazily here in case it has not been set yet.
        if (subscribeStore == null)
            subscribeStore = new SubscribeStore();
        List<FlashBuySubscribeBean> subscriptions = subscribeStore.getSubscriptions(SUBSCRIBE_TYPE);
        if (subscriptions != null && subscriptions.size() != 0) {
            for (FlashBuySubscribeBean subscription : subscriptions) {
                // A stored entry matching both goods id and start time triggers removal by goods
                // id alone, which is the key the store uses for the call.
                if (subscription.getKey().equals(listBean.getGoodsId()) && subscription.getStartTime() == listBean.getCalendarTime()) {
                    subscribeStore.removeSubscription(listBean.getGoodsId());
                }
            }
        }
    }

    /**
     * 保存预定到本地数据库
     */
    private void saveSubscription(FlashBuyListBean listBean, long eventId) {
        if (subscribeStore == null)
            subscribeStore = new SubscribeStore();
        // Reuses an existing record for this goods id and overwrites its fields, so there is at
        // most one record per goods id under this type.
        FlashBuySubscribeBean subscription = subscribeStore.getSubscription(SUBSCRIBE_TYPE, listBean.getGoodsId());
        if (subscription == null) {
            subscription = new FlashBuySubscribeBean();
            subscription.setKey(listBean.getGoodsId());
            subscription.setType(SUBSCRIBE_TYPE);
        }
        subscription.setTitleName(titleName);
        subscription.setStartTime(listBean.getCalendarTime());
        subscription.setEventId(eventId);
        subscription.setListBean(listBean);
        subscribeStore.saveSubscription(subscription);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SETTINGS_REQUEST_CODE:
                // On return from settings, it asks again only if the permission is still missing.
                // If it was granted there, nothing further runs, and the user has to tap the
                // reminder again.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR},
                            PERMISSION_REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which Android gives when the request was interrupted, is ignored.
        if (grantResults.length == 0)
            return;
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Repeats the add-or-remove choice of handleCalendarPermission once the
                    // permission has been granted.
                    if (((FlashBuyListBean) adapter.getItems().get(selectedIndex)).showCalendar) {//取消提醒
                        removeCalendarEvent(context, titleName, ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).eventId);
                    } else {//设置提醒
                        addCalendarEvent(context, titleName, AppKeys.CALENDAR_DESC_PREFIX + ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).getGoodsId(), ((FlashBuyListBean) adapter.getItems().get(selectedIndex)).getCalendarTime());
                    }
                } else {
                    // After a denial, the settings dialog is offered only when Android will not
                    // show a rationale, which includes the case where the user chose not to be
                    // asked again. Other denials show nothing.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_CALENDAR)) {
                        showPermissionDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showPermissionDialog() {
        // The message depends on whether the user was setting or cancelling a reminder. Both
        // positive buttons open this app's system settings with SETTINGS_REQUEST_CODE, so the
        // permission is checked again in onActivityResult.
        if (!((FlashBuyListBean) adapter.getItems().get(selectedIndex)).showCalendar) {//设置提醒
            CommonDialog dialog = new CommonDialog(getActivity())
                    .setMessage("系统提醒功能未开启，无法成功设置提醒，赶快去开启吧~")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("设置", new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent,
                                        SETTINGS_REQUEST_CODE);
                            } catch (Exception e) {

                            }
                        }
                    });
            dialog.show();
        } else {//取消提醒
            CommonDialog dialog = new CommonDialog(getActivity())
                    .setMessage("取消失败，请先开启系统日历权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent,
                                        SETTINGS_REQUEST_CODE);
                            } catch (Exception e) {

                            }
                        }
                    });
            dialog.show();
        }
    }

    /**
     * 设置提醒，添加系统日历
     *
     * @param debutTime 开始时间戳
     */
    public void addCalendarEvent(Context context, String title, String description, long debutTime) {
        // A negative id means no usable calendar was obtained, so nothing is inserted and no
        // subscription is saved.
        int calId = AddCalendarUtil.getOrCreateCalendarId(context);
        if (calId < 0) {
            ToastUtils.showToast(context, "获取日历失败，请检查是否开启日历权限");
            return;
        }
        ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("description", description);
        event.put("calendar_id", calId); //插入该账户的id
        Calendar calendar = Calendar.getInstance();//获取日历对象
        calendar.setTimeInMillis(debutTime);
        // start equals debutTime.
        long start = calendar.getTime().getTime();
        // 结束时间为开始后5分钟
        calendar.setTimeInMillis(300000L + start);
        // end is start plus 300000 ms, or five minutes, so a debutTime of 1000000 gives an end of
        // 1300000.
        long end = calendar.getTime().getTime();
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        // The time zone is fixed to Asia/Shanghai whatever the device's zone is.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //时区
        //添加事件
        Uri newEvent = context.getContentResolver().insert(Uri.parse(calendarEventsUri), event);
        if (newEvent == null) {
            ToastUtils.showToast(context, "未知名错误,添加日历失败");
            //添加事件失败直接返回
            return;
        }
        //事件提醒的设定
        long eventId = Long.parseLong(newEvent.getLastPathSegment());
        ContentValues reminderValues = new ContentValues();
        reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // 提前5分钟提醒
        reminderValues.put(CalendarContract.Reminders.MINUTES, 5);
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri newReminder = context.getContentResolver().insert(Uri.parse(calendarRemindersUri), reminderValues);
        // If the reminder insert fails, the event row added above stays in the calendar and the
        // item is not marked as reminded.
        if (newReminder == null) {
            ToastUtils.showToast(context, "未知名错误,添加提醒失败");
            //添加闹钟提醒失败直接返回
        } else {
            markReminderSet(eventId);
        }
    }

    /**
     * 删除手机日历事件
     */
    public void removeCalendarEvent(Context context, String title, long eventId) {
        // Without the permission the method returns with no change and no message.
        if (ActivityCompat.checkSelfPermission(context
                , Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            // With no selection, the query returns every event the provider exposes, and the loop
            // below filters them by title and id.
            Cursor eventCursor = context.getContentResolver().query(Uri.parse(calendarEventsUri), null,
                    null, null, null);
            if(eventCursor != null  && eventCursor.getCount() > 0) {
                //遍历所有事件，找到title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));//取得id
                        // Both the title and the id saved for the item must match, so a renamed or
                        // recreated event with the same title is left alone.
                        if (id == eventId) {
                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(calendarEventsUri), id);
                            int deleteRow = context.getContentResolver().delete(deleteUri, null, null);
                            // Any count other than one aborts, keeping the local reminder state.
                            if (deleteRow != 1) {
                                Toast.makeText(context, "删除失败！", Toast.LENGTH_SHORT).show();
                                eventCursor.close();
                                return;
                            }
                        }
                    }
                }
            }
            // Runs even when no matching event was found, for example if the event was already
            // removed from the calendar, so the local record and flag are still cleared.
            clearReminderState();
            eventCursor.close();
        }
    }
}
