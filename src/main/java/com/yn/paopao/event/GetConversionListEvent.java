/*
 * Marker event with no fields; only its type is carried.
 */
package com.yn.paopao.event;

public class GetConversionListEvent {

    public GetConversionListEvent() {

    }
}
