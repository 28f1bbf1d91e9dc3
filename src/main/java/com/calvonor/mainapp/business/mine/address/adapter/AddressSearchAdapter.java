/*
 * Lists address search results. Each row shows the bean's address followed by its name in square
 * brackets, and every case-insensitive occurrence of the keyword is wrapped in a coloured font tag
 * and rendered with Html.fromHtml. The keyword is state shared by the whole adapter: setKeyword
 * stores it and each bind reads and rewrites it. Holder creation, binding and highlighting first
 * ask PatchProxy whether a redirect supplies the result.
 */
package com.calvonor.mainapp.business.mine.address.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.AddressSearchBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressSearchAdapter extends BaseRecyclerAdapter<AddressSearchBean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by every row. Binding strips square brackets from this field itself, so the stripped
     * value persists for later binds.
     */
    public String keyword;

    public AddressSearchAdapter(Context context, List datas) {
        super(context, datas);
    }

    /**
     * Hands off to onCreateViewHolder_2 unless PatchProxy returns a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 10722, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported){
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateViewHolder_2(parent, viewType);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 10721, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported){
            return (BaseViewHold) result.result;
        }
        // The viewType is ignored, so every row uses the same address_search_item layout.
        return new AddressSearchViewHold(inflate(R.layout.address_search_item, parent));
    }

    public class AddressSearchViewHold extends BaseViewHold<AddressSearchBean> {

        public TextView contentText;

        public AddressSearchViewHold(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_text);
        }

        @Override
        public void onBindViewHolder(int position, List<AddressSearchBean> datas) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), datas}, this, changeQuickRedirect, false, 10723, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported){
                return;
            }
            // For example, address "Park Road" and name "Home" give "Park Road[Home]".
            AddressSearchBean bean = datas.get(position);
            String content = bean.address + "[" + bean.name + "]";
            try {
                // For example, "[Road]" becomes "Road". Any exception in this block is only
                // printed, and the row keeps whatever text it showed before.
                keyword = keyword.replaceAll("[\\[\\]]", "");
                contentText.setText(Html.fromHtml(highlightKeyword(content, keyword)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 对关键字进行高亮显示
         */
        public String highlightKeyword(String text, String key) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{text, key}, this, changeQuickRedirect, false, 10724, new Class[]{String.class, String.class}, String.class);
            if (result.isSupported){
                return (String) result.result;
            }
            // Pattern.quote makes the key literal, so characters such as . or ( match only
            // themselves. quoteReplacement keeps $ or \ in key from being read as group
            // references. Each match is replaced by key itself inside the tag, e.g. text "Park
            // ROAD[Home]" with key "road" gives "Park <font color="#439df7">road</font>[Home]".
            Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(text);
            return matcher.replaceAll(Matcher.quoteReplacement("<font color=\"#439df7\">" + key + "</font>"));
        }
    }

    /**
     * Only stores the value. Rows already on screen keep their old highlighting until the adapter
     * rebinds them.
     */
    public void setKeyword(String keyword) {

        this.keyword = keyword;
    }
}
