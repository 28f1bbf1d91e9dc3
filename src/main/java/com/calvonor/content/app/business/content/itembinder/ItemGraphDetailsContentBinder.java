/*
 * Binds the main content row of a graphic detail page. bindItem makes the row span all columns of
 * a staggered grid and sets up the image pager through setupImages. It fills the associated users
 * and goods and the description with its at-mentions. It also fills two flow layouts, topics and
 * search tags, each with its own adapter and click listener. It adds the comment preview, driven
 * by LiveData, and one click listener for the author, location, compilation and comment controls.
 * The constructor's Context inflates tag views, is the LifecycleOwner for the comment observer,
 * and is cast to Activity for the comment popup. Every method and lambda first lets PatchProxy
 * handle the call and returns early if it does.
 */
package com.calvonor.content.app.business.content.itembinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.commentmodule.BottomCommentActivity;
import com.calvonor.content.app.business.commentmodule.BottomPopuCommentActivity;
import com.calvonor.content.app.business.compilations.CompilationListActivity;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.home.AttentionImagesAdapter;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.picture.PicturePreviewActivity;
import com.calvonor.content.app.business.search.SearchActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.handler.vm.content.GraphicDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemGraphicDetailsContentViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.TopicTagBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemGraphicDetailsContentBinding;

public class ItemGraphDetailsContentBinder extends ItemBinder {

