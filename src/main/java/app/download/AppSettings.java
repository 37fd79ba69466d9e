/*
 * Empty type that AppGlobals creates lazily and keeps as its shared settings object.
 */
package app.download;

public final class AppSettings {}
