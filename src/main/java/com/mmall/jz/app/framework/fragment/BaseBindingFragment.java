/*
 * Keeps the presenter, view model and binding of one screen, plus a requestTag under which the
 * presenter tracks this fragment's view and requests. onCreate must run before onCreateView,
 * because onCreateView binds the view model and attaches the presenter that onCreate created. The
 * many boolean accessors layer on a few checks: isAlive, the inherited viewCreated and
 * firstVisible flags, the user-visible hint and the resumed and hidden state. Presenter results
 * come back through the IView methods.
 */
package com.mmall.jz.app.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mmall.jz.handler.framework.IDataBinding;
import com.mmall.jz.handler.framework.IView;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;

/**
 * An MVVM fragment: onCreate makes the view model (createViewModel) and the presenter
 * (createPresenter); onCreateView binds the layout (getLayoutId) with the view model as variable 1
 * and this fragment as click listener (variable 2) and attaches the presenter, which is detached
 * and its requests cancelled in onDestroy.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBindingFragment<P extends Presenter, VM extends IViewModel, B extends ViewDataBinding> extends BaseLazyFragment
        implements IView, IDataBinding<P, VM, B>, View.OnClickListener {
    public P presenter;
    public VM viewModel;
    public B binding;
    /**
     * Class name plus the hex identity hash, for example "com.example.HomeFragment@1b6d3586", so
     * instances of one class carry different suffixes.
     */
    public String requestTag = getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    public Bundle loadParams;

    public abstract int getLayoutId();

    /**
     * The presenter of this screen (of type P).
     */
    public abstract Presenter createPresenter();

    /**
     * The view model of this screen (of type VM).
     */
    public abstract IViewModel createViewModel(Bundle savedInstanceState);

    //region optional factory hooks, not called by the base
    public Presenter initPresenter() {
        return null;
    }

    public IViewModel initViewModel(Bundle savedInstanceState) {
        return null;
    }
    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when the fragment was created without arguments.
        loadParams = getArguments();
        // Because of erasure, these unchecked casts cannot fail here; a wrong type shows up as a
        // ClassCastException later, where the value is used as VM or P.
        viewModel = (VM) createViewModel(savedInstanceState);
        presenter = (P) createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // DataBindingUtil.inflate gives null for a layout that is not a data-binding layout, and
        // the plain inflate below handles that case.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view;
        if (binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.onClickListener, this);
            view = binding.getRoot();
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        if (presenter != null) {
            // The presenter receives the view model made in onCreate together with this view,
            // keyed by requestTag.
            presenter.attachView(requestTag, this, viewModel);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Requests under this tag are cancelled before the view is detached, and both happen
            // before the superclass is destroyed.
            presenter.cancel(requestTag);
            presenter.detachView(requestTag);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    //region accessors
    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public boolean isBound() {
        // True only when both exist. A layout inflated without data binding leaves binding null,
        // so this stays false.
        return binding != null && viewModel != null;
    }

    public boolean hasBinding() {
        return binding != null;
    }

    /**
     * Added to an activity that is not finishing.
     */
    public boolean isAlive() {
        // isAdded is checked first, so getActivity is only consulted for an attached fragment.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    public boolean isFragmentAlive() {
        return isAlive();
    }

    public boolean isActive() {
        return isAlive();
    }

    public boolean isViewCreated() {
        // Uses the inherited viewCreated flag and also needs getView to be non-null.
        return viewCreated && getView() != null;
    }

    public boolean isViewAlive() {
        return isAlive() && isViewCreated();
    }

    public boolean isFragmentReady() {
        return isViewAlive() && viewModel != null;
    }

    public boolean isReady() {
        return isFragmentReady();
    }

    public boolean isInitialized() {
        return isFragmentReady();
    }

    public boolean isDataReady() {
        return isFragmentReady();
    }

    public boolean hasLoaded() {
        // Becomes true once the inherited firstVisible flag has been cleared.
        return !firstVisible;
    }

    public boolean isUserVisible() {
        // Needs both the visible hint and the resumed state. isFragmentVisible additionally
        // requires that the fragment is not hidden.
        return getUserVisibleHint() && isResumed();
    }

    public boolean isVisibleToUser() {
        return isUserVisible();
    }

    public boolean isFragmentVisible() {
        return isUserVisible() && !isHidden();
    }

    public boolean isPageVisible() {
        return isFragmentVisible();
    }

    public boolean isStatEnabled() {
        return isPageVisible();
    }

    public void refreshView() {
        if (binding != null) {
            // Marks every binding expression dirty, and executePendingBindings then applies them
            // at once instead of on the next frame.
            binding.invalidateAll();
            binding.executePendingBindings();
        }
    }
    //endregion

    //region IView
    @Override
    public void showData(SimpleBean response) {
    }

    @Override
    public void updateUI(Object... args) {
        onArgsChanged(args);
    }

    /**
     * Receives what the presenter passes to refreshUI; does nothing here.
     */
    public void onArgsChanged(Object... args) {
    }

    @Override
    public void showError(SimpleBean response) {
        // An error that arrives after the fragment is detached or its activity is finishing is
        // dropped rather than toasted.
        if (isAlive()) {
            ToastUtil.showBeanToast(response);
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onProgress(int progress, int max) {
    }
    //endregion
}
