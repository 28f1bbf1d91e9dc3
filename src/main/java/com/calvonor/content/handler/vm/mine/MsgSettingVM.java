/*
 * Holds switch states for message settings, each starting on, and a label for the master switch.
 * Nothing here ties the label to allSwitchOpenStatus, so callers must update both together.
 */
package com.calvonor.content.handler.vm.mine;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;

public class MsgSettingVM extends WithHeaderViewModel {

    public ObservableBoolean allSwitchOpenStatus = new ObservableBoolean(true);
    public ObservableField<String> allSwitchStr = new ObservableField<>("已开启");
    public ObservableBoolean likeSwitchOpenStatus = new ObservableBoolean(true);
    public ObservableBoolean commentSwitchOpenStatus = new ObservableBoolean(true);
    public ObservableBoolean attentionSwitchOpenStatus = new ObservableBoolean(true);
    public ObservableBoolean atSwitchOpenStatus = new ObservableBoolean(true);
    public ObservableBoolean imSwitchOpenStatus = new ObservableBoolean(true);

    /**
     * Type codes run from 1 to 5. Collect has a code but no switch field here, and the im switch
     * has no code.
     */
    public static final int MSG_TYPE_ATTENTION = 1;
    public static final int MSG_TYPE_LIKE = 2;
    public static final int MSG_TYPE_COMMENT = 3;
    public static final int MSG_TYPE_COLLECT = 4;
    public static final int MSG_TYPE_AT = 5;

}
