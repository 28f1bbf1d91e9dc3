/*
 * Collects plan or floor-plan images and a written description, then submits both through
 * DecPlanPresenter. The ask-type launch extra picks the mode: 1 caps images at 3, and any other
 * value caps them at 5; the mode also sets the title, label, notice id and tracking call.
 * photoPaths is shared with PlanPhotoAdapter and holds image entries plus an "addPhoto"
 * placeholder that serves as the add slot. Upload results are inserted before that placeholder,
 * and removals may put it back. Presenter results arrive through the HouseTypeCallback methods,
 * each of which dismisses the progress dialog.
 */
package com.calvonor.mainapp.business.design.decorationplan;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.DesignHelper;
import com.calvonor.mainapp.business.design.decorationplan.adapter.PlanPhotoAdapter;
import com.calvonor.mainapp.business.design.housetype.presenter.DecPlanPresenter;
import com.calvonor.mainapp.business.design.housetype.presenter.callback.HouseTypeCallback;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProductCommentBaseActivity;
import com.calvonor.mainapp.frame.view.ItemOffsetDecoration;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class PoseDecPlanActivity  extends ProductCommentBaseActivity  implements TextWatcher, PlanPhotoAdapter.PhotoActionListener, HouseTypeCallback, TraceFieldInterface {
    /**
     * Intent extra keys read in initValue; callers put the house-type string and the ask-type int
     * under these names.
     */
    public static final String KEY_HOUSE_TYPE_STR = "house_type_str";
    public static final String KEY_ASK_TYPE = "ask_type";

    /**
     * 1 selects floor-plan mode; every other value, including the -1 default for a missing extra,
     * takes the plan branches.
     */
    private int askType;
    private String houseTypeStr;
    private LoadMoreRecyclerView recyclerView;
    private EditText questionInput;
    private Button commitButton;
    private TextView textNumCount;
    private ScrollView scrollView;
    private TextView picCount;

    /**
     * Kept current by the keyboard listener so back() knows whether to hide the soft keyboard
     * before finishing.
     */
    private boolean keyboardShown;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    /**
     * Image entries plus the "addPhoto" placeholder; the adapter receives this same list, so every
     * size check in this class counts the placeholder.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    PlanPhotoAdapter adapter;
    private DecPlanPresenter presenter;


    @Override
    protected int getHeaderLayoutId() {
        return super.getHeaderLayoutId();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pose_decplan;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        askType = getIntent().getIntExtra(KEY_ASK_TYPE, -1);
        houseTypeStr = getIntent().getStringExtra(KEY_HOUSE_TYPE_STR);

        // The activity implements HouseTypeCallback, so the presenter's results come back to the
        // callback methods further down.
        presenter = new DecPlanPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerview);
        questionInput = findViewById(R.id.ed_question_input_box);
        textNumCount = findViewById(R.id.tv_current_text_num);
        scrollView = findViewById(R.id.scroll_view);
        commitButton = findViewById(R.id.btn_commit);
        picCount = findViewById(R.id.tv_pic_count);

        // Four-column grid for the thumbnails and the add slot.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.padding_4dp));
        // Seeds the placeholder before the adapter is built, so the grid starts with only the add
        // slot.
        photoPaths.add("addPhoto");
        adapter = new PlanPhotoAdapter(this, photoPaths, -1);

        // Mode 1 allows 3 images, otherwise 5; the label text shown matches the cap.
        if (askType == 1){
            setTitle("上传户型");
            picCount.setText("1-3个户型图");

            adapter.setMaxCount(3);
        }else{
            setTitle("上传方案");
            picCount.setText("1-5个方案图");

            adapter.setMaxCount(5);
        }

        adapter.setPhotoActionListener(this);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // The returned listener is kept so onDestroy can unregister it.
        keyboardListener = KeyboardUtil.addKeyboardListener(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardStateChanged(boolean shown) {
                // When the keyboard opens, the form scrolls by 350dp converted to pixels and the
                // commit button is hidden until the keyboard closes.
                if (shown) {
                    // Show keyboard
                    scrollView.smoothScrollBy(0, DensityUtils.dip2px(mContext,350));
                    commitButton.setVisibility(View.GONE);
                } else {
                    // Hide keyboard
                    commitButton.setVisibility(View.VISIBLE);
                }
                keyboardShown = shown;
            }
        });

        // This 300-character cap matches the "/300" counter in afterTextChanged and the upper
        // bound quoted in the length error.
        questionInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(300)});
        questionInput.addTextChangedListener(this);

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Checks run in order and stop at the first failure: network, empty text, too few
                // images, text under 30 characters; each early exit still closes the click trace.
                if (!NetworkUtils.isConnected(mContext)) {
                    ToastUtils.show(mContext, "网络异常，请稍后再试");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                String content = questionInput.getText().toString().trim();
                List<String> photos = adapter.getPhotos();
                if (content.isEmpty()) {
                    ToastUtils.show(mContext, "请添加详细描述");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The size includes the placeholder, so one image plus the placeholder gives 2 and
                // passes, while the placeholder alone gives 1 and fails.
                if (photos == null || photos.size() < 2) {
                    ToastUtils.show(mContext, "请添加图片");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The trimmed length is tested, so 29 visible characters padded with spaces are
                // still rejected.
                if (content.length() < 30) {
                    ToastUtils.show(mContext, "请输入30-300字的详细描述");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                if(askType == 1){
                    DesignHelper.trackHouseType();
                }else{
                    DesignHelper.trackPlan();
                }

                // The dialog opened here is dismissed in onSubmitSuccess or onSubmitFailed.
                showDialog();

                // Drops the placeholder so only image entries are submitted; when the list is full
                // and the placeholder is already gone, remove simply returns false.
                photos.remove("addPhoto");
                presenter.submit(houseTypeStr, content, askType, photos);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The header back button and the hardware back key both route through back().
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                back();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onStatResume(HashMap<String, Object> mStatMap, HashMap<String, Object> mNoticeMap) {
        super.onStatResume(mStatMap, mNoticeMap);
        // The notice id depends on the mode and is only set when the map exists.
        if(mNoticeMap!=null){
            if (askType == 1){
                mNoticeMap.put("id", 1154);
            }else {
                mNoticeMap.put("id", 1166);
            }
        }
    }

    private void back() {
        // Confirmation is asked when anything was entered. A size of 2 or more means at least one
        // image besides the placeholder; non-blank text counts too. Otherwise the screen closes at
        // once.
        if (photoPaths.size() >= 2 || !questionInput.getText().toString().trim().isEmpty()) {
            final AlertDialogBuilder builder = new AlertDialogBuilder(this)
                    .setMessage("退出此次编辑？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("退出", new AlertDialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            // The keyboard is hidden first, and only when the listener reported it
                            // open.
                            if(keyboardShown){
                                KeyboardUtil.hideKeyboard(mContext);
                            }
                            finish();
                        }
                    });
            builder.show();
        } else {
            if(keyboardShown){
                KeyboardUtil.hideKeyboard(mContext);
            }
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consume = false;

        // Back is consumed so the default finish does not bypass back()'s confirmation; other keys
        // go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                consume = true;
                break;
            default:
                consume = super.onKeyDown(keyCode, event);
                break;
        }
        return consume;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the listener added in initListener.
        if(keyboardListener!=null) KeyboardUtil.removeKeyboardListener(this, keyboardListener);
    }

    /**
     * Closes the progress dialog whether or not any paths came back; a null or empty list changes
     * nothing.
     */
    @Override
    public void onPhotosUploaded(List<String> photos) {
        dismissDialog();

        if (photos != null && photos.size() != 0) {
            // Inserts before the last entry, which is the placeholder. For example, [a, addPhoto]
            // plus uploaded [b] becomes [a, b, addPhoto].
            photoPaths.addAll(photoPaths.size() - 1, photos);
            // When the list reaches MAX_PHOTOS images plus one entry, the trailing placeholder is
            // dropped so no add slot remains.
            if (photoPaths.size() == PlanPhotoAdapter.MAX_PHOTOS + 1) {
                photoPaths.remove(photoPaths.size() - 1);
            }
            adapter.setPhotos(photoPaths);
        }
    }

    @Override
    public void onImageUploadFailed() {
        dismissDialog();
        ToastUtils.show(this, "图片上传失败");
    }

    @Override
    public void onPhotoRemoved(int position, int deleteIndex) {
        photoPaths.remove(deleteIndex);
        // Re-appends the placeholder at the end when it is missing and at least MAX_PHOTOS - 1
        // entries remain.
        if (photoPaths.size() >= PlanPhotoAdapter.MAX_PHOTOS - 1 && !photoPaths.contains("addPhoto")) {
            photoPaths.add(photoPaths.size(), "addPhoto");
        }
        adapter.setPhotos(photoPaths);
    }

    @Override
    public void onPhotoClicked(int selectPosition) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the trimmed length, so "  abc " displays 3/300, while the length
        // filter also counts the spaces.
        int len = questionInput.getText().toString().trim().length();
        textNumCount.setText(len + "/300");
    }

    @Override
    public void onSubmitSuccess() {
        dismissDialog();

        ToastUtils.show(mContext, "提交成功");
        // On success the screen closes after the toast.
        finish();
    }

    @Override
    public void onSubmitFailed(String code, String msg) {
        // code and msg are not shown; a fixed toast appears, and the screen stays open.
        dismissDialog();
        ToastUtils.show(mContext, "上传失败");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing hooks for the lifecycle are placed around each superclass call.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Reports start and stop to the application-state monitor before the superclass handles
        // them.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
