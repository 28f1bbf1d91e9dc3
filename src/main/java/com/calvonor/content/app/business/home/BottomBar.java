/*
 * Bottom navigation bar with four tab radio buttons and a separate publish image. On creation it
 * inflates the layout, starts on the home tab and registers itself with the radio group. When the
 * context is a LifecycleOwner it also shows MessageBlock's unread state as a tip on the message
 * tab, then asks for a message-count load. A tab switch reloads the count, checks the matching
 * button, tells MainActivity which tab to show by name and records a statistics event. The message
 * tab first requires login. Publish taps go to the OntoRecorderCallback when one is set.
 */
package com.calvonor.content.app.business.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.block.MessageBlock;
import com.calvonor.content.widget.CustomRadioGroup;
import com.calvonor.content.widget.TipRadioButton;
import com.calvonor.mainapp.R;

public class BottomBar extends FrameLayout implements View.OnClickListener, CustomRadioGroup.OnChildRadioButtonClickedListener {
    public static final String TAG = BottomBar.class.getSimpleName();
    public TipRadioButton homeButton;
    public TipRadioButton classifyButton;
    public TipRadioButton msgButton;
    public TipRadioButton mineButton;
    public Context context;
    public OntoRecorderCallback ontoRecorderCallback;

    public BottomBar(@NonNull Context context) {
        this(context, null);
    }

    public BottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 选中特定Tab
     *
     * @param tabIndex
     */
    public void selectTab(int tabIndex) {
        // Index order is 0 home, 1 classify, 2 message, 3 mine; any other value changes nothing.
        switch (tabIndex) {
            case 0:
                homeButton.setChecked(true);
                break;
            case 1:
                classifyButton.setChecked(true);
                break;
            case 2:
                msgButton.setChecked(true);
                break;
            case 3:
                mineButton.setChecked(true);
                break;
            default:
                break;
        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_bottom_view_layout, this, true);

        CustomRadioGroup radioGroup = view.findViewById(com.mmall.jz.xf.R.id.radioGroup);
        homeButton = view.findViewById(R.id.radioHome);
        classifyButton = view.findViewById(R.id.radioClassify);
        msgButton = view.findViewById(R.id.radioMsg);
        mineButton = view.findViewById(R.id.radioMine);
        ImageView publishButton = view.findViewById(R.id.ivPublish);
        homeButton.setChecked(true);
        publishButton.setOnClickListener(this);
        radioGroup.setOnChildRadioButtonClickedListener(this);

        // Without a LifecycleOwner context nothing is registered here, so the message tip is never
        // updated by this view.
        if (context instanceof LifecycleOwner) {
            MessageBlock.getInstance().observeHasUnread(((LifecycleOwner) context), new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    msgButton.setTipOn(aBoolean);
                }
            });
        }
        // Runs after the observer is registered, so the result of this first load can reach the
        // tip.
        MessageBlock.getInstance().loadMessageCnt();
    }

    @Override
    public void onRadioButtonSwitched(RadioButton checkedButton, RadioButton clickedButton) {
        // The count is reloaded on every switch, before the branch, even when the user is sent to
        // log in.
        MessageBlock.getInstance().loadMessageCnt();
        switch (checkedButton.getId()) {
            case R.id.radioHome:
                homeButton.setChecked(true);
                MainActivity.startWithTab("tab_home");
                BuryingPointUtils.create(MainActivity.class, 8952).apply();
                break;
            case R.id.radioClassify:
                classifyButton.setChecked(true);
                MainActivity.startWithTab("tab_classify");
                BuryingPointUtils.create(MainActivity.class, 8951).apply();
                break;
            case R.id.radioMsg:
                // When not logged in, the method returns early. No button is checked here,
                // MainActivity is not told to change tabs and no statistics event is recorded.
                if (!LoginBlock.isLoggedIn()) {
                    LoginBlock.startLoginActivity();
                    return;
                }
                msgButton.setChecked(true);
                MainActivity.startWithTab("tab_message");
                BuryingPointUtils.create(MainActivity.class, 8949).apply();
                // Returns instead of breaking because msgButton has already been checked, so the
                // trailing setChecked is not needed.
                return;
            case R.id.radioMine:
                mineButton.setChecked(true);
                MainActivity.startWithTab("tab_mine");
                BuryingPointUtils.create(MainActivity.class, 8948).apply();
                break;
            default:
                break;
        }
        // For the other tabs this repeats the check on the same button. For an unmatched id it is
        // the only check applied.
        checkedButton.setChecked(true);
    }

    @Override
    public void onCheckedRadioButtonClicked(RadioButton checkedButton) {
        // Tapping home while it is already selected makes MainActivity refresh its first fragment.
        // The cast requires the host context to be a MainActivity.
        if (checkedButton.getId() == R.id.radioHome)
            ((MainActivity) getContext()).refreshFragment(0);
        if (checkedButton.getId() == R.id.ivPublish)
            ((Activity) getContext()).overridePendingTransition(com.calvonor.library.R.anim.bottom_in, com.calvonor.library.R.anim.bottom_out);
    }

    @Override
    public void onRadioButtonFirstChecked(RadioButton checkedButton) {
        checkedButton.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPublish:
                // The statistics event is recorded only when a callback is set and the publish
                // action is actually forwarded.
                if (ontoRecorderCallback != null) {
                    ontoRecorderCallback.onPublish();
                    BuryingPointUtils.create(MainActivity.class, 8950).apply();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static accessor that gives other classes the message tab button.
     */
    public static TipRadioButton getMsgButton(BottomBar bar) {
        return bar.msgButton;
    }

    public void setOntoRecorderCallback(OntoRecorderCallback callback) {
        this.ontoRecorderCallback = callback;
    }

    public interface OntoRecorderCallback {
        void onPublish();
    }
}
