package com.calvonor.aliyun.demo.editor.effects.control;

import java.io.Serializable;

/**
 * An effect picked in the editor: its page, its id (the row it was picked from) and the folder of
 * its resources (null for "none").
 */
public class EffectInfo implements Serializable {

    public UIEditorPage type;
    public int id;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
