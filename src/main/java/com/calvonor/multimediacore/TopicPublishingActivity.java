/*
 * Provides the screen for composing a post from images or a video, and for publishing it, saving
 * it as a draft or editing one that is already published. The DynamicMultimediaOutputParamBean
 * passed in the intent is checked in createViewModel and copied into the view model by
 * loadParamIntoViewModel. The user then reorders or edits media tiles and opens picker activities
 * for topic, tips, links, goods, location, compilation and mentioned users; each picker's result
 * comes back in onActivityResult, matched by its request code. Topic, tips and link live in
 * activity fields and are written into outputParam only when saving or submitting. Submitting
 * sends a post with an empty id to the upload manager and finishes at once; a post with an id goes
 * to the presenter, whose reply arrives in onSuccess.
 */
package com.calvonor.multimediacore;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.KeyboardUtils;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.mmall.jz.xf.widget.dialog.ActionSheetDialog;
import com.mmall.jz.xf.widget.dialog.AlertDialog;
import com.calvonor.communication_core.AppConfigService;
import com.calvonor.communication_core.JumpHomeTabService;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.communication_core.contract.UserService;
import com.calvonor.content.widget.BottomCommentInputView;
import com.calvonor.content.widget.ImagesIndicator;
import com.calvonor.content.widget.textview.attext.AtUtils;
import com.calvonor.content.widget.util.pulltorefreshutil.MapperHelper;
import com.calvonor.content.widget.util.pulltorefreshutil.block.RecyclerViewBlock;
import com.calvonor.multimediacore.databinding.ActivityTopicPublishingViewBinding;
import com.calvonor.multimediacore.databinding.ItemTopicpublishingViewBinding;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.GoodsBean;
import com.calvonor.multimediacore.handler.bean.PoiBean;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.p.TopicPublishingPresenter;
import com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemTopicPublishingListViewModel;
import com.calvonor.multimediacore.topicpublishingselect.AddProductsActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectCompilationsActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectLinksActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectLocationActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectTipsNewActivity;
import com.calvonor.multimediacore.topicpublishingselect.SelectTopicsActivity;
import com.calvonor.multimediacore.widget.TipsDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 动态发布
 */
public class TopicPublishingActivity extends BaseBindingActivity<TopicPublishingPresenter, TopicPublishingViewModel, ActivityTopicPublishingViewBinding> {
    /**
     * Intent extra key for the page type. startEdit stores 1 and startPublish stores 2, and
     * createViewModel reads it with a default of 0. onCreate fetches post details only for the
     * values 1 and 2.
     */
    public static final String PAGE_TYPE_KEY = "PAGE_TYPE";
    /**
     * Tag passed to getDynamicDetails. onSuccess compares the first returned object's string form
     * with it to know that the details have arrived and the bean should be reloaded into the view
     * model.
     */
    public static final String DYNAMIC_DETAILS_ACTION = "getDynamicDetails";

    /**
     * The post being composed. It is read from the "EditOutputParam" extra and replaced whole by
     * the add-images result. Goods, location, compilation and mentioned users are written into it
     * straight away, and the remaining selections are written at save or submit. onDestroy deletes
     * it when its status is below 1.
     */
    public DynamicMultimediaOutputParamBean outputParam;

    /**
     * Request codes for child screens. Each one selects a branch in onActivityResult, and that
     * branch runs only with RESULT_OK, so a cancelled picker leaves the current selection as it
     * was.
     */
    public final int requestCodeTopic = 1;
    public final int requestCodeTips = 2;
    public final int requestCodeLinks = 3;
    public final int requestCodeEditVideo = 4;
    public final int requestCodeEditImages = 5;
    public final int requestCodeAddImages = 6;
    /**
     * Passed by both mention paths (the mention listener in onCreate and the addRelate click), so
     * both arrive in the same onActivityResult branch.
     */
    public static final int REQUEST_SELECT_USERS = 0x7;

    /**
     * The cover editor's result replaces only the video bean and then notifies the list. It does
     * not rebuild the tiles.
     */
    public final int requestCodeCover = 115; //视频封面编辑

    public final int requestCodeCompilation = 116; //专辑选择

    /**
     * Chosen topic, or null for none. It is filled from the bean on load, by the topic picker, or
     * from temporaryTopic, which takes precedence because onCreate applies it after
     * loadParamIntoViewModel.
     */
    public ItemSelectTopicsViewModel selectedTopic;
    /**
     * Chosen tips. Load and picker results replace the list only with a non-empty one, and an
     * empty picker result clears it in place. In every shown path it therefore stays a non-null
     * list, and it is handed to the bean as the same instance.
     */
    public ArrayList<TopicPublishingDataBean> selectedTips = new ArrayList<>();
    public ItemSelectLinksViewModel selectedLink;

    /**
     * Set just before the emoji button hides the keyboard. The next soft-input callback then skips
     * its usual hiding of the emoji panel and resets this flag, so the skip applies only once.
     */
    public boolean keyboardSuppressed = false;

    public static final int REQUEST_GOODS = 123;
    public static final int REQUEST_LOCATION = 128;
    /**
     * Set by the location listener. located decides whether a location click opens the picker
     * right away or starts locating first, and onLocationFailed resets it to false.
     */
    public AMapLocation location;
    public boolean located = false;
    /**
     * Kept so that onDestroy can release the listener registration made in startLocating.
     */
    public LocationManager locationManager;
    /**
     * Read from the intent after the bean is loaded. When present, it fixes the topic and turns on
     * fromTopicDetails, which makes the topic click do nothing. It also makes publish skip the
     * jump to the home tab.
     */
    public TemporaryTopic temporaryTopic;

