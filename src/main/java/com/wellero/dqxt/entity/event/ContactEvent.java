/*
 * Empty class with no fields or methods; only its type matters.
 */
package com.wellero.dqxt.entity.event;

public class ContactEvent {
}
