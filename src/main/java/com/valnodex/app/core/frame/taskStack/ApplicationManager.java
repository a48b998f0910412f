package com.valnodex.app.core.frame.taskStack;

import android.support.v4.app.FragmentActivity;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Runs task modules and keeps the back stack of those started with go. A module that asks for
 * it (setNeedClearBackStack) starts a new stack. On back, the top module of the activity is
 * dropped, and the one below it is shown again if it is a NeedShowAgainModule of the same
 * activity.
 */
public class ApplicationManager {

	/**
	 * Shared by all activities; push and peek both work at the head, so the newest module comes
	 * first.
	 */
	private static final LinkedList<TaskModule> backStack = new LinkedList<TaskModule>();

	/** Runs the module (init, then show, at once) and records it on the back stack. */
	public static void go(TaskModule module) {
		// Cleared first, so this module ends up alone on the stack.
		if (module.isNeedClearBackStack()) {
			clearBackStack();
		}
		module.runModule();
		// A module run again is moved to the top instead of being listed twice.
		backStack.remove(module);
		backStack.push(module);
	}

	/** Runs the module without recording it (one-off parts: timeout page, games, sections). */
	public static void simpleGo(TaskModule module) {
		module.runModule();
	}

	public static void clearBackStack() {
		backStack.clear();
	}

	/** Back pressed in activity; true when a previous module was shown again instead. */
	public static boolean back(FragmentActivity activity) {
		TaskModule top = backStack.peek();
		// When the top module belongs to another activity, the back key is left to the default
		// handling.
		if (top == null || top.getModuleActivity() != activity) {
			return false;
		}
		// The top is dropped even when false is returned; the activity then closes, and remove
		// clears the rest of its modules.
		backStack.pop();
		TaskModule previous = backStack.peek();
		if (previous instanceof NeedShowAgainModule && previous.getModuleActivity() == activity) {
			previous.showAgain();
			return true;
		}
		return false;
	}

	/** Forgets the modules of a destroyed activity. */
	public static void remove(FragmentActivity activity) {
		for (Iterator<TaskModule> it = backStack.iterator(); it.hasNext();) {
			if (it.next().getModuleActivity() == activity) {
				it.remove();
			}
		}
	}
}
