/*
 * Shows a multi-line field for editing the user's brief, starting from the Intent's "data" extra,
 * and passes the text to EditUserInfoPresenter.updateUserInfo only when it differs from that
 * starting value. createViewModel and createPresenter delegate to createEditInfoVM and
 * createEditUserInfoPresenter, and the header's right text acts as the save button. The field is
 * held to about 10 lines in two places: the editor action listener refuses Enter once 10 lines are
 * reached, and onClick refuses to save above 10. After the presenter's callback runs, the new text
 * goes back to the caller under "data" with RESULT_OK.
 */
package com.calvonor.content.app.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.handler.presenter.mine.EditUserInfoPresenter;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.mainapp.databinding.ActivityEditBriefBinding;

public class EditBriefActivity extends WithHeaderActivity {
    /**
     * When changeQuickRedirect supplies a replacement that PatchProxy.proxy reports as
     * isSupported, each method returns that result, or returns at once, instead of running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starting brief from the Intent, kept unchanged so saveBrief can tell whether anything was
     * edited; it stays null when there is no Intent or no extra.
     */
    public String briefText;

    @Override
    public void bindHeaderViewModel(HeaderViewModel vm) {
        if (PatchProxy.proxy(new Object[]{vm}, this, changeQuickRedirect, false, 5575, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        vm.setLineVisible(false);
        vm.setLeft(true);
        // The right-side text set here is the item that onClick treats as save through
        // R.id.headerRightText.
        vm.setRightIsText(true);
        vm.setTitle("简介");
        vm.setRightText("保存");
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_edit_brief;
    }

    public EditUserInfoPresenter createEditUserInfoPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5576, new Class[0], EditUserInfoPresenter.class);
        if (result.isSupported) {
            return (EditUserInfoPresenter) result.result;
        }
        return new EditUserInfoPresenter();
    }

    /**
     * Dereferences getBinding(), so the binding must already exist when createViewModel calls
     * this.
     */
    public EditInfoVM createEditInfoVM(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5577, new Class[]{Bundle.class}, EditInfoVM.class);
        if (result.isSupported) {
            return (EditInfoVM) result.result;
        }
        EditInfoVM vm = new EditInfoVM();
        if (getIntent() != null) {
            String initialBrief = getIntent().getStringExtra("data");
            briefText = initialBrief;
            vm.setBrief(initialBrief);
        }
        // Existing text may already span more than 10 lines; raise the limit to keep it editable
        ((ActivityEditBriefBinding) getBinding()).briefEdit.post(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5586, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Read inside the posted runnable so the view has laid out its text. For example, 14
            // existing lines give a limit of 14, and 6 lines give 10.
            int lineCount = ((ActivityEditBriefBinding) getBinding()).briefEdit.getLineCount();
            ((ActivityEditBriefBinding) getBinding()).briefEdit.MAX_INPUT_LINES = lineCount <= 10 ? 10 : lineCount;
        });
        return vm;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5579, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        // Moves the cursor after any existing text so typing continues at the end; an empty field
        // is left alone.
        if (!TextUtils.isEmpty(((ActivityEditBriefBinding) getBinding()).briefEdit.getText())) {
            ((ActivityEditBriefBinding) getBinding()).briefEdit.setSelection(((ActivityEditBriefBinding) getBinding()).briefEdit.length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5578, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        ((ActivityEditBriefBinding) getBinding()).briefEdit.setOnEditorActionListener((v, actionId, event) -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 5585, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Treats both the Done action and an Enter key-down as a request for a new line.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                LogUtil.logDebug("jdoe", "换行换行");
                // At 10 or more lines, returning true consumes the action and a toast is shown.
                // Otherwise false lets default handling run, so at 9 lines Enter still adds the
                // tenth.
                if (((ActivityEditBriefBinding) getBinding()).briefEdit.getLineCount() >= 10) {
                    ToastUtil.showToast("最多输入10行");
                    return true;
                }
            }
            return false;
        });
        ((ActivityEditBriefBinding) getBinding()).briefEdit.mIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Copies the field's mIndex into the view model's index on every change, keeping the
            // two in step.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 5587, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ((EditInfoVM) getViewModel()).index.set(((ActivityEditBriefBinding) getBinding()).briefEdit.mIndex.get());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5580, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onClick(v);
        if (v.getId() == R.id.headerRightText) {
            // Uses > 10 where the Enter check uses >= 10. Exactly 10 lines can be saved; 11 or
            // more, for example from longer starting text, are refused.
            if (((ActivityEditBriefBinding) getBinding()).briefEdit.getLineCount() > 10) {
                ToastUtil.showToast("最多输入10行");
                return;
            }
            saveBrief();
        }
    }

    private void saveBrief() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // TextUtils.equals treats two nulls as equal, so an untouched missing brief closes without
        // a request.
        if (!TextUtils.equals(briefText, ((EditInfoVM) getViewModel()).getBrief().get())) {
            JsonObject jsonObject = new JsonObject();
            // Request body is a single "intro" property holding the current brief; requestTag
            // comes from the base activity.
            jsonObject.addProperty("intro", ((EditInfoVM) getViewModel()).getBrief().get());
            ((EditUserInfoPresenter) getPresenter()).updateUserInfo(requestTag, jsonObject, () -> {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5584, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Runs only when the presenter invokes this callback; then the caller receives the
                // new text with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("data", ((EditInfoVM) getViewModel()).getBrief().get());
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        } else {
            // No setResult here, so the caller sees Android's default RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5582, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        // Creating the view model through createEditInfoVM also seeds it from the Intent and
        // schedules the line-limit update.
        return createEditInfoVM(savedInstanceState);
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5583, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createEditUserInfoPresenter();
    }
}
