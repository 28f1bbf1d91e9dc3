/*
 * Lets the user compose a question with a title, a body and up to three tags, then submits it
 * through AskPresenter. A draft of title and body is restored from shared preferences on start,
 * saved when the back layout is pressed, and cleared after a reply containing "200". Tags come
 * back from SearchAddTagActivity in onActivityResult. They are shown in a TagFlowLayout whose
 * items carry delete icons, and the same tags list feeds both the adapter and the submit text. The
 * AskView callbacks dismiss the progress dialog, set a result code and close the screen.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbetra.chat.util.IMSharePreferenceUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.presenter.AskPresenter;
import com.calvonor.mainapp.frame.presenter.callback.AskView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagAdapter;
import com.calvonor.library.frame.view.taglayout.TagFlowLayout;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class AskActivity extends BaseActivity implements AskView {
    /**
     * Result codes for the caller: ASK_SUCCESS is set whenever onSuccess runs, and ASK_FAILURE
     * whenever onFailure runs.
     */
    public static final int ASK_SUCCESS = 1;
    public static final int ASK_FAILURE = 0;

    EditText titleEdit;
    EditText contentEdit;
    TextView titleCountView;
    TextView contentCountView;
    TextView emptyTagView;
    ImageView addTagIcon;
    RelativeLayout backLayout;
    RelativeLayout submitLayout;
    AskPresenter presenter;

    private TagFlowLayout tagLayout;
    private ArrayList<String> tags = new ArrayList<>();

    private IMSharePreferenceUtil sharedPrefs;
    /**
     * Shared-preference keys for the unsent draft; they are written on back and emptied after a
     * successful ask.
     */
    private String titleKey = "history_title";
    private String contentKey = "history_content";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The edit fields are looked up here, in initValue, so the saved draft can be put into
        // them; an empty saved string leaves the field untouched.
        sharedPrefs = IMSharePreferenceUtil.getInstance(AskActivity.this);
        titleEdit = (EditText) findViewById(R.id.et_title);
        contentEdit = (EditText) findViewById(R.id.et_neirong);
        String title = sharedPrefs.getValue(titleKey, "");
        String content = sharedPrefs.getValue(contentKey, "");
        if (!TextUtils.isEmpty(title)) {
            titleEdit.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        submitLayout = (RelativeLayout) findViewById(R.id.rel_right);
        tagLayout = (TagFlowLayout) findViewById(R.id.tag_flowlayout);
        emptyTagView = (TextView) findViewById(R.id.tv_tag);
        addTagIcon = (ImageView) findViewById(R.id.iv_back);
        titleCountView = (TextView) findViewById(R.id.tv_num);
        contentCountView = (TextView) findViewById(R.id.tv_number);
        presenter = new AskPresenter(mContext, this);

        // The adapter gets the same tags list that onActivityResult and the delete handler change,
        // so child positions in the layout track positions in the list.
        tagLayout.setAdapter(new TagAdapter<String>(AskActivity.this, tags) {

            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                // context is the adapter's own context
                LinearLayout mVgTags = (LinearLayout) LayoutInflater.from(context).inflate(
                        R.layout.item_ask_tag_flow_layout, parent, false);
                TextView mTags = (TextView) mVgTags.findViewById(R.id.tv_tag_name);
                ImageView deleteIcon = (ImageView) mVgTags.findViewById(R.id.iv_delete);
                // Captures the tag text rather than the position, because positions shift after
                // deletes; the click looks up the current index instead.
                final String tagName = tags.get(position);
                // Runs each time an item is built, so the add icon hides once three tags exist.
                updateTagIconVisibility();
                deleteIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int index = tags.indexOf(tagName);
                        if (index < 0) {
                            return;
                        }
                        // The view and the list entry are removed at the same index, which keeps
                        // them aligned; deleting "b" from [a, b, c] removes child 1 and leaves [a,
                        // c].
                        tagLayout.removeViewAt(index);//移除当前点击v
                        tags.remove(index);
                        // When the last tag goes, the flow layout is hidden and the empty
                        // placeholder shows again.
                        if (tags.isEmpty()) {
                            tagLayout.setVisibility(View.GONE);
                            emptyTagView.setVisibility(View.VISIBLE);
                        }
                        updateTagIconVisibility();
                    }
                });

                mTags.setTextColor(Color.WHITE);
                mTags.setText(tags.get(position));
                return mVgTags;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the add area opens the tag search screen with request code 0, unless
                // three tags are already present.
                if (tags.size() >= 3)
                    Toast.makeText(mContext, "最多添加三个标签", Toast.LENGTH_LONG).show();
                else {
                    startActivityForResult(new Intent(AskActivity.this, SearchAddTagActivity.class), 0);
                }
            }
        });

        findViewById(R.id.rel_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length over 50, e.g. "  hi " gives "2/50"; nothing
                // here stops longer input.
                String title = titleEdit.getText().toString().trim();
                titleCountView.setText(title.length() + "/50");
                titleCountView.setTextColor(mContext.getResources().getColor(R.color.gray_main_444444));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = contentEdit.getText().toString().trim();
                // Same trimmed counting as the title, but against 300.
                contentCountView.setText(content.length() + "/300");
                contentCountView.setTextColor(mContext.getResources().getColor(R.color.gray_main_444444));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // replaces the listener set above on the same view and keeps the unsent draft
        backLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String title = titleEdit.getText().toString().toString().trim();
                String content = contentEdit.getText().toString().toString().trim();
                sharedPrefs.setValue(titleKey, title);
                sharedPrefs.setValue(contentKey, content);
                finish();
            }
        });

        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = titleEdit.getText().toString().trim();
                String content = contentEdit.getText().toString().trim();
                // Only the title is required; an empty body is still submitted.
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress dialog stays up until onSuccess or onFailure dismisses it.
                showDialog();
                // Joins tags through List.toString with the brackets removed, e.g. [wall, floor]
                // becomes "wall, floor", and no tags gives "".
                String tag = tags == null ? "" : tags.toString().replace("[", "").replace("]", "");
                presenter.submitQuestion(title, content, tag);
            }
        });

    }

    private void updateTagIconVisibility() {
        if (tags.size() >= 3)
            addTagIcon.setVisibility(View.GONE);
        else
            addTagIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result Intent is read, whatever the request or result code, and its "tag"
        // extra is added once, ignoring duplicates.
        if (data != null) {
            String inputname = (String) data.getExtras().get("tag");
            if (!tags.contains(inputname)) {
                tags.add(inputname);
            }
            if (null != tags && tags.size() > 0) {
                tagLayout.setVisibility(View.VISIBLE);
                emptyTagView.setVisibility(View.GONE);
            }
            // Hands the list to the adapter again so the layout redraws with the new tag.
            tagLayout.getAdapter().setDataList(tags);
        }
    }

    /**
     * 提问成功之后的回调
     */
    @Override
    public void onSuccess(String msgCont, CheckBox customerId, int readFlag) {
        dismissDialog();
        setResult(ASK_SUCCESS);
        // The draft is cleared only when msgCont contains "200"; otherwise the screen still closes
        // with ASK_SUCCESS and the saved draft stays.
        if (msgCont.contains("200")) {
            ToastUtils.show(this, "设计师正在回答的路上");
            sharedPrefs.setValue(titleKey, "");
            sharedPrefs.setValue(contentKey, "");
        }
        finish();
    }

    /**
     * 提问失败之后的回调
     */
    @Override
    public void onFailure(String msgCont, String errorMsg, CheckBox customerId) {
        dismissDialog();
        // Failure also closes the screen after showing errorMsg; the draft in preferences is
        // whatever was last saved by the back layout.
        setResult(ASK_FAILURE);
        ToastUtils.show(this, errorMsg);
        finish();
    }

    @Override
    public void onEmpty() {

    }

}
