package com.zentenia.panels;

/**
 * Knows which panel of a screen is shown.
 */
public class PanelManager {
	/**
	 * Null until setCurrPanel is first called.
	 */
	private IPanel currPanel;

	public void setCurrPanel(IPanel panel) {
		currPanel = panel;
	}

	public IPanel getCurrPanel() {
		return currPanel;
	}
}
