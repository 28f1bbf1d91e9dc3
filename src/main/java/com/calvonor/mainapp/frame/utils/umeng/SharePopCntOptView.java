/*
 * Renders a row of three content actions (edit, copy link and delete) inside a share panel.
 * setShareData must be called before any tap, because each action reads the share bean, share info
 * and multimedia parameters it stores. Taps on the three inflated children go through onClick. It
 * first forwards the tap to any listener given to setOnClickListener, then runs the action:
 * opening the topic editor, copying the link unless review state blocks it, or asking the content
 * repository to remove the feed and finishing the activity on success. Each action also reports a
 * share-state event.
 */
package com.calvonor.mainapp.frame.utils.umeng;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.multimediacore.MultiMediaManager;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.ShareInfoBean;

/**
 * 默认的内容操作按钮
 */
public class SharePopCntOptView extends RelativeLayout implements View.OnClickListener {
    /**
     * Patch hook read by every PatchProxy check below; when a check reports isSupported, the
     * method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public HtmlShareBean htmlShare;
    public ShareInfoBean shareInfo;
    /**
     * When true, copying the link is refused unless the share info passes the status and online
     * check in onClick.
     */
    public boolean shouldCheckStatus;
    /**
     * Repository service used by the delete action to remove the feed by id.
     */
    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);
    /**
     * Derived from shareInfo in setShareData and null whenever shareInfo is null, in which case
     * delete does nothing.
     */
    public DynamicMultimediaOutputParamBean multimediaParam;

    public SharePopCntOptView(Context context) {
        this(context, null);
    }

    public SharePopCntOptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePopCntOptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors delegate here, so every construction path inflates the layout
        // and wires the listeners.
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15285, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // In the layout editor only the layout is inflated and no click listeners are attached.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.customer_share_cnt_opt__layout, this,true);
        } else {
            // With a non-null root this inflate attaches the layout to this view and returns this
            // view, so findViewById searches the inflated children.
            View inflate = RelativeLayout.inflate(context, R.layout.customer_share_cnt_opt__layout, this);
            inflate.findViewById(R.id.ll_edit).setOnClickListener(this);
            inflate.findViewById(R.id.ll_copyLink).setOnClickListener(this);
            inflate.findViewById(R.id.ll_del).setOnClickListener(this);
        }
    }

    public void setShareData(HtmlShareBean htmlShare, ShareInfoBean shareInfo,boolean shouldCheckStatus){
        if (PatchProxy.proxy(new Object[]{htmlShare, shareInfo, new Byte(shouldCheckStatus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15286, new Class[]{HtmlShareBean.class, ShareInfoBean.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.htmlShare = htmlShare;
        // Taken from shareInfo rather than passed separately, so it is always null when shareInfo
        // is null.
        multimediaParam = shareInfo!=null ? shareInfo.getMultimediaOutputParamBean() : null;
        this.shouldCheckStatus = shouldCheckStatus;
        this.shareInfo = shareInfo;
    }


    /**
     * Outer listener stored by setOnClickListener and called by onClick for each child tap before
     * the action runs.
     */
    public View.OnClickListener clickListener;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 15287, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Still registered on the container itself, so taps on the container outside the three
        // children reach the listener directly without entering onClick.
        super.setOnClickListener(l);
        clickListener = l;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15288, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The outer listener is notified first for all three buttons, whether or not the action
        // later succeeds or is blocked.
        if (clickListener!=null){
            clickListener.onClick(v);
        }
        switch (v.getId()){
            case R.id.ll_edit:
                // Casts the view's context to an Activity, so this view must be created with an
                // Activity context.
                MultiMediaManager.getInstance().editTopic((Activity) getContext(),multimediaParam,0);
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_edit,htmlShare);
                break;
            case R.id.ll_copyLink:
                // Copy is blocked only when checking is on, share info exists, and either the
                // status is not 2 or the item is offline. For example, status 2 and online copies,
                // while status 1 shows a toast. With null shareInfo the check is skipped and the
                // link is copied.
                if (shouldCheckStatus && shareInfo!=null && (shareInfo.getCheckStatus()!= 2 || !shareInfo.isOnline())){
                    // The share info's own failure message is shown when non-empty; otherwise the
                    // fixed fallback text is used.
                    if (!TextUtils.isEmpty(shareInfo.getShareFailMsg())){
                        ToastUtil.showToast(shareInfo.getShareFailMsg());
                    }else {
                        ToastUtil.showToast("正在审核或审核失败~不能分享~");
                    }
                }else {
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The link is copied as plain text with no label, and the copy event is
                    // reported only on this branch, never when blocked.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, htmlShare.link));
                    ToastUtil.showToast("链接已复制");
                    ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_copy,htmlShare);
                }
                break;
            case R.id.ll_del:
                // Without multimedia parameters there is no id to delete, so nothing is sent and
                // no event is reported.
                if (multimediaParam == null) {
                    break;
                }
                // The outcome arrives through this callback; onFailure and onError both show the
                // same failure toast.
                contentInteraction.removeFeed("", multimediaParam.getId(), SimpleBean.class, new ICallback<SimpleBean>() {
                    @Override
                    public void onFailure(SimpleBean error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 15290, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtil.showToast("删除失败");
                    }

                    // On success the hosting activity is finished, closing the page whose content
                    // was removed.
                    @Override
                    public void onSuccess(SimpleBean response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 15289, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtil.showToast("删除成功");
                        ((Activity) getContext()).finish();
                    }

                    // Begin and progress events need no handling for a delete.
                    @Override
                    public void onBegin(Object object) {
                    }

                    @Override
                    public void onProgress(int progress, int total) {
                    }

                    @Override
                    public void onError(SimpleBean error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 15291, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtil.showToast("删除失败");
                    }
                });
                // Reported as soon as the request is sent, before the callback knows whether
                // removal succeeded.
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_del,htmlShare);
                break;
        }
    }



}
