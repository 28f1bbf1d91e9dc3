/*
 * Shows a screen where the user chooses tags from groups in a vertical list, each row holding a
 * four-column grid of tag buttons. onCreate reads the source flag set by launch, attaches two
 * nested adapters over the view model's lists and asks the presenter for the tags. Each tag click
 * updates checked state and reports every change to the view model through itemChecked. The skip
 * button leaves at once, while the experience button has the presenter submit the tags and the
 * screen leaves only when the view model posts the commit-success event. Every method first offers
 * the call to PatchProxy and returns its result instead when it reports isSupported.
 */
package com.calvonor.content.app.business.launch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.home.RecommendFragment;
import com.calvonor.content.handler.presenter.GuideChooseTagPresenter;
import com.calvonor.content.handler.vm.launch.GuideChooseTagViewModel;
import com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityGuideChooseTagBinding;
import com.calvonor.mainapp.databinding.ItemGuideChooseBinding;
import com.calvonor.mainapp.databinding.ItemGuideChooseTagBinding;

public class GuideChooseTagActivity extends BaseBindingActivity implements OnItemClickListener{

    /**
     * Patch hook passed to every PatchProxy call in this class; the anonymous adapters below each
     * declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Intent extra key written by launch and read back in onCreate.
     */
    public static final String sourceFromKey = "source_from";
    /**
     * Set from the extra in onCreate and read only by finishOrOpenMain to choose how the screen is
     * left.
     */
    public boolean sourceFrom;

