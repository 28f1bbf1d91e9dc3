/*
 * Lets the user pick a tag from one tag category and returns it to the caller. initData shows a
 * progress dialog and creates the inner presenter, whose constructor sets the category parameter
 * and starts a cached POST request at once. The success callback turns the returned tags into
 * names, binds them to the auto-complete input and opens its dropdown. Clearing or tapping the
 * input reopens the dropdown, and picking a suggestion finishes with result code 1 and the input's
 * text in the "tag" extra.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.adapter.TagAdapter;
import com.calvonor.mainapp.frame.bean.jz.knowledge.AskTagBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.middlelib.frame.base.BasePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@NBSInstrumented
public class SearchAddTagActivity extends BaseActivity implements TraceFieldInterface {

    private AutoCompleteTextView searchInput;
    private TagPresenter tagPresenter;
    /**
     * Starts empty so it is never null, and a successful response replaces it with its whole tag
     * list.
     */
    private List<AskTagBean.DataMapBean> tags = new ArrayList<>();
    private TagAdapter<String> tagAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_add_tag;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        searchInput = (AutoCompleteTextView) findViewById(R.id.auto_hint);
        searchInput.setDropDownBackgroundResource(R.color.white);
        // Places the dropdown 10 pixels below the input.
        searchInput.setDropDownVerticalOffset(10);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dialog is closed in every callback branch: success, failure and empty.
        showDialog();
        // Creating the presenter starts the request, so no separate call is needed.
        tagPresenter = new TagPresenter(this, new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                dismissDialog();
                List<String> tagNames = new ArrayList<String>();
                tags = ((AskTagBean) bean).getDataMap();
                // Names keep the order of the response list, and only names go to the adapter, so
                // a picked suggestion is known by its text alone.
                Iterator iterator = tags.iterator();

                while (iterator.hasNext()) {
                    AskTagBean.DataMapBean temp = (AskTagBean.DataMapBean) iterator.next();
                    tagNames.add(temp.getName());
                }
                tagAdapter = new TagAdapter<String>(SearchAddTagActivity.this, R.layout.item_search_tag, tagNames);
                searchInput.setAdapter(tagAdapter);
                // Opens the suggestions before anything is typed.
                searchInput.showDropDown();
            }

            @Override
            public void onFailure(String msg) {
                dismissDialog();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied input runs the click listener below, which reopens the dropdown.
                if (TextUtils.isEmpty(editable)) {
                    searchInput.callOnClick();
                }
            }
        });

        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                searchInput.showDropDown();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, pos, this);
                // The returned tag is read from the input text rather than from the adapter
                // position; the caller receives result code 1 with the "tag" extra.
                setResult(1, new Intent().putExtra("tag", searchInput.getText().toString()));
                finish();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        findViewById(R.id.rel_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Back closes without setting a result.
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle hook below reports this class's name to the tracing agent around the base
        // call.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Built as an inner class with this activity as its context; its params map carries
     * tagCategoryId for every request it sends.
     */
    public class TagPresenter extends BasePresenter<DataCallback> {

        public TagPresenter(Context context, DataCallback callback) {
            super(context, callback);
            init();
        }

        private void init() {
            // The category id is added before the request so that it is in mParams when
            // requestTags sends them.
            put("tagCategoryId", 54);
            requestTags();
        }

        public void requestTags() {
            // Sent as a POST with caching on and the collected params, and the body is parsed as
            // JSON into AskTagBean.
            new NetworkRequest<AskTagBean>(mContext).setUrl(UrlConstants.ASK_TAG_LIST).setPost().setCacheEnabled(true).setParams(mParams).setCallback(new
                    NetworkCallback() {
                        @Override
                        public void onSuccess(HttpResponse response) {
                            AskTagBean bean = JsonParser.fromJson((String) response.body, AskTagBean.class);
                            // A null parse result, or a missing or empty dataMap, goes to onEmpty,
                            // so onSuccess always receives at least one tag.
                            if (bean == null || bean.getDataMap() == null || bean.getDataMap().size() == 0) {
                                mvpView.onEmpty();
                                return;
                            }
                            mvpView.onSuccess(bean);
                        }

                        @Override
                        public void onFailure(HttpResponse response) {
                            // Only the response message is passed on, and the activity's callback
                            // just closes the dialog.
                            mvpView.onFailure(response.message);
                        }
                    }).execute();
        }
    }
}
