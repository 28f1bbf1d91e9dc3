package com.calvonor.mainapp.business.wish;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

import java.util.HashMap;

/**
 * Common base of the wish screens: the old framework's activity with a loading dialog that can be
 * closed, a handle on the title bar, and a hook for the statistics parameters of the page.
 */
public abstract class BaseWishActivity extends BaseActivity {

    private TitleBar titleBar;

    public void hideLoading() {
        hideLoadingState();
    }

    public void dismissLoading() {
        hideLoadingState();
    }

    /**
     * Statistics parameters of the page; subclasses add their keys to params.
     */
    protected void putRequestParams(HashMap<String, Object> requestParams, HashMap<String, Object> params) {
    }

    @Override
    protected void onStatResume(HashMap<String, Object> stayPage, HashMap<String, Object> eventPage) {
        super.onStatResume(stayPage, eventPage);
        putRequestParams(stayPage, eventPage);
    }

    public TitleBar getTitleBar() {
        if (titleBar == null) {
            titleBar = new TitleBar(getHeaderView());
        }
        return titleBar;
    }

    /**
     * The header of the page: its children, the back icon, and a title whose second line is the
     * subtitle.
     */
    public static class TitleBar {
        private final View header;

        TitleBar(View header) {
            this.header = header;
        }

        public View getChildAt(int index) {
            if (header instanceof ViewGroup) {
                return ((ViewGroup) header).getChildAt(index);
            }
            return header;
        }

        public void setLeftImageResource(int resId) {
            if (header == null) {
                return;
            }
            View back = header.findViewById(R.id.rel_back);
            if (!(back instanceof ViewGroup)) {
                return;
            }
            ViewGroup backLayout = (ViewGroup) back;
            for (int i = 0; i < backLayout.getChildCount(); i++) {
                if (backLayout.getChildAt(i) instanceof ImageView) {
                    ((ImageView) backLayout.getChildAt(i)).setImageResource(resId);
                    return;
                }
            }
            ImageView icon = new ImageView(backLayout.getContext());
            icon.setImageResource(resId);
            backLayout.addView(icon);
        }

        public void setSubTitleColor(int color) {
            if (header == null) {
                return;
            }
            View view = header.findViewById(R.id.tv_title);
            if (!(view instanceof TextView)) {
                return;
            }
            TextView title = (TextView) view;
            CharSequence text = title.getText();
            int start = text == null ? -1 : text.toString().indexOf('\n');
            if (start < 0) {
                return;
            }
            SpannableString span = new SpannableString(text);
            span.setSpan(new ForegroundColorSpan(color), start + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(span);
        }
    }
}
