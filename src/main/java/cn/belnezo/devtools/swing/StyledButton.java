/*
 * Button whose labelled constructor applies the shared success background colour and bold font.
 * The no-argument one keeps the defaults.
 */
package cn.belnezo.devtools.swing;

import cn.belnezo.devtools.AppStyle;

import javax.swing.JButton;

public final class StyledButton extends JButton {

	public StyledButton() {
		super();
	}

	public StyledButton(String s) {
		super(s);
		setBackground(AppStyle.successColor);
		setFont(AppStyle.boldFont);
	}

}
