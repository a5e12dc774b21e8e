/*
 * Empty class without fields or methods; only its type is meaningful.
 */
package com.wellero.dqxt.entity.event;

public class SelectEvent {
}
