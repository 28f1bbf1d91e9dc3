/*
 * Converts between BigDecimal, numeric strings and display text: truncating to whole numbers,
 * dropping all-zero fractions, comparing values while ignoring scale, computing a one-decimal
 * discount ratio, formatting to fixed decimals and adding a '¥' prefix. Each method first returns
 * a PatchProxy result when changeQuickRedirect supports its id. Several methods catch parse or
 * arithmetic failures and fall back to the input or to a default such as "0.00". compareTo(String,
 * String) lets a non-numeric string throw from the BigDecimal constructor. getPdtPrice(String)
 * goes through getTowDecimalFormat to getDecimalFormat, and forUnitMart goes through forMart.
 */
package com.calvonor.library.frame.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字工具
 */
public class NumberUtil{
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 去掉小数部分（直接舍去）
	 **/
	public static BigDecimal setBigDecimal(BigDecimal bigDecimal) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bigDecimal}, null,NumberUtil.changeQuickRedirect,true,9132,new Class[]{BigDecimal.class},BigDecimal.class);
		if(result.isSupported){
			return (BigDecimal) result.result;
		}
		BigDecimal newValue;
		try {
			// ROUND_DOWN truncates toward zero, so 12.7 becomes 12 and -12.7 becomes -12. A null
			// argument throws inside the try and comes back unchanged.
			newValue = bigDecimal.setScale(0,
					BigDecimal.ROUND_DOWN);
		} catch (Exception e) {
			return bigDecimal;
		}
		return newValue;
	}

	/**
	 *  String 转 整数字符串
	 */
	public static String setBigDecimal(String str) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null,NumberUtil.changeQuickRedirect,true,9133,new Class[]{String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		String newValue = str;
		try {
			// Parses as a double, then the int cast truncates toward zero, so "12.9" gives "12".
			// Values beyond the int range clamp to its limits. Unparsable or null text leaves the
			// original string as the result.
			int num = (int) Double.valueOf(str).doubleValue();
			newValue = "" + num;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newValue;
	}
     /**
	 * 对BigDecimal 优惠额进行处理
	 */
	public static BigDecimal getBigDeciamal(BigDecimal reduceMount){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{reduceMount}, null,NumberUtil.changeQuickRedirect,true,9134,new Class[]{BigDecimal.class},BigDecimal.class);
		if(result.isSupported){
			return (BigDecimal) result.result;
		}
		BigDecimal newValue;
		try {
			if (reduceMount==null){
				newValue=new BigDecimal("0");
			}else if (reduceMount.compareTo(new BigDecimal(reduceMount.intValue()))==0){
				newValue=new BigDecimal(reduceMount.intValue());
			}else{
				newValue=reduceMount;
			}
		} catch (Exception e) {
			newValue=reduceMount;
		}

		return newValue;
	}

	/**
	 * 对BigDecimal 优惠额进行处理
	 */
	public static String getBigDeciamal(String reduceMount){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{reduceMount}, null,NumberUtil.changeQuickRedirect,true,9135,new Class[]{String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		String newValue =reduceMount;
		try {
			if (reduceMount==null){
				newValue=""+new BigDecimal("0");
			}else if (new BigDecimal(reduceMount).compareTo(new BigDecimal(new BigDecimal(reduceMount).intValue()))==0){
				newValue=""+new BigDecimal(new BigDecimal(reduceMount).intValue());
			}else{
				// A value such as "5.5" becomes "5.50". ROUND_UNNECESSARY throws for more than two
				// decimals, e.g. "5.555", and the empty catch then leaves the original string.
				// Non-numeric text falls back the same way.
				newValue=""+new BigDecimal(reduceMount).setScale(2, BigDecimal.ROUND_UNNECESSARY);
			}
		} catch (Exception e) {
		}

		return newValue;
	}

    /**
     *  比较两个bigdecimal 是否相等
     * @return  相等返回true，不相等false
     */
	public  static boolean compareTo(String a,String b){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{a,b}, null,NumberUtil.changeQuickRedirect,true,9136,new Class[]{String.class,String.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		// Null or empty text counts as unequal. Otherwise compareTo ignores scale, so "1.0" and
		// "1.00" are equal.
		if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)){
			return false;
		}else{
			return  compareTo(new BigDecimal(a),new BigDecimal(b));
		}
	}

    /**
     *  比较两个bigdecimal 是否相等
     * @return 相等返回true，不相等false
     */
	public  static boolean compareTo(BigDecimal a,BigDecimal b){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{a,b}, null,NumberUtil.changeQuickRedirect,true,9137,new Class[]{BigDecimal.class,BigDecimal.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		if (a==null || b==null){
			return false;
		}else if (a.compareTo(b)==0){
			return true;
		}else {
			return false;
		}
	}

	/**
		 * 获取 实真价和市场价的折扣
		 */
		public static String getDiscount(BigDecimal pdtReal,BigDecimal pdtMartCost){
			PatchProxyResult result = PatchProxy.proxy(new Object[]{pdtReal,pdtMartCost}, null,NumberUtil.changeQuickRedirect,true,9141,new Class[]{BigDecimal.class,BigDecimal.class},String.class);
			if(result.isSupported){
				return (String) result.result;
			}
			if (pdtReal == null || pdtMartCost == null)
				return "";
			// A zero price or zero market price yields an empty string, which also keeps divide
			// away from a zero divisor.
			if (pdtReal.compareTo(new BigDecimal("0"))==0)
				return "";
			if (pdtMartCost.compareTo(new BigDecimal("0"))==0)
				return "";
			try {
				// Real price times 10 over market price, kept to 10 digits, then rounded to one
				// decimal. For example, 45 and 60 give 450/60 = 7.5, so the result is "7.5".
				BigDecimal discountPrice = pdtReal.multiply(new BigDecimal("10")).divide(pdtMartCost, 10, BigDecimal.ROUND_HALF_DOWN).setScale(1, BigDecimal.ROUND_HALF_DOWN);
				return discountPrice.toPlainString();
			} catch (Exception e) {
				return "";
			}

		}

	/**
	 * 不保留0
	 */
	public static String getPdtPrice(BigDecimal data){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null,NumberUtil.changeQuickRedirect,true,9142,new Class[]{BigDecimal.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		if (data==null)  //为空，返回0
			return "0";
		// Zero is handled before stripTrailingZeros and always shows as "0".
		if (data.compareTo(new BigDecimal(0))==0) //为0，返回0
			return "0";
		// Removes trailing zeros without scientific notation: 100.10 gives "100.1" and 100 gives
		// "100".
		return data.stripTrailingZeros().toPlainString(); //默认返回有效数值，取非0 值返回
	}

    /**
	 * 去除字符串小数位0，如：100.00，返回100;100.10，返回100.1;100.11,返回100.11
	 */
	public static String getPdtPrice(String str) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null,NumberUtil.changeQuickRedirect,true,9140,new Class[]{String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		// Normalises to two decimals first, so null or bad input already arrives here as "0.00".
		String newStr = NumberUtil.getTowDecimalFormat(str);
		if (TextUtils.isEmpty(newStr)) {
			return "0";
		}
		// This only works when the formatted text uses '.' as its separator; under a locale with
		// another separator, no '.' is found and the two-decimal text is returned as it is.
		if (newStr.contains(".")) {
			String xiaoshu = newStr;
			String xiaoshu1=null;
			if (newStr.split("\\.").length>1){
				xiaoshu = newStr.split("\\.")[0];
				xiaoshu1 = newStr.split("\\.")[1];
			}
			// A "00" fraction keeps only the integer part, e.g. "0.00" becomes "0".
			if (TextUtils.isEmpty(xiaoshu1) ||"00".equals(xiaoshu1)) {
				newStr = xiaoshu;
			}else{
				// Only one trailing zero can exist after two-decimal formatting, so dropping the
				// last character turns "3.50" into "3.5".
				if(xiaoshu1.endsWith("0")){
					newStr=newStr.substring(0,newStr.length()-1);
				}
			}
		}
		return newStr;
	}


	/**
	 * 保留两位小数,0.00
	 */
	public static String getTowDecimalFormat(String oldStr) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{oldStr}, null,NumberUtil.changeQuickRedirect,true,9138,new Class[]{String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		String defValue = "0.00";
		return getDecimalFormat(oldStr,defValue);
	}


	/**
	 * 按指定格式格式化数字字符串
	 */
	public static String getDecimalFormat(String oldStr,String format) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{oldStr,format}, null,NumberUtil.changeQuickRedirect,true,9139,new Class[]{String.class,String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		// The fallback is "0.00" whatever pattern was asked for.
		String defValue = "0.00";
		if (TextUtils.isEmpty(oldStr)) {
			return defValue;
		}
		if (TextUtils.isEmpty(format)) {
			return defValue;
		}
		try {
			DecimalFormat decimalFormat = new DecimalFormat(format);   //格式化小数
			// The value goes through BigDecimal to double before formatting, so digits beyond
			// double precision are lost.
			return decimalFormat.format(new BigDecimal(oldStr).doubleValue());   //返回的是String类型
		} catch (Exception e) {
			e.printStackTrace();
			return defValue;
		}
	}


    /**
     * bigdecimal类型 转 String类型
     */
    public static String forMart(BigDecimal bigDecimal) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bigDecimal}, null,NumberUtil.changeQuickRedirect,true,9128,new Class[]{BigDecimal.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		String newValue = "0.00";
        try {
            // DecimalFormat uses HALF_EVEN rounding by default, so 2.345 gives "2.34" and 2.355
            // gives "2.36". A null argument makes format throw, and the empty catch leaves "0.00".
            newValue = new DecimalFormat("#0.00").format(bigDecimal);
        } catch (Exception e) {
        }
        return newValue;
    }
    /**
     * decimal类型 转 String类型
     */
    public static String forMart2(BigDecimal bigDecimal){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bigDecimal}, null,NumberUtil.changeQuickRedirect,true,9129,new Class[]{BigDecimal.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		String newValue = "0.0";
        try {
            // One decimal with the same rounding; a null argument leaves "0.0".
            newValue = new DecimalFormat("#0.0").format(bigDecimal);
        } catch (Exception e) {
        }
        return newValue;
    }
    /**
     * bigdecimal类型 ，带￥s
     */
    public static String forUnitMart(BigDecimal bigDecimal) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bigDecimal}, null,NumberUtil.changeQuickRedirect,true,9130,new Class[]{BigDecimal.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		// A null value is shown as "¥0.00" rather than falling back inside forMart.
		if (bigDecimal == null) {
			bigDecimal = new BigDecimal("0");
		}
        return "\u00a5" + forMart(bigDecimal);
    }
    /**
     * @return 加上¥前缀的字符串
     */
    public static String forMartUnit(String price) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, null,NumberUtil.changeQuickRedirect,true,9131,new Class[]{String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
        // No check is made, so a null price yields "¥null" through string concatenation.
        return "\u00a5" + price;
    }


}
