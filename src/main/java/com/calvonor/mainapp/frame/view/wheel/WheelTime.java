/*
 * Drives a four-wheel date and time picker found inside a given View. The wheels are: dates from
 * today up to about selectRange months ahead, hours 1–12, minutes with only 00 and 30, and AM/PM.
 * setDate must be called before getDate, getTime or setCyclic, because init is what finds the
 * wheels and fills their adapters; the wheel fields stay null until then. getDate turns the
 * selected labels back into a Date, while getTime joins them into a display string.
 */
package com.calvonor.mainapp.frame.view.wheel;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.wheel.adapter.DateWheelAdapter;
import com.calvonor.mainapp.frame.view.wheel.adapter.NumericWheelAdapter;
import com.calvonor.mainapp.frame.view.wheel.adapter.StringWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WheelTime {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public View view;
	public WheelView wheelAmPm;
	public WheelView wheelDate;
	public WheelView wheelHour;
	public WheelView wheelMinute;
	/**
	 * Today's date, captured by init; getDate uses it to resolve the 今天 label and to choose the
	 * year for the other labels.
	 */
	public int todayYear;
	public int todayMonth;
	public int todayDay;
	public int todayWeek;

	public static final String[] LONG_MONTHS = {"1", "3", "5", "7", "8", "10", "12"};
	public static final String[] SHORT_MONTHS = {"4", "6", "9", "11"};

	public WheelTime(View view) {
		super();
		this.view = view;
		setView(view);
	}

	public void setDate(Date date) {
		if (PatchProxy.proxy(new Object[]{date}, this, changeQuickRedirect, false, 16640, new Class[]{Date.class}, Void.TYPE).isSupported) {
			return;
		}
		// Fixes the date wheel's range at 3 months after today.
		init(date, 3);
	}

	public Date getDate() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16643, new Class[]{}, Date.class);
		if (result.isSupported) {
			return (Date) result.result;
		}
		int dateIndex = wheelDate.getCurrentItem();
		int hourIndex = wheelHour.getCurrentItem();
		int minuteIndex = wheelMinute.getCurrentItem();
		int amPmIndex = wheelAmPm.getCurrentItem();
		// Date labels are either 今天 or the form month 月 day 日 followed by a weekday, so the
		// parsing below reads the month before 月 and the day between 月 and 日.
		String date = (String) wheelDate.getAdapter().getItem(dateIndex);

		Calendar calendar = Calendar.getInstance();
		// Fields not set below, such as milliseconds, keep the current time's value.
		calendar.setTimeInMillis(System.currentTimeMillis());
		if (date.equals("今天")) {
			calendar.set(todayYear, todayMonth, todayDay);
		} else {
			// Labels carry no year, so a month earlier than today's belongs to next year; with
			// today in November, 2月3日 resolves to February 3 of next year.
			int month = Integer.valueOf(date.substring(0, date.indexOf("月"))) - 1;
			int day = Integer.valueOf(date.substring(date.indexOf("月") + 1, date.indexOf("日")));
			if (month < todayMonth) {
				calendar.set(todayYear + 1, month, day);
			} else {
				calendar.set(todayYear, month, day);
			}
		}
		if (amPmIndex == 0) {
			calendar.set(Calendar.AM_PM, Calendar.AM);
		} else {
			calendar.set(Calendar.AM_PM, Calendar.PM);
		}
		// Hour indexes 0..11 stand for 1..12. (index + 1) % 12 maps index 11 (label 12) to 0,
		// which is how Calendar.HOUR represents twelve, so 12 with PM gives noon.
		calendar.set(Calendar.HOUR, (hourIndex + 1) % 12);
		if (minuteIndex == 0) {
			calendar.set(Calendar.MINUTE, 0);
		} else {
			calendar.set(Calendar.MINUTE, 30);
		}
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTime();
	}

	public void setView(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}

	/**
	 * Builds every wheel. The date wheel is filled first, then the minute, hour and AM/PM wheels,
	 * which are selected from date, or from the current time rounded up to the next half hour when
	 * date is null.
	 */
	private void init(Date date, int selectRange) {
		if (PatchProxy.proxy(new Object[]{date, new Integer(selectRange)}, this, changeQuickRedirect, false, 16641, new Class[]{Date.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		wheelDate = (WheelView) view.findViewById(R.id.date);
		Calendar calendar = Calendar.getInstance();
		int curYear, curMonth, curDay;
		// 设置当前日期
		if (date == null) {
			calendar.setTimeInMillis(System.currentTimeMillis());
		} else {
			calendar.setTime(date);
		}
		curYear = calendar.get(Calendar.YEAR);
		curMonth = calendar.get(Calendar.MONTH);
		curDay = calendar.get(Calendar.DAY_OF_MONTH);

		// 获取当前时间，只显示当前的日期及之后的日期
		Calendar dayCalendar = Calendar.getInstance();
		dayCalendar.setTimeInMillis(System.currentTimeMillis());
		todayYear = dayCalendar.get(Calendar.YEAR);
		todayMonth = dayCalendar.get(Calendar.MONTH);
		todayDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
		todayWeek = dayCalendar.get(Calendar.DAY_OF_WEEK);

		ArrayList<String> dateList = new ArrayList<String>();
		// 日
		int maxMonth = (todayMonth + selectRange) % 12;
		int selectItem = 0;
		while (true) {
			int tempYear = dayCalendar.get(Calendar.YEAR);
			int tempMonth = dayCalendar.get(Calendar.MONTH);
			int tempDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
			int dayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK);
			// 结束月没有该日时以月末为结束日
			int endDay = Math.min(curDay, dayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			dayCalendar.add(Calendar.DAY_OF_MONTH, 1);

			if (tempDay == todayDay && tempMonth == todayMonth && tempYear == todayYear) {
				dateList.add("今天");
			} else if (tempDay == curDay && tempMonth == curMonth && tempYear == curYear) {
				selectItem = dateList.size();
				dateList.add((tempMonth + 1) + "月" + tempDay + "日" + getWeekName(dayOfWeek));
				if (maxMonth == tempMonth) {
					break;
				}
			} else if (tempDay == endDay && maxMonth == tempMonth) {
				break;
			} else {
				dateList.add((tempMonth + 1) + "月" + tempDay + "日" + getWeekName(dayOfWeek));
			}
		}
		wheelDate.setAdapter(new DateWheelAdapter(dateList));
		wheelDate.setCurrentItem(selectItem);

		wheelMinute = (WheelView) view.findViewById(R.id.min);
		ArrayList<String> minuteList = new ArrayList<String>();
		minuteList.add("00");
		minuteList.add("30");
		wheelMinute.setAdapter(new StringWheelAdapter(minuteList));

		int curMin = calendar.get(Calendar.MINUTE);
		// With no date, the time rounds up to the next half hour: 10:40 becomes 11:00 with minute
		// item 00, and 10:10 becomes 10:30. If rounding crosses midnight, the date wheel selects
		// item 1, the next day.
		if (date == null) {
			if (curMin >= 30) {
				wheelMinute.setCurrentItem(0);
				calendar.add(Calendar.MINUTE, 60 - curMin);
				if (calendar.get(Calendar.DAY_OF_MONTH) != curDay) {
					wheelDate.setCurrentItem(1);
				}
			} else {
				wheelMinute.setCurrentItem(1);
				calendar.add(Calendar.MINUTE, 30 - curMin);
			}
		} else {
			// A given date keeps its own hour; minute 0 maps to 00 and any other minute maps to
			// 30.
			if (curMin == 0) {
				wheelMinute.setCurrentItem(0);
			} else {
				wheelMinute.setCurrentItem(1);
			}
		}

		// 时
		wheelHour = (WheelView) view.findViewById(R.id.hour);
		wheelHour.setAdapter(new NumericWheelAdapter(1, 12));
		int curHour = calendar.get(Calendar.HOUR);
		// Calendar.HOUR is 0 for twelve o'clock; (hour + 11) % 12 puts 0 at index 11 (label 12)
		// and 1 at index 0.
		wheelHour.setCurrentItem((curHour + 11) % 12);

		// 上下午
		wheelAmPm = (WheelView) view.findViewById(R.id.am_or_pm);
		ArrayList<String> amOrpm = new ArrayList<String>();
		amOrpm.add("上午");
		amOrpm.add("下午");
		wheelAmPm.setAdapter(new DateWheelAdapter(amOrpm));
		int amOrPm = calendar.get(Calendar.AM_PM);
		// Calendar.AM is 0 and PM is 1, matching the order of the 上午 and 下午 entries.
		wheelAmPm.setCurrentItem(amOrPm);
	}

	public void setCyclic(boolean cyclic) {
		if (PatchProxy.proxy(new Object[]{new Byte(cyclic ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16642, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		wheelDate.setCyclic(cyclic);
		wheelAmPm.setCyclic(cyclic);
		wheelHour.setCyclic(cyclic);
		wheelMinute.setCyclic(cyclic);
	}

	public String getTime() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16644, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		StringBuilder sb = new StringBuilder();
		String date = (String) wheelDate.getAdapter().getItem(wheelDate.getCurrentItem());
		int hour = wheelHour.getCurrentItem();
		int minsize = wheelMinute.getCurrentItem();
		String amPm = (String) wheelAmPm.getAdapter().getItem(wheelAmPm.getCurrentItem());
		// The hour index is shown plus 1, giving text such as 今天 上午 9:30.
		sb.append(date).append(" ").append(amPm).append(" ").append(hour + 1).append(":");
		if (minsize == 0) {
			sb.append("00");
		} else {
			sb.append("30");
		}
		return sb.toString();
	}

	/**
	 * Maps Calendar.DAY_OF_WEEK values 1 (Sunday) through 7 (Saturday) to Chinese weekday labels;
	 * any other value gives an empty string.
	 */
	private String getWeekName(int week) {
		String weekName = "";
		switch (week) {
			case 1:
				weekName = "周日";
				break;
			case 2:
				weekName = "周一";
				break;
			case 3:
				weekName = "周二";
				break;
			case 4:
				weekName = "周三";
				break;
			case 5:
				weekName = "周四";
				break;
			case 6:
				weekName = "周五";
				break;
			case 7:
				weekName = "周六";
				break;
		}
		return weekName;
	}

}
