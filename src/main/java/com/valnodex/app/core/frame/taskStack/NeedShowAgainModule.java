/*
 * Abstract TaskModule subtype that adds no members or behavior.
 */
package com.valnodex.app.core.frame.taskStack;

public abstract class NeedShowAgainModule extends TaskModule {
	
}
