/*
 * Checks RegularUtil's mobile, password and Chinese-name rules with one passing case and a few
 * failing ones each. The failing cases include a null phone, which must give false rather than
 * throw, and an empty password.
 */
package com.rennedex.vellenia.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules the login and register screens check before they call the server.
 */
public class RegularUtilTest {

    @Test
    public void mobileNeedsElevenDigitsStartingWithOneThenThreeToNine() {
        assertTrue(RegularUtil.isMobile("13800000000"));
        assertFalse(RegularUtil.isMobile("12800000000"));
        assertFalse(RegularUtil.isMobile("1380000000"));
        assertFalse(RegularUtil.isMobile(null));
    }

    @Test
    public void passwordNeedsALetterAndADigit() {
        // Two characters are enough here: these cases require one letter and one digit but no
        // longer length.
        assertTrue(RegularUtil.isPassword("a1"));
        assertFalse(RegularUtil.isPassword("abc"));
        assertFalse(RegularUtil.isPassword("123"));
        assertFalse(RegularUtil.isPassword(""));
    }

    @Test
    public void nameMustBeHanzi() {
        assertTrue(RegularUtil.isHanZi("张三"));
        assertFalse(RegularUtil.isHanZi("Zhang"));
    }
}
