/*
 * View callbacks for message deletion: completion, and showing or hiding progress.
 */
package com.calvonor.mainapp.frame.presenters.mine.system.view;

/**
 * 消息删除视图接口
 */
public interface IMessageDeleteView {
    void onMessagesDeleted();
    void showDeleteProgress(boolean show);
}
