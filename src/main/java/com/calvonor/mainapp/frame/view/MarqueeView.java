/*
 * Shows a list of text lines one at a time in a ViewFlipper, sliding each line in and out at a
 * fixed interval. initAttrs reads the interval, animation duration, text size, color, single-line
 * flag and alignment from XML and installs the in and out animations. createNoticeView then
 * applies those fields to each row it builds. Text arrives either as a whole list through
 * setNotices or updateNotices, or as one long string that addNoticeOnLayout splits into rows once
 * the width is known. refreshNotices rebuilds the child views from the notices list, tags each
 * with its index, and starts flipping only when there is more than one row.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A View that displays several rows of text
 */

public class MarqueeView extends ViewFlipper {

    /**
     * Redirect consulted by each PatchProxy.proxy guard below; when a guard reports isSupported,
     * the method returns at once (with the redirect's result where it has one) and the code after
     * the guard is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only when the XML gives the duration attribute; otherwise the durations defined in the
     * animation resources are kept.
     */
    private boolean hasAnimDuration = false;//是否设置了动画执行时间
    private int flipInterval = 2000;        //动画间隔时间
    private int animDuration = 500;
    /**
     * Kept in sp because createNoticeView passes it to TextView.setTextSize, and splitAndAddNotice
     * divides a width in sp by it.
     */
    private int textSize = 14;              //字体大小,单位sp
    private int textColor = 0xffffffff;     //字体颜色
    private boolean singleLine = false;     //是否单行显示
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;   //文字对齐方式

    public static final int MODE_NONE = 0;
    public static final int MODE_LEFT = 1;
    public static final int MODE_RIGHT = 2;

    /**
     * setNotices stores the caller's list itself and splitAndAddNotice appends to whichever list
     * is held, so a list passed to updateNotices is modified by later addNoticeOnLayout calls.
     */
    private List<String> notices;
    private Context context;

    private OnItemClickListener onItemClickListener;

    /**
     * This is the only constructor, so the view must be built with an AttributeSet, as during XML
     * inflation; defStyle 0 means no default style attribute is used.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public List<String> getNotices() {
        return notices;
    }

    /**
     * 获取当前显示的文本索引
     *
     * @return 当前显示的文本索引
     */
    public int getPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15737, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reads the Integer tag that createNoticeView set on the visible child, which equals that
        // child's index in notices.
        return (int) getCurrentView().getTag();
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 15731, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        if (notices == null) {
            notices = new ArrayList<>();
        }
        //从attr中获取自定义属性值
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyle, 0);

        // Styleable entries are read by raw index: 0 duration, 1 alignment mode, 2 interval, 3
        // single line, 4 color, 5 text size.
        flipInterval = ta.getInteger(2, flipInterval);
        hasAnimDuration = ta.hasValue(0);
        singleLine = ta.getBoolean(3, false);
        animDuration = ta.getInteger(0, animDuration);
        if (ta.hasValue(5)) {
            // getDimension returns pixels, so the value is converted back to sp for setTextSize;
            // the int cast drops any fraction.
            textSize = (int) ta.getDimension(5, textSize);
            textSize = DisplayUtil.px2sp(context, textSize);
        }
        textColor = ta.getColor(4, textColor);

        // Any mode other than 1 or 2, including MODE_NONE, keeps the default of left aligned and
        // vertically centered.
        int position = ta.getInt(1, MODE_NONE);
        switch (position) {
            case MODE_LEFT:
                gravity = Gravity.CENTER;
                break;
            case MODE_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        // The TypedArray is recycled after its last read; nothing below reads from it.
        ta.recycle();

        //初始化属性到界面
        setFlipInterval(flipInterval);          //动画间隔时间
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        if (hasAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);                //动画
        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (hasAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * 在布局完成之后添加新消息
     */
    public void addNoticeOnLayout(final String notice) {
        if (PatchProxy.proxy(new Object[]{notice}, this, changeQuickRedirect, false, 15732, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(notice)) {
            return;
        }

        // The width is zero until layout has run, so the split waits for the next global layout
        // pass.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            /**
             * Callback method to be invoked when the global layout state or the visibility of views
             * within the view tree changes
             *
             */
            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15739, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The listener removes itself first, so each call splits its notice only once; if
                // it stayed registered, every later layout would append the same notice again.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                splitAndAddNotice(notice, getWidth());
            }
        });
    }

    /**
     * 批量更新消息文字列表数据。
     * @param notices 待更新的数据
     */
    public void updateNotices(List<String> notices) {
        if (PatchProxy.proxy(new Object[]{notices}, this, changeQuickRedirect, false, 15733, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the list rather than merging into it, then rebuilds the children.
        setNotices(notices);
        refreshNotices();
    }

    /**
     * 拆分一条消息并添加
     */
    private void splitAndAddNotice(String notice, int width) {
        if (PatchProxy.proxy(new Object[]{notice, new Integer(width)}, this, changeQuickRedirect, false, 15734, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int length = notice.length();
        // The width is converted to sp so that dividing it by textSize, which is also in sp,
        // estimates how many characters fit on one row.
        int widthPx = DisplayUtil.px2sp(this.context, width);
        // Example: 280 sp wide at 14 sp gives 20 characters per row; max(1, …) keeps the count at
        // least 1 when the view is narrower than one character.
        int charCountForView = Math.max(1, widthPx / textSize);
        // A zero width means the view was laid out with no size, so the method throws instead of
        // splitting.
        if (widthPx == 0) {
            throw new RuntimeException("Please set MarqueeView width !");
        }
        if (length <= charCountForView) {
            notices.add(notice);
        } else {
            // Ceiling division: 45 characters at 20 per row gives 2 + 1 = 3 rows.
            int row = length / charCountForView +
                    (length % charCountForView == 0 ? 0 : 1);  // 行数。
            String temp;
            for (int i = 0; i < row; i++) {
                // 截去每行的数据。
                temp = notice.substring(i * charCountForView, (i + 1)
                        * charCountForView >= length ? length : (i + 1)
                        * charCountForView);
                notices.add(temp);
            }
        }
        // Each added notice rebuilds every child view, not only the new rows.
        refreshNotices();
    }

    /**
     * 刷新数据
     */
    public boolean refreshNotices() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15735, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With nothing to show, the existing children stay in place and the caller gets false.
        if (notices == null || notices.size() == 0) {
            return false;
        }
        // Full rebuild: the old children are dropped so that the tags and click indices match the
        // current list order.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            final TextView noticeView = createNoticeView(notices.get(i), i);
            // Final copy of i captured by the click listener, so each row reports its own index.
            final int index = i;
            noticeView.setOnClickListener(new OnClickListener() {

                /**
                 * Called when a view has been clicked.
                 * @param v The view that was clicked.
                 */
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15740, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index, noticeView);
                    }
                }
            });
            addView(noticeView);
        }
        // A single row is shown without starting the flip timer.
        if (notices.size() > 1) {
            startFlipping();
        }
        return true;
    }

    /**
     * 创建公告文字
     */
    private TextView createNoticeView(String notice, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{notice, new Integer(position)}, this, changeQuickRedirect, false, 15736, new Class[]{String.class, Integer.TYPE}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView textView = new TextView(context);

        textView.setGravity(gravity);
        textView.setText(notice);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setSingleLine(singleLine);
        // The tag carries the index that getPosition reads back.
        textView.setTag(position);
        // End ellipsis is set only when the text is held to one line.
        if (singleLine) {
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        }
        return textView;
    }

    /**
     * 条目点击监听接口,通过getPosition可获取索引
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

}
