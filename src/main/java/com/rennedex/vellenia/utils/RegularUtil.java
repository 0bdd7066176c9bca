/*
 * Checks user input with regular expressions and a character scan. Covered inputs are contact and
 * certification names, Chinese names, passwords, mobile numbers, email addresses and URLs.
 */
package com.rennedex.vellenia.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则校验工具类
 */

public class RegularUtil {

    //校验当前通讯录名字
    public static boolean isEmergencyContact(String string) {
        return string!=null&&string.matches("^[\u4e00-\u9fa5_a-zA-Z0-9]*$");
    }
    //校验当前姓名汉字
    public static boolean isHanZi(String string) {
        // Also true for an empty string, because of the * quantifier.
        return string!=null&&string.matches("^[\u4e00-\u9fa5]*$");
    }
    //校验密码
    public static boolean isPassword(String string) {
        // Requires at least one ASCII letter and one ASCII digit, with no length rule and other
        // characters allowed. For example, "abc123" passes and "abcdef" fails.
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        int Num = 0,High = 0;
        for (int i = 0; i < string.length(); i++) {
            int ascii = 0 + string.charAt(i);
            if ((ascii >= 97 && ascii <= 122) || (ascii >= 65 && ascii <= 90)) {
                // 字符中存在字母!
                High=1;

            }
            if (ascii >= 48 && ascii <= 57) {
                // 字符中存在数字!
               Num =1;

            }
        }
        return High != 0 && Num != 0;
    }
    //校验手机号
    public static boolean isMobile(String string) {
        if (string == null) {
            return false;
        }

        // Eleven digits, starting with 1 followed by 3 to 9: "13912345678" passes, "12912345678"
        // fails.
        Pattern p = Pattern
                .compile("^[1][3-9][0-9]{9}$");
        Matcher m = p.matcher(string);
        return m.matches();
    }
    //校验邮箱
    public static boolean isEmail(String string) {
        //用户名@主机名.域名[ .国家域名]
        return Pattern.matches("\\w+@\\w+\\.[a-z]+(\\.[a-z]+)?", string);

    }
    //校验网站
    public static boolean isUrl(String string) {
        return Patterns.WEB_URL.matcher(string).matches();
    }


    /**
     * 验证名字时,会输入中文数字字母
     */
    public static String getCertificationNameRegularString() {
        // Uses the same character set as isEmergencyContact but without the underscore; an empty
        // string also matches.
        return "^[\u4e00-\u9fa5a-zA-Z0-9]*$";
    }

}
