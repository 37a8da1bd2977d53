/*
 * Holds the app's custom permission name as a constant in a nested permission class, prefixed with
 * the app package.
 */
package com.example.haimilicai;

import com.ali.fixHelper;

public final class Manifest {
	public static final class permission {
    	public static final String JPUSH_MESSAGE="com.example.haimilicai.permission.JPUSH_MESSAGE";

		static {
		    fixHelper.fixfunc(new int[]{110, 1});
		}
	}
	static {
	    fixHelper.fixfunc(new int[]{860, 1});
	}
}
