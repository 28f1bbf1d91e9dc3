package com.calvonor.mainapp.business.main;

import com.calvonor.content.app.business.block.MessageBlock;
import com.calvonor.middlelib.frame.base.BaseActivity;

import android.view.View;

/**
 * Base of the older apps' tab hosts (house, jiazhuang). Their "mine" page (MineFragmentNew) shows its
 * guide layer in the host's wrapper layer (getLinWrapper) and asks the host to reload the unread
 * message count after a refresh or a login.
 */
public abstract class MainActivity extends BaseActivity {

    /**
     * Reloads the unread message count; pages showing the message icon observe MessageBlock.
     */
    public void refreshMessages() {
        MessageBlock.getInstance().loadMessageCnt();
    }

    /**
     * Shows or hides the header bar.
     *
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public void shwoOrHideHeader(int visibility) {
        View header = getHeaderView();
        if (header != null) {
            header.setVisibility(visibility);
        }
    }
}