    private void finishOrOpenMain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // True only when launch(true) set the extra. Otherwise this screen is left through
        // ActivityUtil.startActivity with MainActivity.
        if (sourceFrom) {
            finish();
        } else {
            ActivityUtil.startActivity(MainActivity.class);
        }
    }

    public static void launch(boolean sourceFrom) {
        // The boolean argument is handed to the proxy as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(sourceFrom ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5404, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(sourceFromKey, sourceFrom);
        ActivityUtil.startActivity(GuideChooseTagActivity.class, bundle);
    }

    public GuideChooseTagViewModel createGuideViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5407, new Class[]{Bundle.class}, GuideChooseTagViewModel.class);
        if (result.isSupported) {
            return (GuideChooseTagViewModel) result.result;
        }
        GuideChooseTagViewModel viewModel = new GuideChooseTagViewModel();
        // Both flags are turned off for the group list, and onBindViewHolder makes the same two
        // calls on each group's child list.
        viewModel.setHasEndInfo(false);
        viewModel.setHasMore(false);
        // The observer is registered with this activity as owner; only
        // REQUEST_EVENT_COMMIT_TAG_SUCCESS leads to leaving the screen, and any other request code
        // is ignored.
        viewModel.mRequestEvent.observe(this, requestCode -> {
            if (PatchProxy.proxy(new Object[]{requestCode}, this, changeQuickRedirect, false, 5412, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                return;
            }
            if (requestCode.intValue() == GuideChooseTagViewModel.REQUEST_EVENT_COMMIT_TAG_SUCCESS) {
                this.finishOrOpenMain();
            }
        });
        return viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_choose_tag;
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5410, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        // The base class asks only for an IViewModel; returning the typed one is what lets
        // getViewModel be cast to GuideChooseTagViewModel in the adapters.
        return createGuideViewModel(savedInstanceState);

    }

    public GuideChooseTagPresenter createGuidePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5406, new Class[0], GuideChooseTagPresenter.class);
        if (result.isSupported) {
            return (GuideChooseTagPresenter) result.result;
        }
        return new GuideChooseTagPresenter();
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5411, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        // Returning the typed presenter is what lets onClick and onCreate cast getPresenter to
        // GuideChooseTagPresenter.
        return createGuidePresenter();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position, long itemId) {

    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5409, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()){
            case R.id.skipBtn:
                // The skip event is sent before leaving, so it goes out whether the screen
                // finishes or opens MainActivity.
                BuryingPointUtils.create(RecommendFragment.class, 9116).send();
                finishOrOpenMain();
                break;
            case R.id.experienceBtn:
                // Only the submit starts here; the screen is left later by the mRequestEvent
                // observer once the view model reports commit success.
                BuryingPointUtils.create(RecommendFragment.class, 9118).send();
                ((GuideChooseTagPresenter) getPresenter()).submitTags();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5405, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so a start without launch's bundle leaves through
        // MainActivity.
        sourceFrom = getIntent().getBooleanExtra(sourceFromKey, false);
        ((ActivityGuideChooseTagBinding) getBinding()).tagList.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityGuideChooseTagBinding) getBinding()).tagList.setAdapter(new BaseRecycleViewAdapter((ListViewModel) getViewModel()){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // A patch that handles this call replaces the whole bind, including the nested
                // grid set-up below.
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5414, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
                // The row's group is fetched from the view model by position, and is captured by
                // the child adapter and its click lambdas.
                ItemGuideTagViewModel itemModel = ((GuideChooseTagViewModel) GuideChooseTagActivity.this.getViewModel()).get(position);
                itemModel.mChildResourceTags.setHasEndInfo(false);
                itemModel.mChildResourceTags.setHasMore(false);
                ItemGuideChooseBinding itemBinding = (ItemGuideChooseBinding)holder.getItemBinding();
                // A new four-column layout manager and child adapter are set on every bind, so a
                // recycled row never keeps the previous group's tags.
                itemBinding.recyclerView.setLayoutManager(new GridLayoutManager(GuideChooseTagActivity.this, 4));
                BaseRecycleViewAdapter tagAdapter = new BaseRecycleViewAdapter(itemModel.mChildResourceTags){
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBindViewHolder(ViewHolder holder, int position) {
                        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5417, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onBindViewHolder(holder, position);
                        // The click lambda captures this tag together with its group, so the
                        // listener acts on the tag bound at this position.
                        ItemGuideTagViewModel model = itemModel.mChildResourceTags.get(position);
                        // The listener is attached only when the row binding is the tag button
                        // layout that getItemLayoutId supplies.
                        if (holder.getItemBinding() instanceof ItemGuideChooseTagBinding) {
                            ((ItemGuideChooseTagBinding)holder.getItemBinding()).button.setOnClickListener(view -> {
                                if (PatchProxy.proxy(new Object[]{itemModel, model, view}, this, changeQuickRedirect, false, 5419, new Class[]{ItemGuideTagViewModel.class, ItemGuideTagViewModel.class, View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // single-select group: uncheck the other tags before checking this one
                                if (itemModel.isSingleSelect && !model.mChecked.get()) {
                                    // Example: tag A checked and B unchecked, user clicks B: the
                                    // loop reports itemChecked(false) once for A and clears every
                                    // tag, then B is toggled on and itemChecked(true) follows, so
                                    // one false and one true are reported. Clicking an already
                                    // checked B skips the loop.
                                    for (ItemGuideTagViewModel tag : itemModel.mChildResourceTags) {
                                        // Only tags that were checked report false, so one false
                                        // goes out per tag actually cleared; the clicked tag is
                                        // unchecked by the guard and never reports here.
                                        if (tag.mChecked.get()) {
                                            ((GuideChooseTagViewModel) GuideChooseTagActivity.this.getViewModel()).itemChecked(false);
                                        }
                                        tag.mChecked.set(false);
                                    }
                                }
                                // mChecked is read after toggle, so itemChecked gets the tag's new
                                // state; in a multi-select group this is the only report per
                                // click.
                                model.toggle();
                                ((GuideChooseTagViewModel) GuideChooseTagActivity.this.getViewModel()).itemChecked(model.mChecked.get());
                                // The tag title is attached to the event on every click, whether
                                // the click checked or unchecked the tag.
                                BuryingPointUtils.create(RecommendFragment.class, 9117).setTagName(model.mTitle).send();
                            });
                        }
                    }

                    @Override
                    public int getItemLayoutId(int type) {
                        // Every child row uses the tag button layout, matching the instanceof
                        // check in onBindViewHolder.
                        return R.layout.item_guide_choose_tag;
                    }
                };
                itemBinding.recyclerView.setAdapter(tagAdapter);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{group, new Integer(viewType)}, this, changeQuickRedirect, false, 5413, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
                if (result.isSupported) {
                    return (ViewHolder) result.result;
                }
                return super.onCreateViewHolder(group, viewType);
            }

            @Override
            public int getItemLayoutId(int type) {
                return R.layout.item_guide_choose;
            }
        });

        ((GuideChooseTagPresenter) getPresenter()).getTags(TAG);
    }


}
