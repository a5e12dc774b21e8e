/*
 * Strips markup by deleting each run from a "<" to the next ">", keeping the text between tags and
 * leaving entities untouched.
 */
package com.wellero.dqxt.untils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <款-HTML标签格式化工具类>
 */
public class HtmlUtils {
    //这里指定一个过滤所有HTML标签的正则表达式
    static private String regMatchTag = "<[^>]*>";

    /**
     * <方法描述> 过滤掉HTML标签
     */
    public static String getWord(String originStr) {
        // The pattern is compiled on every call, and a "<" with no later ">" stays in the text.
        Pattern p = Pattern.compile(regMatchTag);
        Matcher m = p.matcher(originStr);
        originStr = m.replaceAll("");

        return originStr;
    }
}
