/*
 * Declares an empty model class with no fields or methods.
 */
package com.yn.club.base.model;

public class NewLyAdded  {
}
