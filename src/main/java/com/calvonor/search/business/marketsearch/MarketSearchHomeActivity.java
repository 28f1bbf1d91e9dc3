/*
 * Runs the market search screen, with a search box in the header and a content area that switches
 * between a history fragment and a results fragment. initValue picks the city code and reads the
 * caller tag "from". initWidget uses that tag to choose either a slide-from-caller animation or a
 * plain fade-in, adds both fragments and raises the soft keyboard. Pressing Enter in the box calls
 * startSearch, which hides the history and passes the keyword to the results fragment. When "from"
 * is "home", the back button or back key plays the reverse animation before finishing. Without
 * that tag the screen finishes with no transition.
 */
package com.calvonor.search.business.marketsearch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.utils.KeyboardUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.search.R;
import com.calvonor.search.frame.location.LocationHelper;
import com.calvonor.search.frame.location.bean.LocationBean;
import com.calvonor.search.frame.utils.DensityUtils;

/**
 * 市场搜索模块总界面
 */
@NBSInstrumented
public class MarketSearchHomeActivity extends BaseActivity implements TraceFieldInterface{

    /**
     * Header root; only playHeaderAnimation changes its alpha.
     */
    private RelativeLayout headerLayout;
    /**
     * Content area below the header; every enter and exit animation fades it together with the
     * other views.
     */
    private RelativeLayout contentLayout;
    /**
     * Row holding the search box. It has no background in the "home" mode and a rounded gray
     * background otherwise.
     */
    private LinearLayout searchLayout;
    private ImageView searchIcon;

    /**
     * Both the enter and exit animations move this field horizontally, and its hint colour is
     * animated as well.
     */
    private EditText searchEditText;
    private TextView backButton;
    private LinearLayout resultContainer;
    private LinearLayout historyContainer;
    /**
     * Clear-text button, shown only while the box has text.
     */
    private LinearLayout deleteTextButton;
    /**
     * Backdrop behind the search row. It is visible only in the "home" mode, where it is widened
     * or narrowed by 45dp.
     */
    private View backgroundView;

    /**
     * Static and public, so any code can read the city chosen by the most recent initValue.
     */
    public static  String cityCode;
    /**
     * Caller tag. Starting it as "" lets the equals calls work before initValue has set it.
     */
    private String from;


    // 搜索结果列表
    private SearchResultFragment resultFragment;

