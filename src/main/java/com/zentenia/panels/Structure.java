package com.zentenia.panels;

/**
 * The arrangement of panels a panel belongs to; panels keep it for the screen that lays them out.
 */
public interface Structure {
}
