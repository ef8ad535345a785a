/*
 * Class with no fields or methods, carrying no listen-status data.
 */
package com.yn.club.soundquality.model.userinfo;

public class VoiceListenStatus {
}
