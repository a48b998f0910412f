/*
 * Declares a checked exception that adds no fields or behaviour to Exception.
 */
package cn.valnodex.app.android;

public class PageNotFoundExcetion extends Exception {
	
}
