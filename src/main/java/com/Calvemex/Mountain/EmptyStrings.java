/*
 * Four static getters, one per failing operation, so Tools and its tests name the fallback instead
 * of repeating a literal.
 */
package com.Calvemex.Mountain;

/**
 * The defaults Tools returns when a request, digest or read gives nothing.
 */
public class EmptyStrings {
    public static String getEmptyGet() { return ""; }

    public static String getEmptyPost() { return ""; }

    public static String getEmptyMd5() { return ""; }

    public static String getEmptyRead() { return ""; }
}
