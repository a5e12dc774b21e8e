/*
 * Declares an empty UplanModel class with no fields, constructor or methods.
 */
package com.wellero.dqxt.net.model;

public class UplanModel {
}
