/*
 * Shows one sort order of a topic's feed as a pull-to-refresh list inside TopicDetailsActivity.
 * newInstance stores the sort type in the arguments, and createViewModel copies it, plus any topic
 * id and title that updateTopic left there, into a TopicDetailsDefaultListViewModel. The adapter
 * from createAdapter binds that list row by row, and taps on a row reach onItemClick, which opens
 * user, video, picture or article screens. Most interactions also send a BuryingPointUtils event
 * tagged with the topic id. Refresh events from the list view model and showEmptyView decide
 * whether the activity's shapeButton2 is shown.
 */
package com.calvonor.content.app.business.topic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.AbsListFragment;
import com.mmall.jz.app.framework.widget.image.ImageViewDelegate;
import com.mmall.jz.app.framework.widget.image.OnImageViewListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.home.CustomUserOperationView;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.picture.PicturePreviewActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.content.handler.presenter.TopicDetailsDefaultPresenter;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.content.handler.vm.topic.ItemTopicDetailsDefaultViewModel;
import com.calvonor.content.handler.vm.topic.TopicDetailsDefaultListViewModel;
import com.calvonor.content.livedata.ViewAction;
import com.calvonor.content.widget.ExpandableTextView;
import com.calvonor.mainapp.databinding.ActivityTopicDetailsBinding;
import com.calvonor.mainapp.databinding.FragmentTopicDetailsDefaultBinding;
import com.calvonor.mainapp.databinding.ItemTopicDetailsDefaultBinding;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * 话题默认
 */
public class TopicDetailsDefaultFragment extends AbsListFragment implements OnImageViewListener {
    /**
     * Shared by every instance and checked by each PatchProxy call below; when a call reports
     * isSupported, its result replaces the rest of that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built in onViewCreated with this fragment as its listener. The preview and pick callbacks it
     * can reach are the empty methods further down.
     */
    public ImageViewDelegate imageViewDelegate;

    /**
     * Argument keys. The sort type is written once by newInstance, while the topic keys are
     * written by updateTopic only when the view model does not exist yet.
     */
    public static final String SORT_TYPE_KEY = "SORT_TYPE";
    public static final String TOPIC_ID_KEY = "TOPIC_ID";
    public static final String TOPIC_TITLE_KEY = "TOPIC_TITLE";

