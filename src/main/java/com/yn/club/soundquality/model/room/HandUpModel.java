/*
 * Payload class with no fields, so a hand-up response body maps to no data.
 */
package com.yn.club.soundquality.model.room;

public class HandUpModel {
}
