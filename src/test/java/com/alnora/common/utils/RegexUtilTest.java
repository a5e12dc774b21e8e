/*
 * Accepted and rejected examples for the RegexUtil checks used on the account screens: phone
 * number, password, user name and email.
 */
package com.alnora.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account screens' input rules (register, password reset, phone change, login account).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegexUtilTest {

    @Test
    public void phone() {
        assertTrue(RegexUtil.isChinaPhoneLegal("13812345678"));
        assertTrue(RegexUtil.isChinaPhoneLegal("19912345678"));
        // A second digit of 2 is rejected, while 3 and 9 pass.
        assertFalse(RegexUtil.isChinaPhoneLegal("12812345678"));
        // Ten digits are too few.
        assertFalse(RegexUtil.isChinaPhoneLegal("1381234567"));
        // null gives false instead of throwing.
        assertFalse(RegexUtil.isChinaPhoneLegal(null));
    }

    @Test
    public void passwordIsSixToSixteenLettersAndDigits() {
        // Both length limits pass: 6 characters and 16 characters.
        assertTrue(RegexUtil.isPassLegal("abc123"));
        assertTrue(RegexUtil.isPassLegal("Abcdefgh12345678"));
        // One character under (5) or over (17) the limits fails.
        assertFalse(RegexUtil.isPassLegal("ab123"));
        assertFalse(RegexUtil.isPassLegal("Abcdefgh123456789"));
        // Letters only or digits only fail, so both kinds are needed.
        assertFalse(RegexUtil.isPassLegal("abcdefg"));
        assertFalse(RegexUtil.isPassLegal("1234567"));
        // A space is not allowed.
        assertFalse(RegexUtil.isPassLegal("abc 123"));
    }

    @Test
    public void nameAndEmail() {
        // Chinese characters or Latin letters alone pass.
        assertTrue(RegexUtil.isUserName("张三"));
        assertTrue(RegexUtil.isUserName("Tom"));
        // A digit or symbols make the name fail.
        assertFalse(RegexUtil.isUserName("张三1"));
        assertFalse(RegexUtil.isUserName("@@"));
        assertTrue(RegexUtil.isEmailLegal("a.b@example.com"));
        // A domain without a dot fails, and a bare phone number is not an email.
        assertFalse(RegexUtil.isEmailLegal("a.b@example"));
        assertFalse(RegexUtil.isEmailLegal("13812345678"));
    }
}