    /**
     * Factory used in place of the constructor, so that createViewModel finds the sort type in
     * getArguments(). It also guarantees a non-null arguments bundle that updateTopic can write
     * into later.
     */
    public static TopicDetailsDefaultFragment newInstance(int sortType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sortType)}, null, changeQuickRedirect, true, 6072, new Class[]{int.class}, TopicDetailsDefaultFragment.class);
        if (result.isSupported) {
            return (TopicDetailsDefaultFragment) result.result;
        }
        Bundle args = new Bundle();
        args.putInt(SORT_TYPE_KEY, sortType);
        TopicDetailsDefaultFragment fragment = new TopicDetailsDefaultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.fragment_topic_details_default;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Same PatchProxy guard as in the other methods: a supported patch result skips the whole
        // body, including the call to super.
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6073, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Deleting is turned off, so the image delegate only offers viewing.
        imageViewDelegate = new ImageViewDelegate(this);
        // The empty layout from getEmptyLayoutId must contain tv_message, or findViewById returns
        // null and setting the listener throws. A tap there starts posting to this topic.
        imageViewDelegate.setCanDelete(false);
        ((FragmentTopicDetailsDefaultBinding) getBinding()).recyclerView.getEmptyViewContainer().findViewById(R.id.tv_message).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6084, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Logged-in users go to the topic posting flow with the view model's current title and
            // id, and others are sent to login instead. The posting flow is skipped if the
            // fragment is no longer attached to an activity.
            if (LoginBlock.isLoggedIn()) {
                if (getActivity() != null) {
                    // The value 1000 is passed through unchanged as the request code argument of
                    // topicStart.
                    MultimediaContract.getInstance().getControl()
                            .topicStart(getActivity(), 1000, ((TopicDetailsDefaultListViewModel) getViewModel()).mTopicTitle, ((TopicDetailsDefaultListViewModel) getViewModel()).mTopicId);
                }
            } else {
                LoginBlock.startLoginActivity();
            }
        });
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6075, new Class[0], PullLoadMoreRecyclerView.class);
        if (result.isSupported) {
            return (PullLoadMoreRecyclerView) result.result;
        }
        // The binding cast holds because getLayoutId inflates fragment_topic_details_default.
        return ((FragmentTopicDetailsDefaultBinding) getBinding()).recyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemTopicDetailsDefaultViewModel> createAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6074, new Class[0], BaseRecycleViewAdapter.class);
        if (result.isSupported) {
            return (BaseRecycleViewAdapter) result.result;
        }
        // The adapter reads its rows from the same list view model that the click handlers and
        // onBindViewHolder index by position, so the positions agree.
        return new BaseRecycleViewAdapter<ItemTopicDetailsDefaultViewModel>((ListViewModel) getViewModel()) {
            @Override
            public int getItemLayoutId(int position) {
                return com.calvonor.mainapp.R.layout.item_topic_details_default;
            }

            // Binding runs on every scroll back into view. It rebuilds the image grid, the
            // listeners and the exposure tracking for the row each time.
            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 6086, new Class[]{BaseRecycleViewAdapter.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
                // Only rows inflated from item_topic_details_default are filled in. Other bindings
                // get only the base adapter's binding.
                if (holder.getItemBinding() instanceof ItemTopicDetailsDefaultBinding) {
                    ItemTopicDetailsDefaultViewModel model = ((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).get(position);
                    ItemTopicDetailsDefaultBinding itemBinding = (ItemTopicDetailsDefaultBinding) holder.getItemBinding();
                    // Posted so it runs later on the main thread, after binding returns. That way
                    // getWidth reads the laid-out width of the text view rather than a possible
                    // zero, and it keeps the current expand state.
                    itemBinding.contentText.post(() -> {
                        if (PatchProxy.proxy(new Object[]{itemBinding, model}, null, changeQuickRedirect, true, 6090, new Class[]{ItemTopicDetailsDefaultBinding.class, ItemTopicDetailsDefaultViewModel.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        itemBinding.contentText.bindText(model.description, itemBinding.contentText.getWidth(), itemBinding.contentText.getExpandState(), "");
                    });
                    // Multi-image rows get a fresh grid of three columns. Single-image rows set no
                    // layout manager or adapter here.
                    if (!model.isSingleImage()) {
                        itemBinding.recyclerView.setLayoutManager(new GridLayoutManager(TopicDetailsDefaultFragment.this.getContext(), 3));
                        // The model's image view models back the inner grid, one cell per
                        // item_image.
                        itemBinding.recyclerView.setAdapter(new BaseRecycleViewAdapter<ItemImageViewModel>(model.mImageViewModels) {
                            @Override
                            public int getItemLayoutId(int position) {
                                return com.calvonor.mainapp.R.layout.item_image;
                            }
                        }.setOnItemClickListener((parent, view, imagePosition, id) -> {
                            if (PatchProxy.proxy(new Object[]{holder, model, parent, view, new Integer(imagePosition), new Long(id)}, this, changeQuickRedirect, false, 6089, new Class[]{BaseRecycleViewAdapter.ViewHolder.class, ItemTopicDetailsDefaultViewModel.class, RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The preview model is looked up through the holder's position at tap
                            // time, while the item id comes from the model captured at bind time.
                            // Any exception from either lookup is printed and the tap ends there.
                            try {
                                PicturePreviewActivity.start(imagePosition, ((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).get(holder.getAdapterPosition()).mPicturePreviewModel);
                                BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 10168)
                                        .setTopicId(((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).mTopicId).setItemId(model.mImageViewModels.get(imagePosition).getImageId())
                                        .setContentType(ContentTool.getTypeName(model.feedType)).send();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }));
                    }
                    // setData runs only when the associated list has items. An empty or null list
                    // leaves the view untouched.
                    if (CollectionUtils.isNotEmpty(model.getAssociatedViewModel())) {
                        itemBinding.associatedView.setData(model.getAssociatedViewModel());
                    }
                    // The share state is written onto the row's own operation view model before
                    // the view reads it through setImages.
                    UserOperationViewModel userOperationViewModel = model.mUserOperationViewModel;
                    userOperationViewModel.shareStateName = ShareStateName.ShareState_9;
                    itemBinding.userOperationView.setImages(userOperationViewModel);
                    // Each callback sends its own event id with the content type name, the topic
                    // id and the target id from the operation view model. These callbacks only
                    // report; they change no list data.
                    itemBinding.userOperationView.setOperationAction(new CustomUserOperationView.ICustomOperationAction() {
                        @Override
                        public void onLike() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6091, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            String type = ContentTool.getTypeName(userOperationViewModel.getTargetType());
                            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 9068)
                                    .setTopicId(((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).mTopicId)
                                    .setContentType(type)
                                    .setItemId(userOperationViewModel.getTargetId()).send();
                        }

                        @Override
                        public void onShare() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6093, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            String type = ContentTool.getTypeName(userOperationViewModel.getTargetType());
                            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 9069)
                                    .setTopicId(((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).mTopicId)
                                    .setContentType(type)
                                    .setItemId(userOperationViewModel.getTargetId()).send();
                        }

                        @Override
                        public void onComment() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6092, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            String type = ContentTool.getTypeName(userOperationViewModel.getTargetType());
                            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 9067)
                                    .setTopicId(((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).mTopicId)
                                    .setContentType(type)
                                    .setItemId(userOperationViewModel.getTargetId()).send();
                        }
                    });
                    // Sets the plain text right away. The posted bindText above replaces it once
                    // it runs.
                    itemBinding.contentText.setText(model.description);
                    // Expanding and shrinking send the same event id 10169, with the feed id and
                    // type, so the two cannot be told apart.
                    itemBinding.contentText.setExpandListener(new ExpandableTextView.OnExpandListener() {
                        @Override
                        public void onExpand(ExpandableTextView view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6095, new Class[]{ExpandableTextView.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 10169)
                                    .setTopicId(((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).mTopicId)
                                    .setItemId(model.feedId)
                                    .setContentType(ContentTool.getTypeName(model.feedType))
                                    .send();
                        }

                        @Override
                        public void onShrink(ExpandableTextView view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6094, new Class[]{ExpandableTextView.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 10169)
                                    .setTopicId(((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).mTopicId)
                                    .setItemId(model.feedId)
                                    .setContentType(ContentTool.getTypeName(model.feedType))
                                    .send();
                        }
                    });
                    // Registers exposure tracking on the row view, under GraphicDetailsActivity's
                    // class, with the adapter position, so it is re-registered on every bind.
                    BuryingPointUtils.create(GraphicDetailsActivity.class, 9918)
                            .setPosition(position)
                            .setTopicId(((TopicDetailsDefaultListViewModel) TopicDetailsDefaultFragment.this.getViewModel()).mTopicId)
                            .setItemId(model.feedId)
                            .setContentType(ContentTool.getTypeName(model.feedType))
                            .trackExposure(holder.itemView);
                }
            }

            // Only adds the PatchProxy guard; view holder creation is left to the base adapter.
            @SuppressWarnings("unchecked")
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6085, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
                if (result.isSupported) {
                    return (ViewHolder) result.result;
                }
                return super.onCreateViewHolder(parent, viewType);
            }
        };
    }

    /**
     * Called through initPresenter and returns a new presenter each time it runs.
     */
    public TopicDetailsDefaultPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6078, new Class[0], TopicDetailsDefaultPresenter.class);
        if (result.isSupported) {
            return (TopicDetailsDefaultPresenter) result.result;
        }
        return new TopicDetailsDefaultPresenter();
    }

    /**
     * Left empty, so plain view clicks routed here do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Left empty: image preview and pick requests from imageViewDelegate are ignored.
     */
    @Override
    public void onPreview(int position, List<ImageItem> datas) {

    }

    @Override
    public void onPickImage(int position, List<ImageItem> datas) {

    }

    @Override
    public int getEmptyLayoutId() {
        // This layout holds the tv_message view that onViewCreated wires for starting a post.
        return com.calvonor.mainapp.R.layout.empty_view_topic;
    }

    /**
     * Switches the list to another topic. If the view model exists, its fields are changed and the
     * list reloads at once. If it does not, both values are kept for createViewModel, and with no
     * arguments bundle they are dropped.
     */
    public void updateTopic(String topicId, String topicName) {
        if (PatchProxy.proxy(new Object[]{topicId, topicName}, this, changeQuickRedirect, false, 6080, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before the pager has added this page, the id and title wait in its arguments, where
        // createViewModel reads them, so its first load asks for this topic.
        if (isInitialized()) {
            ((TopicDetailsDefaultListViewModel) getViewModel()).mTopicId = topicId;
            ((TopicDetailsDefaultListViewModel) getViewModel()).mTopicTitle = topicName;
            // Reloads with the new id so the rows shown match the topic set just above.
            onRefresh();
        } else if (getArguments() != null) {
            getArguments().putString(TOPIC_ID_KEY, topicId);
            getArguments().putString(TOPIC_TITLE_KEY, topicName);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 6077, new Class[]{RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
            return;
        }
        // The id parameter is compared with view resource ids, so it tells which child of the row
        // was tapped, and position selects the row's model.
        ItemTopicDetailsDefaultViewModel model = ((TopicDetailsDefaultListViewModel) getViewModel()).get(position);
        // The avatar branch only sends event 9065 with the open id and opens no screen.
        if (id == R.id.user_image_view) {
            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 9065)
                    .setOpenId(model.openId)
                    .send();
        } else if (id == R.id.user_layout || id == R.id.name_text_view || id == R.id.role_text_view) {
            // The user layout, name and role all open the author's detail page with their role
            // type, then send event 9064.
            UserDetailActivity.startWithRole(model.openId, model.relRoleType);
            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 9064)
                    .setOpenId(model.openId)
                    .send();
        } else if (id == R.id.main_content_card_view) {
            // Videos open the video list at this feed and send 9066. Other feeds open the picture
            // preview at image 0 and send 10168 with the content type. Any exception is printed
            // and swallowed.
            try {
                if (model.isVideo()) {
                    VideoListActivity.startVideoListWithFeed(model.feedId);
                    BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 9066)
                            .setTopicId(((TopicDetailsDefaultListViewModel) getViewModel()).mTopicId)
                            .setItemId(model.feedId)
                            .send();
                } else {
                    PicturePreviewActivity.start(0, ((TopicDetailsDefaultListViewModel) getViewModel()).get(position).mPicturePreviewModel);
                    BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 10168)
                            .setTopicId(((TopicDetailsDefaultListViewModel) getViewModel()).mTopicId)
                            .setItemId(model.feedId)
                            .setContentType(ContentTool.getTypeName(model.feedType))
                            .send();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Taps anywhere else open the video list for videos or the article page for other
            // feeds, and both cases send 9066 afterwards.
            if (model.isVideo()) {
                VideoListActivity.startVideoListWithFeed(model.feedId);
            } else {
                GraphicDetailsActivity.launchByFeedId(((TopicDetailsDefaultListViewModel) getViewModel()).get(position).feedId);
            }
            BuryingPointUtils.create(TopicDetailsDefaultFragment.class, 9066)
                    .setTopicId(((TopicDetailsDefaultListViewModel) getViewModel()).mTopicId)
                    .setItemId(model.feedId)
                    .send();
        }
    }

    /**
     * Builds the list view model from the fragment's arguments and ties refresh events to the host
     * activity's button. It is reached through initViewModel.
     */
    public TopicDetailsDefaultListViewModel createViewModel(Bundle arguments) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 6079, new Class[]{Bundle.class}, TopicDetailsDefaultListViewModel.class);
        if (result.isSupported) {
            return (TopicDetailsDefaultListViewModel) result.result;
        }
        TopicDetailsDefaultListViewModel listViewModel = new TopicDetailsDefaultListViewModel();
        // The sort type comes from the fragment's own arguments set in newInstance, not from the
        // arguments parameter. Without it, mSortType keeps its field default. The topic is there
        // when updateTopic came before this page was added.
        if (getArguments() != null) {
            listViewModel.mSortType = getArguments().getInt(SORT_TYPE_KEY);
            listViewModel.mTopicId = getArguments().getString(TOPIC_ID_KEY);
            listViewModel.mTopicTitle = getArguments().getString(TOPIC_TITLE_KEY);
        }
        // Observed with this fragment as lifecycle owner, so the callback stops once the fragment
        // is destroyed.
        listViewModel.mRequestEvent.observe(this, action -> {
            if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 6083, new Class[]{ViewAction.Action.class}, Void.TYPE).isSupported) {
                return;
            }
            // After a refresh, shapeButton2 is shown when the list has at least one row and hidden
            // when it has none. Hosts other than TopicDetailsActivity are left alone.
            if (action == ViewAction.Action.refresh && getActivity() instanceof TopicDetailsActivity) {
                ((ActivityTopicDetailsBinding) ((TopicDetailsActivity) getActivity()).getBinding()).shapeButton2
                        .setVisibility(((TopicDetailsDefaultListViewModel) getViewModel()).size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        return listViewModel;
    }

    /**
     * Delegates to createViewModel and passes the bundle through. The values actually read come
     * from getArguments().
     */
    @Override
    public IViewModel initViewModel(Bundle arguments) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 6081, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        return createViewModel(arguments);
    }

    /**
     * Besides showing the empty layout, this hides the activity's shapeButton2, matching the
     * zero-row case in the refresh observer.
     */
    @Override
    public void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.showEmptyView();
        if (getActivity() instanceof TopicDetailsActivity) {
            ((ActivityTopicDetailsBinding) ((TopicDetailsActivity) getActivity()).getBinding()).shapeButton2.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to createPresenter, so a patch on either method can change the presenter that is
     * used.
     */
    @Override
    public Presenter initPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6082, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createPresenter();
    }
}
