/*
 * Fieldless empty class; an instance conveys nothing beyond its own type.
 */
package com.wellero.dqxt.entity.event;

public class MessageEvent {
}
