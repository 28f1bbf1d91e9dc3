/*
 * Carries a picked colour filter and its list position as a message to the editor, built only
 * through the nested Builder.
 */
package com.calvonor.aliyun.demo.editor.msg.body;

import com.calvonor.aliyun.demo.editor.effects.control.EffectInfo;

/**
 * Message to the editor: a colour filter was picked.
 */
public class SelectColorFilter {

    private EffectInfo effectInfo;
    private int index;

    private SelectColorFilter() {
    }

    public EffectInfo getEffectInfo() {
        return effectInfo;
    }

    public int getIndex() {
        return index;
    }

    public static class Builder {
        private final SelectColorFilter message = new SelectColorFilter();

        public Builder effectInfo(EffectInfo effectInfo) {
            message.effectInfo = effectInfo;
            return this;
        }

        public Builder index(int index) {
            message.index = index;
            return this;
        }

        /**
         * Returns the same instance each time, so builder calls made after build still change the
         * message already handed out.
         */
        public SelectColorFilter build() {
            return message;
        }
    }
}
