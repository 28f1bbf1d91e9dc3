/*
 * Provides a screen with a back button in its header and a text box whose typed length is shown
 * live as a count out of 100. Tapping send records a statistics event and hands the text box's tag
 * to the presenter. The screen closes with a toast only when the presenter runs the callback it
 * was given. The presenter, view model and binding are created by the framework base class through
 * the overrides below.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.handler.presenter.mine.AccountSafetyPresenter;
import com.calvonor.content.handler.vm.mine.AccountSafetyViewModel;
import com.calvonor.library.R;
import com.calvonor.mainapp.databinding.ActivityAccountSafetyBinding;

import java.util.Locale;

public class AccountSafetyActivity extends WithHeaderActivity<AccountSafetyPresenter, AccountSafetyViewModel, ActivityAccountSafetyBinding> {
    /**
     * Holds the length of the input after its latest edit and is rewritten on every change. It
     * counts UTF-16 units, so an emoji adds 2.
     */
    public int textLength;

    public static void start() {
        ActivityUtil.startActivity(AccountSafetyActivity.class);
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_account_safety;
    }

    @Override
    public AccountSafetyPresenter createPresenter() {
        return new AccountSafetyPresenter();
    }

    @Override
    public AccountSafetyViewModel createViewModel(Bundle bundle) {
        return new AccountSafetyViewModel();
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel model) {
        model.setLeft(true);
        model.setLineVisible(false);
        model.setTitle("账号与安全");
    }

    @Override
    public void onClick(View v) {
        // The back button's id comes from the library R class, while the send button's comes from
        // the app's own R class.
        if (v.getId() == R.id.headerLeftBtn) {
            finish();
        } else if (v.getId() == com.calvonor.mainapp.R.id.send) {
            // The event is submitted before the request starts, so it is recorded whether or not
            // the submission later succeeds.
            BuryingPointUtils.create(AccountSafetyActivity.class, 9482).submit();
            getPresenter().submitFeedback(tag, () -> {
                ToastUtil.showToast("反馈成功~");
                finish();
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is attached only when a binding exists; without one the counter never
        // updates.
        if (hasBinding()) {
            getBinding().feedBackContentInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 实时显示已输入字数
                    textLength = s.toString().length();
                    // For example, typing "abc" shows "3/100". The 100 is only display text, and
                    // nothing here stops input beyond it.
                    getBinding().countText.setText(String.format(Locale.getDefault(),"%d/100", textLength));
                }
            });
        }
    }
}
