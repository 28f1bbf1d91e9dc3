/*
 * Lets the user answer a question, identified by the "id" intent extra, by picking filter options
 * and submitting them. On start, initData loads filter groups, puts them into a fixed order by
 * typeId and hands them to the list adapter, then builds the QuestionUpdater. Chosen answers are
 * collected through addSelectedItem, keyed so that a later choice replaces an earlier one. The
 * right header button joins them into one comma-separated string and sends it with the question
 * id. Every outcome of the update closes the screen.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.FilterStairAdapter;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.mvp.presenter.DesignerFilterLoader;
import com.calvonor.mainapp.frame.mvp.presenter.QuestionUpdater;
import com.calvonor.mainapp.frame.mvp.view.AskView;
import com.calvonor.mainapp.frame.mvp.view.DataCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class AskQuestionActivity extends BaseActivity {


    //排序常量选择
    private static final int SORT_FIRST = 13;
    private static final int SORT_SECOND = 3;
    private static final int SORT_THIRD = 4;
    private static final int SORT_FOURTH = 5;



    LoadMoreRecyclerView recyclerView;
    RelativeLayout backView;
    RelativeLayout rightView;
    private FilterStairAdapter adapter;

    //问题的id
    private int questionId;

    /**
     * Created in initQuestionUpdater at the end of initData; the right-button click uses it, so it
     * must exist by then.
     */
    private QuestionUpdater questionUpdater;

    /**
     * Raw list of DataMapBean items collected in onSuccess and sorted before being copied into the
     * adapter.
     */
    private ArrayList filterList = new ArrayList();


    //答案缓冲
    private StringBuffer answerBuffer = new StringBuffer();

    //储存筛选中选择答案的储存器，重新选择覆盖旧答案
    private HashMap<Integer, String> selectedItems = new HashMap<>();


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Falls back to -1 when the extra is absent, and that value is what gets sent on submit.
        questionId = getIntent().getIntExtra("id",-1);
        ToastUtils.show(this, questionId + "");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backView = (RelativeLayout) findViewById(R.id.rel_back);
        rightView = (RelativeLayout) findViewById(R.id.rel_right);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FilterStairAdapter(mContext, new ArrayList<DesignerFilterStairBean.DataMapBean>());
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the answer string must be rebuilt from selectedItems before
                // update reads answerBuffer.
                showDialog();

                //将HashMap里面的内容提取出来insert到逗号隔开的文字里面
                joinSelectedItems();
                questionUpdater.update(questionId, answerBuffer.toString());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        new DesignerFilterLoader(this, new DataCallback() {
            @Override
            public void onSuccess(BaseBean result) {

                DesignerFilterStairBean filterStair = (DesignerFilterStairBean) result;

                for (DesignerFilterStairBean.DataMapBean dataMap : filterStair.dataMap) {
                    // Maps the four known typeIds to display slots: 13 goes to index 0, 3 to 1, 4
                    // to 2 and 5 to 3. Any other typeId keeps the index it arrived with and is
                    // still added to the list.
                    switch (dataMap.typeId) {
                        case SORT_FIRST:
                            dataMap.index = 0;
                            break;
                        case SORT_SECOND:
                            dataMap.index = 1;
                            break;
                        case SORT_THIRD:
                            dataMap.index = 2;
                            break;
                        case SORT_FOURTH:
                            dataMap.index = 3;
                            break;
                    }

                    filterList.add(dataMap);

                }

                //根据下标重新给list排序
                Collections.sort(filterList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compare((DesignerFilterStairBean.DataMapBean) o1, (DesignerFilterStairBean.DataMapBean) o2);
                    }

                    public int compare(DesignerFilterStairBean.DataMapBean data1, DesignerFilterStairBean.DataMapBean data2) {
                        // Ascending by index; e.g. indices 2 and 0 give 2, so the index-0 group
                        // sorts first. Collections.sort is stable, so items with equal index keep
                        // the server's order.
                        return data1.index - data2.index;
                    }

                });
                // Items are appended to whatever the adapter already holds, then the view is
                // refreshed.
                adapter.getData().addAll(filterList);
                adapter.notifyDataChanged();

            }

            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onError() {
            }
        }).load();

        initQuestionUpdater();
    }

    private void initQuestionUpdater() {
        questionUpdater = new QuestionUpdater(this, new AskView() {

            @Override
            public void onSuccess(String result, CheckBox cb, int position) {
                // Every callback finishes the activity; the success toast appears only when the
                // result text contains "200".
                finish();
                if(result.contains("200")){
                    ToastUtils.show(AskQuestionActivity.this,"修改成功");
                }

            }

            @Override
            public void onFailure(String retCode, String errorMsg, CheckBox cb) {
                finish();
                ToastUtils.show(AskQuestionActivity.this, errorMsg);
            }

            @Override
            public void onError() {
                finish();
            }
        });
    }

    //将HashMap里面答案接到一起
    public void joinSelectedItems(){
        // Clears the shared buffer so repeated submits don't accumulate. Values are appended in
        // HashMap iteration order, not in the order they were chosen; e.g. {1:"a", 2:"b"} gives
        // "a,b," and then "a,b" once the trailing comma is dropped. An empty map leaves an empty
        // string.
        answerBuffer.delete(0,answerBuffer.length());
        for (Map.Entry<Integer, String> entry : selectedItems.entrySet()) {
            answerBuffer.append(entry.getValue()+",");
        }
        // 去掉末尾的逗号
        if (answerBuffer.length() > 0) {
            answerBuffer.deleteCharAt(answerBuffer.length() - 1);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect what is submitted.
     */
    public HashMap<Integer, String> getSelectedItems() {
        return selectedItems;
    }

    /**
     * 新增答案，同种类型的依据key值覆盖
     * @param key 题目的id
     * @param value 对应答案
     */
    public void addSelectedItem(int key, String value){
        selectedItems.put(key,value);
    }






}
