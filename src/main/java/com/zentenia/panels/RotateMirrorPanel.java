/*
 * Provides a sliding panel of four image buttons, for rotating left or right and mirroring
 * vertically or horizontally, inflated from one layout resource. Callers attach their own click
 * handlers through the four setter methods. The panel holds no rotate or mirror logic itself.
 * Through IPanel it stores a manager, root panel, structure and name. It shows or hides itself
 * with animations, and setPanelManager must be called before showPanel.
 */
package com.zentenia.panels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.smsbackupandroid.lib.R;

public class RotateMirrorPanel extends RelativeLayout implements IPanel {
	
	private Context context;
	private String panelName;
	private PanelManager manager;
	
	/**
	 * Stay null when the inflated layout has no view with the matching id.
	 */
	ImageButton btnRotateLeft, btnRotateRight, btnMirrorVertical, btnMirrorHorizontal;
	private IPanel RootPanel;
	private Structure structure;

	public RotateMirrorPanel(Context context) {
		super(context);
		this.context = context;
		// Inflating into this view must happen before findViews, or every lookup returns null.
		LayoutInflater.from(context).inflate(R.layout.panel_rotate_flip, this);
		findViews();
	}
	
	public RotateMirrorPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.panel_rotate_flip, this);
		findViews();
	}
	
	public RotateMirrorPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.panel_rotate_flip, this);
		findViews();
	}
	
	public void findViews() {
		btnRotateLeft = (ImageButton) findViewById(R.id.btnRotateLeft);
		btnRotateRight = (ImageButton) findViewById(R.id.btnRotateRight);
		btnMirrorVertical = (ImageButton) findViewById(R.id.BtnMirrorVertical);
		btnMirrorHorizontal = (ImageButton) findViewById(R.id.BtnMirrorHorizontal);
	}
	
	/**
	 * When the button was not found, the listener is dropped without an error, as in the three
	 * setters below.
	 */
	public void setOnBtnRotateLeftClickListener(OnClickListener onClickListener) {
		if(btnRotateLeft != null) { btnRotateLeft.setOnClickListener(onClickListener); }
	}
	
	public void setOnBtnRotateRightClickListener(OnClickListener onClickListener) {
		if(btnRotateRight != null) { btnRotateRight.setOnClickListener(onClickListener); }
	}
	
	public void setOnBtnMirrorVerticalClickListener(OnClickListener onClickListener) {
		if(btnMirrorVertical != null) { btnMirrorVertical.setOnClickListener(onClickListener); }
	}
	
	public void setOnBtnMirrorHorizontalClickListener(OnClickListener onClickListener) {
		if(btnMirrorHorizontal != null) { btnMirrorHorizontal.setOnClickListener(onClickListener); }
	}

	@Override
	public void setPanelManager(PanelManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void setRootPanel(IPanel Root) {
		RootPanel = Root;
	}
	
	@Override
	public Structure getStructure() {
		return this.structure;
	}

	@Override
	public void setStructure(Structure structure) {
		this.structure = structure;
	}

	@Override
	public PanelManager getPanelManager() {
		return this.manager;
	}

	@Override
	public IPanel getRootPanel() {
		return this.RootPanel;
	}

	@Override
	public void setPanelName(String panelName) {
		this.panelName = panelName;
	}

	@Override
	public String getPanelName() {
		return this.panelName;
	}

	@Override
	public void showPanel(IPanel hidePanel) {
		// Raising the panel above its siblings first keeps it drawn over the panel being hidden.
		bringToFront();
		Animation anim1 = AnimationUtils.loadAnimation(context, R.anim.showbar);
		// Marks this panel as current on the manager, so a null manager fails here.
		getPanelManager().setCurrPanel(this);
		setVisibility(View.VISIBLE);
		startAnimation(anim1);
		// The previous panel is hidden only after this one is visible and animating, and null
		// means there is nothing to hide.
		if(hidePanel != null) {
			hidePanel.hidePanel();
		}
	}

	@Override
	public void hidePanel() {
		Animation anim1 = AnimationUtils.loadAnimation(context, R.anim.hidebar);
		startAnimation(anim1);
		// The view goes GONE in the same step its hide animation starts.
		setVisibility(View.GONE);
	}
	
	@Override
	public String getPanelType() {
		return "rotate_mirror_panel";
	}

}
