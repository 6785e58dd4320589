package com.zentenia.panels;

/**
 * A tool panel of an editing screen: shown one at a time under a PanelManager, within a structure
 * of panels that starts at a root panel.
 */
public interface IPanel {
	/**
	 * Panels of one screen share the manager that records which one is shown.
	 */
	void setPanelManager(PanelManager manager);

	PanelManager getPanelManager();

	void setRootPanel(IPanel root);

	IPanel getRootPanel();

	void setStructure(Structure structure);

	Structure getStructure();

	void setPanelName(String panelName);

	String getPanelName();

	/** Shows this panel as the current one, then hides the panel given, if any. */
	void showPanel(IPanel hidePanel);

	void hidePanel();

	String getPanelType();
}