    /**
     * Expected to be the hosting screen. It is cast to Activity when tvSpreadComment is tapped,
     * and comments are observed only when it is a LifecycleOwner.
     */
    public Context context;
    /**
     * Created again on every bind. It captures that bind's contentBinding and detailsViewModel,
     * and the previous instance is removed from the LiveData it was observing.
     */
    public Observer<CurrencyCommentBean> commentObserver;
    /**
     * The LiveData that the current commentObserver is registered on, kept so the next bind can
     * remove that observer. It is null until the first bind with a LifecycleOwner context.
     */
    private LiveData<CurrencyCommentBean> commentLiveData;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.item_graphic_details_content;
    }

    public ItemGraphDetailsContentBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder holder, final int position,
                         XItemViewModel itemModel, final ListViewModel<XItemViewModel> viewModel) {

        if (PatchProxy.proxy(new Object[]{holder, position, itemModel, viewModel},
                this, changeQuickRedirect, false, 5071,
                new Class[]{BaseRecycleViewAdapter.ViewHolder.class,
                        Integer.TYPE, XItemViewModel.class,
                        ListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // itemModel and viewModel are cast without checks, so this binder expects an
        // ItemGraphicDetailsContentViewModel inside a GraphicDetailsViewModel list.
        if (holder.getItemBinding() instanceof ItemGraphicDetailsContentBinding) {

            ItemGraphicDetailsContentViewModel contentViewModel = (ItemGraphicDetailsContentViewModel) itemModel;
            ItemGraphicDetailsContentBinding contentBinding = (ItemGraphicDetailsContentBinding) holder.getItemBinding();
            GraphicDetailsViewModel detailsViewModel = (GraphicDetailsViewModel) viewModel;

            // Full span makes the content row take the whole width of a staggered grid. Params
            // from other layout managers are left alone.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }

            //设置图片
            setupImages(detailsViewModel, contentViewModel, contentBinding);
            // 底部用户
            if (CollectionUtils.isNotEmpty(contentViewModel.getAssociatedViewModel())) {
                // Called only for a non-empty list; otherwise the view is left as it was.
                contentBinding.associatedUserAndGoodsView.setData(contentViewModel.getAssociatedViewModel());
            }
            // 文本，可能为空
            if (!TextUtils.isEmpty(contentViewModel.mDescription)) {
                // UserDetailActivity::startByOpenId is passed as the handler for the mentions from
                // getAtUserList.
                contentBinding.atTextView.setAtText(contentViewModel.mDescription, contentViewModel.getAtUserList(),
                        UserDetailActivity::startByOpenId);
            } else {
                // Clears any text left by a previous bind when the description is null or empty.
                contentBinding.atTextView.setText("");
            }

            //话题
            if (CollectionUtils.isNotEmpty(contentViewModel.getTopics())) {
                // Visibility is restored here because the else branch hides this layout for rows
                // without topics.
                contentBinding.tagFlowLayout.setVisibility(View.VISIBLE);
                contentBinding.tagFlowLayout.setAdapter(new TagAdapter<TopicTagBean>(contentViewModel.getTopics()) {

                    public ChangeQuickRedirect changeQuickRedirect;

                    // Inflates item_video_tag with the constructor's context, not attached to the
                    // flow layout, and shows the topic title. topicTagBean must be non-null.
                    public View createTopicView(FlowLayout flowLayout, int position, TopicTagBean topicTagBean) {

                        PatchProxyResult result = PatchProxy.proxy(new Object[]{
                                flowLayout, position, topicTagBean
                        }, this, changeQuickRedirect, false, 5078,
                                new Class[]{FlowLayout.class, Integer.TYPE, TopicTagBean.class},
                                View.class);
                        if (result.isSupported) {
                            return (View) result.result;
                        }
                        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video_tag,
                                flowLayout, false);

                        textView.setText(topicTagBean.getTitle());
                        return textView;
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, TopicTagBean s) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{
                                parent, position, s
                        }, this, changeQuickRedirect, false, 5079,
                                new Class[]{FlowLayout.class, Integer.TYPE, Object.class},
                                View.class);
                        return result.isSupported ? (View) result.result :
                                createTopicView(parent, position, s);
                    }
                });

                // At click time, the topic at position1 is looked up. Its id and isAct() open
                // TopicDetailsActivity, and a statistics event carrying the id is sent.
                contentBinding.tagFlowLayout.setOnTagClickListener((view, position1, parent) -> {

                    PatchProxyResult result = PatchProxy.proxy(new Object[]{
                            contentViewModel, view, position1, parent
                    }, null, changeQuickRedirect, true, 5077,
                            new Class[]{ItemGraphicDetailsContentViewModel.class, View.class, Integer.TYPE, FlowLayout.class},
                            Boolean.TYPE);
                    if (result.isSupported) {
                        return (boolean) result.result;
                    }
                    // Any exception is logged and swallowed, for example a position past the end
                    // of the list or a null topic. The click still returns true.
                    try {
                        TopicTagBean topicTagBean= contentViewModel.getTopics().get(position1);
                        TopicDetailsActivity.launchByFeedId(String.valueOf(topicTagBean.getId()),topicTagBean.isAct());
                        BuryingPointUtils.create(GraphicDetailsActivity.class, 9099)
                                .setContentId(topicTagBean.getId())
                                .send();
                    } catch (Exception e) {
                        LogUtil.logError(e.getMessage());
                    }
                    return true;
                });
            } else {
                contentBinding.tagFlowLayout.setVisibility(View.GONE);
            }

            //标签，搜索相关标签
            if (CollectionUtils.isNotEmpty(contentViewModel.getTag())) {
                // Shown again here because rows without tags hide this layout in the else branch.
                contentBinding.tlTagFlowLayout.setVisibility(View.VISIBLE);
                contentBinding.tlTagFlowLayout.setAdapter(new TagAdapter<String>(contentViewModel.getTag()) {

                    public ChangeQuickRedirect changeQuickRedirect;

                    // Inflates item_tag_flow_layout2 with the constructor's context, with the flow
                    // layout as parent but not attached.
                    public View createTagView(FlowLayout flowLayout, int position, String s) {

                        PatchProxyResult result = PatchProxy.proxy(new Object[]{flowLayout, position, s},
                                this, changeQuickRedirect, false, 5080,
                                new Class[]{FlowLayout.class, Integer.TYPE, String.class},
                                View.class);
                        if (result.isSupported) {
                            return (View) result.result;
                        }

                        TextView textView = (TextView) LayoutInflater.from(context).
                                inflate(R.layout.item_tag_flow_layout2, flowLayout, false);

                        textView.setText(s);
                        return textView;
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{
                                parent, position, s
                        }, this, changeQuickRedirect, false, 5081,
                                new Class[]{FlowLayout.class, Integer.TYPE, Object.class},
                                View.class);
                        return result.isSupported ? (View) result.result :
                                createTagView(parent, position, s);
                    }
                });

                // The tapped tag's text both starts a search and is sent as the content id of a
                // statistics event.
                contentBinding.tlTagFlowLayout.setOnTagClickListener((view, position1, parent) -> {

                    PatchProxyResult result = PatchProxy.proxy(new Object[]{
                            contentViewModel, view, position1, parent
                    }, null, changeQuickRedirect, true, 5076,
                            new Class[]{ItemGraphicDetailsContentViewModel.class, View.class, Integer.TYPE, FlowLayout.class},
                            Boolean.TYPE);
                    if (result.isSupported) {
                        return (boolean) result.result;
                    }
                    SearchActivity.startSearchWithResult(contentViewModel.getTag().get(position1));
                    BuryingPointUtils.create(GraphicDetailsActivity.class, 9427)
                            .setContentId(contentViewModel.getTag().get(position1))
                            .send();
                    return true;
                });
            } else {
                contentBinding.tlTagFlowLayout.setVisibility(View.GONE);
            }
            // Comments are observed only with a LifecycleOwner context. Otherwise this binder
            // fills no comment preview.
            if (context instanceof LifecycleOwner) {
                if (commentLiveData != null) {
                    // Detaches the previous bind's observer before commentObserver is replaced on
                    // the next line. This way a LiveData does not keep updating the binding
                    // captured by an earlier bind.
                    commentLiveData.removeObserver(commentObserver);
                }
                    commentObserver = (CurrencyCommentBean currencyCommentBean) -> {
                        if (PatchProxy.proxy(new Object[]{contentBinding, detailsViewModel, currencyCommentBean},
                                null, changeQuickRedirect, true, 5075,
                                new Class[]{ItemGraphicDetailsContentBinding.class,
                                        GraphicDetailsViewModel.class, CurrencyCommentBean.class},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // A null value leaves the current comment list as it is. Otherwise the
                        // records and the comment count, turned into a string, are passed along
                        // with the feed and author ids from the page view model.
                        if (currencyCommentBean != null) {
                            contentBinding.itemCaseComment.recyclerView.setComments(currencyCommentBean.getRecords(),
                                    "0",
                                    detailsViewModel.mFeedId,
                                    detailsViewModel.mAuthorId,
                                    String.valueOf(currencyCommentBean.getCommentCnt()),
                                    1000);
                        }
                    };
                // Stored before observing, so the next bind can detach this observer.
                commentLiveData = contentViewModel.getCurrencyCommentBean();
                // observe ties the registration to the context's lifecycle, so LiveData also drops
                // it when that owner is destroyed.
                contentViewModel.getCurrencyCommentBean().observe(((LifecycleOwner) context), commentObserver);
            }
            // One listener serves several views in the layout. Ids not listed in the switch do
            // nothing.
            contentBinding.setClickListener(view -> {
                if (PatchProxy.proxy(new Object[]{detailsViewModel, contentViewModel, view},
                        this, changeQuickRedirect, false, 5074,
                        new Class[]{GraphicDetailsViewModel.class,
                                ItemGraphicDetailsContentViewModel.class, View.class},
                        Void.TYPE).isSupported) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.tvSpreadComment:
                        // context must be an Activity here, since it is cast directly.
                        BottomPopuCommentActivity.start((Activity) context, "0", detailsViewModel.mFeedId, detailsViewModel.mAuthorId);
                        break;

                    case R.id.ivAuthorPortrait:
                    case R.id.tvAuthorName:
                        // Opens the author's page with their role type and sends a statistics
                        // event with the author id. The portrait and the name share this case.
                        UserDetailActivity.startWithRole(detailsViewModel.mAuthorId, detailsViewModel.mAuthorRoleType);
                        BuryingPointUtils.create(GraphicDetailsActivity.class, 9097)
                                .setUserId(detailsViewModel.mAuthorId)
                                .send();
                        break;

                    case R.id.sbLocation:
                        BuryingPointUtils.create(GraphicDetailsActivity.class, 9428)
                                .setContentId(contentViewModel.getLocation())
                                .send();
                        // The location string is sent as the event's content id and is also used
                        // as the search text.
                        SearchActivity.startSearchWithResult(contentViewModel.getLocation());
                        break;

                    case R.id.llCompilations:
                        // Without folder info, the tap does nothing.
                        if (contentViewModel.getFolderInfo() != null) {
                            CompilationListActivity.start(String.valueOf(contentViewModel.getFolderInfo().getFolderId()));
                        }
                        break;
                    case R.id.sbComment:
                        //跳转到大评论页
                        if (LoginBlock.isLoggedIn()) {
                            BottomCommentActivity.launchCommentPage("0", detailsViewModel.mFeedId, 1000);
                            BuryingPointUtils.create(GraphicDetailsActivity.class, 9100)
                                    .setContentId(detailsViewModel.mFeedId).send();
                        } else {
                            LoginBlock.startLoginActivity();
                        }
                        break;
                }
            });
        }
    }

    /**
     * setting up images
     */
    private void setupImages(final GraphicDetailsViewModel detailsViewModel,
                             final ItemGraphicDetailsContentViewModel itemViewModel,
                             ItemGraphicDetailsContentBinding binding) {

        if (PatchProxy.proxy(new Object[]{detailsViewModel, itemViewModel, binding}, this,
                changeQuickRedirect, false, 5072,
                new Class[]{GraphicDetailsViewModel.class,
                        ItemGraphicDetailsContentViewModel.class,
                        ItemGraphicDetailsContentBinding.class}, Void.TYPE).isSupported) {
            return;
        }

        // A new adapter is built on every bind from the item's banner view models and replaces the
        // pager's current adapter.
        AttentionImagesAdapter bannerAdapter = new AttentionImagesAdapter(context, R.layout.banner_layout_graphic_details,
                itemViewModel.getBannerViewModelList());
        // A tap reads detailsViewModel.mPicturePreviewModel at tap time, not at bind time. The
        // preview opens at the tapped position only if that model exists and has images.
        bannerAdapter.setOnItemImageClickListener((position) -> {

            if (PatchProxy.proxy(new Object[]{detailsViewModel, position},
                    null, changeQuickRedirect, true, 5073,
                    new Class[]{GraphicDetailsViewModel.class, Integer.TYPE},
                    Void.TYPE).isSupported) {
                return;
            }

            PicturePreviewModel pictureViewModel = detailsViewModel.mPicturePreviewModel;
            if (pictureViewModel != null && CollectionUtils.isNotEmpty(pictureViewModel.getImageViewModels())) {
                PicturePreviewActivity.start(position, detailsViewModel.mPicturePreviewModel);
            }
        });
        binding.viewPager.setAdapter(bannerAdapter);
        // Binds the indicator to the pager again on every bind, after the new adapter is set.
        binding.imagesIndicator.bindViewPager(binding.viewPager);
    }
}