    /**
     * Opens the composer in new-post mode with page type 2. Both start helpers put the same two
     * extras and differ only in the page type.
     */
    public static void startPublish(Activity activity,DynamicMultimediaOutputParamBean param,TemporaryTopic temporaryTopic,int requestCode){
        Intent intent = new Intent(activity,TopicPublishingActivity.class);
        intent.putExtra("EditOutputParam",param);
        intent.putExtra("temporaryTopic",temporaryTopic);
        intent.putExtra(PAGE_TYPE_KEY,2);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Opens the composer with page type 1. onCreate fetches details for this value the same way it
     * does for 2.
     */
    public static void startEdit(Activity activity, DynamicMultimediaOutputParamBean param, TemporaryTopic temporaryTopic, int requestCode){
        Intent intent = new Intent(activity,TopicPublishingActivity.class);
        intent.putExtra("EditOutputParam",param);
        intent.putExtra("temporaryTopic",temporaryTopic);
        intent.putExtra(PAGE_TYPE_KEY,1);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_publishing_view;
    }

    @Override
    public TopicPublishingPresenter createPresenter() {
        return new TopicPublishingPresenter();
    }

    @Override
    public TopicPublishingViewModel createViewModel(Bundle savedInstanceState) {
        TopicPublishingViewModel viewModel = new TopicPublishingViewModel();
        viewModel.setHint(MultimediaContract.getInstance().getUserInfo().getHint());
        if (getIntent() != null) {
            viewModel.setFrom(getIntent().getIntExtra(PAGE_TYPE_KEY,0));
            outputParam = (DynamicMultimediaOutputParamBean) getIntent().getSerializableExtra("EditOutputParam");
            if (outputParam == null || (outputParam.getVideoParamBean() == null && outputParam.getImagesParamBeans().size() == 0)) {
                finish();
            }else {
                // The separate title row appears only when the bean's type string is "image".
                viewModel.setTitleShow(TextUtils.equals(outputParam.getType(), "image"));
                // A video post has no title field on screen, so its title is merged into the
                // content before loading.
                if (outputParam.isVideo())
                    outputParam.mergeTitleAndContent();
                viewModel.setFeedId(outputParam.getId());
            }
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createViewModel has called finish() when there is no usable bean.
        if (isFinishing()) {
            return;
        }
        // For video, the content limit is the configured maximum description length, plus one when
        // the title row is shown. For example, a maximum of 300 becomes 301 with the title
        // visible.
        if (outputParam.isVideo()) {
            getBinding().etContent.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(AppConfigService.getAppConfigBlock().getMaxVideoDescLength() + (getViewModel().getTitleShow().get() ? 1 : 0))
            });
            // Returns true for events whose key code is Enter, which consumes them, so Enter does
            // not act in the video description.
            getBinding().etContent.setOnEditorActionListener((textView, actionId, event) -> event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        }else {
            // Image posts get separate configured length limits for the title and the content.
            getBinding().etTitle.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(AppConfigService.getAppConfigBlock().getMaxPhotoTitleLength())
            });
            getBinding().etContent.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(AppConfigService.getAppConfigBlock().getMaxPhotoDescLength())
            });
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The presenter refreshes the bean from the server in the background.
            // loadParamIntoViewModel runs now with the intent's bean and again in onSuccess once
            // the details arrive.
            if (getViewModel().getFrom() == 1 || getViewModel().getFrom() == 2) {
                getPresenter().getDynamicDetails(DYNAMIC_DETAILS_ACTION,outputParam);
            }
            loadParamIntoViewModel();
            temporaryTopic = (TemporaryTopic) intent.getSerializableExtra("temporaryTopic");
        }
        // Init mode only fills the suggested-location chips. It never opens the location picker.
        startLocating(true);
        // The media block binds the view model's tile list, which refreshMediaList then fills from
        // the bean.
        setupMediaList();
        refreshMediaList();
        setupLocationList();
        // Typing the mention trigger opens the user picker. Its result uses the same request code
        // as the addRelate button, so both paths end in one branch.
        getBinding().etContent.setOnMentionInputListener(s -> {
            UserService.getInstance().navigateToSelectUsersList(REQUEST_SELECT_USERS);
        });

        // A topic passed from a topic page replaces any topic loaded from the bean and marks both
        // the bean and the view model as coming from topic details.
        if (temporaryTopic != null) {
            selectedTopic = new ItemSelectTopicsViewModel();
            selectedTopic.setMid(temporaryTopic.getTopicId());
            selectedTopic.setContent(temporaryTopic.getTopic());
            outputParam.setFromTopicDetails(true);
            getViewModel().setFromTopicDetails(true);
            getViewModel().getTopic().set(selectedTopic.getContent());
        }

        // Without a user open id the screen cannot save or publish, so it finishes. setupListeners
        // is then never reached.
        if (TextUtils.isEmpty(MultimediaContract.getInstance().getUserInfo().getUserOpenId())) {
            ToastUtil.showToast("获取用户信息失败");
            finish();
            return;
        }

        setupListeners();
    }


    /**
     * 加载发布参数
     */
    private void loadParamIntoViewModel() {
        ArrayList<GoodsBean> goodsBeans = outputParam.getGoodList();
        if (goodsBeans != null && outputParam.getGoodList().size() > 0) {
            getViewModel()
                    .getGoods().set(String.format(Locale.CHINA, "已添加%d个商品链接", outputParam.getGoodList().size()));
        }else {
            getViewModel()
                    .getGoods().set(null);
        }
        if (outputParam.isFromTopicDetails()) {
            getViewModel().setFromTopicDetails(true);
        }
        if (isViewModelAvailable()) {
            if (!TextUtils.isEmpty(outputParam.getDynamiCcontent())) {
                // When mentioned users are present, the content is set through the mention-aware
                // editor so the mentions become mention text rather than plain characters.
                if (outputParam.getAtUserBeans() != null && outputParam.getAtUserBeans().size() > 0) {
                    getBinding().etContent.setMentionText(outputParam.getDynamiCcontent(), new ArrayList<>(outputParam.getAtUserBeans()));
                }else
                    getViewModel().getContent().set(outputParam.getDynamiCcontent());
            }
            if (!outputParam.isVideo() && !TextUtils.isEmpty(outputParam.getDynamicTitle())) {
                getViewModel().getContent_title().set(outputParam.getDynamicTitle());
            }

            if (outputParam.getCompilationViewModel() != null) {
                getViewModel().setCompilation(outputParam.getCompilationViewModel().getCompilationTitle().get());
            }

            if (outputParam.getDynamicTopic() != null && !TextUtils.isEmpty(outputParam.getDynamicTopic().getContent())) {
                selectedTopic = outputParam.getDynamicTopic();
                getViewModel().getTopic().set(selectedTopic.getContent());
            }
            ArrayList<TopicPublishingDataBean> tips = outputParam.getDynamicTips();
            if (tips != null && tips.size() > 0) {
                selectedTips = tips;
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(tips.get(0).getContent());
                for (int i = 1; i < tips.size(); i++) {
                    stringBuffer.append(" " + tips.get(i).getContent());
                }
                getViewModel().getTips().set(stringBuffer.toString());
            }

            ItemSelectLinksViewModel link = outputParam.getDynamicLink();
            // A link counts only when it has a non-empty open id, and its user name is what is
            // shown.
            if (link != null && !TextUtils.isEmpty(link.getOpenId())) {
                selectedLink = link;
                getViewModel().getLinks().set(selectedLink.getUserName());
            }

            // Only the location's name is shown here. Whether suggestion chips are visible is
            // decided in updateSuggestLocationVisibility.
            ItemSelectLocationViewModel location = outputParam.getLocationViewModel();
            if (location != null && !TextUtils.isEmpty(location.getLocationName())) {
                getViewModel().getLocations().set(location.getLocationName());
            }
        }
    }

    private void loadFirstDraft() {
        if (isViewModelAvailable()) {
            String openId = MultimediaContract.getInstance().getUserInfo().getUserOpenId();
            MultiMediaManager.getInstance().listDrafts(openId).get(0);
        }
    }

    /**
     * Opens the add-image flow, but only for image posts. Its result replaces outputParam
     * entirely, and the media list is then rebuilt.
     */
    private void openImageEditor() {
        if (isViewModelAvailable()) {
            if (!outputParam.getType().equals("video")) {
                if (outputParam.getType().equals("image")) {
                    // Records a statistics event for the add-image tap before opening the flow.
                    BuryingPointUtils.create(TopicPublishingActivity.class, 8955).submit();
                    MultiMediaManager.getInstance().addImage(this, requestCodeAddImages,outputParam);
                }
            }
        }
    }


    /**
     * 是否为编辑已发布的动态
     */
    private boolean isEditingExisting() {
        return !TextUtils.isEmpty(outputParam.getId());
    }

    /**
     * 保存草稿
     */
    private boolean saveDraft() {
        if (isViewModelAvailable()) {
            String openId = MultimediaContract.getInstance().getUserInfo().getUserOpenId();
            if (!TextUtils.isEmpty(openId)) {
                String title = getViewModel().getContent_title().get();
                String content = getViewModel().getContent().get();

                outputParam.setOpenUserId(openId);
                outputParam.setDynamicTitle(title);
                outputParam.setDynamiCcontent(content);
                outputParam.setDynamicTopic(selectedTopic);
                outputParam.setDynamicTips(selectedTips);
                outputParam.setDynamicLink(selectedLink);

                outputParam.setStatus(DynamicMultimediaOutputParamBean.STATUS_CODE_WAIT_PUBLISHING);
                return MultiMediaManager.getInstance().saveDraft(outputParam);
            }else {
                ToastUtil.showToast("获取用户信息失败");
            }
        }
        return false;
    }

    /**
     * The back-button dialog. Cancel finishes without saving, and onDestroy's status check then
     * decides whether the bean is deleted. Save finishes only when saveDraft returns true.
     */
    private void confirmDiscard() {
        AlertDialog alertDialog = new AlertDialog(this).builder();
        alertDialog.setTitle("确认保存至草稿箱吗？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setPositiveButton("保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (saveDraft()) {
                            ToastUtil.showToast("保存成功!");
                            finish();
                        }
                    }
                })
                .show();
    }


    /**
     * Publishes a new post or updates an existing one, chosen by whether the bean has an id. A
     * missing open id shows a toast and closes the screen.
     */
    public void submit(DynamicMultimediaOutputParamBean param) {
        if (isViewModelAvailable()) {
            String openId = MultimediaContract.getInstance().getUserInfo().getUserOpenId();
            if (!TextUtils.isEmpty(openId)) {
                if (!isEditingExisting()) {
                    publish(param,openId);
                }else {
                    updateTopic(param,openId);
                }
            }else {
                ToastUtil.showToast("获取用户信息失败");
                finish();
            }
        }
    }


    /**
     * 发布动态
     */
    private void publish(DynamicMultimediaOutputParamBean param,String openId) {
        // The flag makes repeated taps publish only once, because finish() takes effect only after
        // this call returns.
        if (submitted) return;
        submitted = true;

        String title = getViewModel().getContent_title().get();
        String content = getViewModel().getContent().get();
        param.setOpenUserId(openId);
        // The current time in milliseconds, as a string, becomes the request signature.
        param.setSignature("" + System.currentTimeMillis());
        param.setDynamicTitle(title);
        param.setDynamiCcontent(content);
        param.setDynamicTopic(selectedTopic);
        param.setDynamicTips(selectedTips);
        param.setDynamicLink(selectedLink);
        param.setStatus(DynamicMultimediaOutputParamBean.STATUS_CODE_WAIT_PUBLISHING);

        // The upload manager takes over the bean. The screen finishes right away instead of
        // waiting for the upload to complete.
        TopicPublishingUploadManager.getInstance().publish(param);

        finish();

        // New posts started from a topic page return to that page. All others jump to the first
        // home tab.
        if (temporaryTopic == null)
            JumpHomeTabService.getInstance().jumpToTabIndex("tab_home", 0);
    }


    /**
     * Fills the bean the way publish does but leaves its status unchanged. It shows a loading
     * state and lets the presenter send the edit, and success arrives in onSuccess as an
     * EditSucess object.
     */
    private void updateTopic(DynamicMultimediaOutputParamBean param,String openId) {
        String title = getViewModel().getContent_title().get();
        String content = getViewModel().getContent().get();

        param.setOpenUserId(openId);
        param.setSignature("" + System.currentTimeMillis());
        param.setDynamicTitle(title);
        param.setDynamiCcontent(content);
        param.setDynamicTopic(selectedTopic);
        param.setDynamicTips(selectedTips);
        param.setDynamicLink(selectedLink);

        showLoading("");

        getPresenter().editTopic(requestTag, param);
    }

    @Override
    public void onSuccess(Object... objects) {
        super.onSuccess(objects);
        if (objects != null && objects.length > 0) {
            if (objects[0] instanceof TopicPublishingPresenter.EditSucess) {
                setResult(RESULT_OK);
                finish();
                ToastUtil.showToast("编辑完成");
            }else if (TextUtils.equals(objects[0] + "", DYNAMIC_DETAILS_ACTION)) {
                loadParamIntoViewModel();
            }
        }
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }


    /**
     * 首次进入时调用
     */
    private void setupMediaList() {
        // Builds the horizontal thumbnail strip on rvMedia with drag reordering. The add tile,
        // when present, is always last and is never moved.
        new RecyclerViewBlock<ItemTopicPublishingListViewModel>() {
            @Override
            public RecyclerViewBlock.RecyclerViewBuilder<ItemTopicPublishingListViewModel> createBuilder() {
                return new RecyclerViewBlock.RecyclerViewBuilder<ItemTopicPublishingListViewModel>() {
                    @Override
                    public RecyclerView createRecyclerView() {
                        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                            @Override
                            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                                // The add tile gets no movement flags, so it cannot be dragged.
                                // Other tiles drag left or right, and the swipe flags are zero.
                                if (TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels().get(viewHolder.getAdapterPosition()).isAdd()) {
                                    return 0;
                                }
                                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                            }

                            @Override
                            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                                // Moves the dragged tile one slot at a time. This keeps the tile
                                // list and the bean's image list aligned index by index, which
                                // holds because refreshMediaList builds one tile per image in the
                                // same order.
                                int src = source.getAdapterPosition();
                                if (TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels().get(src).isAdd()) {
                                    return false;
                                }

                                int dest = target.getAdapterPosition();
                                // When moving forward, the target must not be the add tile. A
                                // backward move cannot reach it, because it sits after every
                                // image.
                                if (src < dest) {
                                    // 不能移动到"添加"按钮的位置
                                    if (TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels().get(dest).isAdd()) return false;
                                    // Example with src 0 and dest 2: the pairs (0,1) and then
                                    // (1,2) are swapped, so the dragged image ends at index 2 and
                                    // the two after it shift left.
                                    for (int i = src; i < dest;) {
                                        // The ++i inside the call swaps i with i+1 and then
                                        // advances i. The next line's (i-1, i) therefore swaps the
                                        // same pair in the bean's image list.
                                        Collections.swap(TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels(),i,++i);
                                        Collections.swap(outputParam.getImagesParamBeans(),i - 1, i);
                                    }
                                }else {
                                    for (int i = src; i > dest;) {
                                        // The --i swaps i with i-1 and then steps i back. The next
                                        // line's (i, i+1) swaps the same pair in the bean's
                                        // images.
                                        Collections.swap(TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels(),i,--i);
                                        Collections.swap(outputParam.getImagesParamBeans(), i, i + 1);
                                    }
                                }
                                // A single move notification covers the whole chain of adjacent
                                // swaps.
                                TopicPublishingActivity.this.getBinding().rvMedia.getAdapter().notifyItemMoved(src, dest);
                                return true;
                            }

                            @Override
                            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

                            }
                        });
                        helper.attachToRecyclerView(TopicPublishingActivity.this.getBinding().rvMedia);
                        return TopicPublishingActivity.this.getBinding().rvMedia;
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(RecyclerViewBlock.LayoutManagerBuilder builder) {
                        LinearLayoutManager manager = builder.createLinearLayoutManager();
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        return manager;
                    }

                    @Override
                    public ListViewModel<ItemTopicPublishingListViewModel> createListViewModel() {
                        // Returns null when the view model is gone, so the block has no list to
                        // bind.
                        return TopicPublishingActivity.this.isViewModelAvailable() ? TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels() : null;
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        return R.layout.item_topicpublishing_view;
                    }

                    @Override
                    public void onItemClick(RecyclerView adapterView, View view, int position, long id) {
                        super.onItemClick(adapterView, view, position, id);
                        if (TopicPublishingActivity.this.isViewModelAvailable()) {
                            if (TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels().get(position).isAdd()) {
                                openImageEditor();
                            } else {
                                showMediaActionSheet(position);
                            }
                        }
                    }

                    @Override
                    public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder viewHolder, int position) {
                        super.onBindViewHolder(viewHolder, position);
                        if (TopicPublishingActivity.this.isViewModelAvailable()) {
                            ItemTopicpublishingViewBinding binding = (ItemTopicpublishingViewBinding) viewHolder.getItemBinding();
                            if (TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels().get(position).isAdd()) {
                                MultimediaDataBindAdapters.loadImage(binding.ivImage, R.mipmap.icon_topicspublishing_add, R.mipmap.icon_topicspublishing_add, R.mipmap.icon_topicspublishing_add, true);
                            }else {
                                MultimediaDataBindAdapters.loadImage(binding.ivImage, TopicPublishingActivity.this.getViewModel().getItemTopicPublishingListViewModels().get(position).getPath(), R.drawable.ic_place_holder_normal_mu, R.drawable.ic_place_holder_normal_mu, true);
                            }
                        }
                    }
                };
            }
        };
    }

    /**
     * 刷新缩略图列表
     */
    private void refreshMediaList() {
        // Rebuilds all tiles from the bean. Clearing and adding with false holds back
        // notifications until the single notifyChanged at the end.
        if (isViewModelAvailable()) {
            getViewModel().getItemTopicPublishingListViewModels().clear(false);
            // A video gets exactly one tile. Cover selection is offered only on new posts, which
            // have an empty id.
            if (outputParam.getType().equals("video")) {
                ItemTopicPublishingListViewModel model = new ItemTopicPublishingListViewModel(false, outputParam.getVideoParamBean().getThumbnailPath());
                model.setVideo(true);
                model.setShowSelectCover(TextUtils.isEmpty(outputParam.getId()));
                getViewModel().getItemTopicPublishingListViewModels().add(model, false);
            } else if (outputParam.getType().equals("image")) {
                for (int i = 0; i < outputParam.getImagesParamBeans().size(); i++) {
                    ItemTopicPublishingListViewModel model = new ItemTopicPublishingListViewModel(false, outputParam.getImagesParamBeans().get(i).getOutputPath());
                    getViewModel().getItemTopicPublishingListViewModels().add(model, false);
                }
                // The add tile is appended only while there are fewer than 9 images. For example,
                // 8 images give 8 tiles plus the add tile, and 9 images give none. Types other
                // than video or image leave the list empty.
                if (getViewModel().getItemTopicPublishingListViewModels().size() < 9) {
                    ItemTopicPublishingListViewModel addModel = new ItemTopicPublishingListViewModel(true, "");
                    getViewModel().getItemTopicPublishingListViewModels().add(addModel, false);
                }
            }
            getViewModel().getItemTopicPublishingListViewModels().notifyChanged();
        }
    }

    /**
     * 初始化表情面板，每页 21 个表情
     */
    private void setupEmojiPanel() {
        if (getBinding().emojiPager.getAdapter() != null) {
            return;
        }
        List<List<Map<String, String>>> pages = new ArrayList<>();
        String[] emojis = BottomCommentInputView.EMOJIS;
        int index = 0;
        // Each emoji goes to page index/21, and a new page is created when that index equals the
        // current page count. With 50 emojis, the pages hold 21, 21 and 8.
        for (String emoji : emojis) {
            int page = index / 21;
            if (pages.size() == page) {
                pages.add(new ArrayList<>());
            }
            Map<String, String> item = new HashMap<>();
            item.put("emoji", emoji);
            pages.get(page).add(item);
            index++;
        }
        getBinding().emojiPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                GridView gridView = new GridView(TopicPublishingActivity.this);
                gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Seven columns make a full page of 21 emojis into three rows.
                gridView.setNumColumns(7);
                gridView.setAdapter(new SimpleAdapter(TopicPublishingActivity.this, pages.get(viewType),
                        com.calvonor.widget_core.R.layout.item_emoji, new String[]{"emoji"},
                        new int[]{com.calvonor.widget_core.R.id.text}));
                gridView.setVerticalSpacing(DeviceUtil.dpToPx(15.0F));
                gridView.setSelector(new ColorDrawable(0));
                // A tapped emoji is inserted at the content field's cursor. The title field never
                // receives emojis.
                gridView.setOnItemClickListener((adapterView, view, position, id) -> {
                    int selectionStart = TopicPublishingActivity.this.getBinding().etContent.getSelectionStart();
                    Editable text = TopicPublishingActivity.this.getBinding().etContent.getText();
                    if (text != null) {
                        text.insert(selectionStart, pages.get(viewType).get(position).get("emoji"));
                    }
                });
                return new RecyclerView.ViewHolder(gridView) {
                };
            }

            // Each page position is used as its own view type, so onCreateViewHolder knows which
            // page's grid to build. The grid's content is fixed at creation, which is why
            // onBindViewHolder is empty.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }
        });
        ((ImagesIndicator) findViewById(com.calvonor.widget_core.R.id.imageIndicator))
                .bindViewPager2(getBinding().emojiPager);
    }

    private void setupListeners() {
        // Focusing the title hides both the edit toolbar and the emoji panel. Focusing the content
        // shows the toolbar and hides the panel. The keyboard listener registered here is
        // unregistered in onDestroy.
        setupEmojiPanel();
        getBinding().etTitle.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                getBinding().emojiPanel.setVisibility(View.GONE);
                getBinding().editToolbar.setVisibility(View.GONE);
            }
        });
        getBinding().etContent.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                getBinding().editToolbar.setVisibility(View.VISIBLE);
                getBinding().emojiPanel.setVisibility(View.GONE);
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this, softInputListener);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.to_topic) {
            BuryingPointUtils.create(TopicPublishingActivity.class, 8956).submit();
            // The topic cannot be changed when the post came from a topic page.
            if (this.outputParam != null && !outputParam.isFromTopicDetails()) {
                SelectTopicsActivity.startForResult(this,requestCodeTopic, selectedTopic);
            }
        }else if (id == R.id.to_tips) {
            BuryingPointUtils.create(TopicPublishingActivity.class, 8957).submit();
            SelectTipsNewActivity.startSelectTipsActivity(this,requestCodeTips,selectedTips);
        }else if (id == R.id.to_links) {
            BuryingPointUtils.create(TopicPublishingActivity.class, 8965).submit();
            SelectLinksActivity.startForResult(this,requestCodeLinks,selectedLink);
        }else if (id == R.id.fabu_dynamic_btn) {
            BuryingPointUtils.create(TopicPublishingActivity.class, 8968).submit();
            if (isViewModelAvailable()) {
                // Mentioned users are read back from the current text before submitting, since the
                // text may have been edited after they were inserted.
                outputParam.setAtUserBeans(AtUtils.getAtUserBeans(getBinding().etContent));
            }
            submit(outputParam);
        }else if (id == R.id.back_btn) {
            onBackPressed();
        }else if (id == R.id.to_goods) {
            BuryingPointUtils.create(TopicPublishingActivity.class, 9414).submit();
            // Image posts open the goods screen with no count argument. Video posts pass the
            // configured maximum number of video goods.
            if (outputParam.getType().equals("image")) {
                AddProductsActivity.launch(outputParam.getGoodList(), REQUEST_GOODS);
            }else {
                AddProductsActivity.launchForResult(outputParam.getGoodList(), AppConfigService.getAppConfigBlock().getVideoGoodsCount(), REQUEST_GOODS);
            }
        }else if (id == R.id.saveDraft) {
            BuryingPointUtils.create(TopicPublishingActivity.class, 9416).submit();
            if (saveDraft()) {
                ToastUtil.showToast("保存成功!");
                finish();
            }
        }else if (id == R.id.addRelate) {
            getBinding().emojiPanel.setVisibility(View.GONE);
            UserService.getInstance().navigateToSelectUsersList(REQUEST_SELECT_USERS);
        }else if (R.id.addEmoji == id) {
            // The flag is set before the keyboard hides, so the soft-input callback leaves the
            // newly shown emoji panel visible.
            keyboardSuppressed = true;
            getBinding().emojiPanel.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(this);
        }else if (id == R.id.complete) {
            KeyboardUtils.hideSoftInput(this);
            getBinding().editToolbar.setVisibility(View.GONE);
            getBinding().emojiPanel.setVisibility(View.GONE);
            // The bottom bar returns after a 60 ms delay, the same delay the keyboard listener
            // uses when the keyboard closes.
            getBinding().bottomBar.postDelayed(()-> getBinding().bottomBar.setVisibility(View.VISIBLE),60);
        }else if (id == R.id.to_locations) {
            BuryingPointUtils.create(TopicPublishingActivity.class, 9415).submit();
            if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // After a location fix, the picker opens at once with the current suggestions.
                // Without a fix, locating starts in non-init mode, and its search callback opens
                // the picker instead.
                if (located) {
                    SelectLocationActivity.start(location, REQUEST_LOCATION,outputParam.getLocationViewModel(), getViewModel().getSuggestLocations());
                }else {
                    if (isLocationEnabled()) {
                        startLocating(false);
                    }else
                        ToastUtil.showToast("请先开启系统定位服务~");
                }
            }else {
                // The location request code is also used for the permission request, so
                // onPermissionsGranted can start locating.
                EasyPermissions.requestPermissions(this, "使用此功能需打开您的定位权限", REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }else if (id == R.id.ivTips) {
            new TipsDialogFragment().show(getSupportFragmentManager(), "");
        }else if (id ==  R.id.ivDel) {
            // Acts like backspace. With no selection, the character before the cursor is deleted
            // ("abc" with the cursor at 3 becomes "ab"). With a selection, the selection is
            // deleted. A cursor or selection starting at 0 does nothing.
            Editable editable = getBinding().etContent.getText();
            int start = getBinding().etContent.getSelectionStart();
            if (editable != null && start > 0) {
                editable.delete(start == getBinding().etContent.getSelectionEnd() ? start - 1 : start , getBinding().etContent.getSelectionEnd());
            }
        }else if (id == R.id.rlCompilation) {
            // Passes the current compilation, which may be null, so the picker can show what is
            // already chosen.
            ItemCompilationViewModel compilationViewModel = this.outputParam != null ? this.outputParam.getCompilationViewModel() : null;
            SelectCompilationsActivity.Companion.start(this, this.requestCodeCompilation, compilationViewModel);
            BuryingPointUtils.create(TopicPublishingActivity.class, 10236).submit();
        }
    }

    public boolean isLocationEnabled() {
        // From KitKat on, any location mode other than off counts as enabled, and a missing
        // setting counts as off. Older systems count it as enabled when the allowed-providers
        // string is not empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(getContentResolver(),
                        Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }else {
            return !TextUtils.isEmpty(Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    /**
     * Does nothing without fine-location permission. Otherwise it registers a listener on the
     * location manager singleton and starts a fix. The init argument decides whether nearby
     * results only fill the suggestions or also open the location picker.
     */
    private void startLocating(boolean init) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
           if (init) {
               updateSuggestLocationVisibility();
           }
            locationManager = LocationManager.getInstance().setOnLocatedListener(new LocationManager.OnLocatedListener() {
                @Override
                public void onLocated(AMapLocation aMapLocation) {
                    // A fix records the location, then searches nearby places and refreshes the
                    // suggestion list through MapperHelper.
                    TopicPublishingActivity.this.located = true;
                    TopicPublishingActivity.this.location = aMapLocation;
                    new MapperHelper<>().refresh(new MapperHelper.Mapper() {
                        @Override
                        public ListViewModel<ItemSelectLocationViewModel> getListViewModel() {
                            return TopicPublishingActivity.this.getViewModel() == null ? null : TopicPublishingActivity.this.getViewModel().getSuggestLocations();
                        }

                        @Override
                        public XItemViewModel mapper(int index, Collection dataList) {
                            // The untyped mapper forwards to the typed overload below by casting
                            // the data list.
                            return mapper(index, (List<PoiBean>) dataList);
                        }

                        @Override
                        public void method(Map params, boolean refresh) {
                            // The parameter map is cleared so each search sends only latitude,
                            // longitude and city. String.valueOf turns a null city into the text
                            // "null".
                            params.clear();
                            params.put("latitude",String.valueOf(aMapLocation.getLatitude()));
                            params.put("longitude",String.valueOf(aMapLocation.getLongitude()));
                            params.put("city",String.valueOf(aMapLocation.getCity()));
                            Repository.getInteraction(MultimediaContentInteraction.class).searchAroud(TopicPublishingActivity.this.requestTag,params, PoiBean.class, new ICallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    List<PoiBean> poiBeans = (List<PoiBean>) result;
                                    if (poiBeans != null) {
                                        // Results fill the suggestion list, with each PoiBean
                                        // converted by the typed mapper.
                                        methoded(poiBeans, true, false);
                                    }
                                    // Outside init mode the picker opens after a successful
                                    // search, even when the result list is null. Errors and
                                    // failures leave the suggestions and the screen unchanged.
                                    if (!init) {
                                        SelectLocationActivity.start(TopicPublishingActivity.this.location, REQUEST_LOCATION,outputParam.getLocationViewModel(), TopicPublishingActivity.this.getViewModel().getSuggestLocations());
                                    }
                                }

                                @Override
                                public void onBegin(Object o) {
                                }

                                @Override
                                public void onError(SimpleBean bean) {
                                }

                                @Override
                                public void onFailure(SimpleBean bean) {
                                }

                                @Override
                                public void onProgress(int progress, int total) {
                                }
                            });
                        }

                        public ItemSelectLocationViewModel mapper(int index, List<PoiBean> dataList) {
                            ItemSelectLocationViewModel vm = new ItemSelectLocationViewModel();
                            PoiBean poiBean = dataList.get(index);
                            vm.setPoiId(poiBean.getId());
                            vm.setLocationName(poiBean.getName());
                            vm.setLon(poiBean.getLongitude());
                            vm.setLat(poiBean.getLatitude());
                            return vm;
                        }
                    });
                }

                @Override
                public void onLocationFailed() {
                    // Resetting located makes the next location click try again.
                    TopicPublishingActivity.this.located = false;
                }
            }).startLocation();
        }
    }

    /**
     * Suggestion chips are hidden once the bean has a named location and shown otherwise.
     */
    private void updateSuggestLocationVisibility() {
        if (outputParam.getLocationViewModel() != null && !TextUtils.isEmpty(outputParam.getLocationViewModel().getLocationName())) {
            getViewModel().getShowSuggestLocations().set(false);
        }else
            getViewModel().getShowSuggestLocations().set(true);
    }

    private void setupLocationList() {
        // Builds the horizontal suggested-location chips. Tapping one stores it in the bean, hides
        // the chips and shows its name, as the picker result does.
        new RecyclerViewBlock<ItemSelectLocationViewModel>() {
            @Override
            public RecyclerViewBlock.RecyclerViewBuilder<ItemSelectLocationViewModel> createBuilder() {
                return new RecyclerViewBlock.RecyclerViewBuilder<ItemSelectLocationViewModel>() {
                    @Override
                    public RecyclerView createRecyclerView() {
                        return TopicPublishingActivity.this.getBinding().rvSuggestLocations;
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(RecyclerViewBlock.LayoutManagerBuilder builder) {
                        LinearLayoutManager manager = builder.createLinearLayoutManager();
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        return manager;
                    }

                    @Override
                    public ListViewModel<ItemSelectLocationViewModel> createListViewModel() {
                        return TopicPublishingActivity.this.isViewModelAvailable() ? TopicPublishingActivity.this.getViewModel().getSuggestLocations() : null;
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        return R.layout.item_location_tag_view;
                    }

                    @Override
                    public void onItemClick(RecyclerView adapterView, View view, int position, long id) {
                        super.onItemClick(adapterView, view, position, id);
                        if (TopicPublishingActivity.this.isViewModelAvailable()) {
                            ItemSelectLocationViewModel viewModel = TopicPublishingActivity.this.getViewModel().getSuggestLocations().get(position);
                            outputParam.setLocationViewModel(viewModel);
                            TopicPublishingActivity.this.getViewModel().getShowSuggestLocations().set(false);
                            TopicPublishingActivity.this.getViewModel().getLocations().set(viewModel.getLocationName());
                        }
                    }
                };
            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if(getWindow().superDispatchTouchEvent(event)){
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Height 0 means the keyboard has closed: the toolbar and emoji panel hide, and the bottom bar
     * returns after 60 ms. Any other height hides the bottom bar and shows the toolbar only when
     * the content field has focus.
     */
    public KeyboardUtils.OnSoftInputChangedListener softInputListener = height -> {
        if (!keyboardSuppressed) {
            if (height == 0) {
                getBinding().editToolbar.setVisibility(View.GONE);
                getBinding().emojiPanel.setVisibility(View.GONE);
                getBinding().bottomBar.postDelayed(() ->
                        getBinding().bottomBar.setVisibility(View.VISIBLE),60);
            }else {
                getBinding().bottomBar.setVisibility(View.GONE);
                if (getBinding().etContent.isFocused()) {
                    getBinding().editToolbar.setVisibility(View.VISIBLE);
                }else if (getBinding().etTitle.isFocusable()) {
                    getBinding().editToolbar.setVisibility(View.GONE);
                }
                getBinding().emojiPanel.setVisibility(View.GONE);
            }
        }else
            keyboardSuppressed = false;
    };
    /**
     * Set by publish on its first call so that later calls return without publishing again.
     */
    public boolean submitted = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A bean whose status is still below 1 is deleted along with the screen.
        if (outputParam != null) {
            if (outputParam.getStatus() < 1)
                outputParam.deleteMine();
        }
        if (this.locationManager != null) {
            // Releases the listener registration made in startLocating.
            this.locationManager.release();
        }
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Media permissions are checked on every resume and requested again with code 1000 while
        // any is missing.
        if (!MultiMediaManager.getInstance().hasPermissions(this)) {
            EasyPermissions.requestPermissions(this, "使用此功能需打开您的读写、相机、音频权限", 1000, MultiMediaManager.PERMISSIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Only a grant for the location request starts locating. Non-init mode is used, so the
        // picker opens once nearby results arrive.
        if (requestCode == REQUEST_LOCATION) {
            startLocating(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.isViewModelAvailable()) {
            if (requestCode == requestCodeTopic && resultCode == RESULT_OK) {
                // A null topic from the picker clears the selection.
                ItemSelectTopicsViewModel model = (ItemSelectTopicsViewModel) data.getSerializableExtra("data");
                if (model != null) {
                    selectedTopic = model;
                    getViewModel()
                            .getTopic().set(selectedTopic.getContent());
                }else {
                    selectedTopic = null;
                    getViewModel()
                            .getTopic().set(null);
                }
            }else if (requestCode == requestCodeTips && resultCode == RESULT_OK) {
                // Tips are joined with single spaces as in loadParamIntoViewModel. An empty or
                // null result clears the list in place.
                ArrayList<TopicPublishingDataBean> models = (ArrayList<TopicPublishingDataBean>) data.getSerializableExtra("data");
                if (models != null && models.size() > 0) {
                    selectedTips = models;
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(models.get(0).getContent());
                    for (int i = 1; i < models.size(); i++) {
                        stringBuffer.append(" " + models.get(i).getContent());
                    }
                    getViewModel().getTips().set(stringBuffer.toString());
                }else {
                    selectedTips.clear();
                    getViewModel().getTips().set(null);
                }
            }else if (requestCode == requestCodeLinks && resultCode == RESULT_OK) {
                ItemSelectLinksViewModel model = (ItemSelectLinksViewModel) data.getSerializableExtra("data");
                if (model != null) {
                    selectedLink = model;
                    getViewModel()
                            .getLinks().set(selectedLink.getUserName());
                }else {
                    selectedLink = null;
                    getViewModel()
                            .getLinks().set(null);
                }
            }else if (requestCode == requestCodeEditVideo && resultCode == RESULT_OK) {
                // The edited video replaces the video bean, and the one-tile list is rebuilt.
                DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean = (DynamicMultimediaOutputParamBean.VideoParamBean) data.getSerializableExtra("MULTIMEDIA");
                outputParam.setVideoParamBean(videoParamBean);
                refreshMediaList();
            }else if (requestCode == requestCodeEditImages && resultCode == RESULT_OK) {
                ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> list = (ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean>) data.getSerializableExtra("MULTIMEDIA");
                outputParam.setImagesParamBeans(list);
                refreshMediaList();
            }else if (requestCode == requestCodeAddImages && resultCode == RESULT_OK) {
                // The add-image flow returns the whole bean. Topic, tips and link are unaffected
                // because they are held in fields and written to the bean at save or submit.
                outputParam = (DynamicMultimediaOutputParamBean) data.getSerializableExtra("EditOutputParam");
                refreshMediaList();
            }else if (requestCode == REQUEST_SELECT_USERS && resultCode == RESULT_OK) {
                String userName = data.getStringExtra("username");
                String openId = data.getStringExtra("openId");
                // The picked user is inserted as a mention, and the bean's mentioned users are
                // recomputed from the full text.
                getBinding().etContent.insertMention(userName, openId);
                outputParam.setAtUserBeans(AtUtils.getAtUserBeans(getBinding().etContent));
            }else if (requestCode == REQUEST_GOODS && resultCode == RESULT_OK) {
                ArrayList<GoodsBean> goodsBeans = (ArrayList<GoodsBean>) data.getSerializableExtra("data");
                outputParam.setGoodList(goodsBeans);
                if (goodsBeans != null && goodsBeans.size() > 0) {
                    // The goods text shows the count, for example 3 goods give a label with 3. An
                    // empty list clears it.
                    getViewModel().getGoods().set(String.format(Locale.CHINA,"已添加%d个链接", goodsBeans.size()));
                }else {
                    getViewModel().getGoods().set(null);
                }
            }else if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
                ItemSelectLocationViewModel model = (ItemSelectLocationViewModel) data.getSerializableExtra("data");
                if (model != null) {
                    outputParam.setLocationViewModel(model);
                    getViewModel().getLocations().set(model.getLocationName());
                }else {
                    outputParam.setLocationViewModel(null);
                    getViewModel().getLocations().set(null);
                }
                // Picking or clearing a location re-decides whether the suggestion chips are
                // shown.
                updateSuggestLocationVisibility();
            }else if (requestCode == requestCodeCover && resultCode == RESULT_OK) {
                DynamicMultimediaOutputParamBean.VideoParamBean videoParamBean = (DynamicMultimediaOutputParamBean.VideoParamBean) data.getSerializableExtra("MULTIMEDIA");
                if (videoParamBean != null) {
                    outputParam.setVideoParamBean(videoParamBean);
                    getViewModel().getItemTopicPublishingListViewModels().notifyChanged();
                }
            }else if (requestCode == requestCodeCompilation && resultCode == RESULT_OK){
                // A missing intent is ignored here, so the compilation stays as it was.
                if (data == null){
                    return;
                }
                ItemCompilationViewModel compilationViewModel = (ItemCompilationViewModel) data.getSerializableExtra("data");

                if (compilationViewModel != null){
                    getViewModel().setCompilation(compilationViewModel.getCompilationTitle().get());
                    outputParam.setCompilationViewModel(compilationViewModel);
                }else{
                    getViewModel().setCompilation("");
                    outputParam.setCompilationViewModel(null);
                }

            }
        }
    }

    private void showMediaActionSheet(int index) {
        // A video on an already published post cannot be changed, so its tile shows a toast
        // instead of a menu.
        if (isEditingExisting() && outputParam.getType().equals("video")) {
            ToastUtil.showToast("不能再编辑视频了哦");
            return;
        }
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        if (outputParam.getType().equals("video")) {
            dialog.addSheetItem("选择封面", ActionSheetDialog.SheetItemColor.Blue, which -> {
                EditorCoverActivity.start(this, requestCodeCover, null, outputParam.getVideoParamBean());
            })
                    .addSheetItem("编辑视频", ActionSheetDialog.SheetItemColor.Blue, which -> MultiMediaManager.getInstance().editVideo(this, requestCodeEditVideo, null, outputParam.getVideoParamBean()))
                    .addSheetItem("预览视频", ActionSheetDialog.SheetItemColor.Blue, which -> {
                        // Preview receives the thumbnail's width-to-height ratio, for example 720
                        // by 1280 gives 0.5625.
                        AlivcLittlePreviewActivity.start(this, outputParam.getVideoParamBean().getConfigJsonPath(), null, (outputParam.getVideoParamBean().getThumbnailW() * 1.0f)/ (float) outputParam.getVideoParamBean().getThumbnailH());
                    })
                    .show();
        }else if (outputParam.getType().equals("image")) {
            // Image tiles can be edited at their index or deleted.
            dialog.addSheetItem("编辑图片", ActionSheetDialog.SheetItemColor.Blue, which -> MultiMediaManager.getInstance().editImagesAt(this, requestCodeEditImages,outputParam.getImagesParamBeans(), index))
                    .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, which -> {
                        // At least one image must remain. Otherwise the bean's image entry is
                        // deleted through its own delete() call, removed from the list, and the
                        // tiles are rebuilt.
                        if (outputParam.getImagesParamBeans().size() <= 1) {
                            ToastUtil.showToast("至少发布一个照片哦");
                        }else {
                            outputParam.getImagesParamBeans().get(index).delete();
                            outputParam.getImagesParamBeans().remove(index);
                            refreshMediaList();
                        }
                    }).show();
        }
    }

    /**
     * A topic id and name carried as a serializable intent extra. onCreate turns it into the
     * selected topic.
     */
    public static class TemporaryTopic implements Serializable {
        public String topicId;
        public String topic;

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }

}
