/*
 * Shows a popup built on BasePopupWindow from the view_compilations_list layout. Once the base
 * hands the inflated view to callbackView, the popup routes clicks on the collect frame and the
 * close icon to onClick. It also gives the pull-to-load list a linear layout and an adapter.
 */
package com.calvonor.content.app.business.compilations.popwindow

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.mmall.jz.xf.widget.popup.BasePopupWindow
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import com.calvonor.mainapp.R

@Deprecated("暂时不用")
class VCompilationsListPopWindow : BasePopupWindow, View.OnClickListener {


    constructor(context: Context?) : super(context, R.layout.view_compilations_list) {

    }

    override fun callbackView(view: View) {
        // Both clickable views share this instance as listener, so onClick tells them apart by
        // view id.
        view.findViewById<FrameLayout>(R.id.flCollect).setOnClickListener(this);
        view.findViewById<View>(R.id.ivClose).setOnClickListener(this);
        view.findViewById<PullLoadMoreRecyclerView>(R.id.fwList).setLinearLayout();
        // mContext comes from the base class, and the array holds twenty elements that are each 1,
        // so the list shows twenty rows.
        view.findViewById<PullLoadMoreRecyclerView>(R.id.fwList).setAdapter(VCCompilationsListAdapter(mContext,Array<Any>(20){ 1 }));
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.flCollect -> {

            }
            R.id.ivClose -> {
                //关闭当前页面
                dismiss();
            }
        }
    }
}
