/*
 * Declares an empty final class with no members.
 */
package com.yn.club.base.compent.statusBar;

public final class ImmersiveStatusBarExtra {


}
