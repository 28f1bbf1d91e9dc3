/*
 * Shows the user's saved flash-buy reminder subscriptions from SubscribeStore in a pull-to-refresh
 * list, and deletes entries whose start time has passed on every reload. Toggle requests arrive as
 * RemindEvent objects over EventBus. The handler stores the bean and row position in pendingBean
 * and pendingPosition, then either inserts a calendar event with a 5-minute alert or deletes the
 * matching event, once WRITE_CALENDAR is granted. If the permission has to be requested, the same
 * choice is resumed in onRequestPermissionsResult. After a calendar change succeeds, the store
 * entry and the row's mShow flag are updated, and leaving the screen returns result code 1 with
 * the launching intent.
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
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.ralbetra.publicdata.app.config.AppKeys;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;
import com.calvonor.mainapp.frame.dao.subscribe.SubscribeStore;
import com.calvonor.mainapp.frame.utils.AddCalendarUtil;
import com.calvonor.mainapp.frame.utils.CommonDialog;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 秒抢提醒列表界面
 */
@NBSInstrumented
public class FlashBuyRemindActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * Content URIs of the system calendar provider's events and reminders tables, used for every
     * insert, query and delete below.
     */
    private static String EVENTS_URI = "content://com.android.calendar/events";
    private static String REMINDERS_URI = "content://com.android.calendar/reminders";
    /**
     * Separate request codes tell the runtime-permission callback apart from the return from the
     * app settings screen.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int SETTINGS_REQUEST_CODE = 2;

    private ImageView imgBack;
    private RelativeLayout rlContent;

    //下拉刷新布局
    private PullToRefreshFrameLayout ptrFrameLayout;
    private LoadMoreRecyclerView loadMoreRecyclerView;
    private FlashNoStartAdapter adapter;

    /**
     * Rows the adapter shows after pruning; pendingPosition indexes into this list when a row is
     * toggled.
     */
    private List<FlashBuySubscribeBean> subscribeList;
    /**
     * Snapshot read before pruning, used only to find expired keys to delete.
     */
    private List<FlashBuySubscribeBean> cachedSubscribes;

    // 无数据界面
    private StatusView statusView;
    private SubscribeStore subscribeStore;

    // 权限申请成功后需要继续执行的操作
    private FlashBuySubscribeBean pendingBean;
    /**
     * Position of the toggled row, set together with pendingBean by onRemindEvent and read after
     * the calendar call succeeds.
     */
    private int pendingPosition;
    /**
     * The launching intent, reused as the result data so its "remind_key" extra reaches the
     * caller.
     */
    private Intent intent;

    @Override
    public void _nbs_setTrace(NBSTraceUnit traceUnit) {
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_flashbuy_remind_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_flash_buy_remind;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        intent = getIntent();
        // "is" is the default result marker; onRemindEvent overwrites it with "isChange" after any
        // toggle.
        intent.putExtra("remind_key","is");
        subscribeStore = new SubscribeStore();
        // This early load is replaced by reloadSubscribes during initWidget.
        subscribeList = subscribeStore.loadSubscribes("flashbuySubscribe");
        initEmptyStatus();
        // Registration here is paired with unregister in onDestroy, so RemindEvent is delivered
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        imgBack = (ImageView) findViewById(R.id.img_back);
        rlContent = (RelativeLayout) findViewById(R.id.rl_content);

        ptrFrameLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrFrameLayout);
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        // Created without data; reloadSubscribes fills it through getDataList().
        adapter = new FlashNoStartAdapter(this, null);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setNoLoadMoreHideView(false);//是否隐藏加载更多
        loadMoreRecyclerView.setNoLoadMoreHideViewFrist(true);
        // Must run after the adapter and ptrFrameLayout are set, because reloadSubscribes writes
        // into both.
        reloadSubscribes();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Same result code and intent as the back-key path, so both exits report the
                // "remind_key" marker.
                setResult(1,intent);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh reruns the whole prune-and-reload pass.
                reloadSubscribes();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here to set the result before finishing; any other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1,intent);
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    private void initEmptyStatus() {
        statusView = new StatusView(this, false);
        statusView.setStatusDecText("您当前暂时无关注商品");
    }

    /**
     * Deletes every stored subscription whose start time is already past, then reloads, so the
     * list holds only future sales. Example: a start time of 10:00 read at 10:01 is deleted and
     * never shown. An empty result shows the status view instead of the list.
     */
    private void reloadSubscribes() {
        cachedSubscribes = subscribeStore.loadSubscribes("flashbuySubscribe");
        if (cachedSubscribes == null || cachedSubscribes.size() == 0) {

        } else {
            for (FlashBuySubscribeBean bean : cachedSubscribes) {
                // Both values are epoch milliseconds, so an entry starting exactly now is kept.
                if (bean.getStartTime() < System.currentTimeMillis()) {
                    subscribeStore.deleteSubscribe(bean.getKey());
                }
            }
        }
        subscribeList = subscribeStore.loadSubscribes("flashbuySubscribe");
        if (subscribeList == null || subscribeList.size() == 0) {
            showNoDataNoti(rlContent, statusView);
        } else {
            adapter.getDataList().clear();
            adapter.getDataList().addAll(subscribeList);
            adapter.notifyDataSetChanged();
            // All subscriptions are loaded in one pass, so load-more is switched off.
            loadMoreRecyclerView.setHasLoadMore(false);
        }
        // Called on both branches so a pull gesture always ends its refresh animation.
        ptrFrameLayout.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register call in initValue.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemindEvent(RemindEvent event) {
        pendingBean = event.getBean();
        pendingPosition = event.getPosition();

        syncCalendarReminder();
        // Set whether or not the calendar change went through, including when a permission request
        // is still pending.
        intent.putExtra("remind_key","isChange");
    }

    /**
     * Without WRITE_CALENDAR this only requests it, and onRequestPermissionsResult continues. With
     * it, ismShow() true means no reminder exists yet, so one is inserted with a description of
     * CALENDAR_DESC_PREFIX plus the key; false deletes the event by its stored id.
     */
    private void syncCalendarReminder() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_CALENDAR},
                    PERMISSION_REQUEST_CODE);
        }else {
            if (pendingBean.ismShow()){
                insertCalendarEvent(this,pendingBean.getTitleName(), AppKeys.CALENDAR_DESC_PREFIX + pendingBean.getKey(),pendingBean.getStartTime());
            }else{
                deleteCalendarEvent(this,pendingBean.getTitleName(),pendingBean.getEventId());
            }
        }
    }

    /**
     * Saves the calendar event id with the subscription so a later cancel can find the event. It
     * flips the row's mShow to false so the next tap on that row deletes.
     */
    private void onReminderAdded(long eventId) {
        saveSubscribe(pendingBean,eventId);
        subscribeList.get(pendingPosition).setmShow(false);
        pendingBean.setEventId(eventId);
        adapter.notifyDataSetChanged();
        ToastUtils.show(this, "将在开抢前5分钟提醒，可在“我的提醒”中查看");
    }

    /**
     * Counterpart of onReminderAdded: drops the stored subscription and sets mShow back to true so
     * the next tap adds again.
     */
    private void onCalendarDeleteSuccess() {
        removeSubscribe(pendingBean);
        subscribeList.get(pendingPosition).setmShow(true);
        adapter.notifyDataSetChanged();
        ToastUtils.show(this, "取消成功，您可能会抢不到哦！");
    }

    /**
     * Deletes by key only when a stored entry has both the same key and the same start time; an
     * entry with that key but a different start time stays.
     */
    private void removeSubscribe(FlashBuySubscribeBean bean) {
        if (subscribeStore == null) {
            subscribeStore = new SubscribeStore();
        }
        List<FlashBuySubscribeBean> list = subscribeStore.loadSubscribes("flashbuySubscribe");
        if (list == null || list.size() == 0) {

        } else {
            for (FlashBuySubscribeBean fbsb : list) {
                if (fbsb.getKey().equals(bean.getKey()) && fbsb.getStartTime() == bean.getStartTime()) {
                    subscribeStore.deleteSubscribe(bean.getKey());
                }
            }
        }

    }

    /**
     * Upserts by key: reuses the stored entry or creates one typed "flashbuySubscribe", then
     * overwrites title, start time, event id and list bean before saving.
     */
    private void saveSubscribe(FlashBuySubscribeBean bean, long eventId) {
        if (subscribeStore == null) {
            subscribeStore = new SubscribeStore();
        }
        FlashBuySubscribeBean subscribe = subscribeStore.loadSubscribe("flashbuySubscribe", bean.getKey());
        if (subscribe == null) {
            subscribe = new FlashBuySubscribeBean();
            subscribe.setKey(bean.getKey());
            subscribe.setType("flashbuySubscribe");
        }
        subscribe.setTitleName(bean.getTitleName());
        subscribe.setStartTime(bean.getStartTime());
        subscribe.setEventId(eventId);
        subscribe.setListBean(bean.getListBean());
        subscribeStore.saveSubscribe(subscribe);
    }

    /**
     * Gets the target calendar id from AddCalendarUtil, where a negative value means failure. It
     * inserts an event spanning the start time plus 5 minutes, then a 5-minute alert reminder.
     * Example: a start of 1,700,000,000,000 ms gives an end of 1,700,000,300,000 ms. If either
     * insert returns null, a toast is shown and subscription state is left unchanged.
     */
    public void insertCalendarEvent(Context context, String eventTitle, String description, long eventTime) {
        int calanderEventURL = AddCalendarUtil.getOrCreateCalendarId(context);
        if (calanderEventURL < 0) {
            ToastUtils.show(context, "获取日历失败，请检查是否开启日历权限");
            return;
        }

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, eventTitle);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calanderEventURL);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(eventTime);
        Date startTimes = calendar.getTime();
        long start = startTimes.getTime();

        // 1000 * 60 * 5 = 300,000 ms, which fits in int before being added to the long start time.
        calendar.setTimeInMillis(eventTime + 1000 * 60 * 5);
        Date endTimes = calendar.getTime();
        long end = endTimes.getTime();
        event.put(CalendarContract.Events.DTSTART, start);//单位为毫秒
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai"); //时区
        //添加事件
        Uri newEvent = context.getContentResolver().insert(Uri.parse(EVENTS_URI), event);

        if (newEvent == null) {
            ToastUtils.show(context, "未知名错误,添加日历失败");
            return;
        } else {
            //事件提醒的设定
            long id = Long.parseLong(newEvent.getLastPathSegment());
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            // 提前5分钟有提醒
            values.put(CalendarContract.Reminders.MINUTES, 5);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);//提醒的方式
            Uri uri2 = context.getContentResolver().insert(Uri.parse(REMINDERS_URI), values);
            if (uri2 == null) {
                ToastUtils.show(context, "未知名错误,添加提醒失败");
                return;
            } else {
                // Only reached when both the event and reminder inserts succeed.
                onReminderAdded(id);
            }
        }

    }

    /**
     * Does nothing without WRITE_CALENDAR. Otherwise it scans all events and deletes each one
     * whose title equals the given title and whose _ID equals eventId. A delete that affects other
     * than exactly one row shows a toast and stops. In every other case onCalendarDeleteSuccess
     * runs, including when no row matched or the cursor was empty.
     */
    public void deleteCalendarEvent(Context context, String title, long eventId) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {

        } else {
            Cursor eventCursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null,
                    null, null, null);
            if (eventCursor != null && eventCursor.getCount() > 0) {
                //遍历所有事件，找到title根据eventtitle相同的
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(
                            CalendarContract.Events.TITLE));
                    // An empty or null title never matches, so nothing is deleted for it.
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        // The int id is widened to long for the comparison with eventId.
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));//取得id
                        if (id == eventId) {

                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
                            int rows = context.getContentResolver().delete(deleteUri, null, null);
                            if (rows != 1) {
                                Toast.makeText(context, "删除失败！", Toast.LENGTH_SHORT).show();
                                eventCursor.close();
                                return;
                            }
                        }
                    }
                    eventCursor.moveToNext();
                }
            }
            // Reached after the scan finishes without a failed delete.
            onCalendarDeleteSuccess();
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app settings screen: if the permission is still missing it is requested
        // again; if it was granted, this method does nothing further.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_CALENDAR},
                        PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array comes back when the request is interrupted, and it is ignored.
        if (grantResults.length != 0) {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE:
                    // Granted: continue with the same add-or-delete choice syncCalendarReminder
                    // would have made for pendingBean.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (pendingBean.ismShow()){
                            insertCalendarEvent(this,pendingBean.getTitleName(),AppKeys.CALENDAR_DESC_PREFIX+pendingBean.getKey(), pendingBean.getStartTime());
                        }else{
                            deleteCalendarEvent(this,pendingBean.getTitleName(),pendingBean.getEventId());
                        }
                    } else {
                        // When no rationale should be shown after a denial, the system will not
                        // prompt again, so a dialog points the user to settings instead.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_CALENDAR)){
                            showPermissionDeniedDialog();
                        }
                    }
                    break;
            }
        }
    }



    /**
     * The message depends on whether the pending action was an add (ismShow true) or a cancel.
     * Both positive buttons open this app's details settings page for result, which leads back to
     * onActivityResult with SETTINGS_REQUEST_CODE.
     */
    private void showPermissionDeniedDialog() {
        if (pendingBean.ismShow()){
            new CommonDialog(this)
                    .setMessage("系统提醒功能未开启，无法成功设置提醒，赶快去开启吧~")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("设置", new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            // Any exception from starting the settings screen is ignored, so the
                            // dialog action just has no effect.
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                            } catch (Exception e) {
                            }
                        }
                    })
                    .show();
        }else{
            new CommonDialog(this)
                    .setMessage("取消失败，请先开启系统日历权限")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                            } catch (Exception e) {
                            }
                        }
                    })
                    .show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts tracing under the class name; the lifecycle overrides below report each stage to
        // the same agent before or after delegating to super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
