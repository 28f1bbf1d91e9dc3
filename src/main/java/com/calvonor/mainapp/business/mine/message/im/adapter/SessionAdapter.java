/*
 * Binds RedStarChatTarget sessions to item_im_session rows. For each row, the name and avatar
 * start as the target's name and icon URL. Stored DecoImInfoBean data found by that name can then
 * override them, or else the target's info text replaces the name. The last message, its time and
 * the unread count are asked of the TaldelorApiHandle at every bind. Taps and long presses report
 * the bound position and target to the listener set with setOnSessionActionListener.
 */
package com.calvonor.mainapp.business.mine.message.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTarget;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.taldelor.TaldelorApiHandle;
import com.ralbetra.chat.util.HawkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat sessions: partner name and avatar (from the stored designer info when there is one), the
 * last message, its time and the unread count. A tap opens the session, a long press deletes it;
 * both go to the {@link OnSessionActionListener}.
 */
public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.SessionHolder> {

    private final Context context;
    private final TaldelorApiHandle apiHandle;
    private List<RedStarChatTarget> sessions;
    private OnSessionActionListener onSessionActionListener;

    public SessionAdapter(Context context, List<RedStarChatTarget> sessions, TaldelorApiHandle apiHandle) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount, getItem and binding need no null
        // checks.
        this.sessions = sessions != null ? sessions : new ArrayList<RedStarChatTarget>();
        this.apiHandle = apiHandle;
    }

    public void setOnSessionActionListener(OnSessionActionListener onSessionActionListener) {
        this.onSessionActionListener = onSessionActionListener;
    }

    /**
     * Swaps in the new list, or an empty one for null, and redraws every row.
     */
    public void setSessions(List<RedStarChatTarget> sessions) {
        this.sessions = sessions != null ? sessions : new ArrayList<RedStarChatTarget>();
        notifyDataSetChanged();
    }

    /**
     * Returns null for any index outside 0..size-1, for example -1 or size, instead of throwing.
     */
    public RedStarChatTarget getItem(int position) {
        if (position < 0 || position >= sessions.size()) {
            return null;
        }
        return sessions.get(position);
    }

    /**
     * Redraws without changing the list. Last messages and unread counts are read from apiHandle
     * at bind time, so this picks up their new values.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @Override
    public SessionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionHolder(android.view.LayoutInflater.from(context).inflate(R.layout.item_im_session, parent, false));
    }

    @Override
    public void onBindViewHolder(SessionHolder holder, final int position) {
        final RedStarChatTarget target = sessions.get(position);
        String name = target.getName();
        String avatar = target.getIcon() != null ? target.getIcon().getUrl() : null;
        // The target's name is used as the IM id for the stored-info lookup. A null name skips the
        // lookup.
        DecoImInfoBean info = target.getName() != null ? HawkUtil.getDecoInfoBeanByimid(target.getName()) : null;
        // Stored info overrides field by field: an empty info.name keeps the target's name, and an
        // empty info.avatar keeps the icon URL. The target's info text is used for the name only
        // when there is no stored info.
        if (info != null) {
            if (!TextUtils.isEmpty(info.name)) {
                name = info.name;
            }
            if (!TextUtils.isEmpty(info.avatar)) {
                avatar = info.avatar;
            }
        } else if (!TextUtils.isEmpty(target.getInfo())) {
            name = target.getInfo();
        }
        holder.nameView.setText(name == null ? "" : name);
        if (!TextUtils.isEmpty(avatar)) {
            holder.avatarView.setImageURI(avatar);
        }
        // With no apiHandle, the row shows no last message, an empty time and a hidden badge.
        RedStarMessage last = apiHandle != null ? apiHandle.getLastMessage(target) : null;
        holder.contentView.setText(last != null && last.getText() != null ? last.getText() : "");
        // A date of 0 or less leaves the time empty. Otherwise the value is formatted as month-day
        // and 24-hour time.
        holder.timeView.setText(last != null && last.getDate() > 0
                ? DateFormat.format("MM-dd HH:mm", last.getDate()) : "");
        int unread = apiHandle != null ? apiHandle.getUnreadMessageCount(target) : 0;
        // The badge is hidden for a count of 0 or less. Counts above 99 show "99+", so 150 gives
        // "99+" and 7 gives "7".
        holder.countView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.countView.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // The listener field is read at tap time, so a listener set after binding still gets the
        // event. A null listener makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSessionActionListener != null) {
                    onSessionActionListener.onSessionClick(position, target);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onSessionActionListener != null) {
                    onSessionActionListener.onSessionDelete(position, target);
                    // Returns true only when a listener handled the long press. Without one it
                    // returns false, so the press is not consumed.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Both callbacks get the position and target captured when the row was bound.
     */
    public interface OnSessionActionListener {
        void onSessionClick(int position, RedStarChatTarget taldelorUser);

        void onSessionDelete(int position, RedStarChatTarget taldelorUser);
    }

    /**
     * Holds the five row views, found once per inflated row.
     */
    static class SessionHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatarView;
        final TextView nameView;
        final TextView contentView;
        final TextView timeView;
        final TextView countView;

        SessionHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.sdv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }
}
