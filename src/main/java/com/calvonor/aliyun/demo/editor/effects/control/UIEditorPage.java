package com.calvonor.aliyun.demo.editor.effects.control;

/**
 * The pages (tabs) of the editor.
 */
public enum UIEditorPage {
    FILTER_EFFECT
}
