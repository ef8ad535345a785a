/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.yn.club.base.event;

public class EntranceEvent {
}
