package com.zentenia.core;

/**
 * Something to do with a value once it is ready.
 */
public interface ActionCallback<T> {
	void onAction(T value);
}
