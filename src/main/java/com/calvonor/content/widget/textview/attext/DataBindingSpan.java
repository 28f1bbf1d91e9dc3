package com.calvonor.content.widget.textview.attext;

/**
 * Desc at对象的数据绑定
 */
public interface DataBindingSpan<T> {
    /**
     * @return 可显示的文本
     */
    String getFormatText();

    /**
     * @return 绑定的数据
     */
    T bindingData();

    /**
     * @return 实际的文本
     */
    String getSourceText();

    /**
     * @return 返回 SpannedText
     */
    CharSequence spannedText();
}
