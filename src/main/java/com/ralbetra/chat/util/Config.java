/*
 * Holds app-wide static switches for prompt sounds and volume display. It also holds language and
 * property indexes, which start at 0 and are read through getters.
 */
package com.ralbetra.chat.util;

/**
 *配置文件
 *设置语音播放提示音
 *选择说提示
 *选择语言
 *
 */
public class Config {

	// 播放开始提示音, 双方系统消息提示音
	public static boolean PLAY_START_SOUND = true;
	// 播放结束提示音
	public static boolean PLAY_END_SOUND = true;
	// 双方语音消息提示音
	public static boolean DIALOG_TIPS_SOUND = true;
	// 录音音量显示
	public static boolean SHOW_VOL = true;

	private static int CURRENT_LANGUAGE_INDEX = 0;
	private static int CURRENT_PROP_INDEX = 0;

		public static int getCurrentLanguageIndex () {
		return CURRENT_LANGUAGE_INDEX;
	}

		
		public static int getCurrentPropIndex() {
		return CURRENT_PROP_INDEX;
	}

}
