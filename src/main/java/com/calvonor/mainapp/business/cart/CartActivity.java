/*
 * Hosts the cart screen as a single CartFragment placed in rl_content, with no header layout. It
 * reports create, resume, start and stop events to the NetworkBench agent's trace engine, event
 * trace engine and application state monitor.
 */
package com.calvonor.mainapp.business.cart;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 功    能：购物车页
 * 项目名称：MainApp
 */
@NBSInstrumented
public class CartActivity extends BaseActivity implements TraceFieldInterface {
    public static final String KEY_CART_SOURCE="cart_source";
    CartFragment cartFragment;

    @Override
    protected int getHeaderLayoutId() {
        // -1 is returned in place of a header layout resource.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        // The fragment receives source 0 under the "CART_SOURCE" argument and fragment index 0
        // before it is added.
        bundle.putInt("CART_SOURCE",0);
        cartFragment.setArguments(bundle);
        cartFragment.setFragmentIndex(0);
        addFragment(R.id.rl_content,cartFragment,false,false);
    }

  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tracing starts after super.onCreate, so the base class setup, including initWidget if
		// the base class calls it there, runs first.
		NBSTraceEngine.startTracing(this.getClass().getName());
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		// The post-create and post-resume events are reported before the super calls run.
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
		// Start and stop are reported to the application state monitor with the class name before
		// the super calls run.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
