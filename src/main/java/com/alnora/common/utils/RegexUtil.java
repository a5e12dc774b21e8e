package com.alnora.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * The input rules of the account screens.
 */
public class RegexUtil {

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** 6 to 16 letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![A-Za-z]+$)[0-9A-Za-z]{6,16}$");
    /** A person's name: Chinese characters or letters, with the middle dot or spaces between. */
    private static final Pattern USER_NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z][\\u4e00-\\u9fa5A-Za-z· ]*$");

    public static boolean isChinaPhoneLegal(String phone) {
        // The anchors require the whole string to match, so a "+86" prefix fails.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean isEmailLegal(String email) {
        // Needs a dot and a final part of at least 2 letters after the @, so "a@b" fails.
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static boolean isPassLegal(String password) {
        // The lookaheads reject all-digit and all-letter input: "abc123" passes, while "123456"
        // and "abcdef" fail. Any symbol fails.
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    public static boolean isUserName(String name) {
        // Must start with a Chinese character or a letter; "·" and spaces may only come after it.
        return !TextUtils.isEmpty(name) && USER_NAME.matcher(name).matches();
    }
}
