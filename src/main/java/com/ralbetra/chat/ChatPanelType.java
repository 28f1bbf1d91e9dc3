package com.ralbetra.chat;

/**
 * @class describe ChatPanelType是消息输入面板的显示内容常量
 */
public class ChatPanelType {
	/**
	 * 图片
	 */
	public static final int PHOTO = 0x01;
	/**
	 * 优惠券
	 */
	public static final int COUPON = 0x02;
	/**
	 * 指定导购
	 */
	public static final int SWITCHGUIDER = 0x03;
	/**
	 * 报价
	 */
	public static final int QUOTATION = 0x04;
	/**
	 * 对讲
	 */
	public static final int TALKBACK = 0x05;
	/**
	 * 坐标共享
	 */
	public static final int SHARELOCATION = 0x06;
	/**
	 * 导购本
	 */
	public static final int GUIDEBOOK = 0x07;
	/**
	 * 视频聊天
	 */
	public static final int VIDEOCHAT = 0x08;
	/**
	 * 快速回复
	 */
	public static final int QUICK_REPLY = 0x09;
	/**
	 * 快捷工具栏
	 */
	public static final int QUICK_BAR = 10;
	/**
	 * 推荐商品列表入口
	 */
	public static final int RECOMMEND_GOODS = 11;


}
