package com.calvonor.aliyun.demo.editor.effects.control;

/**
 * Told when an effect is picked from an effect list; returns whether it was handled.
 */
public interface OnItemClickListener {
    boolean onItemClick(EffectInfo effectInfo, int index);
}
