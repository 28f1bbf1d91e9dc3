/*
 * Static helpers for text input and display: regex checks for phone numbers, mail addresses,
 * colour codes and tag names, phone masking, URL joining, half-width to full-width conversion,
 * decimal formatting, a password-strength check, installed-package lookups and EditText filters.
 * Each method first passes its arguments to PatchProxy.proxy with changeQuickRedirect and a
 * numeric id, and returns the patched result when it is supported, so the body runs only
 * otherwise. The filter methods attach a TextWatcher whose afterTextChanged deletes every
 * character that fails a one-character pattern. The two-argument textFilter backs the three
 * fixed-pattern wrappers. pwLevel leaves its findings in the static symbol, numbers and letter
 * fields.
 */
package com.calvonor.library.frame.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用功能方法
 */
public class NormalUtil{
	/**
	 * Patch hook shared by every PatchProxy.proxy call in this class, including those in the
	 * anonymous watchers, each of which also passes its own method id.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 密码，大小写字母，数字，特殊符号组合验证
	 */
	public static boolean symbol,numbers,letter;
	
	/**
	 * 验证手机号
	 */
	public static boolean phoneCheck(String phone){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{phone}, null,changeQuickRedirect,true,9105,new Class[]{String.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		// Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more
		// digits. "13812345678" matches and "12812345678" does not; a null phone throws when the
		// matcher is built.
		Pattern p = Pattern.compile("^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(17[0-9])|(16[0-9])|(19[0-9]))\\d{8}$"); 
		Matcher m = p.matcher(phone);
		return m.matches();
	}
	
	/**
	 * 手机号打马赛克
	 */
	public static String phoneMosaic(String phone){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{phone}, null,changeQuickRedirect,true,9104,new Class[]{String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		//如果号码不合法直接返回
		if(!phoneCheck(phone)){
			// Only numbers that pass phoneCheck are masked, so every masked value has 11
			// characters.
			return phone;
		}
		String carPhoneNo = "";
		// Each element of the split array is one character, and the loop rebuilds the string with
		// the same length.
		String[] str = phone.split("");
		for (int i = 0; i < str.length; i++) {
			// Elements at array indices 4 to 7 become '*' and all others are copied unchanged.
			if(i>3&&i<8){
				carPhoneNo+="*";
			}else{
				carPhoneNo+=str[i];
			}
		}
		return carPhoneNo;
	}

	/**
	 * Turns a possibly relative picture path into a full URL by prefixing host. An empty or null
	 * path yields host alone.
	 */
	public static String picUrlCheck(String host,String picUrl){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{host,picUrl}, null,changeQuickRedirect,true,9113,new Class[]{String.class,String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		if(TextUtils.isEmpty(picUrl)){
			return host;
		}else{
			if(picUrl.contains("http://")||picUrl.contains("https://")){
				return picUrl;
			}else{
				return host+picUrl;
			}
		}
	}
	
	/**
	 * 密码输入过滤
	 */
	public static void pwFilter(EditText editText){
		if(PatchProxy.proxy(new Object[]{editText}, null,changeQuickRedirect,true,9109,new Class[]{EditText.class},void.class).isSupported){
			return;
		}
		// beforeTextChanged only reassigns its own parameter, so the filtering happens in
		// afterTextChanged, which edits the Editable in place.
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence str, int start, int lengthBefore, int lengthAfter) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if(PatchProxy.proxy(new Object[]{s, start,count, after}, this,changeQuickRedirect,false,9124,new Class[]{CharSequence.class,int.class,int.class,int.class},void.class).isSupported){
					return;
				}
				Pattern continuousPattern = Pattern.compile("[a-zA-Z0-9!@#$%&*()_+-=]");
				if (s.length() > 0) {
		            for (int i = 0; i < s.length(); i++) {
		                 if (!continuousPattern.matcher(String.valueOf(s.charAt(i))).matches()) { 
		                     s="";             
		                 }
		                     if(!TextUtils.isEmpty(s)&&String.valueOf(s.charAt(i)).equals("<")){
		                    	 s="";  
		                     }
		            }
		        }
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(PatchProxy.proxy(new Object[]{s}, this,changeQuickRedirect,false,9125,new Class[]{Editable.class},void.class).isSupported){
					return;
				}
				// Inside the class, "+-=" forms a range from '+' to '=', which also takes in ',',
				// '.', '/', ':', ';' and '<'. The second check below deletes '<' separately.
				Pattern continuousPattern = Pattern.compile("[a-zA-Z0-9!@#$%&*()_+-=]");
				if (s.length() > 0) {
		            for (int i = 0; i < s.length(); i++) {
		                 if (!continuousPattern.matcher(String.valueOf(s.charAt(i))).matches()) { 
		                     s.delete(i, i + 1); 
		                     // Stepping i back rechecks the character that slid into the deleted
		                     // slot, e.g. "a€€b" loses both '€' signs.
		                     i--;               
		                 }
		                     // The i >= 0 guard is needed because deleting the character at index
		                     // 0 just above leaves i at -1.
		                     if(!TextUtils.isEmpty(s)&&i>=0&&String.valueOf(s.charAt(i)).equals("<")){ 
		                     s.delete(i, i + 1); 
		                     i--;           
		                     }
		            }
		        }
			}
		});
	}
	
	/**
	 * 用户昵称，注册填写
	 */
	public static void userNameFilter(EditText editText){
		if(PatchProxy.proxy(new Object[]{editText}, null,changeQuickRedirect,true,9107,new Class[]{EditText.class},void.class).isSupported){
			return;
		}
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence str, int start, int lengthBefore, int lengthAfter) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if(PatchProxy.proxy(new Object[]{s, start,count, after}, this,changeQuickRedirect,false,9122,new Class[]{CharSequence.class,int.class,int.class,int.class},void.class).isSupported){
					return;
				}
				Pattern continuousPattern = Pattern.compile("[a-zA-Z0-9_]");
				if (s.length() > 0) {
		            for (int i = 0; i < s.length(); i++) {
		                 if (!continuousPattern.matcher(String.valueOf(s.charAt(i))).matches()) {
		                     s="";              
		                 }
		            }
		        }
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(PatchProxy.proxy(new Object[]{s}, this,changeQuickRedirect,false,9123,new Class[]{Editable.class},void.class).isSupported){
					return;
				}
				// Nicknames keep only ASCII letters, digits and '_'; every other character is
				// deleted in afterTextChanged.
				Pattern continuousPattern = Pattern.compile("[a-zA-Z0-9_]");
				if (s.length() > 0) {
		            for (int i = 0; i < s.length(); i++) {
		                 // Deleting a character and stepping i back lets adjacent rejected
		                 // characters all be removed in one pass.
		                 if (!continuousPattern.matcher(String.valueOf(s.charAt(i))).matches()) { 
		                     s.delete(i, i + 1); 
		                     i--;              
		                 }
		                 
		            }
		        }
			}
		});
	}
	
	/**
	 * Returns a new string of the same length. The input must not be null because toCharArray is
	 * called on it.
	 */
	public static String ToSBC(String input) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null,changeQuickRedirect,true,9116,new Class[]{String.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		// 半角转全角
		char[] c = input.toCharArray();
		// Space (32) becomes U+3000, and each printable char from 33 to 126 is shifted by 65248
		// into the full-width block, e.g. 'A' (65) becomes 65313 'Ａ'. Control chars below 32 and
		// chars of 127 and above stay as they are.
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 32) {
				c[i] = (char) 12288;
				continue;
			}
			if (c[i] > 32 && c[i] < 127)
				c[i] = (char) (c[i] + 65248);
		}
		return new String(c);
	}

	public static boolean mailCheck(String mail){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{mail}, null,changeQuickRedirect,true,9118,new Class[]{String.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		Pattern p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})$"); 
		Matcher m = p.matcher(mail);
		return m.matches();
	}
	
	/**
	 * 判断密码组合级别
	 * @return true为安全 false为不安全
	 */
	public static boolean pwLevel(String pwd){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{pwd}, null,changeQuickRedirect,true,9106,new Class[]{String.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		// A password made only of digits is weak no matter how long it is.
		if(pwd.matches("^\\d+$")){
			return false;
		}else{
			// The fields are static and shared, so they are cleared before each count and keep the
			// last call's results afterwards.
			symbol=false;numbers=false;letter=false;
			String[] str = pwd.split("");
			for (int i = 0; i < str.length; i++) {
				// The '-' is escaped, so this class matches only the listed symbols and a digit
				// sets numbers alone.
				if(str[i].matches("[!@#$%&*()_+\\-=]")){
					symbol=true;
				}
				if(str[i].matches("[0-9]")){
					numbers=true;
				}
				if(str[i].matches("[a-zA-Z]")){
					letter=true;
				}
			}
			int num = 0;
			if(symbol){
				num++;
			}
			if(numbers){
				num++;
			}
			if(letter){
				num++;
			}
			// At least two of the three classes are required. "abc123" gives letter and numbers,
			// so num is 2 and the result is true; "abcdef" gives 1 and false; "" gives 0 and
			// false.
			if(num>1){
				return true;
			}else{
				return false;
			}
		}
	}

	

	/**
	 * 验证手机是否安装了微信
	 */
	public static boolean isWeixinAvilible(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null,changeQuickRedirect,true,9119,new Class[]{Context.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		// Scans every installed package; the first exact name match returns true, and false comes
		// back only after the whole list is checked.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 判断QQ客户端是否可用
	 */
	public static boolean isQQClientAvailable(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null,changeQuickRedirect,true,9120,new Class[]{Context.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		final PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				// Either of the two package names counts, compared without regard to case.
				if ("com.tencent.qqlite".equalsIgnoreCase(pn) || "com.tencent.mobileqq".equalsIgnoreCase(pn)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 验证Tag Alias只能是数字、英文字母、中文和_!@#$&*+=.|符号
	 */
	public static boolean isValidTagAndAlias(String str) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null,changeQuickRedirect,true,9117,new Class[]{String.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		// One or more characters from the CJK range U+4E00 to U+9FA5, ASCII letters and digits, or
		// the listed symbols. An empty string fails because of '+'.
		Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
		Matcher m = p.matcher(str);
		return m.matches();
	}
	

	/**
	 * 颜色校验
	 */
	public static boolean colorCheck(String text){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null,changeQuickRedirect,true,9121,new Class[]{String.class},boolean.class);
		if(result.isSupported){
			return (Boolean) result.result;
		}
		// Null and empty text are rejected before any pattern is compiled.
		if(TextUtils.isEmpty(text)){
			return false;
		}
        // '#' followed by exactly 6 or 8 hex digits, so "#1A2B3C" and "#FF1A2B3C" pass while
        // "#FFF" and "1A2B3C" fail.
        String matches = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$";
        Pattern pattern = Pattern.compile(matches);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
	}
	
	/**
	 * 保留两位小数
	 */
	public static String setTwoFloat(double d){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{d}, null,changeQuickRedirect,true,9114,new Class[]{double.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		// Always two decimals with at least one integer digit: 3 becomes "3.00" and 0.5 becomes
		// "0.50". The decimal separator follows the default locale.
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(d);
	}
	
	/**
	 * 保留一位小数
	 */
	public static String setOneFloat(double d){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{d}, null,changeQuickRedirect,true,9115,new Class[]{double.class},String.class);
		if(result.isSupported){
			return (String) result.result;
		}
		// Same as setTwoFloat with one decimal: 3 becomes "3.0".
		DecimalFormat df = new DecimalFormat("#0.0");
		return df.format(d);
	}	
	
	/**
	 * 普通EditText输入过滤
	 */
	public static void textFilter(EditText editText, String regex){
		if(PatchProxy.proxy(new Object[]{editText,regex}, null,changeQuickRedirect,true,9112,new Class[]{EditText.class,String.class},void.class).isSupported){
			return;
		}
		// An empty or null regex attaches no watcher at all.
		if(TextUtils.isEmpty(regex)){
			return;
		}
		// Compiled once and captured by the watcher, then applied to each character on its own.
		Pattern pattern = Pattern.compile(regex);
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence str, int start, int lengthBefore, int lengthAfter) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if(PatchProxy.proxy(new Object[]{s, start,count, after}, this,changeQuickRedirect,false,9126,new Class[]{CharSequence.class,int.class,int.class,int.class},void.class).isSupported){
					return;
				}
				if (s.length() > 0) {
		            for (int i = 0; i < s.length(); i++) {
		                 if (!pattern.matcher(String.valueOf(s.charAt(i))).matches()) {
		                     s="";               
		                 }
		            }
		        }
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(PatchProxy.proxy(new Object[]{s}, this,changeQuickRedirect,false,9127,new Class[]{Editable.class},void.class).isSupported){
					return;
				}
				if (s.length() > 0) {
		            for (int i = 0; i < s.length(); i++) {
		                 if (!pattern.matcher(String.valueOf(s.charAt(i))).matches()) {
		                     // Each deletion changes the Editable, so the watcher runs again on
		                     // the shorter text; stepping i back rechecks the character that moved
		                     // into index i.
		                     s.delete(i, i + 1); 
		                     i--;               
		                 }
		                 
		            }
		        }
			}
		});
	}
	
	/**
	 * 只允许数字、字母、汉字和_*符号
	 */
	public static void textFilter(EditText editText){
		if(PatchProxy.proxy(new Object[]{editText}, null,changeQuickRedirect,true,9108,new Class[]{EditText.class},void.class).isSupported){
			return;
		}
		// Allows ASCII letters, digits, CJK characters in U+4E00 to U+9FA5, '_' and '*'.
		textFilter(editText, "[a-zA-Z0-9\u4E00-\u9FA5_*]");
	}

	/**
	 * 只允许数字和字母和汉字和（）()[]-#符号
	 */
	public static void textFilterAddress(EditText editText){
		if(PatchProxy.proxy(new Object[]{editText}, null,changeQuickRedirect,true,9110,new Class[]{EditText.class}, void.class).isSupported){
			return;
		}
		// The escaped brackets admit '[' and ']' as literal characters, and the trailing '-' is
		// literal.
		textFilter(editText, "[a-zA-Z0-9\u4E00-\u9FA5（）()\\[Item\\]#-]");
	}	
	
	/**
	 * 只允许 数字和字母和汉字和和#,—、”“‘’（）()#-
	 */
	public static void textFilterFeedback(EditText editText){
		if(PatchProxy.proxy(new Object[]{editText}, null,changeQuickRedirect,true,9111,new Class[]{EditText.class},void.class).isSupported){
			return;
		}
		// Shares the two-argument filter with a class of ASCII letters, digits, CJK characters and
		// Chinese punctuation.
		textFilter(editText, "[a-zA-Z0-9\u4E00-\u9FA5（）()#-“”‘’、，。！？：；]");
	}


}
