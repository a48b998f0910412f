/*
 * Declares an empty class with no fields or methods.
 */
package com.valnodex.apps.android.ooseven.find;

public class FindBean {
}
