/*
 * Adapts a list of chat messages to a list view, one text row per message built from the sender's
 * name and the message text. The list passed in, or a new empty one when it is null, is kept and
 * handed out by getData(), so callers change the rows by editing that list and then calling
 * notifyDataChanged().
 */
package com.calvonor.mainapp.business.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.taldelor.api.TaldelorChatTarget;
import com.taldelor.api.TaldelorMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat messages of a live room, one line each: "sender: text". The player's bullet-comment list
 * and its chat tab share one instance, so a message added to getData() shows in both after
 * notifyDataChanged().
 */
public class ChatMessageAdapter2 extends BaseAdapter {

    private final Context context;
    private final List<TaldelorMessage> data;

    public ChatMessageAdapter2(Context context, List<TaldelorMessage> data) {
        this.context = context;
        // A null list becomes an empty ArrayList, so getCount() returns 0 instead of failing.
        this.data = data != null ? data : new ArrayList<TaldelorMessage>();
    }

    public List<TaldelorMessage> getData() {
        return data;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TaldelorMessage getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; the layout is inflated only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_message, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_chat_message);
        TaldelorMessage message = data.get(position);
        TaldelorChatTarget sender = message.getSender();
        String name = sender != null ? sender.getName() : null;
        String text = message.getText();
        // With no sender or an empty name the row shows the text alone; a sender named Li with
        // text hi gives "Li: hi".
        textView.setText(TextUtils.isEmpty(name) ? text : name + ": " + text);
        return convertView;
    }
}
