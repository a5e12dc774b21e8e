package com.wellero.dqxt.entity.bean;

/**
 * One account of the signed-in person, as getAccountList returns it.
 */
public class AccountBean {
}
