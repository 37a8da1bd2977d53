package com.ali;

/**
 * Stand-in for the hot-fix runtime that the first commit's classes call from their static blocks.
 * That runtime can't be had: here the method bodies are plain Java in the sources, so
 * {@link #fixfunc(int[])} has nothing to register and does nothing.
 */
public class fixHelper {

    public static void fixfunc(int[] ids) {
    }
}
