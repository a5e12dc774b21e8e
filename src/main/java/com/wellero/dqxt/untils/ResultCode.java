/*
 * Holds integer result codes as compile-time constants; the exam-submission codes run from 11011
 * to 11016, and one secretary success code stands apart.
 */
package com.wellero.dqxt.untils;

/**
 * result code
 */
public class ResultCode {
    public final static int EXAM_SUB_TIMEOUTANDBEGIN = 11011;
    public final static int EXAM_SUB_TIMEOUT = 11012;
    public final static int EXAM_SUB_BEGIN = 11013;
    public final static int EXAM_SUB_NOBEGIN = 11014;
    public final static int EXAM_SUB_RESTARTANDCONTINUE = 11015;
    public final static int EXAM_SUB_LEAVEMAX = 11016;
    public final static int SECRETARY_SUCCESS = 1010101;
}
