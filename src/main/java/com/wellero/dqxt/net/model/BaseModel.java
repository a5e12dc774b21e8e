package com.wellero.dqxt.net.model;

/**
 * Model层基类
 */

public class BaseModel {
}
