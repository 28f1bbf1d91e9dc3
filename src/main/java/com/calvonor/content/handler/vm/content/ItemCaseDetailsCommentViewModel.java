/*
 * Keeps the comment section state of a case details page for data binding. setCurrencyCommentBean
 * posts a fetched comment bean to a single-event live data bus, derives the comment count, the
 * empty flag and the expand-more flag from it, then calls setAvatar to copy the logged-in user's
 * avatar. Until a non-null bean arrives, the section reads as empty, with no expand entry and a
 * zero count. Each method first lets an installed Robust patch answer in place of its body.
 */
package com.calvonor.content.handler.vm.content;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.repository.bean.CurrencyCommentBean;

import java.util.Objects;

/**
 * 评论
 */
public class ItemCaseDetailsCommentViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ObservableInt commentNum = new ObservableInt();
    /**
     * Set only when a non-null bean is passed in, so this class never posts null to observers.
     */
    public SingleLiveDataBus<CurrencyCommentBean> mCurrencyCommentBean = new SingleLiveDataBus<>();

    public String mCaseId;
    public String mAuthorId;

    /**
     * True until data arrives; afterwards it holds the negation of CollectionUtils.isNotEmpty on
     * the bean's records.
     */
    public ObservableBoolean mShowEmpty = new ObservableBoolean(true);
    public ObservableField<String> mAvatar = new ObservableField<>();
    public ObservableBoolean mShowExpandCommentView = new ObservableBoolean(false);//是否显示展开更多评论入口，默认不显示

    public SingleLiveDataBus<CurrencyCommentBean> getCurrencyCommentBean() {
        return mCurrencyCommentBean;
    }

    public ObservableField<String> getAvatar() {
        return mAvatar;
    }

    public void setCurrencyCommentBean(CurrencyCommentBean currencyCommentBean) {
        // When a Robust patch is installed for this method, isSupported is true and the patch runs
        // instead of the body below.
        if (PatchProxy.proxy(new Object[]{currencyCommentBean}, this, changeQuickRedirect, false, 7694, new Class[]{CurrencyCommentBean.class}, void.class).isSupported) {
            return;
        }
        // A null bean changes no field, so the count, both flags and the bus keep their earlier
        // values.
        if (currencyCommentBean != null) {
            mCurrencyCommentBean.setValue(currencyCommentBean);
            commentNum.set(currencyCommentBean.getCommentCnt());
            mShowEmpty.set(!CollectionUtils.isNotEmpty(currencyCommentBean.getRecords()));
            mShowExpandCommentView.set(currencyCommentBean.isHasNextPage());
        }

        // Called outside the null check, so passing null still refreshes the avatar.
        setAvatar();
    }

    /**
     * 更新头像
     */
    public void setAvatar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7695, new Class[0], void.class).isSupported) {
            return;
        }
        // With no logged-in user, the previous avatar stays in place.
        if (LoginBlock.getUserInfo() != null) {
            mAvatar.set(LoginBlock.getUserInfo().getAvatar());
        }
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7696, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == o) return true;
        if (o == null || ItemCaseDetailsCommentViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ItemCaseDetailsCommentViewModel that = (ItemCaseDetailsCommentViewModel) o;
        // The comment bean is compared by the live data's current value and mShowEmpty by its
        // boolean, while commentNum and mShowExpandCommentView go through the observables' own
        // equals.
        return Objects.equals(commentNum, that.commentNum) &&
                Objects.equals(mCurrencyCommentBean.getValue(), that.mCurrencyCommentBean.getValue())
                && Objects.equals(mCaseId, that.mCaseId)
                && Objects.equals(mAuthorId, that.mAuthorId)
                && Objects.equals(mShowEmpty.get(), that.mShowEmpty.get())
                && Objects.equals(mShowExpandCommentView, that.mShowExpandCommentView);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7697, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Hashes the live data and observable objects themselves, not their current values, mixed
        // with the superclass hash and both ids.
        return Objects.hash(super.hashCode(), commentNum, mCurrencyCommentBean, mCaseId,
                mAuthorId, mShowEmpty, mShowExpandCommentView);
    }
}
