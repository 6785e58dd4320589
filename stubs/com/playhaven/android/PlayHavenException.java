package com.playhaven.android;

/**
 * Stand-in for the PlayHaven (Upsight) SDK's error type.
 */
public class PlayHavenException extends Exception {
	private static final long serialVersionUID = 1L;

	public PlayHavenException(String message) {
		super(message);
	}
}