    // 搜索历史列表
    private SearchHistoryFragment historyFragment;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_market_search_home_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_market_search_home;
    }

    public MarketSearchHomeActivity(){
        from = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if(historyFragment!=null)
        {
            // Loads the history stored under the "marketSearch" key. The null check skips this
            // when initWidget has not yet created the fragment.
            historyFragment.loadHistory("marketSearch");
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        deleteTextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Tracing engine enter and exit calls wrap the click body.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                searchEditText.setText("");
                // Hidden directly here, although the TextWatcher also hides it once the text is
                // empty.
                deleteTextButton.setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        backButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on the press, not the release, and returns true so the rest of the
                // gesture is consumed. Other actions return false.
                if(motionEvent.getAction()==MotionEvent.ACTION_DOWN)
                {
                    if(from.equals("home"))
                    {
                        playExitAnimation();
                    }else{
                        // Outside the "home" mode, the keyboard is hidden first and the finish is
                        // delayed 200ms. onDestroy clears any pending run of this delay.
                        hideKeyboard();
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MarketSearchHomeActivity.this.finish();
                                // Passing zero for both animations removes the system transition
                                // on finish.
                                overridePendingTransition(0,0);
                            }
                        },200);
                    }
                    return true;
                }
                return false;
            }
        });


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear button in step with the text: it shows on any non-empty content
                // and hides on empty.
                if(editable.toString().length()>0)
                {
                    deleteTextButton.setVisibility(View.VISIBLE);
                }else{
                    deleteTextButton.setVisibility(View.GONE);
                }
            }
        });


        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Checking only ACTION_DOWN stops one Enter press from searching twice, once on
                // press and once on release. Returning true keeps Enter from reaching the field as
                // a newline.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(MarketSearchHomeActivity.this);
                    String keyword = searchEditText.getText().toString();
                    startSearch(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        LocationBean locationBean = LocationHelper.getLocation();
        // Falls back to a fixed code when there is no location or it has no city code.
        if(locationBean!=null&&locationBean.cityCode!=null)
        {
            cityCode = locationBean.cityCode;
        }else{
            cityCode = "310100";
        }
        String fromExtra = getIntent().getStringExtra("from");
        // A missing extra becomes "", so every later from.equals call is given a non-null value.
        from = fromExtra != null ? fromExtra : "";
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        backButton = (TextView) findViewById(R.id.tv_back);
        backgroundView = (View) findViewById(R.id.view_bac);
        headerLayout = (RelativeLayout) findViewById(R.id.fl_header);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        searchEditText = (EditText) findViewById(R.id.et_search);
        deleteTextButton = (LinearLayout) findViewById(R.id.lin_delete_text);
        resultContainer = (LinearLayout) findViewById(R.id.fragment_search_result);
        historyContainer = (LinearLayout) findViewById(R.id.fragment_search_history);
        deleteTextButton.setVisibility(View.GONE);
        // In the "home" mode the entry animation needs laid-out positions and widths. It is
        // therefore deferred until the first global layout.
        if(from.equals("home"))
        {
            backgroundView.setVisibility(View.VISIBLE);
            searchLayout.setBackgroundResource(0);
            searchEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    // Removed before the animation runs, because global layout fires many times
                    // and the entry must play only once.
                    searchEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    playEnterAnimation();
                }
            });

        }else {
            backgroundView.setVisibility(View.INVISIBLE);
            searchLayout.setBackgroundResource(R.drawable.round_gray_bg);
            // Plays at once, since it only fades views and loads an XML animation.
            playHeaderAnimation();
        }



        // Both fragments are created here with index 0. The history fragment starts visible and
        // the results fragment invisible until startSearch swaps them.
        resultFragment = new SearchResultFragment();
        resultFragment.setFragmentIndex(0);
        resultFragment.setSelectIndex(0);
        addFragment(R.id.fragment_search_result, resultFragment, false, true);

        historyFragment = new SearchHistoryFragment();
        historyFragment.setFragmentIndex(0);
        addFragment(R.id.fragment_search_history, historyFragment, true, false);

        historyContainer.setVisibility(View.VISIBLE);
        resultContainer.setVisibility(View.INVISIBLE);
        searchEditText.requestFocus();
        searchEditText.setFocusable(true);
        // The keyboard is shown 500ms later, presumably after the window and focus settle.
        // onDestroy drops this task if the screen closes first.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) MarketSearchHomeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(searchEditText, 0);
            }

        },500);

    }

    public void startSearch(String keyword)
    {
        // Null or empty input only shows a toast asking for a keyword. Whitespace-only text passes
        // this check.
        if(keyword!=null&&!keyword.equals(""))
        {
            historyContainer.setVisibility(View.GONE);
            resultContainer.setVisibility(View.VISIBLE);
            // Writes the keyword back into the box so it matches a keyword passed in by other
            // callers. The cursor is then placed at the end.
            searchEditText.setText(keyword);
            searchEditText.setSelection(keyword.length());
            resultFragment.search(keyword);
        }else{
            ToastUtils.showToast(this,"请输入关键字");
        }
    }

    private void playEnterAnimation() {

        // "x" is the caller's horizontal screen position for its search box, with 0 when the extra
        // is missing.
        float startX = getIntent().getIntExtra("x",0);

        int startLocation[] = new int[2];
        searchEditText.getLocationOnScreen(startLocation);
        // The shift puts the field where the caller's box was. For example, with x=100, an
        // on-screen x of 64 and dp2px(1)=2, deltaX is 34, so a getX of 64 becomes 98.
        float deltaX = startX-startLocation[0]-DensityUtils.dp2px(this,1);
        searchEditText.setX(deltaX + searchEditText.getX());

        // The target is 32dp converted to pixels, so a density of 2 gives 64px.
        float endX = 32*getResources().getDisplayMetrics().density;
        // searchText变化动效
        final ValueAnimator positionAnimator = ValueAnimator.ofFloat(searchEditText.getX(), endX);
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                searchEditText.setX((float)animation.getAnimatedValue());
            }
        });

        // The animated int value is never read. The listener uses only the fraction to blend the
        // two fixed hint colours through ArgbEvaluator.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(-5329234,-6710887);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                ArgbEvaluator evaluator = new ArgbEvaluator();
                int startColor = -5329234;
                int endColor = -6710887;
                int result = (int)evaluator.evaluate(fraction,startColor , endColor);
                searchEditText.setHintTextColor(result);
            }
        });

        // appLayout变化动效
        ValueAnimator appLayoutAnimator = ValueAnimator.ofFloat(0, 1f);
        // The back button, search icon and content all fade in together from 0 to 1.
        appLayoutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                backButton.setAlpha((float)animation.getAnimatedValue());
                searchIcon.setAlpha((float)animation.getAnimatedValue());
                contentLayout.setAlpha((float)animation.getAnimatedValue());
            }
        });
        // Widens the backdrop at the same moment. All four animators start unsynchronised, running
        // 300ms for fades and colour and 200ms for movement and width.
        expandBackgroundView();
        appLayoutAnimator.setDuration(300);
        colorAnimator.setDuration(300);
        positionAnimator.setDuration(200);
        appLayoutAnimator.start();
        colorAnimator.start();
        positionAnimator.start();

    }

    private void expandBackgroundView()
    {
        // The holder turns the property names "width" and "topMargin" into setWidth and
        // setTopMargin calls. backgroundView must use RelativeLayout params or the cast in the
        // holder fails.
        ViewLayoutHolder viewLayoutHolder = new ViewLayoutHolder(backgroundView);
        final AnimatorSet animatorSet = new AnimatorSet();
        // getWidth is only meaningful after layout, which is why the enter path runs this from the
        // global layout listener.
        int ll_width = backgroundView.getWidth();
        ObjectAnimator width = ObjectAnimator.ofInt(viewLayoutHolder, "width", ll_width, ll_width + DensityUtils.dp2px(this, 45));
        ObjectAnimator topMargin = ObjectAnimator.ofInt(viewLayoutHolder, "topMargin", 0, 0);
        animatorSet.playTogether(width, topMargin);
        animatorSet.setDuration(200).start();

        ObjectAnimator objectAnimator;
        // Fades the backdrop from half to full opacity over the same 200ms as the width change.
        objectAnimator = ObjectAnimator.ofFloat(backgroundView, "alpha", 0.5f, 1.f);
        objectAnimator.setDuration(200);
        objectAnimator.start();

    }

    /**
     * Mirrors playEnterAnimation so the field slides back to the caller's x. Only the position
     * animator's end triggers the finish, so its duration sets how long the exit takes.
     */
    private void playExitAnimation() {

        // 删除按钮消失
        deleteTextButton.setVisibility(View.GONE);

        // 初始位置
        float startX = getIntent().getIntExtra("x",0);

        int startLocation[] = new int[2];
        searchEditText.getLocationOnScreen(startLocation);

        // 终止位置
        float endX = startX-startLocation[0];

        // searchText变化动效
        final ValueAnimator positionAnimator = ValueAnimator.ofFloat(searchEditText.getX(), searchEditText.getX() + endX);
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                searchEditText.setX((float)animation.getAnimatedValue());
            }
        });
        positionAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The keyboard is hidden before finish, while the current focus still has a window
                // token.
                hideKeyboard();
                MarketSearchHomeActivity.this.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // appLayout变化动效
        ValueAnimator appLayoutAnimator = ValueAnimator.ofFloat(1f, 0);
        appLayoutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                backButton.setAlpha((float)animation.getAnimatedValue());
                searchIcon.setAlpha((float)animation.getAnimatedValue());
                contentLayout.setAlpha((float)animation.getAnimatedValue());
            }
        });

        // 颜色变化动画
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(-6710887,-5329234);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                ArgbEvaluator evaluator = new ArgbEvaluator();
                int startColor = -6710887;
                int endColor = -5329234;
                int result = (int)evaluator.evaluate(fraction,startColor , endColor);
                searchEditText.setHintTextColor(result);
            }
        });

        // Starts the backdrop narrowing alongside the other three 200ms animators, so they all end
        // together.
        shrinkBackgroundView();
        appLayoutAnimator.setDuration(200);
        colorAnimator.setDuration(200);
        positionAnimator.setDuration(200);
        appLayoutAnimator.start();
        colorAnimator.start();
        positionAnimator.start();

    }

    private void shrinkBackgroundView()
    {
        ViewLayoutHolder viewLayoutHolder = new ViewLayoutHolder(backgroundView);
        final AnimatorSet animatorSet = new AnimatorSet();
        int ll_width = backgroundView.getWidth();
        // Narrows by the same 45dp that expandBackgroundView added, taking the current measured
        // width as the starting point.
        ObjectAnimator width = ObjectAnimator.ofInt(viewLayoutHolder, "width", ll_width, ll_width - DensityUtils.dp2px(this, 45));
        ObjectAnimator topMargin = ObjectAnimator.ofInt(viewLayoutHolder, "topMargin", 0, 0);
        animatorSet.playTogether(width, topMargin);
        animatorSet.setDuration(200).start();

        ObjectAnimator objectAnimator;
        // Reverses the enter fade, going from full opacity back to half.
        objectAnimator = ObjectAnimator.ofFloat(backgroundView, "alpha", 1f, 0.5f);
        objectAnimator.setDuration(200);
        objectAnimator.start();

    }

    private void playHeaderAnimation() {

        // Used outside the "home" mode. The search row plays the XML animation while the header
        // and content fade in over 300ms.
        Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.activity_in);
        searchLayout.startAnimation(inAnimation);

        ValueAnimator backAnimator = ValueAnimator.ofFloat(0, 1f);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                headerLayout.setAlpha((float) animation.getAnimatedValue());
                contentLayout.setAlpha((float)animation.getAnimatedValue());
            }
        });
        backAnimator.setDuration(300);
        backAnimator.start();

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists. Otherwise it does nothing.
        boolean isOpen = imm.isActive();
        if (isOpen && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed keyboard and finish runnables so that neither runs after destruction.
        getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Exposes the view's layout params as animatable properties ("width", "topMargin").
     */
    public class ViewLayoutHolder {
        /**
         * Holds the view and its RelativeLayout params taken once in the constructor. Each setter
         * mutates the params and reassigns them, so the change triggers a new layout.
         */
        private View view;
        private RelativeLayout.LayoutParams layoutParams;

        public ViewLayoutHolder(View view) {
            this.view = view;
            layoutParams = (RelativeLayout.LayoutParams) this.view.getLayoutParams();
        }

        public void setWidth(int width) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }

        public void setTopMargin(int margin) {
            layoutParams.topMargin = margin;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the back button, except the non-"home" path finishes at once with
        // no keyboard hiding or delay. Other keys go to the default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            if(from.equals("home"))
            {
                playExitAnimation();
            }else{
                MarketSearchHomeActivity.this.finish();
                overridePendingTransition(0,0);
            }
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /****Tracing_start********/
    public void onPostCreate(Bundle paramBundle)
    {
        // Each lifecycle hook below reports the class name to the tracing engine before calling
        // the superclass.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(paramBundle);
    }

    public void onPostResume()
    {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        /** Agent Hook , do not change !*/
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        /** Agent Hook , do not change !*/
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    /****Tracing_end********/
}
