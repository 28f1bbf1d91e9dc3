/*
 * Lets the user edit a nickname that starts from the Intent's "data" extra. When it is saved with
 * a changed value, it goes back to the caller under "data" with RESULT_OK, and no presenter call
 * is made on save. On creation the field takes focus, NormalUtil.textFilter is applied, and a
 * MaxLengthFilter with a limit of 20 is installed. That filter weighs ASCII characters as one and
 * all others as two, and it trims or rejects any edit that would push the weighted total past
 * maxLength.
 */
package com.calvonor.content.app.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.handler.presenter.mine.EditUserInfoPresenter;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.mainapp.databinding.ActivityEditNicknameBinding;

public class EditNickNameActivity extends WithHeaderActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starting nickname from the Intent; saveNickName compares against it to decide whether to set
     * a result.
     */
    public String nickName;

    @Override
    public void bindHeaderViewModel(HeaderViewModel vm) {
        if (PatchProxy.proxy(new Object[]{vm}, this, changeQuickRedirect, false, 5588, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        vm.setTitle(ResourceUtil.getString(com.calvonor.mainapp.R.string.edit_nickname));
        vm.setLineVisible(false);
        vm.setLeft(true);
        vm.setRightIsText(true);
        vm.setRightText(ResourceUtil.getString(com.calvonor.library.R.string.save));
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_edit_nickname;
    }

    public EditUserInfoPresenter createEditUserInfoPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5589, new Class[0], EditUserInfoPresenter.class);
        if (result.isSupported) {
            return (EditUserInfoPresenter) result.result;
        }
        return new EditUserInfoPresenter();
    }

    public EditInfoVM createEditInfoVM(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5590, new Class[]{Bundle.class}, EditInfoVM.class);
        if (result.isSupported) {
            return (EditInfoVM) result.result;
        }
        EditInfoVM vm = new EditInfoVM();
        if (getIntent() != null) {
            String initialNickName = getIntent().getStringExtra("data");
            nickName = initialNickName;
            vm.getNickName().set(initialNickName);
        }
        return vm;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        // Puts the cursor after any existing nickname; an empty field is left alone.
        if (!TextUtils.isEmpty(((ActivityEditNicknameBinding) getBinding()).nicknameEdit.getText())) {
            ((ActivityEditNicknameBinding) getBinding()).nicknameEdit.setSelection(((ActivityEditNicknameBinding) getBinding()).nicknameEdit.length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5591, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        ((ActivityEditNicknameBinding) getBinding()).nicknameEdit.requestFocus();
        // textFilter runs before setFilters. setFilters replaces the whole InputFilter array, so
        // any InputFilter set on the field earlier, including one from the layout, no longer runs.
        NormalUtil.textFilter(((ActivityEditNicknameBinding) getBinding()).nicknameEdit);
        ((ActivityEditNicknameBinding) getBinding()).nicknameEdit.setFilters(new InputFilter[]{new EditNickNameActivity.MaxLengthFilter(20)});
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5593, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onClick(v);
        // Saving has no size check here, because MaxLengthFilter already limits what can be typed.
        if (v.getId() == R.id.headerRightText) {
            saveNickName();
        }
    }

    /**
     * @功能介绍:最大长度过滤器
     * Non-ASCII characters count as two towards the limit.
     */
    public static class MaxLengthFilter implements InputFilter {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Limit in weighted units: 20 allows 20 ASCII characters or 10 others.
         */
        public int maxLength;

        public MaxLengthFilter(int max) {
            maxLength = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false, 5597, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            // Weighs dest without the dstart..dend range being replaced. The loop stops as soon
            // as the weight passes maxLength.
            int desCount = 0;
            int destLen = 0;
            while (desCount <= maxLength && destLen < dest.length()) {
                // Characters in dstart..dend are skipped because the edit replaces them, so
                // deletions and overwrites are weighed without them.
                if (destLen >= dstart && destLen < dend) {
                    destLen++;
                    continue;
                }
                int tempChar = dest.charAt(destLen++);
                // Each char below 128 weighs 1 and any other UTF-16 unit weighs 2, so a surrogate
                // pair weighs 4.
                if (tempChar < 128) {
                    desCount++;
                } else {
                    desCount += 2;
                }
            }
            // If the text that remains already exceeds the limit, the whole insertion is refused
            // with a toast and an empty result.
            if (desCount > maxLength) {
                ToastUtil.showToast("超过最大长度限制~");
                return "";
            }
            int sourceCount = 0;
            int sourceLen = 0;
            // Counts source chars while the total stays within the limit. The char that first
            // pushes it over is still counted, and sourceLen moves past it.
            while (desCount + sourceCount <= maxLength && sourceLen < source.length()) {
                int tempChar = source.charAt(sourceLen);
                if (tempChar < 128) {
                    sourceCount++;
                    sourceLen++;
                } else {
                    sourceCount += 2;
                    sourceLen++;
                }
            }
            // That last counted char is dropped when the total is over. With maxLength 20 and dest
            // weighing 19, source "ab" reaches 21 with sourceLen 2, so keep is 1 and only "a" goes
            // in; a single non-ASCII char reaches 21 with sourceLen 1, so keep is 0.
            int keep = desCount + sourceCount > maxLength ? sourceLen - 1 : sourceLen;
            // If the cut would end on a high surrogate, that half is dropped too so a pair is not
            // split. When nothing was cut, keep equals source.length() and this check is skipped.
            if (keep > 0 && keep < source.length() && Character.isHighSurrogate(source.charAt(keep - 1))) {
                keep--;
            }
            // When nothing was cut this returns the whole source, which accepts the edit
            // unchanged.
            return source.subSequence(0, keep);
        }
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5595, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        // Creating the view model through createEditInfoVM seeds its nickname from the Intent.
        return createEditInfoVM(savedInstanceState);
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5596, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createEditUserInfoPresenter();
    }

    private void saveNickName() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5594, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a changed nickname sets RESULT_OK with "data"; otherwise the caller gets the
        // default RESULT_CANCELED. Either way the screen closes.
        if (!TextUtils.equals(nickName, ((EditInfoVM) getViewModel()).getNickName().get())) {
            Intent intent = new Intent();
            intent.putExtra("data", ((EditInfoVM) getViewModel()).getNickName().get());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
