/*
 * Supplies a RecyclerView with one row per element of datas, each row inflated from the
 * item_compilations_list layout.
 */
package com.calvonor.content.app.business.compilations.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvonor.mainapp.R

@Deprecated("暂时不用")
class VCCompilationsListAdapter : RecyclerView.Adapter<VCCompilationsListAdapter.ViewHolder> {
    /**
     * The lazy delegate creates the inflater on first use in onCreateViewHolder, by which time the
     * constructor has already assigned context.
     */
    private val mInflate by lazy { LayoutInflater.from(context) }

    var datas : Array<Any>

    var context : Context

    constructor(mContext : Context,mDatas : Array<Any>){
        this.context = mContext;
        this.datas = mDatas;
    }

    override fun getItemCount(): Int {
        // The row count follows datas, so a replaced array shows only after the adapter is
        // notified.
        return datas.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind();
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false keeps the row detached because RecyclerView attaches it itself, while
        // parent still supplies the layout params.
        val view = mInflate.inflate(R.layout.item_compilations_list, parent, false);
        return ViewHolder(view);
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(){

        }
    }
}
