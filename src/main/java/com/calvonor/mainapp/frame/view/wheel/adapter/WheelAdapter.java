package com.calvonor.mainapp.frame.view.wheel.adapter;

/**
 * @description 选择器数据适配器
 */
public interface WheelAdapter<T> {

    /**
     * 获取当前item
     * @param index 所在位置
     */
    public T getItem(int index);

    /**
     * 获取当前itemCount
     */
    public int getItemsCount();

    /**
     * 获取当前index
     * @param o 对象
     */
    public int indexOf(T o);

}
