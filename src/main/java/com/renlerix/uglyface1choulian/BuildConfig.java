package com.renlerix.uglyface1choulian;

/**
 * This class is used by various android build tools.
 */
public final class BuildConfig {
	public static final boolean DEBUG = true;
}
